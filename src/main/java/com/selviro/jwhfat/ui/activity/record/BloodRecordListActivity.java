/*
 * Shows a paged, pull-to-refresh list of the current user's blood pressure records between
 * startTime and endTime, with a delete mode for removing several records at once. initData wires
 * the adapter, load-more, refresh, toolbar and date-popup handlers. Each handler adjusts page or
 * the range and calls selectBloodpressureRecords, which hands the query to the presenter.
 * selectBloodpressureRecordSuccess takes a result page, works out the page count, merges rows into
 * bloodRecordList and marks the first row of each day for a date header. The adapter's checkboxes,
 * the toolbar toggle and the callbacks all share deleteIds, isDelete and page.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BloodRecordListEntity;
import com.selviro.jwhfat.present.BloodRecordListPresenter;
import com.selviro.jwhfat.ui.activity.report.BloodReportActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class BloodRecordListActivity extends BaseActivity<BloodRecordListPresenter> {


    @BindView(R.id.rv_blood_record)
    RecyclerView rvBloodRecord;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.srflay_record)
    SwipeRefreshLayout srflayRecord;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * When true, rows show checkboxes, tv_delete is visible and item taps do not open the report;
     * reset after every load and every successful delete.
     */
    private boolean isDelete = false;//是否删除模式

    /**
     * Query range sent to the presenter; setToolBarTitle splits both on '-' and reads parts 1 and
     * 2, so each needs at least three dash-separated parts.
     */
    private String endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);//结束时间
    private String startTime = DateUtils.getOldDate(-7);
    /**
     * Month.day forms of the range, used only for the toolbar title.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Ids of ticked rows, kept free of duplicates by the checkbox listener and joined with commas
     * by deleteRecord.
     */
    private ArrayList<String> deleteIds = new ArrayList<>();
    private RecordAdapter recordAdapter;
    /**
     * 1-based page sent with each query: set to 1 for refresh, a new range or after a delete, and
     * incremented by load-more.
     */
    private int page = 1;
    /**
     * Dates (createTime text before the first space) that already have a header row, so a day
     * spanning two pages still gets only one header.
     */
    private ArrayList<String> showDates = new ArrayList<>();//显示时间模型集合
    private int rows = 10;
    private int totalPage = 1;
    /**
     * Passed to recordAdapter and changed in place before each notifyDataSetChanged; item click
     * positions index into it.
     */
    private ArrayList<BloodRecordListEntity.BloodRecordList> bloodRecordList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any extras replace both range ends with the "startTime" and "endTime" strings.
        if (getIntent().getExtras() != null) {
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
        }
        rvBloodRecord.setLayoutManager(new LinearLayoutManager(context));
        selectBloodpressureRecords();
        View view = View.inflate(context, R.layout.empty_view, null);
        recordAdapter = new RecordAdapter(R.layout.rv_blood_record_item, bloodRecordList);
        rvBloodRecord.setAdapter(recordAdapter);
        srflayRecord.setRefreshing(true);
        recordAdapter.setEmptyView(view);
        recordAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // In delete mode rows are selected through their checkbox, so a tap must not open the
            // report.
            if (isDelete) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", bloodRecordList.get(position).getId());
            showActivity(BloodReportActivity.class, bundle);
        });
        recordAdapter.setEnableLoadMore(true);
        // Rows from the next page are appended, because the list is cleared only when page is 1.
        recordAdapter.setOnLoadMoreListener(() -> {
            page++;
            selectBloodpressureRecords();
        });
        // Restarting at page 1 makes the success callback clear old rows and date headers.
        srflayRecord.setOnRefreshListener(() -> {
            page = 1;
            selectBloodpressureRecords();

        });

        setToolBarTitle();
        appToolbar.setOnTitleClick(view1 -> {
            showDatePopup();
        });
        appToolbar.setOnRightClick(view2 -> {
            // Delete mode cannot be entered on an empty list.
            if (bloodRecordList.size()==0){
                return;
            }
            isDelete = !isDelete;
            // Selections are dropped both on entering and on leaving delete mode; the redraw shows
            // or hides the checkboxes, all unchecked.
            deleteIds.clear();
            appToolbar.setRightTitle(isDelete ? getStr(R.string.v3_cancle) : getStr(R.string.v3_toolbar_delete));
            tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            recordAdapter.notifyDataSetChanged();
        });


    }


    /**
     * 获取数据
     */
    public void selectBloodpressureRecords() {
        getP().selectBloodpressureRecords(currentUser.getId(), startTime, endTime, page, rows);
    }


    /**
     * For a year-month-day value this gives month.day; when both ends give the same text the title
     * shows it once instead of "start-end".
     */
    public void setToolBarTitle() {
        String[] s2 = startTime.split("-");
        startDate = s2[1] + "." + s2[2];
        String[] s1 = endTime.split("-");
        endDate = s1[1] + "." + s1[2];
        if (startDate.equals(endDate)) {
            appToolbar.setTitle(startDate);
        } else {
            appToolbar.setTitle(startDate + "-" + endDate);
        }
    }


    /**
     * Called through the debounced listener that BloodRecordListActivity_ViewBinding sets on
     * tv_delete; with nothing ticked it only shows an error toast.
     */
    @OnClick({R.id.tv_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_delete) {
            if (deleteIds.size() > 0) {
                deleteRecord();
            } else {
                Toasty.showErrorMessage(R.string.v3_please_select_delete_item);
            }


        }
    }

    /**
     * 删除记录
     */
    private void deleteRecord() {
        // One id is sent as is; for ids 12 and 15 the loop builds "12,15," and trimming the last
        // character gives "12,15".
        String s = "";
        if (deleteIds.size() == 1) {
            s = deleteIds.get(0);
        } else if (deleteIds.size() > 1) {
            for (String s1 : deleteIds) {
                s += s1 + ",";
            }
            s = s.substring(0, s.length() - 1);
        }
        getP().delUserBloodPressureRecord(s);
    }

    /**
     * Reloads from the first page with the current range, and leaves delete mode.
     */
    public void delUserBloodPressureRecordSuccess() {
        showSuccess(R.string.v3_delete_ok);
        appToolbar.setRightTitle(getStr(R.string.v3_toolbar_delete));
        isDelete = false;
        tvDelete.setVisibility(View.GONE);
        page = 1;
        selectBloodpressureRecords();
    }

    public void selectBloodpressureRecordSuccess(BloodRecordListEntity data) {

        // Ceiling of count / rows: 23 records give 23 % 10 = 3, so 23 / 10 + 1 = 3 pages; 20
        // records give exactly 2.
        if (data.getCount() % rows == 0) {
            totalPage = data.getCount() / rows;
        } else {
            totalPage = data.getCount() / rows + 1;
        }
        // Before the last page the adapter is told more may follow; on the last page it stops
        // asking.
        if (page < totalPage) {
            recordAdapter.loadMoreComplete();
        }
        if (page == totalPage) {
            recordAdapter.loadMoreEnd();
        }
        // The first page replaces the list and the date-header bookkeeping instead of appending.
        if (page == 1) {
            bloodRecordList.clear();
            showDates.clear();
        }
        srflayRecord.setRefreshing(false);
        // Every loaded page leaves delete mode and hides tv_delete.
        isDelete = false;
        appToolbar.setRightTitle(getStr(R.string.v3_toolbar_delete));
        tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        if (data.getList() != null) {
            for (BloodRecordListEntity.BloodRecordList list : data.getList()) {
                // Only the first record of each date, in load order, gets show=true, so the
                // adapter draws that date's title once.
                String s = list.getCreateTime().split(" ")[0];
                if (!showDates.contains(s)) {
                    list.setShow(true);
                    showDates.add(s);
                } else {
                    list.setShow(false);
                }
                bloodRecordList.add(list);
            }
        }
        recordAdapter.notifyDataSetChanged();

    }

    @Override
    public BloodRecordListPresenter newP() {
        return new BloodRecordListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_record_list;
    }

    /**
     * 显示日期选择popwindow
     */
    private void showDatePopup() {
        // Turns the title arrow 180 degrees about its centre and dims the window while the popup
        // is open; onDismiss reverses both.
        ImageView ivArrow = appToolbar.getTitleIcon();
        ivArrow.setPivotX(ivArrow.getWidth()/2);
        ivArrow.setPivotY(ivArrow.getHeight()/2);
        ivArrow.animate().rotation(180);
        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils.getInstance().showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0);
                setBackgroundAlpha(context, 1f);
            }

            @Override
            public void onDateSelect(String startT, String endT) {
                // A chosen range updates the title and reloads from page 1.
                startTime = startT;
                endTime = endT;
                setToolBarTitle();
                page = 1;
                selectBloodpressureRecords();
            }
        });
    }


    public class RecordAdapter extends BaseQuickAdapter<BloodRecordListEntity.BloodRecordList, BaseViewHolder> {


        public RecordAdapter(int layoutResId, List<BloodRecordListEntity.BloodRecordList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BloodRecordListEntity.BloodRecordList listDTO) {
            if (listDTO.getShow()){
                helper.getView(R.id.tv_date_title).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.tv_date_title).setVisibility(View.GONE);
            }
            // createTime must contain a space and its time part at least three ':' fields, or
            // these splits throw; anything after the third field is dropped.
            String date = listDTO.getCreateTime().split(" ")[0];
            String time = listDTO.getCreateTime().split(" ")[1];
            time = time.split(":")[0] + ":" + time.split(":")[1] + ":" + time.split(":")[2];
            helper.setText(R.id.tv_date_title, date);
            int parserHeight = parserPressure(listDTO.getSystolic());
            int parserLow = parserPressure(listDTO.getDiastolic());
            helper.setText(R.id.tv_unit,getPressureUnitName());
            helper.setText(R.id.tv_date, time);//时间
            helper.setText(R.id.tv_heart, listDTO.getPulseRate() + "");
            helper.setText(R.id.tv_blood, parserHeight + "/" + parserLow);
            helper.setGone(R.id.cb_select,isDelete);
            CheckBox cb_select = helper.getView(R.id.cb_select);
            // The listener is removed before setChecked because a recycled view still carries the
            // previous row's listener, which would otherwise add or remove that row's id.
            cb_select.setOnCheckedChangeListener(null);
            cb_select.setChecked(deleteIds.contains(listDTO.getId()));
            cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        if (!deleteIds.contains(listDTO.getId())){
                            deleteIds.add(listDTO.getId());
                        }
                    }else {
                        if (deleteIds.contains(listDTO.getId())){
                            deleteIds.remove(listDTO.getId());
                        }
                    }
                }
            });
            // States 0, 1 and 2 pick the label and badge background; any other value sets nothing,
            // so the recycled view keeps what it last showed.
            switch (listDTO.getState()) {
                case 0:
                    helper.setText(R.id.tv_status, getStr(R.string.v3_height_normal));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_report_normal);
                    break;
                case 1:
                    helper.setText(R.id.tv_status, getStr(R.string.v3_high_blood));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_report_higher);
                    break;
                case 2:
                    helper.setText(R.id.tv_status, getStr(R.string.v3_lower_blood));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_report_low);
                    break;
            }
        }
    }
}
