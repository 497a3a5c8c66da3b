/*
 * Shows a notification list screen. initData paints the status-bar spacer and toolbar white, sets
 * a back icon and title, then fills a vertical RecyclerView through NotificationAdapter. The rows
 * come from a fixed list of ten empty strings, and the row click handler adds nothing to the
 * callback's default. toNotificationActivity opens the screen from another activity.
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
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.ui.adapter.community.NotificationAdapter;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity {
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
    private NotificationAdapter notificationAdapter;

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound in NotificationActivity_ViewBinding, or binding
        // throws when the screen opens.
        return R.layout.activity_smart_refresh;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @BindView fields through NotificationActivity_ViewBinding, which searches
        // the window's decor view; until it runs, those fields are null.
        ButterKnife.bind(this);
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.notification);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        initRvNotification();
    }

    /**
     * 初始化消息列表
     */
    private void initRvNotification(){
        // Ten empty strings give the adapter ten rows, none with text of its own.
        List<String>notificationDatas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            notificationDatas.add("");
        }
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by MainClidItemDecoration drawn in the base_bg color.
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        notificationAdapter = new NotificationAdapter(context);
        rvContent.setAdapter(notificationAdapter);
        notificationAdapter.setRecItemClick(new RecyclerItemCallback<String, NotificationAdapter.NotificationHolder>() {
            @Override
            public void onItemClick(int position, String model, int tag, NotificationAdapter.NotificationHolder holder) {
                // The handler only calls super, so a tap on a row triggers nothing specific to
                // this screen.
                super.onItemClick(position, model, tag, holder);

            }
        });
        // The adapter is attached first and then given the list, so all ten rows appear in it.
        notificationAdapter.setData(notificationDatas);
    }

    public static void toNotificationActivity(Activity activity) {
        // The screen is opened with no extras, since it reads none.
        Router.newIntent(activity).to(NotificationActivity.class).launch();
    }

    @Override
    public Object newP() {
        // No presenter is created; this screen extends BaseActivity without a presenter type.
        return null;
    }

}
