/*
 * Drives a nutrition-scale weighing screen. Scale readings arrive through the BleMeasureCallback
 * methods, fill the weight display and are written into a list of FoodListItem rows shown in a
 * draggable RecyclerView. Per-food and total fat, protein, carbohydrate and kcal figures are
 * derived from each row's per-100 g values. onMeasure marks a reading in progress and
 * onFinishMeasure commits a settled reading into the selected row through addFoodToHistory; a
 * later zero reading moves the selection to the next unweighed row or appends a fresh "--"
 * placeholder. The fields currentIndex, weight, weight2, currentUnit, decimal and the mode flags
 * are state shared across the class, so selectListItem and calculateTotal are re-run after each
 * change to keep the views in step. Foods come back from other screens through onActivityResult,
 * and leaving goes through saveFoodRecord, which may ask the presenter to store the list before
 * finishAndRelease drops the BLE and EventBus registrations.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.bean.PersonalizeEntity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.NutritionScaleData;
import com.selviro.jwhfat.bleManager.flags.NutritionScaleFlag;
import com.selviro.jwhfat.even.AppProcessEvent;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.NutritionWeightPresenter;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.CustomGuideDialog;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.DeviceUnit;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SoundUtils;
import com.selviro.jwhfat.utils.SvgLoader;
import com.selviro.jwhfat.utils.TextStyleUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.VibratorUntils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives scale packets as a BleMeasureCallback. It is registered in initData and again in
 * onResume, so it takes the callbacks back after another screen has been shown.
 */
public class NutritionWeightActivity extends BaseActivity<NutritionWeightPresenter> implements BleMeasureCallback {

