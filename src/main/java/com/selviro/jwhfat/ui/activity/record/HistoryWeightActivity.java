/*
 * Shows one user's weight records for a chosen date range as a paged list and lets the user open a
 * record's report or select records and delete them. initData reads the range and user from the
 * intent extras, builds the list and toolbar, and starts the first load through onRefres. Each
 * load asks the presenter for one page, and selectUserRecordSuccess appends that page while
 * marking the first record of each day. The delete mode flag, the selected ids and the list are
 * shared by the click handlers, the adapter and the load callbacks.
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
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bleManager.HealthData;
import com.selviro.jwhfat.present.HistoryListPresenter;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class HistoryWeightActivity extends BaseActivity<HistoryListPresenter> {

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.srflay_weight_list)
    SwipeRefreshLayout srflayWeightList;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    /**
     * Day strings already given a header; the first record of each day is marked, so this is
     * cleared whenever loading restarts at page 1.
     */
    private ArrayList<String> showDates = new ArrayList<>();
    private HistoryWeightEntity historyWeightEntity;
    private List<HistoryWeightEntity.ListDTO> weightList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private String startDate = "";
    private String endDate = "";
    /**
     * Ids of the records checked in delete mode; each one is added or removed as its row is
     * toggled.
     */
    private ArrayList<String> deleteIds = new ArrayList<>();

    /**
     * The default range ends today and starts from DateUtils.getOldDate(-7); initData replaces
     * both when extras are present.
     */
    String endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
    String startTime = DateUtils.getOldDate(-7);
    private boolean isDelete = false;
    private int page;
    /**
     * Page size sent to the presenter, also used to work out totalPage.
     */
    private int rows = 10;
    private int totalPage = 1;
    private UserInfoEntity selectUserInfo;

    @OnClick({R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // 删除记录
                boolean isDetete = deleteIds.size() > 0;
                // Deleting needs at least one checked record, or an error toast is shown.
                if (isDetete) {
                    deleteRecord();
                } else {
                    Toasty.showErrorMessage(R.string.v3_please_select_delete_item);
                }
                break;
        }

    }

    /**
     * Joins the checked ids with commas for a single presenter call, for example "a" and "b" give
     * "a,b," and then the trailing comma is cut to "a,b".
     */
    private void deleteRecord() {
        String id = "";
        if (deleteIds.size() == 1) {
            id = deleteIds.get(0);
        } else if (deleteIds.size() > 1) {
            for (String deleteId : deleteIds) {
                id = id + deleteId + ",";
            }
            id = id.substring(0, id.length() - 1);
        }
        getP().deleteUserRecord(id);

    }

    @Override
    public void initData(Bundle bundle) {
        // Any extras replace both range ends, and a passed user replaces the default from
        // initUserInfo.
        extrasData = getIntent().getExtras();
        if (null != extrasData) {
            startTime = extrasData.getString("startTime");
            endTime = extrasData.getString("endTime");
            if (extrasData.containsKey("selectUserInfo")) {
                selectUserInfo = (UserInfoEntity) extrasData.getSerializable("selectUserInfo");
            }
        }

        if (null == selectUserInfo) {
            selectUserInfo = initUserInfo();
        }

        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(R.layout.history_weight_item, weightList);
        View emptyView = View.inflate(context, R.layout.empty_devices, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_title);
        tvEmpty.setText(getStr(R.string.New_home_No_Data));
        historyAdapter.setEmptyView(emptyView);
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {

            // In delete mode a tap toggles the row's check and keeps deleteIds in step; otherwise
            // it opens the record's report, the baby report for user type 2 and the health report
            // for any other type.
            if (isDelete) {
                String id = weightList.get(position).getId();
                boolean isCheck = !weightList.get(position).isCheck();
                weightList.get(position).setCheck(isCheck);
                if (!isCheck) {
                    deleteIds.remove(id);
                } else {
                    deleteIds.add(id);
                }
                historyAdapter.notifyDataSetChanged();
            } else {
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", weightList.get(position).getId());
                bundle1.putSerializable("selectUserInfo", selectUserInfo);
                if (selectUserInfo.getUserType()==2)
                    showActivity(BabyReportActivity.class, bundle1);
                else
                showActivity(HealthReportActivity.class, bundle1);
            }

        });

        onRefres();
        srflayWeightList.setOnRefreshListener(this::onRefres);

        setToolBarTitle();
        appToolbar.getTitleIcon().setVisibility(View.VISIBLE);
        appToolbar.setOnTitleClick(view -> {
            showDatePopup();

        });
        // Ignored when there are no records; each toggle clears every check and deleteIds, so
        // selections never carry over between modes.
        appToolbar.setOnRightClick(view -> {

            if (weightList.size() <= 0)
                return;
            isDelete = !isDelete;

            deleteIds.clear();
            for (HistoryWeightEntity.ListDTO item : weightList) {
                item.setCheck(false);
            }
            appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
            tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);

            historyAdapter.notifyDataSetChanged();

        });
    }

    /**
     * Requests the current page for the selected user and range, showing the refresh spinner until
     * the result arrives.
     */
    public void selectUserRecords() {
        srflayWeightList.setRefreshing(true);

        getP().selectUserRecords(selectUserInfo.getId(), startTime, endTime, page, rows);

    }

    /**
     * Leaves delete mode and reloads from page 1 so the deleted records drop out.
     */
    public void deleteSuccess() {

        showSuccess(R.string.v3_delete_ok);
        appToolbar.setRightTitle(getStr(R.string.v3_toolbar_delete));
        isDelete = false;
        onRefres();
    }

    /**
     * Applies one page of results: works out the page count, tells the adapter whether more pages
     * remain, then appends the records with their day headers.
     */
    public void selectUserRecordSuccess(HistoryWeightEntity historyWeightEntity) {
        srflayWeightList.setRefreshing(false);

        // Rounds the record count up to whole pages, for example 25 records with 10 rows give 2
        // plus 1, so 3 pages, while 20 give 2. With a count of 0 there are 0 pages, and neither of
        // the two load-more calls below runs for page 1.
        if (historyWeightEntity.getCount() % rows == 0) {
            totalPage = historyWeightEntity.getCount() / rows;
        } else {
            totalPage = (historyWeightEntity.getCount() / rows) + 1;
        }

        if (page < totalPage) {

            historyAdapter.loadMoreComplete();

        }

        if (page == totalPage) {

            historyAdapter.loadMoreEnd();

        }

        // A first page replaces the list and ends delete mode; later pages are appended.
        if (page == 1) {
            isDelete = false;
            weightList.clear();
            showDates.clear();
        }
        appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
        tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        this.historyWeightEntity = historyWeightEntity;
        if (null == this.historyWeightEntity.getList()) {
            historyAdapter.loadMoreEnd();
            return;
        }

        // The part of createTime before the space is the day. Since showDates persists across
        // pages, a day that spans two pages gets only one header.
        for (HistoryWeightEntity.ListDTO listDTO : this.historyWeightEntity.getList()) {
            String showData = listDTO.getCreateTime().split(" ")[0];
            if (!showDates.contains(showData)) {
                listDTO.setShow(true);
                showDates.add(showData);
            } else {
                listDTO.setShow(false);
            }
            weightList.add(listDTO);
        }
        historyAdapter.setNewData(weightList);

    }

    /**
     * Restarts loading from page 1 and clears the shown data and headers. Each further page is
     * loaded by raising page in the load-more listener set here.
     */
    public void onRefres() {
        historyAdapter.getData().clear();
        showDates.clear();
        page = 1;
        selectUserRecords();

        //开启自动加载功能
        historyAdapter.setEnableLoadMore(true);
        //上拉加载监听
        historyAdapter.setOnLoadMoreListener(() -> {
            page++;
            selectUserRecords();
        });

    }

    /**
     * Builds the title from the second and third dash-separated parts of each range end, showing a
     * single value when both ends give the same text; each time needs at least three such parts.
     */
    public void setToolBarTitle() {

        String[] start = startTime.split("-");
        startDate = start[1] + "." + start[2];
        String[] end = endTime.split("-");
        endDate = end[1] + "." + end[2];
        if (startDate.equals(endDate)) {
            appToolbar.setTitle(startDate);
        } else {
            appToolbar.setTitle(startDate + "-" + endDate);
        }
    }

    /**
     * Turns the title arrow over and dims the window while the picker is open; dismissing restores
     * both. A chosen range replaces the range, retitles the toolbar and reloads from page 1.
     */
    private void showDatePopup() {
        ImageView ivArrow = appToolbar.getTitleIcon();
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.animate().rotation(180);

        BaseActivity.setBackgroundAlpha(context, 0.5f);

        PopSelectDateUtils.getInstance().showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0);
                BaseActivity.setBackgroundAlpha(context, 1f);

            }

            @Override
            public void onDateSelect(String startTime1, String endTime1) {

                startTime = startTime1;
                endTime = endTime1;
                setToolBarTitle();
                onRefres();
            }
        });

    }

    @Override
    public HistoryListPresenter newP() {
        return new HistoryListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_weight;
    }

    /**
     * Reads the activity's isDelete, so notifyDataSetChanged is needed after the mode changes for
     * the check icons to appear or hide.
     */
    class HistoryAdapter extends BaseQuickAdapter<HistoryWeightEntity.ListDTO, BaseViewHolder> {

        public HistoryAdapter(int layoutResId, List<HistoryWeightEntity.ListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, HistoryWeightEntity.ListDTO historyWeightEntity) {
            // Only the first record of each day shows its date header, as marked by
            // selectUserRecordSuccess.
            if (historyWeightEntity.getShow()) {
                holder.getView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_date).setVisibility(View.GONE);
            }

            String date = historyWeightEntity.getCreateTime().split(" ")[0];
            String time = historyWeightEntity.getCreateTime().split(" ")[1];
            // Keeps only the first three colon-separated parts of the time, so createTime must
            // hold a day, a space and a time of at least hours, minutes and seconds.
            String showTime = time.split(":")[0] + ":" + time.split(":")[1] + ":" + time.split(":")[2];

            holder.setText(R.id.tv_date, date);
            holder.setText(R.id.tv_time, showTime);
            holder.setGone(R.id.iv_check, isDelete);
            holder.setImageResource(R.id.iv_check, historyWeightEntity.isCheck() ? R.mipmap.radio_red : R.mipmap.radio_uncheck);

            // HealthData turns the record's BMI into a category index. That index selects both the
            // label from bmi_arr and the background, and only indexes 0 to 3 have a background.
            HealthData healthData = new HealthData();
            healthData.calculationBMIs(historyWeightEntity.getBmi());

            int bmiResultIndex = healthData.getBMIResultIndex();
            String bmiString = getResources().getStringArray(R.array.bmi_arr)[bmiResultIndex];
            holder.setText(R.id.tv_weight_level, bmiString);

            switch (bmiResultIndex) {
                case 0: // 偏低
                    holder.setBackgroundRes(R.id.tv_weight_level, R.drawable.shape_bg_report_low);
                    break;
                case 1: // 正常
                    holder.setBackgroundRes(R.id.tv_weight_level, R.drawable.shape_bg_report_normal);
                    break;
                case 2: // 偏高
                    holder.setBackgroundRes(R.id.tv_weight_level, R.drawable.shape_bg_report_high);
                    break;
                case 3: // 超高
                    holder.setBackgroundRes(R.id.tv_weight_level, R.drawable.shape_bg_report_higher);
                    break;
            }

            holder.setText(R.id.tv_weight, parserFatWeightStr(historyWeightEntity.getWeight().doubleValue()) + getFatUnitName());
            holder.setText(R.id.tv_bmi, historyWeightEntity.getBmi() + "");

        }
    }
}
