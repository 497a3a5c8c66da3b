/*
 * Shows a nutrition intake screen: initData reads the signed-in user's token and the intent
 * extras, picks a display unit, then asks the presenter for membership status and a seven-day
 * intake curve. The presenter answers through getNutrtionContentCurveSucceed and
 * getMemberByUserSucceed, which fill the summary numbers, show or hide the average, and push
 * parsed points into one page of a five-page line chart pager. A five-column period selector maps
 * each tapped position to a pager page, a dateType code and a start date, then fetches again. The
 * dateType in effect when data returns picks which pager page is redrawn, so selector position,
 * dateType and page index must stay aligned.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.veken.chartview.bean.ChartBean;
import com.ys.module.view.MyViewPager;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.NutrtionContentBean;
import com.selviro.jwhfat.bean.NutrtionTimeBean;
import com.selviro.jwhfat.even.AlipaySucceedEven;
import com.selviro.jwhfat.present.NutritionContentPresenter;
import com.selviro.jwhfat.ui.adapter.index.LineChartViewPagerAdapter;
import com.selviro.jwhfat.ui.adapter.index.NutrtionTimeAdapter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.ChartView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营养成分
 */
public class NutritionContentActivity extends BaseActivity<NutritionContentPresenter> {

    /**
     * Each annotated view field is filled by NutritionContentActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.chart_view_energy)
    ChartView chartViewEnergy;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.num_today)
    TextView numToday;
    @BindView(R.id.num_target)
    TextView numTarget;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.num_each)
    TextView numEach;
    @BindView(R.id.unit_each)
    TextView unitEach;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_unit_center)
    TextView tvUnitCenter;


    /**
     * Backing list for the period selector; initRvTime marks only the first entry as selected.
     */
    List<NutrtionTimeBean> nutrtionTimeBeans = new ArrayList<>();
    /**
     * Labels from R.array.nutrition_times; their count sets how many selector entries are built.
     */
    String[] nutrtionTimes;
    private NutrtionTimeAdapter nutrtionTimeAdapter;
    private String token;
    private Handler Hander;
    private String userId;
    private PowerMenu powerMenu;
    private String startTime;
    private String endTime;
    /**
     * Raw "Type" extra; it becomes the display unit only when the FoodType extra is "unit".
     */
    private String Type;
    private String FoodType;
    private ArrayList<ChartBean> lineChartBeanList = new ArrayList<>();

    /**
     * Sent as the unit argument to the curve request and to HistoryDataActivity; "1" shows calorie
     * labels, any other value shows "g".
     */
    private String type="1";//显示单位，克、千卡
    /**
     * dateType minus one is the pager page that receives returned data, e.g. "3" goes to page 2,
     * the three-month series.
     */
    private String dateType="1";//时间类型，1:7天，2:一个月，3：三个月，4：半年，5：一年

    /**
     * Set to 3, 6 or 12 when the three-month, half-year or one-year period is tapped.
     */
    private int requestTime;//请求参数
    private int postion = 1;
    private int startDayBefore;

