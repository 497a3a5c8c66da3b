/*
 * Shows a screen with two tappable panels, each of which broadcasts a balance-type switch request
 * on the default EventBus. onCreateView takes its view from the base class and then binds the
 * annotated fields and the click handler through ButterKnife, keeping the returned Unbinder.
 * onDestroyView releases that binding. onViewClicked maps the tapped panel's id to a BalanceType
 * and posts it wrapped in a SwitchEven.
 */
package com.selviro.jwhfat.ui.fragment.weigh;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.enums.BalanceType;
import com.selviro.jwhfat.even.SwitchEven;
import com.selviro.jwhfat.widget.CommitDialog;

import org.greenrobot.eventbus.EventBus;

public class WeighFragment extends BaseFragment {


    Unbinder unbinder;

    CommitDialog commitDialog;

    ViewPager viewPager;

    @BindView(R.id.view_system)
    View viewSystem;

    @BindView(R.id.img_tizhicheng)
    RelativeLayout imgTizhicheng;

    @BindView(R.id.img_yingyangcheng)
    RelativeLayout imgYingyangcheng;

    public static WeighFragment newInstance() {
        WeighFragment fragment = new WeighFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weigh;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow the super call because it needs the view that call returns. The
        // stored Unbinder is what onDestroyView relies on.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the view references and the click listeners set during binding, so the fragment
        // no longer holds views after they are destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.img_tizhicheng, R.id.img_yingyangcheng})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are routed here; any other id matches no case and
        // posts nothing.
        switch (view.getId()) {
            case R.id.img_tizhicheng:
                EventBus.getDefault().post(new SwitchEven(BalanceType.WEIGHT_BALANCE));
                break;
            case R.id.img_yingyangcheng:

                EventBus.getDefault().post(new SwitchEven(BalanceType.FAT_BALANCE));
                break;
        }
    }
}
