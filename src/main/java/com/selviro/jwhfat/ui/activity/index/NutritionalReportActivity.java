/*
 * Shows a nutrition report that compares two values of one nutrient, one from the report's meal
 * part and one from its food part, and lists recommended meals. initData reads a user id and a
 * serialized NutrientReportBean from the launch intent, sets up the toolbar and list, then draws
 * the calorie comparison. Tapping the picker icon or the nutrient name opens a five-item drop-down
 * menu, and the chosen position decides which getter pair is passed to initVariable. initVariable
 * parses both strings, picks a verdict text and icon, fills the two value labels and sets the
 * CompletedView progress. getNutrientReportSucceed swaps in a new report and redraws calories.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.NutrientReportBean;
import com.selviro.jwhfat.present.NutritionalReportPresenter;
import com.selviro.jwhfat.ui.adapter.index.RecommendMealAdapter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.CompletedView;

public class NutritionalReportActivity extends BaseActivity<NutritionalReportPresenter> {

    @BindView(R.id.iv_choice)
    ImageView ivChoice;

    @BindView(2131297636)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tasks_view)
    CompletedView tasksView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_left_kaluli)
    TextView tvLeftKaluli;
    @BindView(R.id.tv_right_kaluli)
    TextView tvRightKaluli;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.piangao)
    ImageView piangao;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.rv_choice_recommend)
    RecyclerView rvChoiceRecommend;

    private String token;
    private String userId;
    private String selectTime;

    /**
     * Holds the meal value's whole-number percentage of the meal-plus-food total, as last computed
     * by initVariable.
     */
    private int mCurrentProgress;//当前进度

    private RecommendMealAdapter recommendMealAdapter;
    /**
     * Set from the intent extras and replaced by getNutrientReportSucceed; each menu choice reads
     * whichever report is current, and when it is null a menu choice only changes the title.
     */
    private NutrientReportBean nutrientReportBean;//营养报告

    /**
     * Both the icon and the nutrient name open the same menu, anchored under whichever view was
     * tapped.
     */
    @OnClick({R.id.iv_choice, R.id.tv_name})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choice:
                showPopupMenu(view);
                break;
            case R.id.tv_name:
                showPopupMenu(view);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NutritionalReportActivity_ViewBinding and attaches
        // the click listeners that route both views to OnClick.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        selectTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);

        // These keys must match the ones toNutritionalReportActivity puts into the intent; with no
        // extras the report stays null and nothing is drawn.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("USER_ID");
            nutrientReportBean = (NutrientReportBean) bundle.getSerializable("NUTRIENT_REPORT_BEAN");
        }
        // Runs after the bundle is read because initRvRecommentMeal fills the list from
        // nutrientReportBean.
        initView();

        // The first view shows calories, the same branches as menu position 0: a missing meal or
        // food part counts as "0", so with no food part and a meal of 500 the verdict is the
        // meal-greater case and the progress is 100.
        if (nutrientReportBean != null) {
            if (nutrientReportBean.getMealChooseDto() == null) {
                if (nutrientReportBean.getFoodChooseDto() != null) {
                    initVariable("0", nutrientReportBean.getFoodChooseDto().getKcal(), UnitSwitchHelper.KcalUnitCnStr);
                } else {
                    initVariable("0", "0", UnitSwitchHelper.KcalUnitCnStr);
                }
            } else {
                if (nutrientReportBean.getFoodChooseDto() != null) {
                    initVariable(nutrientReportBean.getMealChooseDto().getKcal(), nutrientReportBean.getFoodChooseDto().getKcal(), UnitSwitchHelper.KcalUnitCnStr);
                } else {
                    initVariable(nutrientReportBean.getMealChooseDto().getKcal(), "0", UnitSwitchHelper.KcalUnitCnStr);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nutritional_report;
    }

    @Override
    public NutritionalReportPresenter newP() {
        return new NutritionalReportPresenter();
    }

    /**
     * Holds the most recently built menu so the click listener can dismiss it; each call to
     * showPopupMenu builds a new one and replaces this reference.
     */
    private PowerMenu powerMenu;

    /**
     * popMenu 菜单
     *
     * @param v
     */
    private void showPopupMenu(View v) {
        // Item order fixes the positions 0 to 4 that onMenuItemClickListener switches on, so
        // adding or reordering items means changing that switch to match.
        powerMenu = new PowerMenu.Builder(this)
                .addItem(new PowerMenuItem(getResources().getString(R.string.Calorie), false))
                .addItem(new PowerMenuItem(getResources().getString(R.string.Protein), false))
                .addItem(new PowerMenuItem(getResources().getString(R.string.Fat), false))
                .addItem(new PowerMenuItem(getResources().getString(R.string.carbohydrate), false))
                .addItem(new PowerMenuItem(getResources().getString(R.string.Water), false))
                .setAnimation(MenuAnimation.DROP_DOWN)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(getResources().getColor(R.color.black_333333))
                .setBackgroundAlpha(0f)
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .build();
        powerMenu.showAsDropDown(v);
    }

    /**
     * Closes the menu, shows the chosen title in tvName, then passes the chosen nutrient's meal
     * value and food value to initVariable, using "0" for whichever part is missing.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            powerMenu.dismiss();
            tvName.setText(item.getTitle());
            switch (position) {
                // Only calories use the kcal unit string; the four other nutrients all use the
                // unit from getWeightUnitStr(7).
                case 0://热量
                    if (nutrientReportBean != null) {
                        if (nutrientReportBean.getMealChooseDto() == null) {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable("0", nutrientReportBean.getFoodChooseDto().getKcal(), UnitSwitchHelper.KcalUnitCnStr);
                            } else {
                                initVariable("0", "0", UnitSwitchHelper.KcalUnitCnStr);
                            }
                        } else {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable(nutrientReportBean.getMealChooseDto().getKcal(), nutrientReportBean.getFoodChooseDto().getKcal(), UnitSwitchHelper.KcalUnitCnStr);
                            } else {
                                initVariable(nutrientReportBean.getMealChooseDto().getKcal(), "0", UnitSwitchHelper.KcalUnitCnStr);
                            }
                        }
                    }

                    break;
                case 1://蛋白质
                    if (nutrientReportBean != null) {
                        if (nutrientReportBean.getMealChooseDto() == null) {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable("0", nutrientReportBean.getFoodChooseDto().getProtein(), UnitSwitchHelper.getWeightUnitStr(7));
                            } else {
                                initVariable("0", "0", UnitSwitchHelper.getWeightUnitStr(7));
                            }
                        } else {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable(nutrientReportBean.getMealChooseDto().getProtein(), nutrientReportBean.getFoodChooseDto().getProtein(), UnitSwitchHelper.getWeightUnitStr(7));
                            } else {
                                initVariable(nutrientReportBean.getMealChooseDto().getProtein(), "0", UnitSwitchHelper.getWeightUnitStr(7));
                            }
                        }
                    }
                    break;
                case 2://脂肪
                    if (nutrientReportBean != null) {
                        if (nutrientReportBean.getMealChooseDto() == null) {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable("0", nutrientReportBean.getFoodChooseDto().getFat(), UnitSwitchHelper.getWeightUnitStr(7));
                            } else {
                                initVariable("0", "0", UnitSwitchHelper.getWeightUnitStr(7));
                            }
                        } else {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable(nutrientReportBean.getMealChooseDto().getFat(), nutrientReportBean.getFoodChooseDto().getFat(), UnitSwitchHelper.getWeightUnitStr(7));
                            } else {
                                initVariable(nutrientReportBean.getMealChooseDto().getFat(), "0", UnitSwitchHelper.getWeightUnitStr(7));
                            }
                        }
                    }
                    break;
                case 3://碳水化合物
                    if (nutrientReportBean != null) {
                        if (nutrientReportBean.getMealChooseDto() == null) {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable("0", nutrientReportBean.getFoodChooseDto().getCarbohydrate(), UnitSwitchHelper.getWeightUnitStr(7));
                            } else {
                                initVariable("0", "0", UnitSwitchHelper.getWeightUnitStr(7));
                            }
                        } else {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable(nutrientReportBean.getMealChooseDto().getCarbohydrate(), nutrientReportBean.getFoodChooseDto().getCarbohydrate(), UnitSwitchHelper.getWeightUnitStr(7));
                            } else {
                                initVariable(nutrientReportBean.getMealChooseDto().getCarbohydrate(), "0", UnitSwitchHelper.getWeightUnitStr(7));
                            }
                        }
                    }
                    break;
                case 4://水
                    if (nutrientReportBean != null) {
                        if (nutrientReportBean.getMealChooseDto() == null) {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable("0", nutrientReportBean.getFoodChooseDto().getWater(), UnitSwitchHelper.getWeightUnitStr(7));
                            } else {
                                initVariable("0", "0", UnitSwitchHelper.getWeightUnitStr(7));
                            }
                        } else {
                            if (nutrientReportBean.getFoodChooseDto() != null) {
                                initVariable(nutrientReportBean.getMealChooseDto().getWater(), nutrientReportBean.getFoodChooseDto().getWater(), UnitSwitchHelper.getWeightUnitStr(7));
                            } else {
                                initVariable(nutrientReportBean.getMealChooseDto().getWater(), "0", UnitSwitchHelper.getWeightUnitStr(7));
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Paints the status-bar spacer and toolbar white with a dark back icon and title before the
     * list is set up.
     */
    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);

        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.nutrition_report);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        initRvRecommentMeal();

    }

    /**
     * The adapter is attached even without a report, so the list is always set up; its data is
     * only filled when a report came with the intent.
     */
    private void initRvRecommentMeal() {
        rvChoiceRecommend.setLayoutManager(new LinearLayoutManager(context));

        recommendMealAdapter = new RecommendMealAdapter(context);
        rvChoiceRecommend.setAdapter(recommendMealAdapter);

        if (nutrientReportBean != null) {
            recommendMealAdapter.setData(nutrientReportBean.getMealChooseList());
        }
    }

    /**
     * 显示数据
     */
    private void initVariable(String firVar, String secVar, String units) {
        // Null or empty strings count as 0 because TextUtils.isEmpty is true for both; any other
        // text that is not a number makes Double.parseDouble throw NumberFormatException.
        double firstVar;
        double secondVar;
        if (!TextUtils.isEmpty(firVar)) {
            firstVar = Double.parseDouble(firVar);
        } else {
            firstVar = 0;
        }
        if (!TextUtils.isEmpty(secVar)) {
            secondVar = Double.parseDouble(secVar);
        } else {
            secondVar = 0;
        }

        // With meal 600 and food 400 the first branch runs, showing the piangdi image and the low
        // text; with 400 and 600 the last branch shows piangao and the height text; equal values
        // hide the image.
        if (firstVar > secondVar) {
            piangao.setVisibility(View.VISIBLE);
            piangao.setImageResource(R.mipmap.piangdi);
            tvResult.setText(context.getString(R.string.result_content_low));
        } else if (firstVar == secondVar) {
            tvResult.setText(context.getString(R.string.result_content_equality));
            piangao.setVisibility(View.GONE);
        } else {
            tvResult.setText(context.getString(R.string.result_content_height));
            piangao.setVisibility(View.VISIBLE);
            piangao.setImageResource(R.mipmap.piangao);
        }

        // The left label shows the food value and the right label the meal value, each rounded to
        // one decimal, so "12.34" with units "g" becomes "12.3g"; an empty input shows "0.0" plus
        // the units.
        if (!TextUtils.isEmpty(secVar)) {
            String secondVariable = String.format("%.1f", Double.parseDouble(secVar));
            tvLeftKaluli.setText(secondVariable + units);
        } else {
            tvLeftKaluli.setText("0.0" + units);
        }
        if (!TextUtils.isEmpty(firVar)) {
            String firstVariable = String.format("%.1f", Double.parseDouble(firVar));
            tvRightKaluli.setText(firstVariable + units);
        } else {
            tvRightKaluli.setText("0.0" + units);
        }
        // Progress is the meal value's share of the total, truncated: 600 and 400 give
        // (int)(100*600/1000) = 60; when both are 0 the division gives NaN and the int cast yields
        // 0.
        double v = firstVar + secondVar;
        int firstPer = (int) (100 * firstVar / v);
        mCurrentProgress = firstPer;
        tasksView.setProgress(mCurrentProgress);
    }

    /**
     * Starts this screen with the extras that initData reads back under the same two keys.
     */
    public static void toNutritionalReportActivity(Activity activity, String userId, NutrientReportBean nutrientReportBean) {
        Router.newIntent(activity)
                .to(NutritionalReportActivity.class)
                .putString("USER_ID", userId)
                .putSerializable("NUTRIENT_REPORT_BEAN", nutrientReportBean)
                .launch();
    }


    /***************************** 网络请求回调 **************************************/
    /**
     * 营养报告获取成功
     *
     * @param nutrientReportBean
     */
    public void getNutrientReportSucceed(NutrientReportBean nutrientReportBean) {
        // Replaces the report and redraws the calorie comparison whatever nutrient the menu
        // currently shows. A missing meal or food part is passed as "0".
        if (nutrientReportBean != null) {
            // A null result is ignored and the previous report stays in place.
            this.nutrientReportBean = nutrientReportBean;
            // Only the comparison is redrawn; the recommended-meal list keeps what
            // initRvRecommentMeal set from the intent's report.
            initVariable(this.nutrientReportBean.getMealChooseDto() != null ? this.nutrientReportBean.getMealChooseDto().getKcal() : "0",
                    this.nutrientReportBean.getFoodChooseDto() != null ? this.nutrientReportBean.getFoodChooseDto().getKcal() : "0", UnitSwitchHelper.KcalUnitCnStr);
        }
    }
}
