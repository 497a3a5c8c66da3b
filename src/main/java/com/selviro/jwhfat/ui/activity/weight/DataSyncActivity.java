/*
 * Lists the measurement records stored on the phone as DeviceOfflineData rows (queried through
 * LitePal) so the user can review, delete or upload them. On start, initData builds the device
 * type list from the stored rows and asks the presenter for users. selectUserSuccess then passes
 * the users to sortUserList, which picks the user with the most rows and calls refreshData.
 * refreshData re-queries rows for the current type, user and date range, groups them by update
 * date, and refills recordList, which RecordAdapter shares. Delete and sync both act on the
 * selected rows of recordList and then reload users through the presenter; onDestroy trims the
 * last queried rows to 100.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DeviceOfflineData;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.flags.BodyfatScaleFlag;
import com.selviro.jwhfat.bleManager.notify.BodyfatNotifyData;
import com.selviro.jwhfat.present.SyncDataPresenter;
import com.selviro.jwhfat.ui.popup.ItemSelectView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.litepal.crud.ClusterQuery;

/**
 * The presenter comes from newP and is used through getP() for selectUser and
 * saveWeighingScaleData; selectUserSuccess, saveWeighingScaleDataSuccess and
 * saveWeighingScaleDataError are the public methods that take results back.
 */
