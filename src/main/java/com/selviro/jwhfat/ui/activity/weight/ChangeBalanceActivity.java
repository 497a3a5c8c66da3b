/*
 * Shows a screen with a white toolbar and two option panels, whose clicks ButterKnife wires to
 * onViewClicked. Tapping the first panel opens a CommitDialog asking for confirmation, and both of
 * its side buttons only dismiss it. initData sizes and paints the status-bar spacer and sets up
 * the toolbar title and back icon.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.widget.CommitDialog;

/**
 * 换体称
 */

public class ChangeBalanceActivity extends BaseActivity {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.img_huancheng)
    RelativeLayout imgHuancheng;
    @BindView(R.id.img_yingyangcheng)
    RelativeLayout imgYingyangcheng;
    @BindView(R.id.view_system)
    View viewSystem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The spacer is sized to the status bar and then painted white so it matches the white
        // toolbar set below.
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBarTitle.setText(R.string.add_device);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
    }

    /**
     * Kept in a field so the anonymous listener below can dismiss the dialog it belongs to; each
     * tap on the first option replaces it with a new dialog.
     */
    CommitDialog commitDialog;

    @OnClick({R.id.img_huancheng, R.id.img_yingyangcheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_huancheng://换陈
                commitDialog = new CommitDialog(ChangeBalanceActivity.this
                        , getResources().getString(R.string.ischange_tizhicheng)
                        , true, getString(R.string.cancle)
                        ,getString(R.string.commit),getString(R.string.commit));
                commitDialog.show();
                // The listener is attached after show(); the left and right callbacks both
                // dismiss, and the bottom-button callback does nothing.
                commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
                    @Override
                    public void onLeftClick() {
                        commitDialog.dismiss();
                    }
                    @Override
                    public void onRightClick() {
                        commitDialog.dismiss();
                    }
                    @Override
                    public void onBottomOneClickClick() {
                    }
                });
                break;
            case R.id.img_yingyangcheng://营养成
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_changebalance;
    }

    @Override
    public Object newP() {
        return null;
    }
}
