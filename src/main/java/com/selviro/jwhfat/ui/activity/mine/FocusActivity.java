/*
 * Shows the accounts the logged-in user follows in a paged pull-to-refresh list, with an unfollow
 * action on each row. It works like the fans screen. MyFocusList gets the stored token, member id,
 * page and rows, and the shared page field tells getFocusListSuc whether to replace or append the
 * adapter data. Resume, pull-to-refresh and both follow-result callbacks restart at page 1, and
 * load-more increments the page first. Rows use FansBean.ListBean, but unfollow is keyed by the
 * row's user id rather than its member id.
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
import com.selviro.jwhfat.present.FocusPresenter;
import com.selviro.jwhfat.ui.adapter.mine.FocusAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

/**
 * 我的关注
 */

public class FocusActivity extends BaseActivity<FocusPresenter> {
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
    FocusAdapter mAdapter;

    /**
     * One-based page index. getFocusListSuc reads it to choose between replacing and appending, so
     * it must match the page that was requested.
     */
    private int page = 1;
    /**
     * Page size for each request and for the last-page test.
     */
    private int rows = 10;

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
        toolBarTitle.setText(R.string.focus);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        initRecView();
        // Refresh resets page to 1, and load-more advances it by one before calling the presenter.
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With page at 2, this requests page 3, and the reply goes to the append branch.
                page += 1;
                getP().MyFocusList(SharePreferenceUtil.getLoginUser().getToken(),
                        SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().MyFocusList(SharePreferenceUtil.getLoginUser().getToken(),
                        SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is reset here, so the list is reloaded from page 1.
        page = 1;
        getP().MyFocusList(SharePreferenceUtil.getLoginUser().getToken(),
                SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
    }

    private void initRecView() {
        mAdapter = new FocusAdapter(context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(mAdapter);
        // Only tag 0 is acted on. It always sends "0" for the row's user id and does not check the
        // row's follow state, unlike the fans list.
        mAdapter.setRecItemClick(new RecyclerItemCallback<FansBean.ListBean, FocusAdapter.UserInfoViewHolder>() {
            @Override
            public void onItemClick(int position, FansBean.ListBean model, int tag, FocusAdapter.UserInfoViewHolder holder) {
                super.onItemClick(position, model, tag, holder);

                if (tag == 0) {
                    //取消关注
                    getP().doAttentionOperation(SharePreferenceUtil.getLoginUser().getToken(), model.getUserId(), "0");
                }
            }
        });
    }

    /**
     * Success and failure both reload the list from page 1.
     */
    public void addAttentionSucceed() {
        //重新加载关注列表
        page = 1;
        getP().MyFocusList(SharePreferenceUtil.getLoginUser().getToken(),
                SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
    }

    public void addAttentionFaile() {
        //重新加载关注列表
        page = 1;
        getP().MyFocusList(SharePreferenceUtil.getLoginUser().getToken(),
                SharePreferenceUtil.getLoginUser().getUser().getMemberId(), page, rows);
    }

    /**
     * Applies one page of followed accounts. Page 1 ends the refresh animation and replaces the
     * data or shows the placeholder. Later pages end the load-more animation and append.
     */
    public void getFocusListSuc(FansBean bean) {
        Log.e("SHAN", "getFansListSuc: 拿到关注列表");
        if (page == 1) {
            refresh.finishRefresh();
            // Re-enabled on every first-page reply, which undoes a setEnableLoadmore(false) set
            // when an earlier page was the last. Without this line, pull-up would stay off after a
            // refresh.
            refresh.setEnableLoadmore(true);//是否开启上拉加载功能

            // A null list or a count of 0 shows the placeholder and leaves the adapter's earlier
            // rows untouched.
            if (bean.getList() == null || bean.getCount() == 0) {
                llLoadWrong.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
            } else {
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                mAdapter.setData(bean.getList());
            }

            // With rows 10: a count of 4 gives 10 >= 4, which turns auto load-more off. A count of
            // 10 turns it off too, because 10 >= 10.
            if (page * rows >= bean.getCount()) {
                refresh.setEnableAutoLoadmore(false);//是否开启自动加载到底部
            } else {
                refresh.setEnableAutoLoadmore(true);//是否开启自动加载到底部
            }
        } else {
            // Appended pages always make the list visible and hide the placeholder.
            refresh.finishLoadmore();
            llLoadWrong.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            mAdapter.addData(bean.getList());
            // For example, page 2 with a count of 15 gives 20 >= 15, which disables pull-up
            // loading.
            if (page * rows >= bean.getCount()) {
                refresh.setEnableLoadmore(false);//是否开启上拉加载功能
            } else {
                refresh.setEnableLoadmore(true);//是否开启上拉加载功能
            }
        }
    }

    @Override
    public FocusPresenter newP() {
        return new FocusPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_focus;
    }
}
