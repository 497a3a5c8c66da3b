/*
 * Lets the user build one meal (breakfast, lunch, dinner or snack, chosen by the "addFoodType"
 * extra) by picking foods into a cart and submitting the whole cart. A tab's MealFragment or a
 * search result calls getFoodDetail, which asks the presenter for that food's detail. A loaded
 * detail reaches getFoodDetailSucceed, which opens the shared CustomAddFoodDialog; its save
 * callback puts the detail into foodDetailBeans, and initFoodCar refreshes the count and kcal
 * total. The save button, or confirming on back, sends the cart as a JSON array through addMeal,
 * and addMealSucceed then broadcasts the change and finishes. The dialog's scale action queries
 * devices and then registers this screen as the BLE callback, so scale readings flow back into the
 * dialog.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.MealLibraryPresenter;
import com.selviro.jwhfat.ui.adapter.HomeAdapter;
import com.selviro.jwhfat.ui.fragment.food.MealFragment;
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
 * Implements OnClickListener for the buttons of the cart pop-up and BleMeasureCallback so scale
 * readings reach the add dialog.
 */
public class MealLibraryActivity extends BaseActivity<MealLibraryPresenter>
        implements View.OnClickListener, BleMeasureCallback {
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.tb_food)
    TabLayout tbFood;

    @BindView(R.id.vp_food)
    ViewPager vpFood;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.tv_food_count)
    TextView tvFoodCount;
    @BindView(R.id.tv_food_total_kcal)
    TextView tvTotalKcal;

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rala_food_car)
    RelativeLayout relaFoodCar;

    /**
     * Tab titles; their order must match the fragment order built in initViewPage.
     */
    private String[] titles = new String[4];
    private List<Fragment> fragments = new ArrayList<>();
    private HomeAdapter fragmentAdapter;

    /**
     * The cart. The same list backs addedFoodListAdapter, so removing from it and notifying the
     * adapter keeps the pop-up list in step.
     */
    private ArrayList<FoodDetailBean> foodDetailBeans = new ArrayList<>();
    private ArrayList<FoodListItem> foodInfoList = new ArrayList<>();
    /**
     * Food currently shown in the add dialog; weight edits are written into it, and the dialog's
     * dismiss callback sets it back to null.
     */
    private FoodDetailBean foodDetailBean;
    private MealFragment collectFragment;

    /**
     * Mirrors getIsCollect of the current detail and is flipped on each successful toggle; it
     * picks "0" (cancel) or "1" (add) for the next request.
     */
    private boolean isCollect = false;
    /**
     * Meal slot "1" to "4", also used for the title and sent with addMeal.
     */
    private String addFoodType = "1";
    private String addFoodDate = "";
    private String unitKcal;
    private BasePopupView addFoodPopupView;
    private PopupWindow editAddedFoodPopWindow;
    private AddedFoodListAdapter addedFoodListAdapter;
    private CustomAddFoodDialog customAddFoodDialog;
    /**
     * Last weight reported by the dialog's onValueChanged.
     */
    private double foodWeight = 100;
    private FoodListItem foodInfo;
    /**
     * True while a detail request is outstanding; onResume checks it so the same food is not
     * fetched twice.
     */
    private boolean isLoadDone = false;//防止加载两次详情
    private int foodType = MealFragment.TYPE_COMMON;

    /**
     * Reads the date and meal slot from the extras and titles the screen by slot; a slot other
     * than "1" to "4" keeps the food library title, e.g. "3" gives the add-dinner title.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        appToolbar.setTitle(R.string.food_library);
        relaFoodCar.setVisibility(View.VISIBLE);
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            addFoodDate = extrasData.getString("addFoodDate", "");
            addFoodType = extrasData.getString("addFoodType", "1");
        }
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
                appToolbar.setTitle(getStr(R.string.New_home_snack));
                break;
        }
        unitKcal = "kcal";
        // Starts at "(about 0kcal)"; initFoodCar later replaces this with its "count types/total
        // kcal" format.
        tvTotalKcal.setText("(" + getStr(R.string.v3_about_text) + "0" + unitKcal + ")");
        currentUser = initUserInfo();
        addedFoodListAdapter = new AddedFoodListAdapter(R.layout.rv_added_food_item, foodDetailBeans);
        // Deleting a cart row recomputes the totals, and closes the pop-up once the cart is empty
        // so an empty list is not left open.
        addedFoodListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_delete_food:
                    foodDetailBeans.remove(position);
                    addedFoodListAdapter.notifyDataSetChanged();
                    initFoodCar();
                    if (foodDetailBeans.size() == 0) {
                        if (editAddedFoodPopWindow != null && editAddedFoodPopWindow.isShowing()) {
                            editAddedFoodPopWindow.dismiss();
                        }
                    }
                    break;
            }
        });
        initView();

        // Built once and reused by every showAddFoodPop call.
        customAddFoodDialog = new CustomAddFoodDialog(context);

        appToolbar.setOnBackClick(view -> {
            onBackPressed();
        });
    }

    @OnClick({R.id.ll_search,  R.id.iv_food_car, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // Set before leaving so that onResume on return does not refetch a leftover
                // foodInfo; a pick from search comes back through onActivityResult instead.
                isLoadDone = true;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                showActivityForResult(SearchFoodActivity.class, bundle, 100);
                break;
            case R.id.iv_food_car:
                // Cleared so a later onResume cannot reopen the add dialog while the cart list is
                // in use; an empty cart opens nothing.
                foodInfo = null;
                if (foodDetailBeans.size() == 0) {
                    return;
                }
                showAddedFoodList();
                break;
            case R.id.tv_save:

                if (foodDetailBeans.size() == 0) {
                    Toasty.showNormalToast(R.string.v3_please_choose_food);
                    return;
                }


                // Builds one object per cart item, e.g. a cart with one 150 g item gives
                // [{"foodId":id,"weight":150.0,"name":name}].
                JSONArray jsonArray = new JSONArray();
                for (FoodDetailBean foodDetailBean : foodDetailBeans) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("foodId", foodDetailBean.getId());
                    jsonObject.put("weight", foodDetailBean.getWeight());
                    jsonObject.put("name", foodDetailBean.getFoodName());
                    jsonArray.add(jsonObject);
                }

                getP().addMeal(currentUser.getId(), "", "", addFoodDate, addFoodType, jsonArray.toJSONString());
                break;
        }
    }

    private void initView() {
        titles[0] = getString(R.string.v3_cup_common);
        titles[1] = getString(R.string.collect);
        titles[2] = getStr(R.string.history_record);
        titles[3] = getString(R.string.coustom);

        initViewPage();
    }

    /**
     * With items in the cart, asks whether to save: confirm sends the same payload as the save
     * button behind a loading dialog, cancel drops the cart and finishes. An empty cart leaves
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (foodDetailBeans.size() > 0) {
            new AlertMessageUtils.Builder().setMessage(getStr(R.string.v3_ask_save_record))
                    .setCancleText(getStr(R.string.v3_cancle))
                    .setConfirmText(getStr(R.string.v3_confirm)).build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                            if (foodDetailBeans.size() == 0) {
                                Toasty.showNormalToast(R.string.v3_please_choose_food);
                                return;
                            }
                            showLoadDialog();
                            JSONArray jsonArray = new JSONArray();
                            for (FoodDetailBean foodDetailBean : foodDetailBeans) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("foodId", foodDetailBean.getId());
                                jsonObject.put("weight", foodDetailBean.getWeight());
                                jsonObject.put("name", foodDetailBean.getFoodName());
                                jsonArray.add(jsonObject);
                            }

                            getP().addMeal(currentUser.getId(), "", "", addFoodDate, addFoodType, jsonArray.toJSONString());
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
     * Entry point for the tabs and the search result. It keeps foodInfo so onResume can retry, and
     * sets isLoadDone so onResume does not send a second request.
     */
    public void getFoodDetail(FoodListItem foodInfo, int foodType) {
        foodInfoList.add(foodInfo);
        this.foodInfo = foodInfo;
        this.foodType = foodType;
        isLoadDone = true;
        getP().getFoodDetail(foodInfo.getId());
    }


    /**
     * Returns early while the dialog is showing, so one pick never stacks two dialogs. The
     * dialog's callbacks are registered again on each opening.
     */
    public void showAddFoodPop() {


        if (addFoodPopupView != null && addFoodPopupView.isShow()) {
            return;
        }

        addFoodPopupView = new XPopup.Builder(context)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        foodDetailBean = null;
                        foodInfo = null;
                    }
                })
                .asCustom(customAddFoodDialog).show();
        customAddFoodDialog.setAddFoodCallback(new CustomAddFoodDialog.AddFoodCallback() {

            @Override
            public void collectFood() {
                // Does nothing until a detail has loaded.
                if (foodDetailBean != null) {
                    getP().addOrCancelCollectFood(foodDetailBean.getId(), isCollect ? "0" : "1");
                }
            }


            @Override
            public void scaleFood() {
                // The device list result arrives in queryDeviceListSuccess, which starts the
                // scale.
                getP().queryDeviceList();
            }

            @Override
            public void deleteFood() {
            }

            @Override
            public void save() {
                // Needs a loaded detail and a positive weight; zero or negative weight is ignored
                // without a message and the dialog stays open.
                if (foodDetailBean == null) {
                    Toasty.showToastError(R.string.v3_please_choose_food);
                    return;
                }
                double weight = foodDetailBean.getWeight();
                if (weight <= 0) {
                    return;
                }
                // The object itself goes into the cart, so dismissing afterwards, which nulls the
                // field, still leaves the item in the cart.
                foodDetailBeans.add(foodDetailBean);
                addFoodPopupView.dismiss();
                initFoodCar();
            }

            @Override
            public void onValueChanged(FoodDetailBean foodDetailBean) {
                // Copies weight and ml into the held detail instead of replacing it, so the object
                // later saved is the one that was loaded.
                foodWeight = foodDetailBean.getWeight();
                if (MealLibraryActivity.this.foodDetailBean != null) {
                    MealLibraryActivity.this.foodDetailBean.setWeight(foodWeight);
                    MealLibraryActivity.this.foodDetailBean.setWeightMl(foodDetailBean.getWeightMl());

                }
            }
        });
    }


    /**
     * Result 10005 from any request switches to tab 3, the custom tab; request 100 with result
     * 10004 is a food picked in search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10005) {
            vpFood.setCurrentItem(3);
        }

        if (requestCode == 100 && resultCode == 10004) {
            FoodListItem item = (FoodListItem) data.getSerializableExtra("foodinfo");
            if (item != null) {

                // Reuses the foodType of the last pick, since the search result carries none.
                getFoodDetail(item, foodType);
            }
        }
    }

    /**
     * Removes BLE callbacks before finishing, posts the add-food event, and returns 10002 to the
     * caller.
     */
    public void addMealSucceed() {
        BleDevicesManager.getInstance().removeAllCallback();
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_FOOD));
        setResult(10002);
        finish();
    }

    /**
     * Clears the pending flag first, so a null result also allows later requests; a null result
     * opens no dialog.
     */
    public void getFoodDetailSucceed(FoodDetailBean foodDetailBean) {
        isLoadDone = false;
        if (foodDetailBean == null) {
            return;
        }
        foodDetailBean.setMealFood(true);
        // When the same food reloads with a positive weight (e.g. 150 g entered before leaving and
        // coming back), the fresh detail keeps that 150 g instead of the server's value.
        if (this.foodDetailBean != null && this.foodDetailBean.getId().equals(foodDetailBean.getId())&&this.foodDetailBean.getWeight()>0) {
            foodDetailBean.setWeight(this.foodDetailBean.getWeight());
            foodDetailBean.setWeightMl(this.foodDetailBean.getWeightMl());

        }
        this.foodDetailBean = foodDetailBean;
        isCollect = foodDetailBean.getIsCollect() == 1;
        showAddFoodPop();
        // A zero weight defaults to 100 g before the detail is passed to the dialog, so the dialog
        // opens with 100 g.
        if (foodDetailBean.getWeight()==0){
            foodDetailBean.setWeight(100);
        }
        if (customAddFoodDialog != null) {
            customAddFoodDialog.setAddFoodType(addFoodType, false);
            customAddFoodDialog.setFoodDetailBean(foodDetailBean);
        }
    }

    public void addOrCancelCollectFoodFaile() {

    }

    /**
     * Flips the local flag, tells the dialog, and reloads the collect tab so it shows the change.
     */
    public void addOrCancelCollectFoodSucceed() {
        isCollect = !isCollect;
        customAddFoodDialog.addOrCancelCollectFoodSucceed();
        if (collectFragment != null) {
            collectFragment.getFoodList();
        }
    }

    /**
     * Pages are common, collect, history and custom, in title order; index 1 is the collect tab
     * refreshed below and index 3 is the tab chosen for result 10005.
     */
    private void initViewPage() {
        MealFragment mealFragment = MealFragment.newInstance(MealFragment.TYPE_COMMON);
        collectFragment = MealFragment.newInstance(MealFragment.TYPE_COLLECT);
        MealFragment mealFragment3 = MealFragment.newInstance(MealFragment.TYPE_HISTORY);
        MealFragment mealFragment4 = MealFragment.newInstance(MealFragment.TYPE_CUSTOM);
        fragments.add(mealFragment);
        fragments.add(collectFragment);
        fragments.add(mealFragment3);
        fragments.add(mealFragment4);
        fragmentAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        vpFood.setAdapter(fragmentAdapter);

        for (int i = 0; i < titles.length; i++) {
            tbFood.addTab(tbFood.newTab().setText(titles[i]));
        }
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the titles are applied
        // again afterwards.
        tbFood.setupWithViewPager(vpFood);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab title_tab = tbFood.getTabAt(i);
            title_tab.setText(titles[i]);
        }

        // Selecting or reselecting the collect tab reloads its list so collect changes made in the
        // dialog appear.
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

    /**
     * Buttons of the cart pop-up: clear empties the cart and the picked list, resets the totals
     * and closes the pop-up; cancel only closes it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                foodDetailBeans.clear();
                foodInfoList.clear();
                addedFoodListAdapter.notifyDataSetChanged();
                initFoodCar();
                if (editAddedFoodPopWindow != null) {
                    editAddedFoodPopWindow.dismiss();
                }
                break;
            case R.id.tv_cancle_edit:
                if (editAddedFoodPopWindow != null) {
                    editAddedFoodPopWindow.dismiss();
                }
                break;
        }
    }

    /**
     * Re-requests the detail when a pick is still held and no request is pending, e.g. when the
     * screen comes back before a detail was shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (foodInfo != null) {
            if (!isLoadDone) {
                isLoadDone = true;
                getP().getFoodDetail(foodInfo.getId());
            }
        }

    }

    /**
     * Kcal values are per 100 g, so each item adds kcal / 100 × weight: "250" kcal at 150 g adds
     * 375. The float total is rounded only for display.
     */
    public void initFoodCar() {
        tvFoodCount.setText(foodDetailBeans.size() + "");
        float total = 0;
        for (FoodDetailBean foodDetailBean : foodDetailBeans) {
            double weight = foodDetailBean.getWeight();
            total += Double.parseDouble(foodDetailBean.getKcal()) / 100 * weight;
        }
        tvTotalKcal.setText(foodDetailBeans.size() + getStr(R.string.v3_food_type_text) + "/" + Math.round(total) + unitKcal);

    }

    /**
     * The flag tells the dialog whether the reading is final.
     */
    public void parserBleData(BleParserEntity bean, boolean isFinish) {
        customAddFoodDialog.parserWeighingData(bean, isFinish);
    }

    @Override
    public void onMeasure(BleParserEntity bean) {
        customAddFoodDialog.onMeasuring();
        parserBleData(bean, false);
    }

    @Override
    public void onFinishMeasure(BleParserEntity bean) {
        parserBleData(bean, true);
    }

    @Override
    public MealLibraryPresenter newP() {
        return new MealLibraryPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_food_library;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // Cleared while finishing, before the screen below resumes and sets its own callbacks.
        if (isFinishing()) {
            BleDevicesManager.getInstance().removeAllCallback();
        }
        super.onPause();
    }

    /**
     * Rows of the cart pop-up, showing each item's kcal for its weight, e.g. "80" kcal at 250 g
     * shows "200kcal/" followed by the weight from toStringBy1 and "g".
     */
    public class AddedFoodListAdapter extends BaseQuickAdapter<FoodDetailBean, BaseViewHolder> {

        public AddedFoodListAdapter(int layoutResId, @Nullable List<FoodDetailBean> data) {
            super(layoutResId, data);
        }

        @SuppressLint("CheckResult")
        @Override
        protected void convert(BaseViewHolder helper, FoodDetailBean item) {
            helper.setText(R.id.tv_food_name, item.getFoodName());
            double weight = item.getWeight();


            helper.setText(R.id.tv_food_weight, (Math.round(
                    Double.parseDouble(item.getKcal()) / 100 * weight)) + "kcal/" + toStringBy1(item.getWeight()) + "g");

            // The delete click is handled by the child-click listener set in initData.
            helper.addOnClickListener(R.id.iv_delete_food);
            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(15))
                    .error(R.mipmap.default_food_image)
                    .placeholder(R.mipmap.default_food_image);
            // Images load with rounded corners and fall back to the default food image while
            // loading or on error.
            Glide.with(context).applyDefaultRequestOptions(options).load(item.getImage())
                    .into((ImageView) helper.getView(R.id.iv_food_image));
        }
    }

    /**
     * Builds a new full-width pop-up at the bottom on each call, with height screenHeight / 2.1,
     * e.g. 2100 px gives 1000 px. Being focusable and outside-touchable lets a tap outside close
     * it, and the dismiss listener undoes the dimming.
     */
    private void showAddedFoodList() {

        View mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_added_food_list, null);
        editAddedFoodPopWindow = new PopupWindow(mMenuView);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        editAddedFoodPopWindow.setWidth(screenWidth);
        editAddedFoodPopWindow.setHeight((int) (screenHeight / 2.1));
        editAddedFoodPopWindow.setFocusable(true);
        editAddedFoodPopWindow.setOutsideTouchable(true);
        editAddedFoodPopWindow.setAnimationStyle(R.style.popwindow_anim);
        editAddedFoodPopWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        // dim the background while the list is open
        setBackgroundAlpha(context, 0.5f);
        editAddedFoodPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context, 1f);
            }
        });

        TextView cancleEdit = (TextView) mMenuView.findViewById(R.id.tv_cancle_edit);
        TextView clear = mMenuView.findViewById(R.id.tv_clear);
        clear.setOnClickListener(this);
        cancleEdit.setOnClickListener(this);
        RecyclerView rvDevices = mMenuView.findViewById(R.id.rv_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(context));
        // Shares the cart adapter, so deletes in this list update the cart directly.
        rvDevices.setAdapter(addedFoodListAdapter);
    }


    /**
     * Caches the device list, then starts the scale only if PermissionUtils.startMeasure allows
     * it. This screen is registered as the callback before measuring starts so the first readings
     * reach it; the callbacks are removed in addMealSucceed and in onPause when finishing.
     */
    public void queryDeviceListSuccess(BlueListEntity deviceList) {
        AppCache.saveDeviceList(deviceList);

        Bundle bundle = new Bundle();
        bundle.putBoolean("autoMeasure", false);
        if (PermissionUtils.startMeasure(context, bundle, null, BlueDevice.TYPE_NUTRITION)) {
            BleDevicesManager.getInstance().initScanRule();
            BleDevicesManager.getInstance().setBleMeasureCallback(this);
            BleDevicesManager.getInstance().startMeasure();
            Toasty.showNormalToast(R.string.v3_nutrition_tips, R.mipmap.ic_toast_icon_weight);
        }
    }
}
