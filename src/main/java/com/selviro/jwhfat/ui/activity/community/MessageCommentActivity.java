package com.selviro.jwhfat.ui.activity.community;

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
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CommentMeListBean;
import com.selviro.jwhfat.present.CommentMePresenter;
import com.selviro.jwhfat.ui.adapter.community.MessageCommentAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

/**
 * 展示评论列表
 * 要评论列表，之后点击就是文章详情
 */
public class MessageCommentActivity extends BaseActivity<CommentMePresenter> {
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

    private MessageCommentAdapter messageCommentAdapter;

    private int page = 1;
    private int rows = 10;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;




    @Override
    public void initData(Bundle savedInstanceState) {
        initView();

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;

                getP().CommentMeList(SharePreferenceUtil.getLoginUser().getToken(),page,rows);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getP().CommentMeList(SharePreferenceUtil.getLoginUser().getToken(),page,rows);

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getP().CommentMeList(SharePreferenceUtil.getLoginUser().getToken(),page,rows);


    }


    @Override
    public CommentMePresenter newP() {
        return new CommentMePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_refresh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.comment);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        initRvMention();

    }

    private void initRvMention() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        messageCommentAdapter = new MessageCommentAdapter(context);
        rvContent.setAdapter(messageCommentAdapter);


        messageCommentAdapter.setRecItemClick(new RecyclerItemCallback<CommentMeListBean.ListBean, MessageCommentAdapter.MessageCommentHolder>() {
            @Override
            public void onItemClick(int position, CommentMeListBean.ListBean model, int tag, MessageCommentAdapter.MessageCommentHolder holder) {
                super.onItemClick(position, model, tag, holder);

                DynamicDetailActivity.toDynamicDetailActivity(MessageCommentActivity.this, model.getArticleId());


            }
        });
    }

    public static void toMessageCommentActivity(Activity activity) {
        Router.newIntent(activity).to(MessageCommentActivity.class).launch();


    }

    public void getCommentMeList(CommentMeListBean commentMeListBean){
        Log.e("MessageDebug", "getCommentMeList: 拿到评论列表" );
        if (commentMeListBean!=null){
            if (page == 1) {
                refresh.finishRefresh();
                if (commentMeListBean.getList() != null&&commentMeListBean.getCount()!=0) {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    messageCommentAdapter.setData(commentMeListBean.getList());
                }else {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }

                //分页 加载更多的时候
                if (page * rows >= commentMeListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }

            }else {
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                messageCommentAdapter.addData(commentMeListBean.getList());

                if (page * rows >= commentMeListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }



        }

    }
}
