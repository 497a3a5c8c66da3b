/*
 * Runs a food-weighing session on a nutrition scale. Bluetooth readings come in through onMeasure
 * for live values and onFinishMeasure for settled ones. Each reading is parsed into the shared
 * weight, weight2, unit and sign fields, and a settled nonzero value is written into the selected
 * row of foodHistoryList. After a settled zero reading, selection moves to the next unweighed row,
 * or a fresh "--" placeholder row is appended once every row has a weight. Foods enter the list
 * through onActivityResult from the library and history screens. Row and total nutrients are
 * recomputed from per-100 g values, and saving sends a JSON array of weighed rows plus a
 * user-typed name to the presenter.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.leaf.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.NutritionScaleData;
import com.selviro.jwhfat.bleManager.flags.NutritionScaleFlag;
import com.selviro.jwhfat.even.AppProcessEvent;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.NutritionNewPresenter;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.ui.view.CustomGuideDialog;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.DeviceUnit;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;
import com.selviro.jwhfat.utils.SoundUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.VibratorUntils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BleMeasureCallback so the BleDevicesManager singleton delivers scale readings here,
 * and OnTouchListener so drags on the list container llHistory resize the list.
 */
public class NutritionWeightActivityNew extends BaseActivity<NutritionNewPresenter> implements BleMeasureCallback,View.OnTouchListener {
    @BindView(R.id.et_weight)
    TextView                           etWeight;
    @BindView(R.id.tv_unit)
    TextView                           tvUnit;
    @BindView(R.id.tv_weight_kcal_total)
    TextView                           tvTotalKcal;
    @BindView(R.id.tv_protein_value)
    TextView                           tvProteinValue;
    @BindView(R.id.tv_carbohydrate_value)
    TextView                           tvCarbohydrateValue;
    @BindView(R.id.tv_fat_value)
    TextView                           tvFatValue;
    /**
     * Unit switch button. It is visible only while the selected row is a liquid, not in countdown
     * mode, and its unit is not itself a volume.
     */
    @BindView(R.id.iv_switch_unit)
    ImageView                          ivSwtichUnit;
    @BindView(R.id.tv_weight_status)
    TextView    tvWeightStatus;

    @BindView(R.id.tv_protein_total)
    TextView tvTotalProtein;
    @BindView(R.id.tv_fat_total)
    TextView tvTotalFat;
    @BindView(R.id.tv_carbohydrate_total)
    TextView tvTotalCarbohydrate;
    @BindView(R.id.iv_clear_weight)
    ImageView                         ivClearWeight;
    @BindView(R.id.iv_speak)
    ImageView                         ivSpeak;
    @BindView(R.id.view_system)
    View                              viewSystem;
    @BindView(R.id.rv_measure_history)
    RecyclerView                      rvMeasureHistroy;
    @BindView(R.id.ll_weighting)
    LinearLayout                      llWeighting;
    @BindView(R.id.tv_record_count)
    TextView                          tvRecordCount;
    @BindView(R.id.tv_weight_count)
    TextView                          tvWeightCount;
    @BindView(R.id.tv_save_record)
    TextView                          tvSaveRecord;
    @BindView(R.id.ll_toolbar)
    LinearLayout                      llToolbar;
    @BindView(R.id.tool_bar_title)
    TextView                          toolBarTitle;
    @BindView(R.id.ll_append_food)
    LinearLayout                      llAppendFood;
    @BindView(R.id.ll_delete)
    LinearLayout                      llDelete;
    @BindView(R.id.iv_show_delete)
    ImageView                         ivShowDelete;
    @BindView(R.id.iv_select_all)
    ImageView                         ivSelectAll;
    @BindView(R.id.ll_weight_history)
    LinearLayout                      llHistory;
    @BindView(R.id.iv_arrow_up)
    ImageView                         ivArrowUp;
    @BindView(R.id.tool_bar_right)
    TextView                          toolBarRight;
    @BindView(R.id.ll_weight_bg)
    LinearLayout                      llWeightBg;
    /**
     * Dimming overlay behind the expanded food list. Its alpha follows the list height in
     * changeFoodListHeight, and tapping it collapses the list.
     */
    @BindView(R.id.view_cover)
    View                              viewCover;

    /**
     * False from a live reading until onFinishMeasure has processed a settled one.
     * showCurrentFoodDetail refuses to open while it is false.
     */
    private boolean isMeasureFinish    = true;
    private boolean isStartMeasure     = false;
    private double  totalKcal          = 0;
    private double  weight             = 0f;//克
    private double  weight2            = 0f;//后面的是盎司
    private boolean isDoubleUnit       = false;//盎司磅双单位
    private double  initWeight         = 0;//原始重量，用于判断示数是否变化

    /**
     * Session rows. This same list instance backs the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<FoodListInfoBean.ListDTO> foodHistoryList = new ArrayList<>();
    /**
     * Time of the latest live reading. onFinishMeasure ignores settled readings that arrive within
     * 500 ms of it. Once it is nonzero, tapping the weight text no longer opens manual input.
     */
    private long                                measureTime     = 0;