public class DataSyncActivity extends BaseActivity<SyncDataPresenter> {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.iv_arrow_device)
    ImageView ivArrowDevice;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.iv_arrow_user)
    ImageView ivArrowUser;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.srflay_record)
    SwipeRefreshLayout srflayRecord;
    @BindView(R.id.rv_sync_data)
    RecyclerView rvSyncData;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_sync)
    TextView tvSync;

    private RecordAdapter recordAdapter;
    /**
     * Starts true, so every row refreshData keeps starts selected and the first toolbar press
     * clears them; refreshData copies the current value onto each row it loads.
     */
    private boolean isSelectAll = true;

    /**
     * RecordAdapter was given this same list instance, so it is only cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<DeviceOfflineData> recordList = new ArrayList<>();
    /**
     * Maps an update date string to the number of rows counted under it in the current view;
     * RecordAdapter reads it to print the count beside each date header.
     */
    private HashMap<String, Integer> showDates =new LinkedHashMap<>();
    private List<UserInfoEntity> userList = new ArrayList<>();
    /**
     * Reassigned by the queries in getDeviceTypeList, sortUserList and refreshData, so it holds
     * whichever result was loaded last; onDestroy trims from this list.
     */
    private List<DeviceOfflineData> offlineDataList = new ArrayList<>();
    /**
     * Holds the device types that appear in stored rows, always in the order body fat, eight
     * scale, jump, blood pressure.
     */
    private List<Integer> deviceTypeList = new ArrayList<>();

    private int deviceType = BlueDevice.TYPE_BODY_FAT;
    //时间排序
    private boolean timeSortDesc = true;
    /**
     * Position in userList of the user marked in the picker popup; sortUserList resets it to 0.
     */
    private int selectUserIndex = 0;
    //当前选择的userId
    private int currentUserId = 0;
    //开始时间
    private long startTime = 0;
    //结束时间
    private long endTime = 0;

    @Override
    public SyncDataPresenter newP() {
        return new SyncDataPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_sync;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Clears the new-sync-data flag in the app config and saves it as soon as the screen
        // opens.
        getAppConfig().setNewSyncData(false).save();

        /**
         * 离线数据列表初始化
         * */
        rvSyncData.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RecordAdapter(R.layout.rv_sync_data_item, recordList);
        rvSyncData.setAdapter(recordAdapter);
        recordAdapter.openLoadAnimation(2);
        View emptyView = View.inflate(context, R.layout.empty_view, null);
        // The empty view is shown whenever recordList has no rows, for example before a user is
        // chosen.
        recordAdapter.setEmptyView(emptyView);

        // Only the tapped row is redrawn; getSelectIds and syncData read these flags later.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            //选中
            recordList.get(position).setSelect(!recordList.get(position).isSelect());
            adapter.notifyItemChanged(position);
        });

        srflayRecord.setOnRefreshListener(() -> {
            // Re-runs the query with the current type, user and range; refreshData stops the
            // spinner itself.
            refreshData();
        });


        //获取设备类型列表
        getDeviceTypeList();
        //查询用户列表
        getP().selectUser();

        // Counts every stored row, whatever the user or type. Above 100 it shows a notice with
        // only a confirm button, and both handlers do nothing.
        if (DeviceOfflineData.count(DeviceOfflineData.class) > 100) {
            new AlertMessageUtils.Builder()
                    .setTitle(getStr(R.string.v3_tips))
                    .setShowCancle(false)
                    .setMessage(getStr(R.string.v3_offline_data_over))
                    .setConfirmText(getStr(R.string.v3_ok))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancle() {

                        }
                    });
        }

        /***
         * 全选/取消全选
         */
        appToolbar.setOnRightClick(v -> {
            // With no rows the toggle is ignored, so the title and isSelectAll stay in step.
            if (recordList.isEmpty()) return;
            isSelectAll = !isSelectAll;
            // The title offers cancel while all rows are selected and select-all otherwise.
            appToolbar.setRightTitle(isSelectAll ? R.string.v3_cancle : R.string.v3_select_all);
            for (DeviceOfflineData deviceOfflineData : recordList) {
                deviceOfflineData.setSelect(isSelectAll);
            }
            recordAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 获取设备类型列表
     */
    public void getDeviceTypeList() {
        deviceTypeList.clear();
        offlineDataList.clear();
        //离线数据排序
        ClusterQuery clusterQuery = DeviceOfflineData.where();
        // timeSortDesc is never changed in this class, so every query here and in refreshData
        // orders by newest updateTime first.
        clusterQuery.order("updateTime " + (timeSortDesc ? "desc" : "asc"));
        offlineDataList = clusterQuery.find(DeviceOfflineData.class);
        List<Integer> deviceTypeEntities = new ArrayList<>();
        for (DeviceOfflineData deviceOfflineData : offlineDataList) {
            int deviceType = deviceOfflineData.getDeviceType();
            // Collects each distinct deviceType once, in the order the rows come.
            if (!deviceTypeEntities.contains(deviceType)) {
                deviceTypeEntities.add(deviceType);
            }
        }
        // Rebuilds the list in a fixed order, so any type other than these four is never offered.
        if (deviceTypeEntities.contains(BlueDevice.TYPE_BODY_FAT)) {
            deviceTypeList.add(BlueDevice.TYPE_BODY_FAT);
        }
        if (deviceTypeEntities.contains(BlueDevice.TYPE_EIGHT_SCALE)) {
            deviceTypeList.add(BlueDevice.TYPE_EIGHT_SCALE);
        }
        if (deviceTypeEntities.contains(BlueDevice.TYPE_JUMP)) {
            deviceTypeList.add(BlueDevice.TYPE_JUMP);
        }
        if (deviceTypeEntities.contains(BlueDevice.TYPE_BLOOD_PRESURE)) {
            deviceTypeList.add(BlueDevice.TYPE_BLOOD_PRESURE);
        }

        // The first available type becomes the current one. With none, only the label color
        // changes and deviceType keeps its value.
        if (deviceTypeList.size() > 0) {
            deviceType = deviceTypeList.get(0);
            tvDeviceType.setText(Constants.getDeviceTypeName(context, deviceType));
            tvDeviceType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvDeviceType.setTextColor(getResources().getColor(R.color.color_555555));
        }
        // The arrow is made visible only when there is a choice to make; showDeviceList also needs
        // two or more types.
        if (deviceTypeList.size() > 1) {
            ivArrowDevice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts stored rows per user across all device types by matching a row's userId to the
     * entity's userNo, then keeps and sorts only users that have rows.
     */
    public void sortUserList(List<UserInfoEntity> entityList) {
        offlineDataList.clear();
        userList.clear();
        ClusterQuery clusterQuery = DeviceOfflineData.where();
        clusterQuery.order("updateTime " + (timeSortDesc ? "desc" : "asc"));
        offlineDataList = clusterQuery.find(DeviceOfflineData.class);
        for (UserInfoEntity userInfoEntity : entityList) {
            //遍历离线数据
            for (DeviceOfflineData deviceOfflineData : offlineDataList) {
                // Adds one to the entity's count per matching row; for example, userNo 5 with
                // three rows gets 3 added.
                if (deviceOfflineData.getUserId() == userInfoEntity.getUserNo()) {
                    userInfoEntity.setOfflineDataCount(userInfoEntity.getOfflineDataCount() + 1);
                }
            }
        }

        //添加有离线数据的用户
        for (UserInfoEntity userInfoEntity : entityList) {
            // Users with no stored rows are left out, so the picker offers only users with
            // something to sync.
            if (userInfoEntity.getOfflineDataCount() > 0) {
                userList.add(userInfoEntity);
            }
        }

        //按离线数据数量倒序排列用户
        Collections.sort(userList, (o1, o2) -> o2.getOfflineDataCount() - o1.getOfflineDataCount());


        // After the descending sort, index 0 is the user with the most rows. With no users,
        // currentUserId and the label keep their earlier values.
        if (userList.size() > 0) {
            selectUserIndex = 0;
            currentUserId = userList.get(0).getUserNo();
            tvUserName.setText(userList.get(0).getNickName());
            tvUserName.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // Matches the onClick guard: the picker opens only with two or more users.
        if (userList.size() > 1) {
            ivArrowUser.setVisibility(View.VISIBLE);
        } else {
            ivArrowUser.setVisibility(View.GONE);
        }
        //刷新
        refreshData();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Clears the shared lists before re-querying, so a failed or empty query still leaves an
        // empty view.
        srflayRecord.setRefreshing(false);
        recordList.clear();
        showDates.clear();
        offlineDataList.clear();
        // currentUserId is 0 until sortUserList finds a user, so no query runs before then.
        if (currentUserId == 0) return;
        //离线数据排序
        ClusterQuery clusterQuery = DeviceOfflineData.where("deviceType = ? and userId = ?", deviceType + "", currentUserId + "");
        clusterQuery.order("updateTime " + (timeSortDesc ? "desc" : "asc"));
        offlineDataList = clusterQuery.find(DeviceOfflineData.class);
        //遍历离线数据 添加日期
        int i = 0;
        String showDate = "";
        for (DeviceOfflineData deviceOfflineData : offlineDataList) {
            // The range applies only when both ends are set, and both ends are inclusive.
            if (startTime > 0 && endTime > 0 && (deviceOfflineData.getInsertTime() < startTime || deviceOfflineData.getInsertTime() > endTime)) {
                continue;
            }
            // The first row of a date not yet seen becomes that date's header with count 1; for
            // dates A, A, B the counts are A=2 and B=1, with headers on the first A and on B.
            if (!showDates.keySet().contains(deviceOfflineData.getUpdateDate())) {
                i = 1;
                showDate = deviceOfflineData.getUpdateDate();
                showDates.put(showDate, i);
                deviceOfflineData.setShowDate(true);
            } else if (deviceOfflineData.getUpdateDate().equals(showDate)) {
                i++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // showDates.replace needs API level 24 (Android N), so older devices use put.
                    showDates.replace(showDate, i);
                } else {
                    showDates.put(showDate, i);
                }
            }
            // Rows are fresh query results, so selections made by tapping are replaced by the
            // toolbar state on every refresh.
            deviceOfflineData.setSelect(isSelectAll);
            LogUtils.d("getUpdateDateBetweenDay:" + deviceOfflineData.getUpdateDateBetweenDay());

            // Both bounds are exclusive: a value of 61 marks the row overdue, while 60 and 90 do
            // not.
            if (deviceOfflineData.getUpdateDateBetweenDay() < 90 && deviceOfflineData.getUpdateDateBetweenDay() > 60) {
                deviceOfflineData.setOverDue(true);
            }

            // Rows outside the range are skipped at the top of the loop, so date counts and
            // header flags cover only rows inside the range.
            if (startTime > 0 && endTime > 0) {
                //区分时间段
                if (deviceOfflineData.getInsertTime() >= startTime && deviceOfflineData.getInsertTime() <= endTime) {
                    recordList.add(deviceOfflineData);
                }
            } else {
                recordList.add(deviceOfflineData);
            }
        }

        // Redraws the list only when a user is set.
        if (currentUserId > 0) {
            recordAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_device_type, R.id.ll_select_user, R.id.ll_time_sort, R.id.tv_delete, R.id.tv_sync})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_device_type:
                //设备类型选择
                showDeviceList();
                break;
            case R.id.ll_select_user:
                //用户选择
                if (userList.size() <= 1) {
                    return;
                }
                showUserList();
                break;
            case R.id.ll_time_sort:
                //时间段选择
                showTimeSelect();
                break;
            case R.id.tv_delete:
                //删除
                deleteSelect();
                break;
            case R.id.tv_sync:
                //同步
                if (recordList.isEmpty()) return;
                if (userList.isEmpty()) return;
                syncData();
                break;
        }
    }

    public void deleteSelect() {
        if (recordList.isEmpty()) return;
        // Only rows in the current view can be chosen, so rows hidden by type, user or date are
        // never deleted here.
        ArrayList<Integer> ids = getSelectIds();
        if (ids.isEmpty()) {
            Toasty.showToastError(R.string.v3_please_select_delete_record);
            return;
        }
        // The message includes how many rows will be deleted; cancel does nothing.
        new AlertMessageUtils.Builder()
                .setTitle(getStr(R.string.v3_tips))
                .setMessage(StringUtils.format(getStr(R.string.v3_confirm_delete_item), ids.size()))
                .setConfirmText(getStr(R.string.v3_confirm))
                .setCancleText(getStr(R.string.v3_cancle))
                .build(context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onConfirm() {
                        for (int id : ids) {
                            DeviceOfflineData.delete(DeviceOfflineData.class, id);
                        }
                        // Reloads users rather than only the list, because deleting can leave a
                        // user with no rows and change the order and counts.
                        getP().selectUser();
                    }

                    @Override
                    public void onCancle() {

                    }
                });
    }

    private void showTimeSelect() {
        // Centering the pivot makes the arrow spin in place when it turns.
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.animate().rotation(180);

        // Dims the screen while the popup is open; onDismiss restores full opacity and turns the
        // arrow back.
        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils.getInstance().showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0);
                setBackgroundAlpha(context, 1.0f);
            }

            @Override
            public void onDateSelect(String startTimeStr, String endTimeSTr) {
                // Takes the start of the first day and the last second of the end day, so both
                // days are fully covered. Nothing in this class sets these back to 0.
                startTime = DateUtils.convertTimeToLong(startTimeStr + " 00:00:00");
                endTime = DateUtils.convertTimeToLong(endTimeSTr + " 23:59:59");
                //这里要 需要 显示 MM.dd-MM.dd
                //获取月 日
               String[] s= startTimeStr.split("-");
                String  startTimeS=s[1]+"."+s[2];
                String[] e=endTimeSTr.split("-");
                String endTimeS=e[1]+"."+e[2];
                if(startTimeS.equals(endTimeS)){
                    tvTime.setText(startTimeS);
                }else{
                    tvTime.setText(startTimeS+"-"+endTimeS);
                }
                tvTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                refreshData();
            }
        });
    }

    /**
     * Returns the ids of the selected rows in recordList in display order, or an empty list when
     * none are selected.
     */
    public ArrayList<Integer> getSelectIds() {
        ArrayList<Integer> selectIds = new ArrayList<>();
        for (DeviceOfflineData deviceOfflineData : recordList) {

            if (deviceOfflineData.isSelect()) {
                selectIds.add(deviceOfflineData.getId());
            }
        }
        return selectIds;
    }

    /**
     * 查询用户列表成功
     *
     * @param userListEntity
     */
    public void selectUserSuccess(UserListEntity userListEntity) {
        // A null result is ignored and the current list stays as it is.
        if (userListEntity != null) {
            sortUserList(userListEntity.getList());
        }
    }

    /**
     * 同步成功
     *
     * @param ids
     */
    public void saveWeighingScaleDataSuccess(ArrayList<Integer> ids) {
        Toasty.showToastOk(R.string.v3_sync_success_tips);
        //删除上传成功的离线数据
        ArrayList<Integer> selectIds = ids;
        // This deletes the rows whose ids are passed in, whatever is selected when the callback
        // arrives.
        for (int id : selectIds) {
            // Deletes by primary key each id reported as uploaded, then reloads users so counts
            // and lists drop those rows.
            DeviceOfflineData.delete(DeviceOfflineData.class, id);
        }
        //重新获取用户列表
        getP().selectUser();
    }

    public String parserSTLBUnit(double weight, double weight2, int decimalPoint) {
        // Used by RecordAdapter for rows whose unit is stone and pound.
        return DeviceUnits.BodyFat.parserStLbWeight(weight, weight2, decimalPoint, false);
    }

    /**
     * 同步失败
     */
    public void saveWeighingScaleDataError() {
        // Only a toast: the rows and their selection stay, so the user can press sync again.
        Toasty.showToastError(R.string.v3_sync_error);
    }


    /**
     * Opens a full-width bottom popup one 1.8th of the screen high, for example 1066 pixels on a
     * 1920-pixel screen; being focusable and outside-touchable, it closes on a tap outside.
     */
    private void showUserList() {
        if (userList == null || userList.isEmpty()) return;
        ivArrowUser.animate().rotation(180);
        LayoutInflater inflater = LayoutInflater.from(context);
        View popLayout = inflater.inflate(R.layout.pop_selet_user_list, null);
        PopupWindow popupWindow = new PopupWindow(popLayout);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        popupWindow.setWidth(metrics.widthPixels);
        popupWindow.setHeight((int) (metrics.heightPixels / 1.8));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim);
        popupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        //设置背景半透明
        setBackgroundAlpha(context, 0.5f);
        popupWindow.setOnDismissListener(() -> {
            //恢复背景
            setBackgroundAlpha(context, 1.0f);
            ivArrowUser.animate().rotation(0);
        });

        UserListAdapter userAdapter = new UserListAdapter(R.layout.rv_select_user_item, userList);

        // A tap only moves the radio mark by changing selectUserIndex and redrawing. Nothing is
        // applied until save, and closing without save leaves currentUserId as it was.
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectUserIndex = position;
            adapter.notifyDataSetChanged();
        });
        RecyclerView rvUserList = popLayout.findViewById(R.id.rv_user_list);
        rvUserList.setLayoutManager(new LinearLayoutManager(context));
        rvUserList.setAdapter(userAdapter);

        // Applies the marked user, reloads that user's rows and closes the popup.
        popLayout.findViewById(R.id.tv_save).setOnClickListener(view -> {
            currentUserId = userList.get(selectUserIndex).getUserNo();
            tvUserName.setText(userList.get(selectUserIndex).getNickName());
            refreshData();
            popupWindow.dismiss();
        });
    }

    /**
     * Binds one stored row. Header rows also read showDates from the activity for their count.
     */
    public class RecordAdapter extends BaseQuickAdapter<DeviceOfflineData, BaseViewHolder> {

        public RecordAdapter(int layoutResId, List<DeviceOfflineData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceOfflineData item) {
            int deviceType = item.getDeviceType();
            //数据设置
            switch (deviceType) {
                // Only types 1 and 8 fill in the weight and unit fields. Rows of other types show
                // them empty, as a freshly inflated row does.
                case BlueDevice.TYPE_BODY_FAT:
                case BlueDevice.TYPE_EIGHT_SCALE:
                    // The row's stored payload is converted to BodyfatNotifyData, whose flag
                    // supplies the unit and decimal places.
                    BodyfatNotifyData bodyfatData = item.convert(BodyfatNotifyData.class);
                    BodyfatScaleFlag flag = bodyfatData.getFlag();
                    int unit = flag.getUnit();
                    // Stone and pound uses weight plus weight2 divided by 10 (weight2 45 gives
                    // 4.5). Jin and liang formats the raw weight. Any other unit shows kilograms
                    // to the device's decimal places.
                    helper.setText(R.id.tv_weight, unit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB ? parserSTLBUnit(bodyfatData.getWeight(), bodyfatData.getWeight2() / 10.0, flag.getDecimalPoint()) : unit == DeviceUnits.BodyFat.WEIGHT_UNIT_JIN_LIANG ? BodyWeightActivity.parserJINLIANGEUnit(bodyfatData.getWeight()) : toStringByDecimal(bodyfatData.getWeightKg(), flag.getDecimalPoint()));
                    helper.setText(R.id.tv_unit, DeviceUnits.BodyFat.getWeightUnitByUnit(flag.getUnit()));
                    break;
                default:
                    helper.setText(R.id.tv_weight, "");
                    helper.setText(R.id.tv_unit, "");
                    break;
            }
            // Only the first row of a date shows its date, its count and, when overdue, the tips
            // line. setGone with false hides a view, and setVisible with true shows it.
            if (item.isShowDate()) {
                helper.setVisible(R.id.tv_date_title, true);
                helper.setVisible(R.id.tv_count, true);
                helper.setText(R.id.tv_date_title, item.getUpdateDate());
                helper.setText(R.id.tv_count, showDates.get(item.getUpdateDate()) + getStr(R.string.sp_unit11));
                if (item.isOverDue()) {
                    helper.setVisible(R.id.tv_tips, true);
                } else {
                    helper.setGone(R.id.tv_tips, false);
                }
            } else {
                helper.setGone(R.id.tv_date_title, false);
                helper.setGone(R.id.tv_count, false);
                helper.setGone(R.id.tv_tips, false);
            }
            // The mask overlay appears on every overdue row, header or not.
            if (item.isOverDue()) {
                helper.setVisible(R.id.ll_marsk, true);
            } else {
                helper.setGone(R.id.ll_marsk, false);
            }

            helper.setText(R.id.tv_date, DateUtils.getFullTimeFromCreateTime(item.getUpdateTime()));
            // The radio image mirrors the select flag that taps and the toolbar toggle change.
            helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.radio_check_login : R.mipmap.radio_uncheck);
        }
    }

    /**
     * 设备类型选择
     */
    private void showDeviceList() {
        // Needs at least two types to offer a choice.
        if (deviceTypeList.isEmpty()) return;
        if (deviceTypeList.size() <= 1) {
            return;
        }
        ivArrowDevice.animate().rotation(180);
        ArrayList<String> deviceNameList = new ArrayList<>();
        int initSeclectIndex = 0;
        for (int i = 0; i < deviceTypeList.size(); i++) {
            // Preselects the current type so the picker opens on it.
            if (deviceType == deviceTypeList.get(i)) {
                initSeclectIndex = i;
            }
            deviceNameList.add(Constants.getDeviceTypeName(context, deviceTypeList.get(i)));
        }
        new ItemSelectView(context).setTitle(context.getResources().getString(R.string.Device_Type_title)).setListItem(deviceNameList).setSelectIndex(initSeclectIndex).show((i, s) -> {
            // The picked index maps back into deviceTypeList, and the list reloads for that type.
            deviceType = deviceTypeList.get(i);
            tvDeviceType.setText(Constants.getDeviceTypeName(context, deviceType));
            refreshData();
        });
    }

    private class UserListAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {
        public UserListAdapter(int layoutResId, List<UserInfoEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfoEntity item) {
            // A sex of "BOY" picks the man placeholder; any other value picks the woman one.
            RequestOptions options = item.getSex().equals("BOY") ? new RequestOptions().error(R.mipmap.ic_setup_man).placeholder(R.mipmap.ic_setup_man) : new RequestOptions().error(R.mipmap.ic_setup_woman).placeholder(R.mipmap.ic_setup_woman);

            helper.setText(R.id.tv_members_username, item.getNickName());
            Constants.UserConfig.getRelationshipByIndex(item.getRelationship(), context);
            helper.setVisible(R.id.tv_member_relationship, false);
            // Marks the row whose position equals selectUserIndex, which the item click listener
            // changes.
            helper.setImageResource(R.id.iv_select, helper.getLayoutPosition() == selectUserIndex ? R.mipmap.radio_check_login : R.mipmap.radio_uncheck);
            // An empty avatar or one naming the stock boy.png or girl.png is replaced by a head
            // image chosen by sex and age group.
            String headUrl = item.getAvatar().contains("boy.png") || item.getAvatar().contains("girl.png") || item.getAvatar().equals("") ? Constants.UserConfig.getUserHeadByUserAge(item.getSex(), item.getUserAgeGroup()) : item.getAvatar();
            Glide.with(context).load(headUrl).apply(options).into((ImageView) helper.getView(R.id.img_member_head));
        }
    }

    @Override
    protected void onDestroy() {
        //只保留前100条离线数据
        ArrayList<Integer> deleteIds = new ArrayList<>();
        // Keeps the first 100 entries of whichever query ran last and deletes the rest; with 130
        // rows, those at positions 100 to 129 (30 rows) are removed.
        for (int i = 0; i < offlineDataList.size(); i++) {
            if (i >= 100) {
                deleteIds.add(offlineDataList.get(i).getId());
            }
        }
        for (int id : deleteIds) {
            LogUtils.d("删除：" + id);
            DeviceOfflineData.delete(DeviceOfflineData.class, id);
        }
        super.onDestroy();
    }

    private void syncData() {
        // The upload is attributed to the user shown (currentUserId), using getId rather than
        // getUserNo.
        int userIndex = selectUserIndex;
        // Finds the index of the shown user, with the last match winning; if none matches, the
        // popup's selectUserIndex is used.
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).getUserNo() == currentUserId) {
                userIndex = i;
            }
        }
        String userId = userList.get(userIndex).getId();

        JSONArray jsonArray = new JSONArray();
        // Builds one JSON object per selected row in the view, and reads every selected row as
        // BodyfatNotifyData.
        for (DeviceOfflineData deviceOfflineData : recordList) {
            if (deviceOfflineData.isSelect()) {
                BodyfatNotifyData bodyfatNotifyData = deviceOfflineData.convert(BodyfatNotifyData.class);
                int unit = bodyfatNotifyData.getFlag().getUnit();
                // Weight goes to convertToKg in kilograms, except for stone and pound, which
                // passes the raw weight along with weight2.
                double weightConvert = bodyfatNotifyData.getWeightKg();
                if (unit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                    weightConvert = bodyfatNotifyData.getWeight();
                }
                final double weightKg = DeviceUnits.BodyFat.convertToKg(unit, weightConvert, bodyfatNotifyData.getWeight2());
                JSONObject jo = new JSONObject();
                jo.put("weight", weightKg);
                jo.put("resistanceValue", bodyfatNotifyData.getImpedance());
                jo.put("id", deviceOfflineData.getId());
                jo.put("date", deviceOfflineData.getUpdateTime());

                // Zero impedance sends type 2, any other impedance sends type 1.
                if (bodyfatNotifyData.getImpedance() == 0) {
                    jo.put("type", 2);
                } else {
                    jo.put("type", 1);
                }

                // Each optional metric is sent only when the flag reports support and the value is
                // above zero. Basal metabolism is truncated to an int (1523.7 becomes 1523), and
                // the others are formatted by toStringBy1; fatOf needs only a positive value.
                if (bodyfatNotifyData.getFlag().isSupportBasalMetabolism() && bodyfatNotifyData.getBasalMetabolism() > 0) {
                    jo.put("basalMetabolism", (int) bodyfatNotifyData.getBasalMetabolism());
                }
                if (bodyfatNotifyData.getFlag().isSupportBodyMassIndex() && bodyfatNotifyData.getBodyMassIndex() > 0) {
                    jo.put("bmi", toStringBy1(bodyfatNotifyData.getBodyMassIndex()));
                }
                if (bodyfatNotifyData.getFlag().isSupportMuscleMass() && bodyfatNotifyData.getMuscleMass() > 0) {
                    jo.put("muscle", toStringBy1(bodyfatNotifyData.getMuscleMass()));
                }
                if (bodyfatNotifyData.getFlag().isSupportSubcutaneousFat() && bodyfatNotifyData.getSubcutaneousFat() > 0) {
                    jo.put("fat", toStringBy1(bodyfatNotifyData.getSubcutaneousFat()));
                }
                if (bodyfatNotifyData.getFlag().isSupportBodyWaterMass() && bodyfatNotifyData.getBodyWaterMass() > 0) {
                    jo.put("moisture", toStringBy1(bodyfatNotifyData.getBodyWaterMass()));
                }
                if (bodyfatNotifyData.getFlag().isSupportBoneWeight() && bodyfatNotifyData.getBoneWeight() > 0) {
                    jo.put("boneWeight", toStringBy1(bodyfatNotifyData.getBoneWeight()));
                }
                if (bodyfatNotifyData.getFlag().isSupportVisceralFat() && bodyfatNotifyData.getVisceralFat() > 0) {
                    jo.put("visceralFatLevel", toStringBy1(bodyfatNotifyData.getVisceralFat()));
                }
                if (bodyfatNotifyData.getBodyfatPercentage() > 0) {
                    jo.put("fatOf", toStringBy1(bodyfatNotifyData.getBodyfatPercentage()));
                }

                jsonArray.add(jo);
            }
        }

        // Sends the array as a JSON string with the user's id; the result returns through the
        // success or error callback above.
        getP().saveWeighingScaleData(jsonArray.toJSONString(), userId);

    }
}
