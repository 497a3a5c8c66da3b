/*
 * Shows one day's food log for the current user and lets them add, edit, weigh, favourite and
 * delete entries. A calendar picks the day; each pick updates currentDate (and currentMonth when
 * the month changes) and asks the presenter to reload that day's meals and the month's day
 * markings. The results come back through the public handlers, mainly getMealFoodListSucceed and
 * getChooseByMonthSucceed. getMealFoodListSucceed sorts entries into six meal-slot lists and
 * recomputes the totals, the progress ring and the remaining calories. Tapping an entry opens a
 * reusable popup in edit mode, the add buttons open the food library in add mode, and scale
 * readings from the BLE callbacks go to that popup.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.leaf.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.ChooseMonthBean;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.bean.IndexFoodBean;
import com.selviro.jwhfat.bean.TodayIntakeBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.TodayIntakePresenter;
import com.selviro.jwhfat.ui.view.CustomAddFoodDialog;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.CompletedView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own listener for calendar selection and year changes, BLE measurement callbacks, and
 * item and child clicks from all six meal adapters. onClick, onPointerCaptureChanged and
 * onCalendarOutOfRange are empty, and onYearChange only logs.
 */
public class TodayIntakeActivity extends BaseActivity<TodayIntakePresenter> implements CalendarView.OnCalendarSelectListener, BleMeasureCallback, CalendarView.OnYearChangeListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tool_bar_title)
    TextView tvTitle;
    @BindView(R.id.tasks_view)
    CompletedView completedView;

    //视图高度
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_breakfast)
    RecyclerView rvBreakfast;
    @BindView(R.id.rv_lunch)
    RecyclerView rvLunch;
    @BindView(R.id.rv_dinner)
    RecyclerView rvDinner;
    @BindView(R.id.rv_breakfast_append)
    RecyclerView rvBreakfastAppend;
    @BindView(R.id.rv_lunch_append)
    RecyclerView rvLunchAppend;
    @BindView(R.id.rv_dinner_append)
    RecyclerView rvDinnerAppend;

    @BindView(R.id.tv_breakfast_count)
    TextView tvBreakfastCount;
    @BindView(R.id.tv_breakfast_total)
    TextView tvBreakfastTotal;

    @BindView(R.id.tv_lunch_count)
    TextView tvLunchCount;
    @BindView(R.id.tv_lunch_total)
    TextView tvLunchTotal;

    @BindView(R.id.tv_dinner_count)
    TextView tvDinnerCount;
    @BindView(R.id.tv_dinner_total)
    TextView tvDinnerTotal;

    @BindView(R.id.tv_breakfast_append_count)
    TextView tvBreakfastAppendCount;
    @BindView(R.id.tv_breakfast_append_total)
    TextView tvBreakfastAppendTotal;

    @BindView(R.id.tv_lunch_append_count)
    TextView tvLunchAppendCount;
    @BindView(R.id.tv_lunch_append_total)
    TextView tvLunchAppendTotal;

    @BindView(R.id.tv_dinner_append_count)
    TextView tvDinnerAppendCount;
    @BindView(R.id.tv_dinner_append_total)
    TextView tvDinnerAppendTotal;

    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;
    @BindView(R.id.tv_protein_value)
    TextView tvProteinValue;
    @BindView(R.id.tv_carbohydrate_value)
    TextView tvCarbohydrateValue;

    @BindView(R.id.tv_kcal)
    RunTextView tvKcal;
    @BindView(R.id.tv_total_kcal)
    TextView tvTotalKcal;

    @BindView(R.id.tv_suggest_breakfast)
    TextView tvSuggestBreakfast;
    @BindView(R.id.tv_suggest_lunch)
    TextView tvSuggestLunch;
    @BindView(R.id.tv_suggest_dinner)
    TextView tvSuggestDinner;
    @BindView(R.id.tv_food_tips)
    TextView tvFoodTips;

    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Created once in initData and reused by every popup that showAddFoodPop opens, so state set
     * on it (slot, food detail, scale readings) carries over between openings.
     */
    private CustomAddFoodDialog customAddFoodDialog;
    /**
     * Null until showAddFoodPop first runs; its isShow check stops a second popup from stacking,
     * and save dismisses it before sending the request.
     */
    private BasePopupView addFoodPopupView;
    /**
     * Holds the nested user taken from the stored user info, or an empty UserInfoDTO, so that
     * getId() in every query has a non-null receiver.
     */
    private UserInfoDTO currentUser;
    private RequestOptions options;
    /**
     * Together with the three fields below, reset to zero and summed again on every
     * getMealFoodListSucceed, so they always describe the last loaded day only.
     */
    private double todayFatValue;
    private double todayProteinValue;
    private double todayCarbohydrateValue;
    private double todayKcalValue;
    /**
     * Each adapter wraps one of the list fields below. Those lists are cleared and refilled in
     * place rather than replaced, because assigning a new list object would leave the adapter
     * showing the old one.
     */
    private FoodAdapter breakfastAdapter;
    private FoodAdapter lunchAdapter;
    private FoodAdapter dinnerAdapter;
    private FoodAdapter breakfastAppendAdapter;
    private FoodAdapter lunchAppendAdapter;
    private FoodAdapter dinnerAppendAdapter;
    private ArrayList<IndexFoodBean> breakfastList = new ArrayList<>();
    private ArrayList<IndexFoodBean> lunchList = new ArrayList<>();
    private ArrayList<IndexFoodBean> dinnerList = new ArrayList<>();
    private ArrayList<IndexFoodBean> breakfastAppendList = new ArrayList<>();
    private ArrayList<IndexFoodBean> lunchAppendList = new ArrayList<>();
    private ArrayList<IndexFoodBean> dinnerAppendList = new ArrayList<>();
    /**
     * Daily calorie target copied from the meal-list response. It divides intake for the progress
     * percentage: with a target of 0, an intake of 0 gives NaN, which casts to 0 and then becomes
     * 10, while any positive intake gives Infinity, which is clamped to 100.
     */
    private double BMR = 0;
    private String currentDate = DateUtils.format(DateUtils.YMD_SDF, new Date());
    /**
     * Must equal the "year-MM" string that onCalendarSelect builds, or the first calendar pick
     * triggers an extra month query.
     */
    private String currentMonth = DateUtils.format(DateUtils.YM_SDF, new Date());
    // 是否已收藏
    private boolean isCollect = false;
    /**
     * Checked only in save: in add mode a null value shows an error toast and keeps the popup
     * open.
     */
    private FoodListInfoBean.ListDTO foodInfo;
    /**
     * The logged entry currently being edited. It is cleared before going to the food library so
     * that onResume does not fetch the detail of a previously tapped entry.
     */
    private IndexFoodBean foodBean;
    private FoodDetailBean foodDetailBean;
    /**
     * Meal slot code "1" to "6" (breakfast, lunch, dinner, then the extra meal after each),
     * matching the type values in getMealFoodListSucceed. The intent extra, the add buttons and
     * tapped entries all overwrite it.
     */
    private String addFoodType = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置System View高度
        setSystemViewHeight(viewSystem);
        StatusBarUtil.setDarkMode(context);

        customAddFoodDialog = new CustomAddFoodDialog(context);
        tvTitle.setText(currentDate);

        options = new RequestOptions().error(R.mipmap.default_food_image).placeholder(R.mipmap.default_food_image);
        // The stored wrapper is replaced by its nested user; if that is null, an empty UserInfoDTO
        // stands in so that later currentUser.getId() calls don't throw.
        currentUser = initUserInfoDTO();
        currentUser = currentUser.getUser();
        if (currentUser == null) {
            currentUser = new UserInfoDTO();
        }

        // A slot passed by the caller becomes the default until an add button or a tapped entry
        // replaces it.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            addFoodType = extras.getString("addFoodType", "");
        }

        //监听日历选择
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        //展开收缩监听
        mCalendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isExpand) {

                // Keeps the arrow in step with the calendar's expand state: 0° when collapsed,
                // 180° when expanded. The pivot is set to the view's centre so it turns in place.
                if (!isExpand) {
                    ivArrow.animate().rotation(0.0f);
                } else {
                    ivArrow.setPivotX(ivArrow.getWidth() / 2);
                    ivArrow.setPivotY(ivArrow.getHeight() / 2);
                    ivArrow.animate().rotation(180.0f);
                }
            }

        });

        // All six sections share one item layout, and this activity handles their item clicks and
        // delete clicks; the adapter passed to each callback tells which section was touched.
        rvBreakfast.setLayoutManager(new LinearLayoutManager(context));
        rvDinner.setLayoutManager(new LinearLayoutManager(context));
        rvLunch.setLayoutManager(new LinearLayoutManager(context));
        rvBreakfastAppend.setLayoutManager(new LinearLayoutManager(context));
        rvDinnerAppend.setLayoutManager(new LinearLayoutManager(context));
        rvLunchAppend.setLayoutManager(new LinearLayoutManager(context));

        breakfastAdapter = new FoodAdapter(R.layout.rv_today_intake_item, breakfastList);
        lunchAdapter = new FoodAdapter(R.layout.rv_today_intake_item, lunchList);
        dinnerAdapter = new FoodAdapter(R.layout.rv_today_intake_item, dinnerList);
        breakfastAppendAdapter = new FoodAdapter(R.layout.rv_today_intake_item, breakfastAppendList);
        lunchAppendAdapter = new FoodAdapter(R.layout.rv_today_intake_item, lunchAppendList);
        dinnerAppendAdapter = new FoodAdapter(R.layout.rv_today_intake_item, dinnerAppendList);

        breakfastAdapter.setOnItemChildClickListener(this);
        lunchAdapter.setOnItemChildClickListener(this);
        dinnerAdapter.setOnItemChildClickListener(this);
        breakfastAppendAdapter.setOnItemChildClickListener(this);
        lunchAppendAdapter.setOnItemChildClickListener(this);
        dinnerAppendAdapter.setOnItemChildClickListener(this);

        rvBreakfast.setAdapter(breakfastAdapter);
        rvDinner.setAdapter(dinnerAdapter);
        rvLunch.setAdapter(lunchAdapter);
        rvBreakfastAppend.setAdapter(breakfastAppendAdapter);
        rvDinnerAppend.setAdapter(dinnerAppendAdapter);
        rvLunchAppend.setAdapter(lunchAppendAdapter);

        breakfastAdapter.setOnItemClickListener(this);
        lunchAdapter.setOnItemClickListener(this);
        dinnerAdapter.setOnItemClickListener(this);
        breakfastAppendAdapter.setOnItemClickListener(this);
        lunchAppendAdapter.setOnItemClickListener(this);
        dinnerAppendAdapter.setOnItemClickListener(this);
    }

    /**
     * Builds a marked calendar day from year, month and day, with the colour that
     * getChooseByMonthSucceed picked. Its toString() serves as the map key there, and the object
     * itself as the value.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        // Adds one empty scheme and two fixed-colour text schemes next to the main scheme text and
        // colour.
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF0CA3B5, "假");
        calendar.addScheme(0xFF0CA3B5, "节");
        return calendar;
    }

    @OnClick({R.id.tv_month_day, R.id.ll_switch_calendar, R.id.iv_add_breakfast_food, R.id.iv_add_lunch_food, R.id.iv_add_dinner_food, R.id.iv_add_breakfast_append_food, R.id.iv_add_lunch_append_food, R.id.iv_add_dinner_append_food})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_switch_calendar:
                // Toggles the calendar and turns the arrow the same way onViewChange does, setting
                // the pivot before rotating so the arrow turns about its centre.
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                    ivArrow.animate().rotation(0.0f);
                } else {
                    ivArrow.setPivotX(ivArrow.getWidth() / 2);
                    ivArrow.setPivotY(ivArrow.getHeight() / 2);
                    ivArrow.animate().rotation(180.0f);
                    calendarLayout.expand();
                }
                break;
            case R.id.tv_cancle:
                if (addFoodPopupView != null) {
                    addFoodPopupView.dismiss();
                }
                break;
            case R.id.tv_month_day:
                // Moves the calendar back to today.
                mCalendarView.scrollToCurrent();
                break;
            case R.id.iv_add_breakfast_food:
            case R.id.iv_add_lunch_food:
            case R.id.iv_add_dinner_food:
            case R.id.iv_add_breakfast_append_food:
            case R.id.iv_add_lunch_append_food:
            case R.id.iv_add_dinner_append_food:
                // Maps each add button to its slot code, for example the lunch extra-meal button
                // to "5", before opening the food library.
                switch (v.getId()) {
                    case R.id.iv_add_breakfast_food:
                        addFoodType = "1";
                        break;
                    case R.id.iv_add_lunch_food:
                        addFoodType = "2";
                        break;
                    case R.id.iv_add_dinner_food:
                        addFoodType = "3";
                        break;
                    case R.id.iv_add_breakfast_append_food:
                        addFoodType = "4";
                        break;
                    case R.id.iv_add_lunch_append_food:
                        addFoodType = "5";
                        break;
                    case R.id.iv_add_dinner_append_food:
                        addFoodType = "6";
                        break;
                }

                //跳转到食物库
                foodBean = null;
                isAddFoodMode = true;
                Intent intent = new Intent(this, FoodLibraryActivity.class);
                // The library receives the selected day and the slot, so a food added there is
                // logged against that day and meal.
                intent.putExtra("addFoodDate", currentDate);
                intent.putExtra("addFoodType", addFoodType);
                startActivity(intent);

                break;
        }

    }

    /**
     * Weight sent on save, in grams judging by the "g" labels. It starts at 60, the dialog's
     * onValueChanged updates it, and toStringBy1 formats it to one decimal.
     */
    private double foodWeight = 60.00;
    /**
     * True for additions from the add buttons, false after onItemClick; save uses it to choose
     * between addMeal and editChooseFoodWeight.
     */
    private boolean isAddFoodMode = true;
    private String unitKcal = "kcal";

    /**
     * Returns early if a popup is already visible. Otherwise it wraps the shared dialog in a new
     * popup and registers a fresh callback, which replaces the one set on any earlier opening.
     */
    public void showAddFoodPop() {
        if (null != addFoodPopupView && addFoodPopupView.isShow()) return;
        addFoodPopupView = new XPopup.Builder(context)
                .asCustom(customAddFoodDialog)
                .show();

        customAddFoodDialog.setAddFoodCallback(new CustomAddFoodDialog.AddFoodCallback() {
            @Override
            public void collectFood() {
                // Favouriting needs the fetched detail for its id. It sends "0" when the food is
                // already a favourite and "1" otherwise, and isCollect changes only in
                // addOrCancelCollectFoodSucceed.
                if (foodDetailBean == null) {
                    return;
                }
                // 添加或取消收藏
                getP().addOrCancelCollectFood(SharePreferenceUtil.getToken(), foodDetailBean.getId(), isCollect ? "0" : "1");
            }

            @Override
            public void scaleFood() {
                // 查询在线设备
                getP().queryDeviceList();

            }

            @Override
            public void deleteFood() {
            }

            @Override
            public void save() {
                // Add mode with no chosen food shows an error and keeps the popup open. A negative
                // weight returns with no message and the popup also stays open.
                if (isAddFoodMode && foodInfo == null) {
                    Toasty.showToastError(R.string.v3_please_choose_food);
                    return;
                }
                if (foodWeight < 0.0d) {
                    return;
                }
                // Closed before the request is sent; the screen refreshes when the matching
                // success handler reloads the day.
                addFoodPopupView.dismiss();
                if (isAddFoodMode) {
                    // 添加数据入库
                    getP().addMeal(SharePreferenceUtil.getToken(), currentUser.getId(), foodInfo.getId(), toStringBy1(foodWeight), currentDate, addFoodType);
                } else {
                    // 修改
                    getP().editChooseFoodWeight(SharePreferenceUtil.getToken(), foodBean.getId(), foodBean.getFoodId(), toStringBy1(foodWeight));
                }

            }

            @Override
            public void onValueChanged(FoodDetailBean foodDetailBean) {
                // foodWeight follows the dialog even when no detail is loaded. The stored detail
                // also gets the new weight and millilitre value, so its state matches what the
                // user entered.
                foodWeight = foodDetailBean.getWeight();
                if (TodayIntakeActivity.this.foodDetailBean != null) {
                    TodayIntakeActivity.this.foodDetailBean.setWeight(foodWeight);
                    TodayIntakeActivity.this.foodDetailBean.setWeightMl(foodDetailBean.getWeightMl());
                }
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_today_intake;
    }

    @Override
    public TodayIntakePresenter newP() {
        return new TodayIntakePresenter();
    }

    // 查询每月数据
    public void getChooseByMonthSucceed(List<ChooseMonthBean> data) {
        mCalendarView.clearSchemeDate();
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<String, com.haibin.calendarview.Calendar>();
        if (data != null && data.size() > 0) {
            for (ChooseMonthBean chooseMonthBean : data) {
                // Expects "year-month-day" with numeric parts; the split values are parsed as
                // ints, and a part that isn't a number throws NumberFormatException.
                String oneday = chooseMonthBean.getOneday();
                int year = Integer.parseInt(oneday.split("-")[0]);
                int month = Integer.parseInt(oneday.split("-")[1]);
                int day = Integer.parseInt(oneday.split("-")[2]);
                // Days whose food total exceeds that day's target get the first colour, the others
                // the second; for example sumFood "2100.5" with bmr 1800 picks the first.
                int color = Double.parseDouble(chooseMonthBean.getSumFood()) > chooseMonthBean.getBmr() ? 0xFFF1415B : 0xFF1BC0C0;

                map.put(getSchemeCalendar(year, month, day, color, "假").toString(),
                        getSchemeCalendar(year, month, day, color, "假"));
            }
        }

        mCalendarView.setSchemeDate(map);
    }

    /**
     * 食物摄入记录
     *
     * @param data
     */
    public void getMealFoodListSucceed(TodayIntakeBean data) {
        BMR = data.getBmr();
        tvTotalKcal.setText(getStr(R.string.v3_intake_total) + " " + (int) BMR + " " + unitKcal);
        // Suggested meal split is 30% / 40% / 30% of the target, truncated to int; a target of
        // 1855 gives 556, 742 and 556 kcal.
        tvSuggestBreakfast.setText(getStr(R.string.v3_recommended_intake) + " " + (int) (BMR / 10 * 3) + " " + unitKcal);
        tvSuggestLunch.setText(getStr(R.string.v3_recommended_intake) + " " + (int) (BMR / 10 * 4) + " " + unitKcal);
        tvSuggestDinner.setText(getStr(R.string.v3_recommended_intake) + " " + (int) (BMR / 10 * 3) + " " + unitKcal);

        List<IndexFoodBean> chooseList = data.getChoose();

        // 1. 默认完成进度显示
        completedView.setBgColor("#EBFAF9");
        // 2. 清空列表数据
        breakfastList.clear();
        dinnerList.clear();
        lunchList.clear();
        breakfastAppendList.clear();
        dinnerAppendList.clear();
        lunchAppendList.clear();
        // 3. 清空总数
        todayFatValue = 0;
        todayProteinValue = 0;
        todayCarbohydrateValue = 0;
        todayKcalValue = 0;
        tvBreakfastCount.setText(getStr(R.string.yy_no_date));
        tvBreakfastTotal.setVisibility(View.GONE);
        tvDinnerCount.setText(getStr(R.string.yy_no_date));
        tvDinnerTotal.setVisibility(View.GONE);
        tvLunchCount.setText(getStr(R.string.yy_no_date));
        tvLunchTotal.setVisibility(View.GONE);
        tvBreakfastAppendCount.setText(getStr(R.string.yy_no_date));
        tvBreakfastAppendTotal.setVisibility(View.GONE);
        tvDinnerAppendCount.setText(getStr(R.string.yy_no_date));
        tvDinnerAppendTotal.setVisibility(View.GONE);
        tvLunchAppendCount.setText(getStr(R.string.yy_no_date));
        tvLunchAppendTotal.setVisibility(View.GONE);
        tvFoodTips.setText(getStr(R.string.v3_intake_last));
        tvKcal.setTextColor(getResources().getColor(R.color.colorPrimary));
        // 4. 食物卡路里计算
        if (chooseList == null) {
            tvFatValue.setText("0.0" + "g");
            tvProteinValue.setText("0.0" + "g");
            tvCarbohydrateValue.setText("0.0" + "g");
            // 初始化进度显示
            completedView.setProgress(0);
            tvKcal.setText((int) BMR + "");
            breakfastAdapter.notifyDataSetChanged();
            lunchAdapter.notifyDataSetChanged();
            dinnerAdapter.notifyDataSetChanged();
            breakfastAppendAdapter.notifyDataSetChanged();
            lunchAppendAdapter.notifyDataSetChanged();
            dinnerAppendAdapter.notifyDataSetChanged();

            return;
        }
        double breakfastAllCostKcal = 0;
        double lunchAllCostKcal = 0;
        double dinnerAllCostKcal = 0;
        double breakfastAppendAllCostKcal = 0;
        double lunchAppendAllCostKcal = 0;
        double dinnerAppendAllCostKcal = 0;

        for (IndexFoodBean indexFoodBean : chooseList) {
            // Fat, protein and carbohydrate are added exactly as stored per entry, with no weight
            // scaling; each must be a numeric string or parseDouble throws.
            todayFatValue += Double.parseDouble(indexFoodBean.getFat());
            todayProteinValue += Double.parseDouble(indexFoodBean.getProtein());
            todayCarbohydrateValue += Double.parseDouble(indexFoodBean.getCarbohydrate());
            double foodWeight = indexFoodBean.getWeight();
            double kcal = Double.parseDouble(indexFoodBean.getKcal());
            // kcal is per 100 g, scaled by the logged weight and rounded per entry; 150 g of a 120
            // kcal food adds 180. The row label in FoodAdapter.convert uses the same formula, so
            // section totals match their rows.
            todayKcalValue += Math.round((foodWeight * (kcal / 100)));
            double costKcal = Math.round((foodWeight * (kcal / 100)));

            // The type decides the section. The slot code is written back onto the entry so that
            // onItemClick knows which slot an edited entry belongs to. A type outside 1 to 6 still
            // counts in the day totals but appears in no list.
            switch (indexFoodBean.getType()) {
                case 1:// 1早餐
                    indexFoodBean.setAddFoodType("1");
                    breakfastList.add(indexFoodBean);
                    breakfastAllCostKcal += costKcal;
                    break;
                case 2:// 2午餐
                    indexFoodBean.setAddFoodType("2");
                    lunchList.add(indexFoodBean);
                    lunchAllCostKcal += costKcal;
                    break;
                case 3:// 3晚餐
                    indexFoodBean.setAddFoodType("3");
                    dinnerList.add(indexFoodBean);
                    dinnerAllCostKcal += costKcal;
                    break;
                case 4:// 4早餐-加餐
                    indexFoodBean.setAddFoodType("4");
                    breakfastAppendList.add(indexFoodBean);
                    breakfastAppendAllCostKcal += costKcal;
                    break;
                case 5:// 5午餐-加餐
                    indexFoodBean.setAddFoodType("5");
                    lunchAppendList.add(indexFoodBean);
                    lunchAppendAllCostKcal += costKcal;
                    break;
                case 6:// 6晚餐-加餐
                    indexFoodBean.setAddFoodType("6");
                    dinnerAppendList.add(indexFoodBean);
                    dinnerAppendAllCostKcal += costKcal;
                    break;
            }
        }

        tvFatValue.setText(toStringBy1(todayFatValue) + "g");
        tvProteinValue.setText(toStringBy1(todayProteinValue) + "g");
        tvCarbohydrateValue.setText(toStringBy1(todayCarbohydrateValue) + "g");
        // Intake as a percentage of the target, truncated, kept at 100 or below, with anything 0
        // or below shown as 10; a target of 2000 with 500 eaten gives 25.
        int totalProgress = (int) (todayKcalValue / BMR * 100);
        totalProgress = totalProgress > 100 ? 100 : totalProgress;
        totalProgress = totalProgress <= 0 ? 10 : totalProgress;

        // A negative remainder means over target: the ring and labels switch to red and the
        // overage is shown as a positive number, so 2000 eaten against 1800 shows 200.
        int remainKcal = (int) (BMR - todayKcalValue);
        if (remainKcal < 0) {
            completedView.setColor("#F6465C", "#FFA4AB");
            completedView.setBgColor("#FF909B");
            tvFoodTips.setText(getStr(R.string.v3_exceed_standard));
            tvKcal.setTextColor(getResources().getColor(R.color.red_EE3636));
            tvKcal.runWithAnimation(Math.abs(remainKcal));
        } else {
            completedView.setColor("#21C9B7", "#0CA3B5");
            completedView.setBgColor("#EBFAF9");
            tvFoodTips.setText(getStr(R.string.v3_intake_last));
            tvKcal.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvKcal.runWithAnimation(remainKcal);
        }
        completedView.setProgress(totalProgress);
        // 进行列表显示
        if (breakfastList.size() > 0) {
            tvBreakfastCount.setText(getStr(R.string.v3_total_text));
            tvBreakfastTotal.setVisibility(View.VISIBLE);
        }
        if (lunchList.size() > 0) {
            tvLunchCount.setText(getStr(R.string.v3_total_text));
            tvLunchTotal.setVisibility(View.VISIBLE);
        }
        if (dinnerList.size() > 0) {
            tvDinnerCount.setText(getStr(R.string.v3_total_text));
            tvDinnerTotal.setVisibility(View.VISIBLE);
        }
        if (breakfastAppendList.size() > 0) {
            tvBreakfastAppendCount.setText(getStr(R.string.v3_total_text));
            tvBreakfastAppendTotal.setVisibility(View.VISIBLE);
        }
        if (lunchAppendList.size() > 0) {
            tvLunchAppendCount.setText(getStr(R.string.v3_total_text));
            tvLunchAppendTotal.setVisibility(View.VISIBLE);
        }
        if (dinnerAppendList.size() > 0) {
            tvDinnerAppendCount.setText(getStr(R.string.v3_total_text));
            tvDinnerAppendTotal.setVisibility(View.VISIBLE);
        }
        // Totals are set on all six labels, including hidden ones, which show 0kcal if a later
        // reload makes them visible without entries.
        tvBreakfastAppendTotal.setText(Math.round(breakfastAppendAllCostKcal) + unitKcal);
        tvLunchAppendTotal.setText(Math.round(lunchAppendAllCostKcal) + unitKcal);
        tvDinnerAppendTotal.setText(Math.round(dinnerAppendAllCostKcal) + unitKcal);
        tvBreakfastTotal.setText(Math.round(breakfastAllCostKcal) + unitKcal);
        tvLunchTotal.setText(Math.round(lunchAllCostKcal) + unitKcal);
        tvDinnerTotal.setText(Math.round(dinnerAllCostKcal) + unitKcal);

        breakfastAppendAdapter.notifyDataSetChanged();
        lunchAppendAdapter.notifyDataSetChanged();
        dinnerAppendAdapter.notifyDataSetChanged();
        breakfastAdapter.notifyDataSetChanged();
        lunchAdapter.notifyDataSetChanged();
        dinnerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (null != addFoodPopupView && addFoodPopupView.isShow()) return;
        showAddFoodPop();
        isAddFoodMode = false;
        // The adapter's data is cast to ArrayList, which holds because every adapter was built
        // over one of the ArrayList fields.
        ArrayList<IndexFoodBean> data = (ArrayList) adapter.getData();
        foodBean = data.get(position);
        addFoodType = foodBean.getAddFoodType();
        customAddFoodDialog.setAddFoodType(addFoodType, false);
        getP().getFoodDetail(SharePreferenceUtil.getToken(), foodBean.getFoodId());

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (foodBean != null) {
            getP().getFoodDetail(SharePreferenceUtil.getToken(), foodBean.getFoodId());
        }
        getP().getMealFoodList(SharePreferenceUtil.getToken(), currentUser.getId(), currentDate);
        // 查询对应月份天数
        getP().getChooseByMonth(SharePreferenceUtil.getToken(), currentUser.getId(), currentMonth);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * After a delete, posts an IndexMessage so other subscribers can refresh, then reloads the day
     * and the month markings.
     */
    public void delFoodSuccess() {
        Toasty.showToastOk(R.string.v3_delete_ok);
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_FOOD));
        getP().getMealFoodList(SharePreferenceUtil.getToken(), currentUser.getId(), currentDate);
        // 查询对应月份天数
        getP().getChooseByMonth(SharePreferenceUtil.getToken(), currentUser.getId(), currentMonth);
    }

    /**
     * Inner, non-static adapter, so it can use the activity's context, unit text and number
     * formatting.
     */
    public class FoodAdapter extends BaseQuickAdapter<IndexFoodBean, BaseViewHolder> {

        public FoodAdapter(int layoutResId, List<IndexFoodBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexFoodBean indexFoodBean) {
            helper.setText(R.id.tv_food_name, indexFoodBean.getFoodName());
            helper.setText(R.id.tv_food_weight, toStringBy2(indexFoodBean.getWeight()) + "g");
            // Row calories use the same rounded weight × kcal / 100 formula as the section totals.
            helper.setText(R.id.tv_food_kcal, " / " + Math.round(indexFoodBean.getWeight() * (Double.parseDouble(indexFoodBean.getKcal()) / 100)) + unitKcal);
            // Routes taps on the delete icon to onItemChildClick instead of onItemClick.
            helper.addOnClickListener(R.id.iv_delete_food);

            // Loads the food image with 15-pixel rounded corners and the default food image as
            // placeholder and error image.
            RequestOptions radius = RequestOptions.bitmapTransform(new RoundedCorners(15)).error(R.mipmap.default_food_image).placeholder(R.mipmap.default_food_image);
            Glide.with(context).applyDefaultRequestOptions(radius).load(indexFoodBean.getImage()).into((ImageView) helper.getView(R.id.iv_food_image));
            // Makes the divider visible on the last row of the section.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setVisible(R.id.view_line, true);
            }
        }
    }

    /**
     * Forwards a scale reading to the dialog; isFinish tells an intermediate value from the final
     * one.
     */
    public void parserBleData(BleParserEntity bleParserEntity, boolean isFinish) {
        customAddFoodDialog.parserWeighingData(bleParserEntity, isFinish);
    }

    /**
     * 开始测量
     *
     * @param bleParserEntity
     */
    @Override
    public void onMeasure(BleParserEntity bleParserEntity) {
        // Puts the dialog into its measuring state before handing it the live reading.
        customAddFoodDialog.onMeasuring();
        parserBleData(bleParserEntity, false);
    }

    /**
     * 读取数据成功
     *
     * @param bleParserEntity
     */
    @Override
    public void onFinishMeasure(BleParserEntity bleParserEntity) {
        parserBleData(bleParserEntity, true);
    }

    @Override
    protected void onDestroy() {
        // Clears the callbacks held by the shared BleDevicesManager once the activity is
        // destroyed.
        super.onDestroy();
        //移除所有回调
        BleDevicesManager.getInstance().removeAllCallback();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isSelect) {
        // Builds zero-padded parts, so month 3 and day 7 become "03" and "07", matching the
        // "year-MM" form of currentMonth and the "year-MM-dd" form sent as currentDate.
        int month = calendar.getMonth();
        int day = calendar.getDay();
        String m = month + "";
        String d = day + "";
        if (month < 10) {
            m = "0" + month;
        }
        if (day < 10) {
            d = "0" + day;
        }
        // The month markings are refetched only when the selection crosses into another month, but
        // the day's meals are reloaded on every selection.
        if (!(calendar.getYear() + "-" + m).equals(currentMonth)) {
            currentMonth = calendar.getYear() + "-" + m;
            // 查询对应月份天数
            getP().getChooseByMonth(SharePreferenceUtil.getToken(), currentUser.getId(), currentMonth);
        }
        currentDate = calendar.getYear() + "-" + m + "-" + d;
        tvTitle.setText(currentDate);
        getP().getMealFoodList(SharePreferenceUtil.getToken(), currentUser.getId(), currentDate);
        LogUtils.d("onCalendarSelect-isSelect:" + isSelect + "--date:" + calendar.getYear() + m + d);

    }

    @Override
    public void onYearChange(int year) {
        LogUtils.d("onYearChange-isSelect:" + year);

    }

    public void addOrCancelCollectFoodFaile() {

    }

    public void queryDeviceListSuccess(BlueListEntity data) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Deletes the tapped entry by its record id; the list updates when delFoodSuccess reloads
        // the day.
        switch (view.getId()) {
            case R.id.iv_delete_food:
                ArrayList<IndexFoodBean> data = (ArrayList) adapter.getData();
                getP().delChooseFood(SharePreferenceUtil.getToken(), data.get(position).getId());
                break;
        }
    }

    /**
     * 添加或取消收藏成功
     */
    public void addOrCancelCollectFoodSucceed() {
        // Flips the local state only after the server confirms, then lets the dialog update its
        // icon.
        isCollect = !isCollect;
        customAddFoodDialog.addOrCancelCollectFoodSucceed();
    }

    /**
     * 获取食物详情成功
     *
     * @param data
     */
    public void getFoodDetailSucceed(FoodDetailBean data) {
        // A null detail is ignored. Otherwise the logged entry's weight overwrites the fetched
        // one, so the dialog opens with what was recorded. This needs foodBean to be set, which
        // holds because details are only requested for a tapped entry.
        if (data == null) {
            return;
        }
        foodDetailBean = data;
        foodDetailBean.setWeight(foodBean.getWeight());
        // 是否收藏显示
        isCollect = foodDetailBean.getIsCollect() == 1;
        customAddFoodDialog.setFoodDetailBean(foodDetailBean);
    }

    /**
     * 添加餐食成功
     */
    public void addMealSucceed() {
        // 查询对应月份天数
        getP().getChooseByMonth(SharePreferenceUtil.getToken(), currentUser.getId(), currentMonth);
        getP().getMealFoodList(SharePreferenceUtil.getToken(), currentUser.getId(), currentDate);
        Toasty.showToastOk(getStr(R.string.AddSuccess));
    }

    /**
     * After a weight change, notifies other screens through EventBus and reloads the day and month
     * markings.
     */
    public void editChooseFoodWeightSuccess() {
        Toasty.showToastOk(R.string.v3_change_ok);
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_FOOD));
        getP().getMealFoodList(SharePreferenceUtil.getToken(), currentUser.getId(), currentDate);
        // 查询对应月份天数
        getP().getChooseByMonth(SharePreferenceUtil.getToken(), currentUser.getId(), currentMonth);
    }

}
