/*
 * Drives a food-weighing home screen: a gram weight, typed in or taken from a paired Bluetooth
 * scale, fills a progress ring and scales the chosen food's nutrition values by weight/100. A
 * popup picks the family member whose id (userId) the sport list, meal booking and the linked
 * screens all use. initData must run first, because it builds the popup, the sport adapter and the
 * meal date picker that later clicks and callbacks use. Presenter results come back through
 * SeletedUserInfo, getSportListSucceed, getSportListFaile and addMealSucceed. Scale readings
 * arrive in handleMessage, which hops to the UI thread and writes into the same weight field, so
 * they pass through the field's text watcher like typed input.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.bean.SeletedUserBean;
import com.selviro.jwhfat.bean.SportListBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.even.UserInfoEven;
import com.selviro.jwhfat.present.SelectUserPresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.index.BindAccountActivity;
import com.selviro.jwhfat.ui.activity.index.BindAccountNoQrActivity;
import com.selviro.jwhfat.ui.activity.index.FoodDetailActivity;
import com.selviro.jwhfat.ui.activity.index.FoodLibraryActivity;
import com.selviro.jwhfat.ui.activity.index.FoodRecommendActivity;
import com.selviro.jwhfat.ui.activity.index.HealthReportActivity;
import com.selviro.jwhfat.ui.activity.index.IllnessAssessActivity;
import com.selviro.jwhfat.ui.activity.index.NutritionalActivity;
import com.selviro.jwhfat.ui.activity.index.SportDetailActivity;
import com.selviro.jwhfat.ui.activity.index.SportPlanActivity;
import com.selviro.jwhfat.ui.adapter.index.SportAdapter;
import com.selviro.jwhfat.ui.adapter.index.WeightTargetActivity;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.MeasureDataObserver;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.Softkeyboardlistener;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.ChoicePopupWindow;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CircularRingView;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.MakeMealDatePicker;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends BaseFragment<SelectUserPresenter> implements MeasureDataObserver.MeasureCallback {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_state_bluetooth)
    TextView tvStateBluetooth;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.crv_scale)
    CircularRingView crvScale;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_to_zero)
    TextView tvToZero;
    @BindView(R.id.tv_food_choice)
    TextView tvFoodChoice;

    @BindView(R.id.tv_name_balance)
    TextView tvNameBalance;
    @BindView(R.id.tv_make_meal)
    TextView tvMakeMeal;
    @BindView(R.id.content_calorie)
    TextView contentCalorie;
    @BindView(R.id.content_protein)
    TextView contentProtein;
    @BindView(R.id.content_axunge)
    TextView contentAxunge;
    @BindView(R.id.content_carbohydrate)
    TextView contentCarbohydrate;
    @BindView(R.id.more_nutrition)
    TextView moreNutrition;
    @BindView(R.id.tv_nutrition_analyze)
    TextView tvNutritionAnalyze;
    @BindView(R.id.rv_sport)
    RecyclerView rvSport;
    @BindView(R.id.sport_more)
    TextView sportMore;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sport)
    TextView tvSport;
    @BindView(R.id.nutrition_analyze)
    TextView nutritionAnalyze;
    @BindView(R.id.health_report)
    TextView healthReport;
    @BindView(R.id.tv_add_food)
    TextView tvAddFood;
    @BindView(R.id.iv_food_recommend)
    RelativeLayout ivFoodRecommend;
    @BindView(R.id.weight_target)
    TextView weightTarget;
    @BindView(R.id.illness_assess)
    TextView illnessAssess;
    @BindView(R.id.cv_nutrition)
    CardView cvNutrition;
    @BindView(R.id.ll_food)
    LinearLayout llFood;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_nutrition_analyze)
    RelativeLayout rlNutritionAnalyze;
    @BindView(R.id.rl_health_report)
    RelativeLayout rlHealthReport;
    @BindView(R.id.rl_illness_assess)
    RelativeLayout rlIllnessAssess;
    @BindView(R.id.rl_weight_target)
    RelativeLayout rlWeightTarget;
    @BindView(R.id.root_view)
    View rootView;

    private Calendar selectedCalender;
    Unbinder unbinder;
    /**
     * Food picked in the food library. It is null until setFoodBean runs and is cleared again by
     * setType("login"). Its nutrient strings are treated as amounts per 100 units of weight.
     */
    private FoodListBean.ListBean choiceFoodBean;
    private ChoicePopupWindow choicePopupWindow;
    /**
     * page and rows are passed to SelectUser. onResume resets page to 1 on every resume.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * Request code for the QR scanner that onAddClick starts. onActivityResult only handles
     * results that carry this code.
     */
    private int scanCode = 1;
    /**
     * Token read once in initData and used for sport and meal requests. SelectUser calls instead
     * read the login user's token again on each call.
     */
    private String token;
    /**
     * Id of the member now shown in the header. onSelectMember and SeletedUserInfo set it, and
     * sport, meal and navigation calls all pass it.
     */
    private String userId;
    private SportAdapter sportAdapter;
    private String scanResult;
    /**
     * Starts true. Each accepted onMeasure reading sets it to false, and the first accepted
     * onFinishMeasure sets it back to true, so the finish sequence runs once per weighing.
     */
    private boolean isMeasureFinish = true;
    /**
     * Weight unit setting read in initData. Code 2 maps to conversion index 5 and code 4 to index
     * 6. Any other code uses index 1 in handleMessage and the gram label here.
     */
    private SpUnit.Unit unit = null;
    /**
     * True only until the first onResume finishes, so only the first member-list load selects the
     * logged-in member automatically.
     */
    private boolean isFirstonResume = true;
    private MakeMealDatePicker customDatePicker;
    private TimePickerView pvTime;
    RequestOptions options_head;
    /**
     * Shared limit: the ring's maximum and the largest value the weight field accepts.
     */
    private int maxScale = 15000;
    private String memberOverTime;
    private CommitDialog commitDialog;
    /**
     * True when the selected member's current weight string is non-empty. It gates the
     * illness-assessment and health-report screens.
     */
    private boolean isHaveHeight;
    int cvNutritionHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Avatar requests show the loading image while fetching and fall back to the default head
        // image on error.
        options_head = new RequestOptions()
                .error(R.mipmap.ic_head)
                .placeholder(R.mipmap.gif_loading);
        token = SharePreferenceUtil.getLoginUser().getToken();
        unit = SpUnit.readShareMember(getActivity());
        Log.e("SHAN", "initData: " + unit.getWeightUnit());
        // Sets the unit label from the saved setting. The last branch (kg or any other code)
        // labels the field in grams, matching the weight/100 scaling used for nutrition.
        if (unit.getWeightUnit() == 2) {//lb
            tvUnit.setText(UnitSwitchHelper.getWeightUnitStr(5));
        } else if (unit.getWeightUnit() == 4) {//斤
            tvUnit.setText(UnitSwitchHelper.getWeightUnitStr(6));
        } else {//kg
            tvUnit.setText("g");
        }
        // initView must run before DatePicker and before any click, because it creates the popup
        // and the adapter that the member callbacks update.
        initView();
        DatePicker();
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnresume = true;
        Log.e("SHAN", "ooooooo" + isFirstonResume);
        //刷新运动
        page = 1;
        getP().SelectUser(SharePreferenceUtil.getLoginUser().getToken(), isFirstonResume,page,rows);
        isFirstonResume = false;
    }

    /**
     * EventBus delivers this on the main thread. It reloads the first page of the sport list (rows
     * 2) for the current userId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UserInfoEven even) {
        Log.e("SHAN", "我收到了修改个人信息的Event");
        getP().getSportList(token, userId, 1, 2);
    }

    public void removeHandler() {
        Log.e("观察者", "debug==移除service=======>");
        // The callback is cleared before the shared observer is stopped, so this fragment stops
        // taking readings.
        MeasureDataObserver.getInstance().setMeasureCallback(null);
        MeasureDataObserver.getInstance().stop();
    }

    /**
     * Stores the picked food and recomputes nutrition from the current weight text with two
     * decimals, while the text watcher uses one. Example: kcal "52" at weight 150 gives 52 × 150 /
     * 100 = "78.00". If the weight text is empty, only the food label changes.
     */
    public void setFoodBean(FoodListBean.ListBean choiceFoodBean) {
        this.choiceFoodBean = choiceFoodBean;
        tvFoodChoice.setText(choiceFoodBean.getFoodName());
        String s = etWeight.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            double weight = Double.parseDouble(s);
            if (choiceFoodBean.getKcal() != null) {
                contentCalorie.setText(""+String.format("%.2f", Double.parseDouble(choiceFoodBean.getKcal()) * weight / 100));
                contentProtein.setText(""+String.format("%.2f", Double.parseDouble(choiceFoodBean.getProtein()) * weight / 100));
                contentAxunge.setText(""+String.format("%.2f", Double.parseDouble(choiceFoodBean.getFat()) * weight / 100));
                contentCarbohydrate.setText(""+String.format("%.2f", Double.parseDouble(choiceFoodBean.getCarbohydrate()) * weight / 100));
            }
        }
    }

    /**
     * Reloads the first page of the sport list (rows 2) for the current userId.
     */
    public void getSportList(){
        getP().getSportList(token,userId,1,2);
    }

    /**
     * Reloads the member list with isFirstLoad true, so SeletedUserInfo selects the logged-in
     * member again and refreshes the expiry time along with the header.
     */
    public void getMemberOverTime() {
        getP().SelectUser(SharePreferenceUtil.getLoginUser().getToken(), true,page,rows);
    }

    /**
     * Only the value "login" has any effect. It drops the chosen food, resets the label and the
     * four nutrient fields to "0.0", and reselects the logged-in member. The null checks let it
     * run when the views are not bound; the food reset and the reload happen either way.
     */
    public void setType(String type){
        if ("login".equals(type)){
            Log.e("SHAN","login  ==== type");
            this.choiceFoodBean = null;
            if (tvFoodChoice != null){
                tvFoodChoice.setText(context.getString(R.string.food_choice));
            }
            getP().SelectUser(SharePreferenceUtil.getLoginUser().getToken(), true,page,rows);
            if (contentCalorie != null) {
                contentCalorie.setText("0.0");
            }
            if (contentProtein != null) {
                contentProtein.setText("0.0");
            }
            if (contentAxunge != null) {
                contentAxunge.setText("0.0");
            }
            if (contentCarbohydrate != null) {
                contentCarbohydrate.setText("0.0");
            }
        }
    }

    private void initView() {
        //判断当前设备是否存在
        if (SharePreferenceUtil.getBleDeviceData() != null) {
            List<BleDevice> deviceList = Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BleDevice[0]));
            if (deviceList != null && deviceList.size() > 0) {
                for (int i = 0; i < deviceList.size(); i++) {
                    if (deviceList.get(i).getDeviceType() == 0) {
                        tvStateBluetooth.setVisibility(View.GONE);
                    }
                }
            }
        }
        // The ring's range runs from 0 to maxScale, and it starts empty.
        crvScale.setMax(maxScale);
        Log.e("SHAN", "setNowPro --------------------------> 11111111");
        crvScale.setNowPro(0);
        choicePopupWindow = new ChoicePopupWindow(getActivity());
        // Add opens the QR scanner. Selecting a member switches the header, the sport list, the
        // expiry time and userId to that member. The sport list request uses the bean's id
        // directly, because userId is only updated a few lines later.
        choicePopupWindow.setOnOperationClickListener(new ChoicePopupWindow.OnOperationClickListener() {
            @Override
            public void onAddClick() {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, scanCode);
            }

            @Override
            public void onSelectMember(SeletedUserBean.ListBean bean) {
                Glide.with(context).load(bean.getAvatar()).apply(options_head).into(ivHead);
                tvName.setText(bean.getNickName());
                getP().getSportList(token, bean.getId(), 1, 2);
                memberOverTime = bean.getMemberOverTime();
                sportAdapter.setMemberOverTime(memberOverTime);
                userId = bean.getId();
                if (TextUtils.isEmpty(bean.getCurrentWeight())) {
                    isHaveHeight = false;
                } else {
                    isHaveHeight = true;
                }
            }
        });
        // Restores full window alpha after the popup, undoing the 0.5 set when it opened.
        choicePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1F);
            }
        });
        // Two-column grid. Nested scrolling is turned off so the outer scroll container moves the
        // grid.
        rvSport.setLayoutManager(new GridLayoutManager(context, 2));
        rvSport.setNestedScrollingEnabled(false);
        sportAdapter = new SportAdapter(context, memberOverTime);
        rvSport.setAdapter(sportAdapter);
        // Opens the sport detail for the tapped item and the currently selected member.
        sportAdapter.setRecItemClick(new RecyclerItemCallback<SportListBean.ListBean, SportAdapter.SportHolder>() {
            @Override
            public void onItemClick(int position, SportListBean.ListBean model, int tag, SportAdapter.SportHolder holder) {
                super.onItemClick(position, model, tag, holder);
                SportDetailActivity.toSportDetailActivity(getActivity(), model.getId(), userId);
            }
        });
        // 键盘监听
        Softkeyboardlistener.setListener(rootView, mSoftKeyBoardChangeListener);
        // Keeps nutrition, ring and cap in step with every edit, typed or written by
        // handleMessage. The setText calls inside onTextChanged run this watcher again with the
        // new text.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." or "0" typed first becomes "0.". The re-entrant call then parses "0."
                // as 0.0. The cursor only moves to the end when a food has been chosen.
                if (start == 0 && (".".equals(s.toString()) || "0".equals(s.toString()))) {
                    etWeight.setText("0.");
                    if (!context.getString(R.string.food_choice).equals(tvFoodChoice.getText().toString())) {
                        etWeight.setSelection(etWeight.getText().toString().length());
                    }
                }
                // Any parseable text updates the ring. Nutrition also updates when a food with
                // kcal is set, for example 200 with protein "3.5" shows 3.5 × 200 / 100 = "7.0".
                // Empty text zeroes the nutrients but leaves the ring at its last value.
                if (!TextUtils.isEmpty(s) && !".".equals(s.toString())) {
                    double weight = Double.parseDouble(s.toString());
                    if (choiceFoodBean != null) {
                        if (choiceFoodBean.getKcal() != null) {
                            contentCalorie.setText(""+String.format("%.1f", Double.parseDouble(choiceFoodBean.getKcal()) * weight / 100));
                            contentProtein.setText(""+String.format("%.1f", Double.parseDouble(choiceFoodBean.getProtein()) * weight / 100));
                            contentAxunge.setText(""+String.format("%.1f", Double.parseDouble(choiceFoodBean.getFat()) * weight / 100));
                            contentCarbohydrate.setText(""+String.format("%.1f", Double.parseDouble(choiceFoodBean.getCarbohydrate()) * weight / 100));
                        }
                    }
                    Log.e("SHAN", "setNowPro --------------------------> 22222");
                    crvScale.setNowPro((float) weight);
                } else {
                    contentCalorie.setText("0.0");
                    contentProtein.setText("0.0");
                    contentAxunge.setText("0.0");
                    contentCarbohydrate.setText("0.0");
                }
                // Values above maxScale are replaced by it. For example, typing 15001 rewrites the
                // text to "15000", and the re-entrant call sets the ring to 15000.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!".".equals(s.toString())) {
                        if (Double.parseDouble(s.toString()) > maxScale) {
                            etWeight.setText("" + maxScale);
                            if (!context.getString(R.string.food_choice).equals(tvFoodChoice.getText().toString())) {
                                etWeight.setSelection(etWeight.getText().toString().length());
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isShow records whether the fragment is visible to the user. The keyboard listener needs
        // both isShow and isOnresume to be true before it shows the food prompt.
        if (isVisibleToUser)   {
            isShow = true;
        }else {
            isShow = false;
        }
    }

    /**
     * True between onResume and onPause.
     */
    boolean isOnresume = false;

    @Override
    public void onPause() {
        super.onPause();
        isOnresume = false;
    }

    /**
     * Arguments are passed on as left, top, right, bottom. The cast needs the view's parent to be
     * a RelativeLayout.
     */
    private void setViewMargin(View view, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public SelectUserPresenter newP() {
        return new SelectUserPresenter();
    }

    /**
     * Always attaches an empty argument bundle.
     */
    public static IndexFragment newInstance() {
        IndexFragment indexFragment = new IndexFragment();
        indexFragment.setArguments(new Bundle());
        return indexFragment;
    }



    /**
     * Shows the given user's avatar, with the same loading and error images as elsewhere, and
     * their nickname in the header.
     */
    public void getUserInfo(UserInfoBean bean){
        Glide.with(context)
                .load(bean.getAvatar())
                .apply(options_head)
                .into(ivHead);
        tvName.setText(bean.getNickName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The local rootView is the view built by the base class. It is separate from the bound
        // rootView field, which the keyboard listener watches.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from the scanner only. A non-empty "codedContent" string opens account
        // binding with the scanned text. Result code 11 opens binding without a code. The two
        // checks are independent, so both screens can open.
        if (requestCode == scanCode) {
            //处理扫描结果
            if (null != data) {
                scanResult = data.getStringExtra("codedContent");
                Log.e("SHAN", "我是接受到的返回结果" + scanResult);
                if (!TextUtils.isEmpty(scanResult)) {
                    BindAccountActivity.toBindAccountActivity(getActivity(), scanResult);
                }

            }
            if (resultCode == 11) {
                BindAccountNoQrActivity.toBindAccountNoQrActivity(getActivity());
            }
        }
    }

    /**
     * Sets the whole window's alpha to bgcolor and adds the dim-behind flag. It is called with 0.5
     * when the member popup opens and with 1 when it closes.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @SuppressLint("ResourceType")
    @OnClick({2131296671, 2131297448, 2131297468, 2131297060, 2131297094, 2131297062, 2131297185, 2131296893,
            2131296669, 2131297071, 2131297393, 2131297560, 2131297430, 2131297301})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The header avatar and the header name open the
        // member popup just below the tapped view, shifted 5 px left.
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.tv_name:
                darkenBackground(0.5f);
                choicePopupWindow.setOutsideTouchable(true);
                choicePopupWindow.showAsDropDown(view, -5, 0);
                break;
            case R.id.sport_more:
                SportPlanActivity.toSportActivity(getActivity(), userId, memberOverTime);
                break;
            case R.id.tv_back:
                startActivity(new Intent(getActivity(), IndexActivity.class));
                break;
            case R.id.tv_food_choice:
                FoodLibraryActivity.toFoodLibraryActivity(getActivity(), "index");
                break;
            case R.id.tv_make_meal:
                // Booking a meal needs a chosen food and a non-zero weight. Since "0." parses to
                // 0, a field holding only the auto-inserted "0." counts as missing and shows the
                // weight prompt.
                if (context.getString(R.string.food_choice).equals(tvFoodChoice.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_food), "food");
                    return;
                }
                if (TextUtils.isEmpty(etWeight.getText().toString()) || Double.parseDouble(etWeight.getText().toString()) == 0) {
                    showErrorDialog(context.getResources().getString(R.string.please_input_weight), "weight");
                    return;
                }
                // Opens the meal picker at the current time, formatted with DateUtils.YMD_SDF. The
                // handler built in DatePicker decides whether to add the meal.
                customDatePicker.show(DateUtils.FormatHM("" + System.currentTimeMillis(), DateUtils.YMD_SDF));
                break;
            case R.id.more_nutrition:
                // Food details need a chosen food. Without one, the same auto-closing food prompt
                // appears.
                if (context.getString(R.string.food_choice).equals(tvFoodChoice.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_food), "food");
                    return;
                }
                FoodDetailActivity.toFoodDetailActivity(getActivity(), choiceFoodBean, "element", userId);
                break;
            case R.id.iv_food_recommend:
                FoodRecommendActivity.toFoodRecommendActivity(getActivity(), userId);
                break;
            case R.id.tv_to_zero:
                // Empties the weight field as well. The watcher then zeroes the nutrients, and the
                // ring is reset here because empty text does not reset it.
                crvScale.setNowPro(0);
                etWeight.setText("");
                Log.e("SHAN", "setNowPro --------------------------> 3333333");
                break;
            case R.id.rl_illness_assess:
                // Opens the illness assessment only when the member has a weight. Otherwise a
                // two-button dialog offers the weight-target screen on the right button, and the
                // left button just closes it.
                if (isHaveHeight) {
                    IllnessAssessActivity.toIllnessAssessActivity(getActivity(), userId);
                } else {
                    commitDialog = new CommitDialog(context, "您还没有填写个人体重现在进行填写？", true,
                            getResources().getString(R.string.cancel_text),
                            getResources().getString(R.string.commit),
                            getResources().getString(R.string.commit));
                    commitDialog.show();
                    commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
                        @Override
                        public void onLeftClick() {
                            commitDialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            startActivity(new Intent(context, WeightTargetActivity.class));
                            commitDialog.dismiss();
                        }

                        @Override
                        public void onBottomOneClickClick() {

                        }
                    });
                }
                break;
            case R.id.rl_health_report:
                // Same rule and dialog as the illness assessment, but for the health report.
                if (isHaveHeight) {
                    HealthReportActivity.toHealthReportActivity(getActivity(), userId);
                } else {
                    commitDialog = new CommitDialog(context, "您还没有填写个人体重现在进行填写？", true,
                            getResources().getString(R.string.cancel_text),
                            getResources().getString(R.string.commit),
                            getResources().getString(R.string.commit));
                    commitDialog.show();
                    commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
                        @Override
                        public void onLeftClick() {
                            commitDialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            startActivity(new Intent(context, WeightTargetActivity.class));
                            commitDialog.dismiss();
                        }

                        @Override
                        public void onBottomOneClickClick() {

                        }
                    });
                }
                break;
            case R.id.rl_weight_target:
                WeightTargetActivity.toWeightTargetActivity(getActivity(), userId);
                break;
            case R.id.rl_nutrition_analyze:
                NutritionalActivity.toNutritionalActivity(getActivity(), userId);
                break;
            default:
                break;
        }
    }



    private void showErrorDialog(String strTips, final String type) {
        // Builds a dialog with only a bottom button. It is a local dialog, separate from the
        // commitDialog field. "relation" switches on relation mode, and "food" makes the bottom
        // button open the food library.
        CommitDialog commitDialog = new CommitDialog(getActivity(), strTips, false, "", "", context.getString(R.string.commit));
        if ("relation".equals(type)) {
            commitDialog.setRelation(true);
        } else if ("food".equals(type)) {
            commitDialog.setBottomBtnGone(false);
        }
        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onBottomOneClickClick() {
                switch (type) {
                    case "food":
                        FoodLibraryActivity.toFoodLibraryActivity(getActivity(), "index");
                        break;
                }
            }
        });
        commitDialog.show();
        // Only the food prompt closes itself, after 3000 ms. The timer cancels itself once that
        // single task has run.
        if ("food".equals(type)) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    commitDialog.dismiss();
                    timer.cancel();
                }
            }, 3000);
        }
    }

    // 键盘监听
    boolean isOncreate = true;
    boolean isShow = false;
    /**
     * The first keyboard show hides the keyboard through the window's decor view, if it exists.
     * Later shows display the food prompt when no food is chosen, but only while the fragment is
     * both visible and resumed. Keyboard hide does nothing.
     */
    Softkeyboardlistener.OnSoftKeyBoardChangeListener mSoftKeyBoardChangeListener = new Softkeyboardlistener.OnSoftKeyBoardChangeListener() {

        @Override
        public void keyBoardShow(int height) {
                if (isOncreate){
                    isOncreate = false;
                    final InputMethodManager imm = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    final View view = getActivity().getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }else {
                    if (isShow && isOnresume){
                        if (context.getString(R.string.food_choice).equals(tvFoodChoice.getText().toString())) {
                            showErrorDialog(context.getResources().getString(R.string.please_choice_food), "food");
                        }
                    }
                }
            }

        @Override
        public void keyBoardHide(int height) {
        }
    };

    /**
     * Checks whether when falls on the same year, month and day of the month as now, with both
     * read in the Asia/Shanghai time zone. For example, passing System.currentTimeMillis() returns
     * true.
     */
    public static boolean isToday(long when) {
        Time t = new Time("Asia/Shanghai");
        t.set(when);
        int caYear = t.year;
        int caMonth = t.month;
        int caDay = t.monthDay;
        Time t1 = new Time("Asia/Shanghai");
        t1.set(System.currentTimeMillis());
        return (caYear == t1.year && caMonth == t1.month && caDay == t1.monthDay);

    }

    /**
     * Builds the meal picker once. The handler receives the picked time and a meal type, then
     * parses characters 10 to 15 of the time with the HH:mm format.
     */
    private void DatePicker() {
        //餐点
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String date = sdf.format(new java.util.Date());
        Log.d("yyyyy", date + "type = " + date + "===");
        customDatePicker = new MakeMealDatePicker(getActivity(), new MakeMealDatePicker.ResultHandler() {
            @Override
            public void handle(String time, int type) {
                String substring = time.substring(10, 16);
                Log.d("yyyyy", substring + "type = " + type + "===");
                try {
                    Date curDate = sdf.parse(substring);
                    Date breakStartTime = sdf.parse("06:30");
                    Date breakEndTime = sdf.parse("08:30");
                    Date dinnerStartTime = sdf.parse("11:30");
                    Date dinnerEndTime = sdf.parse("13:30");
                    Date supperStartTime = sdf.parse("18:30");
                    Date supperEndTime = sdf.parse("20:00");

                    // A time strictly inside any of the three windows adds the meal, whatever its
                    // type. Otherwise types 3, 2 and 1 are still added if the time is before the
                    // end of the third, second and first window. For example, 10:00 with type 2 is
                    // added because 13:30 is later, while 10:00 with type 1 is not. Exactly 08:30
                    // with type 1 is also not added.
                    if (breakStartTime.getTime() < curDate.getTime() && curDate.getTime() < breakEndTime.getTime()) {
                        getP().addMeal(token, userId, choiceFoodBean.getId(), etWeight.getText().toString(), time, "" + type);
                    } else if (dinnerStartTime.getTime() < curDate.getTime() && curDate.getTime() < dinnerEndTime.getTime()) {
                        getP().addMeal(token, userId, choiceFoodBean.getId(), etWeight.getText().toString(), time, "" + type);
                    } else if (supperStartTime.getTime() < curDate.getTime() && curDate.getTime() < supperEndTime.getTime()) {
                        getP().addMeal(token, userId, choiceFoodBean.getId(), etWeight.getText().toString(), time, "" + type);
                    } else if (supperEndTime.getTime() > curDate.getTime() && type == 3) {
                        getP().addMeal(token, userId, choiceFoodBean.getId(), etWeight.getText().toString(), time, "" + type);
                    } else if (dinnerEndTime.getTime() > curDate.getTime() && type == 2) {
                        getP().addMeal(token, userId, choiceFoodBean.getId(), etWeight.getText().toString(), time, "" + type);
                    } else if (breakEndTime.getTime() > curDate.getTime() && type == 1) {
                        getP().addMeal(token, userId, choiceFoodBean.getId(), etWeight.getText().toString(), time, "" + type);
                    } else {
                        // Times outside those rules ask for confirmation. The right button adds
                        // the meal anyway, and the left button closes the dialog.
                        CommitDialog commitDialog = new CommitDialog(getActivity(), getResources().getString(R.string.catering), true,
                                getResources().getString(R.string.cancle),
                                getResources().getString(R.string.commit),
                                getResources().getString(R.string.commit));
                        commitDialog.show();
                        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
                            @Override
                            public void onLeftClick() {
                                commitDialog.dismiss();

                            }

                            @Override
                            public void onRightClick() {
                                getP().addMeal(token, userId, choiceFoodBean.getId(), etWeight.getText().toString(), time, "" + type);
                            }

                            @Override
                            public void onBottomOneClickClick() {

                            }
                        });
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, DateUtils.FormatHM("" + System.currentTimeMillis(), DateUtils.YMDHM_SDF), "2029-10-14 00:00");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    public void handleMessage(int actionCode, final BleAdvData bleAdvData) {
        // Readings are dropped when the fragment is detached or the data is null. The nested
        // handleMessage calls below already run on the UI thread, and runOnUiThread then runs them
        // at once.
        if (getActivity() != null && bleAdvData != null) {
            Log.e("SHAN", "测量数据的显示" + actionCode);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("观察者", "获取到的数据" + bleAdvData.toString());
                    if (bleAdvData.getConnMeasureResultBean() == null) {
                        Log.e("观察者", "没获取到的数据");
                    }
                    HealthData mHealthData = new HealthData();
                    // Only readings from device type 0 change the screen.
                    if (bleAdvData.getDeviceType() == 0) {//体脂秤
                        switch (actionCode) {
                            case MeasureDataObserver.MSG_NOT_STABLE_WEITHT://超重，或者（不稳+快关机了）
                                Log.e("观察者", "超重，或者（不稳+快关机了");
                                // An invalid reading resets the field to zero, with as many
                                // decimals as the saved setting says. For example, "2" gives
                                // "0.00", and any unknown value gives "0.0". The watcher then
                                // zeroes the nutrients and the ring.
                                String s = SharePreferenceUtil.getNutritionTwoDecimal();
                                if ("1".equals(s)) {
                                    etWeight.setText("0.0");
                                } else if ("2".equals(s)) {
                                    etWeight.setText("0.00");
                                } else if ("3".equals(s)) {
                                    etWeight.setText("0.000");
                                } else if ("0".equals(s)) {
                                    etWeight.setText("0");
                                } else {
                                    etWeight.setText("0.0");
                                }
                                break;
                            case MeasureDataObserver.MSG_MEASURE_ING://测量中
                                // Type code "00" multiplies getWeightKg by 10, "01" uses it as is,
                                // and "10" divides it by 10, so 1234 becomes 123.4. "11" uses
                                // getWeight0_01Kg instead. Any other code leaves j at 0.
                                String numDecimal = null;
                                double j = 0;
                                if ("00".equals(bleAdvData.getType())) {
                                   j =  bleAdvData.getWeightKg() * 10;
                                    Log.e("SSSSSS", "run: " +j);
                                } else if ("01".equals(bleAdvData.getType())) {
                                    j = bleAdvData.getWeightKg();
                                    Log.e("SSSSSS", "run: " +j);
                                }
                                else if ("10".equals(bleAdvData.getType())) {
                                    j =  bleAdvData.getWeightKg() / 10;
                                    Log.e("SSSSSS", "run: " +j);
                                } else if ("11".equals(bleAdvData.getType())) {
                                    j =  bleAdvData.getWeight0_01Kg();
                                    Log.e("SSSSSS", "run: " +j);
                                }
                                Log.e("SHANAAA", "run: "+bleAdvData.getType()+"----"+j );
                                if (bleAdvData.getDeviceType() == 0) {
                                    // Converts j with index 5, 6 or 1 according to the unit
                                    // setting, then rounds to the scale's 1, 2 or 3 decimals or
                                    // truncates to an integer. Locale.US keeps a dot as the
                                    // decimal mark, which the watcher's Double.parseDouble needs.
                                    if (bleAdvData.getNumDecimal() == 2) {
                                        if (unit.getWeightUnit() == 2) {//磅
                                            numDecimal = String.format(Locale.US, "%.2f", UnitSwitchHelper.getWeightValFromKg(j, 5));
                                        } else if (unit.getWeightUnit() == 4) {//斤
                                            numDecimal = String.format(Locale.US, "%.2f", UnitSwitchHelper.getWeightValFromKg(j, 6));
                                        } else {
                                            numDecimal = String.format(Locale.US, "%.2f", UnitSwitchHelper.getWeightValFromKg(j, 1));
                                        }
                                    } else if (bleAdvData.getNumDecimal() == 1) {
                                        if (unit.getWeightUnit() == 2) {//磅
                                            numDecimal = String.format(Locale.US, "%.1f", UnitSwitchHelper.getWeightValFromKg(j, 5));
                                        } else if (unit.getWeightUnit() == 4) {//斤
                                            numDecimal = String.format(Locale.US, "%.1f", UnitSwitchHelper.getWeightValFromKg(j, 6));
                                        } else {
                                            numDecimal = String.format(Locale.US, "%.1f", UnitSwitchHelper.getWeightValFromKg(j, 1));
                                        }
                                    }else if (bleAdvData.getNumDecimal() == 3) {
                                        if (unit.getWeightUnit() == 2) {//磅
                                            numDecimal = String.format(Locale.US, "%.3f", UnitSwitchHelper.getWeightValFromKg(j, 5));
                                        } else if (unit.getWeightUnit() == 4) {//斤
                                            numDecimal = String.format(Locale.US, "%.3f", UnitSwitchHelper.getWeightValFromKg(j, 6));
                                        } else {
                                            numDecimal = String.format(Locale.US, "%.3f", UnitSwitchHelper.getWeightValFromKg(j, 1));
                                        }
                                    } else {
                                        if (unit.getWeightUnit() == 2) {//磅
                                            numDecimal = String.format("%d", (int) UnitSwitchHelper.getWeightValFromKg(j, 5));
                                        } else if (unit.getWeightUnit() == 4) {//斤
                                            numDecimal = String.format("%d", (int) UnitSwitchHelper.getWeightValFromKg(j, 6));
                                        } else {
                                            numDecimal = String.format("%d", (int) UnitSwitchHelper.getWeightValFromKg(j, 1));
                                        }
                                    }
                                }
                                // Finds the MAC of the saved type-0 device. If several are saved,
                                // the last one in iteration order wins.
                                Map<String, BleDevice> bleInfoMap = SharePreferenceUtil.getBleDeviceData();
                                String blueMac = null;
                                if (bleInfoMap != null) {
                                    for (Map.Entry<String, BleDevice> entry : bleInfoMap.entrySet()) {
                                        if (entry.getValue().getDeviceType() == 0) {
                                            blueMac = entry.getValue().getMac();
                                        }
                                    }
                                }
                                Log.e("观察者-", "测量数据的显示4");
                                // Only a reading from that saved scale is written into the field.
                                // The raw value j is stored in the tag for any type-0 reading,
                                // even when it is not written.
                                if (bleAdvData.getDeviceType() == 0 && blueMac != null && blueMac.equals(bleAdvData.getMac())) {
                                    etWeight.setText(numDecimal);
                                }
                                etWeight.setTag(j);
                                break;
                            case MeasureDataObserver.MSG_MEASURE_FINISH:
                                Log.e("观察者", "测量完成" + bleAdvData.toString());
                                break;
                            case MeasureDataObserver.MSG_NO_IMPEDANCE:
                                Log.e("观察者", "没有阻值");
                                break;
                            case MeasureDataObserver.MSG_UPLOAD_DATA:
                                Log.e("观察者", "上传数据,并更新数据");
                                break;
                            case MeasureDataObserver.onFinishMeasure:
                                Log.e("观察者", "接收onFinishMeasure数据");
                                LogUtils.e(bleAdvData.toString());
                                // A finish counts when weighing is right and the weight is stable
                                // or the scale is not off. Only the first one after an onMeasure
                                // runs the finish step, then the no-impedance step if impedance is
                                // 0 (which skips the upload step) or the upload step otherwise.
                                // These three steps only log. A finish that does not count resets
                                // the field.
                                if (bleAdvData.isWeighingRight() &&
                                        (bleAdvData.isWeightStable() || !bleAdvData.isOff())) {
                                    if (!isMeasureFinish) {
                                        LogUtils.e("体重记录有记录了");
                                        isMeasureFinish = true;
                                        handleMessage(MeasureDataObserver.MSG_MEASURE_FINISH, bleAdvData);
                                        if (bleAdvData.getImpedance() == 0) {
                                            handleMessage(MeasureDataObserver.MSG_NO_IMPEDANCE, bleAdvData);
                                            return;
                                        }
                                        handleMessage(MeasureDataObserver.MSG_UPLOAD_DATA, bleAdvData);

                                    }
                                } else {
                                    handleMessage(MeasureDataObserver.MSG_NOT_STABLE_WEITHT, bleAdvData);
                                }
                                break;
                            case MeasureDataObserver.onMeasure:
                                Log.e("观察者", "接收onMeasure数据");
                                // A live reading that passes the same check marks the weighing as
                                // in progress and displays it. One that fails resets the field.
                                if (bleAdvData.isWeighingRight() &&
                                        (bleAdvData.isWeightStable() || !bleAdvData.isOff())) {
                                    isMeasureFinish = false;
                                    handleMessage(MeasureDataObserver.MSG_MEASURE_ING, bleAdvData);
                                } else {
                                    handleMessage(MeasureDataObserver.MSG_NOT_STABLE_WEITHT, bleAdvData);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            });


        }
    }

    /**
     * 成功获取个人列表
     *
     * @param seletedUserBean
     * @param isFirstLoad
     */
    public void SeletedUserInfo(SeletedUserBean seletedUserBean, boolean isFirstLoad) {
        // A null result changes nothing. Otherwise the popup is created if needed and always
        // receives the new member list.
        if (seletedUserBean != null) {
            if (choicePopupWindow == null) {
                choicePopupWindow = new ChoicePopupWindow(getActivity());
            }
            choicePopupWindow.getUserInfo(seletedUserBean);
            // On a first load with a non-empty list, picks the member whose memberId matches the
            // logged-in user, or position 0 if none matches. For example, with three members and
            // the user at position 2, index is 2. That member then fills the header, sport list,
            // expiry time, userId and weight flag, as onSelectMember does.
            if (isFirstLoad) {
                if (seletedUserBean.getList() == null) {
                    return;
                }
                if (seletedUserBean.getList() == null || seletedUserBean.getList().size() <= 0) {
                    return;
                }
                int index = 0;
                for (int i = 0; i < seletedUserBean.getList().size(); i++) {
                    if (seletedUserBean.getList().get(i).getMemberId().equals(SharePreferenceUtil.getLoginUser().getUser().getMemberId())) {
                        index = i;
                        break;
                    }
                }
                getP().getSportList(token, seletedUserBean.getList().get(index).getId(), 1, 2);
                memberOverTime = seletedUserBean.getList().get(index).getMemberOverTime();
                sportAdapter.setMemberOverTime(memberOverTime);
                Glide.with(context).load(seletedUserBean.getList().get(index).getAvatar()).apply(options_head).into(ivHead);
                tvName.setText(seletedUserBean.getList().get(index).getNickName());
                userId = seletedUserBean.getList().get(index).getId();
                //判断当前成员是否设置了体重
                if (TextUtils.isEmpty(seletedUserBean.getList().get(index).getCurrentWeight())) {
                    isHaveHeight = false;
                } else {
                    isHaveHeight = true;
                }
            }

        }
    }

    /**
     * 成功获取运动方案列表
     *
     * @param bean
     */
    public void getSportListSucceed(SportListBean bean) {
        // A null result, a null list and an empty list all hide the grid and show the no-sport
        // message. Only a non-empty list fills the adapter and shows the grid.
        if (bean != null) {
           if (bean.getList() != null) {
               List<SportListBean.ListBean> sportData = bean.getList();
               if (sportData.size() == 0) {
                   Log.e("SHAN", "运动个数0");
                   rvSport.clearAnimation();
                   llLoadWrong.clearAnimation();
                   rvSport.setVisibility(View.GONE);
                   llLoadWrong.setVisibility(View.VISIBLE);
                   tvWrongContent.setText(R.string.no_sport);
               } else {
                   Log.e("SHAN", "运动个数" + sportData.size());
                   rvSport.clearAnimation();
                   llLoadWrong.clearAnimation();
                   rvSport.setVisibility(View.VISIBLE);
                   llLoadWrong.setVisibility(View.GONE);
                   sportAdapter.setData(sportData);
                   sportAdapter.notifyDataSetChanged();
               }
           } else {
               rvSport.clearAnimation();
               llLoadWrong.clearAnimation();
               rvSport.setVisibility(View.GONE);
               llLoadWrong.setVisibility(View.VISIBLE);
               tvWrongContent.setText(R.string.no_sport);
           }
        } else {
            rvSport.clearAnimation();
            llLoadWrong.clearAnimation();
            rvSport.setVisibility(View.GONE);
            llLoadWrong.setVisibility(View.VISIBLE);
            tvWrongContent.setText(R.string.no_sport);
        }
    }

    /**
     * Shows the given text in place of the sport grid.
     */
    public void getSportListFaile(String data) {
        rvSport.setVisibility(View.GONE);
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(data);
    }

    public void addMealSucceed() {
        // Shows the meal-added message once the meal has been added.
        showTs(context.getString(R.string.make_meal_succeed));
    }

    /**
     * Opens IndexActivity through Router and passes type under the "TYPE" key.
     */
    public static void toIndexActivity(Activity activity, String type) {
        Router.newIntent(activity)
                .to(IndexActivity.class)
                .putString("TYPE", type)
                .launch();
    }
}