    private long fininshTime = 0L;
    private FoodHistroyAdapter           foodHistroyAdapter;
    private DeviceUnit                   localUnit;
    /**
     * Scale unit id. It starts from the saved preference and is replaced by the unit in each
     * reading that carries a NutritionScaleFlag.
     */
    private int                          currentUnit            = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
    /**
     * Becomes true once any reading carries a NutritionScaleFlag. From then on, stored row values
     * are turned into grams with convertToG and the row's unit instead of parserNutritionTog.
     */
    private boolean                      isSupportUnit          = false;
    /**
     * Decimal places of the last reading. Rows copy it so their weight is redrawn with the same
     * precision.
     */
    private int                          decimal                = 2;
    private boolean                      isSpeak                = true;
    /**
     * Index of the selected row, or -1 when nothing is selected. With -1, addFoodToHistory appends
     * a new row instead of updating one.
     */
    private int                          currentIndex           = -1;
    /**
     * Multi-select delete mode. While it is on, item clicks toggle delete marks and dragging is
     * disabled.
     */
    private boolean                      isDelete               = false;
    private boolean                      isSelectAll            = false;
    private ItemTouchHelper              itemTouchHelper;
    private boolean                      isOverWeight           = false;
    /**
     * Expanded and collapsed heights of the food list in pixels, computed from the screen in
     * initScrollFoodList.
     */
    private int                          maxHeight              = 0;
    private int                          minHeight              = 0;
    private int                          currentHeight          = 0;
    private boolean                      foodListIsOpen         = false;
    /**
     * Press time of the last ACTION_DOWN on the list. A release within 100 ms of it counts as a
     * tap.
     */
    private long                         actionDownTime         = 0L;
    /**
     * Set by every parsed reading and cleared only when a settled zero reading reaches
     * currentWeightDone. While it is set, clearing, deleting, select-all and manual entry are
     * refused, and touches on the list are not consumed.
     */
    private boolean                      isWeighting            = false;
    /**
     * True while a row is being dragged. It stops currentWeightDone from moving the selection
     * mid-drag.
     */
    private boolean                      isDraging              = false;
    private FoodListInfoBean.ListDTO     foodInfo;//当前选中的食物信息
    private double                       fatValue;
    private double                       proteinValue;
    private double                       carbohydrateValue;
    /**
     * Row whose food is being replaced through single-select in the food library. The 10012 result
     * in onActivityResult writes into this row.
     */
    private int                          selectSingleFoodIndex  = 0;
    /**
     * Sum of all rows in grams as last computed by calculateTotal. showTotalNutrition and
     * getFoodRecordTotalSuccess read it.
     */
    private double                       foodTotalWeight        = 0;
    private boolean                      isPositive             = true;    //是否为正数
    private boolean                      isCountMode            = false;    //倒计时模式
    private boolean                      isSampling             = false; //是否在采样
    private double                       sampleWeight           = 0; //采样时的重量
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nutrition_weight_new;
    }

    /**
     * Bound views must exist before anything else here runs. The saved unit is loaded before the
     * adapter and the first row are built, because new rows copy currentUnit.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        viewSystem.setBackgroundColor(Color.TRANSPARENT);
        setSystemViewHeight(viewSystem);
        currentUser = initUserInfo().getUser();
        tvRecordCount.setText(foodHistoryList.size() + getStr(R.string.v3_count_record));
        EventBus.getDefault().register(this);
        localUnit       = SharePreferenceUtil.getDeviceUnit();

        currentUnit     = localUnit.getNutritionUnitBean().getUnitId();
        AnimUtils.translateBottomToTop(llToolbar,500);
        isSpeak = isOpenAudio();
        ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
        // The callback is installed before scanning and measuring start so that the first reading
        // reaches this activity.
        BleDevicesManager.getInstance().setBleMeasureCallback(this);
        BleDevicesManager.getInstance().initScanRule(0L);
        BleDevicesManager.getInstance().startMeasure();
        initAdapter();
        tvUnit.setText(getNutritionUnitName());
        initScrollFoodList();
        // currentIndex is still -1 here, so this appends and selects the initial "--" placeholder
        // row with the current, still zero, reading.
        addFoodToHistory(false);
    }

    /**
     * Worked example on a 1920 px tall screen: maxHeight = 1920/1.5 = 1280 and minHeight =
     * 1920/2.3 ≈ 834. On an old phone minHeight becomes 1920/3 = 640 instead.
     */
    private void initScrollFoodList() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        maxHeight  = (int) (metrics.heightPixels/1.5);
        minHeight  = (int) (metrics.heightPixels/2.3);
        if(isOldPhone()){
            maxHeight  = (int) (metrics.heightPixels/1.5);
            minHeight  = (metrics.heightPixels/3);
        }
        // The list starts collapsed, which also hides the cover view because alpha is zero at
        // minHeight.
        changeFoodListHeight(minHeight);
        llHistory.setOnTouchListener(this);
    }

    /**
     * Clamps the requested height to [minHeight, maxHeight] and sets foodListIsOpen and the arrow
     * rotation only at the two ends. Heights in between keep the previous open flag, so
     * openOrCloseFoodList decides by the last end reached.
     */
    public void changeFoodListHeight(int height){
        currentHeight = height;
        if (currentHeight >= maxHeight) {
            currentHeight = maxHeight;
            foodListIsOpen = true;
            ivArrowUp.animate().rotation(180);
        }
        if(currentHeight<=minHeight){
            currentHeight = minHeight;
            foodListIsOpen = false;
            ivArrowUp.animate().rotation(0);
        }
        ViewGroup.LayoutParams layoutParams = llHistory.getLayoutParams();
        layoutParams.height                 = currentHeight;
        llHistory.setLayoutParams(layoutParams);
        // Cover alpha grows linearly with height up to 150. For example, with maxHeight 1280 and a
        // height of 960, (int)(150f / 1280 * 960) = 112.
        int alpha = (int) (150f / maxHeight * currentHeight);
        if(alpha>150){
            alpha = 150;
        }
        // At either end the list is scrolled so the selected row and the one after it stay visible
        // after resizing. At the bottom end the cover is fully transparent and gets hidden.
        if(currentHeight <= minHeight){
            scrollToPostion();
            alpha = 0;
        }
        if(currentHeight >= maxHeight){
            scrollToPostion();
        }
        if(alpha==0){
            goneView(viewCover);
        }else{
            showView(viewCover);
            viewCover.setBackgroundColor(Color.argb(alpha,0,0,0));
        }
    }

    /**
     * Returns at once if the list is already in the requested state. Otherwise it animates the
     * height over 300 ms linearly between the two ends, and each frame passes through
     * changeFoodListHeight, which updates the open flag when the animation reaches an end.
     */
    public void openOrCloseFoodList(boolean isOpen){
        if(foodListIsOpen == isOpen)return;
        int from = minHeight;
        int end = maxHeight;
        if(!isOpen){
            from = end;
            end  = minHeight;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, end);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setStartDelay(0);
        valueAnimator.addUpdateListener(animation -> changeFoodListHeight((int) animation.getAnimatedValue()));
        valueAnimator.start();
    }
    /**
     * itemTouchHelper must be created and attached before enableDragItem runs, because dragging is
     * enabled with that helper and the rl_content handle.
     */
    public void initAdapter() {
        rvMeasureHistroy.setLayoutManager(new LinearLayoutManager(context));
        foodHistroyAdapter = new FoodHistroyAdapter(R.layout.rv_food_history_item_new, foodHistoryList);
        foodHistroyAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        foodHistroyAdapter.isFirstOnly(true);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(foodHistroyAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvMeasureHistroy);
        enableDragItem(true);
        foodHistroyAdapter.enableDragItem(itemTouchHelper, R.id.rl_content, true);
        // Dragging reorders foodHistoryList in place. When the drag ends, currentIndex is found
        // again from the row flagged isSelect, because the selected row may have moved, and that
        // row is then reselected to refresh the display.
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
                    if(foodHistoryList.get(i).isSelect()){
                        currentIndex = i;
                        break;
                    }
                }
                selectListItem(currentIndex);
            }
        });
        // Tapping a row's weight text or arrow changes its food. Rows with a food id go straight
        // to the library in single-select mode. Rows without one first get a name prompt whose
        // middle button opens the same library.
        foodHistroyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            if (i == R.id.iv_arrow_right || i == R.id.tv_food_weight) {
                if (isDelete) return;
                Bundle bundle = new Bundle();
                bundle.putString("type", "foodSingleSelect");
                // Saved so that the single-select result in onActivityResult knows which row to
                // replace.
                selectSingleFoodIndex = position;
                if(!foodHistoryList.get(position).getId().isEmpty()){
                    showActivityForResult(FoodLibraryActivity.class, bundle);
                }else{
                    String foodName = foodHistoryList.get(position).getFoodName();
                    InputDialogUtils.Builder builder = new InputDialogUtils.Builder()
                            .setTitle(getStr(R.string.please_input_food_name))
                            .setValue("")
                            .setEmptyTips(getStr(R.string.please_input_food_name))
                            .setContext(context)
                            .setShowMiddle(true)
                            .setMaxWorld(10)
                            .setOnDialogMiddleLinstener(
                                    new InputDialogUtils.Builder.OnDialogMiddleLinstener() {
                                        @Override
                                        public void onMiddleClick() {
                                            showActivityForResult(FoodLibraryActivity.class, bundle);
                                        }
                                    }
                            );
                    builder.show(new InputDialogUtils.OnDialogConfirmLinstener() {
                        @Override
                        public void onConfirmClick(String textValue) {
                            // Entering either of the two fixed names compared here makes the row a
                            // liquid. Only the second name gets density 1.03, and any other name
                            // gets 1.0. For example, 103 g at density 1.03 gives 100 ml.
                            if(textValue.equals("\u6c34")||textValue.equals("\u725b\u5976")){
                                foodHistoryList.get(position).setLiquid(1);
                            }else{
                                foodHistoryList.get(position).setLiquid(0);
                            }
                            if(textValue.equals("\u725b\u5976")){
                                foodHistoryList.get(position).setDensity(1.03);
                            }else{
                                foodHistoryList.get(position).setDensity(1.0);
                            }

                            foodHistoryList.get(position).setFoodName(textValue);
                            FoodListInfoBean.ListDTO renamedItem = foodHistoryList.get(position);
                            // The unit label is only redrawn when the renamed row is the one
                            // currently selected.
                            if(currentIndex==position){
                                if(renamedItem.isLiquidUnit()&&renamedItem.isLiquid()){
                                    tvUnit.setText("ml");
                                }else{
                                    if(renamedItem.getCurrentUnit()>0){
                                        tvUnit.setText(DeviceUnits.NutritionScale.getWeightUnitByUnit(renamedItem.getCurrentUnit()));
                                    }else{
                                        tvUnit.setText(getNutritionUnitName());
                                    }
                                }
                            }
                            // The renamed food's ml is recomputed from its stored reading and its
                            // density.
                            double currentWeight  = isSupportUnit?DeviceUnits.NutritionScale.convertToG(renamedItem.getCurrentUnit(),renamedItem.getCurrentWeight(),renamedItem.getCurrentWeight2()):parserNutritionTog(renamedItem.getCurrentWeight());
                            double weightMl = currentWeight / renamedItem.getDensity();
                            // Only liquid rows store the recomputed ml. A row renamed to a
                            // non-liquid keeps whatever weightMl it had.
                            if(renamedItem.isLiquid()){
                                renamedItem.setWeightMl(weightMl);
                            }
                            if(currentIndex==position){
                                showView(ivSwtichUnit,foodHistoryList.get(position).isLiquid()&&!foodHistoryList.get(position).isCountdownMode()&&!foodHistoryList.get(position).isUseLiquidUnit());
                            }
                            foodHistroyAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        });
        // In normal mode a click selects the row. In delete mode it toggles that row's delete mark
        // and redraws.
        foodHistroyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!isDelete){
                    selectListItem(position);
                }else{
                    foodHistoryList.get(position).setSelectDelete(!foodHistoryList.get(position).isSelectDelete());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rvMeasureHistroy.setAdapter(foodHistroyAdapter);
    }

    /**
     * Ignores an empty list or a negative position. It clears every isSelect flag so exactly one
     * row is marked, then loads that row's nutrients, weight text, unit label and switch
     * visibility, and finally retotals.
     */
    public void selectListItem(int position){
        if(foodHistoryList.isEmpty())return;
        if(position<0)return;
        for (FoodListInfoBean.ListDTO listDTO : foodHistoryList) {
            listDTO.setSelect(false);
        }
        foodHistoryList.get(position).setSelect(true);
        currentIndex = position;
        foodInfo = foodHistoryList.get(position);
        LogUtils.d(foodInfo.toString());
        double currentWeight  = foodInfo.getCurrentWeight();
        double currentWeight2 = foodInfo.getCurrentWeight2();
        fatValue = foodInfo.getFat();
        proteinValue = foodInfo.getProtein();
        carbohydrateValue = foodInfo.getCarbohydrate();
        // Rows in ml mode show their stored weightMl with two decimals and a minus sign when
        // negative. All other rows are drawn from the stored reading through computeWeightAndUnit.
        if(foodInfo.isLiquidUnit()){
            etWeight.setText((foodInfo.isPositive()?"":"-")+toStringBy2(getCurrentFoodInfo().getWeightMl()));
        }else {
            computeWeightAndUnit(foodInfo.getCurrentUnit(), foodInfo.getDecimal(), currentWeight, currentWeight2, foodInfo.isDoubleUnit(), foodInfo.isPositive(), foodInfo.getCurrentUnit());
        }
        // Per-row nutrients use grams: value per 100 g ÷ 100 × grams. For example, protein 20 per
        // 100 g at 150 g gives 30.0g.
        double currentWeight3  =0;
        if(isSupportUnit){
            currentWeight3 = DeviceUnits.NutritionScale.convertToG(foodInfo.getCurrentUnit(),currentWeight,currentWeight2);
        }else{
            currentWeight3 = parserNutritionTog(currentWeight);
        }
        // Negative readings and PCS (count) readings give zero nutrients because they are not a
        // food mass.
        if(!foodInfo.isPositive()||foodInfo.getCurrentUnit()==DeviceUnits.NutritionScale.WEIGHT_UNIT_PCS){
            currentWeight3 = 0;
        }
        tvCarbohydrateValue.setText(toStringByDecimal(carbohydrateValue/100*currentWeight3,1)+"g");
        tvProteinValue.setText(toStringByDecimal(proteinValue/100*currentWeight3,1)+"g");
        tvFatValue.setText(toStringByDecimal(fatValue/100*currentWeight3,1)+"g");
        if(foodInfo.isLiquidUnit()&&foodInfo.isLiquid()){
            tvUnit.setText("ml");
        }else{
            if(foodInfo.getCurrentUnit()>0){
                tvUnit.setText(DeviceUnits.NutritionScale.getWeightUnitByUnit(foodInfo.getCurrentUnit()));
            }else {
                tvUnit.setText(getNutritionUnitName());
            }
        }
        boolean isShow = foodInfo.isLiquid()&&!foodHistoryList.get(currentIndex).isUseLiquidUnit()&&!foodInfo.isCountdownMode();
        showView(ivSwtichUnit,isShow);
        calculateTotal();
        foodHistroyAdapter.notifyDataSetChanged();
    }

    /**
     * Callers set isDelete and isSelectAll before calling this. Every row's delete mark follows
     * isSelectAll, the save and add controls swap with the delete bar, and dragging is turned off
     * while deleting.
     */
    public void changeDeleteStatus(){
        for (FoodListInfoBean.ListDTO listDTO : foodHistoryList) {
            listDTO.setSelectDelete(isSelectAll);
        }
        showView(tvSaveRecord,!isDelete);
        showView(ivShowDelete,!isDelete);
        showView(llDelete,isDelete);
        showView(llAppendFood,!isDelete);
        ivSelectAll.setImageResource(isSelectAll?R.mipmap.radio_red:R.mipmap.ic_radio_no_check);
        enableDragItem(!isDelete);
        AnimUtils.translateBottomToTop(llToolbar,500);
        foodHistroyAdapter.notifyDataSetChanged();
    }

    /**
     * Back never finishes directly. saveFoodRecord(true) either asks to save weighed rows or calls
     * finishAndRelease.
     */
    @Override
    public void onBackPressed() {
        saveFoodRecord(true);
    }
    public void enableDragItem(boolean isDrag){
        if(isDrag){
            foodHistroyAdapter.enableDragItem(itemTouchHelper, R.id.rl_content, true);
        }else{
            foodHistroyAdapter.disableDragItem();
            foodHistroyAdapter.disableSwipeItem();
        }
    }
    /**
     * Builds the upload array from rows with a positive total weight that are positive and not in
     * countdown mode. Skipped rows set hasEmptyWeight. Each item carries foodname, foodId, weight
     * in grams and weighTime. With isBack it only asks whether to save. Otherwise the checks run
     * in order: no weight at all, more than 60 items, then skipped rows.
     */
    public void saveFoodRecord(boolean isBack){
        JSONArray record = new JSONArray();
        double totalWeight = 0;
        int hasEmptyWeight = 0;
        for (FoodListInfoBean.ListDTO dto : foodHistoryList) {
            if(dto.getTotalWeight()<=0||!dto.isPositive()||dto.isCountdownMode()){
                hasEmptyWeight = 1;
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("foodname",dto.getFoodName());
            item.put("foodId",dto.getId());
            double currentWeight  =0;
            // Stored readings are in the scale's unit, so they are turned into grams the same way
            // as everywhere else in this class.
            if(isSupportUnit){
                currentWeight = DeviceUnits.NutritionScale.convertToG(dto.getCurrentUnit(),dto.getCurrentWeight(),dto.getCurrentWeight2());
            }else{
                currentWeight = parserNutritionTog(dto.getCurrentWeight());
            }
            if(dto.isCountdownMode()){
                currentWeight = 0;
            }else{
                item.put("weight",currentWeight);
                item.put("weighTime", dto.getCreateTime());
                record.add(item);
            }
            totalWeight += currentWeight;
        }
        LogUtils.d("addFoodToHistory:"+totalWeight);
        // Leaving the screen: the save question appears only if at least one row qualifies. Cancel
        // and the no-records case both finish.
        if(isBack){
            if(record.size()>0){
                AlertMessageUtils.Builder builder = new AlertMessageUtils.Builder()
                        .setMessage(getStr(R.string.v3_ask_save_record))
                        .setCancleText(getStr(R.string.v3_cancle))
                        .setConfirmText(getStr(R.string.v3_confirm));
                builder.build(context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onConfirm() {
                        saveFoodList(record.toJSONString());
                    }

                    @Override
                    public void onCancle() {
                        finishAndRelease();
                    }
                });
            }else{
                finishAndRelease();
            }
            return;
        }

        // Nothing weighed: a single-button tip is shown, and confirming it closes the screen.
        if(totalWeight==0){
            AlertMessageUtils.Builder builder = new AlertMessageUtils.Builder()
                    .setTitle(getStr(R.string.v3_tips))
                    .setMessage(getStr(R.string.v3_weight_emtpy_food_tips))
                    .setConfirmText(getStr(R.string.v3_ok))
                    .setShowCancle(false);
            builder.build(context, new AlertMessageUtils.AlertMessageClick() {
                @Override
                public void onConfirm() {
                    finishAndRelease();
                }

                @Override
                public void onCancle() {

                }
            });
            return;
        }
        // More than 60 items: confirming saves only the first 60 in list order, and cancel leaves
        // everything as it is.
        if(record.size()>60){
            AlertMessageUtils.Builder builder = new AlertMessageUtils.Builder()
                    .setTitle(getStr(R.string.v3_tips))
                    .setMessage(getStr(R.string.yy_list_btn))
                    .setCancleText(getStr(R.string.v3_cancle))
                    .setConfirmText(getStr(R.string.v3_save_now_title));
            builder.build(context, new AlertMessageUtils.AlertMessageClick() {
                @Override
                public void onConfirm() {
                    JSONArray subRecord = new JSONArray();
                    if(record.size()>60){
                        for (int i = 0; i < 60; i++) {
                            subRecord.add((JSONObject) record.get(i));
                        }
                    }
                    saveFoodList(subRecord.toJSONString());
                }

                @Override
                public void onCancle() {

                }
            });
            return;
        }
        // If some rows were skipped, the dialog's cancel button, labelled save-now, saves the
        // qualifying rows, and its confirm button closes without saving so weighing can go on.
        if (hasEmptyWeight==0) {
            saveFoodList(record.toJSONString());
        }else{
            AlertMessageUtils.Builder builder = new AlertMessageUtils.Builder()
                    .setTitle(getStr(R.string.v3_tips))
                    .setMessage(getStr(R.string.v3_weight_emtpy_food_tips))
                    .setCancleText(getStr(R.string.v3_save_now_title))
                    .setConfirmText(getStr(R.string.yy_weight_btn));
            builder.build(context, new AlertMessageUtils.AlertMessageClick() {
                @Override
                public void onConfirm() {

                }
                @Override
                public void onCancle() {
                    saveFoodList(record.toJSONString());
                }
            });
        }

    }

    /**
     * Asks for a record name of at most 8 characters and passes it to the presenter with the JSON.
     * On success the presenter reports back through saveWeighRecordsSuccess.
     */
    private void saveFoodList(String foodList) {
        InputDialogUtils.Builder builder = new InputDialogUtils.Builder()
                .setTitle(getStr(R.string.v3_input_weight_record_name))
                .setEmptyTips(getStr(R.string.v3_input_weight_record_name))
                .setContext(context)
                .setCanEmpty(true)
                .setMaxWorld(8)
                .setCanEmpty(false);
        builder.show(
                new InputDialogUtils.OnDialogConfirmLinstener() {
                    @Override
                    public void onConfirmClick(String textValue) {
                        getP().saveUserFoodWeighRecords(foodList,textValue,null);
                    }
                }
        );
    }

    @OnClick({R.id.tv_keep_weight,R.id.iv_show_delete,R.id.et_weight,R.id.iv_clear_weight,R.id.ll_back,R.id.ll_select_list,R.id.ll_select_food,R.id.ll_nutrition_total,R.id.ll_food_detail,R.id.ll_switch_unit,R.id.tv_delete,R.id.tv_save_record,R.id.iv_select_all,R.id.tool_bar_right,R.id.iv_speak,R.id.view_cover})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Tapping the dim cover collapses the list straight to its minimum height without
            // animation.
            case R.id.view_cover:
                changeFoodListHeight(minHeight);
                break;
            // Leaves delete mode and restores the normal controls.
            case R.id.tv_keep_weight:
                isDelete = false;
                changeDeleteStatus();
                break;
            case R.id.iv_clear_weight:
                if(isWeighting)return;
                clearCurrentWeight();
                break;
            case R.id.ll_switch_unit:
                switchLiquidUnit();
                break;
            case R.id.iv_speak:
                isSpeak = !isSpeak;
                isOpenAudio(isSpeak);
                ivSpeak.setImageResource(isSpeak?R.mipmap.ic_speak:R.mipmap.ic_speak_off);
                break;
            case R.id.iv_select_all:
                if(isWeighting)return;
                isSelectAll = !isSelectAll;
                changeDeleteStatus();
                break;
            case R.id.ll_select_list:
                selectFoodList();
                break;
            case R.id.tool_bar_right:
                showActivity(NutritionWeightHistoryActivity.class);
                break;
            // Delete mode cannot start during weighing or with an empty list.
            case R.id.iv_show_delete:
                if(isWeighting){
                    Toasty.showToastError(R.string.v3_weighting_cant_delete);
                    return;
                }
                if(foodHistoryList.isEmpty())return;
                isDelete = !isDelete;
                changeDeleteStatus();
                break;
            case R.id.tv_delete:
                if(isWeighting)return;
                deleteSelectFoodList();
                break;
            case R.id.tv_save_record:
                saveFoodRecord(false);
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_select_food:
                // Opens the library in multi-select mode. Its picks come back with result code
                // 10002.
                bundle.putString("type", "foodListWeight");
                showActivityForResult(FoodLibraryActivity.class,bundle);
                break;
            case R.id.ll_nutrition_total:
                showTotalNutrition();
                break;
            case R.id.ll_food_detail:
                showCurrentFoodDetail();
                break;
            // Manual entry needs no weighing in progress, no delete mode, no scale reading yet in
            // this session, and either no selected row or a selected row whose weight was typed
            // in.
            case R.id.et_weight:
                if(isWeighting)return;
                if(isDelete)return;
                if(measureTime>0)return;
                if(getCurrentFoodInfo() != null &&!getCurrentFoodInfo().isFromInput()){
                    return;
                }
                inputFoodWeight();
                break;
            default:
                break;
        }
    }
    /**
     * Toggles ml display for the selected liquid row unless that row's unit is already a volume.
     * Reselecting the row redraws it either way.
     */
    private void switchLiquidUnit() {
        if(getCurrentFoodInfo()!=null&&getCurrentFoodInfo().isLiquid()){
            if(getCurrentFoodInfo().isUseLiquidUnit())return;
            boolean liquidUnit = getCurrentFoodInfo().isLiquidUnit();
            foodHistoryList.get(currentIndex).setLiquidUnit(!liquidUnit);
        }
        selectListItem(currentIndex);
    }
    /**
     * Returns null for an empty list, for no selection, or if reading the row throws, for example
     * when currentIndex is beyond the list.
     */
    public FoodListInfoBean.ListDTO getCurrentFoodInfo(){
        try{
            if(foodHistoryList.isEmpty()){
                return null;
            }
            if(currentIndex<0){
                return null;
            }
            return foodHistoryList.get(currentIndex);
        }catch (Exception e){
            return null;
        }

    }
    /**
     * Only the primary stored value is zeroed. selectListItem then redraws the row and recomputes
     * the totals.
     */
    public void clearCurrentWeight(){
        if(currentIndex == -1)return;
        if(foodHistoryList.isEmpty())return;
        foodHistoryList.get(currentIndex).setCurrentWeight(0);
        selectListItem(currentIndex);
    }
    /**
     * Passes the list ids already present in the session to the history screen opened in
     * "selectList" mode.
     */
    public void selectFoodList() {
        ArrayList<String> listId = new ArrayList<>();
        for (FoodListInfoBean.ListDTO listDTO : foodHistoryList) {
            if(!listDTO.getListId().isEmpty()){
                listId.add(listDTO.getListId());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "selectList");
        bundle.putStringArrayList("listId",listId);
        showActivityForResult(NutritionWeightHistoryActivity.class,bundle);
    }
    /**
     * Sends only rows with a food id, with their weight in grams and countdown rows counted as
     * zero, to the presenter. The reply arrives in getFoodRecordTotalSuccess. Nothing is sent when
     * the list or the total is empty.
     */
    public void showTotalNutrition(){
        if (foodHistoryList.size() == 0) return;
        if (foodTotalWeight <= 0) return;
        JSONArray foodArray = new JSONArray();
        double totalWeight = 0;
        for (FoodListInfoBean.ListDTO foodTotal : foodHistoryList) {
            if(!foodTotal.getId().isEmpty()){
                JSONObject jsonObject = new JSONObject();
                double currentWeight  =0;
                if(isSupportUnit){
                    currentWeight = DeviceUnits.NutritionScale.convertToG(foodTotal.getCurrentUnit(),foodTotal.getCurrentWeight(),foodTotal.getCurrentWeight2());
                }else{
                    currentWeight = parserNutritionTog(foodTotal.getCurrentWeight());
                }
                if(foodTotal.isCountdownMode()){
                    currentWeight = 0;
                }
                totalWeight +=currentWeight;
                jsonObject.put("weight",currentWeight);
                jsonObject.put("id",foodTotal.getId());
                foodArray.add(jsonObject);
            }
        }
        if(foodArray.isEmpty()||totalWeight==0)return;
        getP().getFoodRecordTotal(foodArray.toJSONString());
    }
    /**
     * Opens the food detail for the selected row only after the last reading has settled, the row
     * is positive and not in countdown, it has a food id, and it has a nonzero reading. The weight
     * is passed in grams.
     */
    public void showCurrentFoodDetail(){
        if(currentIndex>foodHistoryList.size()-1)return;
        if(foodHistoryList.isEmpty())return;
        if(!isMeasureFinish)return;
        if(!foodHistoryList.get(currentIndex).isPositive()){
            return;
        }
        if(foodHistoryList.get(currentIndex).isCountdownMode()){
            return;
        }
        String foodId = foodHistoryList.get(currentIndex).getId();
        double currentWeight = foodHistoryList.get(currentIndex).getCurrentWeight();
        double currentWeight2 = foodHistoryList.get(currentIndex).getCurrentWeight2();
        if(foodId.isEmpty())return;
        if(currentWeight == 0&&currentWeight2 == 0){
            Toasty.showToastError(R.string.v3_please_first_weight);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("foodId",foodId);
        if(isSupportUnit){
            bundle.putDouble("weight", DeviceUnits.NutritionScale.convertToG(foodHistoryList.get(currentIndex).getCurrentUnit(),currentWeight,currentWeight2));
        }else{
            bundle.putDouble("weight", parserNutritionTog(currentWeight));
        }
        showActivity(FoodInfoActivity.class,bundle);
    }
    /**
     * Input is limited to 6 characters, a maximum of 5000 and 2 decimals.
     */
    public void inputFoodWeight(){
        if(measureTime!=0){
            long measureTimeDiff = System.currentTimeMillis() - measureTime;
            if(measureTimeDiff<1000)return;
        }
        InputDialogUtils.Builder dialog = new InputDialogUtils.Builder()
                .setTitle(getStr(R.string.v3_input_weight))
                .setValue("")
                .setEmptyTips(getStr(R.string.v3_input_weight))
                .setContext(context)
                .setMaxWorld(6)
                .setMaxNumber(5000)
                .setDecimalPoint(2)
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.show(
                new InputDialogUtils.OnDialogConfirmLinstener() {
                    @Override
                    public void onConfirmClick(String textValue) {
                        // Normalises edge forms before parsing. For example, ".5" becomes "0.5",
                        // and "12." becomes "12" shown with no decimals.
                        if(textValue.startsWith(".")){
                            textValue = "0"+textValue;
                        }
                        int decimal = 2;
                        if(textValue.endsWith(".")){
                            textValue = textValue.replace(".","");
                            decimal = 0;
                        }
                        weight    = Double.parseDouble(textValue);
                        etWeight.setText(toStringByDecimal(weight,decimal));
                        isPositive = true;
                        // The typed value goes through the same path as a settled scale reading,
                        // with editWeight true so the row is marked as typed in.
                        addFoodToHistory(true);
                        foodHistroyAdapter.notifyDataSetChanged();
                    }
                }
        );
    }
    /**
     * Counts the marked rows first so an empty selection only shows an error.
     */
    public void deleteSelectFoodList(){
        int deleteFoodCount = 0;
        for (FoodListInfoBean.ListDTO listDTO : foodHistoryList) {
            if(listDTO.isSelectDelete()){
                deleteFoodCount++;
            }
        }
        if(deleteFoodCount==0){
            Toasty.showToastError(R.string.yy_delete_list_tips);
            return;
        }
        // Removes rows through the iterator because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<FoodListInfoBean.ListDTO> iterator = foodHistoryList.iterator();
        while (iterator.hasNext()) {
            FoodListInfoBean.ListDTO dto = iterator.next();
            if(dto.isSelectDelete()){
                iterator.remove();
            }
        }
        isDelete = false;
        changeDeleteStatus();
        // Finds the surviving selected row again, since removals shift indexes.
        boolean currentSel = false;
        for (int i = 0; i < foodHistoryList.size(); i++) {
            if(foodHistoryList.get(i).isSelect()){
                currentSel = true;
                currentIndex = i;
            }
        }
        // If the selected row was deleted, the next unweighed row at or after the old index is
        // chosen, wrapping to the start. selectListItem ignores the -1 returned when there is
        // none.
        if(!currentSel){
            currentIndex = getNextWeightIndex();
            selectListItem(currentIndex);
        }
        // With every row deleted, the display resets to 0.00 and the unit label falls back to the
        // scale unit, or to the preference name when the unit is -1.
        if(foodHistoryList.isEmpty()){
            currentIndex = -1;
            etWeight.setText("0.00");
            if(currentUnit==-1){
                tvUnit.setText(getNutritionUnitName());
            }else{
                tvUnit.setText(DeviceUnits.NutritionScale.getWeightUnitByUnit(currentUnit));
            }
            showView(ivSwtichUnit,false);
        }
        foodHistroyAdapter.notifyDataSetChanged();
        calculateTotal();
    }
    /**
     * Installs this activity as the measure callback again on return from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BleDevicesManager.getInstance().setBleMeasureCallback(this);
    }

    /**
     * Result 10002 carries a JSON array of picked foods. Result 10012 carries one food replacing
     * the row at selectSingleFoodIndex. Result 100010 closes this screen. Totals are recomputed
     * whatever the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==10002){
            String foodList = data.getStringExtra("foodList");
            JSONArray jsonArray = JSONArray.parseArray(foodList);
            if(jsonArray==null)return;
            // Empty "--" placeholders with no weight at the start or end are dropped so that
            // imported foods take their place. Dropping the first one also clears the selection so
            // the first imported row gets selected.
            if(foodHistoryList.size()>0){
                if(foodHistoryList.get(0).getCurrentWeight()==0&&foodHistoryList.get(0).getFoodName().equals("--")){
                    foodHistoryList.remove(0);
                    currentIndex = -1;
                }
                if(foodHistoryList.size()>0&&foodHistoryList.get(foodHistoryList.size()-1).getCurrentWeight()==0&&foodHistoryList.get(foodHistoryList.size()-1).getFoodName().equals("--")){
                    foodHistoryList.remove(foodHistoryList.size()-1);
                }
            }
            for (Object o : jsonArray) {
                FoodListInfoBean.ListDTO itemData = JSONObject.parseObject(o.toString(), FoodListInfoBean.ListDTO.class);
                // The same two fixed names as in the rename dialog mark imported foods as liquids,
                // and the second gets density 1.03. Each imported row takes the current scale
                // unit.
                if(itemData.getFoodName().equals("\u6c34")||itemData.getFoodName().equals("\u725b\u5976")){
                    if(itemData.getFoodName().equals("\u725b\u5976")){
                        itemData.setDensity(1.03d);
                    }
                    itemData.setLiquid(1);
                }
                itemData.setCurrentUnit(currentUnit);
                foodHistoryList.add(itemData);
            }
            if(currentIndex == -1){
                currentIndex = 0;
                selectListItem(0);
            }else{
                selectListItem(currentIndex);
            }
            foodHistroyAdapter.notifyDataSetChanged();
        }
        if(resultCode==10012){
            if(data.hasExtra("foodInfo")){
                FoodListInfoBean.ListDTO foodInfo = (FoodListInfoBean.ListDTO) data.getSerializableExtra("foodInfo");
                // The replacement keeps the old row's readings, sign, unit, double-unit flag and
                // decimals, so a food can be changed after weighing. Its ml is recomputed with the
                // new density.
                FoodListInfoBean.ListDTO oldFoodInfo = foodHistoryList.get(selectSingleFoodIndex);
                foodInfo.setWeight(oldFoodInfo.getWeight());
                foodInfo.setCurrentWeight(oldFoodInfo.getCurrentWeight());
                foodInfo.setCurrentWeight2(oldFoodInfo.getCurrentWeight2());
                if(foodInfo.isLiquid()){
                    double currentWeight  = isSupportUnit?DeviceUnits.NutritionScale.convertToG(oldFoodInfo.getCurrentUnit(),oldFoodInfo.getCurrentWeight(),oldFoodInfo.getCurrentWeight2()):parserNutritionTog(oldFoodInfo.getCurrentWeight());
                    foodInfo.setWeightMl(currentWeight / foodInfo.getDensity());
                }
                foodInfo.setPositive(oldFoodInfo.isPositive());
                foodInfo.setCurrentUnit(oldFoodInfo.getCurrentUnit());
                foodInfo.setDoubleUnit(oldFoodInfo.isDoubleUnit());
                foodInfo.setDecimal(oldFoodInfo.getDecimal());
                // The planned list weight is kept only when the food id is unchanged, since it
                // belonged to the old food.
                if(!foodInfo.getId().equals(oldFoodInfo.getId())){
                    foodInfo.setWeight(0);
                }
                foodHistoryList.set(selectSingleFoodIndex,foodInfo);
                selectListItem(currentIndex);
                foodHistroyAdapter.notifyDataSetChanged();
            }
        }
        calculateTotal();
        if(resultCode == 100010){
            finishAndRelease();
        }
    }

    /**
     * With no selection, it appends a new "--" row holding the current reading. Otherwise it
     * writes the reading into the selected row. If every row now has a weight, it appends an empty
     * placeholder for the next food while keeping the selection on the weighed row.
     */
    public void addFoodToHistory(boolean editWeight){
        double currentWeight  = 0;
        double weightMl       = 0;
        if(currentIndex==-1){
            FoodListInfoBean.ListDTO foodHistroy = new FoodListInfoBean.ListDTO();
            foodHistroy.setCurrentWeight(weight);
            foodHistroy.setCurrentWeight2(weight2);
            foodHistroy.setDoubleUnit(isDoubleUnit);
            foodHistroy.setFoodName("--");
            foodHistroy.setCurrentUnit(currentUnit);
            foodHistroy.setPositive(isPositive);
            foodHistroy.setCreateTime(DateUtils.getDateAndFullTime());
            foodHistoryList.add(foodHistroy);
            currentIndex = foodHistoryList.size() - 1;
            foodHistroy.setModifyTime(DateUtils.getTime());
        }else{
            if(getCurrentFoodInfo().isLiquidUnit()){
                if(editWeight){
                    // 手动输入的是毫升数，按密度换算为重量
                    weightMl  = weight;
                    // parserNutrition turns ml × density into the stored value. For example, 200
                    // ml at density 1.03 gives 206.
                    currentWeight = parserNutrition(weightMl*getCurrentFoodInfo().getDensity());
                }else{
                    // Grams are used only to derive ml. The row then gets back the raw scale
                    // value, so it keeps its own unit and can be converted again later. For
                    // example, 103 g at density 1.03 gives 100 ml.
                    currentWeight  = isSupportUnit?DeviceUnits.NutritionScale.convertToG(currentUnit,weight,weight2):parserNutritionTog(weight);
                    weightMl  = currentWeight / getCurrentFoodInfo().getDensity();
                    currentWeight  = weight;
                }
            }else{
                if(editWeight){
                    currentWeight  = weight;
                    // For a typed weight, ml is derived from the row's own stored unit rather than
                    // from the unit of the last reading.
                    weightMl  = (isSupportUnit?DeviceUnits.NutritionScale.convertToG(getCurrentFoodInfo().getCurrentUnit(),weight,weight2):parserNutritionTog(currentWeight)) / getCurrentFoodInfo().getDensity();

                }else{
                    currentWeight  = isSupportUnit?DeviceUnits.NutritionScale.convertToG(currentUnit,weight,weight2):parserNutritionTog(weight);
                    weightMl  = currentWeight / getCurrentFoodInfo().getDensity();
                    currentWeight  = weight;
                }
            }
            foodHistoryList.get(currentIndex).setCurrentWeight(currentWeight);
            foodHistoryList.get(currentIndex).setCurrentWeight2(weight2);
            foodHistoryList.get(currentIndex).setDoubleUnit(isDoubleUnit);
            foodHistoryList.get(currentIndex).setDecimal(decimal);
            foodHistoryList.get(currentIndex).setPositive(isPositive);
            foodHistoryList.get(currentIndex).setWeightMl(weightMl);
            foodHistoryList.get(currentIndex).setFromInput(editWeight);
            foodHistoryList.get(currentIndex).setCurrentUnit(currentUnit);
            foodHistoryList.get(currentIndex).setModifyTime(DateUtils.getTime());
        }
        if(isAllWeightDone()){
            FoodListInfoBean.ListDTO foodHistroy = new FoodListInfoBean.ListDTO();
            foodHistroy.setCurrentWeight(0);
            foodHistroy.setFoodName("--");
            foodHistroy.setCurrentWeight2(0);
            foodHistroy.setDoubleUnit(isDoubleUnit);
            foodHistroy.setCurrentUnit(currentUnit);
            foodHistroy.setPositive(true);
            foodHistroy.setDecimal(decimal);
            foodHistroy.setCreateTime(DateUtils.getDateAndFullTime());
            foodHistoryList.add(foodHistroy);
        }
        selectListItem(currentIndex);
        scrollToPostion();
        calculateTotal();
    }
    /**
     * Recomputes every total from scratch. Each row is turned into grams, and negative,
     * negative-signed and countdown rows add zero. Nutrients are per 100 g. For example, 150 g at
     * 52 kcal per 100 g adds 78 kcal. Calories are rounded to a whole number.
     */
    public void calculateTotal(){
        foodTotalWeight = 0;
        totalKcal = 0;
        double totalFat     = 0;
        double totalProtein = 0;
        double totalCarbohydrate = 0;
        for (FoodListInfoBean.ListDTO foodTotal : foodHistoryList) {
            double currentWeight  =0;
            if(isSupportUnit){
                currentWeight = DeviceUnits.NutritionScale.convertToG(foodTotal.getCurrentUnit(),foodTotal.getCurrentWeight(),foodTotal.getCurrentWeight2());
            }else{
                currentWeight = parserNutritionTog(foodTotal.getCurrentWeight());
            }
            if(currentWeight<0)currentWeight = 0;
            if(!foodTotal.isPositive()||foodTotal.isCountdownMode()){
                currentWeight = 0;
            }
            foodTotalWeight += currentWeight;
            if(foodTotal.getKcal()>0){
                totalKcal       += foodTotal.getKcal()/100*currentWeight;
            }
            if(foodTotal.getFat()>0){
                totalFat        += foodTotal.getFat()/100*currentWeight;
            }
            if(foodTotal.getProtein()>0){
                totalProtein    += foodTotal.getProtein()/100*currentWeight;
            }
            if(foodTotal.getCarbohydrate()>0){
                totalCarbohydrate += foodTotal.getCarbohydrate()/100*currentWeight;
            }
        }
        tvTotalFat.setText(toStringBy1(totalFat)+"g");
        tvTotalProtein.setText(toStringBy1(totalProtein)+"g");
        tvTotalCarbohydrate.setText(toStringBy1(totalCarbohydrate)+"g");
        tvTotalKcal.setText(toStringBy1(foodTotalWeight)+"g/"+Math.round(totalKcal)+"kCal");
        // The counter shows rows with a weight against all rows, including the trailing
        // placeholder.
        int weightCount = 0;
        for (FoodListInfoBean.ListDTO foodHistroy : foodHistoryList) {
            if(foodHistroy.getTotalWeight()>0){
                weightCount++;
            }
        }
        tvWeightCount.setText(weightCount+"");
        tvRecordCount.setText("/"+foodHistoryList.size());
        // Runs on every recalculation, but each guide is shown only once because its flag is saved
        // when it is first shown.
        tryShowGuideDialog();
    }

    /**
     * The list is cleared before onBackPressed so that saveFoodRecord(true) finds nothing to save
     * and finishes without asking again.
     */
    public void saveWeighRecordsSuccess() {
        showActivity(NutritionWeightHistoryActivity.class);
        Toasty.showToastOk(getStr(R.string.AddSuccess));
        foodHistoryList.clear();
        onBackPressed();
    }

    /**
     * Replies with zero weight are ignored. Otherwise the reply's total weight is replaced with
     * the local gram total before the detail screen opens.
     */
    public void getFoodRecordTotalSuccess(NutritionWeightHistoryEntity.ListDTO total) {
        if(total.getTotalWeight()==0)return;
        Bundle bundle = new Bundle();
        total.setTotalWeight(foodTotalWeight);
        bundle.putSerializable("record", total);
        showActivity(FoodInfoActivity.class,bundle);
    }

    @Override
    public NutritionNewPresenter newP() {
        return new NutritionNewPresenter();
    }

    /**
     * Applies the first nutrition unit whose name equals unit, saves it and broadcasts a
     * unit-changed message.
     */
    public void getCountriesAndUnitSuccess(CountryUnitBean bean, String unit) {
        for (CountryUnitBean.UnitBean unitBean : bean.getNutrition()) {
            if(unitBean.getUnit().equals(unit)){
                localUnit.setNutritionUnitBean(unitBean);
                SharePreferenceUtil.saveDeviceUnit(localUnit);
                Toasty.showToastOk(R.string.v3_change_ok);
                EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_UNIT_CHANGED));
                break;
            }
        }
    }

    /**
     * While weighing, touches are not consumed. Otherwise every event is consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(isWeighting)return false;
        int rawY = (int) event.getRawY();
        // The finger's screen position becomes the list height, which rises as the finger moves
        // up. For example, with minHeight 834, rawY 1000 gives 2502 − 1000 − 300 = 1202. rawY 1500
        // gives 702, which is clamped to 834.
        int a    = minHeight*3-rawY-300;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long clickduring = (System.currentTimeMillis() - actionDownTime);
                // A press released within 100 ms counts as a tap and toggles the list open or
                // closed with animation.
                if (clickduring < 100L) {
                    openOrCloseFoodList(!foodListIsOpen);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                changeFoodListHeight(a);
                break;
        }
        return true;
    }
    /**
     * When the app returns to the foreground, measuring is started again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveAppProcessChanged(AppProcessEvent event){
        if(event.getSTATES()==AppProcessEvent.STATES_FORGROUD){
            BleDevicesManager.getInstance().startMeasure();
        }
    }
    /**
     * The shown code finishes this screen only through here, after clearing the manager's
     * callbacks and the EventBus registration made in initData.
     */
    public void finishAndRelease(){
        BleDevicesManager.getInstance().removeAllCallback();
        EventBus.getDefault().unregister(this);
        finish();
    }

    /**
     * Live, unsettled reading: its time is stored for the 500 ms and manual-entry checks, and it
     * is parsed for display only.
     */
    @Override
    public void onMeasure(BleParserEntity bleParserEntity) {
        measureTime = System.currentTimeMillis();
        isMeasureFinish    = false;
        isStartMeasure     = true;
        parserBleData(bleParserEntity);
    }

    /**
     * Settled reading. It is ignored when it has no nutrition data, when it is overweight, or when
     * it arrives within 500 ms of a live one. A settled value equal to the last parsed original
     * weight, with the measurement already finished, is ignored so the same weight is not stored
     * twice.
     */
    @Override
    public void onFinishMeasure(BleParserEntity bleParserEntity) {
        if(bleParserEntity.getNutritionScale()==null)return;
        if(computeOverWeight())
            return;
        fininshTime = System.currentTimeMillis();
        long timeDiff = fininshTime - measureTime;
        if(timeDiff<500)return;
        if(bleParserEntity.getNutritionScale().getOriginalWeight() != initWeight){
            isMeasureFinish = false;
        }
        // The first parse runs while still unfinished and only draws. A nonzero value is spoken
        // and stored. The second parse runs as finished: zero then triggers currentWeightDone, and
        // a nonzero value sets the weighed title and redraws against the updated row.
        if(!isMeasureFinish){
            parserBleData(bleParserEntity);
            isMeasureFinish = true;
            if(weight!=0||weight2!=0){
                speakWeight(bleParserEntity.getNutritionScale().isPositive());
                addFoodToHistory(false);
            }
            parserBleData(bleParserEntity);
        }
    }

    /**
     * Draws each session row.
     */
    public class FoodHistroyAdapter extends BaseItemDraggableAdapter<FoodListInfoBean.ListDTO, BaseViewHolder> {

        public FoodHistroyAdapter(int layoutId, List<FoodListInfoBean.ListDTO> foodHistroyEntityList) {
            super(layoutId, foodHistroyEntityList);
        }

        @Override
        protected void convert(BaseViewHolder holder, FoodListInfoBean.ListDTO entity) {
            RelativeLayout rlContent = holder.getView(R.id.rl_content);
            TextView tvFoodName = holder.getView(R.id.tv_food_name);
            TextView tvFoodWeight = holder.getView(R.id.tv_food_weight);
            TextView oldFoodWeight = holder.getView(R.id.tv_food_weight_old);
            ImageView tvSelect = holder.getView(R.id.tv_select);
            // The selected row is highlighted only outside delete mode. Other rows are grey, and
            // rows that already have a weight are drawn lighter still.
            if(entity.isSelect()&&!isDelete){
                rlContent.setBackgroundResource(R.drawable.shape_border_primary_15);
                tvFoodName.getPaint().setFakeBoldText(true);
                tvFoodWeight.getPaint().setFakeBoldText(true);
                oldFoodWeight.getPaint().setFakeBoldText(true);
                tvFoodName.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvFoodWeight.setTextColor(getResources().getColor(R.color.colorPrimary));
                oldFoodWeight.setTextColor(getResources().getColor(R.color.colorPrimary));
                holder.setImageResource(R.id.iv_arrow_right,R.mipmap.ic_arrow_right_primary);
            }else{
                rlContent.setBackgroundResource(R.drawable.index_shape_grey_bg);
                tvFoodName.getPaint().setFakeBoldText(false);
                tvFoodWeight.getPaint().setFakeBoldText(false);
                oldFoodWeight.getPaint().setFakeBoldText(false);
                oldFoodWeight.setTextColor(getResources().getColor(R.color.color_666666));
                tvFoodName.setTextColor(getResources().getColor(R.color.color_666666));
                tvFoodWeight.setTextColor(getResources().getColor(R.color.color_666666));
                holder.setImageResource(R.id.iv_arrow_right,R.mipmap.arrow_right_black);
                if(entity.getCurrentWeight()>0){
                    tvFoodName.setTextColor(getResources().getColor(R.color.color_999999));
                    tvFoodWeight.setTextColor(getResources().getColor(R.color.color_999999));
                    oldFoodWeight.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
            String foodName = entity.getFoodName();
            // Names longer than 8 characters are cut to 8 characters plus "...". Placeholder rows
            // weighed in PCS show their modify time instead of "--".
            if(foodName.length()>8){
                foodName = entity.getFoodName().substring(0,8)+"...";
            }
            if(entity.getCurrentUnit()==DeviceUnits.NutritionScale.WEIGHT_UNIT_PCS&&entity.getFoodName().equals("--")){
                foodName = entity.getModifyTime();
            }
            holder.setText(R.id.tv_food_name,!foodName.isEmpty()?foodName:"--");
            String unitName = DeviceUnits.NutritionScale.getWeightUnitByUnit(entity.getCurrentUnit());
            // A planned list weight above zero is shown as a secondary line in the preferred unit.
            if(entity.getWeight()>0){
                holder.setGone(R.id.tv_food_weight_old,true);
                holder.setText(R.id.tv_food_weight_old,parserNutritionToStringBy2(entity.getWeight())+getNutritionUnitName()+"("+getStr(R.string.yy_food_list)+")");
            }else{
                holder.setGone(R.id.tv_food_weight_old,false);
            }
            double currentWeight = entity.getCurrentWeight();
            String displayName = "";
            // With no reading the row shows "-- unit". A double-unit row shows the whole primary
            // value, a colon and the secondary value, for example 1 and 4.5 become "1:4.5" plus
            // the unit. Liquid rows in ml mode show ml instead. A minus sign is added for negative
            // readings.
            if(currentWeight==0&&entity.getCurrentWeight2()==0){
                displayName = "-- "+unitName;
            }else{
                if(entity.isDoubleUnit()){
                    displayName = ((int) currentWeight)+":"+entity.getCurrentWeight2()+unitName;
                }else{
                    displayName = toStringByDecimal(currentWeight,entity.getDecimal())+unitName;
                }
            }

            if(entity.isLiquid()&&entity.isLiquidUnit()){
                displayName = toStringByDecimal(entity.getWeightMl(),entity.getDecimal())+"ml";
            }
            displayName = !entity.isPositive()?"-"+displayName:displayName;
            holder.setText(R.id.tv_food_weight,displayName);
            // Registering these views is what routes their taps to the adapter's child click
            // listener.
            holder.addOnClickListener(R.id.tv_food_weight);
            holder.addOnClickListener(R.id.iv_arrow_right);
            // The delete radio is shown only in delete mode.
            tvSelect.setVisibility(!isDelete?View.GONE:View.VISIBLE);
            if(entity.isSelectDelete()){
                tvSelect.setImageResource(R.mipmap.radio_red);
            }else{
                tvSelect.setImageResource(R.mipmap.ic_radio_no_check);
            }
        }
    }

    /**
     * Returns false as soon as any row has zero total weight. An empty list counts as all weighed.
     */
    public boolean isAllWeightDone(){
        for (FoodListInfoBean.ListDTO foodHistroy : foodHistoryList) {
            if(foodHistroy.getTotalWeight() ==0)return false;
        }
        return true;
    }
    /**
     * Looks for the first unweighed row from currentIndex onward, then from the start, and returns
     * -1 if there is none. For example, with rows [weighed, empty, weighed, empty] and
     * currentIndex 2, the result is 3.
     */
    public int getNextWeightIndex(){
        if(foodHistoryList.isEmpty())return -1;
        int newIndex = -1;
        for (int i = currentIndex; i < foodHistoryList.size(); i++) {
            if(i>=0&&foodHistoryList.get(i).getTotalWeight()==0){
                if(i>=0){
                    newIndex = i;
                    break;
                }
            }
        }
        if(newIndex == -1){
            for (int i = 0 ; i < foodHistoryList.size(); i++) {
                if(foodHistoryList.get(i).getTotalWeight()==0){
                    newIndex = i;
                    break;
                }
            }
        }
        LogUtils.d("getNextWeightIndex:"+newIndex);
        return newIndex;
    }
    /**
     * Copies the reading into the shared fields and marks weighing in progress. Because of this,
     * any reading disables dragging, collapses the list and leaves delete mode.
     */
    public void parserBleData(BleParserEntity bleParserEntity){

        NutritionScaleData nutritionScale = bleParserEntity.getNutritionScale();
        if(nutritionScale==null)return;
        NutritionScaleFlag nutritionScaleFlag = nutritionScale.getNutritionScaleFlag();
        initWeight = nutritionScale.getOriginalWeight();
        weight  = nutritionScale.getWeight();
        weight2 = nutritionScale.getWeight2();
        isWeighting = true;
        enableDragItem(false);
        if(foodListIsOpen){
            changeFoodListHeight(minHeight);
        }
        if(isDelete){
            isDelete = false;
            changeDeleteStatus();
        }
        int toolbarTitle     = R.string.v3_nutrition_tips8;
        // Flagged readings supply the unit, decimals, double-unit and sign, and switch row
        // conversion to convertToG. Without a flag the value is treated as positive and
        // single-unit, non-gram units use 2 decimals, and the value passes through
        // parserNutrition.
        if(nutritionScaleFlag!=null){
            isOverWeight   = !nutritionScaleFlag.isWeightRight();
            isSupportUnit  = true;
            currentUnit    = nutritionScale.getNutritionScaleFlag().getUnit();
            decimal        = nutritionScale.getDecimalPoint();
            isDoubleUnit   = nutritionScaleFlag.isDoubleUnit();
            isPositive     = nutritionScaleFlag.isPositive();
        }else{
            isPositive = true;
            isDoubleUnit = false;
            decimal       = nutritionScale.getDecimalPoint();
            if(currentUnit!=DeviceUnits.NutritionScale.WEIGHT_UNIT_G){
                decimal = 2;
            }
            weight = parserNutrition(weight);
        }
        // An overweight reading stops here, so it is neither displayed nor handed to the done
        // logic.
        if(computeOverWeight())return;
        computeWeightAndUnit(currentUnit,decimal,weight,weight2,isDoubleUnit,isPositive,currentUnit);
        toolbarTitle = R.string.v3_nutrition_tips8;
        LogUtils.d("isMeasureFinish:"+isMeasureFinish+"--weight:"+weight+"--weight2:"+weight2);
        // Only settled readings move the session on. Zero means the food was taken off, and
        // nonzero switches the title to the weighed tip.
        if(isMeasureFinish){
            if(weight == 0&&weight2==0){
                currentWeightDone();
            }
            if(weight != 0||weight2!=0){
                toolbarTitle = R.string.v3_nutrition_tips9;
            }
        }
        toolBarTitle.setText(getStr(toolbarTitle));
    }

    /**
     * Formats the reading for the main display and sets the unit label. The currentUnit parameter
     * hides the field of the same name. For example, 1 and 4.5 with decimal 2 in double unit give
     * "1:4.50".
     */
    public void computeWeightAndUnit(int nutritionScale,int decimal,double weight,double weight2,boolean isDoubleUnit,boolean isPositive,int currentUnit){

        String weightStr = toStringByDecimal(weight,decimal);
        if(isDoubleUnit){
            weightStr = ((int) weight)+":"+toStringByDecimal(weight2,decimal);
        }
        if(getCurrentFoodInfo()!=null&&getCurrentFoodInfo().isLiquidUnit()){
            // With the selected row in ml mode, the display becomes grams ÷ density with two
            // decimals. For example, 206 g at density 1.03 shows 200.00.
            weightStr = toStringBy2((isSupportUnit?DeviceUnits.NutritionScale.convertToG(currentUnit,weight,weight2):weight)/getCurrentFoodInfo().getDensity());
        }
        weightStr = isPositive?weightStr:"-"+weightStr;
        etWeight.setText(weightStr);
        String unitStr = getNutritionUnitName();
        // A unit that is itself a volume turns the ml display off for the selected row, if any.
        if(DeviceUnits.NutritionScale.isUseLiquidUnit(currentUnit)){
            goneView(ivSwtichUnit);
            if(getCurrentFoodInfo()!=null){
                getCurrentFoodInfo().setLiquidUnit(false);
            }
        }
        // When a reading arrives in a different unit from the selected row's stored one, ml mode
        // is switched off for that row, and the switch button is offered again for non-countdown
        // liquids.
        if(getCurrentFoodInfo()!=null&&getCurrentFoodInfo().getCurrentUnit()!=currentUnit){
            if(getCurrentFoodInfo().isLiquid()&&!getCurrentFoodInfo().isCountdownMode()){
                showView(ivSwtichUnit);
            }
            getCurrentFoodInfo().setLiquidUnit(false);
        }
        if(getCurrentFoodInfo()!=null){
            if(getCurrentFoodInfo().isLiquidUnit()&&!getCurrentFoodInfo().isUseLiquidUnit()&&!getCurrentFoodInfo().isCountdownMode()){
                showView(ivSwtichUnit);
                unitStr = "ml";
            }else{
                // Scale units are named only once readings carry a flag. Before that the
                // preference unit name stays.
                if(isSupportUnit){
                    unitStr = DeviceUnits.NutritionScale.getWeightUnitByUnit(nutritionScale);
                }
            }
        }
        tvUnit.setText(unitStr);
    }
    /**
     * Returns true for an overweight scale and shows the over text in red on the over background.
     * Otherwise it restores black text and the normal background so a previous over state is
     * undone.
     */
    public boolean computeOverWeight(){
        if(isOverWeight){
            llWeightBg.setBackgroundResource(R.mipmap.bg_nutrition_cover_over);
            etWeight.setText(R.string.v3_weight_over_text);
            etWeight.setTextColor(getColorRes(R.color.colorRed));
            return true;
        }else{
            etWeight.setTextColor(Color.BLACK);
            llWeightBg.setBackgroundResource(R.mipmap.bg_nutrition_cover);
        }
        return false;
    }
    /**
     * Runs on a settled zero reading. It ends weighing and re-enables dragging. Unless a drag is
     * in progress, it selects the next unweighed row, or, when every row is weighed, clears the
     * selection so addFoodToHistory appends a new placeholder.
     */
    public void currentWeightDone(){
        enableDragItem(true);
        isWeighting = false;
        if(isDraging)return;
        if(!isAllWeightDone()){
            int newIndex = getNextWeightIndex();
            if(newIndex!=currentIndex){
                currentIndex = newIndex;
                selectListItem(newIndex);
                scrollToPostion();
            }
        }else{
            currentIndex = -1;
            addFoodToHistory(false);
        }

    }
    /**
     * Scrolls to the row after the selected one so the next food stays in view. The last row
     * scrolls to itself.
     */
    public void scrollToPostion(){
        if(foodHistoryList.isEmpty())return;
        if(currentIndex == -1)return;
        if(currentIndex<foodHistoryList.size()-1){
            rvMeasureHistroy.scrollToPosition(currentIndex+1);
        }else{
            rvMeasureHistroy.scrollToPosition(currentIndex);
        }
    }

    /**
     * Needs at least 3 rows. The first guide is shown once, 1 s later. The second is shown once at
     * least 3 rows have a positive reading. Each flag is saved before the delayed show so it is
     * not queued twice.
     */
    public void tryShowGuideDialog(){
        if(foodHistoryList.size()<3)return;
        int count = 0;
        for (FoodListInfoBean.ListDTO foodHistroy : foodHistoryList) {
            if(foodHistroy.getCurrentWeight()>0){
                count++;
            }
        }
        if(!SharePreferenceUtil.isShowNutritionSortGuide()){
            SharePreferenceUtil.isShowNutritionSortGuide(true);
            new Handler().postDelayed(() -> {
                showGuideDialog(false);
            },1000);
        }
        if(count < 3)return;
        if(!SharePreferenceUtil.isShowNutritionWeightGuide()){
            SharePreferenceUtil.isShowNutritionWeightGuide(true);
            new Handler().postDelayed(() -> {
                showGuideDialog(true);
            },1000);
        }
    }
    /**
     * The popup ignores outside touches and back presses and is dismissed automatically after 3000
     * ms. isLeft picks the title, and only the false case starts the dialog's animation.
     */
    public void showGuideDialog(boolean isLeft){
        CustomGuideDialog dialog = new CustomGuideDialog(context);
        BasePopupView builder =new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asCustom(dialog).show();
        if(isLeft){

            dialog.setTitle(R.string.yy_tutorial1);
        }else{
            dialog.setTitle(R.string.yy_tutorial2);
            dialog.animation();
        }
        builder.delayDismiss(3000);
    }
    /**
     * Builds the voice file list only when speech is on. A negative sign is spoken as a separate
     * file first, so absolute values are used after it.
     */
    public void speakWeight(boolean isPositive){
        if (isSpeak) {
            ArrayList<String> speakList = new ArrayList<>();
            if(!isPositive){
                speakList.add(SoundUtils.getVoiceFile("unit_negative"));
            }
            // For double units the primary part is spoken with no decimals and the secondary with
            // the reading's decimals. Zero parts are skipped, and lb and oz voices are added only
            // for the lb:oz unit.
            if(isDoubleUnit){
                if(weight!=0) {
                    speakList.addAll(SoundUtils.parserToSound(Math.abs(weight), 0));
                    if (currentUnit == DeviceUnits.NutritionScale.WEIGHT_UNIT_LB_OZ) {
                        speakList.add(SoundUtils.getNutritionUnitVoice(DeviceUnits.NutritionScale.WEIGHT_UNIT_LB));
                    }
                }
                if(weight2!=0) {
                    speakList.addAll(SoundUtils.parserToSound(Math.abs(weight2), decimal));
                    if (currentUnit == DeviceUnits.NutritionScale.WEIGHT_UNIT_LB_OZ) {
                        speakList.add(SoundUtils.getNutritionUnitVoice(DeviceUnits.NutritionScale.WEIGHT_UNIT_OZ));
                    }
                }
            }else{
                speakList.addAll(SoundUtils.parserToSound(Math.abs(weight), decimal));
                speakList.add(SoundUtils.getNutritionUnitVoice(currentUnit));
            }
            speakList(speakList);
        }
    }
}
