/*
 * Shows a community feed of articles, plus a horizontal strip of experts, for the CommunityType
 * passed through newInstance. Every load is a single getArticleData call that carries classify,
 * the search text for the current type and two page counters that move together. Resume,
 * pull-to-refresh, search, delete and a finished like or collect reset both counters to 1, while
 * load-more advances both. getArticleDataSucceed replaces each list on page 1 and appends on later
 * pages, and getArticleDataFaile rolls the counters back. The canZan and canCollect flags block a
 * repeated like or collect until addArticOperationSucceed or addArticOperationFaile clears them.
 */
package com.selviro.jwhfat.ui.fragment.community;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.Constants;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.ArticleBean;
import com.selviro.jwhfat.enums.CommunityType;
import com.selviro.jwhfat.present.DynamicAttentionPresenter;
import com.selviro.jwhfat.ui.activity.community.DynamicDetailActivity;
import com.selviro.jwhfat.ui.adapter.community.DynamicAttentionAdapter;
import com.selviro.jwhfat.ui.adapter.community.ExpertAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.single_page.PageRecyclerView;
import com.selviro.jwhfat.widget.MainClidItemDecoration;
import com.selviro.jwhfat.widget.NotScrollVerticallyLinearLayoutManager;
import com.selviro.jwhfat.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区动态 关注
 */
public class DynamicAttentionFragment extends BaseFragment<DynamicAttentionPresenter> {

