package com.selviro.jwhfat.ui.activity.community;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MessageBean;
import com.selviro.jwhfat.bean.UnReadBean;
import com.selviro.jwhfat.present.AllMessagePresenter;
import com.selviro.jwhfat.ui.adapter.community.MessageAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示消息类型
 * 要拿到消息类型，包括@我的，评论我的，赞我的，新的粉丝
 */
public class MessageActivity extends BaseActivity<AllMessagePresenter> {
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

    private MessageAdapter messageAdapter;
    private String type;
    private int pageNo = 1;
    private int pageSize = 10;
    private String token = SharePreferenceUtil.getLoginUser().getToken();

    List<MessageBean> datas= new ArrayList<>();


    private int i=0;

    private String[] messageTitles;





    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();

        if (extras!=null){
           type= extras.getString("Type");

        }
        Log.e("MessageDebug", "initData: "+type );
        initView();
    }

    @Override
    public AllMessagePresenter newP() {
        return new AllMessagePresenter();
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
        toolBarTitle.setText(R.string.message);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        initRvMessage();


    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().getUnReadData(SharePreferenceUtil.getLoginUser().getToken());
    }

    private void initRvMessage() {
        messageTitles = context.getResources().getStringArray(R.array.title_messages);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        messageAdapter = new MessageAdapter(context);
        rvContent.setAdapter(messageAdapter);


        messageAdapter.setRecItemClick(new RecyclerItemCallback<MessageBean, MessageAdapter.MessageHolder>() {
            @Override
            public void onItemClick(int position, MessageBean model, int tag, MessageAdapter.MessageHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (position){
                    case 0:
                        MentionMeActivity.toMentionMeActivity(MessageActivity.this);

                        break;
                    case 1:

                        MessageCommentActivity.toMessageCommentActivity(MessageActivity.this);
                        break;
                    case 2:
                        ReceiverZanActivity.toReceiverZanActivity(MessageActivity.this);
                        break;
                    case 3:
                        NewFansActivity.toFansActivity(MessageActivity.this);

                        break;
                }

            }
        });
    }

    public static void toMessageActivity(Activity activity,String type){
        Router.newIntent(activity).to(MessageActivity.class).putString("Type",type).launch();


    }

    public void getUnReadDataSucceed(UnReadBean unReadBean){
        if (unReadBean!=null) {
            datas.clear();
            datas.add(new MessageBean(messageTitles[0], unReadBean.getRelationCount() ));
            datas.add(new MessageBean(messageTitles[1], unReadBean.getCommentCount() ));
            datas.add(new MessageBean(messageTitles[2], unReadBean.getUpCount()));
            datas.add(new MessageBean(messageTitles[3], unReadBean.getNewFansCount() ));
            messageAdapter.setData(datas);
        }
        }
}
