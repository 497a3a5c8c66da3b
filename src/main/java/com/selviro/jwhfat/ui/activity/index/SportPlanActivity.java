/*
 * Lists sport plans page by page for the user in USER_ID and opens SportDetailActivity for a
 * tapped plan. initData registers with EventBus, reads the extras and builds the list, and
 * initView then requests page 1. Pull-to-refresh and load-more request further pages, whose
 * results getSportListSucceed either replaces or appends. The membership expiry from
 * MEMBER_OVER_TIME seeds SportPlanAdapter and is fetched again after a new intent or a
 * payment-success event, reaching the adapter through getMemberByUserSucceed.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SportListBean;
import com.selviro.jwhfat.even.AlipaySucceedEven;
import com.selviro.jwhfat.present.SportPlanPresenter;
import com.selviro.jwhfat.ui.adapter.index.SportPlanAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动计划
 */
public class SportPlanActivity extends BaseActivity<SportPlanPresenter> {


    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    private SportPlanAdapter sportPlanAdapter;
    /**
     * pageSize stays at 10. pageNo is the page most recently requested: it is reset to 1 on
     * refresh and raised by one on each load-more before the request is sent.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    private String token;
    private String userId;
    /**
     * Passed to the adapter when it is created; later values go straight to the adapter through
     * getMemberByUserSucceed.
     */
    private String memberOverTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registering here makes a sticky AlipaySucceedEven that was posted earlier get delivered;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("USER_ID");
            memberOverTime = bundle.getString("MEMBER_OVER_TIME");
        }
        initView();
    }
    @Override
    public SportPlanPresenter newP() {
        return new SportPlanPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.plan_sport);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        initSportRv();
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNo is raised before the result arrives, so getSportListSucceed sees the
                // requested page and takes the append branch.
                pageNo++;
                getP().getSportList(token, userId, pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes getSportListSucceed replace the list and re-evaluate
                // whether load-more is allowed.
                pageNo = 1;
                getP().getSportList(token, userId, pageNo, pageSize);
            }
        });
        // Initial request for page 1, sent after the refresh listener is in place.
        getP().getSportList(token, userId, pageNo, pageSize);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads a fresh token from the login store rather than using the cached token field.
        getP().getMemberByUser(SharePreferenceUtil.getLoginUser().getToken(),userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport;
    }
    /**
     * Sticky, so an AlipaySucceedEven posted before this activity registered is still delivered
     * once initData registers it; the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(AlipaySucceedEven alipaySucceedEven) {
        //支付成功的回调
        getP().getMemberByUser(SharePreferenceUtil.getLoginUser().getToken(),userId);
    }
    private void initSportRv() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        // memberOverTime already holds the bundle value here, since initView, which calls this,
        // runs after the extras are read.
        sportPlanAdapter = new SportPlanAdapter(context,memberOverTime);
        rvContent.setAdapter(sportPlanAdapter);
        sportPlanAdapter.setRecItemClick(new RecyclerItemCallback<SportListBean.ListBean, SportPlanAdapter.SportPlanHolder>() {
            @Override
            public void onItemClick(int position, SportListBean.ListBean model, int tag, SportPlanAdapter.SportPlanHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Passes this screen's userId on, so the detail request is made for the same user.
                SportDetailActivity.toSportDetailActivity(SportPlanActivity.this, model.getId(),userId);
            }
        });
    }

    public static void toSportActivity(Activity activity, String userId,String memberOverTime) {
        Router.newIntent(activity).to(SportPlanActivity.class).putString("USER_ID", userId).putString("MEMBER_OVER_TIME",memberOverTime).launch();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void getSportListSucceed(SportListBean sportListBean) {
        if (sportListBean != null) {
            // Page 1 comes from the first load or a refresh: it stops the refresh animation and
            // replaces the adapter data.
            if (pageNo == 1) {
                refresh.finishRefresh();
                // An empty or missing list hides the RecyclerView and shows the error panel
                // instead.
                if (sportListBean.getList() == null || sportListBean.getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    sportPlanAdapter.setData(sportListBean.getList());
                }
                // Load more stays enabled while pageSize*pageNo is below count. With count 25,
                // page 2 gives 20 and stays enabled, while page 3 gives 30 and disables it.
                if (pageSize*pageNo >= sportListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                // Later pages stop the load-more animation and append to the existing data.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                sportPlanAdapter.addData(sportListBean.getList());
                if (pageSize*pageNo >= sportListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
    }

    public void getSportListFaile(String e) {
    }

    /**
     * Replaces the expiry held by the adapter with the value fetched after a new intent or payment
     * event.
     */
    public void getMemberByUserSucceed(String memberOverTime) {
        sportPlanAdapter.setMemberOverTime(memberOverTime);
    }
}
