/*
 * Base activity for the app's screens. In onCreate it locks portrait mode and hides the soft
 * input, wraps the subclass layout from setLayoutId under a status-bar spacer view, registers with
 * the activity collector, binds views, and then calls the subclass init. It also offers helpers
 * that start activities with a payload stored under the single extra key "value", a lazily created
 * HTTP client, and a double-press back-key exit check. The permission flow starts at
 * requestPermission and ends in the okPermissions or notPermissions callbacks, which subclasses
 * override.
 */
package com.selviro.jwhfat.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.net.http_weight.OkHttp;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.io.Serializable;

/**
 * @Description: Activity基类
 */

public abstract class WeightBaseActivity extends FragmentActivity {
    /**
     * 上次按返回键的时间
     */
    private long mExitTime;
    /**
     * Stays null until initUserInfo fills it.
     */
    public UserInfoDTO info;
    public LocalBroadcastManager lbm;
    private OkHttp mHttp;
    public final int RESULT_FINISH = 100010;
    /**
     * The spacer added above the content; its height stays 0 unless setStateBar sizes it.
     */
    private View view;
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.e("onCreate周期"+toString());
        // The soft input pans the window instead of resizing it and starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // initStateBar sets the content view, so it must run before setStateBar, which reads the
        // spacer. It must also run before ViewUtils and ButterKnife, which look up views in that
        // content. init comes after binding so subclasses can use bound views.
        initStateBar();
        if (!isState())
            setStateBar();
        // Paired with removeActivity in onDestroy, so the collector tracks only activities that
        // have not been destroyed.
        ActivityCollectorUtils.addActivity(this);
        ViewUtils.inject(this);
        ButterKnife.bind(this);
        lbm = LocalBroadcastManager.getInstance(this);
        init();
        LogUtils.e("activity::"+toString());
        // On API 23 and above the status bar turns white with dark icons and the layout extends
        // behind it. This runs after init, so it overrides status bar settings a subclass made
        // there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void setStateBar() {
        // Uses the spacer created in initStateBar; calling this before onCreate throws
        // NullPointerException.
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        layoutParams1.height = StatusBarUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams1);
    }

    private void initStateBar() {
        // The wrapper layout is inflated without a parent and becomes the content view. The spacer
        // is added to it first, then the subclass layout.
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout, null, false);
        /**
         * new 一个view动态加入布局中
         */
        view = new View(this);

        /**
         * 设置给这个view 宽 = 满屏 高 = 自己定义
         * 先设定高度为0
         */
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A height of 0 keeps the spacer invisible unless setStateBar later gives it the status
        // bar height.
        layoutParams.height = 0;
        view.setLayoutParams(layoutParams);
        // initColor returns a resource id, so a subclass overrides it to change the spacer
        // background.
        view.setBackgroundResource(initColor());
        layout.addView(view);
        // Inflating with a null parent drops the root's XML layout params, so explicit
        // MATCH_PARENT params are set on the next line.
        View inflate = LayoutInflater.from(this).inflate(setLayoutId(), null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LogUtils.e("debug__biew" + inflate.toString());
        layout.addView(inflate);
        setContentView(layout);
    }

    public int initColor() {
        return R.color.title_bg_color;
    }

    /**
     * 设置透明值
     *
     * @return
     */
    public int initAlph() {
        return 0;
    }

    /**
     * 设置是不是沉浸式，true不沉浸，false沉浸
     *
     * @return
     */
    public boolean isState() {
        // The default of true leaves the spacer at height 0; a subclass returns false to have
        // onCreate size it to the status bar.
        return true;
    }

    /**
     * 设置布局
     *
     * @return
     */
    protected abstract int setLayoutId();

    /**
     * 初始化
     */
    protected abstract void init();

    /* 传入的 activity 为空时返回当前 activity
     * @param activity
     * @return
     */
    public Activity initActivity(Activity activity) {
        // For example, initActivity(null) returns this activity.
        if (activity != null) {
            return activity;
        }
        return this;
    }

    /**
     * 启动Activity
     *
     * @param activity
     */
    public void showActivity(Class<?> activity) {
        // Every starter below puts its payload under the key "value", which getValue reads back in
        // the started activity.
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    /**
     * 权限被拒绝时回调
     */
    public void notPermissions() {
    }

    /**
     * 启动Activity
     *
     * @param activity
     * @param i
     */
    public void showActivity(Class<?> activity, int i) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("value", i);
        startActivity(intent);
    }

    /**
     * 通过Class跳转界面,携带一个字符串
     **/
    public void showActivity(Class<?> cls, String value) {
        Intent intent = new Intent(this, cls);
        // A null string is skipped, so the target sees no "value" extra. The showActivityForResult
        // variants put the value even when it is null.
        if (value != null) {
            intent.putExtra("value", value);
        }
        startActivity(intent);

    }

    /**
     * Returns true when the back key is consumed and false for other keys. For example, with
     * mExitTime at 0, a press at 10000 ms gives 10000 > 2000, so a toast is shown and mExitTime
     * becomes 10000. A second press at 11500 gives 1500, so the activity finishes.
     */
    protected boolean isExit(int keyCode) {
        //判断点击的是否是退出按钮的编号
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果两次点击的时间差没有大于2000ms  那么直接退出
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastTool.showNormalShort(this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    public OkHttp getHttp() {
        // Created on first use and then reused for the life of the activity.
        if (mHttp == null) {
            mHttp = new OkHttp(this);
        }
        return mHttp;
    }

    /**
     * 启动activity 携带序列化
     * @param activity
     * @param serializable
     */
    public void showActivity(Class<?> activity, Serializable serializable) {
        Intent intent = new Intent(this, activity);

        if (serializable != null) {
            intent.putExtra("value", serializable);
        }

        startActivity(intent);
    }

    /**
     * 启动activity 返回值
     * @param activity
     * @param requestCode
     * @param value
     */
    public void showActivityForResult(Class<?> activity, int requestCode, String value) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("value", value);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 启动activity 返回值 携带序列化
     * @param activity
     * @param requestCode
     * @param serializable
     */

    public void showActivityForResult(Class<?> activity, int requestCode, Serializable serializable) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("value", serializable);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 启动activity 返回值 携带Parcelable
     * @param activity
     * @param requestCode
     * @param value
     */
    public void showActivityForResult(Class<?> activity, int requestCode, Parcelable value) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("value", value);
        startActivityForResult(intent, requestCode);
    }

    public Serializable getValue() {
        // Checked first, so an activity started without a payload gets null.
        if (!getIntent().hasExtra("value")) {
            return null;
        }
        return getIntent().getSerializableExtra("value");
    }

    /**
     * 启动activity 返回值
     *
     * @param activity
     * @param requestCode
     */
    public void showActivityForResult(Class<?> activity, int requestCode) {
        Intent intent = new Intent(this, activity);
        startActivityForResult(intent, requestCode);
    }


    public void showActivitySetResult(int requestCode, String keyAndValue) {
        Intent intent = new Intent();
        // The string serves as both the extra's key and its value, and requestCode is passed as
        // the result code.
        intent.putExtra(keyAndValue + "", keyAndValue);
        setResult(requestCode, intent);
        finish();
    }

    /**
     * 通过Class跳转界面,可携带参数
     **/
    public void showActivitySetResult(Class<?> cls, int requestCode, Serializable value) {
        // This starts another activity for a result; it does not set a result on this one.
        Intent intent = new Intent(this, cls);
        if (value != null) {
            intent.putExtra("value", value);
        }
        startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onDestroy() {
        ActivityCollectorUtils.removeActivity(this);
        super.onDestroy();
        LogUtils.e("onDestroy周期"+toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("onPause周期"+toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("onResume周期"+toString());
    }


    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("onStop周期"+toString());
    }

    /**
     * 获取登录用户的 token，未登录时返回空串
     *
     * @return
     */
    public String getToken() {
        // Returns "" rather than null when no login user is stored.
        if (SharePreferenceUtil.getLoginUser() == null) {
            return "";
        }
        return SharePreferenceUtil.getLoginUser().getToken();
    }

    /**
     * 初始化用户信息
     *
     * @return
     */

    public UserInfoDTO initUserInfo() {
        // Falls back to a new UserInfoDTO, so info is not null after this call.
        info = SharePreferenceUser.readShareMember(this);
        if (info == null) {
            info = new UserInfoDTO();
        }
        return info;
    }

    /**
     * 请求所有权限
     *
     * @param strings
     */
    public void requestPermission(String[] strings) {
        boolean isPermission = false;
        // The loop stops at the first permission not granted, and then the whole array is
        // requested, including permissions already granted. An empty array skips the loop and
        // calls okPermissions directly.
        for (int i = 0; i < strings.length; i++) {
            if (ContextCompat.checkSelfPermission(this, strings[i]) != PackageManager.PERMISSION_GRANTED) {
                isPermission = true;
                break;
            }
        }
        if (isPermission) {
            // Request code 1 matches the only case handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, strings, 1);
        } else {
            okPermissions();
        }

    }

    public void okPermissions() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result is checked. With several permissions, okPermissions runs
                // when the first is granted even if later ones are denied. An empty results array
                // goes to notPermissions.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The success callback is skipped if the activity is already finishing.
                    if (!isFinishing())
                        okPermissions();
                } else {
                    notPermissions();
                }
                break;
        }
    }
}
