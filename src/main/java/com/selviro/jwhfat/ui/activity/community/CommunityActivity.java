/*
 * Hosts one CommunityFragment that displays a page path taken from the "page" extra, with
 * "native=true" added as a query parameter. Static launchers build that path and start this
 * activity through XRouter. Below Android 12 they only show a notice dialog and start nothing.
 * Back presses finish the activity directly on four named pages; elsewhere they step back inside
 * the fragment while it allows, and close the activity otherwise.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.ui.fragment.community.CommunityFragment;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.XRouter;

/**
 * community activity
 */
public class CommunityActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    /**
     * Created in initData, where it adds the fragment, and referenced again in onBackPressed.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Reused from the fragment manager after recreation, so a second fragment is not stacked in
     * R.id.content.
     */
    CommunityFragment communityFragment;

    /**
     * Stays empty when there are no extras, and newInstance then receives the empty string.
     */
    private String page = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        LogUtils.e("传递参数1--" + extrasData);
        if (extrasData !=null){
            // When extras exist they are expected to carry a "page" string, because the contains
            // call below needs it to be non-null.
            page = extrasData.getString("page");
            // Picks the separator for the extra parameter. For example,
            // "pages/weightplan/weightplan-detail?activeIndex=1" becomes
            // "...?activeIndex=1&native=true", and "pages/doc/account-merge-notice" becomes
            // "...account-merge-notice?native=true".
            if (page.contains("?")){
                page = page +"&native=true";
            }else{
                page = page +"?native=true";
            }
        }

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // After recreation the framework restores fragments itself, so an existing
        // CommunityFragment is taken over; in every other case a new one is added and committed.
        if (savedInstanceState != null && fragmentManager.findFragmentById(R.id.content) instanceof CommunityFragment) {
            communityFragment = (CommunityFragment) fragmentManager.findFragmentById(R.id.content);
        } else {
            communityFragment = CommunityFragment.newInstance(page);
            fragmentTransaction.add(R.id.content,communityFragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onBackPressed() {
        if (communityFragment == null){
            finish();
        }else{
            // The current page must be non-null, because equals is called on it.
            String currentPage = communityFragment.getCurrentPage();
            // On these four pages, back leaves the activity at once rather than asking the
            // fragment to go back.
            if (currentPage.equals("plan-starter") || currentPage.equals("yb-checkin") || currentPage.equals("message-list") || currentPage.equals("weightplan-detail")){
                //当本地提供的 tab 页面中，如因触发其他页面导致 canBack 为 false 时，调用 goBack 将不起作用，可以 back 键直接 finish 当前页面。
                if (communityFragment!= null){
                    fragmentTransaction.remove(communityFragment);
                }
                super.onBackPressed();
                finish();
            }else {
                // When the fragment reports it can go back, back steps through its own history and
                // the activity stays open.
                if (communityFragment.canBack()){
                    communityFragment.goBack();
                }else {
                    super.finish();
                    finish();
                }
            }
        }
    }

    /**
     * Every launcher follows the same pattern. Below API 31 it shows an alert with the
     * update_webview_notice message and returns without launching; both alert callbacks are empty,
     * so the dialog is informational. On API 31 and later it starts this activity with a fixed
     * page path.
     */
    public static void openWeightplanCreate(Context context){
        LogUtils.e("传递参数10021");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            new AlertMessageUtils.Builder()
                    .setTitle(context.getResources().getString(R.string.New_Login_remind))
                    .setMessage(context.getResources().getString(R.string.update_webview_notice))
                    .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                    .setConfirmBgRes(R.drawable.model_dark_bg).setCancleTextColor(Color.WHITE)
                    .setConfirmTextColor(Color.WHITE)
                    .setConfirmText(context.getResources().getString(R.string.v3_cancle))
                    .setCancleText(context.getResources().getString(R.string.New_LoginRegister_close2))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                        }
                        @Override
                        public void onCancle() {
                        }

                    });
            return;
        }
        XRouter.newIntent(context)
                .to(CommunityActivity.class)
                .putString("page","pages/weightplan/weightplan-create")
                .launch();
    }
    /**
     * Opens the detail page with activeIndex=1, which initData turns into
     * "...activeIndex=1&native=true".
     */
    public static void openWeightplanDetail(Context context){
        LogUtils.e("传递参数10022");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            new AlertMessageUtils.Builder()
                    .setTitle(context.getResources().getString(R.string.New_Login_remind))
                    .setMessage(context.getResources().getString(R.string.update_webview_notice))
                    .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                    .setConfirmBgRes(R.drawable.model_dark_bg).setCancleTextColor(Color.WHITE)
                    .setConfirmTextColor(Color.WHITE)
                    .setConfirmText(context.getResources().getString(R.string.v3_cancle))
                    .setCancleText(context.getResources().getString(R.string.New_LoginRegister_close2))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                        }
                        @Override
                        public void onCancle() {
                        }

                    });
            return;
        }
        XRouter.newIntent(context)
                .to(CommunityActivity.class)
                .putString("page","pages/weightplan/weightplan-detail?activeIndex=1")
                .launch();
    }
    /**
     * Same as the detail launcher, with action=share added to the query.
     */
    public static void openWeightplanDetailAndShare(Context context){
        LogUtils.e("传递参数10023");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            new AlertMessageUtils.Builder()
                    .setTitle(context.getResources().getString(R.string.New_Login_remind))
                    .setMessage(context.getResources().getString(R.string.update_webview_notice))
                    .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                    .setConfirmBgRes(R.drawable.model_dark_bg).setCancleTextColor(Color.WHITE)
                    .setConfirmTextColor(Color.WHITE)
                    .setConfirmText(context.getResources().getString(R.string.v3_cancle))
                    .setCancleText(context.getResources().getString(R.string.New_LoginRegister_close2))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                        }
                        @Override
                        public void onCancle() {
                        }

                    });
            return;
        }
        XRouter.newIntent(context)
                .to(CommunityActivity.class)
                .putString("page","pages/weightplan/weightplan-detail?activeIndex=1&action=share")
                .launch();
    }
    /**
     * Opens the detail page with activeIndex=2 instead of 1.
     */
    public static void openWeightplanSportDetail(Context context){
        LogUtils.e("传递参数10024");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            new AlertMessageUtils.Builder()
                    .setTitle(context.getResources().getString(R.string.New_Login_remind))
                    .setMessage(context.getResources().getString(R.string.update_webview_notice))
                    .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                    .setConfirmBgRes(R.drawable.model_dark_bg).setCancleTextColor(Color.WHITE)
                    .setConfirmTextColor(Color.WHITE)
                    .setConfirmText(context.getResources().getString(R.string.v3_cancle))
                    .setCancleText(context.getResources().getString(R.string.New_LoginRegister_close2))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                        }
                        @Override
                        public void onCancle() {
                        }

                    });
            return;
        }
        XRouter.newIntent(context)
                .to(CommunityActivity.class)
                .putString("page","pages/weightplan/weightplan-detail?activeIndex=2")
                .launch();
    }

    /**
     * Shared by the three openTodayIntake overloads and gated by the same version check as the
     * other launchers.
     */
    private static void showTodayIntake(Context context, int activeIndex, String type) {
        LogUtils.e("传递参数10025");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            new AlertMessageUtils.Builder()
                    .setTitle(context.getResources().getString(R.string.New_Login_remind))
                    .setMessage(context.getResources().getString(R.string.update_webview_notice))
                    .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                    .setConfirmBgRes(R.drawable.model_dark_bg).setCancleTextColor(Color.WHITE)
                    .setConfirmTextColor(Color.WHITE)
                    .setConfirmText(context.getResources().getString(R.string.v3_cancle))
                    .setCancleText(context.getResources().getString(R.string.New_LoginRegister_close2))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                        }
                        @Override
                        public void onCancle() {
                        }

                    });

            return;
        }

        // For activeIndex 1 and an empty type this builds
        // "pages/yb-checkin/yb-checkin?activeIndex=1&stepState=<check result>&type=". The path
        // already contains "?", so initData later appends "&native=true".
        String page = "pages/yb-checkin/yb-checkin?activeIndex=" + activeIndex+"&stepState="+AppUtils.isInstallHuaweiHealth(context)+"&type="+type;

        XRouter.newIntent(context)
                .to(CommunityActivity.class)
                .putString("page",page)
                .launch();
    }
   /**
    * Opens the account-merge notice page, which has no query string, so initData appends
    * "?native=true".
    */
   public static void openLoginNotice(Context context) {
        LogUtils.e("传递参数10026");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            new AlertMessageUtils.Builder()
                    .setTitle(context.getResources().getString(R.string.New_Login_remind))
                    .setMessage(context.getResources().getString(R.string.update_webview_notice))
                    .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                    .setConfirmBgRes(R.drawable.model_dark_bg).setCancleTextColor(Color.WHITE)
                    .setConfirmTextColor(Color.WHITE)
                    .setConfirmText(context.getResources().getString(R.string.v3_cancle))
                    .setCancleText(context.getResources().getString(R.string.New_LoginRegister_close2))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                        }
                        @Override
                        public void onCancle() {
                        }

                    });
            return;
        }

        XRouter.newIntent(context)
                .to(CommunityActivity.class)
                .putString("page","pages/doc/account-merge-notice")
                .launch();
    }
    public static void openTodayIntake(Context context, int activeIndex, String type) {
        showTodayIntake(context, activeIndex, type);
    }

    /**
     * Passes an empty type.
     */
    public static void openTodayIntake(Context context, int activeIndex) {
        showTodayIntake(context, activeIndex, "");

    }
    /**
     * Defaults to activeIndex 1 with an empty type.
     */
    public static void openTodayIntake(Context context) {
        showTodayIntake(context, 1, "");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
