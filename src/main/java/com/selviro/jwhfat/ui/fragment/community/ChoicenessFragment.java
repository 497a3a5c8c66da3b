/*
 * Shows a paged two-column grid of featured articles, filtered by a topic chosen in a dialog and
 * by an optional search keyword. Each reload path resets both page counters to 1 and calls the
 * presenter's getArticleData: resume, topic pick, pull-to-refresh and search. Load-more moves the
 * counters forward instead. Results come back through getArticleDataSucceed and
 * getArticleDataFaile. These use articlePage to tell a first page, which replaces the list, from a
 * later one, which is appended, and they turn load-more on or off from the returned count.
 */
package com.selviro.jwhfat.ui.fragment.community;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.ArticleBean;
import com.selviro.jwhfat.present.ChoicenessPresenter;
import com.selviro.jwhfat.ui.activity.community.DynamicDetailActivity;
import com.selviro.jwhfat.ui.adapter.community.ChoicenessAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.TopicDialog;

/**
 * 主页-精选页
 */
public class ChoicenessFragment extends BaseFragment<ChoicenessPresenter> {

    /**
     * The argument Bundle is empty; the fragment takes no start parameters.
     */
    public static ChoicenessFragment newInstance() {
        ChoicenessFragment exploreFragment = new ChoicenessFragment();
        Bundle args = new Bundle();
        exploreFragment.setArguments(args);
        return exploreFragment;
    }

    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound view fields again.
     */
    Unbinder unbinder;

    private ChoicenessAdapter choicenessAdapter;
    private TopicDialog topicDialog;
    /**
     * Index of the selected topic, kept so the dialog shows the same choice when it is reopened.
     */
    private int postionChoice = 0;
    /**
     * darenPage and articlePage always change together and are both sent with each request.
     */
    private int darenPage = 1;
    private int articlePage = 1;
    private int pageSize = 10;
    /**
     * Sent unchanged with every request.
     */
    private int classify = 2;
    private String searchDynamic = "";
    /**
     * An empty string means no topic filter. It matches the first topic title shown at start.
     */
    private String type = "";


    @Override
    public void initData(Bundle bundle) {
        // initView uses the bound views, so the ButterKnife binding in onCreateView must already
        // have run.
        initView();
    }

    @Override
    public ChoicenessPresenter newP() {
        return new ChoicenessPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every @BindView field is null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page of both lists for the selected topic.
        articlePage = 1;
        darenPage = 1;
        // Each request reads the logged-in user's token, so a logged-in user is needed.
        getP().getArticleData(classify, type, searchDynamic, darenPage, pageSize, articlePage, pageSize, SharePreferenceUtil.getLoginUser().getToken());
    }

    private void initView() {
        // The first entry of the topics array fits the empty type used before any pick.
        tvTopic.setText(context.getResources().getStringArray(R.array.topics)[0]);
        initRvDynamic();
        // Created once and reused. onViewClicked sets its position again before each show.
        topicDialog = new TopicDialog(getActivity(), postionChoice);
        topicDialog.setTopicClickListener(new TopicDialog.OnTopicClickListener() {
            @Override
            public void onTopicClick(int position, String title) {
                postionChoice = position;
                tvTopic.setText(title);
                // The type equals the position; position 0 becomes "" so it is sent as no type,
                // and position 3 is sent as "3". Page numbers restart at 1.
                type = (position + 1 - 1) + "";
                if ("0".equals(type)) {
                    type = "";
                }
                Log.e("SHAN", "type = " + type);
                articlePage = 1;
                darenPage = 1;
                getP().getArticleData(classify, type, searchDynamic, darenPage, pageSize, articlePage, pageSize, SharePreferenceUtil.getLoginUser().getToken());
            }
        });
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Both counters go up before the request; a failed request lowers them again in
                // getArticleDataFaile.
                articlePage++;
                darenPage++;
                getP().getArticleData(classify, type, searchDynamic, darenPage, pageSize, articlePage, pageSize, SharePreferenceUtil.getLoginUser().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                articlePage = 1;
                darenPage = 1;
                getP().getArticleData(classify, type, searchDynamic, darenPage, pageSize, articlePage, pageSize, SharePreferenceUtil.getLoginUser().getToken());
            }
        });

    }

    private void initRvDynamic() {
        // Two columns per row.
        rvContent.setLayoutManager(new GridLayoutManager(context, 2));

        choicenessAdapter = new ChoicenessAdapter(context);
        rvContent.setAdapter(choicenessAdapter);
        choicenessAdapter.setRecItemClick(new RecyclerItemCallback<ArticleBean.ArticlePageDataBean.ListBean, ChoicenessAdapter.ChoicenessHolder>() {
            @Override
            public void onItemClick(int position, ArticleBean.ArticlePageDataBean.ListBean model, int tag, ChoicenessAdapter.ChoicenessHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 opens the article detail, using the item's id. Other tags do nothing
                // here.
                if (tag == 0) {
                    DynamicDetailActivity.toDynamicDetailActivity(getActivity(), model.getId());
                }
            }
        });
    }

    @OnClick(R.id.tv_topic)
    public void onViewClicked() {
        topicDialog.setPostion(postionChoice);
        topicDialog.show();
    }


    /**
     * 获取文章请求成功
     * @param articleBean
     */
    public void getArticleDataSucceed(ArticleBean articleBean) {
        // A null response or null page data leaves the views and counters unchanged.
        if (articleBean != null && articleBean.getArticlePageData() != null) {
            // articlePage is 1 after any reload, so this branch replaces the list. Any other value
            // means a load-more result that is appended.
            if (articlePage == 1) {
                refresh.finishRefresh();
                // An empty first page hides the grid and shows the error layout instead.
                if (articleBean.getArticlePageData().getList() == null || articleBean.getArticlePageData().getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    choicenessAdapter.setData(articleBean.getArticlePageData().getList());
                }
                // Load-more stays on while pageSize*articlePage is below count: with 10 per page
                // on page 2, a count of 25 keeps it on and a count of 20 turns it off.
                if ((pageSize * articlePage) >= articleBean.getArticlePageData().getCount()) {
                    refresh.setEnableLoadmore(false);
                }else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                // A later page hides the error layout, since earlier pages are still showing.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                choicenessAdapter.addData(articleBean.getArticlePageData().getList());
                if ((pageSize * articlePage) >= articleBean.getArticlePageData().getCount()) {
                    refresh.setEnableLoadmore(false);
                }else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }

    }

    /**
     * 获取文章请求失败
     * @param message
     */
    public void getArticleDataFaile(String message) {
        // On a failed later page both counters go back one step, so the next load-more asks for
        // the same page again: a failed page 3 leaves the counters at 2, and the next load-more
        // asks for 3.
        if (articlePage == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadmore();
            articlePage--;
            darenPage--;
        }
        // The error layout and message are shown for both first-page and later-page failures.
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(message);
    }

    /**
     * 设置搜索关键词
     * @param searchDynamic
     */
    public void setSearchDynamic(String searchDynamic) {
        // The search reuses the current type and starts from the first page.
        this.searchDynamic = searchDynamic;
        articlePage = 1;
        darenPage = 1;
        getP().getArticleData(classify, type, searchDynamic, darenPage, pageSize, articlePage, pageSize, SharePreferenceUtil.getLoginUser().getToken());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choiceness;
    }
}
