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
import com.selviro.jwhfat.bean.FansBean;
import com.selviro.jwhfat.present.NewFansPresenter;
import com.selviro.jwhfat.ui.adapter.community.FansAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

public class NewFansActivity extends BaseActivity<NewFansPresenter> {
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

    private FansAdapter fansAdapter;
    private int pageSize = 10;
    private int pageNo = 1;
    private String token;


    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        initView();

    }

    @Override
    public NewFansPresenter newP() {
        return new NewFansPresenter();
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
        toolBarTitle.setText(R.string.new_fans);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        initRvFans();
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                getP().getMyNewFansList(token, pageNo, pageSize);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getP().getMyNewFansList(token, pageNo, pageSize);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNo=1;
        getP().getMyNewFansList(token, pageNo, pageSize);
    }

    private void initRvFans() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        fansAdapter = new FansAdapter(context);
        rvContent.setAdapter(fansAdapter);
        fansAdapter.setRecItemClick(new RecyclerItemCallback<FansBean.ListBean, FansAdapter.ReceiverZanHolder>() {
            @Override
            public void onItemClick(int position, FansBean.ListBean model, int tag, FansAdapter.ReceiverZanHolder holder) {
                super.onItemClick(position, model, tag, holder);
                //就是点击关注
                switch (tag) {
                    case 1: //关注
                        //得到关注状态，取关和关注
                        if (model.getIsFollow() == 0) {
                            getP().doAttentionOperation(token, model.getMemberId(), "1");


                        } else if (model.getIsFollow()==1){
                            getP().doAttentionOperation(token, model.getMemberId(), "0");
                        }
                        break;
                    default:
                        break;
                }


            }
        });

    }

    public static void toFansActivity(Activity activity) {
        Router.newIntent(activity).to(NewFansActivity.class).launch();
    }

    public void getFansListSucceed(FansBean fansBean) {
        if (fansBean != null) {

            if (pageNo == 1) {
                refresh.finishRefresh();
                if (fansBean.getList() != null && fansBean.getList().size() != 0) {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    fansAdapter.setData(fansBean.getList());
                } else {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }

                //分页 加载更多的时候
                if (pageSize * pageNo >= fansBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                //加载更多
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                fansAdapter.addData(fansBean.getList());

                if (pageSize * pageNo >= fansBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }


        }else {
            llLoadWrong.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }
    }

    //关注操作成功
    public void addArticOperationSucceed() {
        pageNo=1;
        getP().getMyNewFansList(token, pageNo, pageSize);
    }
}
