/*
 * Runs a batch food-weighing screen: a list of food rows is filled by typing, by picking foods
 * from the food library, or from readings sent by a Bluetooth nutrition scale, then saved as one
 * named record through the presenter. The activity registers itself as the scale's measure
 * callback in initData, and onMeasure and onFinishMeasure feed parserBleData, which writes into
 * the row at currentIndex while the bottom weight dialog is open. The fields weight, currentIndex,
 * isMeasureFinish, isFoodNext and isSingleWeight are shared by the dialog, the scale callbacks and
 * the list handlers. The callback is cleared again on leaving and in onDestroy.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.leaf.library.StatusBarUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.present.FoodListWeightPresenter;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.DeviceUnit;
import com.selviro.jwhfat.utils.DeviceUtil;
import com.selviro.jwhfat.utils.DisplayUtils;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class FoodListWeightActivity extends BaseActivity<FoodListWeightPresenter> implements BleMeasureCallback {
    @BindView(R.id.tool_bar_title)
    TextView tvTitle;
    @BindView(R.id.tool_bar_right)
    TextView tvRight;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.rv_food_list)
    SwipeRecyclerView rvFoodList;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_upload)
    TextView tvUpload;

    /**
     * Backing list for the adapter; rows are changed in place by index, so every change must be
     * followed by a notify call on foodListAdapter.
     */
    private ArrayList<FoodDetailBean> foodDetailList = new ArrayList<>();
    private FoodListAdapter foodListAdapter;
    /**
     * Rebuilt on each showWeightDialog call; parserBleData only touches the dialog views while
     * this dialog exists and is showing.
     */
    private AlertDialog weightPopwindow;
    private TextView etWeight;
    private TextView tvNext;
    private EditText tvFoodName;
    private TextView tvUnit;
    /**
     * Latest weight, from a scale reading or a typed value; the dialog's Done button and the BLE
     * parser both read it, so typing a row weight also replaces the last scale value.
     */
    private double weight;
    /**
     * Starts true, goes false on each live reading (onMeasure) and true on a final reading
     * (onFinishMeasure); weights are stored only when it is true.
     */
    private boolean isMeasureFinish = true;
    /**
     * Index of the row the weight dialog is filling; the batch flow moves it with
     * getNextWeightIndex.
     */
    private int currentIndex = 0;
    /**
     * When true, the adapter shows each row's drag handle; toggled by the sort button.
     */
    private boolean isShowSort = false;
    private DeviceUnit localUnit;
    /**
     * Set when the batch dialog moves to a new row and cleared by the next live reading, so a
     * final reading left over from the previous food is not stored in the new row.
     */
    private boolean isFoodNext = false;
    /**
     * True when the dialog was opened from one row's weight area; a stable zero reading then does
     * not move to another row.
     */
    private boolean isSingleWeight = false;
    /**
     * Unit code for new weights; starts at grams, then takes the saved device unit in initData and
     * the unit reported by the scale in parserBleData.
     */
    private int currentUnit = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
    /**
     * Set once any reading carries a unit flag; after that, saving converts each row from its own
     * unit with convertToG instead of parserNutritionTog.
     */
    private boolean isSupportUnit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNotAutoClose();
        StatusBarUtil.setDarkMode(this);

        setSystemViewHeight(viewSystem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_list_weight;
    }

    @Override
    public FoodListWeightPresenter newP() {
        return new FoodListWeightPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getStr(R.string.v3_batch_weight));

        localUnit = SharePreferenceUtil.getDeviceUnit();
        // currentUnit must be set before any row is weighed, because each stored weight is tagged
        // with it.
        currentUnit = localUnit.getNutritionUnitBean().getUnitId();

        BleDevicesManager.getInstance().setBleMeasureCallback(this);
        BleDevicesManager.getInstance().initScanRule();
        BleDevicesManager.getInstance().startMeasure();

        //默认5条数据
        for (int i = 0; i < 5; i++) {
            // Each row starts as a bare FoodDetailBean; later code treats a row with weight at
            // most 0 as unweighed.
            FoodDetailBean foodDetailBean = new FoodDetailBean();
            foodDetailList.add(foodDetailBean);
        }

        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.bg_default_color), -1, DeviceUtil.dp2px(context, 10f));
        rvFoodList.addItemDecoration(defaultItemDecoration);

        rvFoodList.setLayoutManager(new LinearLayoutManager(context));
        foodListAdapter = new FoodListAdapter(R.layout.rv_food_list_weight_item, foodDetailList);
        foodListAdapter.openLoadAnimation(2);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(foodListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvFoodList);
        // Dragging starts only from the iv_drag view, which the adapter shows only in sort mode.
        foodListAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);

        rvFoodList.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                // One red delete item on the right side of every row; its click is handled by the
                // menu listener below.
                SwipeMenuItem closeItem = new SwipeMenuItem(context);
                closeItem.setBackgroundColor(getResources().getColor(R.color.red)).
                        setText(getStr(R.string.delete_text)).
                        setWeight(1).
                        setTextColor(Color.WHITE).
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT).
                        setWidth((int) DisplayUtils.dp2px(70, context));
                rightMenu.addMenuItem(closeItem);

            }
        });
        rvFoodList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                // The row is removed and the adapter notified at once; a full refresh follows
                // 200 ms later.
                foodDetailList.remove(adapterPosition);
                // The delete changes the named-row count, so refreshStatus re-checks whether batch
                // weighing is allowed.
                foodListAdapter.notifyItemRemoved(adapterPosition);
                refreshStatus();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        foodListAdapter.notifyDataSetChanged();
                    }
                }, 200);
            }
        });

        foodListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_food_weight: {
                        // A stored weight of zero prints as "0.0", so it is shown as an empty
                        // field to make the dialog start blank.
                        String weightValue = "" + foodDetailList.get(position).getWeight();
                        if (weightValue.equals("0.0")) {
                            weightValue = "";
                        }
                        new InputDialogUtils.Builder()
                                .setTitle(getStr(R.string.v3_input_weight))
                                .setValue(weightValue)
                                .setEmptyTips(getStr(R.string.v3_input_weight))
                                .setContext(context)
                                .setMaxWorld(7)
                                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                                .show(content -> {
                                    // Input that is not a number closes without changing the row;
                                    // a valid number is stored in the row with the current unit.
                                    try {
                                        weight = Double.parseDouble(content);
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    foodDetailList.get(position).setWeight(weight);
                                    foodDetailList.get(position).setCurrentUnit(currentUnit);
                                    foodListAdapter.notifyDataSetChanged();
                                });
                    }
                    break;
                    case R.id.tv_food_name: {
                        // Rows that came from the food library carry an id, so their name can't be
                        // edited here; only free-typed rows are renamed.
                        if (foodDetailList.size() <= 0) return;

                        //食品id存在时，无法修改
                        if (!TextUtils.isEmpty(foodDetailList.get(position).getId())) return;

                        String contentStr = foodDetailList.get(position).getFoodName();
                        InputDialogUtils.showInputDialog(getStr(R.string.please_input_food_name), contentStr, getStr(R.string.please_input_food_name), context, 6, new InputDialogUtils.OnDialogConfirmLinstener() {
                            @Override
                            public void onConfirm(String content) {
                                foodDetailList.get(position).setFoodName(content);
                                // Renaming can change the named-row count, so the weigh button
                                // state is refreshed before the list is redrawn.
                                refreshStatus();

                                foodListAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    break;
                    case R.id.ll_weight: {
                        // Weighs this one row only: isSingleWeight stops parserBleData from moving
                        // on, and the dialog's Done button saves and closes.
                        currentIndex = position;
                        weight = foodDetailList.get(position).getWeight();
                        isFoodNext = false;
                        isSingleWeight = true;
                        showWeightDialog(false);
                    }
                    break;
                }
            }
        });
        rvFoodList.setAdapter(foodListAdapter);
    }


    /**
     * Shows the bottom weighing dialog for the row at currentIndex; isNext true means batch mode,
     * where Done moves to the next unweighed row instead of closing.
     */
    public void showWeightDialog(boolean isNext) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_weight_food, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        weightPopwindow = builder.create();
        weightPopwindow.setCanceledOnTouchOutside(true);
        weightPopwindow.show();

        Window window = weightPopwindow.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // Dialog width is set to the full display width after show(), since the window's
        // attributes are set only once it exists.
        wl.width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(wl);


        tvFoodName = view.findViewById(R.id.tv_food_name);
        etWeight = view.findViewById(R.id.et_weight);
        tvNext = view.findViewById(R.id.tv_next);
        tvUnit = view.findViewById(R.id.tv_unit);


        String unitName = DeviceUnits.NutritionScale.getWeightUnitByUnit(currentUnit);
        tvUnit.setText(unitName);

        // Shows the row's stored weight; scale readings replace this text while the dialog is
        // open.
        etWeight.setText("" + foodDetailList.get(currentIndex).getWeight());
        tvFoodName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Done is enabled only when the shared weight is above 0 and a name is entered,
                // e.g. weight 120 with name empty stays disabled.
                if (weight > 0 && !TextUtils.isEmpty(tvFoodName.getText().toString())) {
                    tvNext.setEnabled(true);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape));
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape_light));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The name box is editable only for rows without a library id, matching the list's own
        // name click rule.
        tvFoodName.setEnabled(TextUtils.isEmpty(foodDetailList.get(currentIndex).getId()));
        tvFoodName.setText(foodDetailList.get(currentIndex).getFoodName());


        String contentStr = tvFoodName.getText().toString();
        // Only the button look is set here; the enabled flag is left to the text watcher and to
        // parserBleData.
        if (weight > 0 && !TextUtils.isEmpty(contentStr)) {
            tvNext.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape_light));
        }
        tvNext.setText(getStr(R.string.v3_done));

        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weightPopwindow.dismiss();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the scale is still sending live readings, so a changing
                // value is never committed.
                if (!isMeasureFinish) return;

                if (isNext) {
                    //判断当前item是否输入数据
                    FoodDetailBean foodDetailBean = foodDetailList.get(currentIndex);
                    foodDetailBean.setFoodName(tvFoodName.getText().toString());
                    // Moves on only when the current row has both a name and a stored weight above
                    // 0; the weight itself was stored by parserBleData.
                    if (!foodDetailBean.getFoodName().equals("") && foodDetailBean.getWeight() > 0) {
                        // isFoodNext makes parserBleData ignore the final reading still showing
                        // for the previous food until a new live reading arrives.
                        currentIndex = getNextWeightIndex();
                        isFoodNext = true;

                        tvFoodName.setText(foodDetailList.get(currentIndex).getFoodName());
                        tvFoodName.setEnabled(TextUtils.isEmpty(foodDetailList.get(currentIndex).getId()));
                        tvNext.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape_light));
                    }
                } else {
                    String contentStr = tvFoodName.getText().toString();
                    if (TextUtils.isEmpty(contentStr)) {
                        Toasty.showToastError(getStr(R.string.input_food_name));
                        return;
                    }
                    // Uses the shared weight, which may come from the scale or from the last typed
                    // value; a zero weight leaves the row's weight as it was.
                    if (isMeasureFinish && weight > 0) {
                        foodDetailList.get(currentIndex).setWeight(weight);
                    }
                    foodDetailList.get(currentIndex).setFoodName(contentStr);
                    //单项称重
                    weightPopwindow.dismiss();
                }

                // Checked after both branches; when every row has a weight the dialog closes and
                // the user is told to upload.
                if (isAllWeightDone()) {
                    weightPopwindow.dismiss();
                    Toasty.showMessageTips("您已完成称重,请将记录上传至清单");
                }

                foodListAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Counts rows with a non-empty name and enables the batch weigh button only at three or more;
     * e.g. five rows with two named leave it disabled.
     */
    public void refreshStatus() {
        //更新称重按钮状态
        int itemCount = 0;
        for (FoodDetailBean foodDetailBean : foodDetailList) {
            if (!foodDetailBean.getFoodName().equals("")) {
                itemCount++;
            }
        }
        boolean enable = false;
        if (itemCount >= 3) {
            enable = true;
        }
        tvWeight.setEnabled(enable);
        if (enable) {
            tvWeight.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvWeight.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        }
    }

    //单位转换，保存来源数据
    private void saveFoodList() {
        // Only rows with a weight above 0 become records; unnamed ones are saved with the name
        // "--".
        JSONArray foodRecordList = new JSONArray();
        for (FoodDetailBean foodDetailBean : foodDetailList) {
            if (foodDetailBean.getWeight() > 0) {
                JSONObject foodRecord = new JSONObject();
                foodRecord.put("foodname", foodDetailBean.getFoodName().equals("") ? "--" : foodDetailBean.getFoodName());
                foodRecord.put("foodId", foodDetailBean.getId());
                // If the scale ever reported a unit, each row is converted from its own stored
                // unit; otherwise parserNutritionTog converts the raw value.
                foodRecord.put("weight", isSupportUnit ? DeviceUnits.NutritionScale.convertToG(foodDetailBean.getCurrentUnit(), foodDetailBean.getWeight()) : parserNutritionTog(foodDetailBean.getWeight()));
                foodRecord.put("weighTime", DateUtils.getDateAndTime());
                foodRecordList.add(foodRecord);
            }
        }

        // The record name may be left empty; the presenter receives the records as a JSON string
        // plus the name.
        if (foodRecordList.size() > 0) {
            new InputDialogUtils.Builder()
                    .setTitle(getStr(R.string.v3_input_weight_record_name))
                    .setEmptyTips(getStr(R.string.v3_input_weight_record_name))
                    .setContext(context)
                    .setMaxWorld(8)
                    .setCanEmpty(true)
                    .show(content -> getP().saveUserFoodWeighRecords(foodRecordList.toJSONString(), content));
        } else {
            Toasty.showToastError(R.string.v3_not_weight_food_tips);
        }
    }

    /**
     * Opens the history screen, then clears the list so the following onBackPressed finds no
     * weighed rows and exits at once instead of asking to save again.
     */
    public void saveWeighRecordsSuccess() {
        showActivity(NutritionWeightHistoryActivity.class);
        Toasty.showToastOk(R.string.AddSuccess);
        foodDetailList.clear();
        onBackPressed();
    }

    /**
     * Takes a snapshot of the weighed rows as records, then empties the list before asking whether
     * to save; the snapshot is what gets saved.
     */
    @Override
    public void onBackPressed() {
        JSONArray foodRecordList = new JSONArray();
        for (FoodDetailBean foodDetailBean : foodDetailList) {
            if (foodDetailBean.getWeight() > 0) {
                JSONObject foodRecord = new JSONObject();
                foodRecord.put("foodname", foodDetailBean.getFoodName().equals("") ? "--" : foodDetailBean.getFoodName());
                foodRecord.put("foodId", foodDetailBean.getId());
                foodRecord.put("weight", isSupportUnit ? DeviceUnits.NutritionScale.convertToG(foodDetailBean.getCurrentUnit(), foodDetailBean.getWeight()) : parserNutritionTog(foodDetailBean.getWeight()));
                foodRecord.put("weighTime", DateUtils.getDateAndTime());
                foodRecordList.add(foodRecord);
            }
        }
        foodDetailList.clear();
        if (foodRecordList.size() > 0) {
            // On confirm, both naming the record and cancelling the name prompt save it, the
            // second with an empty name; this path does not finish the activity itself.
            new AlertMessageUtils.Builder()
                    .setMessage(getStr(R.string.v3_ask_save_record))
                    .setCancleText(getStr(R.string.v3_cancle))
                    .setConfirmText(getStr(R.string.v3_confirm))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                            new InputDialogUtils.Builder()
                                    .setTitle(getStr(R.string.v3_input_weight_record_name))
                                    .setEmptyTips(getStr(R.string.v3_input_weight_record_name))
                                    .setContext(context)
                                    .setMaxWorld(8)
                                    .setCanEmpty(true)
                                    .setCancleLinstener(() -> getP().saveUserFoodWeighRecords(foodRecordList.toJSONString(), ""))
                                    .show(content -> getP().saveUserFoodWeighRecords(foodRecordList.toJSONString(), content));
                        }

                        @Override
                        public void onCancle() {
                            FoodListWeightActivity.super.onBackPressed();
                            // Detaching the callback stops the scale manager from calling into
                            // this closing activity.
                            BleDevicesManager.getInstance().setBleMeasureCallback(null);
                            finish();
                        }
                    });
        } else {
            super.onBackPressed();
            BleDevicesManager.getInstance().setBleMeasureCallback(null);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also cleared here for exits that do not go through onBackPressed.
        BleDevicesManager.getInstance().setBleMeasureCallback(null);
    }


    @Override
    public void onMeasure(BleParserEntity bleParserEntity) {
        isMeasureFinish = false;
        parserBleData(bleParserEntity);
    }

    @Override
    public void onFinishMeasure(BleParserEntity bleParserEntity) {
        isMeasureFinish = true;
        parserBleData(bleParserEntity);
    }


    /**
     * Updates the shared weight on every reading, but changes the dialog and list only while the
     * weight dialog is showing.
     */
    public void parserBleData(BleParserEntity bleParserEntity) {
        weight = bleParserEntity.getNutritionScale().getWeight();
        if (weightPopwindow != null && weightPopwindow.isShowing()) {
            int decimal;
            // A unit flag means the scale reports its own unit, which replaces currentUnit and
            // switches saving to per-row conversion.
            if (bleParserEntity.getNutritionScale().getNutritionScaleFlag() != null) {
                isSupportUnit = true;
                currentUnit = bleParserEntity.getNutritionScale().getNutritionScaleFlag().getUnit();
                String unitName = DeviceUnits.NutritionScale.getWeightUnitByUnit(currentUnit);
                DeviceUnits.NutritionScale.convertToG(currentUnit, weight);

                decimal = bleParserEntity.getNutritionScale().getDecimalPoint();
                tvUnit.setText(unitName);
            } else {
                decimal = bleParserEntity.getNutritionScale().getDecimalPoint();
                // Without a flag, any unit other than grams is shown with two decimals, and the
                // raw value goes through parserNutrition.
                if (currentUnit != DeviceUnits.NutritionScale.WEIGHT_UNIT_G) decimal = 2;

                getNutritionUnitName();
                tvUnit.setText(getNutritionUnitName());
                weight = parserNutrition(weight);
            }


            // A stable zero means the scale was emptied; in batch mode, with the current row
            // named, this moves the dialog to the next unweighed row.
            if (isMeasureFinish && weight == 0) {
                //单项称重直接返回
                if (isSingleWeight) return;

                //判断是否输入食物名称
                if (TextUtils.isEmpty(foodDetailList.get(currentIndex).getFoodName())) return;
                int nextIndex = getNextWeightIndex();
                // getNextWeightIndex returns the first unweighed row, so if that is still the
                // current row nothing moves; e.g. rows 100, 0, 0 with currentIndex 1 give 1.
                if (nextIndex == currentIndex) return;
                currentIndex = nextIndex;
                tvFoodName.setText(foodDetailList.get(nextIndex).getFoodName());
                tvFoodName.setEnabled(TextUtils.isEmpty(foodDetailList.get(currentIndex).getId()));

                if (isAllWeightDone()) {
                    weightPopwindow.dismiss();
                    Toasty.showMessageTips(R.string.v3_list_weight_done_tips);
                }
            }

            // The first live reading after moving to a new row means a new food is on the scale,
            // so readings count again.
            if (isFoodNext && !isMeasureFinish) {
                isFoodNext = false;
            }
            // A final reading that arrives before any live one on a freshly selected, unweighed
            // row is shown as 0.0 and discarded.
            if (isMeasureFinish && weight >= 0 && isFoodNext && foodDetailList.get(currentIndex).getWeight() == 0) {
                etWeight.setText("0.0");
                weight = 0;
                return;
            }

            String weightStr = toStringByDecimal(weight, decimal);
            etWeight.setText(weightStr);

            // A stable positive reading is stored in the current row with the unit in use and the
            // name typed in the dialog.
            if (isMeasureFinish && weight > 0) {
                foodDetailList.get(currentIndex).setWeight(weight);
                foodDetailList.get(currentIndex).setCurrentUnit(currentUnit);
                foodDetailList.get(currentIndex).setFoodName(tvFoodName.getText().toString());
                foodListAdapter.notifyDataSetChanged();
            }

            String contentStr = tvFoodName.getText().toString();
            // Done is enabled only after a stable positive reading with a name present; a live
            // reading always disables it.
            if (isMeasureFinish && weight > 0 && !TextUtils.isEmpty(contentStr)) {
                tvNext.setEnabled(true);
                tvNext.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape));
            } else {
                tvNext.setEnabled(false);
                tvNext.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape_light));
            }
            tvNext.setText(getStr(R.string.v3_done));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10002 is handled; its data carries the selected foods as a JSON array
        // under "foodList".
        if (resultCode == 10002) {
            String foodList = data.getStringExtra("foodList");
            JSONArray jsonArray = JSONArray.parseArray(foodList);
            if (jsonArray == null) return;
            for (Object item : jsonArray) {
                FoodListInfoBean.ListDTO listDTO = JSONObject.parseObject(item.toString(), FoodListInfoBean.ListDTO.class);
                String id = listDTO.getId();
                String name = listDTO.getFoodName();

                boolean isHasAppend = false;
                // Each selected food fills the first row with no weight and an empty name, else it
                // is appended; e.g. rows named, empty, empty with two picks fill rows 1 and 2.
                for (int i = 0; i < foodDetailList.size(); i++) {
                    FoodDetailBean foodDetailBean = foodDetailList.get(i);
                    if (foodDetailBean.getWeight() <= 0 && foodDetailBean.getFoodName().equals("")) {
                        foodDetailList.get(i).setFoodName(name);
                        foodDetailList.get(i).setId(id);
                        isHasAppend = true;
                        break;
                    }
                }
                if (!isHasAppend) {
                    FoodDetailBean foodDetailBean = new FoodDetailBean();
                    foodDetailBean.setWeight(0);
                    foodDetailBean.setId(id);
                    foodDetailBean.setFoodName(name);
                    foodDetailList.add(foodDetailBean);
                }
            }
            refreshStatus();
            foodListAdapter.notifyDataSetChanged();
        }
    }




    @OnClick({R.id.ll_back, R.id.tv_append, R.id.tv_select_food, R.id.tv_sort, R.id.tv_upload, R.id.tv_weight})
    public void onClick(View v) {
        // Handles back, add row, pick from library, sort toggle, upload and start batch weighing.
        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_append:
                // New blank rows stop at 100 rows; further taps do nothing.
                if (foodDetailList.size() < 100) {
                    foodDetailList.add(new FoodDetailBean());
                    foodListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_select_food: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "foodListWeight");
                showActivityForResult(FoodLibraryActivity.class, bundle);
            }
            break;
            case R.id.tv_sort:
                // Only redraws the rows; the adapter reads isShowSort to show or hide the drag
                // handles.
                isShowSort = !isShowSort;
                foodListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_upload:
                saveFoodList();
                break;
            case R.id.tv_weight:
                // Batch weighing starts at the first unweighed row and auto-advances; it is
                // refused once every row has a weight.
                if (isAllWeightDone()) {
                    Toasty.showMessageTips("您已完成称重,请将记录上传至清单");
                    return;
                }
                if (foodDetailList.size() > 0) {
                    currentIndex = getNextWeightIndex();
                    isSingleWeight = false;
                    isFoodNext = true;
                    showWeightDialog(true);
                }
                break;
        }
    }

    /**
     * Returns the first row with weight at most 0, or 0 when every row is weighed or the list is
     * empty; e.g. weights 50, 0, 0 give 1.
     */
    public int getNextWeightIndex() {
        int nextIndex = 0;
        //找到首个未称重的位置
        for (int i = 0; i < foodDetailList.size(); i++) {
            FoodDetailBean foodDetailBean = foodDetailList.get(i);
            if (foodDetailBean.getWeight() <= 0) {
                nextIndex = i;
                break;
            }
        }
        return nextIndex;
    }

    /**
     * True only when every row has a weight above 0; an empty list also gives true.
     */
    public boolean isAllWeightDone() {
        boolean isAllWeightDone = true;
        for (FoodDetailBean foodDetailBean : foodDetailList) {
            if (foodDetailBean.getWeight() <= 0) {
                isAllWeightDone = false;
            }
        }
        return isAllWeightDone;
    }


    /**
     * Draggable adapter over foodDetailList; clicks on the name, weight value and weigh area go to
     * the activity's child click listener.
     */
    class FoodListAdapter extends BaseItemDraggableAdapter<FoodDetailBean, BaseViewHolder> {

        public FoodListAdapter(int layoutResId, List<FoodDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoodDetailBean item) {
            TextView tvFoodName = helper.getView(R.id.tv_food_name);
            TextView tvFoodWeight = helper.getView(R.id.tv_food_weight);
            helper.addOnClickListener(R.id.tv_food_name);
            helper.addOnClickListener(R.id.tv_food_weight);

            if (!TextUtils.isEmpty(item.getFoodName())) {
                tvFoodName.setText(item.getFoodName());
            } else tvFoodName.setText("");


            // The unit is taken from each row, so rows weighed in different units show their own
            // unit text.
            String unitName = DeviceUnits.NutritionScale.getWeightUnitByUnit(item.getCurrentUnit());
            if (item.getWeight() > 0) {
                tvFoodWeight.setText(BaseActivity.toStringBy2(item.getWeight()) + unitName);
            } else tvFoodWeight.setText("");

            helper.addOnClickListener(R.id.ll_weight);

            // setGone with isShowSort shows the drag handle only in sort mode and removes it from
            // the layout otherwise.
            helper.setGone(R.id.iv_drag, isShowSort);
        }
    }
}
