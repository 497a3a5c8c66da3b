/*
 * Shows a banner carousel and a paged list of goods, both filled by one presenter query that takes
 * the logged-in user's token, a row count and a page number. onCreate asks for page 1,
 * pull-to-refresh goes back to page 1 and empties the banner lists, and load-more moves to the
 * next page. Each of these requests is skipped when no user is logged in. getBannerListSuc handles
 * a FindBean result: it stops both spinners, fills the banner only on page 1, replaces or appends
 * the goods list, and turns load-more on or off from the item count. Views are bound in
 * onCreateView and released in onDestroyView, and taps on the search bar, banner or list items
 * open other screens.
 */
package com.selviro.jwhfat.ui.fragment.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.FindBean;
import com.selviro.jwhfat.present.BannerPresenter;
import com.selviro.jwhfat.ui.activity.find.CommunityListActivity;
import com.selviro.jwhfat.ui.activity.find.ShopMoreActivity;
import com.selviro.jwhfat.ui.activity.index.SearchActivity;
import com.selviro.jwhfat.ui.adapter.find_new.ShoppingAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.ArrayList;

public class FindFragment extends BaseFragment<BannerPresenter> {

    String bannerId;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    /**
     * page is the 1-based page last requested; onCreate and onRefresh set it to 1 and onLoadmore
     * increments it before querying, and getBannerListSuc reads it to tell a first page from a
     * later one.
     */
    private int page = 1;
    /**
     * rows is the page size sent with every query and also the count that decides whether
     * load-more stays enabled.
     */
    private int rows = 10;
    private Banner banner;
    /**
     * Banner image paths and titles are kept index-aligned, since getBannerListSuc appends both
     * from the same banner entry; onRefresh clears both before requesting page 1 again so the
     * slides are not doubled.
     */
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    private String title;
    Unbinder unbinder;
    ShoppingAdapter shoppingAdapter;
    @BindView(R.id.view_system)
    View viewSystem;
    private boolean isFirst = true;

    public FindFragment() {
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initData(Bundle state) {
        initRecView();
        initView();
        setSystemViewHeight(viewSystem);
    }

    private void initRecView() {
        System.out.println("------111");
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setNestedScrollingEnabled(false);
        shoppingAdapter = new ShoppingAdapter(context);
        rvContent.setAdapter(shoppingAdapter);
        // Tag 0 from the adapter opens the shop screen for the tapped item's id and type name;
        // other tags are ignored.
        shoppingAdapter.setRecItemClick(new RecyclerItemCallback<FindBean.GoodsListBean.ListBean, ShoppingAdapter.ShoppingViewHolder>() {
            @Override
            public void onItemClick(int position, FindBean.GoodsListBean.ListBean model, int tag, ShoppingAdapter.ShoppingViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    case 0:
                        Log.e("SHAN", "initData: 1---" + model.getId());
                        Log.e("SHAN", "initData: ---" + model.getTypeName());
                        ShopMoreActivity.toShopMoreActivity(getActivity(), model.getId(), model.getTypeName());
                        break;
                    default:
                        break;
                }
            }
        });
        // Made non-focusable so a tap does not start typing; the click reaches onViewClicked,
        // which opens the search screen instead.
        etSearch.setFocusable(false);

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                System.out.println("-----loadmore");
                if (SharePreferenceUtil.getLoginUser() == null) {
                    refresh.finishLoadmore();
                    return;
                }
                page = page + 1;
                isFirst = false;
                getP().QueryBannerList(SharePreferenceUtil.getLoginUser().getToken(), "", "", rows, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                System.out.println("-----onRefresh");
                if (SharePreferenceUtil.getLoginUser() == null) {
                    refresh.finishRefresh();
                    return;
                }
                isFirst = false;
                page = 1;
                list_path.clear();
                list_title.clear();
                getP().QueryBannerList(SharePreferenceUtil.getLoginUser().getToken(), "", "", rows, page);
            }
        });
    }

    private void initView() {
        // The banner is looked up through getView() rather than bound, so this needs the inflated
        // layout to exist when it runs.
        banner = (Banner) getView().findViewById(R.id.banner);
        //放图片地址的集合
        list_path = new ArrayList<>();
        //放标题的集合
        list_title = new ArrayList<>();
        rvContent.setNestedScrollingEnabled(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Requests page 1 as soon as the fragment is created, but only for a logged-in user;
        // otherwise nothing is requested here.
        super.onCreate(savedInstanceState);
        page = 1;
        if (SharePreferenceUtil.getLoginUser() != null) {
            getP().QueryBannerList(SharePreferenceUtil.getLoginUser().getToken(), "", "", rows, page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @OnClick({R.id.et_search, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                SearchActivity.toSearchActivity(getActivity(), "find");
                break;
            case R.id.ll_search:
                SearchActivity.toSearchActivity(getActivity(), "find");
                break;
        }
    }

    @Override
    public BannerPresenter newP() {
        return new BannerPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view from the base class and keeps the Unbinder so
        // onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the click listeners; the binding throws if it is
        // unbound a second time.
        unbinder.unbind();
    }

    //自定义图片加载
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Banner image paths are Strings, so path is cast and handed to Glide to load into the
            // slide's ImageView.
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * 首页轮播
     */
    public void getBannerListSuc(FindBean bannerBean) {
        // Both spinners are stopped whichever action sent the request, since refresh and load-more
        // share this handler; a null result changes nothing else.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        //获取首页轮播集合
        if (bannerBean != null) {

            isFirst = true;
            // Banner entries are taken only from page 1, so load-more results never add slides.
            if (page == 1) {
                for (int i = 0; i < bannerBean.getBannerList().size(); i++) {
                    list_path.add(bannerBean.getBannerList().get(i).getImage());
                    list_title.add(bannerBean.getBannerList().get(i).getTitle());
                }
            }
            isFirst = false;

            //设置banner样式
            banner.setBannerStyle(5);
            //设置图片加载器
            banner.setImageLoader(new MyLoader());
            //设置图片集合
            banner.setImages(list_path);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置标题集合（当banner样式有显示title时）
            banner.setBannerTitles(list_title);
            //设置轮播时间
            banner.setDelayTime(3000);
            banner.isAutoPlay(true);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Log.e("SHAN", "你点了第" + position + "张轮播图" + bannerId);
                    // The tapped slide's id is looked up by position in this result's banner list
                    // and passed to the community list screen.
                    bannerId = bannerBean.getBannerList().get(position).getId();
                    //跳转社区列表
                    CommunityListActivity.toCommunityListActivity(getActivity(), bannerId);
                }
            }).start();


            // Page 1 replaces the adapter data, or shows the empty-state view and hides the list
            // when no goods came back.
            if (page == 1) {
                if (bannerBean.getGoodsList().getList() == null || bannerBean.getGoodsList().getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);

                    shoppingAdapter.setData(bannerBean.getGoodsList().getList());
                }
                // Load-more stays on only if a full first page came back: with rows 10 and page 1,
                // 10 items enable it and 7 items disable it.
                if (bannerBean.getGoodsList().getList() == null
                        || rows * page > bannerBean.getGoodsList().getList().size()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                // Later pages always show the list and append to it, so earlier items stay in
                // place.
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);

                if (bannerBean.getGoodsList().getList() != null) {
                    shoppingAdapter.addData(bannerBean.getGoodsList().getList());
                }
                // Each later page needs at least rows returned items to keep load-more on.
                if (bannerBean.getGoodsList().getList() == null
                        || rows > bannerBean.getGoodsList().getList().size()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }


        }
    }


}