    @BindView(R.id.et_weight)
    TextView etWeight;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ll_append_food)
    LinearLayout llAppendFood;
    @BindView(R.id.rv_measure_history)
    RecyclerView rvMeasureHistroy;
    @BindView(R.id.tv_weight_status)
    TextView tvWeightStatus;
    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.sl_food_list)
    ShadowLayout slFoodList;

    @BindView(R.id.tv_carbohydrate_value)
    TextView tvCarbohydrateValue;
    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;
    @BindView(R.id.tv_protein_value)
    TextView tvProteinValue;
    @BindView(R.id.ll_weight_history)
    LinearLayout llHistory;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.iv_arrow_up)
    ImageView ivArrowUp;
    @BindView(R.id.iv_nutrition_cover)
    ImageView ivNutritionCover;
    @BindView(R.id.iv_clear_weight)
    ImageView ivClearWeight;
    @BindView(R.id.sl_food_detail)
    ShadowLayout slFoodDetail;
    @BindView(R.id.iv_nutrition_bg)
    ImageView ivNutritionBg;
    @BindView(R.id.tv_weight_count)
    TextView tvWeightCount;
    @BindView(R.id.tv_record_count)
    TextView tvRecordCount;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_weight_kcal_total)
    TextView tvTotalKcal;
    @BindView(R.id.tv_carbohydrate_total)
    TextView tvTotalCarbohydrate;
    @BindView(R.id.tv_protein_total)
    TextView tvTotalProtein;
    @BindView(R.id.tv_fat_total)
    TextView tvTotalFat;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.iv_show_delete)
    ImageView ivShowDelete;
    @BindView(R.id.iv_switch_unit)
    ImageView ivSwtichUnit;
    @BindView(R.id.sl_save_record)
    ShadowLayout slSaveRecord;
    /**
     * True between a committed reading and the next onMeasure. onMeasure clears it,
     * onFinishMeasure sets it after committing, and showCurrentFoodDetail refuses to open while it
     * is false.
     */
    private boolean isMeasureFinish = true;
    private boolean isStartMeasure = false;
    private double totalKcal = 0;
    /**
     * Latest main and secondary readings, set by parserBleData or, for weight, by manual input.
     * weight2 is only shown and spoken for two-part units such as lb:oz. addFoodToHistory copies
     * both into the selected row.
     */
    private double weight = 0.00;
    private double weight2 = 0.00;
    private boolean isDoubleUnit = false;
    private ArrayList<FoodListItem> foodHistoryList = new ArrayList<>();
    /**
     * Time of the last onMeasure. A non-zero value means a scale has reported, which blocks manual
     * weight input in onClick; onFinishMeasure also ignores a finish that comes less than 500 ms
     * after it.
     */
    private long measureTime = 0;
    private long fininshTime = 0;
    private DeviceUnit localUnit;
    /**
     * Unit id stamped on new rows. It is seeded from the cached nutrition unit and replaced by the
     * unit of each packet that carries a NutritionScaleFlag; deleteSelectFoodList treats -1 as no
     * device unit and falls back to the app's unit name.
     */
    private int currentUnit = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
    /**
     * Becomes true at the first packet carrying a NutritionScaleFlag and is never reset here. It
     * decides whether gram values come from DeviceUnits.NutritionScale.convertToG with the row's
     * unit or from parserNutritionTog on the main weight alone.
     */
    private boolean isSupportUnit = false;
    private int decimal = 2;
    private boolean isSpeak = true; //是否播放声音
    /**
     * Index of the selected row in foodHistoryList. -1 means no row is selected, which makes
     * addFoodToHistory append a new row instead of updating one.
     */
    private int currentIndex = -1; //当前选择位置
    private ItemTouchHelper itemTouchHelper;
    private boolean isDelete = false; //是否进入删除模式
    private boolean isSelectAll = false; //是否全选
    /**
     * Set from the flag's isWeightRight. While true, computeOverWeight shows the overload text and
     * both measure paths stop before touching the list.
     */
    private boolean isOverWeight = false; //是否超载
    private FoodHistroyAdapter foodHistroyAdapter;
    /**
     * The three heights are pixel values for the history container, set in initScrollFoodList and
     * clamped in changeFoodListHeight.
     */
    private int maxHeight = 0; //最大高度
    private int minHeight = 0; //最小高度
    private int currentHeight = 0; //当前高度
    private boolean foodListIsOpen = false; //食物列表是否打开
    private long actionDownTime = 0L; //按下时间
    /**
     * Set by parserBleData and cleared by currentWeightDone. While true, manual input, clearing,
     * select-all and deleting are refused.
     */
    private boolean isWeighting = false;  //是否称重中，称重中不可拖拽
    private boolean isDraging = false;  //是否拖拽中
    private FoodListItem foodInfo;
    /**
     * Row whose food is being replaced from the single-select food library; onActivityResult
     * writes the returned food at this index.
     */
    private int selectSingleFoodIndex = 0;
    private int primaryColor;
    private BlueDevice currentDevice;
    private double fatValue;
    private double proteinValue;
    private double carbohydrateValue;
    /**
     * Gram total from calculateTotal. showTotalNutrition requires it to be above 0, and
     * getFoodRecordTotalSuccess puts it into the record in place of the server total.
     */
    private double foodTotalWeight = 0;
    /**
     * Sign of the latest reading. Scales without a flag are always treated as positive, and manual
     * input resets it to true.
     */
    private boolean isPositive = true; //是否正数



    @Override
    public int getLayoutId() {
        return R.layout.activity_nutrition_weight_new;
    }


    @Override
    public NutritionWeightPresenter newP() {
        return new NutritionWeightPresenter();
    }

    /**
     * The order of steps matters. initAdapter must run before addFoodToHistory(false), because
     * that call goes through selectListItem, which notifies the adapter; initScrollFoodList sets
     * the heights first so the list starts at minHeight. The first addFoodToHistory runs with
     * currentIndex -1 and weight 0, so it creates the initial "--" row and selects it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        currentUser = initUserInfo();
        tvRecordCount.setText(foodHistoryList.size() + getStr(R.string.v3_count_record));
        EventBus.getDefault().register(this);
        localUnit = AppCache.getDeviceUnit();
        currentDevice = AppCache.getCurrentDevcie();
        currentUnit = localUnit.getNutritionUnitBean().getUnitId();
        AnimUtils.translateBottomToTop(llToolbar, 500);
        primaryColor = getResources().getColor(R.color.colorPrimary);
        // A themed device replaces the primary colour, which then tints the voice icon, the shadow
        // layouts, the cover icons and the selected row in the adapter.
        if (currentDevice.isSupportTheme()) {
            primaryColor = currentDevice.getPersonalize().getPrimaryColorValue();
        }
        isSpeak = isOpenAudio();
        // The voice icon uses the primary colour when sound is on and grey when it is off; the
        // same choice is repeated when the toggle is clicked.
        SvgLoader.loadSvg(R.drawable.svg_voice, context, ivSpeak, isSpeak ? primaryColor : Color.parseColor("#C9C9C9"));
        TextStyleUtils.setTextStyle(context, etWeight);
        BleDevicesManager.getInstance().setBleMeasureCallback(this);
        // The scale reports through the callback set just above, so it must be registered before
        // measuring starts.
        BleDevicesManager.getInstance().initScanRule(0L);
        BleDevicesManager.getInstance().startMeasure();
        initAdapter();

        tvUnit.setText(getNutritionUnitName());
        initScrollFoodList();
        addFoodToHistory(false);

        if (currentDevice.isSupportTheme()) {
            PersonalizeEntity personalizeEntity = currentDevice.getPersonalize();
            slFoodDetail.setLayoutBackground(primaryColor);
            slFoodList.setLayoutBackground(primaryColor);
            SvgLoader.loadSvg(R.drawable.svg_nutrition_cover, context, ivNutritionCover, primaryColor);
            SvgLoader.loadSvg(R.drawable.svg_clear_weight, context, ivClearWeight, primaryColor);
            Glide.with(context).load(personalizeEntity.getDeviceBackgroud()).into(ivNutritionBg);
            slSaveRecord.setLayoutBackground(primaryColor);
            appToolbar.setTitle("");
            appToolbar.setCenterIcon(personalizeEntity.getManufacturerLogo());
        }

        appToolbar.setOnBackClick(view -> onBackPressed());
        appToolbar.setOnRightClick(view -> showActivity(NutritionWeightHistoryActivity.class));

    }

    /**
     * Heights are fractions of the screen height in pixels. With 2400 px, maxHeight is 1600 (2400
     * / 1.5) and minHeight is 857 (2400 / 2.8, truncated). On phones reported by isOldPhone,
     * minHeight becomes 800 (2400 / 3).
     */
    private void initScrollFoodList() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        maxHeight = displayMetrics.heightPixels;
        maxHeight = (int) (maxHeight / 1.5);
        minHeight = (int) (displayMetrics.heightPixels / 2.8);
        if (isOldPhone()) {
            maxHeight = (int) (displayMetrics.heightPixels / 1.5);
            minHeight = displayMetrics.heightPixels / 3;
        }
        changeFoodListHeight(minHeight);
    }


    /**
     * Clamps the requested height into minHeight..maxHeight, records whether the list counts as
     * open and rotates the arrow to match. It then animates the container's layout height over 500
     * ms. The animation runs upward from minHeight only when the request equals maxHeight exactly;
     * any other request animates from maxHeight down to minHeight. A request strictly between the
     * bounds leaves foodListIsOpen unchanged.
     */
    public void changeFoodListHeight(int heightNumber) {
        currentHeight = heightNumber;
        if (heightNumber >= maxHeight) {
            currentHeight = maxHeight;
            foodListIsOpen = true;
            ivArrowUp.animate().rotation(180);
        }
        if (currentHeight <= minHeight) {
            currentHeight = minHeight;
            foodListIsOpen = false;
            ivArrowUp.animate().rotation(0);
        }
        ViewGroup.LayoutParams layoutParams = llHistory.getLayoutParams();
        ValueAnimator valueAnimator = heightNumber == maxHeight ? ValueAnimator.ofInt(minHeight, maxHeight) : ValueAnimator.ofInt(maxHeight, minHeight);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setStartDelay(0L);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(animation -> {
            // The same LayoutParams object is mutated on every frame and re-applied, so the
            // container resizes as the animation runs.
            layoutParams.height = (Integer) animation.getAnimatedValue();
            llHistory.setLayoutParams(layoutParams);
        });
        valueAnimator.start();
        // Reaching either bound scrolls so the selected row stays visible after the resize.
        if (currentHeight <= minHeight) {
            scrollToPostion();
        }
        if (currentHeight >= maxHeight) {
            scrollToPostion();
        }

    }

    /**
     * Does nothing when the list is already in the requested state. Otherwise it feeds each value
     * of a 300 ms animation between the two bounds into changeFoodListHeight.
     */
    public void openOrCloseFoodList(boolean isOpen) {
        if (foodListIsOpen == isOpen) return;
        int startHeight = minHeight;
        int endHeight = maxHeight;
        if (!isOpen) {
            startHeight = maxHeight;
            endHeight = minHeight;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setStartDelay(0L);
        valueAnimator.addUpdateListener(animation -> changeFoodListHeight((Integer) animation.getAnimatedValue()));
        valueAnimator.start();
    }

    /**
     * Wires the history adapter. Dragging uses rl_content as the handle, and the touch helper must
     * be attached before enableDragItem can pass it to the adapter.
     */
    public void initAdapter() {
        rvMeasureHistroy.setLayoutManager(new LinearLayoutManager(context));
        foodHistroyAdapter = new FoodHistroyAdapter(R.layout.rv_food_history_item_new, foodHistoryList);
        foodHistroyAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        foodHistroyAdapter.isFirstOnly(true);
        /*滑动和拖动都在这里*/
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(foodHistroyAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvMeasureHistroy);
        enableDragItem(true);
        foodHistroyAdapter.enableDragItem(itemTouchHelper, R.id.rl_content, true);
        foodHistroyAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                VibratorUntils.vibrate(context);
                isDraging = true;
                viewHolder.itemView.setBackgroundResource(R.drawable.border_grey_20);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                isDraging = false;
                viewHolder.itemView.setBackgroundResource(R.drawable.index_shape_grey_bg);
                for (int i = 0; i < foodHistoryList.size(); i++) {
                    if (foodHistoryList.get(i).isSelect()) {
                        currentIndex = i;
                        break;
                    }
                }
                selectListItem(currentIndex);
            }
        });

        // Clicks on a row's weight text or arrow are ignored in delete mode. Rows that already
        // have a food id open the library in single-select mode; rows with an empty id get a name
        // prompt whose middle button also opens the library. selectSingleFoodIndex records the row
        // so onActivityResult knows where to put the result.
        foodHistroyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_arrow_right:
                case R.id.tv_food_weight:
                    if (isDelete) return;
                    Bundle foadBundle = new Bundle();
                    foadBundle.putString("type", "foodSingleSelect");

                    selectSingleFoodIndex = position;
                    if (!foodHistoryList.get(position).getId().isEmpty()) {
                        showActivityForResult(FoodLibraryActivity.class, foadBundle);
                    } else {
                        new InputDialogUtils.Builder()
                                .setTitle(getStr(R.string.please_input_food_name))
                                .setValue("").setEmptyTips(getStr(R.string.please_input_food_name))
                                .setContext(context)
                                .setShowMiddle(true)
                                .setMaxWorld(10)
                                .setOnDialogMiddleLinstener(() -> showActivityForResult(FoodLibraryActivity.class, foadBundle))
                                .show(value -> {
                                    // Only the two names checked here mark the row as liquid, and
                                    // only the second one gets density 1.03. Any other name resets
                                    // the row to non-liquid with density 1.
                                    if (value.equals("水") || value.equals("牛奶")) {
                                        foodHistoryList.get(position).setLiquid(1);
                                    } else {
                                        foodHistoryList.get(position).setLiquid(0);
                                    }
                                    if (value.equals("牛奶")) {
                                        foodHistoryList.get(position).setDensity(1.03);
                                    } else {
                                        foodHistoryList.get(position).setDensity(1);
                                    }
                                    foodHistoryList.get(position).setFoodName(value);
                                    FoodListItem renamedItem = foodHistoryList.get(position);
                                    // The unit label is only refreshed when the renamed row is the
                                    // selected one: ml when the row is liquid and shown in ml,
                                    // otherwise the row's own unit, otherwise the app's default
                                    // unit name.
                                    if (currentIndex == position) {
                                        if (renamedItem.isLiquidUnit() && renamedItem.isLiquid()) tvUnit.setText("ml");
                                        else if (renamedItem.getCurrentUnit() > 0) tvUnit.setText(DeviceUnits.NutritionScale.getWeightUnitByUnit(renamedItem.getCurrentUnit()));
                                        else tvUnit.setText(getNutritionUnitName());
                                    }
                                    // Recomputes the millilitre figure from the gram weight and
                                    // the new density. For example, 206 g of a row with density
                                    // 1.03 gives 200 ml. Non-liquid rows keep their previous
                                    // weightMl.
                                    double weightGalcu = isSupportUnit ? DeviceUnits.NutritionScale.convertToG(renamedItem.getCurrentUnit(), renamedItem.getCurrentWeight(), renamedItem.getCurrentWeight2()) : parserNutritionTog(renamedItem.getCurrentWeight());
                                    double weightMlCalc = weightGalcu / renamedItem.getDensity();
                                    if (renamedItem.isLiquid()) renamedItem.setWeightMl(weightMlCalc);
                                    if (currentIndex == position) showView(ivSwtichUnit, foodHistoryList.get(position).isLiquid() && !foodHistoryList.get(position).isCountdownMode() && !foodHistoryList.get(position).isUseLiquidUnit());
                                    foodHistroyAdapter.notifyDataSetChanged();
                                });

                    }
                    break;
                default:
                    break;
            }
        });
        // Outside delete mode a tap selects the row; inside delete mode it toggles that row's
        // delete mark.
        foodHistroyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isDelete) {
                selectListItem(position);
            } else {
                foodHistoryList.get(position).setSelectDelete(!foodHistoryList.get(position).isSelectDelete());
                adapter.notifyDataSetChanged();
            }

        });
        rvMeasureHistroy.setAdapter(foodHistroyAdapter);
    }

    /**
     * Makes position the only selected row, loads its per-100 g nutrient values and shows its
     * weight, then derives the three nutrient labels from its gram weight. Example: fat 10 per 100
     * g with 250 g weighed gives 25.0g. An empty list or a negative position returns without
     * change; callers must pass an index inside the list.
     */
    public void selectListItem(int position) {
        if (foodHistoryList.isEmpty()) return;
        if (position < 0) return;
        for (FoodListItem item : foodHistoryList) item.setSelect(false);
        foodHistoryList.get(position).setSelect(true);
        currentIndex = position;
        foodInfo = foodHistoryList.get(position);
        double curWeight = foodInfo.getCurrentWeight();
        double curWeight2 = foodInfo.getCurrentWeight2();
        fatValue = foodInfo.getFat();
        proteinValue = foodInfo.getProtein();
        carbohydrateValue = foodInfo.getCarbohydrate();
        // Rows shown in millilitres display weightMl with a minus sign when negative, instead of
        // going through computeWeightAndUnit.
        if (foodInfo.isLiquidUnit()) {
            String prefix = foodInfo.isPositive() ? "" : "-";
            etWeight.setText(prefix + toStringBy2(getCurrentFoodInfo().getWeightMl()));
        } else {
            computeWeightAndUnit(foodInfo.getCurrentUnit(), foodInfo.getDecimal(), curWeight, curWeight2, foodInfo.isDoubleUnit(), foodInfo.isPositive(), foodInfo.getCurrentUnit());
        }
        double weightGalcu = isSupportUnit ? DeviceUnits.NutritionScale.convertToG(foodInfo.getCurrentUnit(), curWeight, curWeight2) : parserNutritionTog(curWeight);
        // Negative readings and countdown rows contribute no nutrients, so their labels show 0.
        if (!foodInfo.isPositive() || foodInfo.isCountdownMode()) {
            weightGalcu = 0;
        }
        tvCarbohydrateValue.setText(toStringByDecimal(((carbohydrateValue / 100) * weightGalcu), 1) + "g");
        tvProteinValue.setText(toStringByDecimal(((proteinValue / 100) * weightGalcu), 1) + "g");
        tvFatValue.setText(toStringByDecimal(((fatValue / 100) * weightGalcu), 1) + "g");

        // Unit label priority: ml for a liquid row shown in ml, then the row's own unit id when
        // positive, then the app's default unit name.
        if (foodInfo.isLiquidUnit() && foodInfo.isLiquid()) tvUnit.setText("ml");
        else if (foodInfo.getCurrentUnit() > 0) tvUnit.setText(DeviceUnits.NutritionScale.getWeightUnitByUnit(foodInfo.getCurrentUnit()));
        else tvUnit.setText(getNutritionUnitName());
        // The ml switch is offered only for liquid rows whose unit is not already a liquid unit
        // and which are not in countdown mode.
        showView(ivSwtichUnit, foodInfo.isLiquid() && !foodHistoryList.get(currentIndex).isUseLiquidUnit() && !foodInfo.isCountdownMode() );
        calculateTotal();
        foodHistroyAdapter.notifyDataSetChanged();

    }

    /**
     * Applies isSelectAll to every row's delete mark, so entering or leaving delete mode resets
     * any marks made one by one. It swaps the save, delete and append controls, and dragging is
     * allowed only outside delete mode.
     */
    public void changeDeleteStatus() {
        for (FoodListItem item : foodHistoryList) item.setSelectDelete(isSelectAll);
        showView(slSaveRecord, !isDelete);
        showView(ivShowDelete, !isDelete);
        showView(llDelete, isDelete);
        showView(llAppendFood, !isDelete);
        ivSelectAll.setImageResource(isSelectAll ? R.mipmap.radio_red : R.mipmap.ic_radio_no_check);
        enableDragItem(!isDelete);
        AnimUtils.translateBottomToTop(llToolbar, 500);
        foodHistroyAdapter.notifyDataSetChanged();
    }

    /**
     * Back never finishes directly: saveFoodRecord(true) either asks whether to save or calls
     * finishAndRelease.
     */
    @Override
    public void onBackPressed() {
        saveFoodRecord(true);
    }

    /**
     * Disabling turns off both dragging and swiping; enabling restores only dragging with
     * rl_content as the handle.
     */
    public void enableDragItem(boolean isEnabled) {
        if (isEnabled) {
            foodHistroyAdapter.enableDragItem(itemTouchHelper, R.id.rl_content, true);
        } else {
            foodHistroyAdapter.disableDragItem();
            foodHistroyAdapter.disableSwipeItem();
        }
    }

    /**
     * Builds the JSON payload from rows that have a positive getTotalWeight, a positive sign and
     * no countdown mode. Each entry carries foodname, foodId, gram weight and weighTime. isAllZero
     * turns true as soon as any row is skipped. With isBackPress, the user is asked to save only
     * when at least one entry exists; otherwise the save-button path checks, in order, a zero
     * total, more than 60 entries and skipped rows.
     */
    public void saveFoodRecord(boolean isBackPress) {
        JSONArray foodRecordList = new JSONArray();
        boolean isAllZero = false;
        double totalWeightG = 0;
        for (FoodListItem item : foodHistoryList) {
            if (item.getTotalWeight() <= 0 || !item.isPositive() || item.isCountdownMode()) {
                isAllZero = true;
                continue;
            }
            JSONObject foodRecord = new JSONObject();
            foodRecord.put("foodname", item.getFoodName());
            foodRecord.put("foodId", item.getId());
            // Gram weight of the row, taken from convertToG with the row's unit once the scale
            // supports units, or from parserNutritionTog on the main weight.
            double cur = isSupportUnit ? DeviceUnits.NutritionScale.convertToG(item.getCurrentUnit(), item.getCurrentWeight(), item.getCurrentWeight2()) : parserNutritionTog(item.getCurrentWeight());
            if (item.isCountdownMode()) cur = 0;
            else {
                foodRecord.put("weight", cur);
                foodRecord.put("weighTime", item.getCreateTime());
                foodRecordList.add(foodRecord);
            }
            // totalWeightG sums only kept rows, so a list holding only placeholders totals 0.
            totalWeightG += cur;
        }
        if (isBackPress) {
            if (foodRecordList.size() > 0) {
                new AlertMessageUtils.Builder()
                        .setMessage(getStr(R.string.v3_ask_save_record))
                        .setCancleText(getStr(R.string.v3_cancle))
                        .setConfirmText(getStr(R.string.v3_confirm))
                        .build(context, new AlertMessageUtils.AlertMessageClick() {
                            @Override
                            public void onConfirm() {
                                saveFoodList(foodRecordList.toJSONString());
                            }

                            @Override
                            public void onCancle() {
                                finishAndRelease();
                            }
                        });
            } else {
                finishAndRelease();
            }
            return;
        }
        // With nothing weighed, a one-button tip is shown whose confirm closes the screen without
        // saving.
        if (totalWeightG == 0) {
            new AlertMessageUtils.Builder()
                    .setTitle(getStr(R.string.v3_tips))
                    .setMessage(getStr(R.string.v3_weight_emtpy_food_tips))
                    .setConfirmText(getStr(R.string.v3_ok))
                    .setShowCancle(false)
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                            finishAndRelease();
                        }

                        @Override
                        public void onCancle() {
                        }
                    });
        } else {

            // Above 60 entries, confirm saves only the first 60 in list order and cancel keeps the
            // screen open. For example, 75 entries save entries 0 to 59 and drop the last 15.
            if (foodRecordList.size() > 60) {

                new AlertMessageUtils.Builder()
                        .setTitle(getStr(R.string.v3_tips))
                        .setMessage(getStr(R.string.yy_list_btn))
                        .setCancleText(getStr(R.string.v3_cancle))
                        .setConfirmText(getStr(R.string.v3_save_now_title))
                        .build(context, new AlertMessageUtils.AlertMessageClick() {

                            @Override
                            public void onConfirm() {
                                JSONArray cutList = new JSONArray();
                                if (foodRecordList.size() > 60) { // 超过六十个食物时只保存前六十个
                                    for (int i = 0; i < 60; i++) {
                                        cutList.add((JSONObject) foodRecordList.get(i));
                                    }
                                }
                                saveFoodList(cutList.toJSONString());
                            }

                            @Override
                            public void onCancle() {
                            }
                        });
                return;
            }
            // When some rows were skipped, the confirm button keeps weighing and the cancel
            // button, labelled as save now, saves the kept entries.
            if (!isAllZero) {
                saveFoodList(foodRecordList.toJSONString());
            } else {
                //仍有零重量的保存提示
                new AlertMessageUtils.Builder()
                        .setTitle(getStr(R.string.v3_tips))
                        .setMessage(getStr(R.string.v3_weight_emtpy_food_tips))
                        .setCancleText(getStr(R.string.v3_save_now_title))
                        .setConfirmText(getStr(R.string.v3_keep_weight_title))
                        .build(context, new AlertMessageUtils.AlertMessageClick() {
                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancle() {
                                saveFoodList(foodRecordList.toJSONString());
                            }
                        });


            }


        }
    }

    /**
     * Asks for a record name of at most 8 characters and hands it with the JSON to the presenter;
     * setCanEmpty is called twice and the second call passes false. Success comes back through
     * saveWeighRecordsSuccess.
     */
    private void saveFoodList(String foodRecordList) {
        new InputDialogUtils.Builder()
                .setTitle(getStr(R.string.v3_input_weight_record_name))
                .setEmptyTips(getStr(R.string.v3_input_weight_record_name))
                .setContext(context)
                .setCanEmpty(true)
                .setMaxWorld(8)
                .setCanEmpty(false)
                .show(value -> {
                    getP().saveUserFoodWeighRecords(foodRecordList, value, null);
                });
    }

    @OnClick({R.id.sl_food_detail, R.id.iv_clear_weight, R.id.iv_show_delete, R.id.iv_speak, R.id.et_weight, R.id.ll_select_food, R.id.view_cover, R.id.iv_arrow_up, R.id.tv_delete, R.id.iv_select_all, R.id.ll_select_list, R.id.sl_save_record, R.id.tv_keep_weight, R.id.ll_nutrition_total, R.id.ll_switch_unit})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Manual weight entry is possible only before any scale packet has arrived
            // (measureTime 0), outside weighing and delete mode, and when the selected row was
            // typed in or no row exists.
            case R.id.et_weight:
                if (isWeighting) return;
                if (isDelete) return;
                if (measureTime > 0) return;
                if (getCurrentFoodInfo() != null && !getCurrentFoodInfo().isFromInput()) return;
                inputFoodWeight();
                break;
            case R.id.iv_clear_weight:
                if (isWeighting) return;
                clearCurrentWeight();
                break;
            // Opens the food library in list mode; the chosen foods return through
            // onActivityResult.
            case R.id.ll_select_food:
                bundle.putString("type", "foodListWeight");
                showActivityForResult(FoodLibraryActivity.class, bundle);
                break;
            case R.id.ll_select_list:
                selectFoodList();
                break;
            case R.id.ll_nutrition_total:
                showTotalNutrition();
                break;
            case R.id.sl_food_detail:
                showCurrentFoodDetail();
                break;
            case R.id.sl_save_record:
                saveFoodRecord(false);
                break;

            case R.id.iv_speak:
                // The toggle is persisted through isOpenAudio(boolean), and speakWeight checks
                // isSpeak before building any voice list.
                isSpeak = !isSpeak;
                isOpenAudio(isSpeak);
                SvgLoader.loadSvg(R.drawable.svg_voice, context, ivSpeak, isSpeak ? primaryColor : Color.parseColor("#C9C9C9"));
                break;

            case R.id.iv_select_all:
                if (isWeighting) return;
                // Select-all flips isSelectAll and redraws through changeDeleteStatus, which
                // copies the value to every row's delete mark.
                isSelectAll = !isSelectAll;
                changeDeleteStatus();
                break;
            case R.id.view_cover:
                changeFoodListHeight(minHeight);
                break;
            // Delete mode cannot start while weighing (an error toast is shown) and is ignored
            // when the list is empty.
            case R.id.iv_show_delete:
                if (isWeighting) {
                    Toasty.showToastError(R.string.v3_weighting_cant_delete);
                    return;
                }
                if (foodHistoryList.isEmpty()) return;
                isDelete = !isDelete;
                changeDeleteStatus();
                break;
            // The keep-weight button only leaves delete mode; rows are not removed.
            case R.id.tv_keep_weight:
                isDelete = false;
                changeDeleteStatus();
                break;
            case R.id.iv_arrow_up:
                // The arrow opens the list fully unless it is already at maxHeight, in which case
                // it collapses it.
                if (currentHeight < maxHeight) {
                    changeFoodListHeight(maxHeight);
                } else {
                    changeFoodListHeight(minHeight);
                }
                break;
            case R.id.tv_delete:
                if (isWeighting) return;
                deleteSelectFoodList();
                break;
            case R.id.ll_switch_unit:
                switchLiquidUnit();
                break;
            default:
                break;

        }
    }

    /**
     * 切换单位
     */
    private void switchLiquidUnit() {
        // Flips millilitre display for the selected liquid row unless its unit already is a liquid
        // unit. selectListItem then redraws in every case, including when no liquid row is
        // selected.
        if (getCurrentFoodInfo() != null && getCurrentFoodInfo().isLiquid()) {
            if (getCurrentFoodInfo().isUseLiquidUnit()) return;
            boolean currentUnit = getCurrentFoodInfo().isLiquidUnit();
            foodHistoryList.get(currentIndex).setLiquidUnit(!currentUnit);
        }
        selectListItem(currentIndex);
    }

    /**
     * Returns null for an empty list or a currentIndex of -1. An index past the end throws inside
     * the try block and also yields null, so callers only need a null check.
     */
    public FoodListItem getCurrentFoodInfo() {
        try {
            if (foodHistoryList.isEmpty()) return null;
            if (currentIndex < 0) return null;
            return foodHistoryList.get(currentIndex);
        } catch (Exception e) {
        }
        return null;
    }

    /***
     * 清理当前重量
     */
    public void clearCurrentWeight() {
        // Zeros only the main current weight of the selected row; weight2 is left as it was.
        // selectListItem then redraws the weight, the nutrients and the totals.
        if (currentIndex == -1) return;
        if (foodHistoryList.isEmpty()) return;
        foodHistoryList.get(currentIndex).setCurrentWeight(0);
        selectListItem(currentIndex);

    }

    /**
     * Collects the non-empty list ids already present in the rows and passes them with type
     * selectList; whatever comes back is handled in onActivityResult.
     */
    public void selectFoodList() {
        ArrayList<String> listIds = new ArrayList<>();
        for (FoodListItem item : foodHistoryList) {
            if (!item.getListId().isEmpty()) {
                listIds.add(item.getListId());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "selectList");
        bundle.putStringArrayList("listId", listIds);
        showActivityForResult(NutritionWeightHistoryActivity.class, bundle);
    }

    /**
     * Builds an id and gram-weight pair for each row that has a food id, with countdown rows
     * counted as 0 g. It stops when no pair exists or their total is 0; otherwise the presenter
     * answers through getFoodRecordTotalSuccess.
     */
    public void showTotalNutrition() {
        if (foodHistoryList.size() == 0) return;
        if (foodTotalWeight <= 0) return;
        JSONArray ids = new JSONArray();
        double totalWeight = 0;
        for (FoodListItem item : foodHistoryList) {
            if (item.getId().isEmpty()) continue;
            JSONObject jo = new JSONObject();
            double cur = isSupportUnit ? DeviceUnits.NutritionScale.convertToG(item.getCurrentUnit(), item.getCurrentWeight(), item.getCurrentWeight2()) : parserNutritionTog(item.getCurrentWeight());
            if (item.isCountdownMode()) cur = 0;
            totalWeight += cur;
            jo.put("weight", cur);
            jo.put("id", item.getId());
            ids.add(jo);
        }
        if (ids.isEmpty() || totalWeight == 0) return;
        getP().getFoodRecordTotal(ids.toJSONString());
    }

    /**
     * Opens the food detail only for a settled, positive, non-countdown row that has a food id and
     * a non-zero reading. The weight passed on is the row's gram value; a row with both weights 0
     * gets an error toast instead.
     */
    public void showCurrentFoodDetail() {
        if (currentIndex > foodHistoryList.size() - 1) return;
        if (foodHistoryList.isEmpty()) return;
        if (!isMeasureFinish) return;
        if (!foodHistoryList.get(currentIndex).isPositive()) return;
        if (foodHistoryList.get(currentIndex).isCountdownMode()) return;
        String foodId = foodHistoryList.get(currentIndex).getId();
        double curWeight = foodHistoryList.get(currentIndex).getCurrentWeight();
        double curWeight2 = foodHistoryList.get(currentIndex).getCurrentWeight2();
        if (foodId.isEmpty()) return;
        if (curWeight == 0 && curWeight2 == 0) {
            Toasty.showToastError(R.string.v3_please_first_weight);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("foodId", foodId);
        bundle.putDouble("weight", isSupportUnit ? DeviceUnits.NutritionScale.convertToG(foodHistoryList.get(currentIndex).getCurrentUnit(), curWeight, curWeight2) : parserNutritionTog(curWeight));
        showActivity(FoodInfoActivity.class, bundle);
    }


    /**
     * Accepts up to 6 characters with 2 decimals and a maximum of 5000. A leading point gets a
     * zero (".5" becomes "0.5"), and a trailing point is dropped so the value shows with no
     * decimals ("5." becomes "5"). The typed value becomes weight with a positive sign and is
     * stored through addFoodToHistory(true).
     */
    public void inputFoodWeight() {
        if (measureTime != 0) {
            long currentDate = System.currentTimeMillis();
            if (currentDate - measureTime < 1000) return;
        }
        new InputDialogUtils.Builder()
                .setTitle(getStr(R.string.input_weight))
                .setValue("")
                .setEmptyTips(getStr(R.string.input_weight))
                .setContext(context)
                .setMaxWorld(6)
                .setMaxNumber(5000)
                .setDecimalPoint(2)
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .show(value -> {
                    int currentDecimal = 2;
                    if (value.startsWith(".")) value = "0" + value;
                    if (value.endsWith(".")) {
                        currentDecimal = 0;
                        value = value.replace(".", "");
                    }
                    weight = Double.parseDouble(value);
                    etWeight.setText(toStringByDecimal(weight, currentDecimal));
                    isPositive = true;
                    addFoodToHistory(true);
                    foodHistroyAdapter.notifyDataSetChanged();
                });
    }


    /*删除选中的食物列表*/
    public void deleteSelectFoodList() {
        // Shows an error toast and keeps the list when nothing is marked for deletion.
        boolean isSelect = false;
        for (FoodListItem item : foodHistoryList) {
            if (item.isSelectDelete()) {
                isSelect = true;
            }
        }
        if (!isSelect) {
            Toasty.showToastError(R.string.yy_delete_list_tips);
            return;
        }

        // Iterator.remove lets marked rows be dropped during the scan without a
        // ConcurrentModificationException.
        Iterator<FoodListItem> iterator = foodHistoryList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isSelectDelete()) {
                iterator.remove();
            }
        }
        isDelete = false;
        changeDeleteStatus();
        boolean selectCurrent = false;
        // Indices shifted after removal, so currentIndex is reset to the surviving row whose
        // select flag is set; if several were flagged, the last one wins.
        for (int i = 0; i < foodHistoryList.size(); i++) {
            if (foodHistoryList.get(i).isSelect()) {
                selectCurrent = true;
                currentIndex = i;
            }
        }
        if (!selectCurrent) {
            // The search starts from the old currentIndex, which may now lie past the shortened
            // list; getNextWeightIndex then falls back to scanning from 0, and a result of -1
            // makes selectListItem return without change.
            currentIndex = getNextWeightIndex();
            selectListItem(currentIndex);
        }
        // An emptied list resets the display to 0.00 and to the device unit, or to the app's unit
        // name when currentUnit is -1.
        if (foodHistoryList.isEmpty()) {
            currentIndex = -1;
            etWeight.setText("0.00");
            if (currentUnit == -1) tvUnit.setText(getNutritionUnitName());
            else
                tvUnit.setText(DeviceUnits.NutritionScale.getWeightUnitByUnit(currentUnit));
            showView(ivSwtichUnit, false);
        }
        foodHistroyAdapter.notifyDataSetChanged();
        calculateTotal();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Takes the scale callback back, since another screen may have registered its own while
        // this one was hidden.
        BleDevicesManager.getInstance().setBleMeasureCallback(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10002 carries a JSON array under "foodList". A zero-weight "--" placeholder
        // at either end is removed first so the new foods take its place. Removing the first one
        // resets currentIndex to -1, so the first row becomes selected afterwards.
        if (resultCode == 10002) {
            JSONArray foodArray = JSONArray.parseArray(data.getStringExtra("foodList"));
            if (foodArray == null) return;
            if (foodHistoryList.size() > 0) {
                if (foodHistoryList.get(0).getCurrentWeight() == 0 && foodHistoryList.get(0).getFoodName().equals("--")) {
                    foodHistoryList.remove(0);
                    currentIndex = - 1;
                }
                if (foodHistoryList.size() > 0) {
                    if (foodHistoryList.get(foodHistoryList.size() - 1).getCurrentWeight() == 0 && foodHistoryList.get(foodHistoryList.size() - 1).getFoodName().equals("--"))
                        foodHistoryList.remove(foodHistoryList.size() - 1);
                }
            }
            for (Object object : foodArray) {
                // Each returned food gets the current device unit; the two liquid names mark it as
                // liquid, and only the second also gets density 1.03.
                FoodListItem foodItem = JSONObject.parseObject(object.toString(), FoodListItem.class);
                if (foodItem.getFoodName().equals("水") || foodItem.getFoodName().equals("牛奶")) {
                    if (foodItem.getFoodName().equals("牛奶"))
                        foodItem.setDensity(1.03);

                    foodItem.setLiquid(1);
                }
                foodItem.setCurrentUnit(currentUnit);
                foodHistoryList.add(foodItem);
            }
            if (currentIndex == -1) {
                currentIndex = 0;
                selectListItem(currentIndex);
            } else {
                selectListItem(currentIndex);
            }
            foodHistroyAdapter.notifyDataSetChanged();

        }
        // 单个选择食物相关
        if (resultCode == 10012 && data.hasExtra("foodInfo")) {
            // Result code 10012 replaces the row at selectSingleFoodIndex with the picked food
            // while keeping the old row's readings, sign, unit, double-unit flag and decimals.
            FoodListItem newfood = (FoodListItem) data.getSerializableExtra("foodInfo");
            FoodListItem oldfood = foodHistoryList.get(selectSingleFoodIndex);
            newfood.setWeight(oldfood.getWeight());
            newfood.setCurrentWeight(oldfood.getCurrentWeight());
            newfood.setCurrentWeight2(oldfood.getCurrentWeight2());
            if (newfood.isLiquid()) {
                // 新食物密度可能已改变   重新计算液体体积
                double weightGalcu = isSupportUnit ? DeviceUnits.NutritionScale.convertToG(oldfood.getCurrentUnit(), oldfood.getCurrentWeight(), oldfood.getCurrentWeight2()) : parserNutritionTog(oldfood.getCurrentWeight());
                double weightMlCalc = weightGalcu / newfood.getDensity();
                newfood.setWeightMl(weightMlCalc);
            }
            newfood.setPositive(oldfood.isPositive());
            newfood.setCurrentUnit(oldfood.getCurrentUnit());
            newfood.setDoubleUnit(oldfood.isDoubleUnit());
            newfood.setDecimal(oldfood.getDecimal());
            // The list amount from getWeight is kept only when the food id is unchanged; a
            // different food resets it to 0.
            if (!newfood.getId().equals(oldfood.getId())) {
                newfood.setWeight(0);
            }
            foodHistoryList.set(selectSingleFoodIndex, newfood);
            selectListItem(currentIndex);
            foodHistroyAdapter.notifyDataSetChanged();

        }
        // Totals are recomputed for every result code, even ones this method does not otherwise
        // handle.
        calculateTotal();
        // Result code 100010 closes this screen as well, through the same release path as back.
        if (resultCode == 100010) {
            finishAndRelease();
        }
    }


    /**
     * With no selected row (-1), appends a "--" row holding the current reading and selects it;
     * otherwise the reading is written into the selected row. Afterwards, if isAllWeightDone
     * reports that every row is weighed, one more zero-weight "--" row is appended as the next
     * slot to fill.
     */
    public void addFoodToHistory(boolean isInput) {
        if (currentIndex == -1) {
            FoodListItem tempListItem = new FoodListItem();
            tempListItem.setCurrentWeight(weight);
            tempListItem.setCurrentWeight2(weight2);
            tempListItem.setDoubleUnit(isDoubleUnit);
            tempListItem.setFoodName("--");
            tempListItem.setCurrentUnit(currentUnit);
            tempListItem.setPositive(isPositive);
            tempListItem.setCreateTime(DateUtils.getDateAndFullTime());
            foodHistoryList.add(tempListItem);
            currentIndex = foodHistoryList.size() - 1;
            tempListItem.setModifyTime(DateUtils.getTime());
        } else {
            double curWeightMl = 0;
            double curUnitG = 0;
            boolean isCurrentLiquidUnit = getCurrentFoodInfo().isLiquidUnit();
            if (isInput) {
                // For typed input shown in ml, weight is millilitres, and the stored weight is
                // density times ml passed through parserNutrition; for example, 200 ml at density
                // 1.03 gives 206 before parserNutrition. Otherwise the raw value is stored, and
                // weightMl is its gram value divided by density.
                if (isCurrentLiquidUnit) {
                    curWeightMl = weight;
                    curUnitG = parserNutrition(getCurrentFoodInfo().getDensity() * curWeightMl);
                } else {
                    curWeightMl = isSupportUnit ? DeviceUnits.NutritionScale.convertToG(getCurrentFoodInfo().getCurrentUnit(), weight, weight2) : parserNutritionTog(weight);
                    curWeightMl = curWeightMl / getCurrentFoodInfo().getDensity();
                    curUnitG = weight;
                }
            } else {
                // Scale readings are converted with the device's currentUnit, while typed input
                // uses the selected row's unit. The raw reading, not the gram value, is then
                // stored as the current weight.
                curUnitG = isSupportUnit ? DeviceUnits.NutritionScale.convertToG(currentUnit, weight, weight2) : parserNutritionTog(weight);
                curWeightMl = curUnitG / getCurrentFoodInfo().getDensity();
                curUnitG = weight;
            }

            foodHistoryList.get(currentIndex).setCurrentWeight(curUnitG);
            foodHistoryList.get(currentIndex).setCurrentWeight2(weight2);
            foodHistoryList.get(currentIndex).setDoubleUnit(isDoubleUnit);
            foodHistoryList.get(currentIndex).setDecimal(decimal);
            foodHistoryList.get(currentIndex).setPositive(isPositive);
            foodHistoryList.get(currentIndex).setWeightMl(curWeightMl);
            foodHistoryList.get(currentIndex).setFromInput(isInput);
            // The row takes the device's current unit even for typed input, so later gram
            // conversions use that unit.
            foodHistoryList.get(currentIndex).setCurrentUnit(currentUnit);
            foodHistoryList.get(currentIndex).setModifyTime(DateUtils.getTime());

        }
        if (isAllWeightDone()) {
            //用于存放未添加食物
            FoodListItem tempListItem = new FoodListItem();
            tempListItem.setCurrentWeight(0);
            tempListItem.setFoodName("--");
            tempListItem.setCurrentWeight2(0);
            tempListItem.setDoubleUnit(isDoubleUnit);
            tempListItem.setCurrentUnit(currentUnit);
            tempListItem.setPositive(true);
            tempListItem.setDecimal(decimal);
            tempListItem.setCreateTime(DateUtils.getDateAndFullTime());
            foodHistoryList.add(tempListItem);
        }
        // Reselecting redraws the weight and nutrients, scrolls the next row into view and
        // refreshes the totals.
        selectListItem(currentIndex);
        scrollToPostion();
        calculateTotal();

    }

    /**
     * Sums gram weights, treating negative values, negative-sign rows and countdown rows as 0, and
     * adds per-100 g nutrients only when they are positive. Example: one row of 150 g with kcal 52
     * gives 78 kCal after Math.round. The weighed counter counts rows with a positive
     * getTotalWeight against the list size.
     */
    public void calculateTotal() {
        foodTotalWeight = 0;
        totalKcal = 0;
        double fatTotal = 0;
        double proteinTotal = 0;
        double carbohydrateTotal = 0;
        for (FoodListItem item : foodHistoryList) {
            double cur = isSupportUnit ? DeviceUnits.NutritionScale.convertToG(item.getCurrentUnit(), item.getCurrentWeight(), item.getCurrentWeight2()) : parserNutritionTog(item.getCurrentWeight());
            if (cur < 0) cur = 0;
            if (!item.isPositive() || item.isCountdownMode()) cur = 0;
            foodTotalWeight += cur;
            if (item.getKcal() > 0)
                this.totalKcal += ((item.getKcal() / 100.0) * cur);
            if (item.getFat() > 0)
                fatTotal += ((item.getFat() / 100.0) * cur);
            if (item.getProtein() > 0)
                proteinTotal += ((item.getProtein() / 100.0) * cur);
            if (item.getCarbohydrate() > 0)
                carbohydrateTotal += ((item.getCarbohydrate() / 100.0) * cur);
        }
        tvTotalFat.setText(toStringBy1(fatTotal) + "g");
        tvTotalProtein.setText(toStringBy1(proteinTotal) + "g");
        tvTotalCarbohydrate.setText(toStringBy1(carbohydrateTotal) + "g");
        tvTotalKcal.setText(toStringBy1(foodTotalWeight) + "g" + "/" + Math.round(totalKcal) + "kCal");
        int countCurrent = 0; // 统计已经添加的食物重量数量
        for (FoodListItem item : foodHistoryList) {
            if (item.getTotalWeight() > 0) countCurrent++;
        }
        tvWeightCount.setText(countCurrent + "");
        tvWeightCount.setTextColor(primaryColor);
        tvRecordCount.setText("/" + foodHistoryList.size());
        // Guide dialogs are checked after every recalculation, so they can appear as soon as
        // enough rows exist.
        tryShowGuideDialog();
    }

    /**
     * The list is cleared first, so the following onBackPressed finds no entries in
     * saveFoodRecord(true) and calls finishAndRelease without asking.
     */
    public void saveWeighRecordsSuccess() {
        showActivity(NutritionWeightHistoryActivity.class);
        Toasty.showToastOk(getStr(R.string.AddSuccess));
        foodHistoryList.clear();
        onBackPressed();
    }

    /**
     * A zero server total opens nothing. Otherwise the record's total weight is replaced by the
     * local gram total before the detail screen opens.
     */
    public void getFoodRecordTotalSuccess(NutritionWeightHistoryEntity.ListDTO obj) {
        if (obj.getTotalWeight() == 0) return;
        Bundle bundle = new Bundle();
        obj.setTotalWeight(foodTotalWeight);
        bundle.putSerializable("record", obj);
        showActivity(FoodInfoActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveAppProcessChanged(AppProcessEvent event) {
        // Measuring is restarted whenever the app returns to the foreground.
        if (event.getSTATES() == AppProcessEvent.STATES_FORGROUD) {
            BleDevicesManager.getInstance().startMeasure();
        }
    }

    /**
     * The exit paths in this class call this method, undoing the BLE callback and EventBus
     * registration made in initData before finishing.
     */
    public void finishAndRelease() {
        BleDevicesManager.getInstance().removeAllCallback();
        EventBus.getDefault().unregister(this);
        finish();
    }

    /**
     * Declared as an inner class so row drawing can read isDelete and primaryColor from the
     * activity.
     */
    public class FoodHistroyAdapter extends BaseItemDraggableAdapter<FoodListItem, BaseViewHolder> {
        public FoodHistroyAdapter(int layoutResId, List<FoodListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FoodListItem item) {
            ShadowLayout sl_content = holder.getView(R.id.sl_content);
            TextView tv_foodName = holder.getView(R.id.tv_food_name);
            TextView tv_foodWeight = holder.getView(R.id.tv_food_weight);
            TextView tv_foodWeightOld = holder.getView(R.id.tv_food_weight_old);
            ImageView iv_arrowRight = holder.getView(R.id.iv_arrow_right);
            ImageView ivSelect = holder.getView(R.id.tv_select);
            // Masking with 0xFFFFFF drops the alpha byte; for example, 0xFF3A7BD5 becomes
            // "#3A7BD5". Replacing "#" with "#11" then gives "#113A7BD5", an ARGB colour whose
            // alpha 0x11 makes a faint tint of the primary colour.
            String 同色的灰色系色值 = String.format("#%06X", (0xFFFFFF & primaryColor));


            // Selection styling is suppressed in delete mode, so every row looks unselected while
            // rows are being marked.
            if (item.isSelect() && !isDelete) {
                sl_content.setStrokeColor(primaryColor);
                sl_content.setLayoutBackground(Color.parseColor(同色的灰色系色值.replace("#", "#11")));
                tv_foodName.getPaint().setFakeBoldText(true);
                tv_foodWeight.getPaint().setFakeBoldText(true);
                tv_foodWeightOld.getPaint().setFakeBoldText(true);
                tv_foodName.setTextColor(primaryColor);
                tv_foodWeight.setTextColor(primaryColor);
                tv_foodWeightOld.setTextColor(primaryColor);
                SvgLoader.loadSvg(R.drawable.svg_arrow_right, context, iv_arrowRight, primaryColor);
            } else {
                sl_content.setLayoutBackground(Color.parseColor("#F9F9F9"));
                sl_content.setStrokeColor(Color.parseColor("#F9F9F9"));
                tv_foodName.getPaint().setFakeBoldText(false);
                tv_foodWeight.getPaint().setFakeBoldText(false);
                tv_foodWeightOld.getPaint().setFakeBoldText(false);
                tv_foodWeightOld.setTextColor(getResources().getColor(R.color.color_666666));
                tv_foodName.setTextColor(getResources().getColor(R.color.color_666666));
                tv_foodWeight.setTextColor(getResources().getColor(R.color.color_666666));
                SvgLoader.loadSvg(R.drawable.svg_arrow_right, context, iv_arrowRight, "#666666");
                // Unselected rows that already have a weight are drawn in the lighter grey,
                // overriding the darker grey set just above.
                if (item.getCurrentWeight() > 0) {
                    tv_foodName.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_foodWeight.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_foodWeightOld.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
            String foodName = item.getFoodName();
            // Names longer than 8 characters are cut to 8 plus "...". Countdown placeholders show
            // their modify time instead of "--".
            if (foodName.length() > 8) foodName = foodName.substring(0, 8) + "...";
            if (item.isCountdownMode() && item.getFoodName().equals("--")) {
                foodName = item.getModifyTime();
            }
            holder.setText(R.id.tv_food_name, !foodName.isEmpty() ? foodName : "--");
            String unit = DeviceUnits.NutritionScale.getWeightUnitByUnit(item.getCurrentUnit());
            // The list amount, with the app's unit name and a list label, is shown only when
            // getWeight is positive.
            if (item.getWeight() > 0) {
                holder.setGone(R.id.tv_food_weight_old, true);
                holder.setText(R.id.tv_food_weight_old, parserNutritionToStringBy2(item.getWeight()) + BaseActivity.getNutritionUnitName() + "(" + getStr(R.string.yy_food_list) + ")");
            } else {
                holder.setGone(R.id.tv_food_weight_old, false);
            }
            double curWeight = item.getCurrentWeight();
            String curWeigthStr = toStringByDecimal(curWeight, item.getDecimal()) + unit;
            // Both weights 0 show as "--" with the unit. Double units show the whole main part and
            // weight2; for example, 2.0 and 3.5 give "2:3.5" plus the unit. A liquid row shown in
            // ml overrides both, and a negative sign is prefixed last.
            if (item.getCurrentWeight() == 0 && item.getCurrentWeight2() == 0) {
                curWeigthStr = "-- " + unit;
            } else {
                if (item.isDoubleUnit())
                    curWeigthStr = (int) item.getCurrentWeight() + ":" + item.getCurrentWeight2() + unit;
            }
            if (item.isLiquid() && item.isLiquidUnit())
                curWeigthStr = toStringByDecimal(item.getWeightMl(), item.getDecimal()) + "ml";
            holder.setText(R.id.tv_food_weight, item.isPositive() ? curWeigthStr : "-" + curWeigthStr);
            // These registrations feed the child-click listener set in initAdapter.
            holder.addOnClickListener(R.id.tv_food_weight);
            holder.addOnClickListener(R.id.iv_arrow_right);
            ivSelect.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            if (item.isSelectDelete()) {
                ivSelect.setImageResource(R.mipmap.radio_red);
            } else {
                ivSelect.setImageResource(R.mipmap.ic_radio_no_check);
            }
        }
    }

    @Override
    public void onMeasure(BleParserEntity parserEntry) {
        measureTime = System.currentTimeMillis();
        isMeasureFinish = false;
        isStartMeasure = true;
        parserBleData(parserEntry);
    }


    /**
     * Returns true for an empty list as well, which lets addFoodToHistory append a slot.
     */
    public boolean isAllWeightDone() {
        for (FoodListItem item : foodHistoryList) {
            if (item.getTotalWeight() == 0) return false;
        }
        return true;
    }

    /**
     * Searches forward from currentIndex for a row with getTotalWeight of 0, then wraps to the
     * start, and returns -1 when none exists. Example with 5 rows, currentIndex 3 and rows 1 and 4
     * empty: the result is 4; if only row 1 is empty, the result is 1.
     */
    public int getNextWeightIndex() {
        if (foodHistoryList.isEmpty()) return -1;
        int tempIndex = -1;
        for (int i = currentIndex; i < foodHistoryList.size(); i++) {
            if (i >= 0 && foodHistoryList.get(i).getTotalWeight() == 0) {
                tempIndex = i;
                break;
            }
        }
        if (tempIndex == -1) {
            for (int i = 0; i < foodHistoryList.size(); i++) {
                if (foodHistoryList.get(i).getTotalWeight() == 0) {
                    tempIndex = i;
                    break;
                }

            }

        }
        LogUtils.d("getNextWeightIndex:" + tempIndex);
        return tempIndex;
    }

    @Override
    public void onFinishMeasure(BleParserEntity parserEntry) {
        if (parserEntry.getNutritionScale() == null) return;
        if (computeOverWeight()) {
            return;
        }
        fininshTime = System.currentTimeMillis();
        if (fininshTime - measureTime < 500) return;
        if (parserEntry.getNutritionScale().getWeight() != weight) isMeasureFinish = false;
        if (!isMeasureFinish) {
            parserBleData(parserEntry);
            isMeasureFinish = true;
            if (weight != 0 || weight2 != 0) {
                speakWeight(parserEntry.getNutritionScale().isPositive());
                addFoodToHistory(false);
            }
            parserBleData(parserEntry);
        }
    }

    /**
     * Copies the packet into the shared reading fields, marks weighing, disables drag, collapses
     * the list and leaves delete mode, then redraws the display and status text.
     */
    public void parserBleData(BleParserEntity parserEntry) {
        NutritionScaleData nutritionScale = parserEntry.getNutritionScale();
        if (nutritionScale == null) return;
        NutritionScaleFlag scaleFlag = nutritionScale.getNutritionScaleFlag();
        weight = nutritionScale.getWeight();
        weight2 = nutritionScale.getWeight2();
        isWeighting = true;
        enableDragItem(false);
        if (foodListIsOpen) {
            changeFoodListHeight(minHeight);
        }
        if (isDelete) { //切换为非删除模式
            isDelete = false;
            changeDeleteStatus();

        }

        // Packets carrying a flag supply unit, decimals, double-unit and sign. Older packets are
        // forced positive and single-unit, keep the previous unit and have their weight passed
        // through parserNutrition.
        if (scaleFlag != null) {  //scaleFlag==null 的老设备上不能享受它的功能 全部数字变量使用全局变量
            isOverWeight = !scaleFlag.isWeightRight();
            isSupportUnit = true;
            currentUnit = nutritionScale.getNutritionScaleFlag().getUnit();
            decimal = nutritionScale.getDecimalPoint();
            isDoubleUnit = scaleFlag.isDoubleUnit();
            isPositive = scaleFlag.isPositive();
        } else { //老设备
            isPositive = true;
            isDoubleUnit = false;
            decimal = nutritionScale.getDecimalPoint();
            // On those older packets, any unit other than grams is shown with 2 decimals.
            if (currentUnit != DeviceUnits.NutritionScale.WEIGHT_UNIT_G) decimal = 2;
            weight = parserNutrition(weight);
        }
        if (computeOverWeight()) return;
        computeWeightAndUnit(currentUnit, decimal, weight, weight2, isDoubleUnit, isPositive, currentUnit);
        String statusText = getStr(R.string.v3_nutrition_tips8);
        // Only a finished reading changes the status text. A finished zero reading means the food
        // was removed, so currentWeightDone moves the selection on.
        if (isMeasureFinish) {
            if (weight == 0 && weight2 == 0) {
                currentWeightDone();
            }
            if (weight != 0 || weight2 != 0) {
                statusText = getStr(R.string.v3_nutrition_tips9);
            }
        }
        tvWeightStatus.setText(statusText);
    }


    /**
     * Formats the main weight with the given decimals, or as "whole:sub" for double units; a row
     * shown in ml gets grams divided by density instead. It then picks the unit label, which may
     * change the current row's liquid-unit flag. Both unit parameters receive the same value from
     * every caller here.
     */
    public void computeWeightAndUnit(int oldUnit, int decimalPlace, double mainWeight, double subWeight, boolean isDoubleCom, boolean isPositive, int weightUnit) {
        String weightString = toStringByDecimal(mainWeight, decimalPlace);
        if (isDoubleCom)
            weightString = (int) mainWeight + ":" + toStringByDecimal(subWeight, decimalPlace);
        if (getCurrentFoodInfo() != null && getCurrentFoodInfo().isLiquidUnit()) {
            double weightG = isSupportUnit
                    ? DeviceUnits.NutritionScale.convertToG(weightUnit, mainWeight, subWeight)
                    : mainWeight;
            double weightML = weightG / getCurrentFoodInfo().getDensity();
            weightString = toStringBy2(weightML);
        }
        if (!isPositive) weightString = "-" + weightString;
        etWeight.setText(weightString);
        String unitName = getNutritionUnitName();
        // A unit that is already a liquid unit hides the switch and turns off ml display for the
        // row.
        if (DeviceUnits.NutritionScale.isUseLiquidUnit(weightUnit)) {
            goneView(ivSwtichUnit);
            if (getCurrentFoodInfo() != null) getCurrentFoodInfo().setLiquidUnit(false);
        }
        if (getCurrentFoodInfo() != null) {
            // When the row's stored unit differs from the reading's unit, ml display is turned
            // off; liquid, non-countdown rows keep the switch visible.
            if (getCurrentFoodInfo().getCurrentUnit() != weightUnit) {
                // 当前cellview 单位与 当前单位不一致
                if (getCurrentFoodInfo().isLiquid() && !getCurrentFoodInfo().isCountdownMode()) {
                    showView(ivSwtichUnit);
                }
                getCurrentFoodInfo().setLiquidUnit(false);
            }

        }
        if (getCurrentFoodInfo() != null) {
            if (getCurrentFoodInfo().isLiquidUnit() && !getCurrentFoodInfo().isUseLiquidUnit()&& !getCurrentFoodInfo().isCountdownMode()) {
                unitName = "ml";
                showView(ivSwtichUnit);
            } else {
                if (isSupportUnit) unitName = DeviceUnits.NutritionScale.getWeightUnitByUnit(oldUnit);
            }
        }
        tvUnit.setText(unitName);
    }

    /**
     * Returns true while overloaded, after drawing the red cover and overload text; otherwise it
     * restores the normal colours and returns false, so callers can stop early.
     */
    public boolean computeOverWeight() {
        if (isOverWeight) {
            SvgLoader.loadSvg(R.drawable.svg_nutrition_cover, context, ivNutritionCover, "#F1415B");
            etWeight.setText(R.string.v3_weight_over_text);
            etWeight.setTextColor(getColorRes(R.color.colorRed));
            return true;
        } else {
            SvgLoader.loadSvg(R.drawable.svg_nutrition_cover, context, ivNutritionCover, primaryColor);
            etWeight.setTextColor(Color.BLACK);
            return false;
        }

    }

    /**
     * Called when a finished reading is 0. Drag is re-enabled, and the selection stays put while a
     * drag is in progress. Otherwise it jumps to the next unweighed row, or, when every row is
     * weighed, clears currentIndex so addFoodToHistory appends a new placeholder.
     */
    public void currentWeightDone() {
        enableDragItem(true);
        isWeighting = false;
        if (isDraging) return;
        if (!isAllWeightDone()) {
            int nextIndex = getNextWeightIndex();
            if (nextIndex != currentIndex) {
                currentIndex = nextIndex;
                selectListItem(currentIndex);
                scrollToPostion();
            }
        } else { // 表示全部完成
            currentIndex = -1;
            addFoodToHistory(false);
        }
    }

    /**
     * Scrolls one row past the selected one so the next row is visible too, except when the
     * selected row is the last one.
     */
    public void scrollToPostion() {
        if (foodHistoryList.isEmpty()) return;
        if (currentIndex == -1) return;
        if (currentIndex < foodHistoryList.size() - 1) {
            rvMeasureHistroy.scrollToPosition(currentIndex + 1);
        } else {
            rvMeasureHistroy.scrollToPosition(currentIndex);
        }

    }

    /**
     * Requires at least 3 rows. The sort guide shows once, and the weight guide shows once when at
     * least 3 rows have a positive weight. Each config flag is saved before the dialog is posted
     * with a 1 s delay, so repeated calls cannot show the same guide twice.
     */
    public void tryShowGuideDialog() {
        if (foodHistoryList.size() < 3) return;
        int countWeightDone = 0;
        for (FoodListItem item : foodHistoryList) {
            if (item.getCurrentWeight() > 0) countWeightDone++;
        }
        if (getAppConfig().isShowNutritionSortGuide()) {
            getAppConfig().setShowNutritionSortGuide(false).save();
            new Handler().postDelayed(() -> {
                showGuideDialog(false);
            }, 1000);
        }
        if (countWeightDone >= 3) {
            if (getAppConfig().isShowNutritionWeightGuide()) {
                getAppConfig().setShowNutritionWeightGuide(false).save();
                new Handler().postDelayed(() -> {
                    showGuideDialog(true);
                }, 1000);
            }
        }
    }

    /**
     * The popup ignores outside touches and back, and closes itself after 3000 ms. Only the sort
     * guide runs the extra animation.
     */
    public void showGuideDialog(boolean isChecked) {
        CustomGuideDialog tutorialPopup = new CustomGuideDialog(context);
        //弹出窗口及配置
        BasePopupView pop = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .asCustom(tutorialPopup).show();
        if (isChecked) tutorialPopup.setTitle(R.string.yy_tutorial1);
        else {
            tutorialPopup.setTitle(R.string.yy_tutorial2);
            tutorialPopup.animation();
        }

        pop.delayDismiss(3000);
    }

    /**
     * Saves the first nutrition unit whose name equals unit and broadcasts the change over
     * EventBus; when nothing matches, nothing is saved or shown.
     */
    public void getCountriesAndUnitSuccess(CountryUnitBean ctyUnit, String unit) {
        for (CountryUnitBean.UnitBean unitBean : ctyUnit.getNutrition()) {
            if (unitBean.getUnit().equals(unit)) {
                localUnit.setNutritionUnitBean(unitBean);
                AppCache.saveDeviceUnit(localUnit);
                Toasty.showToastOk(R.string.v3_change_ok);
                EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_UNIT_CHANGED));
                break;

            }
        }
    }

    /**
     * Builds the voice file list from absolute values, with a negative prefix when needed. For
     * lb:oz, 2 lb 3.5 oz gives "2" with no decimals, the lb voice, "3.5" with the current decimals
     * and the oz voice; a zero part is skipped. Single units read the weight and then the unit
     * voice.
     */
    public void speakWeight(boolean isPositive) {
        if (isSpeak) {
            ArrayList<String> list = new ArrayList<>();
            if (!isPositive) list.add(SoundUtils.getVoiceFile("unit_negative"));
            if (isDoubleUnit) {
                if (weight != 0) {
                    list.addAll(SoundUtils.parserToSound(Math.abs(weight), 0));
                    if (currentUnit == DeviceUnits.NutritionScale.WEIGHT_UNIT_LB_OZ) list.add(SoundUtils.getNutritionUnitVoice(DeviceUnits.NutritionScale.WEIGHT_UNIT_LB));
                }
                if (weight2 != 0) {
                    list.addAll(SoundUtils.parserToSound(Math.abs(weight2), decimal));
                    if (currentUnit == DeviceUnits.NutritionScale.WEIGHT_UNIT_LB_OZ) list.add(SoundUtils.getNutritionUnitVoice(DeviceUnits.NutritionScale.WEIGHT_UNIT_OZ));
                }
            } else {
                list.addAll(SoundUtils.parserToSound(Math.abs(weight), decimal));
                list.add(SoundUtils.getNutritionUnitVoice(currentUnit));
            }
            speakList(list);
        }
    }
}
