/*
 * Shows a paged list of history records for one user and type, with pull-to-refresh, load-more and
 * delete. initData reads the token, user id and type, and initView wires the adapter, the delete
 * callback and the refresh listener. pageNo is shared by onResume, refresh, load-more, delete and
 * the success handler. The success handler uses it to decide whether a response replaces the rows
 * (page 1) or is appended to them. A successful delete reloads from page 1.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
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
import com.selviro.jwhfat.bean.ElementHistoryBean;
import com.selviro.jwhfat.present.HistoryDataPresenter;
import com.selviro.jwhfat.ui.adapter.index.HistoryDataAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

public class HistoryDataActivity extends BaseActivity<HistoryDataPresenter> {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;


    /**
     * Rows per request; together with pageNo and the server count it decides whether load-more
     * stays enabled.
     */
    private int pageSize = 10;
    /**
     * Starts at 1; reset to 1 by resume, refresh and delete, and increased before each load-more
     * request.
     */
    private int pageNo = 1;
    /**
     * The default "1" holds only when the intent has no extras; with extras but no "TYPE" key,
     * getString yields null.
     */
    private String type = "1";
    private String token;
    private String userId;
    private HistoryDataAdapter historyDataAdapter;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;

    @Override
    public void initData(Bundle bundle) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle bundle2 = getIntent().getExtras();
        if (bundle2 != null) {
            userId = bundle2.getString("USER_ID");
            type = bundle2.getString("TYPE");
        }
        initView();

    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);

        toolBarTitle.setText(R.string.history_data);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        // The adapter takes type when it is built, so type has to be read from the intent before
        // initView runs.
        historyDataAdapter = new HistoryDataAdapter(context, type);
        rvContent.setAdapter(historyDataAdapter);

        // The item callback only delegates to the base callback, so tapping a row opens nothing.
        historyDataAdapter.setRecItemClick(new RecyclerItemCallback<ElementHistoryBean.ListBean, HistoryDataAdapter.HistoryDataHolder>() {
            @Override
            public void onItemClick(int position, ElementHistoryBean.ListBean model, int tag, HistoryDataAdapter.HistoryDataHolder holder) {
                super.onItemClick(position, model, tag, holder);

            }
        });


        historyDataAdapter.setOnOperationClickListener(new HistoryDataAdapter.OnOperationClickListener() {
            @Override
            public void onDeleteClick(ElementHistoryBean.ListBean.FoodChooseDtoListBean foodChooseDtoListBean) {

                // The record's type is turned into a String, and createTime is cut at its first
                // space, so a value shaped "<day> <time>" sends only the day part. A createTime
                // without a space is sent whole.
                getP().deleteHistoryReport(token, userId, foodChooseDtoListBean.getType() + "", foodChooseDtoListBean.getCreateTime().split(" ")[0]);
            }
        });


        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Because pageNo is now above 1, the response is appended rather than replacing
                // the list.
                pageNo++;
                getP().getHistoryReport(token, userId, type, pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response replace the adapter's rows and re-evaluate
                // load-more from scratch.
                pageNo = 1;
                getP().getHistoryReport(token, userId, type, pageNo, pageSize);

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the result replaces the list instead of appending.
        pageNo = 1;
        getP().getHistoryReport(token, userId, type, pageNo, pageSize);
    }

    @Override
    public HistoryDataPresenter newP() {
        return new HistoryDataPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_data;
    }


    /**
     * The extra keys must match those read in initData.
     */
    public static void toHistoryDataActivity(Activity activity, String userId, String type) {
        Router.newIntent(activity).to(HistoryDataActivity.class).putString("TYPE", type).putString("USER_ID", userId).launch();
    }


    /**
     * When data is null neither finishRefresh nor finishLoadmore runs and the list is left
     * unchanged.
     */
    public void getHistoryReportMealSucceed(ElementHistoryBean data) {
        if (data != null) {
            if (pageNo == 1) {
                refresh.finishRefresh();


                // An empty first page hides the list and shows the error panel instead of an empty
                // list.
                if (data.getList() == null || data.getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);

                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    historyDataAdapter.setData(data.getList());
                }

                // Load-more stays enabled until the rows requested reach the total count. With
                // pageSize 10 and a count of 20, page 2 gives 20 >= 20, which disables it. A count
                // of 25 on page 3 gives 30 >= 25, which disables it.
                if (pageSize * pageNo >= data.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                // Later pages always show the list and append their rows, whatever the size of the
                // returned page.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                historyDataAdapter.addData(data.getList());
                // Applies the same count threshold as page 1, so a load-more reaching the total
                // switches load-more off.
                if (pageSize * pageNo >= data.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }


        }
    }

    /**
     * Instead of removing the row locally, it rebuilds the list from a fresh first page so it
     * matches the server after the delete.
     */
    public void deleteHistoryReportSucceed() {

        pageNo = 1;
        getP().getHistoryReport(token, userId, type, pageNo, pageSize);

    }
}
