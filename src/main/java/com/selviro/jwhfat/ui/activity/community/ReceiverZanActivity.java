/*
 * Shows a paged list in a pull-to-refresh layout, and tapping an item opens DynamicDetailActivity
 * with that item's article id. Pull-to-refresh and every onResume reset pageNo to 1 and ask the
 * presenter for that page with the stored token, while load-more raises pageNo first. The success
 * handler relies on pageNo to decide whether to replace or append the list, and it enables
 * load-more only while pageSize * pageNo is below the reported count. The failure handler lowers
 * pageNo again, so the next load-more asks for the same page.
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
import com.selviro.jwhfat.present.ReceiverZanPresenter;
import com.selviro.jwhfat.ui.adapter.community.ReceiverZanAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

public class ReceiverZanActivity extends BaseActivity<ReceiverZanPresenter> {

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


    private ReceiverZanAdapter receiverZanAdapter;
    /**
     * This is the page last requested, starting at 1. It changes before the response arrives, and
     * getMyUpListSucceed reads it to decide whether to replace or append.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Read once from the stored login user in initData and sent with every page request.
     */
    private String token;

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        initView();

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo is raised before the request, and if the request fails, getMyUpListFaile
                // lowers it again, so the same page is asked for on the next load-more.
                pageNo++;
                getP().getMyUpList(token, pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getP().getMyUpList(token, pageNo, pageSize);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the response replaces the list instead of
        // appending.
        pageNo = 1;
        getP().getMyUpList(token, pageNo, pageSize);
    }

    @Override
    public ReceiverZanPresenter newP() {
        return new ReceiverZanPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ReceiverZanActivity_ViewBinding, and initView and the
        // result handlers use these views.
        ButterKnife.bind(this);
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        // The status-bar spacer and the toolbar are painted white, with a black back icon and a
        // dark title colour to match.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.receiver_zan);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        initRvReceiver();
    }


    private void initRvReceiver() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        receiverZanAdapter = new ReceiverZanAdapter(context);
        rvContent.setAdapter(receiverZanAdapter);

        receiverZanAdapter.setRecItemClick(new RecyclerItemCallback<MessageOperationAritcleBean.ListBean, ReceiverZanAdapter.ReceiverZanHolder>() {
            @Override
            public void onItemClick(int position, MessageOperationAritcleBean.ListBean model, int tag, ReceiverZanAdapter.ReceiverZanHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Opens the detail screen for the tapped item, using only its article id.
                DynamicDetailActivity.toDynamicDetailActivity(ReceiverZanActivity.this, model.getArticleId());
            }
        });
    }


    /**
     * Which page a result belongs to is taken from the field pageNo, not from the response.
     */
    public void getMyUpListSucceed(MessageOperationAritcleBean messageOperationAritcleBean) {
        // A null response or list only stops the refresh and load-more indicators.
        if (messageOperationAritcleBean == null || messageOperationAritcleBean.getList() == null) {
            refresh.finishRefresh();
            refresh.finishLoadmore();
            return;
        }
        // The first page replaces the adapter's data. A non-empty page hides the message panel,
        // and an empty one shows the no_zan text and hides the list.
        if (pageNo == 1) {
            refresh.finishRefresh();
            if (messageOperationAritcleBean.getList() != null && messageOperationAritcleBean.getList().size() != 0) {
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                receiverZanAdapter.setData(messageOperationAritcleBean.getList());

            } else {
                llLoadWrong.setVisibility(View.VISIBLE);
                tvWrongContent.setText(context.getString(R.string.no_zan));
                rvContent.setVisibility(View.GONE);
            }

            // Load-more stays enabled until the pages fetched reach the total. With pageSize 10
            // and count 20, page 2 gives 20 >= 20, so it is disabled. With count 21 one more
            // request is allowed.
            if (pageSize * pageNo >= messageOperationAritcleBean.getCount()) {
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(true);
            }
        } else {
            // Later pages are appended and always leave the list visible, even when the page is
            // empty.
            refresh.finishLoadmore();
            llLoadWrong.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            receiverZanAdapter.addData(messageOperationAritcleBean.getList());

            // The same limit as for the first page applies: with pageSize 10, page 3 and count 25
            // give 30 >= 25, so load-more is switched off.
            if (pageSize * pageNo >= messageOperationAritcleBean.getCount()) {
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(true);
            }
        }
    }

    /**
     * Shows the error text without hiding the list, stops the indicators and steps pageNo back
     * after a failed load-more.
     */
    public void getMyUpListFaile(String message) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        if (pageNo > 1) {
            pageNo--;
        }
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(message);
    }

    @Override
    public int getLayoutId() {
        // The shared layout supplies the refresh layout, the list and the message panel that are
        // bound above.
        return R.layout.activity_smart_refresh;
    }


    public static void toReceiverZanActivity(Activity activity) {
        // Starts the screen with no extras, because the token is read from stored preferences
        // instead.
        Router.newIntent(activity).to(ReceiverZanActivity.class).launch();
    }
}
