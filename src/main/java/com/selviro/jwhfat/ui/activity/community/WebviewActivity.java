/*
 * Hosts a CommunityFragment that shows the page named by the "page" extra, tagged with a
 * native=true query parameter. initData reads the extra, appends the parameter and adds the
 * fragment to R.id.content. onBackPressed asks the fragment for its current page and, based on
 * that, either closes the screen or navigates back inside the fragment.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.ui.fragment.community.CommunityFragment;

public class WebviewActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Starts empty, so when the intent has no extras the fragment receives an empty string.
     */
    private String page = "";
    CommunityFragment communityFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        extrasData = getIntent().getExtras();

        if (extrasData != null) {
            page = extrasData.getString("page");

            //添加参数
            if (page.contains("?")) {
                page += "&native=true";
            } else {
                page += "?native=true";
            }
        }

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        communityFragment = CommunityFragment.newInstance(page);
        fragmentTransaction.add(R.id.content, communityFragment);
        fragmentTransaction.commit();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onBackPressed() {
        if (communityFragment == null) {
            finish();
        } else {
            String currentPage = communityFragment.getCurrentPage();
            // On these pages the back button leaves the activity straight away instead of stepping
            // through the fragment's history.
            if (
                    currentPage.equals("plan-starter")
                            || currentPage.equals("yb-checkin")
                            || currentPage.equals("message-list")
                            || currentPage.equals("weightplan-detail")

            ) {
                if (communityFragment != null) {
                    fragmentTransaction.remove(communityFragment);
                }
                super.onBackPressed();
                finish();
            } else {
                // For all other pages, back walks the fragment's own history until it can go back
                // no further, and then the activity closes.
                if (communityFragment.canBack()) {
                    communityFragment.goBack();
                } else {
                    super.finish();
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
