/*
 * Shows the logged-in user's medication plans as a paged list with pull-to-refresh and load-more.
 * Each row can be switched on or off, deleted, or opened for editing. Every request goes through
 * the presenter with the stored login token. The page field is shared by resume, refresh,
 * load-more and status updates, and GetDrugsPlanListSuc reads it to decide whether results replace
 * the list or extend it. Tapping the add-reminder text opens AddRemindActivity.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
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
import com.selviro.jwhfat.bean.DrugPlanDetailBean;
import com.selviro.jwhfat.present.GetDrugsPlanListPresenter;
import com.selviro.jwhfat.ui.adapter.mine.DrugAssistantAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

/**
 * 功能描述：药箱助手
 */

public class MedicineActivity extends BaseActivity<GetDrugsPlanListPresenter> {

    @BindView(R.id.medicine)
    ImageView medicine;
    @BindView(R.id.tv_add_remind)
    TextView tvAddRemind;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Created in initRecView; a first page goes in through setData and later pages are added
     * through addData.
     */
    DrugAssistantAdapter drugAssistantAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Page currently requested, starting at 1. onResume, refresh and UpdateDrugsPlanStatus reset
     * it to 1, and load-more raises it; GetDrugsPlanListSuc uses it to tell a first page from a
     * later one.
     */
    private int page = 1;
    /**
     * Page size sent with each request and used in the page * rows end-of-list checks.
     */
    private int rows = 10;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    String id;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Id of the plan whose status was last toggled, set just before the status request is sent.
     */
    String drugsId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it dereferences rvContent, a bound view field.
        initRecView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, including coming back from AddRemindActivity, rebuilds
        // the list from page 1.
        page = 1;
        getP().GetDrugsPlanList(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
    }

    private void initRecView() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        drugAssistantAdapter = new DrugAssistantAdapter(context);
        rvContent.setAdapter(drugAssistantAdapter);

        // The adapter reports which control was tapped through tag: 0 toggles, 1 deletes and 2
        // edits; any other tag does nothing.
        drugAssistantAdapter.setRecItemClick(new RecyclerItemCallback<DrugPlanDetailBean.ListBean, DrugAssistantAdapter.AssistantViewHolder>() {
            @Override
            public void onItemClick(int position, DrugPlanDetailBean.ListBean model, int tag, DrugAssistantAdapter.AssistantViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    case 0://开启或关闭
                        drugsId = model.getId();
                        // Sends the opposite status: a plan with status 1 is sent 0, and a plan
                        // with status 0 or any other value is sent 1.
                        if (model.getStatus() == 1) {
                            getP().UpdateDrugsPlanStatus(SharePreferenceUtil.getLoginUser().getToken(), drugsId, 0);
                        } else {
                            getP().UpdateDrugsPlanStatus(SharePreferenceUtil.getLoginUser().getToken(), drugsId, 1);
                        }
                        break;
                    case 1://删除
                        // Only the delete request is sent here; the adapter's rows are not changed
                        // locally.
                        getP().DeleteDrugsPlan(SharePreferenceUtil.getLoginUser().getToken(), model.getId());
                        break;
                    case 2://编辑
                        // Opens the editor in "edit" mode for this plan's id.
                        AddRemindActivity.toAddRemindActivity(context, "", "", "edit", model.getId());
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine;
    }

    @Override
    public void initData(Bundle bundle) {
        setSystemViewHeight(viewSystem);
        // Sets a white status bar strip and a white toolbar, with a black back icon and dark title
        // text.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.yaoxiangzhushou);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        // Load-more advances page before requesting, while refresh resets it to 1 so the next
        // result replaces the list.
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getP().GetDrugsPlanList(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().GetDrugsPlanList(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
            }
        });
    }

    @Override
    public GetDrugsPlanListPresenter newP() {
        return new GetDrugsPlanListPresenter();
    }

    @OnClick(R.id.tv_add_remind)
    public void onViewClicked() {
        // Opens AddRemindActivity with no extras; onResume reloads the list when the user comes
        // back.
        startActivity(new Intent(this, AddRemindActivity.class));
    }

    /**
     * Applies one page of plan-list results; a null result changes nothing on screen.
     */
    public void GetDrugsPlanListSuc(DrugPlanDetailBean drugPlanDetailBean) {
        if (drugPlanDetailBean != null) {
            // Page 1 means the request came from onResume, a refresh or a status update, so the
            // result replaces the adapter contents.
            if (page == 1) {
                refresh.finishRefresh();
                // A null list or a count of 0 shows the medicine placeholder and hides the list;
                // the adapter keeps its earlier rows, but they are not visible.
                if (drugPlanDetailBean.getList() != null && drugPlanDetailBean.getCount() != 0) {
                    medicine.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    drugAssistantAdapter.setData(drugPlanDetailBean.getList());
                } else {
                    medicine.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }
                // Example: rows 10, count 25. Page 2 gives 20, less than 25, so auto load-more
                // stays on. Page 3 gives 30 >= 25, so it turns off.
                if (page * rows >= drugPlanDetailBean.getCount()) {
                    refresh.setEnableAutoLoadmore(false);
                } else {
                    refresh.setEnableAutoLoadmore(true);
                    refresh.setEnableLoadmore(true);
                }

            } else {
                // Later pages are appended, and the list is shown even if this page added nothing.
                refresh.finishLoadmore();
                medicine.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                drugAssistantAdapter.addData(drugPlanDetailBean.getList());
                // Example: rows 10, count 20. After page 2, 20 >= 20, so load-more is disabled;
                // with count 21 it stays on for page 3.
                if (page * rows >= drugPlanDetailBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
    }

    /**
     * Called after a status change. It reloads from page 1, so the list is replaced.
     */
    public void UpdateDrugsPlanStatus() {
        page = 1;
        getP().GetDrugsPlanList(SharePreferenceUtil.getLoginUser().getToken(), page, rows);
    }

    public void DeleteDrugsPlan() {

    }
}
