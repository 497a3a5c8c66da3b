/*
 * Shows the user's saved weighing records page by page and lets them open a record, select records
 * for deletion or, when opened with type "selectList", collect records into a basket whose foods
 * are returned to the caller. The presenter answers through queryFoodWeighRecordsHistorySuccess
 * and deleteFoodRecordSuccess, which refill recordList, the list that RecordAdapter renders.
 * addedIds (the basket) and selectIds (records marked as added, seeded from the "listId" extra)
 * are shared by both adapters, the basket popup and saveFoodList. For that reason each change to
 * them is followed by notifyDataSetChanged and updateFoodCar. onResume resets paging to page 1 and
 * reloads.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.present.NutritionWeightHistoryPresenter;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class NutritionWeightHistoryActivity extends BaseActivity<NutritionWeightHistoryPresenter> {
    @BindView(R.id.rv_weight_history)
    RecyclerView rvWeightHistory;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.srflay_food)
    SwipeRefreshLayout srflayFood;
    @BindView(R.id.rl_food_car)
    RelativeLayout rlFoodCar;
    @BindView(R.id.tv_food_count)
    TextView tvFoodCount;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    private RecordAdapter recordAdapter;
    /**
     * Number of records whose select flag is set. It is recounted from recordList on every
     * ll_check tap and reset to 0 when delete mode toggles; tv_delete refuses to delete while it
     * is 0.
     */
    private int selectCount = 0;
    /**
     * Delete mode. It switches the toolbar title, the tv_delete bar, the basket bar and the
     * per-row rb_unit check buttons.
     */
    private boolean isDelete = false;
    /**
     * 1-based page requested from the presenter; totalPage is derived from the response count at
     * 10 records per page.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * Ids whose rows show tv_add_status. It starts from the caller's "listId" extra with
     * duplicates skipped and grows each time iv_add_food is used.
     */
    private ArrayList<String> selectIds = new ArrayList<>();
    private PopupWindow editAddedFoodPopWindow;
    /**
     * Basket of record ids. The same list instance backs AddedFoodListAdapter, so the popup
     * reflects every change once notified.
     */
    private ArrayList<String> addedIds = new ArrayList<>();
    private boolean isFromWeight = false;
    private AddedFoodListAdapter addedFoodListAdapter;

    /**
     * The same instance is handed to RecordAdapter and later to setNewData, so edits here are what
     * the adapter displays.
     */
    private ArrayList<NutritionWeightHistoryEntity.ListDTO> recordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public NutritionWeightHistoryPresenter newP() {
        return new NutritionWeightHistoryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nutrition_weight_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            String type = extrasData.getString("type", "");
            // The empty default means equals is never called on null when the extra is absent.
            isFromWeight = type.equals("selectList");
            ArrayList<String> listId = extrasData.getStringArrayList("listId");
            if (listId != null) {
                for (String id : listId) {
                    if (!selectIds.contains(id)) {
                        selectIds.add(id);
                    }
                }
            }
        }

        if (isFromWeight) {
            showView(rlFoodCar);
        }
        // The spinner stays on until the first response arrives in
        // queryFoodWeighRecordsHistorySuccess.
        srflayFood.setRefreshing(true);
        rvWeightHistory.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RecordAdapter(R.layout.rv_nutrtion_weight_history_item, recordList);

        rvWeightHistory.setAdapter(recordAdapter);
        View emptyView = View.inflate(context, R.layout.empty_view, null);
        recordAdapter.setEmptyView(emptyView);
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_nutrition_total:
                    Bundle bundle = new Bundle();
                    // Sums the food weights and opens the detail only if at least one food has a
                    // foodId. For example, foods of 120 and 80 give a totalWeight of 200, stored
                    // on the record before it is serialized.
                    double totalWeight = 0;
                    boolean isAvaiable = false;
                    for (NutritionWeightHistoryEntity.ListDTO.FoodListDTO foodListDTO : recordList.get(position).getFoodList()) {
                        totalWeight += foodListDTO.getWeight();
                        if (foodListDTO.getFoodId() != null) {
                            isAvaiable = true;
                        }
                    }
                    if (isAvaiable) {
                        recordList.get(position).setTotalWeight(totalWeight);
                        bundle.putSerializable("record", recordList.get(position));
                        showActivity(FoodInfoActivity.class, bundle);
                    }
                    break;
                case R.id.tv_food_list:
                case R.id.ll_info:
                    Bundle listBundle = new Bundle();
                    listBundle.putSerializable("record", recordList.get(position));
                    showActivityForResult(NutritionWeightHistoryListActivity.class, listBundle);
                    break;
                case R.id.ll_check:
                    // Flips the row's flag, then recounts all flags instead of adding or
                    // subtracting one. For example, three rows with two flagged give selectCount
                    // 2.
                    recordList.get(position).setSelect(!recordList.get(position).isSelect());
                    recordAdapter.notifyDataSetChanged();
                    selectCount = 0; //直接置零，再判断选中状态
                    for (NutritionWeightHistoryEntity.ListDTO listDTO : recordList) {
                        if (listDTO.isSelect()) {
                            selectCount += 1;
                        }
                    }
                    break;
                case R.id.iv_add_food:
                    // An id already marked as added needs a confirmation first; confirming adds it
                    // to both lists just as the else branch does.
                    if (selectIds.contains(recordList.get(position).getId())) {
                        new AlertMessageUtils.Builder()
                                .setTitle(getStr(R.string.v3_tips))
                                .setMessage(getStr(R.string.yy_pop_text2))
                                .build(context, new AlertMessageUtils.AlertMessageClick() {
                                    @Override
                                    public void onConfirm() {
                                        selectIds.add(recordList.get(position).getId());
                                        addedIds.add(recordList.get(position).getId());
                                        updateFoodCar();
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                });
                    } else {
                        selectIds.add(recordList.get(position).getId());
                        addedIds.add(recordList.get(position).getId());
                        updateFoodCar();
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        });
        // Pull to refresh restarts from page 1, which makes the success callback clear the list.
        srflayFood.setOnRefreshListener(() -> {
            currentPage = 1;
            refreshRecord();
        });
        recordAdapter.setEnableLoadMore(true);
        recordAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so the callback can compare it with
            // totalPage.
            currentPage += 1;
            refreshRecord();
        });
        addedFoodListAdapter = new AddedFoodListAdapter(R.layout.rv_added_food_list_item, addedIds);
        addedFoodListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removing from the basket also unmarks the record. The popup is open whenever this
            // list is clickable, so editAddedFoodPopWindow is set, and it closes once the basket
            // is empty.
            String removedId = addedIds.remove(position);
            selectIds.remove(removedId);
            adapter.notifyDataSetChanged();
            recordAdapter.notifyDataSetChanged();
            updateFoodCar();
            if (addedIds.isEmpty()) {
                editAddedFoodPopWindow.dismiss();
            }
        });
        appToolbar.setOnRightClick(view -> {
            // Delete mode cannot be entered with no records.
            if (recordList.size() == 0) {
                return;
            }
            isDelete = !isDelete;
            selectCount = 0;
            // Toggling in either direction clears every selection, so selectCount restarts at 0.
            for (NutritionWeightHistoryEntity.ListDTO listDTO : recordList) {
                listDTO.setSelect(false);
            }
            appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
            tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            // The basket bar is hidden in delete mode and otherwise shown only in selection mode.
            showView(rlFoodCar, !isDelete && isFromWeight);
            recordAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, including from the list activity opened for result, reloads
        // from the first page.
        currentPage = 1;
        totalPage = 1;
        refreshRecord();
    }

    public void refreshRecord() {
        // The result arrives asynchronously in queryFoodWeighRecordsHistorySuccess, which reads
        // currentPage to decide between replacing and appending.
        getP().queryFoodWeighRecordsHistory(currentPage);
    }

    @OnClick({R.id.tv_delete, R.id.iv_food_car, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                saveFoodList();
                break;
            case R.id.tv_delete:
                if (selectCount > 0) {
                    deleteFoodRecord();
                } else {
                    Toasty.showToastError(getStr(R.string.v3_nutrition_tips5));
                }
                break;
            case R.id.iv_food_car:
                // An empty basket has nothing to show, so the popup is not opened.
                if (addedIds.size() > 0) {
                    showAddedFoodList();
                }
                break;

        }
    }

    public void deleteFoodRecord() {
        String ids = "";
        // Collects the selected ids joined by commas and drops them from the basket at the same
        // time. For example, ids a and b give "a,b," before trimming.
        for (NutritionWeightHistoryEntity.ListDTO listDTO : recordList) {
            if (listDTO.isSelect()) {
                ids += (listDTO.getId() + ",");
                addedIds.remove(listDTO.getId());
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            // Removes the trailing comma, so "a,b," becomes "a,b".
            ids = ids.substring(0, ids.length() - 1);
        }
        getP().delFoodWeighRecordsByHistoryId(ids);
        addedFoodListAdapter.notifyDataSetChanged();

    }

    public void queryFoodWeighRecordsByHistoryIdSuccess() {
    }

    public void deleteFoodRecordSuccess() {
        // Leaves delete mode, restores the basket bar for selection mode and reloads page 1 so the
        // deleted rows disappear.
        isDelete = false;
        showView(rlFoodCar, isFromWeight);
        appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
        tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        Toasty.showToastOk(R.string.v3_delete_ok);
        currentPage = 1;
        refreshRecord();
    }

    public void saveFoodList() {
        JSONArray jsonArray = new JSONArray();
        // Only records currently loaded in recordList contribute, in recordList order. Each food
        // of a basket record becomes one FoodListItem, tagged with its source record id through
        // setListId.
        for (NutritionWeightHistoryEntity.ListDTO listDTO : recordList) {
            for (String id : addedIds) {
                if (listDTO.getId().equals(id)) {
                    for (NutritionWeightHistoryEntity.ListDTO.FoodListDTO foodListDTO : listDTO.getFoodList()) {
                        FoodListItem foodListItem = new FoodListItem();
                        foodListItem.setWeight(foodListDTO.getWeight());
                        foodListItem.setId(foodListDTO.getFoodId());
                        foodListItem.setFoodName(foodListDTO.getFoodname());
                        foodListItem.setKcal(foodListDTO.getKcalPer());
                        // The numeric nutrient values are turned into strings by concatenation
                        // with "".
                        foodListItem.setFat(foodListDTO.getFat() + "");
                        foodListItem.setCarbohydrate(foodListDTO.getCarbohydrate() + "");
                        foodListItem.setProtein(foodListDTO.getProtein() + "");
                        foodListItem.setListId(id);
                        foodListItem.setIsLiquid(foodListDTO.getIsLiquid());
                        foodListItem.setDensity(foodListDTO.getDensity());
                        // Each element is a JSON string, not a nested object, so the "foodList"
                        // extra is an array of strings.
                        jsonArray.add(JSONObject.toJSONString(foodListItem));
                    }
                }
            }
        }
        // Nothing matched the basket, so a toast is shown and the screen stays open.
        if (jsonArray.size() == 0) {
            Toasty.showToastOk(R.string.yy_list_select_list1);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("foodList", (jsonArray.toJSONString()));
        // Result code 10002 with the "foodList" extra is how the caller receives the chosen foods.
        setResult(10002, intent);
        finish();

    }

    public void updateFoodCar() {
        int foodCount = 0;
        // Counts loaded records whose id is in the basket. For example, a basket of 3 ids where
        // only 2 records are loaded shows 2.
        for (NutritionWeightHistoryEntity.ListDTO listDTO : recordList) {
            for (String id : addedIds) {
                if (listDTO.getId().equals(id)) {
                    foodCount += 1;
                }
            }
        }
        tvFoodCount.setText(foodCount + "");
    }

    private void showAddedFoodList() {
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_added_food_list, null);
        // A new popup and a new content view are built on each open; only addedFoodListAdapter is
        // reused.
        editAddedFoodPopWindow = new PopupWindow(mMenuView);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        //窗口的宽度,并且设置一些参数
        editAddedFoodPopWindow.setWidth(dm.widthPixels);
        // Full screen width and one third of the height, so a 1920-pixel-tall screen gives 640.
        editAddedFoodPopWindow.setHeight(dm.heightPixels / 3);
        editAddedFoodPopWindow.setFocusable(true);
        editAddedFoodPopWindow.setOutsideTouchable(true);
        editAddedFoodPopWindow.setAnimationStyle(R.style.popwindow_anim);
        editAddedFoodPopWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        // Dims the activity while the popup is up; the dismiss listener restores full opacity
        // however the popup closes.
        setBackgroundAlpha(context, 0.5f);
        editAddedFoodPopWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(context, 1f);
        });
        mMenuView.findViewById(R.id.tv_clear).setOnClickListener(view -> {
            // Clearing also unmarks every record, so every tv_add_status badge disappears after
            // the notify.
            addedIds.clear();
            selectIds.clear();
            updateFoodCar();
            addedFoodListAdapter.notifyDataSetChanged();
            recordAdapter.notifyDataSetChanged();
            editAddedFoodPopWindow.dismiss();
        });

        mMenuView.findViewById(R.id.tv_cancle_edit).setOnClickListener(view -> {
            editAddedFoodPopWindow.dismiss();
        });
        RecyclerView rvDevices = mMenuView.findViewById(R.id.rv_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(context));
        rvDevices.setAdapter(addedFoodListAdapter);
        // The decoration is added to a freshly inflated RecyclerView, so decorations do not pile
        // up across opens.
        rvDevices.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.line_cut_color), -1, 1));

    }

    public void queryFoodWeighRecordsHistorySuccess(NutritionWeightHistoryEntity recordResp) {
        // Derives the page count from the total, so a count of 25 gives ceil(2.5) = 3.
        totalPage = (int) Math.ceil(recordResp.getCount() / 10.0f);
        srflayFood.setRefreshing(false);
        // Page 1 replaces the list. Later pages report whether more remain: page 3 of 3 ends
        // loading, page 2 of 3 allows another load.
        if (currentPage == 1) {
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
        } else {
            if (currentPage >= totalPage) {
                recordAdapter.loadMoreEnd();
            } else {
                recordAdapter.loadMoreComplete();
            }
        }
        // An empty or missing page adds nothing, which leaves the empty view in place when page 1
        // had been cleared.
        if (recordResp.getList() != null && recordResp.getList().size() > 0) {
            recordList.addAll(recordResp.getList());
            recordAdapter.setNewData(recordList);
            updateFoodCar();
            recordAdapter.notifyDataSetChanged();
        }
    }




    public class RecordAdapter extends BaseQuickAdapter<NutritionWeightHistoryEntity.ListDTO, BaseViewHolder>
    {

        public RecordAdapter(int layoutResId, @Nullable List<NutritionWeightHistoryEntity.ListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NutritionWeightHistoryEntity.ListDTO item) {
            String tag = item.getRecordTag();
            // An empty tag shows only createTime. Otherwise tags longer than 4 characters are cut,
            // so "Breakfast" becomes "Brea... (" plus the time plus ")".
            helper.setText(R.id.tv_record_title, tag.isEmpty() ? item.getCreateTime() : ((tag.length() > 4 ? (tag.substring(0, 4) + "...") : tag) + " (" + item.getCreateTime() + ")"));
            helper.setText(R.id.tv_record_count, getStr(R.string.total) + item.getFoodList().size() + getStr(R.string.v3_food_type_text));

            String foodList = "";
            // Food names are joined with a leading space before each one.
            for (NutritionWeightHistoryEntity.ListDTO.FoodListDTO item1 : item.getFoodList()) {
                foodList += " " + item1.getFoodname();
            }
            helper.setText(R.id.tv_food_list, foodList);
            helper.<RadioButton>getView(R.id.rb_unit).setChecked(item.isSelect());
            // Kcal is truncated to an int, so 245.9 shows as "245kcal".
            helper.setText(R.id.tv_kcal_total, (int) item.getKcal() + "kcal");

            // In selection mode the nutrition summary is hidden and the add button takes its
            // click; otherwise the summary is clickable.
            if (isFromWeight) {
                helper.setVisible(R.id.ll_nutrition_total, false);
                helper.setVisible(R.id.iv_add_food, true);
                helper.addOnClickListener(R.id.iv_add_food);
            } else {
                helper.addOnClickListener(R.id.ll_nutrition_total);
            }

            helper.setGone(R.id.rb_unit, isDelete);

            helper.addOnClickListener(R.id.ll_check);
            helper.addOnClickListener(R.id.tv_food_list);
            helper.addOnClickListener(R.id.ll_info);

            //判断历史记录是否在购物车
            for (String addedId : addedIds) {
                if (addedId.equals(item.getId())) {
                    helper.setVisible(R.id.iv_add_food, false);
                    break;
                }
            }

            // Reset first, because recycled holders may still show the badge from another record.
            helper.setVisible(R.id.tv_add_status, false);
            for (String id : selectIds) {
                if (id.equals(item.getId())) {
                    helper.setVisible(R.id.tv_add_status, true);
                    break;
                }
            }

        }
    }

    public class AddedFoodListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public AddedFoodListAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String id) {
            // Finds the record for the basket id and shows its tag, or createTime when the tag is
            // empty. An id with no loaded record leaves the text untouched.
            for (NutritionWeightHistoryEntity.ListDTO listDTO : recordList) {
                if (listDTO.getId().equals(id)) {
                    if (TextUtils.isEmpty(listDTO.getRecordTag())) {
                        helper.setText(R.id.tv_food_list_name, listDTO.getCreateTime());
                    } else {
                        helper.setText(R.id.tv_food_list_name, listDTO.getRecordTag());
                    }

                }
            }
            // The delete icon's click is handled by the listener set in initData, which removes
            // this position from addedIds.
            helper.addOnClickListener(R.id.iv_delete_food);
        }
    }


}
