/*
 * Builds a custom title bar from a layout with a status-bar spacer, a back button, a title,
 * optional left, right and centre icons, and a right-hand text. Construction first inflates the
 * layout and binds its views. When XML attributes are given, it then reads them and passes each
 * value through the public setters, which store the value and update the matching view. Every
 * click on a bound view arrives at onClick, which routes it to a caller's listener. A back click
 * with no listener finishes the hosting Activity if auto-back is on.
 */
package com.selviro.jwhfat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.CustomLinearLayout;
import com.selviro.jwhfat.utils.StatusBarUtils;

public class AppToolbar extends CustomLinearLayout {
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_tool_bar_title_right)
    TextView tvToolbarRight;
    @BindView(R.id.iv_tool_bar_title_right)
    ImageView ivToolbarRightTitle;
    @BindView(R.id.iv_tool_bar_title_left)
    ImageView ivToolbarLeftTitle;
    @BindView(R.id.iv_tool_bar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.app_toolbar_content)
    RelativeLayout appToolbarView;
    @BindView(R.id.iv_title)
    ImageView ivTitleIcon;

    @BindView(R.id.ll_toolbar_back)
    LinearLayout llToolbarBack;
    @BindView(R.id.iv_center_icon)
    ImageView ivCenterIcon;

    /**
     * When true and no back listener is set, a back click finishes the hosting Activity. It
     * defaults to true when read from attributes and to false in the code-only constructor.
     */
    private boolean isAutoBack;
    private int backIcon;
    private int rightIconSrc;
    private String title;
    private String rightTitle;
    private int textColor;
    private int rightTextColor;
    private int backgroundColor;
    private int statusBarColor;
    private int centerIcon;


    /**
     * Optional callbacks, each checked for null before use, so an unset listener makes its click
     * do nothing; back is the exception (see onBackClick).
     */
    private OnClickListener onBackClick;
    private OnClickListener onTitleClick;
    private OnClickListener onRightClick;
    private OnClickListener onLeftClick;

    /**
     * No attributes are read here, so the views keep whatever the layout file gives them.
     */
    public AppToolbar(Context context) {
        super(context);
        initView(context);
    }

    /**
     * initView must run before initAttr, because the setters called there write to views that
     * exist only once binding is done.
     */
    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // 按 R.styleable.AppToolbar 中的下标读取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar);
        title = ta.getString(8);
        rightTitle = ta.getString(5);
        // A missing right icon yields -1, and setRightIconSrc treats that as no icon and hides the
        // right image.
        rightIconSrc = ta.getResourceId(3, -1);
        isAutoBack = ta.getBoolean(0, true);
        isAutoBack = ta.getBoolean(0, true);
        // The -1 colour defaults are opaque white as ARGB ints.
        backgroundColor = ta.getInt(2, -1);
        statusBarColor = ta.getInt(6, -1);
        statusBarColor = ta.getInt(6, -1);
        backIcon = ta.getResourceId(1, R.mipmap.ic_back_black);
        textColor = ta.getColor(7, Color.parseColor("#333333"));
        rightTextColor = ta.getColor(4, Color.parseColor("#333333"));
        // Every value is copied out before recycle(), because the TypedArray must not be read
        // afterwards.
        ta.recycle();

        // Order matters. setTextColor runs after setBackIcon and picks the back icon again from
        // the text colour, so the text colour decides which arrow shows. setRightIconSrc runs
        // after setRightTitle, so a valid right icon hides the right text. setRightTextColor runs
        // last and overrides the right colour that setTextColor applied.
        setTitle(title);
        setRightTitle(rightTitle);
        setRightIconSrc(rightIconSrc);
        setAutoBack(isAutoBack);
        setBackgroundColor(backgroundColor);
        setStatusBarColor(statusBarColor);
        setBackIcon(backIcon);
        setTextColor(textColor);
        setRightTextColor(rightTextColor);
    }

    /**
     * One handler for six clickable views, reached through the listeners the binding class
     * attaches.
     */
    @OnClick({R.id.iv_tool_bar_back, R.id.tv_tool_bar_title, R.id.tv_tool_bar_title_right, R.id.iv_tool_bar_title_right,R.id.iv_tool_bar_title_left,R.id.ll_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tool_bar_back:
            case R.id.ll_toolbar_back:
                onBackClick(view);
                break;
            case R.id.tv_tool_bar_title:
                if (onTitleClick != null)
                    onTitleClick.onClick(view);
                break;
            case R.id.iv_tool_bar_title_left:
                if (onLeftClick != null)
                    onLeftClick.onClick(view);
                break;
            case R.id.tv_tool_bar_title_right:
            // The right text and right icon share one listener; only the passed view's id tells
            // them apart.
            case R.id.iv_tool_bar_title_right:
                if (onRightClick != null)
                    onRightClick.onClick(view);
                break;
            default:
        }

    }

    /**
     * A set listener fully replaces the default finish, even when auto-back is on.
     */
    public void onBackClick(View view) {
        if (onBackClick != null) {
            onBackClick.onClick(view);
        } else {
            if (isAutoBack) {
                // If the context is not an Activity, the cast throws and the exception is
                // swallowed, so the click does nothing.
                try {
                    ((Activity) getContext()).finish();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void setTitle(String title) {
        // A null title is ignored and keeps the current text, while an empty string still clears
        // the shown text.
        if (title != null) {
            this.title = title;
            tvToolbarTitle.setText(title);
        }
    }

    public void setBackIcon(int icon) {
        backIcon = icon;
        ivToolbarBack.setImageResource(icon);
    }

    /**
     * Applies one colour to both texts, then swaps the arrow: -1 (opaque white) picks the white
     * back icon and any other colour the black one, overwriting any icon set before.
     */
    public void setTextColor(int color) {
        textColor = color;
        tvToolbarTitle.setTextColor(color);
        tvToolbarRight.setTextColor(color);
        if (color == -1) {
            backIcon = R.mipmap.ic_back_white;
        }else {
            backIcon = R.mipmap.ic_back_black;
        }
        setBackIcon(backIcon);
    }
    public void setRightTextColor(int color) {
        tvToolbarRight.setTextColor(color);
    }

    /**
     * Resources.getString throws for an unknown id rather than returning null.
     */
    public void setTitle(int title) {
        String toolbarTitle = getContext().getString(title);
        if (toolbarTitle != null) {
            this.title = toolbarTitle;
            tvToolbarTitle.setText(toolbarTitle);
        }
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;

        // Null or empty text hides the right text with GONE, so it takes no space; showView and
        // goneView are inherited.
        if (rightTitle != null && !rightTitle.isEmpty()) {
            showView(tvToolbarRight);
            tvToolbarRight.setText(rightTitle);
        } else {
            goneView(tvToolbarRight);
        }
    }

    public void setRightTitle(int title) {
        String toolbarTitle = getContext().getString(title);
        this.rightTitle = toolbarTitle;
        setRightTitle(toolbarTitle);
    }

    /**
     * setRightIconSrc calls this before showing its icon, so a right icon set that way replaces
     * any right text.
     */
    public void hideRight() {
        tvToolbarRight.setVisibility(GONE);
        ivToolbarRightTitle.setVisibility(GONE);
    }

    public void hideTitle() {
        tvToolbarTitle.setVisibility(GONE);
    }

    public void hideRightIcon() {
        ivToolbarRightTitle.setVisibility(GONE);
    }

    /**
     * Hides both the back row and the arrow inside it, so neither the icon nor the wider touch
     * area remains.
     */
    public void hideBack() {
        llToolbarBack.setVisibility(GONE);
        ivToolbarBack.setVisibility(GONE);
    }

    /**
     * Each call makes the centre icon visible again; hideCenterIcon is the only method here that
     * hides it.
     */
    public void setCenterIcon(int icon) {
        centerIcon = icon;
        ivCenterIcon.setVisibility(VISIBLE);
        ivCenterIcon.setImageResource(icon);
    }
    /**
     * Glide loads the image asynchronously, so the view turns visible before the picture arrives.
     */
    public void setCenterIcon(String icon){
        centerIcon = centerIcon;
        ivCenterIcon.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(icon)
                .into(ivCenterIcon);
    }
    public void hideCenterIcon(){
        ivCenterIcon.setVisibility(GONE);
    }

    public void showLeft() {
        ivToolbarLeftTitle.setVisibility(VISIBLE);
    }

    public void hideLeft() {
        ivToolbarLeftTitle.setVisibility(GONE);
    }
    public void setLeftIcon(int icon) {
        ivToolbarLeftTitle.setImageResource(icon);
    }
    public void showTitleIcon() {
        ivTitleIcon.setVisibility(VISIBLE);
    }

    public ImageView getTitleIcon() {
        return ivTitleIcon;
    }

    public TextView getRightTitle() {
        return tvToolbarRight;
    }
    public ImageView getRightIcon() {
        return ivToolbarRightTitle;
    }


    /**
     * The colour goes to the inner content layout rather than this container, and the status-bar
     * spacer keeps its own colour.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        appToolbarView.setBackgroundColor(color);
    }

    public void hideStatusBar() {
        statusBarView.setVisibility(GONE);
    }

    public void showStatusBar() {
        statusBarView.setVisibility(VISIBLE);
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
        statusBarView.setBackgroundColor(statusBarColor);
    }

    /**
     * Only a positive resource id counts as an icon; 0 or -1 hides the image but leaves the right
     * text as it was.
     */
    public void setRightIconSrc(int iconSrc) {
        rightIconSrc = iconSrc;
        if (iconSrc > 0) {
            hideRight();
            showView(ivToolbarRightTitle);
            ivToolbarRightTitle.setImageResource(iconSrc);
        } else {
            goneView(ivToolbarRightTitle);
        }

    }

    public boolean isAutoBack() {
        return isAutoBack;
    }

    public void setAutoBack(boolean autoBack) {
        isAutoBack = autoBack;
    }

    private void initView(Context context) {
        // attachToRoot is true, so the layout's views become children of this toolbar and binding
        // finds them under it.
        View view = LayoutInflater.from(context).inflate(R.layout.app_toolbar_view, this, true);
        ButterKnife.bind(view);

        // Sizes the spacer to the status-bar height so the bar's content starts below it. The cast
        // requires the spacer's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight2(context);
        statusBarView.setLayoutParams(layoutParams);
    }

    public void setOnBackClick(OnClickListener onBackClick) {
        this.onBackClick = onBackClick;
    }

    public void setOnTitleClick(OnClickListener onTitleClick) {
        this.onTitleClick = onTitleClick;
    }

    public void setOnRightClick(OnClickListener onRightClick) {
        this.onRightClick = onRightClick;
    }
    public void setOnLeftClick(OnClickListener onLeftClick) {
        this.onLeftClick = onLeftClick;
    }
}
