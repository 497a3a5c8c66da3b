/*
 * Shows the user's drug library as a paged list with pull-to-refresh and load-more. Each load asks
 * DrugListPresenter for one page, using the token from the stored login, the current page and the
 * page size. getDrugsListSuc either replaces the list (page 1) or appends to it, and it decides
 * whether more pages may be loaded. The page field is shared by onResume, the refresh listener and
 * the response handler, so the handler reads whatever page was last requested. A tap on a row
 * opens the reminder screen for that drug, and the toolbar's right text opens the add-drug screen.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Intent;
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
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DrugListBean;
import com.selviro.jwhfat.present.DrugListPresenter;
import com.selviro.jwhfat.ui.adapter.mine.AddDrugAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

/**
 * 药品库
 */
public class DrugWarehouseActivity extends BaseActivity<DrugListPresenter> {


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
    AddDrugAdapter addDrugAdapter;
    /**
     * page is 1-based and rows is the fixed page size. Together they decide, through page * rows
     * against the server count, when the last page has been reached.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * These hold the most recently tapped drug and are only read when building the reminder
     * intent.
     */
    String DrugId;
    String DrugName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initRecView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume reloads the whole list after returning from the
        // add-drug or reminder screens, so a new drug shows up.
        page = 1;
        getP().GetDrugsList(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
    }

    //初始化列表
    private void initRecView() {
        rvContent.setLayoutManager(new LinearLayoutManager(DrugWarehouseActivity.this.context));
        addDrugAdapter = new AddDrugAdapter(DrugWarehouseActivity.this.context);
        rvContent.setAdapter(addDrugAdapter);
        addDrugAdapter.setRecItemClick(new RecyclerItemCallback<DrugListBean.ListBean, AddDrugAdapter.DrugViewHolder>() {
            @Override
            public void onItemClick(int position, DrugListBean.ListBean model, int tag, AddDrugAdapter.DrugViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 opens the reminder screen; the adapter's other tags are ignored here.
                if (tag == 0) {
                    DrugId = model.getId();
                    DrugName = model.getName();
                    Log.e("SHAN", "onItemClick: " + DrugId);
                    Log.e("SHAN", "onItemClick: " + DrugName);

                    Log.e("SHAN", "onItemClick: 我點擊的整个项目");
                    // Passes the drug id and name, the literal "Type" and an empty string.
                    AddRemindActivity.toAddRemindActivity(DrugWarehouseActivity.this.context, DrugId, DrugName, "Type","");
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.drug_warehouse);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.add);
        toolBarRight.setTextColor(getResources().getColor(R.color.blue_53ACD6));

        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is increased before the request, so the response handler sees page > 1
                // and takes the append branch.
                page++;
                getP().GetDrugsList(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets to page 1 so the response replaces the adapter's data
                // instead of appending to it.
                page = 1;
                getP().GetDrugsList(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
            }
        });

    }

    @Override
    public DrugListPresenter newP() {
        return new DrugListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drug_warehouse;
    }


    @OnClick(R.id.tool_bar_right)
    public void onViewClicked() {


        startActivity(new Intent(this, AddDrugActivity.class));

    }

    /**
     * A null bean does nothing, and the refresh or load-more indicator is not finished.
     */
    public void getDrugsListSuc(DrugListBean drugListBean) {

        if (drugListBean != null) {

            Log.e("SHAN", "getDrugsListSuc: 拿到药品库列表");
            if (page == 1) {
                refresh.finishRefresh();
                // A null list or a count of 0 both switch to the empty/error layout and leave the
                // adapter's old rows untouched.
                if (drugListBean.getList() == null || drugListBean.getCount() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    addDrugAdapter.setData(drugListBean.getList());
                }

                // Example: count 25, rows 10. Page 1 gives 10 >= 25, false, so auto load-more stays
                // on. Page 3 gives 30 >= 25 and turns it off. With count 20, page 2 gives 20 >= 20
                // and turns it off too.
                if (page * rows >= drugListBean.getCount()) {
                    refresh.setEnableAutoLoadmore(false);
                } else {
                    refresh.setEnableAutoLoadmore(true);
                    refresh.setEnableLoadmore(true);
                }
            } else {//加载更多
                // The load-more branch always shows the list, even when the appended page is
                // empty.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                addDrugAdapter.addData(drugListBean.getList());
                // Unlike the page-1 branch, which only toggles auto load-more, this one switches
                // load-more itself on or off. Example: count 25, rows 10, page 3 gives 30 >= 25,
                // so load-more is disabled.
                if (page * rows >= drugListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
    }


}