    /**
     * ButterKnife fills the annotated view fields in onCreateView, and unbinding in onDestroyView
     * sets them back to null, so they are only usable between those two calls.
     */
    @BindView(R.id.rv_expert)
    RecyclerView rvExpert;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_expert_dynamic)
    TextView tvExpertDynamic;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    private List<ArticleBean.UserFollowDtoPageDataBean.ListBeanX> expertDataList = new ArrayList<>();
    private PageRecyclerView.PageAdapter                          myAdapter      = null;
    private ExpertAdapter        expertAdapter;
    /**
     * Both counters are set to 1 together and advanced together, but getArticleDataSucceed checks
     * articlePage for the article list and darenPage for the expert list when choosing between
     * setData and addData.
     */
    private int                  darenPage      = 1;
    private int                  articlePage    = 1;
    private int                  pageSize       = 10;
    /**
     * initData overwrites the starting 2 with 1 for DYNAMIC and 3 for any other type.
     */
    private int                  classify       = 2; //1 动态 3 我的关注动态查询
    /**
     * Each type keeps its own search text, and requests send whichever one matches communityType.
     */
    private String   searchDynamic   = "";
    private String   searchAttention = "";
    private SelectDialog selectDialog;
    CommunityType communityType;
    private DynamicAttentionAdapter dynamicAttentionAdapter;
    /**
     * Stays null when no user is logged in and is passed unchanged to every presenter call.
     */
    private String token;
    /**
     * Shared guards: while a like or collect request is outstanding, further taps of that kind are
     * ignored; both are cleared together by the result handlers.
     */
    private boolean canCollect = true;
    private boolean canZan = true;

    /**
     * initData reads the type back from the arguments under Constants.TYPE, so an instance created
     * without this factory has no arguments and fails in initData.
     */
    public static DynamicAttentionFragment newInstance(CommunityType communityType) {

        DynamicAttentionFragment dynamicAttentionFragment = new
                DynamicAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.TYPE, communityType);
        dynamicAttentionFragment.setArguments(bundle);
        return dynamicAttentionFragment;
    }


    /**
     * The token is read again because the logged-in user can change while the fragment is hidden,
     * and page 1 is reloaded every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(SharePreferenceUtil.getLoginUser() != null) {
            token = SharePreferenceUtil.getLoginUser().getToken();
        }
        articlePage = 1;
        darenPage = 1;
        if (communityType == CommunityType.DYNAMIC){
            getP().getArticleData(classify, "", searchDynamic, darenPage, pageSize, articlePage, pageSize, token);
        }else{
            getP().getArticleData(classify, "", searchAttention, darenPage, pageSize, articlePage, pageSize,token);
        }

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_attention;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if(SharePreferenceUtil.getLoginUser() != null) {
            token = SharePreferenceUtil.getLoginUser().getToken();
        }
        communityType = (CommunityType) getArguments().getSerializable(Constants.TYPE);
        // Only the DYNAMIC type sets up the expert strip and shows its heading, so expertAdapter
        // stays null for the other type.
        if (communityType == CommunityType.DYNAMIC) {
            initRvExpert();
            tvExpertDynamic.setVisibility(View.VISIBLE);
            classify = 1;
        } else {
            tvExpertDynamic.setVisibility(View.GONE);
            classify = 3;
        }


        initRvDynamic();

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Both lists move to their next page in one request; getArticleDataFaile undoes
                // this increment if the request fails.
                articlePage++;
                darenPage++;
                if (communityType == CommunityType.DYNAMIC){
                    getP().getArticleData(classify, "", searchDynamic, darenPage, pageSize, articlePage, pageSize,token);
                }else{
                    getP().getArticleData(classify, "", searchAttention, darenPage, pageSize, articlePage, pageSize,token);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Pull-to-refresh starts both lists again from page 1, which makes
                // getArticleDataSucceed replace their contents rather than append.
                articlePage = 1;
                darenPage = 1;
                if (communityType == CommunityType.DYNAMIC){
                    getP().getArticleData(classify, "", searchDynamic, darenPage, pageSize, articlePage, pageSize,token);
                }else{
                    getP().getArticleData(classify, "", searchAttention, darenPage, pageSize, articlePage,pageSize, token);
                }

            }
        });
    }

    private void initRvDynamic() {


        rvDynamic.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context));
        dynamicAttentionAdapter = new DynamicAttentionAdapter(context);
        rvDynamic.setAdapter(dynamicAttentionAdapter);
        dynamicAttentionAdapter.setRecItemClick(new RecyclerItemCallback<ArticleBean.ArticlePageDataBean.ListBean, DynamicAttentionAdapter.ExamHolder>() {
            @Override
            public void onItemClick(int position, ArticleBean.ArticlePageDataBean.ListBean listBean, int action, DynamicAttentionAdapter.ExamHolder holder) {
                super.onItemClick(position, listBean, action, holder);
                // Action codes from the adapter: 0 opens the detail screen, 1 opens a
                // delete-or-report dialog, 2 toggles like and 3 toggles collect.
                switch (action) {
                    case 0:
                        DynamicDetailActivity.toDynamicDetailActivity(getActivity(), listBean.getId());
                        break;
                    case 1:
                        // The flag is true only when a user is logged in and their id equals the
                        // article's memberId, which makes the dialog offer delete instead of
                        // report.
                        initTipOffDeleteDialog(SharePreferenceUtil.getLoginUser() != null && SharePreferenceUtil.getLoginUser().getId().equals(listBean.getMemberId()), listBean.getId());
                        selectDialog.show();
                        break;
                    case 2:
                        // The value sent is the opposite of the current state: isUp "1" sends "0"
                        // (unlike), and any other value, null included, sends "1".
                        if (canZan) {
                            canZan = false;
                            if ("1".equals(listBean.getIsUp())) {
                                getP().doGoodOperation(token, listBean.getId(), "0");
                            } else {
                                getP().doGoodOperation(token, listBean.getId(), "1");
                            }
                        }
                        break;
                    case 3:
                        // Collect uses the same pattern: isCollect "1" sends "0", and anything
                        // else sends "1".
                        if (canCollect) {
                            canCollect = false;
                            if ("1".equals(listBean.getIsCollect())) {
                                getP().doCollectOperation(token, listBean.getId(), "0");
                            } else {
                                getP().doCollectOperation(token, listBean.getId(), "1");
                            }
                        }
                        break;
                }
            }
        });

    }

    /**
     * Each call replaces selectDialog with a new one-item dialog for the given article, so the
     * caller must show it afterwards. Tapping the item dismisses the dialog, then either deletes
     * the article or reports it with type "1".
     */
    private void initTipOffDeleteDialog(boolean isShelf, String articleId) {
        List<String> listDialog = new ArrayList<>();
        if (isShelf) {
            listDialog.add(getResources().getString(R.string.delete_dynamic));
        } else {
            listDialog.add(getResources().getString(R.string.tip_off));
        }
        selectDialog = new SelectDialog(getActivity(), R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {
            @Override
            public void onItemClick(Activity context, AdapterView<?> parent, View view, int position, long id) {
                selectDialog.dismiss();
                if (isShelf) {
                    getP().deleteArticle(token, articleId);
                } else {
                    getP().doReportOperation(token, articleId, "1");
                }
            }
        }, listDialog, getResources().getColor(R.color.black_333333));
        selectDialog.setItemColor(getResources().getColor(R.color.black_333333), getResources().getColor(R.color.black_333333));
    }

    /**
     * Horizontal expert strip. Action 1 toggles follow: isFollow 0 sends "1" unless the expert is
     * the logged-in user, who only gets a toast, and any other value sends "0".
     */
    private void initRvExpert() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvExpert.setLayoutManager(linearLayoutManager);
        rvExpert.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        expertAdapter = new ExpertAdapter(context);
        rvExpert.setAdapter(expertAdapter);
        expertAdapter.setRecItemClick(new RecyclerItemCallback<ArticleBean.UserFollowDtoPageDataBean.ListBeanX, ExpertAdapter.ExpertHolder>() {
            @Override
            public void onItemClick(int position, ArticleBean.UserFollowDtoPageDataBean.ListBeanX listBeanX, int action, ExpertAdapter.ExpertHolder holder) {

                super.onItemClick(position, listBeanX, action, holder);
                switch (action) {

                    case 1:
                        if (listBeanX.getIsFollow() == 0) {
                            if (SharePreferenceUtil.getLoginUser() != null && listBeanX.getUserId().equals(SharePreferenceUtil.getLoginUser().getId())) {
                                showTs(context.getString(R.string.toast_attention_self));
                            } else {
                                getP().doAttentionOperation(token, listBeanX.getUserId(), "1");
                            }
                        } else {
                            getP().doAttentionOperation(token, listBeanX.getUserId(), "0");
                        }
                        break;

                }
            }
        });


    }

    @Override
    public DynamicAttentionPresenter newP() {
        return new DynamicAttentionPresenter();
    }

    /**
     * Binding has to happen after super.onCreateView has produced the view, since the lookups
     * search that view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after super releases the view references so the fragment holds none of them once
     * its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Like and collect both report through this handler, so both guards are re-enabled whichever
     * operation finished.
     */
    public void addArticOperationSucceed() {
        canCollect = true;
        canZan = true;
        // This reloads from the first pages, so getArticleDataSucceed replaces the list.
        articlePage = 1;
        darenPage = 1;
        if (communityType == CommunityType.DYNAMIC){
            getP().getArticleData(classify, "", searchDynamic, darenPage, pageSize, articlePage, pageSize, token);
        }else{
            getP().getArticleData(classify, "", searchAttention, darenPage, pageSize, articlePage, pageSize, token);
        }
    }

    /**
     * On failure the guards are cleared but nothing is reloaded, so the list keeps showing the old
     * like and collect state.
     */
    public void addArticOperationFaile() {
        canCollect = true;
        canZan = true;
    }

    public void deleteArticleSucceed() {
        showTs(context.getResources().getString(R.string.delete_dynamic_succeed));
        // Both pages are reset, so both lists are replaced.
        articlePage = 1;
        darenPage = 1;
        if (communityType == CommunityType.DYNAMIC){
            getP().getArticleData(classify, "", searchDynamic, darenPage, pageSize, articlePage, pageSize,token);
        }else{
            getP().getArticleData(classify, "", searchAttention, darenPage, pageSize, articlePage, pageSize,token);
        }
    }

    public void doReportOperationSucceed() {
        showTs(context.getResources().getString(R.string.tip_off_succeed));
    }

    /**
     * Articles and experts are handled separately: either part of the response may be missing, and
     * the other part is still applied. On page 1 an empty or null article list shows the error
     * layout in place of the list.
     */
    public void getArticleDataSucceed(ArticleBean articleBean) {

        if (articleBean != null && articleBean.getArticlePageData() != null) {
            if (articlePage == 1) {
                refresh.finishRefresh();
                if (articleBean.getArticlePageData().getList() == null || articleBean.getArticlePageData().getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvDynamic.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvDynamic.setVisibility(View.VISIBLE);
                    dynamicAttentionAdapter.setData(articleBean.getArticlePageData().getList());
                }
                // Load-more stops once the rows requested reach count. With pageSize 10, page 3
                // and count 25, 30 >= 25 disables it. With count 30 it is disabled as well.
                if (pageSize * articlePage >= articleBean.getArticlePageData().getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                // Later pages finish the load-more animation and append, hiding any error layout
                // left from an earlier failure.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvDynamic.setVisibility(View.VISIBLE);
                dynamicAttentionAdapter.addData(articleBean.getArticlePageData().getList());
                if (pageSize * articlePage >= articleBean.getArticlePageData().getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
        //刷新达人
        if (articleBean != null && articleBean.getUserFollowDtoPageData() != null && articleBean.getUserFollowDtoPageData().getList() != null) {
            if (darenPage == 1) {
                expertAdapter.setData(articleBean.getUserFollowDtoPageData().getList());
            } else {
                expertAdapter.addData(articleBean.getUserFollowDtoPageData().getList());
            }
        }

    }

    /**
     * A failed later page rolls both counters back so the next load-more asks for the same page
     * again; for example, articlePage 3 failing returns it to 2, and the retry requests 3. The
     * error layout and message are shown on every failure, including page 1.
     */
    public void getArticleDataFaile(String content) {

        if (articlePage == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadmore();
            articlePage--;
            darenPage--;
        }
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(content);

    }

    /**
     * Stores the text and at once requests page 1 of both lists with it.
     */
    public void setSearchDynamic(String searchDynamic) {

        this.searchDynamic = searchDynamic;
        // The search is sent from page 1 of both lists.
        articlePage = 1;
        darenPage = 1;
        getP().getArticleData(classify, "", searchDynamic, darenPage, pageSize, articlePage, pageSize,token);

    }

    /**
     * Same as setSearchDynamic, but for the attention search text.
     */
    public void setSearchAttention(String searchAttention) {

        this.searchAttention = searchAttention;
        articlePage = 1;
        darenPage = 1;
        getP().getArticleData(classify, "", searchAttention, darenPage, pageSize, articlePage, pageSize,token);

    }
}
