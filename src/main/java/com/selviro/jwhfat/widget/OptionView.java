/*
 * A settings-style row with a title, a content text with hint, an optional end label, a right
 * arrow and a divider line. In the XML constructor, initAttr reads attributes into fields first,
 * then initView inflates option_view_item into this layout and copies those fields onto the child
 * views. Each setter later updates both the stored field and its view. Clicks anywhere on the row
 * are forwarded through OnOptionClick.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.CustomLinearLayout;

public class OptionView extends CustomLinearLayout {
    private TextView tvTitle;
    private TextView etContent;
    private ImageView ivArrow;
    private TextView tvEndTitle;

    private String title;
    private String hint;
    private String content;
    private String endTitle;
    private int textColor;
    private int hintColor;
    private int contentColor;
    private int bgRes;
    private boolean editable = false;
    private View viewLine;
    private boolean showLine = false;
    private boolean isShowArrow = true;

    public OptionView(Context context) {
        // Without attributes the fields keep Java defaults: the colours are 0, which is fully
        // transparent, until a colour setter runs, and showLine is false, so the divider starts
        // hidden.
        super(context);
        initView(context);
    }

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttr must run before initView, because initView reads every field that initAttr
        // fills.
        initAttr(context, attrs);
        initView(context);
    }


    private void initAttr(Context context, AttributeSet attrs) {
        // 下标为 R.styleable.OptionView 中的属性位置
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionView);
        // The attributes are read by hard-coded index into R.styleable.OptionView, so each number
        // must match that attribute's position in the styleable. Reordering the declaration shifts
        // every value read here.
        title = typedArray.getString(12);
        hint = typedArray.getString(7);
        content = typedArray.getString(3);
        // Unset colours fall back to the color_333333 and color_999999 resources, while the
        // divider and the arrow default to shown.
        textColor = typedArray.getColor(11, getResources().getColor(R.color.color_333333));
        hintColor = typedArray.getColor(8, getResources().getColor(R.color.color_999999));
        contentColor = typedArray.getColor(4, getResources().getColor(R.color.color_333333));
        editable = typedArray.getBoolean(5, false);
        showLine = typedArray.getBoolean(10, true);
        isShowArrow = typedArray.getBoolean(9, true);
        endTitle = typedArray.getString(6);

        // The TypedArray goes back to the framework pool here and must not be read after this
        // call.
        typedArray.recycle();
    }


    public void initView(Context context) {
        // attachToRoot is true, so the inflated children sit directly inside this view and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.option_view_item, this, true);
        tvTitle = findViewById(R.id.tv_option_title);
        etContent = findViewById(R.id.et_option_content);
        ivArrow = findViewById(R.id.iv_arrow_right);
        tvEndTitle = findViewById(R.id.tv_option_end_title);
        viewLine = findViewById(R.id.view_line);


        etContent.setHint(hint);
        etContent.setTextColor(contentColor);
        etContent.setHintTextColor(hintColor);
        etContent.setText(content);
        tvTitle.setTextColor(textColor);
        tvTitle.setText(title);
        // The divider is only ever hidden here. No setter shows it again.
        if (!showLine) viewLine.setVisibility(GONE);


        // A null or empty end title hides the label instead of leaving an empty slot; setEndTitle
        // applies the same rule later.
        if (endTitle!=null && !endTitle.isEmpty()){
            tvEndTitle.setVisibility(VISIBLE);
            tvEndTitle.setText(endTitle);
        }else {
            tvEndTitle.setVisibility(GONE);
        }
        if (!isShowArrow)
            hideArrow();
    }

    public void setTitle(String title) {
        this.title=title;
        tvTitle.setText(title);
    }

    public void hideArrow() {
        ivArrow.setVisibility(GONE);
    }

    public void setContent(String content){
        this.content=content;
        etContent.setText(content);
    }

    public void setEndTitle(String title){
        this.endTitle=title;
        if (title != null && !title.isEmpty()){
            tvEndTitle.setVisibility(VISIBLE);
            tvEndTitle.setText(title);
        }else {
            tvEndTitle.setVisibility(GONE);
        }
    }

    public boolean isEmpty() {
        // This reads the text currently on screen, not the content field, so it also reflects any
        // text set on the view directly.
        return getContent().isEmpty();
    }

    public void setHint(String hint){
        this.hint=hint;
        etContent.setHint(hint);
    }

    public void setTextColor(int textColor){
        this.textColor=textColor;
        tvTitle.setTextColor(textColor);
    }

    public void setHintColor(int hintColor){
        this.hintColor=hintColor;
        etContent.setHintTextColor(hintColor);
    }

    public void setContentColor(int contentColor){
        this.contentColor=contentColor;
        etContent.setTextColor(contentColor);
    }
    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
        setBackgroundResource(bgRes);
    }

    public String getContent(){
        return etContent.getText().toString();
    }

    public void setOnOptionClick(OnOptionClick onOptionClick) {
        // Each call replaces the row's previous click listener, and the callback always receives
        // this OptionView.
        setOnClickListener(v -> onOptionClick.onClick(OptionView.this));
    }

    public interface OnOptionClick{
        void onClick(View view);
    }

}
