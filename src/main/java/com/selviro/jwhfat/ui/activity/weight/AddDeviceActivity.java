/*
 * Shows the add-device screen with a white status-bar spacer and a white toolbar with a back icon
 * and title. It has two RelativeLayout cards whose clicks both arrive at onViewClicked. The screen
 * uses no presenter.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;

public class AddDeviceActivity extends BaseActivity {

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
    @BindView(R.id.img_tizhicheng)
    RelativeLayout imgTizhicheng;
    @BindView(R.id.img_yingyangcheng)
    RelativeLayout imgYingyangcheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The spacer gets the system bar height first, and is then painted white to match the
        // toolbar.
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBarTitle.setText(R.string.add_device);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black));
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_add_devide;
    }


    /**
     * Both cards share this handler; the clicked view's id selects the case, and neither case does
     * any work.
     */
    @OnClick({R.id.img_tizhicheng, R.id.img_yingyangcheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_tizhicheng:
                break;
            case R.id.img_yingyangcheng:
                break;
        }
    }

    /**
     * Returning null means this screen creates no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }
}
