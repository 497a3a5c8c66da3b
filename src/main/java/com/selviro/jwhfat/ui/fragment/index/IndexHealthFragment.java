/*
 * Shows today's nutrient intake against recommended amounts on a home screen whose header, user
 * switcher and shortcuts hand off to the hosting index activity. refreshData asks the presenter
 * for today's detail, and queryClockinDetailSucceed takes such a detail, writes the intake values,
 * percentages and calories into the views and stops the refresh spinner. A refresh is started on
 * each resume, on pull-to-refresh and whenever the repository's current user changes. Scrolling
 * fades the header from transparent to opaque white.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.ClockinDetail;
import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.present.IndexHealthPresenter;
import com.selviro.jwhfat.repository.DataRepository;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomProgressView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

public class IndexHealthFragment extends BaseFragment<IndexHealthPresenter> {



    /**
     * Passed to setSystemViewHeight in initData and made transparent there.
     */
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.linlay_home_header)
    LinearLayout linlayHeader;
    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    @BindView(R.id.iv_home_header)
    CircleImageView ivHeader;
    @BindView(R.id.ll_switch_index)
    LinearLayout llSwitchIndex;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_weight_top)
    LinearLayout llWeightTop;
    @BindView(R.id.srflay_home)
    SwipeRefreshLayout srflayHome;
    @BindView(R.id.rtv_suggest_intake)
    RunTextView rtvSuggestIntake;
    @BindView(R.id.rtv_todayintake)
    RunTextView rtvTodayIntake;
    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;
    @BindView(R.id.tv_protein_value)
    TextView tvProteinValue;
    @BindView(R.id.tv_carbohydrate_value)
    TextView tvCarbohydrateValue;
    @BindView(R.id.cpv_fat)
    CustomProgressView cpvFat;
    @BindView(R.id.cpv_carbohydrate)
    CustomProgressView cpvCarbohydrate;
    @BindView(R.id.cpv_protein)
    CustomProgressView cpvProtein;
    @BindView(R.id.ll_go_weight)
    LinearLayout llGoWeight;

    @BindView(R.id.iv_switch_index)
    ImageView ivSwitchIndex;
    @BindView(R.id.message_switcher)
    CustomTextSwitcher customTextSwitcher;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.scroll_home)
    NestedScrollView scrollHome;
    @BindView(R.id.index_tools_view)
    IndexToolsView indexToolsView;

    /**
     * The bundle is empty, so no arguments are read; it only makes getArguments return a non-null
     * bundle.
     */
    public static IndexHealthFragment newInstance() {
        IndexHealthFragment indexHealthFragment = new IndexHealthFragment();
        Bundle bundle = new Bundle();
        indexHealthFragment.setArguments(bundle);
        return indexHealthFragment;

    }

    /**
     * Only stops the refresh spinner; the message bean it receives is not displayed.
     */
    public void getNotifyListSuc(IndexMessageBean indexMessageBean) {
        srflayHome.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_health;
    }

    /**
     * ll_show_info has no bound field here, yet its clicks still reach this method through the
     * binding.
     */
    @OnClick({R.id.ll_show_info, R.id.iv_home_header, R.id.ll_arrow, R.id.ll_switch_index, R.id.ll_go_weight,R.id.tv_change_user
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_header:
            case R.id.ll_arrow:
            case R.id.tv_change_user:
                //显示用户列表
                getIndexActivity().showUserList(ivHeader, ivArrow);
                break;

            case R.id.ll_switch_index:
                //显示首页切换菜单
                getIndexActivity().showIndexChangeMenu();
                break;
            case R.id.ll_go_weight:
                //跳到称重界面
                PermissionUtils.startMeasure(context, NutritionWeightActivity.class, BlueDevice.TYPE_NUTRITION);

                break;
            case R.id.ll_show_info:
                CommunityActivity.openTodayIntake(context);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        setSystemViewHeight(viewSystem);
        // 0 is Color.TRANSPARENT, so the spacer shows whatever lies behind it.
        viewSystem.setBackgroundColor(0);

        // The spinner shows at once and stays until queryClockinDetailSucceed or getNotifyListSuc
        // turns it off.
        srflayHome.setRefreshing(true);
        //滑动时调整头部透明度
        scrollHome.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The scroll offset doubles as the alpha: scrollY 0 gives a transparent header, 100
            // gives alpha 100 of 255, and from 256 on the header stays opaque white because argb
            // takes at most 255.
            if (scrollY <= 255) {
                linlayHeader.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
            } else {
                linlayHeader.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        });


        //补间动画 头部进入效果
        AnimUtils.translate(llWeightTop, 300, 0, 800);
        // The two calls differ only in the sign of the second argument.
        AnimUtils.translate(llGoWeight, -300, 0, 800);


        //刷新刷新控件监听
        srflayHome.setOnRefreshListener(()->{
            refreshData();

        });


        //初始化头像
        UserInfoUtils.setUserinfo(getActivity(), getUserinfo(), tvChangeUser, ivHeader);

        ivSwitchIndex.setImageResource(Constants.getIndexIconByType());

        // The observer follows the fragment's lifecycle; besides later user switches it gets the
        // current user, if one is set, when the fragment becomes active, so with onResume the data
        // may be queried twice on first display.
        DataRepository.INSTANCE.getCurrentUser().observe(this, userInfoEntity -> {
            UserInfoUtils.setUserinfo(getActivity(), userInfoEntity, tvChangeUser, ivHeader);
            refreshData();
            indexToolsView.getToolList();
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the figures each time the fragment comes back into view.
        refreshData();


    }

    @Override
    public IndexHealthPresenter newP() {
        return new IndexHealthPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 获取今天饮食记录详情
     */
    public void queryClockinDetailSucceed(ClockinDetail clockinDetail) {


        // Stopped before the null check so an empty result still ends the refresh animation.
        srflayHome.setRefreshing(false);
        if (clockinDetail == null) {
            return;
        }

        // Appending "" selects setText(CharSequence); an int passed directly would be taken as a
        // string resource id.
        tvFatValue.setText(clockinDetail.getIntakeFat() + "");
        tvProteinValue.setText(clockinDetail.getIntakeProtein() + "");
        tvCarbohydrateValue.setText(clockinDetail.getIntakeCarbohydrate() + "");

        //摄入量占建议量的百分比
        double fatProgress = clockinDetail.getIntakeFat() / clockinDetail.getAdviceFat() * 100;
        double proteinProgress = clockinDetail.getIntakeProtein() / clockinDetail.getAdviceProtein() * 100;
        double carboProgress = clockinDetail.getIntakeCarbohydrate() / clockinDetail.getAdviceCarbohydrate() * 100;
        //进度条 脂肪 蛋白质 碳水化合物
        cpvFat.setProgress((int) fatProgress);
        cpvProtein.setProgress((int) proteinProgress);
        cpvCarbohydrate.setProgress((int) carboProgress);
        int intakeKcal = clockinDetail.getIntakeKcal();
        //总推荐摄入量
        int recommendIntake = clockinDetail.getAdviceKcal();

        // Only today's intake animates; the recommended figure is set directly as text.
        rtvTodayIntake.runWithAnimation(intakeKcal);
        rtvSuggestIntake.setText(recommendIntake + "");
    }


    public void refreshData() {
        // Starts the query only; the views change when a result reaches queryClockinDetailSucceed.
        getP().queryClockinDetail();

    }
}
