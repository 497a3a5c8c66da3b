/*
 * Shows a paged list of items that mention the logged-in user, with pull-to-refresh and load-more.
 * A request goes through the presenter with the saved token, pageNo and pageSize. The presenter's
 * result comes back through getMentionMeListSucceed or getMentionMeListFaile. Both callbacks read
 * the shared pageNo to decide between replacing and appending and between finishing refresh and
 * load-more. pageNo must therefore still hold the requested page when the reply arrives. Tapping
 * an item opens DynamicDetailActivity for that item's article id.
 */
package com.selviro.jwhfat.ui.activity.community;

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
import com.selviro.jwhfat.bean.MessageOperationAritcleBean;
import com.selviro.jwhfat.present.MentionMePresenter;
import com.selviro.jwhfat.ui.adapter.community.MentionMeAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

/**
 *
 *  @description 提到我的列表
 **/
public class MentionMeActivity extends BaseActivity<MentionMePresenter> {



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
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;

    /**
     * Created in initRvMention. setData replaces its items for page 1 and addData appends later
     * pages.
     */
    private MentionMeAdapter mentionMeAdapter;

    /**
     * Read once in initData and sent with every list request.
     */
    private String token;

    //页码
    private int pageNo = 1;
    //每页条数
    private int pageSize = 10;

    /**
     * Sets the token before any listener or resume can send a request, then builds the views and
     * the paging listener.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        token = SharePreferenceUtil.getLoginUser().getToken();

        initView();

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Advances the page before the request, so the callbacks see the page being
                // loaded. A failed load steps it back.
                pageNo += 1;

                getP().getMentionMeList(token,pageNo,pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Resetting to 1 makes the success callback replace the list rather than append.
                pageNo = 1;

                getP().getMentionMeList(token,pageNo,pageSize);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so this is the initial load. It starts again
        // from page 1, so getMentionMeListSucceed replaces the list instead of appending.
        pageNo = 1;
        getP().getMentionMeList(token,pageNo,pageSize);
    }

    @Override
    public MentionMePresenter newP() {
        return new MentionMePresenter();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound by the fields above.
        return R.layout.activity_smart_refresh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields from this activity's window. This happens after
        // super.onCreate, and the required lookups fail if any id is missing from the layout.
        ButterKnife.bind(this);

    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));

        setToolBar(toolBar,true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);

        toolBarTitle.setText(R.string.mention_me);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        initRvMention();
    }

    private void initRvMention() {

        // A vertical list. The item decoration is drawn with the base background color.
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        mentionMeAdapter = new MentionMeAdapter(context);
        rvContent.setAdapter(mentionMeAdapter);

        mentionMeAdapter.setRecItemClick(new RecyclerItemCallback<MessageOperationAritcleBean.ListBean, MentionMeAdapter.MentionMeHolder>() {
            @Override
            public void onItemClick(int position, MessageOperationAritcleBean.ListBean model, int tag, MentionMeAdapter.MentionMeHolder holder) {
                super.onItemClick(position, model, tag, holder);

                // Opens the detail page with the tapped item's article id. position, tag and
                // holder are not used.
                DynamicDetailActivity.toDynamicDetailActivity(MentionMeActivity.this,
                        model.getArticleId());
            }
        });

    }

    //获取列表成功
    public void getMentionMeListSucceed(MessageOperationAritcleBean mentionMeBean){

        // A null bean or null list only stops the refresh and load-more indicators.
        if(mentionMeBean == null || mentionMeBean.getList() == null){
            refresh.finishRefresh();
            refresh.finishLoadmore();
            return;
        }

        // A page-1 reply comes from a refresh or from onResume, so it ends the refresh indicator
        // and replaces the list.
        if(pageNo == 1){
            refresh.finishRefresh();

            // An empty first page shows the no-mention message and hides the list.
            if(mentionMeBean.getList() == null
                    || mentionMeBean.getList().size() == 0){
                llLoadWrong.setVisibility(View.VISIBLE);
                tvWrongContent.setText(context.getString(R.string.no_mention_me));
                rvContent.setVisibility(View.GONE);

            }else {
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);

                mentionMeAdapter.setData(mentionMeBean.getList());
            }

            // Load-more stays on only while more items may remain. With pageSize 10, pageNo 3 and
            // count 25, 30 >= 25 turns it off. With count 30 it turns off as well.
            if(pageSize * pageNo >= mentionMeBean.getCount()){
                refresh.setEnableLoadmore(false);

            }else {
                refresh.setEnableLoadmore(true);

            }

        }else {
            // A later page ends the load-more indicator and appends. An empty page still appends
            // nothing and hides the error layout.
            refresh.finishLoadmore();

            llLoadWrong.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);

            mentionMeAdapter.addData(mentionMeBean.getList());


            // Same rule as page 1: with pageSize 10, pageNo 2 and count 35, 20 < 35 keeps
            // load-more on.
            if(pageSize * pageNo >= mentionMeBean.getCount()){
                refresh.setEnableLoadmore(false);

            }else {
                refresh.setEnableLoadmore(true);

            }

        }

    }

    //获取列表失败
    public void getMentionMeListFaile(String message){
        // The indicator stops and a failed load-more steps pageNo back. The list's visibility is
        // left as it was.
        if(pageNo == 1){
            refresh.finishRefresh();
        }else {
            refresh.finishLoadmore();
            // A failure on pageNo 3 steps it back to 2, so the next load-more asks for page 3
            // again instead of skipping it.
            pageNo -= 1;
        }
        // The error layout shows the presenter's message for both refresh and load-more failures.
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(message);
    }

    /**
     *  @description 启动本页
     *
     *  @param activity 传入页面
     **/
    public static void toMentionMeActivity(Activity activity){
        // Builds an intent for this activity from the caller and starts it with no extras.
        Router.newIntent(activity)
                .to(MentionMeActivity.class)
                .launch();
    }

}
