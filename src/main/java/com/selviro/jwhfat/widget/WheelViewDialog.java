/*
 * Shows a list of strings in a wheel picker inside a full-width dialog placed at the bottom of the
 * screen, with a title, a commit button and a cancel button. The constructors differ only in which
 * item listener they keep, the title, and whether touching outside cancels; the text-based
 * OnClickListener is set separately and can work alongside them. onCreate sizes and positions the
 * window, then initViews fills the wheel and wires the buttons. On commit the picked item goes to
 * every listener that is set, but neither button closes the dialog itself.
 */
package com.selviro.jwhfat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.adapter.mine.ArrayWheelAdapter;

import java.util.List;

public class WheelViewDialog extends Dialog {

    private Activity mActivity;
    private WheelView wvContent;
    private TextView tvCommit, tvTitle, tvCancel;
    private List<String> mName;
    /**
     * Typed by the nested OnClickListener below, which hides the dialog framework's interface of
     * the same name inside this class.
     */
    private OnClickListener onClickListener;
    private String contentStr;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    }

    public interface SelectDialogListenerWithContext {
        void onItemClick(Activity activity, AdapterView<?> adapterView, View view, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancelClick(View v);
    }

    // 标题
    private String mTitle;
    // 是否使用自定义颜色
    private boolean mUseCustomColor = false;
    // 第一项文字颜色
    private int mFirstItemColor;
    // 其他项文字颜色
    private int mOtherItemColor;
    private SelectDialogCancelListener mCancelListener;
    private SelectDialogListener mListener;
    private SelectDialogListenerWithContext mListenerWithContext;

    public WheelViewDialog(Activity activity, int theme, SelectDialogListener listener, List<String> nameList) {
        super(activity, theme);
        this.mActivity = activity;
        this.mListener = listener;
        this.mName = nameList;
        this.setCanceledOnTouchOutside(true);
    }

    public WheelViewDialog(Activity activity, int theme, SelectDialogListenerWithContext listener, List<String> nameList) {
        super(activity, theme);
        this.mActivity = activity;
        this.mListenerWithContext = listener;
        this.mName = nameList;
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Keeps no item listener or title, and touching outside does not cancel; only
     * setOnClickListener can receive picks.
     */
    public WheelViewDialog(Activity activity, int theme, List<String> nameList) {
        super(activity, theme);
        this.mActivity = activity;
        this.mName = nameList;
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * The only constructor that sets contentStr, which initViews shows as the title.
     */
    public WheelViewDialog(Activity activity, int theme, List<String> nameList, String title) {
        super(activity, theme);
        this.mActivity = activity;
        this.mName = nameList;
        this.contentStr = title;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.layout_wheelview, null);
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Window window = this.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y offset of the full display height pushes the window as far down as the window
        // manager allows, so it sits at the bottom.
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        this.onWindowAttributesChanged(wl);
        initViews();
    }

    private void initViews() {
        tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        wvContent = (WheelView) findViewById(R.id.wv_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        tvTitle.setText(contentStr);
        // The commit handler later indexes this same list with the wheel's current item, so an
        // empty list makes commit throw.
        wvContent.setAdapter(new ArrayWheelAdapter(mName));

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onCommitClick(mName.get(wvContent.getCurrentItem()));
                }
                // The text listener is called first; the position listeners then get the same
                // index.
                int position = wvContent.getCurrentItem();
                if (mListener != null) {
                    // No AdapterView exists here, so null is passed and the position doubles as
                    // the id: item 2 arrives as (null, view, 2, 2).
                    mListener.onItemClick(null, view, position, position);
                }
                if (mListenerWithContext != null) {
                    mListenerWithContext.onItemClick(mActivity, null, view, position, position);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only notifies; the dialog stays open unless the listener dismisses it.
                if (onClickListener != null) {
                    onClickListener.onCancelClick();
                }
            }
        });
    }

    /**
     * 点击监听按钮接口
     */
    public interface OnClickListener {
        void onCommitClick(String text);

        void onCancelClick();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setWheelViewIsCyclic(boolean isCyclic) {
        // wvContent is only set in initViews, so calling this before the dialog is created does
        // nothing.
        if (wvContent != null) {
            wvContent.setCyclic(isCyclic);
        }
    }
}
