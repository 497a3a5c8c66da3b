/*
 * Lists a user's weight records for a date range in a paged, pull-to-refresh list. Tapping a
 * record opens an age-checked report, and a toggled delete mode lets the user tick records and
 * remove them. The range comes from intent extras or defaults to today and
 * DateUtils.getOldDate(-7). The toolbar title shows the range, and its arrow opens a date picker
 * that resets paging. Requests go to the presenter. selectUserRecordSuccess and deleteSuccess are
 * the public handlers for fetch and delete results. page, recordList, showDates and deleteIds are
 * shared state, and the first three lists are reset whenever page 1 is loaded.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.os.Bundle;
import android.view.View;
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
import com.selviro.jwhfat.bean.HistoryWeightEntity;
import com.selviro.jwhfat.bean.UserAgeEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.present.BabyWeightRecordPresenter;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * user record list
 */
public class BabyWeightRecordActivity extends BaseActivity<BabyWeightRecordPresenter> {
    @BindView(R.id.rv_baby_record)
    RecyclerView rvBabyRecord;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    /**
     * page counts from 1 and goes up by one per load-more. rows is the page size sent with each
     * request and the divisor used to work out totalPage.
     */
    private int page = 1;
    private int rows = 10;

    private int totalPage = 1;

    /**
     * Items carry a check flag for delete mode and a show flag for the date header. convert reads
     * both flags when drawing a row.
     */
    private ArrayList<HistoryWeightEntity.ListDTO> recordList = new ArrayList<>();
    private BabyRecordAdapter babyRecordAdapter;
    private UserInfoEntity selectUserInfo;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.srflay_baby)
    SwipeRefreshLayout srflayBaby;
    private String startDate = "";
    private String endDate = "";
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Holds the ids of ticked records. The item click handler keeps it in step with each item's
     * check flag.
     */
    private ArrayList<String> deleteIds = new ArrayList<>();
    /**
     * setToolBarTitle splits both range ends on '-' and reads parts 1 and 2. Any value assigned to
     * either end must therefore have at least three dash-separated parts.
     */
    private String endTime =  DateUtils.FormatHM( "" + System.currentTimeMillis(), DateUtils.YMD_SDF);
    private String startTime = DateUtils.getOldDate(-7);
    /**
     * While true, tapping an item toggles its tick instead of opening a report, and every row
     * shows its check icon.
     */
    private boolean isDelete = false;
    /**
     * Holds the calendar dates, taken as the text before the first space of createTime, that
     * already have a header row in the list.
     */
    private ArrayList<String> showDates = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            startTime = extrasData.getString("startTime");
            endTime = extrasData.getString("endTime");
            selectUserInfo = (UserInfoEntity) extrasData.getSerializable("selectUserInfo");
        } else {
            // Without extras the user comes from initUserInfo, and the default range set in the
            // field initialisers is kept.
            selectUserInfo = initUserInfo();
        }
        setToolBarTitle();
        rvBabyRecord.setLayoutManager(new LinearLayoutManager(context));
        babyRecordAdapter = new BabyRecordAdapter(R.layout.rv_baby_weight_record_item, recordList);
        rvBabyRecord.setAdapter(babyRecordAdapter);
        View emptyView = View.inflate(context, R.layout.empty_view, null);
        babyRecordAdapter.setEmptyView(emptyView);
        babyRecordAdapter.setEnableLoadMore(true);
        // Load-more asks for the next page. selectUserRecordSuccess then appends that page to the
        // list instead of replacing it.
        babyRecordAdapter.setOnLoadMoreListener(() -> {
            page++;
            refreshData();
        });
        // A pull to refresh goes back to page 1, so the next result clears the list, the date
        // headers and the ticks.
        srflayBaby.setOnRefreshListener(() -> {
            page = 1;
            refreshData();
        });

        babyRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isDelete) {
                String id = recordList.get(position).getId();
                // The new tick state decides whether the id is added or removed, so deleteIds
                // always matches the ticked items.
                boolean ischeck = !recordList.get(position).isCheck();
                recordList.get(position).setCheck(ischeck);
                if (!ischeck) {
                    deleteIds.remove(id);
                } else {
                    deleteIds.add(id);
                }
                babyRecordAdapter.notifyDataSetChanged();
                return;
            }
            // The age is measured from the user's birthday to the record's createTime. Records
            // with a year below 0 or above 15 get an error toast and no report.
            UserAgeEntity userAgeEntity = DateUtils.getDateDifference(selectUserInfo.getBirthday(), recordList.get(position).getCreateTime());
            if (userAgeEntity.getYear() < 0 || userAgeEntity.getYear() > 15) {
                Toasty.showErrorMessage(R.string.v3_report_data_error_tips);
                return;
            }
            // Within year 0, a negative month together with a non-positive day is also rejected.
            // For example, year 0, month -1, day 0 stops here.
            if (userAgeEntity.getYear() == 0 && userAgeEntity.getMounth() < 0 && userAgeEntity.getDay() <= 0) {
                Toasty.showErrorMessage(R.string.v3_report_data_error_tips);
                return;
            }
            // The report screen receives the computed age, the selected user and the record id.
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("userAgeEntity", userAgeEntity);
            mBundle.putSerializable("selectUserInfo", selectUserInfo);
            mBundle.putString( "id", recordList.get(position).getId());
            showActivity(BabyReportActivity.class, mBundle);
        });
        // Runs the first fetch with page 1, which also shows the refresh spinner.
        refreshData();
        appToolbar.getTitleIcon().setVisibility(View.VISIBLE);
        appToolbar.setOnTitleClick(view -> showDatePopup());
        appToolbar.setOnRightClick(view -> {
            // Delete mode toggles only while records are listed. Each toggle empties deleteIds,
            // switches the right title between cancel and delete, and redraws the rows to show or
            // hide the check icons.
            if (recordList.size() <= 0)
                return;
            isDelete = !isDelete;
            deleteIds.clear();
            tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
            babyRecordAdapter.notifyDataSetChanged();

        });
    }


    /**
     * Shows the spinner only for page 1; later pages rely on the adapter's load-more state. Each
     * request sends the user id, the current range, the page and rows.
     */
    public void refreshData() {
        if (page == 1) {
            srflayBaby.setRefreshing(true);
        }
        getP().selectUserRecords(selectUserInfo.getId(), startTime, endTime, page, rows);
    }

    @OnClick({R.id.tv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                // Sends a delete only when at least one record is ticked; otherwise it shows an
                // error toast.
                if (deleteIds.size() > 0) {
                    deleteRecord();
                } else {
                    Toasty.showErrorMessage(R.string.v3_please_select_delete_item);
                }
                break;
        }
    }

    /**
     * Joins the ticked ids with commas. For example, ids a, b, c give "a,b" plus ",c" and a
     * trailing comma, which substring removes to leave "a,b,c". A single id is sent as it is.
     */
    private void deleteRecord() {
        String tvDeleteIds = "";
        if (deleteIds.size() == 1) {
            tvDeleteIds = deleteIds.get(0);
        } else if (deleteIds.size() > 1) {
            for (String id : deleteIds) {
                tvDeleteIds += id + ",";
            }
            tvDeleteIds = tvDeleteIds.substring(0, tvDeleteIds.length() - 1);
        }
        getP().deleteUserRecord(tvDeleteIds);
    }


    /**
     * After a delete it leaves delete mode, hides the delete button and reloads from page 1, which
     * clears the list, the headers and the ticks.
     */
    public void deleteSuccess() {
        showSuccess(R.string.v3_delete_ok);
        appToolbar.setRightTitle(getStr(R.string.v3_cancle));
        isDelete = false;
        tvDelete.setVisibility(View.GONE);
        // isDelete is now false, so this replaces the cancel title set above with the delete
        // label.
        appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
        page = 1;
        showDates.clear();
        refreshData();
    }

    @Override
    public BabyWeightRecordPresenter newP() {
        return new BabyWeightRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_weight_record;
    }

    private void showDatePopup() {
        // Turns the title arrow 180 degrees around its centre and dims the screen to half opacity
        // while the picker is open. onDismiss undoes both.
        ImageView ivArrow = appToolbar.getTitleIcon();
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.animate().rotation(180);
        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils.getInstance().showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0);
                setBackgroundAlpha(context, 1f);
            }

            @Override
            public void onDateSelect(String starttime, String endtime) {
                // A new range starts again at page 1 and updates the title before fetching, so the
                // list shows only the new range.
                startTime = starttime;
                endTime = endtime;
                page = 1;
                setToolBarTitle();
                refreshData();
            }

        });
    }

    /**
     * Turns each end into month.day, so a value of the form yyyy-MM-dd becomes MM.dd. When both
     * ends give the same text, only one is shown; otherwise the title reads start-end.
     */
    public void setToolBarTitle() {
        String[] split = startTime.split("-");
        startDate = split[1] + "." + split[2];
        String[] split1 = endTime.split("-");
        endDate = split1[1] + "." + split1[2];
        if (startDate.equals(endDate)) {
            appToolbar.setTitle(startDate);
        } else {
            appToolbar.setTitle(startDate + "-" + endDate);
        }
    }

    /**
     * On page 1 it clears the old rows, headers and ticks before adding the new ones. A null
     * result or null list stops load-more and the spinner and shows what remains, or the empty
     * view.
     */
    public void selectUserRecordSuccess(HistoryWeightEntity historyWeightEntity) {
        if (page == 1) {
            recordList.clear();
            showDates.clear();
            deleteIds.clear();
        }
        if (historyWeightEntity == null || historyWeightEntity.getList() == null) {
            babyRecordAdapter.notifyDataSetChanged();
            babyRecordAdapter.loadMoreEnd();
            srflayBaby.setRefreshing(false);
            return;
        }
        srflayBaby.setRefreshing(false);
        // Rounds the page count up. For example, a count of 25 with rows 10 gives 25/10+1 = 3
        // pages, while a count of 20 gives exactly 2.
        if (historyWeightEntity.getCount() % rows == 0) {
            totalPage = historyWeightEntity.getCount() / rows;
        } else
            totalPage = historyWeightEntity.getCount() / rows + 1;
        // Below the last page, load-more is allowed to fire again. On the last page, the adapter
        // is told that no more data follows.
        if (page < totalPage)
            babyRecordAdapter.loadMoreComplete();
        if (page == totalPage) {
            babyRecordAdapter.loadMoreEnd();
        }

        // Only the first record of each calendar date gets show=true. showDates is kept across
        // pages, so a date that continues onto the next page gets no second header.
        for (HistoryWeightEntity.ListDTO dto : historyWeightEntity.getList()) {
            String[] split = dto.getCreateTime().split(" ");
            String date1 = split[0];
            if (!showDates.contains(date1)) {
                dto.setShow(true);
                showDates.add(date1);
            } else {
                dto.setShow(false);
            }
            recordList.add(dto);
        }
        babyRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Draws one record row using the screen's unit helpers and its isDelete and selectUserInfo
     * state.
     */
    public class BabyRecordAdapter extends BaseQuickAdapter<HistoryWeightEntity.ListDTO, BaseViewHolder> {

        public BabyRecordAdapter(int layoutResId, List<HistoryWeightEntity.ListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HistoryWeightEntity.ListDTO item) {
            // Users with circumference data get a head-size column in the height unit. Other users
            // get a BMI column instead.
            if (selectUserInfo.isHasCircumference()) {
                helper.setText(R.id.tv_headsize_title, getStr(R.string.v3_baby_circumference) + "(" + getHeightUnitName() + ")");
                helper.setText(R.id.tv_height_title, getStr(R.string.v3_baby_height_length) + "(" + getHeightUnitName() + ")");
                // A zero value is shown as "--" instead of a converted number.
                helper.setText(R.id.tv_head_size, item.getCircumference() != 0 ? toStringBy1(parserHeight(item.getCircumference())) : "--");
            } else {
                helper.setText(R.id.tv_headsize_title, "BMI");
                helper.setText(R.id.tv_height_title, getStr(R.string.height) + "(" + getHeightUnitName() + ")");
                helper.setText(R.id.tv_head_size, item.getBmi().doubleValue() != 0 ? toStringBy1(item.getBmi().doubleValue()) : "--");
            }
            // Height is converted with parserHeight and rounded to a whole number.
            helper.setText(R.id.tv_height, Math.round(parserHeight(item.getHeight())) + "");
            helper.setText(R.id.tv_weight, parserFatWeightStr(item.getWeight().doubleValue()) + "");
            helper.setText(R.id.tv_weight_title, getStr(R.string.weight) + "(" + getFatUnitName() + ")");
            helper.setText(R.id.tv_date, DateUtils.getDateFromCreateTime(item.getCreateTime(), getStr(R.string.tz_mon), getStr(R.string.v3_calcender_day)));
            helper.setText(R.id.tv_time, DateUtils.getTimeFromCreateTimeFull(item.getCreateTime()));
            // The dot and date label appear only on the first row of each date, so the rows below
            // it appear grouped under that date.
            if (item.getShow()) {
                helper.setGone(R.id.iv_dot, true);
                helper.setGone(R.id.tv_date, true);
            } else {
                helper.setGone(R.id.iv_dot, false);
                helper.setGone(R.id.tv_date, false);
            }
            // Check icons appear only in delete mode, and their image follows the item's tick.
            helper.setGone(R.id.iv_check,  isDelete);
            helper.setImageResource(R.id.iv_check, item.isCheck() ? R.mipmap.radio_red : R.mipmap.radio_uncheck);
        }
    }
}
