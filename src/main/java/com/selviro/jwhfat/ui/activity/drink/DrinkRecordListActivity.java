/*
 * Shows the user's drink records for a date range as a paged list, and lets the user select
 * records and delete them. initData reads the range from the intent and wires the list, refresh,
 * load-more, toolbar and date-picker listeners, then asks the presenter for the daily target.
 * queryTargetDrinkVolumeSuccess stores that target and only then requests the first page, so each
 * day's met/not-met label is computed against a loaded target. queryHistorySuccess merges each
 * page into recordList and marks the first record of each date to carry the date header. The
 * fields page and totalPage are shared paging state, reset to 1 and 0 whenever the list must be
 * rebuilt from scratch.
 */
package com.selviro.jwhfat.ui.activity.drink;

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
import com.selviro.jwhfat.bean.DrinkRecordEntity;
import com.selviro.jwhfat.bean.DrinkRecordEntity.ListDTO;
import com.selviro.jwhfat.bean.TodayDrinkEntity;
import com.selviro.jwhfat.present.DrinkRecordPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class DrinkRecordListActivity extends BaseActivity<DrinkRecordPresenter> {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.rv_drink_record)
    RecyclerView rvDrinkRecord;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.srflay_drink)
    SwipeRefreshLayout srflayDrink;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Backing adapter for rvDrinkRecord, built over recordList so that clearing and appending to
     * recordList and then notifying changes what the list shows.
     */
    private DrinkReocrdAdapter drinkReocrdAdapter;
    /**
     * True while delete mode is on; the adapter reads it to show or hide each row's selection
     * icon.
     */
    private boolean isDelete;
    /**
     * Daily drink target from the presenter, compared with each day's total volume in the adapter.
     */
    private int target = 0;
    /**
     * Dates that already have a header row; it is cleared only on page 1, so a date that runs onto
     * a later page gets no second header.
     */
    private ArrayList<String> showDates = new ArrayList<>();
    private ArrayList<ListDTO> recordList = new ArrayList<>();

    /**
     * Both ends default to DateUtils.getDate(), so without intent extras the range is a single
     * day.
     */
    private String endTime = DateUtils.getDate();
    private String startTime = DateUtils.getDate();
    private int page = 1;
    private int pageSize = 20;
    /**
     * A value of 0 means the page count is not yet known; the next queryHistorySuccess computes it
     * from the server count.
     */
    private int totalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public DrinkRecordPresenter newP() {
        return new DrinkRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drink_record_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When extras are present, both range ends are replaced by the "startTime" and "endTime"
        // values.
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            startTime = extrasData.getString("startTime");
            endTime = extrasData.getString("endTime");
        }

        setToolBarTitle();
        // The spinner stays on until the first queryHistorySuccess turns it off.
        srflayDrink.setRefreshing(true);
        rvDrinkRecord.setLayoutManager(new LinearLayoutManager(context));
        drinkReocrdAdapter = new DrinkReocrdAdapter(R.layout.rv_drink_record_item, recordList);
        rvDrinkRecord.setAdapter(drinkReocrdAdapter);
        // A tap flips the record's selection flag; the flag is visible only in delete mode, where
        // deleteRecord collects the selected ids.
        drinkReocrdAdapter.setOnItemClickListener((adapter, view, position) -> {
            recordList.get(position).setSelect(!recordList.get(position).isSelect());
            adapter.notifyDataSetChanged();
        });
        View emptyView = View.inflate(context, R.layout.empty_view, null);
        drinkReocrdAdapter.setEmptyView(emptyView);
        drinkReocrdAdapter.setEnableLoadMore(true);
        // Load-more advances page before fetching, and queryHistorySuccess appends that page
        // instead of replacing the list.
        drinkReocrdAdapter.setOnLoadMoreListener(() -> {
            page++;
            refreshData();
        });
        // Pull-to-refresh resets page and totalPage so the page count is recomputed and page 1
        // replaces the list.
        srflayDrink.setOnRefreshListener(() -> {
            page = 1;
            totalPage = 0;
            refreshData();
        });

        // History is not requested here; the success handler for this query calls refreshData, so
        // the first page loads after the target is known.
        getP().queryTargetDrinkVolume();


        appToolbar.showTitleIcon();
        // Each toggle of delete mode clears every selection, so no earlier picks carry over into a
        // new delete pass.
        appToolbar.setOnRightClick(textView -> {
            isDelete = !isDelete;
            appToolbar.setRightTitle(isDelete ? getStr(R.string.v3_cancle) : getStr(R.string.v3_toolbar_delete));
            tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            for (ListDTO listDTO : recordList) {
                listDTO.setSelect(false);
            }
            drinkReocrdAdapter.notifyDataSetChanged();
        });
        appToolbar.setOnTitleClick(textView -> {
            showDatePopup();
        });
    }

    public void refreshData() {
        getP().queryHistory(page, pageSize, startTime, endTime);
    }

    /**
     * Splits each end on '-' and keeps parts 1 and 2, so each value needs at least three
     * dash-separated parts; a month "03" and day "05" give "03.05". Equal ends show one label,
     * otherwise the title is "start-end", such as "03.05-03.12".
     */
    public void setToolBarTitle() {
        String[] startTimes = startTime.split("-");
        String start = startTimes[1] + "." + startTimes[2];

        String[] endTimes = endTime.split("-");
        String end = endTimes[1] + "." + endTimes[2];

        if (start.equals(end)) {
            appToolbar.setTitle(start);
        } else {
            appToolbar.setTitle(start + "-" + end);
        }
    }

    @OnClick({R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete: {
                deleteRecord();
            }
            break;
        }
    }

    /**
     * Joins the ids of selected records with commas and then drops the trailing comma; ids 7 and 9
     * give "7,9," and then "7,9". With nothing selected, it shows an error toast and sends no
     * request.
     */
    private void deleteRecord() {
        String ids = "";
        for (ListDTO listDTO : recordList) {
            if (listDTO.isSelect()) {
                ids = ids + listDTO.getId() + ",";
            }
        }

        if (!ids.isEmpty()) {
            ids = ids.substring(0, ids.length() - 1);
            getP().delDrinkRecord(ids);
        } else {
            Toasty.showToastError(R.string.v3_please_select_delete_item);
        }
    }

    /**
     * Rotates the title arrow to 180 degrees and dims the background while the picker is open.
     * onDismiss undoes both. The picker's start is set to last year with today's month and day.
     */
    private void showDatePopup() {
        ImageView ivArrow = appToolbar.getTitleIcon();
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.animate().rotation(180);

        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils instance = PopSelectDateUtils.getInstance();
        instance.setStartYear(DateUtils.getYear() - 1);
        instance.setStartMounth(DateUtils.getMonth());
        instance.setStartDay(DateUtils.getDay());
        instance.showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0);
                setBackgroundAlpha(context, 1.0f);
            }

            @Override
            public void onDateSelect(String start, String end) {
                // A new range resets paging, reloads page 1 and updates the title.
                startTime = start;
                endTime = end;
                page = 1;
                totalPage = 0;
                refreshData();
                setToolBarTitle();
            }
        });
    }

    /**
     * A null list is treated as empty. The page count is computed once after each reset: count 45
     * with pageSize 20 gives ceil(2.25) = 3, and count 0 gives 0, which is raised to 1 so that
     * page 1 is also the last page.
     */
    public void queryHistorySuccess(DrinkRecordEntity drinkRecordEntity) {
        if (drinkRecordEntity.getList() == null) {
            drinkRecordEntity.setList(new ArrayList<>());
        }
        srflayDrink.setRefreshing(false);
        if (totalPage == 0) {
            totalPage = (int) Math.ceil(drinkRecordEntity.getCount() / (double) pageSize);
            if (totalPage == 0) {
                totalPage = 1;
            }
        }
        // Page 1 replaces the list and the header dates; later pages append.
        if (page == 1) {
            showDates.clear();
            recordList.clear();
        }
        // Only the first record seen for each date gets showDate = true, and every incoming record
        // starts unselected.
        for (ListDTO listDTO : drinkRecordEntity.getList()) {
            String date = DateUtils.getDateFromCreateTime(listDTO.getCreateTime());

            if (!showDates.contains(date)) {
                listDTO.setShowDate(true);
                showDates.add(date);
            } else {
                listDTO.setShowDate(false);
            }
            listDTO.setSelect(false);
            recordList.add(listDTO);
        }
        // While pages remain, the adapter is told it can load more; on the last page, load-more is
        // ended.
        if (page < totalPage) {
            drinkReocrdAdapter.loadMoreComplete();
        } else {
            drinkReocrdAdapter.loadMoreEnd();
        }

        if (drinkRecordEntity.getCount() == 0) {
            drinkReocrdAdapter.loadMoreEnd();
        }

        drinkReocrdAdapter.notifyDataSetChanged();
    }

    /**
     * Records the target. If today's total is below it, it sets the standard-dialog flag in app
     * config, then starts the history load.
     */
    public void queryTargetDrinkVolumeSuccess(TodayDrinkEntity todayDrinkEntity) {
        target = todayDrinkEntity.getTarget();
        if (todayDrinkEntity.getAllVolume() < todayDrinkEntity.getTarget()) {
            getAppConfig().setShowStandardDialog(true).save();
        }

        refreshData();
    }

    /**
     * After a successful delete, it leaves delete mode and hides the delete button, resets paging,
     * and reloads both the target and page 1.
     */
    public void delDrinkRecordSuccess() {
        isDelete = false;
        appToolbar.setRightTitle("删除");
        tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        page = 1;
        totalPage = 0;
        getP().queryTargetDrinkVolume();
        refreshData();
    }

    /**
     * Binds one drink record per row. The date header and met/not-met label appear only on rows
     * flagged with showDate.
     */
    public class DrinkReocrdAdapter extends BaseQuickAdapter<ListDTO, BaseViewHolder> {

        public DrinkReocrdAdapter(int layoutResId, List<ListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListDTO item) {
            // The selection icon is visible only in delete mode, checked or unchecked by the
            // record's select flag.
            helper.setGone(R.id.iv_select, isDelete);
            helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.radio_check_login : R.mipmap.radio_uncheck);

            if (item.isShowDate()) {
                helper.getView(R.id.tv_date_title).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_standard_status).setVisibility(View.VISIBLE);

                // A day counts as met when its total volume is at least target; for example, 1800
                // against a target of 2000 gives the not-met text in red.
                boolean isStandard = item.getAllVolume() >= target;
                helper.setText(R.id.tv_standard_status, getStr(isStandard ? R.string.v3_is_standard : R.string.v3_not_standard));
                helper.setTextColor(R.id.tv_standard_status, getResources().getColor(isStandard ? R.color.colorPrimary : R.color.colorRed));
            } else {
                helper.getView(R.id.tv_date_title).setVisibility(View.GONE);
                helper.getView(R.id.tv_standard_status).setVisibility(View.GONE);
            }

            // The date text is set on every row, even when the header is hidden, so a reused row
            // never keeps an older date.
            String fullDateFromCreateTime = DateUtils.getFullDateFromCreateTime(item.getCreateTime());
            String fullTimeFromCreateTime = DateUtils.getFullTimeFromCreateTime(item.getCreateTime());

            helper.setText(R.id.tv_date_title, fullDateFromCreateTime);
            helper.setText(R.id.tv_time, fullTimeFromCreateTime);
            helper.setText(R.id.tv_volume, "" + item.getDrinkWaterVolume());
        }
    }
}
