/*
 * Shows one user's meal records for a chosen day, grouped into meal slots, with a calorie total
 * and a progress ring. The chosen day lives in selectTime. Each date control (the two arrows, the
 * picker and the calendar dialog) changes it and then asks the presenter for that day's list. The
 * presenter answers through the public Succeed callbacks: the list callback regroups the records,
 * writes the day's total into tvContentCalorie and requests user info, and the user-info callback
 * reads that label back to set the ring. Deleting a record or returning to the screen reloads the
 * list.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.TimePickerView;
import com.lyldding.calendarlibrary.CalendarView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.ChoiceRecommendMealBean;
import com.selviro.jwhfat.bean.MakeMealListBean;
import com.selviro.jwhfat.bean.MealFoodBean;
import com.selviro.jwhfat.bean.NutrientReportBean;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.present.NutritionalPresenter;
import com.selviro.jwhfat.ui.adapter.index.NutritionAdapter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.StringUtil;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.CompletedView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NutritionalActivity extends BaseActivity<NutritionalPresenter> implements CalendarView.OnClickDayListener {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.tv_check_report)
    TextView tvCheckReport;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.rv_nutrition_data)
    RecyclerView rvNutritionData;
    @BindView(R.id.tv_content_Calorie)
    TextView tvContentCalorie;
    /**
     * initView builds one MakeMealListBean per entry, and the list callback fills only the first
     * three, so the array needs at least three names.
     */
    private String[] mealName;//餐次名
    private List<MakeMealListBean> makeMealListBeanList = new ArrayList<>();//营养数据列表
    NutritionAdapter mAdapter;
    private CompletedView mTasksView;
    private int mCurrentProgress;
    private TimePickerView pvTime;
    /**
     * Starts as todayTime, and each date control replaces it and then reloads the list for the new
     * value.
     */
    private String selectTime;//选中的时间
    /**
     * Daily calorie allowance worked out from body weight in GetUserInfoSucceed; it stays 0 until
     * user info arrives.
     */
    private double totalKcal = 0;
    Dialog bottomDialog;
    CalendarView calendar;
    TextView tv_commit;
    private String token;
    private String todayTime;
    /**
     * Stays null when the activity is started without extras, and is passed as-is to every
     * presenter request.
     */
    private String userId;//选择人ID
    private boolean isChoiceRecommend = false;
    private CommitDialog commitDialog;
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        token = SharePreferenceUtil.getLoginUser().getToken();
        // todayTime is fixed at creation and is the value a newly chosen day is compared against
        // to decide whether the label shows R.string.date instead of a date.
        todayTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
        selectTime = todayTime;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("USER_ID");
            Log.e("TOM", "dddddd" + userId);
        }
        // Must be loaded before initView, which creates one slot per name.
        mealName = context.getResources().getStringArray(R.array.meal_name);
        initView();
        // calendar and tv_commit are created in initData, so initData must already have run by
        // this point.
        calendar.setWeekBackgroundColor(getResources().getColor(R.color.white));
        calendar.setSelectBackgroundColor(getResources().getColor(R.color.blue_53ACD6));
        calendar.setSelectTextColor(getResources().getColor(R.color.white));
        calendar.setOnClickDayListener(this);
        // This button only closes the calendar dialog; the tapped day is applied earlier, in
        // onClickDay.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.showCurrentDate(false);
                bottomDialog.dismiss();
                calendar.showSelectedDate(false);
            }
        });
        //查询是否已选择推荐饮食方案
        getP().getIsChoiceRecommend(token,userId,selectTime);
    }


    /**
     * Stores the percentage and pushes it to the ring view.
     */
    private void initVariable(int progress) {
        this.mCurrentProgress = progress;
        mTasksView.setProgress(mCurrentProgress);
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.nutrition_list);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        rvNutritionData.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new NutritionAdapter(context);
        rvNutritionData.setAdapter(mAdapter);
        // A delete tap only sends the record id; the list is reloaded when deleteMealFoodSucceed
        // is called back.
        mAdapter.setOnOperationClickListener(new NutritionAdapter.OnOperstionClickListener() {
            @Override
            public void onDeleteClick(MealFoodBean mealFoodBean) {
                getP().deleteMealFood(token, mealFoodBean.getId());
            }
        });

        // Each slot starts empty with 0 kcal, so every slot is shown even before any data arrives.
        for (int i = 0; i < mealName.length; i++) {
            makeMealListBeanList.add(new MakeMealListBean(mealName[i], 0));
        }
        mAdapter.setData(makeMealListBeanList);

        // The ring view has no binding, so it is looked up by hand here.
        mTasksView = (CompletedView) findViewById(R.id.tasks_view);
        initChoiceRecommend();
    }

    /**
     * Builds the dialog shown by UnSelectRecommend; only its bottom button acts, opening
     * FoodRecommendActivity for the same userId, while the left and right buttons do nothing.
     */
    public void initChoiceRecommend() {
        commitDialog = new CommitDialog(this, getString(R.string.no_dietary_recommendation), false, getString(R.string.cancle), getString(R.string.commit), getString(R.string.commit));
        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onBottomOneClickClick() {//前往页面选择推荐饮食
                Log.e("TOM","userId = "+userId);
                FoodRecommendActivity.toFoodRecommendActivity(NutritionalActivity.this,userId);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so records added on other screens appear without
        // a manual refresh.
        getP().getMealFoodList(token, userId, selectTime);//获取日常饮食记录
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the bottom dialog that holds the CalendarView, stretched to full screen width and
        // pinned to the bottom edge. The view is inflated with a null parent, so it has no layout
        // params until setContentView attaches it; this is why the params are read only
        // afterwards.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        //获取View
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_data_selete, null);
        calendar = contentView.findViewById(R.id.calender);
        tv_commit = contentView.findViewById(R.id.tv_commit);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nutritional;
    }

    @Override
    public NutritionalPresenter newP() {
        return new NutritionalPresenter();
    }

    @OnClick({R.id.img_left, R.id.img_right, R.id.tv_check_report, R.id.tv_date})
    public void OnClick(View v) {
        // Each arrow moves selectTime by one day and reloads. The label shows R.string.date when
        // the new day equals todayTime, and the date string otherwise.
        switch (v.getId()) {
            case R.id.img_left://前一天
                selectTime = DateUtils.getSpecifiedDayBefore(selectTime);
                if (selectTime.equals(todayTime)) {
                    tvDate.setText(R.string.date);
                } else {
                    tvDate.setText(selectTime);
                }
                getP().getMealFoodList(token, userId, selectTime);
                break;
            case R.id.img_right://后一天
                selectTime = DateUtils.getSpecifiedDayAfter(selectTime);
                if (selectTime.equals(todayTime)) {
                    tvDate.setText(R.string.date);
                } else {
                    tvDate.setText(selectTime);
                }
                getP().getMealFoodList(token, userId, selectTime);
                break;
            case R.id.tv_check_report://营养报告
                // Only requests the report; the next screen opens in getNutrientReportSucceed when
                // a non-null report comes back.
                getP().getNutrientReport(token, userId, selectTime);
                break;
            case R.id.tv_date://开始时间选择
                Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                showDateChoice(tvDate, mYear);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void showDateChoice(TextView textView, int mYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mYear);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String newTimeStart = StringUtil.formatDateYMD(date);//获取当前日期
                tvDate.setText(newTimeStart);
                selectTime = newTimeStart;
                if (selectTime.equals(todayTime)) {
                    tvDate.setText(R.string.date);
                } else {
                    tvDate.setText(newTimeStart);
                }
                getP().getMealFoodList(token, userId, selectTime);
            }
        }).setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                //设置标题字体大小
                .setTitleSize(18)
                .setTitleText(getResources().getString(R.string.select_date))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * 选中日期返回
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onClickDay(int year, int month, int day) {
        // Month and day are joined exactly as passed, with no padding, so month 5 and day 7 give a
        // string ending in "-5-7", which becomes selectTime for the reload.
        calendar.showCurrentDate(false);
        tvDate.setText(year + "-" + month + "-" + day);
        selectTime = year + "-" + month + "-" + day;
        getP().getMealFoodList(token, userId, selectTime);
    }

    /**
     * Puts the user id under USER_ID, the key onCreate reads back.
     */
    public static void toNutritionalActivity(Activity activity, String userId) {
        Router.newIntent(activity)
                .to(NutritionalActivity.class)
                .putString("USER_ID", userId)
                .launch();
    }

    //获取营养膳食列表成功后回调
    public void getMealFoodListSucceed(List<MealFoodBean> mealFoodList) {
        //获取个人信息计算卡路里最大摄取值
        getP().GetUserInfo(token, userId);
        // Totals are zeroed and item lists cleared first, so a repeated load does not add to the
        // previous records.
        for (int i = 0; i < makeMealListBeanList.size(); i++) {
            makeMealListBeanList.get(i).setTotalKcal(0);
            if (makeMealListBeanList.get(i).getMealFoodBeanList() != null) {
                makeMealListBeanList.get(i).getMealFoodBeanList().clear();
            }
        }
        if (mealFoodList != null) {
            double totalKcalBreakfast = 0;
            double totalKcalLunch = 0;
            double totalKcalDinner = 0;
            // The record type picks the slot: type 1 goes to slot 0, 2 to slot 1 and 3 to slot 2,
            // and any other type is skipped and not counted. Each totalKcal string is parsed as a
            // double, so slot sums of 300, 250 and 86 show "636.0", while a non-numeric value
            // throws NumberFormatException.
            for (int i = 0; i < mealFoodList.size(); i++) {
                if (mealFoodList.get(i).getType() == 1) {//上午點心
                    makeMealListBeanList.get(0).getMealFoodBeanList().add(mealFoodList.get(i));
                    totalKcalBreakfast += Double.parseDouble(mealFoodList.get(i).getTotalKcal());
                } else if (mealFoodList.get(i).getType() == 2) {//中午點心
                    makeMealListBeanList.get(1).getMealFoodBeanList().add(mealFoodList.get(i));
                    totalKcalLunch += Double.parseDouble(mealFoodList.get(i).getTotalKcal());
                } else if (mealFoodList.get(i).getType() == 3) {//晚上點心
                    makeMealListBeanList.get(2).getMealFoodBeanList().add(mealFoodList.get(i));
                    totalKcalDinner += Double.parseDouble(mealFoodList.get(i).getTotalKcal());
                }
            }
            makeMealListBeanList.get(0).setTotalKcal(totalKcalBreakfast);
            makeMealListBeanList.get(1).setTotalKcal(totalKcalLunch);
            makeMealListBeanList.get(2).setTotalKcal(totalKcalDinner);
            //固定小数点格式，以便之后用 Double.parseDouble 读回
            tvContentCalorie.setText(String.format(Locale.US, "%.1f", totalKcalBreakfast + totalKcalLunch + totalKcalDinner) + "");
            mAdapter.setData(makeMealListBeanList);
        } else {
            // A null list leaves every slot empty with 0 kcal and shows 0.0.
            tvContentCalorie.setText(String.format(Locale.US, "%.1f", 0.0));
            mAdapter.setData(makeMealListBeanList);
        }
    }

    //获取是否已选择推荐饮食方案
    public void getIsChoiceRecommendSucceed(ChoiceRecommendMealBean choiceRecommendMealBean) {
        // Reset first, so a null reply, or one with all three flags false, leaves the flag false.
        isChoiceRecommend = false;
        if(choiceRecommendMealBean != null ){
            if(choiceRecommendMealBean.isIsChooseMorning()||choiceRecommendMealBean.isIsChooseMiddle()
                    ||choiceRecommendMealBean.isIsChooseNight()){
                isChoiceRecommend = true;
            }
        }
    }

    //获取用户基本信息同时计算卡路里最高摄入
    public void GetUserInfoSucceed(SeleteUserInfoBean seleteUserInfoBean) {
        if (seleteUserInfoBean != null) {
            //卡路里摄取参数计算
            double male = 1128 + 13 * seleteUserInfoBean.getWeight();
            totalKcal = male;
            // The day's total is read back from the label, so it must already hold the number
            // written by getMealFoodListSucceed.
            double eatKcal = Double.parseDouble(tvContentCalorie.getText().toString());
            initVariable((int) (eatKcal * 100 / (totalKcal + eatKcal)));
        }
    }

    //获取营养报告
    public void getNutrientReportSucceed(NutrientReportBean nutrientReportBean) {
        // A null report leaves the user on this screen.
        if (nutrientReportBean != null) {
            NutritionalReportActivity.toNutritionalReportActivity(this, userId, nutrientReportBean);
        }
    }

    /**
     * Shows the dialog built in initChoiceRecommend.
     */
    public void UnSelectRecommend() {
        commitDialog.show();
    }

    //删除后，重新获取日常膳食列表
    public void deleteMealFoodSucceed() {
        getP().getMealFoodList(token, userId, selectTime);//获取日常饮食记录
    }
}
