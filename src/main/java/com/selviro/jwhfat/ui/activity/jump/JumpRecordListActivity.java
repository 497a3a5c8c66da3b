package com.selviro.jwhfat.ui.activity.jump;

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
import com.selviro.jwhfat.bean.JumpRecordListBean;
import com.selviro.jwhfat.bean.JumpRecordListItem;
import com.selviro.jwhfat.bleManager.bean.JumpStatus;
import com.selviro.jwhfat.present.JumpRecordListPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the jump-rope records for a date range, paged 20 at a time, with a date header before the
 * first record of each day and a delete mode that collects ids through per-row checkboxes.
 */
public class JumpRecordListActivity extends BaseActivity<JumpRecordListPresenter> {

    @BindView(R.id.rv_jump_record)
    RecyclerView rvJumpRecord;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.srflay_record)
    SwipeRefreshLayout srflayRecord;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    /**
     * Both ends of the range start as the current time formatted with YMD_SDF, so the default
     * range is a single day.
     */
    private String endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
    private String startTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
    private String startDate = "";
    private String endDate = "";
    private RecordAdapter recordAdapter;
    private int page = 1;
    private int pageSize = 20;
    private int totalPage = 1;
    /**
     * Backs the adapter directly; it is cleared and appended in place, so the adapter must not be
     * handed a new list.
     */
    private ArrayList<JumpRecordListItem> recordList = new ArrayList<>();
    /**
     * Ids ticked in delete mode; duplicates are never added, and the list is emptied whenever
     * delete mode is toggled or a delete succeeds.
     */
    private ArrayList<String> deleteIds = new ArrayList<>();
    /**
     * Dates that already have a header row, so only the first record of each date shows one.
     */
    private ArrayList<String> showDates = new ArrayList<>();
    private boolean isDelete = false;

    @Override
    public JumpRecordListPresenter newP() {
        return new JumpRecordListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jump_record_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // When the screen is opened with extras, the range comes from them instead of the default.
        extrasData = getIntent().getExtras();
        if (null != extrasData) {
            startTime = extrasData.getString("startTime");
            endTime = extrasData.getString("endTime");
        }
        rvJumpRecord.setLayoutManager(new LinearLayoutManager(context));
        View view = View.inflate(context, R.layout.empty_view, null);
        recordAdapter = new RecordAdapter(R.layout.rv_jump_record_item, recordList);
        rvJumpRecord.setAdapter(recordAdapter);
        // The empty view is set after setAdapter, so an empty result shows the placeholder instead
        // of a blank list.
        recordAdapter.setEmptyView(view);
        recordAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Row taps do nothing in delete mode so that ticking a checkbox does not also open the
            // report.
            if (isDelete) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id",recordList.get(position).getId());
            showActivity(JumpReportActivity.class,bundle);
        });
        recordAdapter.setEnableLoadMore(true);
        // Load-more fetches the next page and appends it; swipe-refresh resets to page 1, which
        // replaces the list.
        recordAdapter.setOnLoadMoreListener(() -> {
            page++;
            refreshData();
        });
        srflayRecord.setOnRefreshListener(() -> {
            page = 1;
            refreshData();
        });
        setToolBarTitle();
        refreshData();
        appToolbar.showTitleIcon();
        appToolbar.setOnTitleClick(v -> {
            showDatePopup();
        });

        appToolbar.setOnRightClick(v -> {
            // Delete mode cannot be entered with no records.
            if (recordList.size() == 0) {
                return;
            }
            isDelete = !isDelete;
            deleteIds.clear();
            appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
            tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            // Rebinding every row shows or hides the checkboxes and clears their ticked state to
            // match the emptied deleteIds.
            recordAdapter.notifyDataSetChanged();

        });
    }

    /**
     * Splits both ends on "-" and joins the second and third parts with a dot. Each end must have
     * at least three parts or this throws. A one-day range shows a single value.
     */
    public void setToolBarTitle() {
        String[] startStr = startTime.split("-");
        startDate = startStr[1] + "." + startStr[2];
        String[] endStr = endTime.split("-");
        endDate = endStr[1] + "." + endStr[2];
        if (startDate.equals(endDate)) {
            appToolbar.setTitle(startDate);
        } else {
            appToolbar.setTitle(startDate + "-" + endDate);
        }
    }

    public void refreshData() {
        currentUser = initUserInfo();
        // The spinner stays on until selectRopeSkipHistorySuccess clears it.
        srflayRecord.setRefreshing(true);
        getP().selectRopeSkipHistory(currentUser.getId(), startTime, endTime, page, pageSize);
    }

    @OnClick({R.id.tv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                if (deleteIds.size() > 0) {
                    deleteRecord();
                } else {
                    Toasty.showErrorMessage(R.string.v3_please_select_delete_item);
                }
                break;
        }
    }

    /**
     * Joins the ids with commas, for example ["a","b","c"] gives "a,b,c". A single id is sent
     * unchanged. onClick only calls this when at least one id is selected.
     */
    private void deleteRecord() {
        String ids = "";
        if (deleteIds.size() == 1) {
            ids = deleteIds.get(0);
        } else if (deleteIds.size() > 1) {
            for (String id : deleteIds) {
                ids += id + ",";
            }
            ids = ids.substring(0, ids.length() - 1);
        }
        getP().delRoleSkipRecord(ids);
    }


    private void showDatePopup() {
        ImageView ivArrow = appToolbar.getTitleIcon();
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        // The title arrow turns 180° while the popup is open and turns back in onDismiss, together
        // with the dimmed background.
        ivArrow.animate().rotation(180);
        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils.getInstance().showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0);
                setBackgroundAlpha(context, 1f);
            }

            @Override
            public void onDateSelect(String start, String end) {
                startTime = start;
                endTime = end;
                // A new range starts again at page 1 so the result replaces the old list.
                page = 1;
                refreshData();
                setToolBarTitle();
            }
        });
    }

    public void selectRopeSkipHistorySuccess(JumpRecordListBean listBean) {
        srflayRecord.setRefreshing(false);
        totalPage = (int) Math.ceil(listBean.getCount() / pageSize);
        // Page 1 clears the headers and the list so date headers start fresh. Later pages keep
        // showDates, so a date that continues from the previous page gets no second header.
        if (page == 1) {
            showDates.clear();
            recordList.clear();
        } else {
            // When the requested page is past totalPage, the adapter is told no more pages exist.
            if (page > totalPage) {
                recordAdapter.loadMoreEnd();
            } else {
                recordAdapter.loadMoreComplete();
            }
        }
        if (listBean.getList() != null) {
            for (JumpRecordListItem jumpRecordListItem : listBean.getList()) {
                // The date is the part of createTime before the first space.
                String dateTitle = jumpRecordListItem.getCreateTime().split(" ")[0];
                if (!showDates.contains(dateTitle)) {
                    jumpRecordListItem.setShow(true);
                    showDates.add(dateTitle);
                } else {
                    jumpRecordListItem.setShow(false);
                }

                recordList.add(jumpRecordListItem);
            }
        }
        recordAdapter.notifyDataSetChanged();
    }

    public void delRoleSkipRecordSuccess() {
        Toasty.showToastOk(R.string.v3_delete_ok);
        // Reloads the list from page 1 and leaves delete mode, with the toolbar and delete button
        // reset to match.
        page = 1;
        refreshData();
        isDelete = false;
        deleteIds.clear();
        appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
        tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
    }

    class RecordAdapter extends BaseQuickAdapter<JumpRecordListItem, BaseViewHolder> {
        public RecordAdapter(int layoutResId, List<JumpRecordListItem> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, JumpRecordListItem item) {
            // The header visibility must be set on every bind because rows are recycled.
            if (item.isShow()) {
                helper.getView(R.id.tv_date_title).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_date_title).setVisibility(View.GONE);

            }
            String dateTitle = item.getCreateTime();
            String time = item.getCreateTime();
            // The text is split into date and time only when it contains exactly one space.
            // Otherwise both fields show the full string.
            if (item.getCreateTime().contains(" ") && item.getCreateTime().split(" ").length == 2) {
                dateTitle = item.getCreateTime().split(" ")[0];
                time = item.getCreateTime().split(" ")[1];
            }
            helper.setText(R.id.tv_date_title, dateTitle);
            helper.setText(R.id.tv_jump_count, item.getSkipCount() + "");
            helper.setText(R.id.tv_jump_kcal, item.getCalorie() + "");
            helper.setText(R.id.tv_jump_times, DateUtils.paserSecondToTime(item.getSkipTime().intValue(), false));
            helper.setText(R.id.tv_date, time);
            switch (item.getModel()) {
                case JumpStatus.JUMP_MODE_FREE:
                    helper.setText(R.id.tv_jump_type, getStr(R.string.v3_jump_mode_free));
                    break;
                case JumpStatus.JUMP_MODE_TIME:
                    helper.setText(R.id.tv_jump_type, getStr(R.string.v3_jump_mode_countdonw));
                    break;
                case JumpStatus.JUMP_MODE_COUNT:
                    helper.setText(R.id.tv_jump_type, getStr(R.string.v3_jump_mode_count));
                    break;
            }
            helper.setGone(R.id.cb_select, isDelete);
            CheckBox cb_select = helper.getView(R.id.cb_select);
            // The previous listener is detached before the state is restored, so restoring it
            // cannot trigger any item's listener.
            cb_select.setOnCheckedChangeListener(null);
            cb_select.setChecked(deleteIds.contains(item.getId()));
            cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!deleteIds.contains(item.getId())) {
                            deleteIds.add(item.getId());
                        }
                    } else {
                        if (deleteIds.contains(item.getId())) {
                            deleteIds.remove(item.getId());
                        }
                    }

                }
            });
        }
    }
}
