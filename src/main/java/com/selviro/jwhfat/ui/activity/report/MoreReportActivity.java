/*
 * Shows every report item computed for one measurement as a scrolling list, and opens the detail
 * screen for the tapped item. initData reads the SelectOneUserTest extra. getUserReportSuccess
 * turns it into report items through HealthData and fills reportList, then initAdapter binds that
 * list to the RecyclerView. Nothing is listed when the extra is missing.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.ReportItemEntity;
import com.selviro.jwhfat.bean.ReportListEntity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bleManager.HealthData;

import java.util.ArrayList;
import java.util.List;

public class MoreReportActivity extends BaseActivity {
    private List<ReportItemEntity> reportList = new ArrayList<>();
    private MoreReportAdapter reportAdapter;
    private SelectOneUserTest selectOneUserTest;

    @BindView(R.id.rv_more_report)
    RecyclerView rvMoreReport;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentUser=initUserInfo();
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            selectOneUserTest = (SelectOneUserTest) extrasData.getSerializable("selectOneUserTest");
        }
        if(selectOneUserTest!=null){
           getUserReportSuccess(selectOneUserTest);
        }

    }

    //开始获取报告
    public void getUserReportSuccess(SelectOneUserTest userTest) {
        // Cleared first so that a repeated call replaces the items instead of appending to them.
        reportList.clear();
        HealthData healthData = new HealthData();
        // calculationData runs before getHealthReportNew on the same HealthData instance, the same
        // order ReportInfoActivity uses.
        healthData.calculationData(getUserinfo(),userTest);
        ReportListEntity reportListEntity = healthData.getHealthReportNew(userTest);
        reportList.addAll(reportListEntity.getReportList());
        //初始化
        initAdapter();

    }

    //初始化Adapter
    public void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMoreReport.setLayoutManager(layoutManager);
        // Each call builds a new adapter over the current list and replaces the old one.
        reportAdapter = new MoreReportAdapter(R.layout.health_more_report_item, reportList);
        reportAdapter.isFirstOnly(false);
        reportAdapter.openLoadAnimation(2);
        rvMoreReport.setAdapter(reportAdapter);
        // The tapped position goes as "index" with the same test; ReportInfoActivity rebuilds its
        // item list from that test and selects the tab at this index.
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            bundle.putSerializable("selectOneUserTest", selectOneUserTest);
            showActivity(ReportInfoActivity.class, bundle);
        });
    }


    public class MoreReportAdapter extends BaseQuickAdapter<ReportItemEntity, BaseViewHolder> {
        public MoreReportAdapter(int layoutResId, List<ReportItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportItemEntity reportItemEntity) {
            helper.setImageResource(R.id.iv_report_icon, reportItemEntity.getIcon());
            helper.setText(R.id.tv_report_title, reportItemEntity.getTitle());
            // The level tag's text comes from getTagText, but whether it is shown depends on
            // getRangeText being null.
            if (reportItemEntity.getRangeText() == null) {
                helper.setGone(R.id.tv_report_level, false);
            } else {
                helper.setText(R.id.tv_report_level, reportItemEntity.getTagText());
            }
            helper.setText(R.id.tv_report_value, reportItemEntity.getContent());
            helper.setText(R.id.tv_report_unit, reportItemEntity.getUnit());
            // A background of -1 means no level background is set, so the view keeps its layout
            // background.
            if (reportItemEntity.getBgColor() != -1) {
                helper.setBackgroundRes(R.id.tv_report_level, reportItemEntity.getBgColor());
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so RecyclerView reuses a row's view only for
            // that same position.
            return position;
        }
    }

}
