/*
 * Hosts a ViewPager with a single HomeFragment and registers that fragment as the measurement
 * callback of the shared MeasureDataObserver. initData builds the pager and starts the observer.
 * bindService sets the same callback and starts the observer again, and it also loads the stored
 * member. onDestroy clears the callback and stops the observer. A child result code of 100010 is
 * passed back to this activity's caller, and the activity then finishes.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;

import butterknife.BindView;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.even.UserInfoEven;
import com.selviro.jwhfat.ui.adapter.HomeAdapter;
import com.selviro.jwhfat.ui.fragment.weight_home.HomeFragment;
import com.selviro.jwhfat.util.MeasureDataObserver;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.widget.CustomViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeightFragmentActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    CustomViewPager vp_content;

    /**
     * The page list handed to HomeAdapter; initData adds exactly one page to it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public boolean isSHow = true;

    private HomeFragment homeFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        initUserInfoDTO();
        // homeFragment must already exist here, because it is passed as the callback.
        MeasureDataObserver.getInstance().setMeasureCallback(homeFragment);
        MeasureDataObserver.getInstance().start();

        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        vp_content.setAdapter(adapter);

        // Sets the same callback and calls start a second time, and also fills info from stored
        // preferences.
        bindService();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child returning 100010 makes this screen return the same code to its own caller and
        // close, so the result moves up the activity stack.
        if (resultCode == 100010){
            setResult(100010);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the singleton observer would keep a reference to the destroyed screen's
        // fragment.
        removeHandler();
    }

    /**
     * 移除measureCallback
     */
    public void removeHandler() {
        Log.e("观察者","debug==移除service=======>");
        MeasureDataObserver.getInstance().setMeasureCallback(null);
        MeasureDataObserver.getInstance().stop();
    }

    public void bindService() {
        // If no member is stored, an empty UserInfoDTO is used, so info is never null after this
        // method.
        info = SharePreferenceUser.readShareMember(this);
        if (null == info) {
            info = new UserInfoDTO();
        }
        Log.e("观察者","debug==绑定service=======>");
        MeasureDataObserver.getInstance().setMeasureCallback(homeFragment);
        MeasureDataObserver.getInstance().start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    public boolean isSHow() {
        return isSHow;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void Event(UserInfoEven data) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_fragment;
    }

    @Override
    public Object newP() {
        return null;
    }
}
