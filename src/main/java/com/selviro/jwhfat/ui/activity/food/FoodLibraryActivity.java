/*
 * Lets the user pick foods from four tabbed lists or a search screen, set a weight for each, and
 * collect them in a "food car". The car is then either saved as a meal through the presenter or
 * returned to the caller as JSON. The launch extras set the mode in `type`: "TodayIntake" with a
 * date and meal slot, "foodListWeight" (each loaded food goes straight into the car at 100 g),
 * "foodSingleSelect" (a searched item is returned at once), or any other value (a searched item is
 * returned with code 10002). A picked item goes through getFoodDetail; a loaded detail handed to
 * getFoodDetailSucceed opens the add dialog, where the weight is typed or read from a BLE
 * nutrition scale, and saving appends it to foodDetailBeans. Every change to that list is followed
 * by initFoodCar, which redraws the count and the energy total.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.enums.FoodType;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.FoodLibraryPresenter;
import com.selviro.jwhfat.ui.adapter.HomeAdapter;
import com.selviro.jwhfat.ui.fragment.food.FoodFragment;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.CustomAddFoodDialog;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as BleMeasureCallback only after queryDeviceListSuccess registers it, and routes each scale
 * reading into the add dialog.
 */
public class FoodLibraryActivity extends BaseActivity<FoodLibraryPresenter> implements View.OnClickListener, BleMeasureCallback {

