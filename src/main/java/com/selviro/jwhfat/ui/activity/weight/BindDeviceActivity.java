/*
 * Shows the device-binding screen. It has a white status-bar spacer and toolbar, plus views for
 * the search animation, a searching layout, and a found layout that shows a MAC address.
 * onViewClicked is registered for nine raw numeric ids. Its switch acts only when the clicked
 * view's id equals R.id.tv_bind, and in that case it opens a CommitDialog. The screen creates no
 * presenter.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.SpreadView;

public class BindDeviceActivity extends BaseActivity {

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(2131297636)
    View viewSystem;
    @BindView(R.id.spread)
    SpreadView spread;
    @BindView(R.id.tv_no_find)
    TextView tvNoFind;
    @BindView(R.id.ll_finding)
    LinearLayout llFinding;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_find_suc)
    TextView tvFindSuc;
    @BindView(R.id.tv_mac_address)
    TextView tvMacAddress;
    @BindView(R.id.ll_find_suc)
    LinearLayout llFindSuc;
    /**
     * Held in a field so the dialog's own listener can dismiss it. Each bind click replaces it
     * with a new dialog.
     */
    CommitDialog commitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        // The spacer is sized to the system bar before it is painted white, so it blends with the
        // white toolbar.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_device;
    }


    @OnClick({2131297252, 2131296693, 2131297186, 2131296786, 2131297459, 2131297429, 2131297387, 2131297307,
            2131296785})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // The dialog shows the bind-success message with cancel and commit labels.
                commitDialog = new CommitDialog(this, getString(R.string.bind_suc), false, getString(R.string.cancle), getString(R.string.commit), getString(R.string.commit));
                commitDialog.show();
                // The listener is set after show(). Only the bottom button does anything, and it
                // just dismisses the dialog; the left and right callbacks are empty.
                commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
                    @Override
                    public void onBottomOneClickClick() {
                        commitDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
                break;
        }
    }

    /**
     * Returning null means no presenter is attached to this screen.
     */
    @Override
    public Object newP() {
        return null;
    }
}
