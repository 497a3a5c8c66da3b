/*
 * Screen that shows the user's phone number section under a white toolbar with a back icon and a
 * title. Tapping the change-phone text opens a phone dialog with an attached listener. It creates
 * no presenter, so this screen makes no data requests.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.widget.PhoneDialog;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_Change_Phone)
    TextView tvChangePhone;
    /**
     * Holds the most recently shown dialog and is replaced on each tap.
     */
    PhoneDialog phoneDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the status-bar spacer view, then paints it and the toolbar white so the black back
        // icon and title stay readable.
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.Phone_num);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
    }

    @Override
    public Object newP() {
        // Returning null means this activity runs without a presenter.
        return null;
    }

    @OnClick({R.id.tv_Change_Phone})
    public void onViewClicked() {
        // The activity is passed twice, as the two constructor arguments the dialog takes, and a
        // new dialog is created on every tap.
        phoneDialog = new PhoneDialog(ChangePhoneActivity.this, ChangePhoneActivity.this);
        phoneDialog.OnClickListener(new PhoneDialog.OnClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void commit() {

            }
        });
        phoneDialog.show();
    }
}
