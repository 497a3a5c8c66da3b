/*
 * Shows one report item from a serialized ReportItemEntity passed in the fragment arguments.
 * initData reads the entity back, fills the value, tag and unit texts and the tag background, then
 * sets up a segmented ReportView with equal weights, title, description, result index and current
 * value before starting it.
 */
package com.selviro.jwhfat.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.ReportItemEntity;
import com.selviro.jwhfat.widget.ReportView;

public class ReportFragment extends BaseFragment {

    @BindView(R.id.segment_view)
    ReportView reportView;

    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    private ReportItemEntity reportItemEntity;

    /**
     * The "reportItemEntity" key must match the key initData reads back.
     */
    public static ReportFragment newInstance(ReportItemEntity reportItemEntity){
        ReportFragment reportFragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("reportItemEntity",reportItemEntity);
        reportFragment.setArguments(bundle);
        return reportFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires creation through newInstance; without arguments there is nothing to read here.
        reportItemEntity = (ReportItemEntity) getArguments().getSerializable("reportItemEntity");


        tvValue.setText(reportItemEntity.getContent());
        tvTag.setText(reportItemEntity.getTagText());

        tvUnit.setText(reportItemEntity.getUnit());


        tvTag.setBackgroundResource(reportItemEntity.getBgColor());

        // one equally weighted segment per range boundary plus one
        int rangeCount = reportItemEntity.getRangeCount() + 1;

        // Every segment gets weight 1, so for a range count of 3 there are 4 equal segments: {1,
        // 1, 1, 1}.
        int[]  ws = new int[rangeCount];
        for (int i = 0; i < rangeCount; i++) {
            ws[i] = 1;
        }
        reportView.setProgressCount(rangeCount);
        reportView.setWeight(ws);

        reportView.setTitle(reportItemEntity.getRange());
        reportView.setDes(reportItemEntity.getRangeText());

        reportView.setResultIndex(reportItemEntity.getResultIndex());
        reportView.setProgressCount(rangeCount);

        reportView.setCurrentProgress(reportItemEntity.getValue());


        // Called last, so the view starts with all the settings above in place.
        reportView.start();
    }

    @Override
    public Object newP() {
        // This fragment uses no presenter.
        return null;
    }
}
