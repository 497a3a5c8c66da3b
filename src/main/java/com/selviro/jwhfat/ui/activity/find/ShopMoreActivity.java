/*
 * Shows a two-column grid of goods for one goods id, fetched page by page through
 * GoodsMorePresenter and fed into a GoodsMoreAdapter. The id and toolbar title arrive as intent
 * extras written by toShopMoreActivity and read in initData. onResume and the pull-to-refresh
 * handler reload page 1, while load-more asks for the next page. The presenter's result comes back
 * through getGoodsMoreSuc, which compares this.page with the response to decide whether to replace
 * or append items and whether further loading stays enabled. Tapping an item with tag 0 opens its
 * goods URL in an external app.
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
import com.selviro.jwhfat.present.GoodsMorePresenter;
import com.selviro.jwhfat.ui.adapter.find_new.GoodsMoreAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;


public class ShopMoreActivity extends BaseActivity<GoodsMorePresenter>{

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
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
    String tbPath = "https://detail.tmall.com/item.htm?id=598593170283&ali_refid=a3_430673_1006:1175790156:N:nJvDYZSOTZPEz1nxmkpgcg==:9cd3cb61b55691919972313fa4c9c71c&ali_trackid=1_9cd3cb61b55691919972313fa4c9c71c&spm=a2e15.8261149.07626516002.4";
    GoodsMoreAdapter goodsMoreAdapter;


    /**
     * One-based number of the page last requested. getGoodsMoreSuc reads it to tell a first-page
     * response from a later one, so it must be set before each query is sent.
     */
    private int page=1;
    /**
     * Page size sent with every query, also used to judge whether more pages may exist.
     */
    private int rows=10;
    /**
     * Stays null if the activity is started without extras, and is passed unchanged to every
     * query.
     */
    private String GoodsId;
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list setup runs after super.onCreate so that rvContent is already bound to the
        // layout. The adapter must exist before any query result reaches getGoodsMoreSuc.
        initRecView();

    }

    private void initRecView() {
        rvContent.setLayoutManager(new GridLayoutManager(context,2));
        rvContent.setNestedScrollingEnabled(false);
        goodsMoreAdapter = new GoodsMoreAdapter(context);
        rvContent.setAdapter(goodsMoreAdapter);

        goodsMoreAdapter.setRecItemClick(new RecyclerItemCallback<GoodsMoreBean.GoodsListBean.ListBean, GoodsMoreAdapter.GoodsMoreViewHolder>() {
            @Override
            public void onItemClick(int position, GoodsMoreBean.GoodsListBean.ListBean model, int tag, GoodsMoreAdapter.GoodsMoreViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 opens the goods. Any other tag gets just the superclass callback.
                if (tag == 0){
                    Log.e("SHAN", "onItemClick:---- " );
                    // The link opens only when the app is installed. Otherwise a toast is shown
                    // and no activity is started.
                    try {

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // The item's goods URL becomes the intent data that the explicit component
                        // set below receives.
                        Uri content_url = Uri.parse(model.getGoodsUrl());
                        intent.setData(content_url);
                        intent.setData(content_url);
                        // The target is an explicit component. If it is not there, startActivity
                        // throws ActivityNotFoundException, which shows the toast.
                        intent.setClassName("com.taobao.taobao","com.taobao.tao.detail.activity.DetailActivity");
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
        page=1;
        // Each return to the screen restarts from page 1, so the first-page response replaces the
        // adapter's items rather than appending to them.
        getP().QueryGoodsList(SharePreferenceUtil.getLoginUser().getToken(),"",GoodsId,rows,page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        // Without extras, GoodsId and title stay null. The query is then sent with a null id and
        // the toolbar shows no title.
        if (bundle!=null) {
            GoodsId = bundle.getString("GoodsId");
            title = bundle.getString("Title");
        }

        Log.e("SHAN", "initData: 2---"+title+GoodsId );

        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar,true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(title);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is bumped before the request, so when the response arrives this.page
                // already names the page it answers.
                page++;
                getP().QueryGoodsList(SharePreferenceUtil.getLoginUser().getToken(),"",GoodsId,rows,page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                getP().QueryGoodsList(SharePreferenceUtil.getLoginUser().getToken(),"",GoodsId,rows,page);
            }
        });

    }


    @Override
    public GoodsMorePresenter newP() {
        return new GoodsMorePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    /**
     * The parameter is the response, while this.page is the field. A null response returns without
     * finishing the refresh or load-more animation.
     */
    public void getGoodsMoreSuc(GoodsMoreBean page) {
        if (page!=null) {
            if (this.page == 1){
                refresh.finishRefresh();
                refresh.setEnableLoadmore(true);
                // An empty first page shows the load-error layout in place of the grid and leaves
                // the adapter's current items as they were.
                if (page.getGoodsList().getList()==null||page.getGoodsList().getList().size()==0){
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    goodsMoreAdapter.setData(page.getGoodsList().getList());

                }
                // Example with rows 10 on page 1: a list of 7 gives 10 > 7 and turns automatic
                // load-more off, while a list of 10 keeps it on. Pull-to-load-more stays enabled
                // either way, as set above.
                if (page.getGoodsList().getList()==null||(this.page*rows)>page.getGoodsList().getList().size()){
                    refresh.setEnableAutoLoadmore(false);
                }else {
                    refresh.setEnableAutoLoadmore(true);
                }

            }else {
                // Any later page shows the grid and appends, even when the response list is empty.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                goodsMoreAdapter.addData(page.getGoodsList().getList());
                // Compares rows with the size of this response's list. A null list or fewer items
                // than rows disables load-more.
                if (page.getGoodsList().getList()==null||rows>page.getGoodsList().getList().size()){
                    refresh.setEnableLoadmore(false);
                }else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }

    }
    /**
     * The extra keys written here must match the ones read in initData, or the screen opens with
     * no id and no title.
     */
    public static void toShopMoreActivity(Activity activity,String GoodsId,String title){
        Router.newIntent(activity).to(ShopMoreActivity.class)
                .putString("GoodsId", GoodsId)
                .putString("Title", title)
                .launch();
    }
}
