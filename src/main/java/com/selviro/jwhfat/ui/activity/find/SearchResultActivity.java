/*
 * Shows goods matching a search text in a two-column grid with pull-to-refresh and paged loading.
 * The query comes from the launching intent in initData. A request for page 1 is sent on every
 * onResume and refresh, and each load-more increments page and asks the presenter for the next
 * page. The result comes back through SearchGoodsMoreSuc, which reads the current page to decide
 * whether to replace or append the list and whether more pages may be loaded. Tapping a grid item
 * with tag 0 tries to open a detail page in another app.
 */
package com.selviro.jwhfat.ui.activity.find;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.GoodsMoreBean;
import com.selviro.jwhfat.present.SearchResultPresenter;
import com.selviro.jwhfat.ui.adapter.find_new.GoodsMoreAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;


/**
 * 搜索结果界面
 */
public class SearchResultActivity extends BaseActivity<SearchResultPresenter> {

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
    /**
     * Search text from the "Search" intent extra, sent unchanged with every page request; it stays
     * null when the intent carries no extras.
     */
    private String Search;
    private String title;
    GoodsMoreAdapter goodsMoreAdapter;
    /**
     * The same URL is set as the data of the intent opened by any item click; the clicked model is
     * not read when building it.
     */
    String tbPath = "https://detail.tmall.com/item.htm?id=ITEM_ID&ali_refid=REF_ID&ali_trackid=TRACK_ID&spm=SPM_ID";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here in onCreate, which runs before onResume sends the first
        // request, so SearchGoodsMoreSuc always has an adapter to fill or extend.
        initRecView();
    }

    private void initRecView() {
        rvContent.setLayoutManager(new GridLayoutManager(context, 2));
        rvContent.setNestedScrollingEnabled(false);
        goodsMoreAdapter = new GoodsMoreAdapter(context);
        rvContent.setAdapter(goodsMoreAdapter);
        goodsMoreAdapter.setRecItemClick(new RecyclerItemCallback<GoodsMoreBean.GoodsListBean.ListBean, GoodsMoreAdapter.GoodsMoreViewHolder>() {
            @Override
            public void onItemClick(int position, GoodsMoreBean.GoodsListBean.ListBean model, int tag, GoodsMoreAdapter.GoodsMoreViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only clicks reported with tag 0 try to open the detail page; any other tag does
                // nothing beyond the base callback call.
                if (tag == 0) {
                    Log.e("SHAN", "onItemClick:---- ");
                    // When that app is not installed, a toast is shown and nothing is opened.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(tbPath);
                        intent.setData(content_url);
                        // setClassName targets one named activity in another package, so
                        // startActivity throws ActivityNotFoundException when that package or
                        // activity is absent, which is what the catch handles.
                        intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showTs("淘宝都没有，想干嘛呢你？");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen resets to the first page and reloads, so SearchGoodsMoreSuc
        // treats the answer as a fresh list and replaces what was shown.
        page = 1;
        getP().QueryGoodsList(SharePreferenceUtil.getLoginUser().getToken(), Search, "", rows, page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Extras may be absent, in which case Search and title both stay null.
        if (null != extras) {
            Search = extras.getString("Search");
            title = extras.getString("Title");
        }
        Log.e("SHAN", "initData: 2---" + Search);
        Log.e("SHAN", "initData: 2---" + title);
        //设置view的高度
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(title);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        // Pull-down refresh and pull-up load-more send the same request and differ only in the
        // page they set, which SearchGoodsMoreSuc then reads back.
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so the response is handled as page 2 or
                // later and appended instead of replacing the list.
                page++;
                getP().QueryGoodsList(SharePreferenceUtil.getLoginUser().getToken(), Search, "", rows, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().QueryGoodsList(SharePreferenceUtil.getLoginUser().getToken(), Search, "", rows, page);
            }
        });
    }

    /**
     * page is 1-based and is set by onResume, onRefresh and onLoadmore before each request. rows
     * is the page size, 10, sent with every request and used as the threshold for whether more
     * pages exist.
     */
    private int page = 1;
    private int rows = 10;

    @Override
    public SearchResultPresenter newP() {
        return new SearchResultPresenter();
    }

    /**
     * Handles a page of results from the presenter, and a null result is ignored. For page 1 it
     * ends the refresh, shows either the empty-state layout or the grid, and replaces the
     * adapter's data. For later pages it ends load-more and appends.
     */
    public void SearchGoodsMoreSuc(GoodsMoreBean goodsMoreBean) {
        if (goodsMoreBean != null) {
            if (page == 1) {
                refresh.finishRefresh();
                refresh.setEnableLoadmore(true);
                if (goodsMoreBean.getGoodsList().getList() == null || goodsMoreBean.getGoodsList().getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    goodsMoreAdapter.setData(goodsMoreBean.getGoodsList().getList());
                }
                // On page 1, page * rows is 10. A first page of 7 items gives 10 > 7, so auto
                // load-more is turned off. A full page of 10 gives 10 > 10, which is false, so it
                // stays on. Manual load-more was enabled just above in both cases.
                if (goodsMoreBean.getGoodsList().getList() == null
                        || page * rows > goodsMoreBean.getGoodsList().getList().size()) {
                    refresh.setEnableAutoLoadmore(false);
                } else {
                    refresh.setEnableAutoLoadmore(true);
                }

            } else {
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                goodsMoreAdapter.addData(goodsMoreBean.getGoodsList().getList());
                // The threshold here is rows, e.g. 10, compared against the size of this page's
                // list alone. A null list also disables load-more.
                if (goodsMoreBean.getGoodsList().getList() == null || rows > goodsMoreBean.getGoodsList().getList().size()) {
                    // For example, a second page of 4 items gives 10 > 4, so pulling up no longer
                    // requests further pages until a refresh re-enables it.
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }

    }

    /**
     * Puts only the "Search" extra, so a screen opened this way finds no "Title" and title stays
     * null.
     */
    public static void toSearchResultActivity(Activity activity, String Search) {
        Router.newIntent(activity)
                .to(SearchResultActivity.class)
                .putString("Search", Search)
                .launch();
    }

}
