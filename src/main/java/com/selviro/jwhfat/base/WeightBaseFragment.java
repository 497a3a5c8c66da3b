/*
 * Abstract base fragment whose host must be a BaseActivity. It inflates the layout from
 * setLayoutId once, binds views with ButterKnife, then calls init and setStatusBar, and returns
 * that same cached view each time the fragment's view is created again. It also offers a
 * permission check with an okPermissions hook, decimal formatting helpers, status-bar height
 * sizing and activity launching. getHttp goes through the activity stored in onAttach, so it works
 * only after attach.
 */
package com.selviro.jwhfat.base;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.selviro.jwhfat.net.http_weight.OkHttp;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.StatusBarUtils;

import java.io.Serializable;

public abstract class WeightBaseFragment extends Fragment {

    protected View mView;
    protected BaseActivity mActivity;
    protected FragmentManager mFragmentManager;
    public final int RESULT_FINISH = 100010;
    private int fragmentId;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes attaching to a host that is not a BaseActivity fail with
        // ClassCastException.
        mActivity = (BaseActivity) activity;
    }

    /**
     * At the first permission not yet granted, the whole array is requested with request code 1
     * and the method returns. okPermissions runs only when every permission is already granted,
     * and at once for an empty array. The grant answer goes to the activity's
     * onRequestPermissionsResult, not to this method.
     */
    public void requestPermission(String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int per = ContextCompat.checkSelfPermission(getActivity(), permission);
            if (per != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), permissions, 1);
                return;
            }
        }
        okPermissions();
    }

    public void okPermissions() {
    }

    public static String toStringBy2(double value) {
        try {
            // Rounds half up to two places using the default locale, so 3.14159 gives "3.14", or
            // "3,14" where a comma is the decimal mark.
            return String.format("%.2f", value);
        } catch (Exception e) {
            return "" + value;
        }
    }

    public static String toStringBy2(String value) {
        try {
            // Commas become dots before parsing, so "1,254" gives "1.25". A null or unparsable
            // input falls back to "" + value, which gives "null" or the input unchanged.
            return String.format("%.2f", Double.parseDouble(value.replace(",", ".")));
        } catch (Exception e) {
            return "" + value;
        }
    }

    public static String toStringBy1(double value) {
        try {
            // One decimal place rounded half up, so 72.46 gives "72.5".
            return String.format("%.1f", value);
        } catch (Exception e) {
            return "" + value;
        }
    }

    public void setSystemViewHeight(View view) {
        // Assumes the view's parent is a LinearLayout; any other layout params type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = StatusBarUtils.getStatusBarHeight2(this.getActivity());
        view.setLayoutParams(params);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("activity::onCreateView =>" + toString());

        // The view is built only once per fragment instance. On later calls it is just detached
        // from its old parent, because a view cannot have two parents, and binding, init and
        // setStatusBar do not run again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(setLayoutId(), container, false);
            // Binding comes before init so that bound views are ready when init uses them.
            ButterKnife.bind(this, mView);
            init();
            setStatusBar();
        }
        return mView;
    }

    protected void setStatusBar() {

    }

    /** The host screen's body-fat API client. */
    public OkHttp getHttp() {
        return mActivity.getHttp();
    }

    protected abstract void init();

    protected abstract int setLayoutId();

    public void showActivity(Class<?> toActivity) {
        showActivity(toActivity, null);
    }

    public void showActivity(Class<?> toActivity, Serializable data) {
        Intent intent = new Intent(getActivity(), toActivity);
        if (data != null) {
            // The payload is always stored under the extra key "value"; a null payload adds no
            // extra.
            intent.putExtra("value", data);
        }
        startActivity(intent);
    }

    public void showActivityForResult(Class<?> toActivity, int requestCode) {
        Intent intent = new Intent(getActivity(), toActivity);
        // The result comes back to this fragment's onActivityResult with the given request code.
        startActivityForResult(intent, requestCode);
    }

    public void showActivitySetResult(Class<?> toActivity, int requestCode, Serializable obj) {
        Intent intent = new Intent(getActivity(), toActivity);
        if (obj != null) {
            intent.putExtra("value", obj);
        }
        startActivityForResult(intent, requestCode);
    }

}
