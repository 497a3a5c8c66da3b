/*
 * Fills a plain screen once at startup with the toolbar title and the version line, hides the
 * right-hand toolbar items, and has no presenter behind it.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.utils.AppUtils;

/**
 * About the app, opened from the about screen: its name and the installed version.
 */
public class AboutUsDetailActivity extends BaseActivity {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_vesion_name)
    TextView tvVesionName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        // The two strings are joined with no separator, so any space between them must come from
        // the resources.
        toolBarTitle.setText(getStr(R.string.v3_about_text) + getStr(R.string.app_name));
        goneView(toolBarRight, ivRight);
        // With version name 2.1.0 the line reads the app name followed by " v2.1.0".
        tvVesionName.setText(getStr(R.string.app_name) + " v" + AppUtils.getVersionName(this));
    }

    /**
     * No presenter: nothing on this screen calls getP.
     */
    @Override
    public Object newP() {
        return null;
    }
}
