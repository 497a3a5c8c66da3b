/*
 * Shows an information page whose toolbar fades in as the user scrolls, with a start button that
 * opens VascularSurveyOneActivity for a result. Backing out returns 100309 to the caller. A child
 * result of 100010 makes this screen close as well, so the whole flow ends together. It uses no
 * presenter.
 */
package com.selviro.jwhfat.ui.activity.vascular;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;

public class VascularWikiActivity extends BaseActivity {


    @BindView(R.id.tool_bar_back)
    ImageView toolbarBack;
    @BindView(R.id.tool_bar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tool_bar)
    RelativeLayout toolbar;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.scrollview_wiki)
    NestedScrollView scrollViewWiki;
    private int toolbarColor = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vascular_wiki;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar and status-bar strip start fully transparent because toolbarColor is 0, with
        // a white back icon and white title text drawn over the page.
        setSystemViewHeight(viewSystem);
        viewSystem.setBackgroundColor(toolbarColor);
        toolbarBack.setImageResource(R.mipmap.ic_back_white);
        toolbar.setBackgroundColor(toolbarColor);
        tvToolbarTitle.setTextColor(Color.WHITE);

        // The scroll listener needs API 23 or later; below that, the bar stays transparent and
        // untitled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollViewWiki.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The alpha follows scrollY up to 255, for example scrollY 128 gives about
                    // half opacity. The title is shown only once the bar is fully opaque, past 255
                    // pixels.
                    if (scrollY <= 255) {
                        toolbarColor = Color.argb(scrollY, 87, 225, 215);
                        tvToolbarTitle.setText("");
                    } else {
                        toolbarColor = Color.argb(255, 87, 225, 215);
                        tvToolbarTitle.setText(R.string.xg_Knowledge);
                    }
                    viewSystem.setBackgroundColor(toolbarColor);
                    toolbar.setBackgroundColor(toolbarColor);
                }
            });
        }
    }

    @OnClick({R.id.tv_start, R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                // Opened for a result so that onActivityResult can react to the code the survey
                // returns.
                showActivityForResult(VascularSurveyOneActivity.class);
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Finishes with 100309 without calling super.onBackPressed, so the result is set before the
     * activity closes.
     */
    @Override
    public void onBackPressed() {
        setResult(100309);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100010 is the code the survey screens set when they quit or finish saving, so this page
        // closes with them and reports 100309 to its own caller.
        if (resultCode == 100010) {
            onBackPressed();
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
