/*
 * Shows the signed-in user's collected items as a paged list with pull-to-refresh and load-more.
 * Every fetch goes through the presenter's list call, and the results come back in
 * getMyCollectListSuc, which uses the current page number to decide between replacing and
 * appending. Like and collect taps send one toggle request at a time, and either result callback
 * re-enables both actions and reloads from page 1. onResume also reloads page 1, so the list is
 * fetched again each time the screen returns to the foreground.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MyCollectBean;
import com.selviro.jwhfat.present.MyCollectPresenter;
import com.selviro.jwhfat.ui.activity.community.DynamicDetailActivity;
import com.selviro.jwhfat.ui.adapter.mine.CollectAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class CollectActivity extends BaseActivity<MyCollectPresenter> {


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
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    CollectAdapter collectAdapter;
    /**
     * Stays null if no user is logged in on the first resume; later resumes keep the last token if
     * the login is gone.
     */
    private String token;
    /**
     * 1-based page number; the result handler treats 1 as a fresh list and any other value as an
     * append.
     */
    private int articlePage = 1;
    private int pageSize = 10;
    //一次只能做一次操作
    private boolean canCollect = true;
    /**
     * Like counterpart of canCollect; both are reset together by the two operation callbacks.
     */
    private boolean canZan = true;
    RequestOptions options;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRecView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a login made elsewhere takes effect when the user comes
        // back.
        if (SharePreferenceUtil.getLoginUser() != null) {
            token = SharePreferenceUtil.getLoginUser().getToken();
        }
        // Resetting to page 1 makes the response replace the list instead of appending to a page
        // left over from before.
        articlePage = 1;
        getP().MyCollectList(token, articlePage, pageSize);
    }

    private void initRecView() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        collectAdapter = new CollectAdapter(context);
        rvContent.setAdapter(collectAdapter);
        collectAdapter.setRecItemClick(new RecyclerItemCallback<MyCollectBean.ListBean, CollectAdapter.CollectViewHolder>() {
            @Override
            public void onItemClick(int position, MyCollectBean.ListBean model, int tag, CollectAdapter.CollectViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                //0 详情 1点赞 2收藏
                switch (tag) {
                    case 0:
                        Log.e("SHAN", "onItemClick: " + model.getMemberId());
                        DynamicDetailActivity.toDynamicDetailActivity(context, model.getId());
                        break;
                    case 1:
                        // A tap while a like request is pending is ignored, because only
                        // addArticOperationSucceed or addArticOperationFaile sets the flag back.
                        if (canZan) {
                            canZan = false;
                            Log.e("SHAN", "onItemClick: " + model.getId());
                            // The new state is the opposite of the current one: an item with isUp
                            // "1" sends "0", and any other value, null included, sends "1".
                            if ("1".equals(model.getIsUp())) {
                                //已点赞 取消点赞
                                getP().doGoodOperation(token, model.getId(), "0");
                            } else {
                                //没有点赞 点赞
                                getP().doGoodOperation(token, model.getId(), "1");
                            }
                        }
                        break;
                    case 2:
                        //收藏
                        if (canCollect) {
                            canCollect = false;
                            // Same toggle as the like case: isCollect "1" sends "0" to uncollect,
                            // and any other value sends "1".
                            if ("1".equals(model.getIsCollect())) {
                                //已收藏 取消收藏
                                getP().doCollectOperation(token, model.getId(), "0");
                            } else {
                                //没有收藏收藏
                                getP().doCollectOperation(token, model.getId(), "1");
                            }
                        }

                        break;
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.my_collect);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        options = new RequestOptions()
                .error(R.mipmap.ic_head)
                .placeholder(R.mipmap.ic_head);

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the result handler sees a page above
                // 1 and appends.
                articlePage = articlePage + 1;
                getP().MyCollectList(token, articlePage, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                articlePage = 1;
                getP().MyCollectList(token, articlePage, pageSize);
            }
        });
    }

    @Override
    public MyCollectPresenter newP() {
        return new MyCollectPresenter();
    }

    /**
     * A null result does nothing at all, so an open refresh or load-more indicator is not finished
     * here.
     */
    public void getMyCollectListSuc(MyCollectBean myCollectBean) {
        Log.e("SHAN", "getMyCollectListSuc: 我拿到数据");
        if (myCollectBean != null) {
            if (articlePage == 1) {
                refresh.finishRefresh();
                // An empty first page shows the no-collection message in place of the list.
                if (myCollectBean.getList() == null || myCollectBean.getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    tvWrongContent.setText(getResources().getString(R.string.no_collect_message));
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    Log.e("SHAN", "getMyCollectListSuc: " + myCollectBean.getList());
                    collectAdapter.setData(myCollectBean.getList());
                }
                // Load-more stays on while pages may remain. With pageSize 10 and count 25, page 2
                // gives 20 >= 25, false, so it stays enabled. Page 3 gives 30 >= 25, so it is
                // disabled.
                if (pageSize * articlePage >= myCollectBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                // Later pages always hide the message view and append, even when the page comes
                // back empty.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                collectAdapter.addData(myCollectBean.getList());
                // The check is the same as on page 1: with a page size of 10 and a count of 30,
                // page 3 gives 30 >= 30 and load-more turns off.
                if (pageSize * articlePage >= myCollectBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }

    }

    /**
     * Both flags are reset, since the same callback serves both like and collect requests.
     */
    public void addArticOperationSucceed() {
        canZan = true;
        canCollect = true;
        //更新列表
        articlePage = 1;
        // Reloading from page 1 brings back fresh isUp and isCollect values, so the next toggle
        // sends the right state.
        getP().MyCollectList(token, articlePage, pageSize);
    }

    /**
     * A failed toggle also re-enables both actions and reloads page 1, so the list shows the
     * server's state.
     */
    public void addArticOperationFaile() {
        canCollect = true;
        canZan = true;
        articlePage = 1;
        getP().MyCollectList(token, articlePage, pageSize);
    }

}
