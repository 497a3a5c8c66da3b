/*
 * Shows a paged list of community items with pull-up loading, and opens a tapped item in
 * MessageDetailActivity. onResume resets page to 1 and asks the CommunityPresenter for the first
 * rows entries. Each pull-up increments page and asks for the next batch of the same size. Results
 * are handed to getBannerList, which reads the shared page field to decide whether to replace or
 * append adapter data and whether further loading stays enabled. Every request reads the logged-in
 * user's token from SharePreferenceUtil.
 */
package com.selviro.jwhfat.ui.activity.find;

import android.app.Activity;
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

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BannerListBean;
import com.selviro.jwhfat.present.CommunityPresenter;
import com.selviro.jwhfat.ui.adapter.find_new.CommunityListAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class CommunityListActivity extends BaseActivity<CommunityPresenter> {

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.viewSystem)
    View viewSystem;

    /**
     * Created in initRecView during onCreate; getBannerList writes into it, so it has to exist
     * before the first response is applied.
     */
    CommunityListAdapter communityListAdapter;
    /**
     * A 1-based page number shared by the requests and getBannerList; a value of 1 means the
     * result replaces the list, and any higher value means it is appended.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also used in the end-of-list test rows * page.
     */
    private int rows = 10;
    String bannerId ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRecView();
    }

    private void initRecView() {

        communityListAdapter = new CommunityListAdapter(context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(communityListAdapter);

        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request is sent, so getBannerList sees page > 1 and
                // appends the result instead of replacing the list.
                page++;
                getP().queryBannerList(SharePreferenceUtil.getLoginUser().getToken(), rows, page);
            }
        });

        communityListAdapter.setRecItemClick(new RecyclerItemCallback<BannerListBean.ListBean, CommunityListAdapter.CommunityListViewHolder>() {
            @Override
            public void onItemClick(int position, BannerListBean.ListBean model, int tag, CommunityListAdapter.CommunityListViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 is handled. It opens the detail screen for the item's id, and because
                // the type passed is "comminity" rather than "agreement", MessageDetailActivity
                // loads it as banner details.
                switch (tag) {
                    case 0:
                        MessageDetailActivity.toMessageDetailActivity(CommunityListActivity.this, model.getId(),"comminity");
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the detail screen reloads the first page.
        page = 1;
        getP().queryBannerList(SharePreferenceUtil.getLoginUser().getToken(), rows, page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bannerId = bundle.getString("TYPE");
        }
        Log.e("SHAN", "initData--: " + bannerId);
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar,true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.communityList);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
    }

    @Override
    public CommunityPresenter newP() {
        return new CommunityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_list;
    }

    /**
     * Launches this screen with the given id under the TYPE key that initData reads back.
     */
    public static void toCommunityListActivity(Activity activity, String bannerId) {
        Router.newIntent(activity)
                .to(CommunityListActivity.class)
                .putString("TYPE", bannerId)
                .launch();
    }

    /**
     * Applies one response to the list. On page 1 it ends the refresh animation, shows either the
     * list or the load-error layout depending on whether any items came back, and replaces the
     * adapter data. On later pages it ends load-more and appends. A null bean leaves both the
     * refresh and load-more states untouched.
     */
    public void getBannerList(BannerListBean bean) {

        if (bean != null) {
            if (page == 1) {
                refresh.finishRefresh();
                if (bean.getList() != null && bean.getList().size() != 0) {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    communityListAdapter.setData(bean.getList());
                } else {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }
                // A short first page turns load-more off: with rows 10, a page of 7 items gives 10
                // > 7 and loading stops, while exactly 10 items keeps it on. A null list also
                // turns it off.
                if (bean.getList() == null || rows * page > bean.getList().size()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }

            } else {
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                communityListAdapter.addData(bean.getList());
                // Compares against the adapter's running total, not this batch alone: on page 2 a
                // total of 15 gives 20 > 15 and loading stops, while a total of 20 keeps it on.
                if (rows * page > communityListAdapter.getItemCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
    }
}
