/*
 * A centered XPopup dialog with a title, a message and cancel/confirm buttons, reached mostly
 * through the shared instance from getInstance. The setters store text in string fields, and
 * initData copies it into the views. initData runs in onCreate after ButterKnife binds the views,
 * and again before each later show once they exist. The showMessage overloads set the text and
 * hand this instance to XPopup. Both buttons dismiss through onClick unless a caller replaces
 * their listeners.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selviro.jwhfat.R;

public class MessagePopup extends CenterPopupView {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dialog_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_dialog_confirm)
    TextView tvConfirm;

    /**
     * An empty string means "leave the view as it is", because initData skips empty fields. On the
     * shared instance, text from an earlier show stays until it is replaced.
     */
    private String       content     = "";
    private String       title      = "";
    private String       cancleText = "";
    private String       confirmText  = "";
    /**
     * One shared instance per process, rebuilt when getInstance is passed a different context.
     */
    private static MessagePopup messagePopup;

    public MessagePopup(Context context) {
        super(context);
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before initData, which dereferences the bound TextViews.
        ButterKnife.bind(this);
        initData();
        initEvent();
    }

    /**
     * 初始化UI
     */
    public void initData() {
        // Each view is written only when its text is non-empty. For example, showMessage("hi") on
        // a fresh instance leaves the title the layout provides.
        if(!confirmText.isEmpty()){
            tvConfirm.setText(confirmText);
        }
        if(!cancleText.isEmpty()){
            tvCancle.setText(cancleText);
        }
        if(!title.isEmpty()){
            tvTitle.setText(title);
        }
        if(!content.isEmpty()){
            tvContent.setText(content);
        }
    }

    public MessagePopup setContent(String content) {
        this.content = content;
        return this;
    }


    public MessagePopup setContent(int resId) {
        this.content = getContext().getString(resId);
        return this;
    }

    public MessagePopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessagePopup setTitle(int resId) {
        this.title = getContext().getString(resId);
        return this;
    }

    public MessagePopup setCancleText(String text) {
        this.cancleText = text;
        return this;
    }

    public MessagePopup setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    /**
     * Later calls return the existing instance while their context argument is the same one.
     */
    public static MessagePopup getInstance(Context context){
        // The context check uses identity, so any other Context object creates a fresh popup and
        // loses the old one's stored text.
        if(null == messagePopup || messagePopup.getContext() != context){
            messagePopup = new MessagePopup(context);
        }

        return messagePopup;
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_dialog_cancle, R.id.tv_dialog_confirm})
    public void onClick(View view) {
        // Both branches only dismiss. Cancel and confirm behave differently only when callers
        // install their own listeners.
        switch (view.getId()) {
            case R.id.tv_dialog_cancle:
                dismiss();
                break;

            case R.id.tv_dialog_confirm:
                dismiss();
                break;
        }
    }

    public MessagePopup setOnCancleClickListener(OnClickListener onClickListener) {
        // tvCancle is null until onCreate has bound the views, so the popup must already be
        // created. The new listener replaces the one that routes to onClick, so a click no longer
        // dismisses by itself.
        tvCancle.setOnClickListener(onClickListener);
        return this;
    }


    public MessagePopup setOnConfirmClickListener(OnClickListener onClickListener) {
        // This has the same precondition and the same replacement of the onClick routing as the
        // cancel setter.
        tvConfirm.setOnClickListener(onClickListener);
        return this;
    }


    /**
     * This shows this instance, writing the current text to the views if it was already created.
     * It returns this.
     */
    private MessagePopup showMessagePopup(){

        // tvTitle serves as the marker that onCreate has already bound the views. Before that,
        // onCreate calls initData itself.
        if(null != tvTitle){
            initData();
        }
        // A new builder is made on every call, but the same instance is passed each time, so
        // repeated shows reuse its stored text.
        new XPopup.Builder(getContext())
                .asCustom(this)
                .show();

        return this;
    }



    public MessagePopup showMessage(String title, String content) {
        setTitle(title)
        .setContent(content);

        return showMessagePopup();
    }

    public MessagePopup showMessage(String content) {
        setContent(content);
        return showMessagePopup();
    }

    public MessagePopup showMessage(int title, int content) {
        // getString resolves both ids through the popup's context and throws if an id is not a
        // string resource.
        setTitle(title)
                .setContent(content);
        return showMessagePopup();
    }

    public MessagePopup showMessage(int content) {
        setContent(content);
        return showMessagePopup();
    }

    public MessagePopup showMessage() {
        return showMessagePopup();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }



    private void initEvent() {

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_message_item;
    }
}
