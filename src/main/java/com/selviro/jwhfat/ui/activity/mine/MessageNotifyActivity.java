/*
 * Shows two tabbed lists for the logged-in user: messages in rvContent with refresh, and
 * notifications in rvContent1 with refresh1. Each list has its own presenter query and its own
 * result method. The fields page, rows and type are shared by both tabs; type picks the tab (1 for
 * messages, 2 for notifications), and getMessageListSuc drops results unless type is 1. onResume
 * always goes back to the message request on page 1. The header clicks swap which list and title
 * markers are visible, then request that tab's data.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MessageListBean;
import com.selviro.jwhfat.bean.NotifyMessageBean;
import com.selviro.jwhfat.present.MessagePresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.find.MessageListActivity;
import com.selviro.jwhfat.ui.adapter.mine.MessageAdapter;
import com.selviro.jwhfat.ui.adapter.mine.NotifyNewAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

/**
 * 功能描述：消息通知
 */

public class MessageNotifyActivity extends BaseActivity<MessagePresenter> {

    @BindView(R.id.header1)
    MaterialHeader header1;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.tv_problem)
    TextView tvProblem;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_message_title)
    LinearLayout llMessageTitle;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_notify_title)
    LinearLayout llNotifyTitle;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Adapter for the message tab.
     */
    MessageAdapter messageAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.refresh1)
    SmartRefreshLayout refresh1;
    @BindView(R.id.rv_content1)
    RecyclerView rvContent1;
    /**
     * Adapter for the notification tab.
     */
    NotifyNewAdapter notifyNewAdapter;

    /**
     * Current page for whichever tab last requested; both lists read and change this one value.
     */
    private int page = 1;
    /**
     * Page size for both tabs. It starts at 10 and becomes 1000 when the notification tab is
     * chosen, and nothing in this class sets it back.
     */
    private int rows = 10;
    /**
     * Which list requests go to: 1 for messages, 2 for notifications.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRecView1 sets type to 2, but onResume runs afterwards and sets it back to 1 before
        // the first request.
        initRecView1();
        initRecView();
    }

    private void initRecView1() {
        type=2;
        notifyNewAdapter = new NotifyNewAdapter(context);
        rvContent1.setLayoutManager(new LinearLayoutManager(context));
        rvContent1.setAdapter(notifyNewAdapter);

        // Both of this list's listeners call queryNotifyList with whatever type is current.
        refresh1.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getP().queryNotifyList(SharePreferenceUtil.getLoginUser().getToken(), type, rows, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().queryNotifyList(SharePreferenceUtil.getLoginUser().getToken(), type, rows, page);
            }
        });

        notifyNewAdapter.setRecItemClick(new RecyclerItemCallback<NotifyMessageBean.ListBean, NotifyNewAdapter.NotifyViewHolder>() {
        });
    }

    private void initRecView() {
        messageAdapter = new MessageAdapter(context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(messageAdapter);

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getP().queryMessageList(SharePreferenceUtil.getLoginUser().getToken(), type, rows, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().queryMessageList(SharePreferenceUtil.getLoginUser().getToken(), type, rows, page);
            }
        });

        // Only tag 0 opens MessageListActivity with the item's id; other tags are ignored.
        messageAdapter.setRecItemClick(new RecyclerItemCallback<MessageListBean.ListBean, MessageAdapter.MessageViewHolder>() {
            @Override
            public void onItemClick(int position, MessageListBean.ListBean model, int tag, MessageAdapter.MessageViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (tag == 0) {
                     MessageListActivity.toMessageListActivity(context, model.getId());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume requests the message tab's first page without changing which views are
        // visible, and rows keeps its current value.
        page = 1;
        type = 1;
        getP().queryMessageList(SharePreferenceUtil.getLoginUser().getToken(), type, rows, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_notify;
    }

    @Override
    public void initData(Bundle bundle) {
        setSystemViewHeight(viewSystem);
        // Sizes the status bar strip and makes it transparent.
        viewSystem.setBackground(getResources().getDrawable(R.color.color_trans));
    }

    @Override
    public MessagePresenter newP() {
        return new MessagePresenter();
    }

    @OnClick({R.id.img_back, R.id.ll_message_title, R.id.ll_notify_title})
    public void onViewClicked(View view) {
        // Back starts IndexActivity instead of finishing this screen.
        switch (view.getId()) {
            case R.id.img_back:
                startActivity(new Intent(this, IndexActivity.class));
                break;
            case R.id.ll_message_title:
                // Message tab: shows its list and marker, hides the notification ones, and sets
                // type 1 so getMessageListSuc accepts the result. The request uses the current
                // page and rows values.
                llMessage.setVisibility(View.VISIBLE);
                llNotify.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvLeft.setVisibility(View.VISIBLE);
                rvContent1.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                type = 1;
                getP().queryMessageList(SharePreferenceUtil.getLoginUser().getToken(), type, rows, page);
                break;
            case R.id.ll_notify_title:
                // Notification tab: page becomes 1 and rows becomes 1000, so up to 1000
                // notifications arrive in a single page.
                rvContent1.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
                tvLeft.setVisibility(View.GONE);
                llNotify.setVisibility(View.VISIBLE);
                llMessage.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                type = 2;
                page = 1;
                rows = 1000;
                getP().queryNotifyList(SharePreferenceUtil.getLoginUser().getToken(), type, rows, page);
                break;
        }
    }

    /**
     * Results are applied only while type is 1, so a message response that arrives after switching
     * to notifications is dropped.
     */
    public void getMessageListSuc(MessageListBean data) {
        if (data != null && type == 1) {
            if (page == 1) {
                refresh.finishRefresh();
                // A null list or a count of 0 shows the shared llLoadWrong panel instead of the
                // list; old adapter rows stay but are hidden.
                if (data.getList() != null && data.getCount() != 0) {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    messageAdapter.setData(data.getList());
                } else {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }
                // Example: rows 10, count 11. Page 1 gives 10, less than 11, so auto load-more
                // stays on. With count 10 it turns off.
                if (page * rows >= data.getCount()) {
                    refresh.setEnableAutoLoadmore(false);
                } else {
                    refresh.setEnableAutoLoadmore(true);
                    refresh.setEnableLoadmore(true);
                }

            } else {
                // Later pages are appended, and load-more ends once page * rows reaches count. For
                // example, with rows 10 and count 30, page 3 gives 30 and disables it.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                messageAdapter.addData(data.getList());
                if (page * rows >= data.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
    }
    public void getNotifyListSuc(NotifyMessageBean data) {
        // There is no type check here, so any non-null notification result is applied to refresh1
        // and rvContent1.
        if (data != null) {
            if (page == 1) {
                refresh1.finishRefresh();
                // Empty handling works the same way as on the message tab and uses the same
                // llLoadWrong panel.
                if (data.getList() != null && data.getCount() != 0) {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent1.setVisibility(View.VISIBLE);
                    notifyNewAdapter.setData(data.getList());
                } else {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent1.setVisibility(View.GONE);
                }
                // Example: rows 1000, count 40. Page 1 gives 1000 >= 40, so auto load-more turns
                // off after the first page.
                if (page * rows >= data.getCount()) {
                    refresh1.setEnableAutoLoadmore(false);
                } else {
                    refresh1.setEnableAutoLoadmore(true);
                    refresh1.setEnableLoadmore(true);
                }

            } else {
                // Appends a later page and stops load-more once page * rows reaches count. For
                // example, with rows 1000 and count 1500, page 2 gives 2000 and disables it.
                refresh1.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent1.setVisibility(View.VISIBLE);
                notifyNewAdapter.addData(data.getList());
                if (page * rows >= data.getCount()) {
                    refresh1.setEnableLoadmore(false);
                } else {
                    refresh1.setEnableLoadmore(true);
                }
            }
        }
    }
}
