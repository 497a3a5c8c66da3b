/*
 * Lists paid packages in a pull-to-refresh, paged list or shows a renew prompt, depending on the
 * TYPE extra, and opens payment for the chosen package. Each onResume restarts at page 1 and asks
 * VipPackagePresenter for packages using the login token. getVipSucceed then replaces or appends
 * list data, preselects the first package and switches load-more on or off. The current choice
 * lives in vipChoiceBean and is passed to VipPayActivity by the buy button. A sticky
 * AlipaySucceedEven closes the screen; EventBus registration happens in initData and is undone in
 * onDestroy.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.VipPackageBean;
import com.selviro.jwhfat.even.AlipaySucceedEven;
import com.selviro.jwhfat.present.VipPackagePresenter;
import com.selviro.jwhfat.ui.adapter.index.VipBuyAdapter;
import com.selviro.jwhfat.ui.adapter.index.VipPayActivity;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipEnterActivity extends BaseActivity<VipPackagePresenter> {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.rv_vip_buy)
    RecyclerView rvVipBuy;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.name_vip)
    TextView nameVip;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private VipBuyAdapter vipBuyAdapter;
    /**
     * Mode read from the TYPE extra: "result" shows the renew views, while "buy", null or any
     * other value shows the package list; only "buy" attaches the refresh and load-more listeners.
     */
    private String type;
    /**
     * One-based page sent to the presenter; reset to 1 on resume and refresh, raised by load-more,
     * and read by getVipSucceed to choose between replacing and appending.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * Package to pay for; null until a first page with items arrives or an item is tapped with tag
     * 0, and the buy button refuses to go on while it is null.
     */
    private VipPackageBean.ListBean vipChoiceBean = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_enter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Because the subscriber is sticky, an AlipaySucceedEven posted before this registration
        // is delivered at once and finishes the screen.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras, type stays null and initView takes its last branch.
            type = extras.getString("TYPE");
        }
        Log.e("VipEnter","type = " + type);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume replaces the list, so pages loaded before leaving
        // the screen are dropped.
        page = 1;
        getP().VipPackage(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
    }

    @Override
    public VipPackagePresenter newP() {
        return new VipPackagePresenter();
    }

    public static void toVipEnterActivity(Activity context, String type) {
        Router.newIntent(context).to(VipEnterActivity.class).putString("TYPE", type).launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-reads TYPE and rebuilds the views when this instance receives a new intent, which is
        // how the renew button can turn the screen into "buy" mode.
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            type = extras.getString("TYPE");
        }
        Log.e("VipEnter","type = " + type);
        initView();
    }

    /**
     * Id of the first package of the last page-1 result; passed to VipPayActivity with the chosen
     * bean, and left unchanged when another item is tapped.
     */
    String AlipayId;

    private void initView() {
        setSystemViewHeight(viewSystem);
        // A new adapter is made each time initView runs, so a new intent empties the shown list
        // until the following onResume loads page 1 again.
        initRvVip();
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.vip_enter);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        // Exact string matches; a type such as "Buy" falls through to the last branch and gets no
        // refresh listeners.
        if ("result".equals(type)) {
            rvVipBuy.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            viewBg.setVisibility(View.VISIBLE);
            tvRenew.setVisibility(View.VISIBLE);
        } else if ("buy".equals(type)) {
            rvVipBuy.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.VISIBLE);
            viewBg.setVisibility(View.GONE);
            tvRenew.setVisibility(View.GONE);
            refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshLayout) {
                    // The page is raised before the request, so getVipSucceed sees page above 1
                    // and appends.
                    page++;
                    getP().VipPackage(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    getP().VipPackage(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
                }
            });
        } else {
            // These four calls run for any other type, so the list and buy button end up visible
            // and the renew views hidden.
            rvVipBuy.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.VISIBLE);
            viewBg.setVisibility(View.GONE);
            tvRenew.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread and finishes this screen when a payment-success event is posted.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void Event(AlipaySucceedEven alipaySucceedEven){
        finish();

    }
    /**
     * 初始化vip rv
     */
    private void initRvVip() {
        rvVipBuy.setLayoutManager(new LinearLayoutManager(context));
        vipBuyAdapter = new VipBuyAdapter(context);
        rvVipBuy.setAdapter(vipBuyAdapter);
        vipBuyAdapter.setRecItemClick(new RecyclerItemCallback<VipPackageBean.ListBean, VipBuyAdapter.VipBuyHolder>() {
            @Override
            public void onItemClick(int position, VipPackageBean.ListBean model, int tag, VipBuyAdapter.VipBuyHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 changes the selection; other tags sent by the adapter are ignored
                // here.
                if (tag == 0) {
                    vipChoiceBean = model;
                }
            }
        });
    }

    @OnClick({R.id.tv_buy, R.id.tv_renew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // With nothing chosen, a toast is shown and no payment screen opens.
                if (vipChoiceBean == null) {
                    showTs(context.getString(R.string.vip_pay_no_choice));
                    return;
                }
                VipPayActivity.toVipPayActivity(this, AlipayId, vipChoiceBean);
                break;
            case R.id.tv_renew:
                // Opens this screen again in "buy" mode.
                toVipEnterActivity(this, "buy");
                break;
        }
    }

    /**
     * Handles one page of packages: page 1 replaces the list, preselects its first item and shows
     * the error layout when the list is empty, and later pages append; null data is ignored.
     */
    public void getVipSucceed(VipPackageBean data) {
        if (data != null) {
            if (page == 1) {
                refresh.finishRefresh();
                if (data.getList() != null && data.getList().size() > 0) {
                    // Marks the first item as chosen and makes it the default selection, so buying
                    // works without a tap.
                    data.getList().get(0).setChoice(true);
                    vipChoiceBean = data.getList().get(0);
                    AlipayId = data.getList().get(0).getId();
                }

                if (data.getList() == null || data.getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvVipBuy.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvVipBuy.setVisibility(View.VISIBLE);
                    vipBuyAdapter.setData(data.getList());
                }
                // Load-more stays on while rows * page < count. With rows 10 and count 25, page 2
                // gives 20 and stays on, while page 3 gives 30 and turns it off. With count 20,
                // page 2 gives 20 and turns it off.
                if (rows * page >= data.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvVipBuy.setVisibility(View.VISIBLE);
                vipBuyAdapter.addData(data.getList());
                // The same threshold rule as for page 1 decides whether more pages are offered.
                if (rows * page >= data.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
    }
}