    @BindView(R.id.tv_food_count)
    TextView tvFoodCount;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.tv_food_total_kcal)
    TextView tvTotalKcal;
    @BindView(R.id.rala_food_car)
    RelativeLayout relaFoodCar;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Rebuilt on every tap of the car icon, and dismissed from the delete handler once the car is
     * empty.
     */
    private PopupWindow editAddedFoodPopWindow;
    /**
     * Indexes 0 to 3 match the fragment order built in initViewPage.
     */
    private String[] titles = new String[4];
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so the collected list can be reloaded after a collect toggle and whenever tab 1 is
     * selected.
     */
    private FoodFragment collectFragment;
    private HomeAdapter fragmentAdapter;

    @BindView(R.id.tb_food)
    TabLayout tbFood;
    @BindView(R.id.vp_food)
    ViewPager vpFood;

    private BasePopupView addFoodPopupView;

    /**
     * Decides what saving and a search result do; stays "" unless an extra sets it.
     */
    private String type = "";
    private String unitKcal;
    /**
     * The car contents; the adapter holds this same list, so every mutation must be followed by
     * notifyDataSetChanged and initFoodCar.
     */
    private ArrayList<FoodDetailBean> foodDetailBeans = new ArrayList<>();
    /**
     * Each item passed to getFoodDetail is appended here; only the clear button empties it.
     */
    private ArrayList<FoodListItem> foodInfoList = new ArrayList<>();
    private AddedFoodListAdapter addedFoodListAdapter;
    private CustomAddFoodDialog customAddFoodDialog;
    /**
     * The detail currently in the add dialog; set to null when that popup is dismissed.
     */
    private FoodDetailBean foodDetailBean;
    /**
     * Mirrors the loaded detail's isCollect == 1 and flips on each successful toggle; it picks "0"
     * (cancel) or "1" (add) for the request.
     */
    private boolean isCollect = false;
    /**
     * Meal slot "1" to "6", used for the toolbar title, the addMeal request and the dialog.
     */
    private String addFoodType = "1";
    private String addFoodDate = "";
    private double foodWeight = 100.00;
    /**
     * Last picked item; onResume requests its detail again if it has not loaded.
     */
    private FoodListItem foodInfo;
    /**
     * True while a detail request is pending or a search is open, and false once a detail arrives,
     * so onResume does not send a second request.
     */
    private boolean isLoadDone = false;
    private int foodType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_library;
    }

    @Override
    public void initData(Bundle bundle) {
        // An addFoodDate extra means meal entry: slots 1 to 3 add breakfast, lunch or dinner, and
        // 4 to 6 append to them. Any other slot leaves the layout's title.
        if (getIntent().hasExtra("addFoodDate")) {
            addFoodDate = getIntent().getStringExtra("addFoodDate");
            addFoodType = getIntent().getStringExtra("addFoodType");
            type = "TodayIntake";
            relaFoodCar.setVisibility(View.VISIBLE);

            switch (addFoodType) {
                case "1":
                    appToolbar.setTitle(getStr(R.string.v3_add_breakfast));
                    break;
                case "2":
                    appToolbar.setTitle(getStr(R.string.v3_add_lunch));
                    break;
                case "3":
                    appToolbar.setTitle(getStr(R.string.v3_add_dinner));
                    break;
                case "4":
                    appToolbar.setTitle(getStr(R.string.v3_meal_breakfast_append));
                    break;
                case "5":
                    appToolbar.setTitle(getStr(R.string.v3_meal_lunch_append));
                    break;
                case "6":
                    appToolbar.setTitle(getStr(R.string.v3_meal_dinner_append));
                    break;
            }
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A non-empty "type" extra overrides "TodayIntake" and shows the car.
            String stringExtra = extras.getString("type", "");
            if (!TextUtils.isEmpty(stringExtra)) {
                type = stringExtra;
                relaFoodCar.setVisibility(View.VISIBLE);
            }
        }
        // Single select returns on the first pick, so there is no car to show.
        if (type.equals("foodSingleSelect")) {
            relaFoodCar.setVisibility(View.GONE);
        }
        unitKcal = "kcal";
        // Before anything is added this reads "(" + about text + "0kcal)"; initFoodCar later
        // replaces it with the count and total.
        tvTotalKcal.setText("(" + getStr(R.string.v3_about_text) + "0" + unitKcal + ")");
        currentUser = initUserInfo();

        // Deleting removes the item by position from the shared list, redraws the totals, and
        // closes the popup once nothing is left.
        addedFoodListAdapter = new AddedFoodListAdapter(R.layout.rv_added_food_item, foodDetailBeans);
        addedFoodListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete_food) {
                    foodDetailBeans.remove(position);
                    addedFoodListAdapter.notifyDataSetChanged();
                    initFoodCar();
                    if (foodDetailBeans.size() == 0 && editAddedFoodPopWindow != null && editAddedFoodPopWindow.isShowing()) {
                        editAddedFoodPopWindow.dismiss();
                    }
                }
            }
        });
        initView();
        customAddFoodDialog = new CustomAddFoodDialog(context);
        // Routing the back arrow through onBackPressed gives it the same save prompt.
        appToolbar.setOnBackClick(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cleared while finishing, before the screen below resumes and sets its own callbacks.
        if (isFinishing()) {
            BleDevicesManager.getInstance().removeAllCallback();
        }
        super.onPause();
    }

    private void initView() {

        // Order: common, collected, history, custom.
        titles[0] = getString(R.string.v3_cup_common);
        titles[1] = getString(R.string.collect);
        titles[2] = getStr(R.string.history_record);
        titles[3] = getString(R.string.coustom);

        initViewPage();
    }

    @Override
    public void onBackPressed() {
        // With foods in the car, leaving asks first: confirm saves exactly as tv_save does, cancel
        // finishes and discards them.
        if (foodDetailBeans.size() > 0) {
            AlertMessageUtils.Builder builder = new AlertMessageUtils.Builder()
                    .setMessage(getStr(R.string.v3_ask_save_record))
                    .setCancleText(getStr(R.string.v3_cancle))
                    .setConfirmText(getStr(R.string.v3_confirm));
            builder.build(context, new AlertMessageUtils.AlertMessageClick() {
                @Override
                public void onConfirm() {
                    if (foodDetailBeans.size() == 0) {
                        Toasty.showNormalToast(R.string.v3_please_choose_food);
                        return;
                    }
                    showLoadDialog();
                    // Each food becomes {foodId, weight, name} for addMeal; in foodListWeight mode
                    // the array is rebuilt from whole beans with weight set to 0.
                    JSONArray jsonArray = new JSONArray();
                    for (FoodDetailBean foodDetailBean : foodDetailBeans) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("foodId", foodDetailBean.getId());
                        jsonObject.put("weight", foodDetailBean.getWeight());
                        jsonObject.put("name", foodDetailBean.getFoodName());
                        jsonArray.add(jsonObject);
                    }
                    if (type.equals("foodListWeight")) {
                        jsonArray.clear();
                        for (FoodDetailBean foodDetailBean : foodDetailBeans) {
                            foodDetailBean.setWeight(0);
                            jsonArray.add(JSONObject.toJSONString(foodDetailBean));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("foodList", jsonArray.toJSONString());
                        setResult(10002, intent);
                        finish();
                    } else {
                        // Unlike the other branch, this does not finish; addMealSucceed closes the
                        // screen.
                        getP().addMeal(currentUser.getId(), "", "", addFoodDate, addFoodType, jsonArray.toJSONString());
                    }
                }

                @Override
                public void onCancle() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Raises isLoadDone before the request so onResume will not send a duplicate.
     */
    public void getFoodDetail(FoodListItem foodInfo, int foodType) {
        foodInfoList.add(foodInfo);
        this.foodInfo = foodInfo;
        this.foodType = foodType;
        isLoadDone = true;
        getP().getFoodDetail(foodInfo.getId());
    }

    /**
     * With foodInfo null, onResume has nothing to re-request.
     */
    public void clearFoodinfo() {
        this.foodInfo = null;
    }

    public void showAddFoodPop() {
        // Returns early so a second popup is not stacked on one already showing.
        if (addFoodPopupView != null && addFoodPopupView.isShow()) {
            return;
        }
        addFoodPopupView = new XPopup.Builder(context)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Clearing it makes a later collect do nothing and a later save show the
                        // choose-food error.
                        foodDetailBean = null;
                    }
                })
                .asCustom(customAddFoodDialog)
                .show();

        // Set again on each show; the handlers read this activity's fields at call time.
        customAddFoodDialog.setAddFoodCallback(new CustomAddFoodDialog.AddFoodCallback() {
            @Override
            public void collectFood() {
                if (foodDetailBean != null) {
                    getP().addOrCancelCollectFood(foodDetailBean.getId(), isCollect ? "0" : "1");
                }
            }

            @Override
            public void scaleFood() {
                getP().queryDeviceList();
            }

            @Override
            public void save() {
                if (foodDetailBean == null) {
                    Toasty.showToastError(R.string.v3_please_choose_food);
                    return;
                }
                // A zero or negative weight is ignored without a message, and the dialog stays
                // open.
                if (foodDetailBean.getWeight() <= 0.0) {
                    return;
                }
                // Appends the dialog's own bean object, then closes the dialog and redraws the
                // totals.
                foodDetailBeans.add(foodDetailBean);
                addFoodPopupView.dismiss();
                initFoodCar();
            }

            @Override
            public void deleteFood() {

            }

            @Override
            public void onValueChanged(FoodDetailBean foodDetailBean) {
                // Copies both gram and ml weights from the dialog's bean into the current one, so
                // save stores what the user set.
                foodWeight = foodDetailBean.getWeight();
                if (FoodLibraryActivity.this.foodDetailBean != null) {
                    FoodLibraryActivity.this.foodDetailBean.setWeight(foodWeight);
                    FoodLibraryActivity.this.foodDetailBean.setWeightMl(foodDetailBean.getWeightMl());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10005 switches to the custom tab at index 3, whatever the request code.
        if (resultCode == 10005) {
            vpFood.setCurrentItem(3);
        }
        // A search result (request 100, result 10004): meal and weight-list modes load the detail,
        // single select returns it with 10012, and any other mode returns it with 10002.
        if (requestCode == 100 && resultCode == 10004) {
            FoodListItem foodInfo = (FoodListItem) data.getSerializableExtra("foodinfo");
            if (foodInfo != null) {
                if (type.equals("TodayIntake")) {
                    getFoodDetail(foodInfo, foodType);
                } else if (type.equals("foodListWeight")) {
                    getFoodDetail(foodInfo, foodType);
                } else if (type.equals("foodSingleSelect")) {
                    Intent intent = new Intent();
                    intent.putExtra("foodInfo", foodInfo);
                    setResult(10012, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("foodInfo", foodInfo);
                    setResult(10002, intent);
                    finish();
                }
            }
        }
    }

    public void addMealSucceed() {
        // Drops the scale callbacks and posts an add-food event before returning 10002 and
        // closing.
        BleDevicesManager.getInstance().removeAllCallback();
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_FOOD));
        Toasty.showToastOk(R.string.YB_Successfully_check);
        setResult(10002);
        finish();
    }

    public void getFoodDetailSucceed(FoodDetailBean data) {
        // Cleared before the null check, so a null result leaves foodInfo pending and onResume
        // will request it again.
        isLoadDone = false;
        if (data == null) return;
        data.setMealFood(false);
        // A reload of the same food keeps the weight already chosen; e.g. 250 g set earlier stays
        // 250 g rather than the 100 g default.
        if (foodDetailBean != null && foodDetailBean.getId().equals(data.getId()) && foodDetailBean.getWeight() > 0.0) {
            data.setWeight(foodDetailBean.getWeight());
            data.setWeightMl(foodDetailBean.getWeightMl());
        }
        foodDetailBean = data;
        isCollect = data.getIsCollect() == 1;
        // Weight-list mode skips the dialog and adds the food at 100 g, overriding any kept
        // weight.
        if (type.equals("foodListWeight")) {
            data.setWeight(100);
            foodDetailBeans.add(data);
            initFoodCar();
            addedFoodListAdapter.notifyDataSetChanged();
        } else {
            showAddFoodPop();
            // A weight of 0 means none was chosen yet, so the dialog starts at 100.
            if (data.getWeight() == 0.0) {
                data.setWeight(100);
            }
            if (customAddFoodDialog != null) {
                customAddFoodDialog.setAddFoodType(addFoodType, false);
                customAddFoodDialog.setFoodDetailBean(data);
            }

        }

    }

    public void addOrCancelCollectFoodSucceed() {
        // Flips local state first so the next toggle sends the opposite flag, then refreshes the
        // dialog and the collected list.
        isCollect = !isCollect;
        customAddFoodDialog.addOrCancelCollectFoodSucceed();
        if (collectFragment != null) {
            collectFragment.getFoodList();
        }
    }

    public void addOrCancelCollectFoodFaile() {

    }

    private void initViewPage() {
        // Each fragment gets the mode so it can act on picks the same way.
        FoodFragment all = FoodFragment.newInstance(FoodType.ALl, type);
        collectFragment = FoodFragment.newInstance(FoodType.COLLECT, type);
        FoodFragment history = FoodFragment.newInstance(FoodType.HISTORY, type);
        FoodFragment custom = FoodFragment.newInstance(FoodType.CUSTOM, type);

        fragments.add(all);
        fragments.add(collectFragment);
        fragments.add(history);
        fragments.add(custom);
        fragmentAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        vpFood.setAdapter(fragmentAdapter);

        for (int i = 0; i < titles.length; i++) {
            tbFood.addTab(tbFood.newTab().setText(titles[i]));
        }
        tbFood.setupWithViewPager(vpFood);
        // setupWithViewPager replaces the tabs, so the titles are set again
        for (int i = 0; i < titles.length; i++) {
            tbFood.getTabAt(i).setText(titles[i]);
        }

        // Selecting or reselecting tab 1 reloads the collected list so recent toggles show.
        tbFood.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    collectFragment.getFoodList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    collectFragment.getFoodList();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle_edit:
                if (editAddedFoodPopWindow != null) {
                    editAddedFoodPopWindow.dismiss();
                }
                break;
            case R.id.tv_clear:
                // Clearing empties both lists, redraws the totals and closes the popup.
                foodDetailBeans.clear();
                foodInfoList.clear();
                addedFoodListAdapter.notifyDataSetChanged();
                initFoodCar();
                if (editAddedFoodPopWindow != null) {
                    editAddedFoodPopWindow.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the picked item again if its detail has not arrived, except in weight-list
        // mode; setting isLoadDone first stops a repeat on the next resume.
        if (foodInfo != null && !isLoadDone && !type.equals("foodListWeight")) {
            isLoadDone = true;
            getP().getFoodDetail(foodInfo.getId());
        }
    }

    public void initFoodCar() {
        // Kcal is per 100 g and must be a numeric string, since parseDouble throws otherwise.
        // Example: "250" at 80 g gives 200, plus "50" at 120 g gives 60, so it shows 2 foods and
        // 260kcal.
        tvFoodCount.setText("" + foodDetailBeans.size());
        float totalKcal = 0;
        for (FoodDetailBean foodDetailBean : foodDetailBeans) {
            double weight = foodDetailBean.getWeight();
            totalKcal = (float) (totalKcal + Double.parseDouble(foodDetailBean.getKcal()) / 100 * weight);
        }
        tvTotalKcal.setText(foodDetailBeans.size() + getStr(R.string.v3_food_type_text) + "/" + Math.round(totalKcal) + unitKcal);
    }

    @Override
    public FoodLibraryPresenter newP() {
        return new FoodLibraryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void showAddedFoodList() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_added_food_list, null);
        editAddedFoodPopWindow = new PopupWindow(popView);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        editAddedFoodPopWindow.setWidth(dm.widthPixels);
        // Full width and a little under half the height; e.g. 2100 px tall gives 1000 px.
        editAddedFoodPopWindow.setHeight((int) (dm.heightPixels / 2.1));
        editAddedFoodPopWindow.setFocusable(true);
        editAddedFoodPopWindow.setOutsideTouchable(true);
        editAddedFoodPopWindow.setAnimationStyle(R.style.popwindow_anim);
        editAddedFoodPopWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        // Dims the screen to half opacity; the dismiss listener restores full opacity.
        setBackgroundAlpha(context, 0.5f);
        editAddedFoodPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context, 1f);
            }
        });
        popView.findViewById(R.id.tv_cancle_edit).setOnClickListener(this);
        popView.findViewById(R.id.tv_clear).setOnClickListener(this);
        RecyclerView rvDevices = popView.findViewById(R.id.rv_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(context));
        // Shares the car's adapter, so deletions show at once in both places.
        rvDevices.setAdapter(addedFoodListAdapter);

    }

    public void parserBleData(BleParserEntity bleParserEntity, boolean isFinish) {
        // isFinish is false for live readings and true for the final one.
        customAddFoodDialog.parserWeighingData(bleParserEntity, isFinish);
    }

    @Override
    public void onMeasure(BleParserEntity bleParserEntity) {
        // Puts the dialog in measuring state before passing the live value.
        customAddFoodDialog.onMeasuring();
        parserBleData(bleParserEntity, false);
    }

    @Override
    public void onFinishMeasure(BleParserEntity bleParserEntity) {
        parserBleData(bleParserEntity, true);
    }

    public void queryDeviceListSuccess(BlueListEntity blueListEntity) {
        // Caches the device list, then registers and starts scanning only if startMeasure returns
        // true; the callback is cleared when finishing in onPause and in addMealSucceed.
        AppCache.saveDeviceList(blueListEntity);
        Bundle bundle = new Bundle();
        bundle.putBoolean("autoMeasure", false);
        boolean b = PermissionUtils.startMeasure(context, bundle, null, BlueDevice.TYPE_NUTRITION);
        if (b) {
            BleDevicesManager.getInstance().initScanRule();
            BleDevicesManager.getInstance().setBleMeasureCallback(this);
            BleDevicesManager.getInstance().startMeasure();
            Toasty.showNormalToast(R.string.v3_nutrition_tips, R.mipmap.ic_toast_icon_weight);
        }
    }

    class AddedFoodListAdapter extends BaseQuickAdapter<FoodDetailBean, BaseViewHolder> {

        public AddedFoodListAdapter(int layoutResId, List<FoodDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoodDetailBean data) {
            helper.setText(R.id.tv_food_name, data.getFoodName());
            double weight = data.getWeight();
            // Energy is rounded from kcal per 100 g; e.g. kcal "250" at 80 g shows 200 before
            // "kcal/".
            helper.setText(R.id.tv_food_weight, Math.round(Double.parseDouble(data.getKcal()) / 100 * weight) + "kcal/" + toStringBy1(data.getWeight()) + "g");
            // The tap is handled by the child-click listener set in initData.
            helper.addOnClickListener(R.id.iv_delete_food);

            // 15 px rounded corners, with the default food image as both placeholder and error
            // image.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15))
                    .error(R.mipmap.default_food_image)
                    .placeholder(R.mipmap.default_food_image);
            Glide.with(context).applyDefaultRequestOptions(options)
                    .load(data.getImage())
                    .into((ImageView) helper.getView(R.id.iv_food_image));
        }
    }

    @OnClick({R.id.ll_search, R.id.tv_save, R.id.iv_food_car})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_search) {
            // Set before opening search so the resume after returning does not re-request the
            // previous foodInfo.
            isLoadDone = true;
            Intent intent = new Intent(this, SearchFoodActivity.class);
            intent.putExtra("type", "searchFood");
            startActivityForResult(intent, 100);
        } else if (i == R.id.tv_save) {
            // An empty car shows a hint and sends nothing.
            if (foodDetailBeans.size() == 0) {
                Toasty.showNormalToast(R.string.v3_please_choose_food);
                return;
            }
            JSONArray jsonArray = new JSONArray();
            if (type.equals("foodListWeight")) {
                for (FoodDetailBean foodDetailBean : foodDetailBeans) {
                    foodDetailBean.setWeight(0);
                    jsonArray.add(JSONObject.toJSONString(foodDetailBean));
                }
                Intent intent = new Intent();
                intent.putExtra("foodList", jsonArray.toJSONString());
                setResult(10002, intent);
                finish();
            } else {
                for (FoodDetailBean foodDetailBean : foodDetailBeans) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("foodId", foodDetailBean.getId());
                    jsonObject.put("weight", foodDetailBean.getWeight());
                    jsonObject.put("name", foodDetailBean.getFoodName());
                    jsonArray.add(jsonObject);
                }
                getP().addMeal(currentUser.getId(), "", "", addFoodDate, addFoodType, jsonArray.toJSONString());
            }
        } else if (i == R.id.iv_food_car) {
            // Cleared so resuming after the popup does not reopen the last food.
            foodInfo = null;
            if (foodDetailBeans.size() == 0) {
                return;
            }
            showAddedFoodList();
        }
    }
}
