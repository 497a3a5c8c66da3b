/*
 * Shows a message dialog with either a left/right button pair or one bottom button, picked by the
 * isTwo flag given to the constructor. The constructor only stores the texts, and initView applies
 * them once in onCreate. So setRelation and setBottomBtnGone take effect only if called before the
 * dialog is first shown. Any button press dismisses the dialog first and then calls the matching
 * method of the optional OnOperationClickListener.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selviro.jwhfat.R;

/**
 * 防誤觸或者消息提示對話框
 */
public class CommitDialog extends Dialog implements View.OnClickListener {

    private boolean isShowBottom = true;
    private boolean isTwo;
    private Context context;
    private String leftStr, rightStr, oneStr, contentStr;
    TextView tvContent;
    TextView tvLeft;
    TextView tvRight;
    TextView tvBottomOne;
    private OnOperationClickListener onOperationCliclListener;
    /**
     * When true, initView ignores contentStr and shows the fixed, partly coloured text built by
     * setUnRelationText.
     */
    private boolean isRelation;// 是否是選擇關係

    public CommitDialog(Context context, String contentStr, boolean isTwo, String leftStr, String rightStr, String oneStr) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.isTwo = isTwo;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.oneStr = oneStr;
        this.contentStr = contentStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_commit);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvBottomOne = findViewById(R.id.tv_bottom_one);

        tvBottomOne.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        // isRelation is read only here, so setting it after the first show does not change the
        // text.
        if (isRelation) {
            tvContent.setText(setUnRelationText());
        } else {
            tvContent.setText(contentStr);
        }

        // Exactly one mode is visible: two buttons with the bottom one hidden, or the bottom one
        // alone.
        if (isTwo) {
            tvLeft.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvBottomOne.setVisibility(View.GONE);

            tvLeft.setText(leftStr);
            tvRight.setText(rightStr);
        } else {
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            tvBottomOne.setVisibility(View.VISIBLE);

            tvBottomOne.setText(oneStr);
        }

        // Applied after the mode choice, so in single-button mode passing false to
        // setBottomBtnGone leaves no button at all.
        if (!isShowBottom){
            tvBottomOne.setVisibility(View.GONE);
        }
    }

    /**
     * Passing false hides the bottom button and true keeps it; the default is true.
     */
    public void setBottomBtnGone(boolean visibale) {
        isShowBottom = visibale;
    }

    public void setRelation(boolean relation) {
        isRelation = relation;
    }

    // 選擇關係
    private SpannableString setUnRelationText() {
        // 內容
        String content = context.getResources().getString(R.string.text_you)
                + context.getResources().getString(R.string.text_choice_relation)
                + context.getResources().getString(R.string.text_unchoice)+"\n"+
                context.getResources().getString(R.string.please_to_choice);
        // 加亮 內容
        int index = content.indexOf(context.getResources().getString(R.string.text_choice_relation));
        // The span ends one past the last char of the relation text; e.g. a 2-char lead-in and a
        // 4-char relation text give span 2..6.
        int entIndex = index + context.getResources().getString(R.string.text_choice_relation).length();
        SpannableString ss = new SpannableString(content);
        // EXCLUSIVE_INCLUSIVE makes text inserted right after the coloured part take its colour,
        // but text inserted before it does not.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#E21D0E")), index, entIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch closes the dialog even when no listener is set.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_bottom_one:
                if (onOperationCliclListener != null) {
                    onOperationCliclListener.onBottomOneClickClick();
                }
                break;
            case R.id.tv_left:
                if (onOperationCliclListener != null) {
                    onOperationCliclListener.onLeftClick();
                }
                break;
            case R.id.tv_right:
                if (onOperationCliclListener != null) {
                    onOperationCliclListener.onRightClick();
                }
                break;
        }
    }

    public void setOnOperationCliclListener(OnOperationClickListener onOperationCliclListener) {
        this.onOperationCliclListener = onOperationCliclListener;
    }

    // 此彈框的按鈕點擊事件
    public interface OnOperationClickListener {
        void onBottomOneClickClick();

        void onLeftClick();

        void onRightClick();
    }
}
