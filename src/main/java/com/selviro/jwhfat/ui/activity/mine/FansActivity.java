/*
 * Shows the logged-in user's fans in a paged pull-to-refresh list and lets the user follow or
 * unfollow a fan from a row. Every load calls the presenter's MyFansList with the stored token and
 * member id plus the shared page and rows fields. The page value then decides how getFansListSuc
 * applies the reply: page 1 replaces the adapter data, and later pages append to it. onResume,
 * pull-to-refresh and both follow-result callbacks reset page to 1, while load-more increments it
 * before requesting.
 */
package com.selviro.jwhfat.ui.activity.mine;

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

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FansBean;
import com.selviro.jwhfat.present.FansPresenter;
import com.selviro.jwhfat.ui.adapter.mine.FansAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

/**
 * 粉丝列表
 */

public class FansActivity extends BaseActivity<FansPresenter> {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;

    @BindView(R.id.view_system)
    View viewSystem;

    /**
     * Created in initRecView, so it stays null until initData has run.
     */
    FansAdapter mAdapter;

    /**
     * One-based page index shared by requests and replies. getFansListSuc reads it to tell a first
     * page from an appended one, so it must still hold the requested page when the reply arrives.
     */
    private int page = 1;
    /**
     * Page size sent with every request and reused to decide whether further pages exist.
     */
    private int rows = 10;
    private boolean isAttention = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.fans);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        initRecView();
        // One listener covers both gestures: refresh restarts from page 1, and load-more advances
        // one page.
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request so the reply is treated as an append. For
                // example, page 1 becomes 2, and getFansListSuc takes the else branch.
                page += 1;
                getP().MyFansList(SharePreferenceUtil.getLoginUser().getToken(),
                        SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().MyFansList(SharePreferenceUtil.getLoginUser().getToken(),
                        SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first show and on every return to the screen. Because it always restarts at
        // page 1, the list is replaced, not extended.
        page = 1;
        getP().MyFansList(SharePreferenceUtil.getLoginUser().getToken(),
                SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);

    }

    private void initRecView() {
        mAdapter = new FansAdapter(context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(mAdapter);
        // The adapter reports row clicks with a tag. Only tag 0, the follow toggle, is acted on
        // here. Other tags do nothing beyond the super call.
        mAdapter.setRecItemClick(new RecyclerItemCallback<FansBean.ListBean, FansAdapter.UserInfoViewHolder>() {
            @Override
            public void onItemClick(int position, FansBean.ListBean model, int tag, FansAdapter.UserInfoViewHolder holder) {
                super.onItemClick(position, model, tag, holder);

                // The row's current follow state picks the request, keyed by the fan's member id:
                // isFollow 0 sends "1", and any other value sends "0".
                if (tag == 0) {
                    //关注
                    if (model.getIsFollow() == 0) {
                        //添加关注
                        getP().doAttentionOperation(SharePreferenceUtil.getLoginUser().getToken(), model.getMemberId(), "1");
                    } else {
                        //取消关注
                        getP().doAttentionOperation(SharePreferenceUtil.getLoginUser().getToken(), model.getMemberId(), "0");
                    }
                }
            }
        });
    }

    /**
     * Success and failure both reload from the first page, so the shown follow state is
     * refreshed either way.
     */
    public void addAttentionSucceed() {
        //重新加载粉丝列表
        page = 1;
        getP().MyFansList(SharePreferenceUtil.getLoginUser().getToken(),
                SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
    }

    public void addAttentionFaile() {
        //重新加载粉丝列表
        page = 1;
        getP().MyFansList(SharePreferenceUtil.getLoginUser().getToken(),
                SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
    }

    /**
     * Applies one page of fans according to the current page value. Page 1 ends the refresh
     * animation and either shows the placeholder or replaces the list. Later pages end the
     * load-more animation and append.
     */
    public void getFansListSuc(FansBean bean) {
        Log.e("SHAN", "getFansListSuc: 拿到粉丝列表");
        if (page == 1) {
            refresh.finishRefresh();

            // A null list or a count of 0 shows the placeholder and hides the list, and the
            // adapter keeps whatever data it already had.
            if (bean.getList() == null || bean.getCount() == 0) {
                llLoadWrong.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
            } else {
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                mAdapter.setData(bean.getList());
            }

            // With rows 10: a count of 7 gives 10 >= 7, which turns auto load-more off. A count of
            // exactly 10 gives 10 >= 10, which turns it off too.
            if (page * rows >= bean.getCount()) {
                refresh.setEnableAutoLoadmore(false);//是否开启自动加载到底部
            } else {
                refresh.setEnableAutoLoadmore(true);//是否开启自动加载到底部
                refresh.setEnableLoadmore(true);//是否开启上拉加载功能
            }
        } else {
            // Later pages always show the list and hide the placeholder, whatever this page held.
            refresh.finishLoadmore();
            llLoadWrong.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            mAdapter.addData(bean.getList());
            // Same test for later pages. For example, page 3 with a count of 25 gives 30 >= 25,
            // which disables pull-up loading.
            if (page * rows >= bean.getCount()) {
                refresh.setEnableLoadmore(false);//是否开启上拉加载功能
            } else {
                refresh.setEnableLoadmore(true);//是否开启上拉加载功能
            }
        }
    }


    @Override
    public FansPresenter newP() {
        return new FansPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fans;
    }
}