    private List<String> xValue=new ArrayList<>();
    private List<Integer> yValue=new ArrayList<>();
    //柱状图X坐标和Y坐标值
    private Map<String, Double> value=new HashMap<>();
    private List<String> kcalList=new ArrayList<>();
    /**
     * True only after getMemberByUserSucceed sees an expiry time later than now.
     */
    private boolean isMember=false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_nutrition_content;
    }

    @Override
    public NutritionContentPresenter newP() {
        return new NutritionContentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before any request so the sticky AlipaySucceedEven subscription is live as
        // the screen starts; onDestroy balances this.
        EventBus.getDefault().register(this);
        token = SharePreferenceUtil.getLoginUser().getToken();
        Hander = new Handler();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("USER_ID");
            Type = extras.getString("Type");
            FoodType = extras.getString("FoodType");
            Log.e("SHAN", "initData: " + Type + "----" + userId);
        }
        // Without FoodType "unit" the Type extra is ignored and type keeps its default "1".
        if("unit".equals(FoodType)){
            type=Type;
        }
        // The three unit labels are kept in step: calorie text for "1", grams for anything else.
        if ("1".equals(type)) {
            tvUnit.setText(R.string.calorie);
            tvUnitCenter.setText(R.string.calorie);
            unitEach.setText(R.string.calorie);
        } else {
            tvUnit.setText("g");
            tvUnitCenter.setText("g");
            unitEach.setText("g");
        }

        // The range ends today, formatted with YMD_SDF, and starts seven days back, matching the
        // first selector entry and pager page 0.
        endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
        startTime = DateUtils.getOldDate(-7);
        initView();

        // Membership is fetched as well, because it decides whether the average intake or the
        // clock icon is shown.
        getP().getMemberByUser(token,userId);
        getP().getNutrtionContentCurve(token, userId, startTime, endTime, type,dateType,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Type = extras.getString("Type");
            FoodType = extras.getString("FoodType");
            Log.e("SHAN", "initData: " + Type + "----" + userId);
        }
        if("unit".equals(FoodType)){
            type=Type;
        }
        if ("1".equals(type)) {
            tvUnit.setText(R.string.calorie);
            tvUnitCenter.setText(R.string.calorie);
            unitEach.setText(R.string.calorie);
        } else {
            tvUnit.setText("g");
            tvUnitCenter.setText("g");
            unitEach.setText("g");
        }
        endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
        startTime = DateUtils.getOldDate(-7);
        Log.e("SHAN", DateUtils.getOldDate(-7));
        getP().getMemberByUser(token,userId);
        getP().getNutrtionContentCurve(token, userId, startTime, endTime, type,dateType,true);
    }

    /**
     * The selector is set up before the charts; initCharViewData also creates the pager adapter
     * that later data updates write into.
     */
    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.color_trans));
        toolBar.setBackground(context.getResources().getDrawable(R.color.color_trans));
        setToolBar(toolBar, true);
        toolBarTitle.setText(R.string.nutrition_content1);
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_more_round);

        initRvTime();

        initCharViewData();
    }

    /**
     * Because the subscription is sticky, an AlipaySucceedEven posted before registration still
     * arrives; it only refreshes membership.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(AlipaySucceedEven even) {
        getP().getMemberByUser(token,userId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化柱状值
     */
    private void initCharViewData() {
        chartViewEnergy.setCutX(false);
        for (int i = 0; i<365; i++) {
            xValue.add((i+1)+"月");
            value.put((i+1)+"月",0.0);
        }
        for (int i = 0; i < 8; i++) {

            yValue.add(2000 * i);
        }

        chartViewEnergy.setValue(value, xValue, yValue);

        initLineChart();
    }

    /**
     * Wraps the entries in one unnamed data set with a 2.5 line width, 4.5 circle size and white
     * 12-point value labels.
     */
    public LineData getLineChartData(List<Entry> data) {
        // 创建LineDataSet对象(属于LineData对象,包含一条线的属性,比如名称,线宽,颜色等)
        LineDataSet lineDataSet=new LineDataSet(data,"");
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleSize(4.5f);
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.white));

        return new LineData(lineDataSet);
    }

    LineChartViewPagerAdapter lineChartViewPagerAdapter;
    List<List<Entry>> allData;
    /**
     * Builds five zero-valued series whose lengths follow the period selector: 7, 30, 91, 183 and
     * 365 points for pages 0 to 4.
     */
    private void initLineChart() {
        allData=new ArrayList<>();
        for (int j = 0; j <5; j++) {
            int XaxisLen=7;
            if (j==1){
                XaxisLen=30;
            }else if (j==2){
                // 30*3+1 = 91 and 30*6+3 = 183 match the 91 and 183 day starts used by selector
                // positions 2 and 3.
                XaxisLen=30*3+1;
            }else if (j==3){
                XaxisLen=30*6+3;
            }else if (j==4){
                XaxisLen=365;
            }
            List<Entry> data=new ArrayList<>();
            for (int i = 0; i < XaxisLen; i++) {
                Entry entry=new Entry(i,0);
                data.add(entry);
            }
            allData.add(data);
        }

        lineChartViewPagerAdapter=new LineChartViewPagerAdapter(this,allData);
        viewPager.setAdapter(lineChartViewPagerAdapter);
        lineChartViewPagerAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping redraws the chosen page from the series held in allData at that index.
                lineChartViewPagerAdapter.updateLineChart(position,allData.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the seven-day page, matching the default dateType "1".
        viewPager.setCurrentItem(0);
    }

    /**
     * 适配时间
     */
    private void initRvTime() {
        nutrtionTimes = context.getResources().getStringArray(R.array.nutrition_times);
        rvTime.setLayoutManager(new GridLayoutManager(context, 5));
        nutrtionTimeAdapter = new NutrtionTimeAdapter(context);
        rvTime.setAdapter(nutrtionTimeAdapter);
        for (int i = 0; i < nutrtionTimes.length; i++) {
            if (i == 0) {
                nutrtionTimeBeans.add(new NutrtionTimeBean(nutrtionTimes[i], true));
            } else {
                nutrtionTimeBeans.add(new NutrtionTimeBean(nutrtionTimes[i], false));
            }
        }
        nutrtionTimeAdapter.setData(nutrtionTimeBeans);
        nutrtionTimeAdapter.setRecItemClick(new RecyclerItemCallback<NutrtionTimeBean, NutrtionTimeAdapter.NutrtionTimeHolder>() {
            @Override
            public void onItemClick(int position, NutrtionTimeBean model, int tag, NutrtionTimeAdapter.NutrtionTimeHolder holder) {
                // The tapped position is used directly as the pager page, so selector order must
                // match the page order built in initLineChart.
                super.onItemClick(position, model, tag, holder);
                isAfterClick=true;
                viewPager.setCurrentItem(position);
                // Each case sets dateType to position plus one and the start to 7, 30, 91, 183 or
                // 365 days back, ending today; positions above 4 change only the pager.
                switch (position) {
                    case 0:
                        dateType="1";
                        startTime = DateUtils.getOldDate(-7);
                        endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                        getP().getNutrtionContentCurve(token, userId, startTime, endTime, type,dateType,true);
                        break;
                    case 1:
                        dateType="2";
                        startTime = DateUtils.getOldDate(-30);
                        endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                        getP().getNutrtionContentCurve(token, userId, startTime, endTime, type,dateType,true);
                        break;
                    case 2:
                        dateType="3";
                        // Longer periods also record requestTime, reset postion to 1 and store the
                        // day offset in startDayBefore.
                        requestTime = 3;
                        postion = 1;
                        startDayBefore = -91;
                        startTime = DateUtils.getOldDate(-91);
                        endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                        getP().getNutrtionContentCurve(token, userId, startTime, endTime, type,dateType,true);
                        break;
                    case 3:
                        dateType="4";
                        requestTime = 6;
                        postion = 1;
                        startDayBefore = -183;
                        startTime = DateUtils.getOldDate(-183);
                        endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                        getP().getNutrtionContentCurve(token, userId, startTime, endTime, type,dateType,true);
                        break;
                    case 4:
                        dateType="5";
                        requestTime = 12;
                        postion = 1;
                        startDayBefore = -365;
                        startTime = DateUtils.getOldDate(-365);
                        endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                        getP().getNutrtionContentCurve(token, userId, startTime, endTime, type,dateType,true);
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding happens here, so the view fields exist before initData uses them; the stored
        // unit preference is reset to "1" on each creation.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SharePreferenceUtil.saveUnit("1");
    }

    /**
     * Launches with only USER_ID; with no FoodType extra the unit stays "1".
     */
    public static void toNutritionContentActivity(Activity activity, String userId) {
        Router.newIntent(activity).to(NutritionContentActivity.class).putString("USER_ID", userId).launch();
    }

    /**
     * Launches with the unit extras; Type takes effect only when FoodType is "unit".
     */
    public static void toNutritionContentActivity(Activity activity, String userId, String Type, String FoodType) {
        Router.newIntent(activity).to(NutritionContentActivity.class)
                .putString("USER_ID", userId)
                .putString("Type", Type)
                .putString("FoodType", FoodType)
                .launch();
    }

    @OnClick({R.id.iv_right, R.id.iv_clock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                showPopupMenu(view);
                break;
            case R.id.iv_clock:
                // Records "NutritionContent" as the buy space before opening the membership screen
                // with "buy".
                SharePreferenceUtil.setBuySpace("NutritionContent");
                VipEnterActivity.toVipEnterActivity(this,"buy");
                break;
        }
    }

    /**
     * Builds a new two-item drop-down each time and keeps it in powerMenu so the click listener
     * can dismiss it.
     */
    private void showPopupMenu(View mView) {
        powerMenu = new PowerMenu.Builder(this)
                .addItem(new PowerMenuItem(getResources().getString(R.string.unit_change), false))
                .addItem(new PowerMenuItem(getResources().getString(R.string.history_data), false))
                .setAnimation(MenuAnimation.DROP_DOWN)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(getResources().getColor(R.color.black_333333))
                .setBackgroundAlpha(0)
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .build();
        powerMenu.showAsDropDown(mView);
    }

    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            // The menu is dismissed before navigating; position 0 opens unit change and position 1
            // opens history with the current unit.
            powerMenu.dismiss();
            switch (position) {
                case 0:
                    UnitChangeActivity.toUnitChangeActivity(NutritionContentActivity.this, userId);
                    break;
                case 1:
                    HistoryDataActivity.toHistoryDataActivity(NutritionContentActivity.this, userId,type);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Truncates a decimal string to one digit after the point without rounding: "12.345" has its
     * point at 2 and length 6, 2 <= 4, so it becomes substring(0,4) = "12.3".
     */
    private String setValue(String value) {
        // Null or empty values show as "0.0"; strings without a point, or ending in a point such
        // as "12.", are returned unchanged.
        if(TextUtils.isEmpty(value)){
            return "0.0";
        }else{
            if(value.lastIndexOf('.') != -1){
                //小数点后至少有一位时，只保留一位小数
                if(value.lastIndexOf('.') <= value.length() - 2){
                    value = value.substring(0,value.lastIndexOf('.')+2);
                }
            }
        }
        return value;
    }

    List<Entry> lineChartData=new ArrayList<>();
    /**
     * A null bean changes nothing; otherwise the three totals are shown, then the data list, if
     * present, is drawn on the current period's page.
     */
    public void getNutrtionContentCurveSucceed(NutrtionContentBean bean,boolean isAll) {
        if(bean!=null){
            numToday.setText(setValue(bean.getTodayKcal()));//今天摄入
            numTarget.setText(setValue(bean.getTargetKcal()));//目标热量
            numEach.setText(setValue(bean.getAvgKcal()));//平均摄入

            if (bean.getData()!=null){
                initCharViewData(bean.getData(),isAll);
            }
        }
    }

    public void getMemberByUserSucceed(String s) {
        // s is read as an expiry time in "yyyy-MM-dd HH:mm:ss"; an empty value or one not later
        // than now shows the clock icon and hides the average.
        if (TextUtils.isEmpty(s)){
            ivClock.setVisibility(View.VISIBLE);
            numEach.setVisibility(View.GONE);
            unitEach.setVisibility(View.GONE);
            isMember=false;
        }else{
            // Equality with the current time counts as expired, because the test is <=.
            if (DateUtils.getTimeMillis(s, "yyyy-MM-dd HH:mm:ss")<=System.currentTimeMillis()){
                ivClock.setVisibility(View.VISIBLE);
                numEach.setVisibility(View.GONE);
                unitEach.setVisibility(View.GONE);
                isMember=false;
            }else{
                isMember=true;
                ivClock.setVisibility(View.GONE);
                numEach.setVisibility(View.VISIBLE);
                unitEach.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Turns each data item into a point at x = its index; an empty kcal becomes 0, and a
     * non-numeric one makes Float.parseFloat throw.
     */
    private void initCharViewData(List<NutrtionContentBean.DataBean> data,boolean isAll){

        if (data==null){
            return;
        }
        System.out.println("----------dataBeans.size() "+data.size());
        List<Entry> resultData=new ArrayList<>();//绘图数据
        for (int i = 0; i < data.size(); i++) {
            if(TextUtils.isEmpty(data.get(i).getKcal())){
                resultData.add(new Entry(i,0));
            }else{
                resultData.add(new Entry(i,Float.parseFloat(data.get(i).getKcal())));
            }
        }


        // The page comes from dateType, not from the pager's current item, e.g. dateType "5"
        // updates page 4.
        lineChartViewPagerAdapter.updateLineChart(Integer.parseInt(dateType)-1,resultData);
    }
    boolean isAfterClick=false;
}
