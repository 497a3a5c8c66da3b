/*
 * Shows one user's weight goal: the start, target and current weights in the user's chosen unit,
 * the amount lost or gained, a circular percentage, and a progress bar with a moving marker, plus
 * a chain of dialogs for setting a new goal. initData reads the unit and login token before
 * building views, because the dialogs built there already format weights with the unit. onResume
 * then asks the presenter for the user's info with the token and the USER_ID extra.
 * SeletedUserInfo and SettingWeightSuc each take a fetched bean and render the same figures,
 * sharing the unit, the stored start and target weights and the result dialog. The goal dialogs
 * run result, then start, then target, and the last one submits the new goal through the presenter
 * in kilograms.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.bean.WeightBean;
import com.selviro.jwhfat.present.SettingWeightPresenter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CompletedView;
import com.selviro.jwhfat.widget.WeightResultDialog;
import com.selviro.jwhfat.widget.WeightSetDialog;

import java.text.DecimalFormat;

public class WeightTargetActivity extends BaseActivity<SettingWeightPresenter> {
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_head_top)
    CircleImageView ivHeadTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Glide options for both avatars: ic_head is shown while loading and when the load fails.
     */
    RequestOptions options;
    @BindView(R.id.num_start)
    TextView numStart;
    @BindView(R.id.num_target)
    TextView numTarget;
    @BindView(R.id.iv_head_bottom)
    CircleImageView ivHeadBottom;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.pb_weight)
    ProgressBar pbWeight;
    @BindView(R.id.cv_weight)
    CompletedView cvWeight;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.num_lose_weight)
    TextView numLoseWeight;
    @BindView(R.id.tv_lose_or_add_weight)
    TextView tvLoseOrAddWeight;
    @BindView(R.id.tv_target_diatant)
    TextView tvTargetDiatant;
    @BindView(R.id.tv_set_target)
    TextView tvSetTarget;
    @BindView(R.id.cv_nutrition)
    CardView cvNutrition;

    @Override
    public void initData(Bundle savedInstanceState) {

        options = new RequestOptions()
                .error(R.mipmap.ic_head)
                .placeholder(R.mipmap.ic_head);
        // Must come before initView: initWeightDialog formats weights through unit, which is null
        // until this line, so the other order would throw a NullPointerException.
        unit = SpUnit.readShareMember(this);
        // Read once here for onResume's fetch; the target dialog's submit reads it again before
        // sending.
        token = SharePreferenceUtil.getLoginUser().getToken();
        initView();
        // The extras come from toWeightTargetActivity; with no extras userId stays null and is
        // passed on as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("USER_ID");
        }
        Log.e("SHAN", "initData: " + userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_target;
    }

    @Override
    public SettingWeightPresenter newP() {
        return new SettingWeightPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the figures are fetched again each time the
        // screen returns to the front.
        getP().GetUserInfo(token, userId);
    }

    /**
     * Opens this screen for the given user; the USER_ID key must match the one initData reads.
     */
    public static void toWeightTargetActivity(Activity activity, String mUserId) {

        Router.newIntent(activity)
                .to(WeightTargetActivity.class)
                .putString("USER_ID",mUserId)
                .launch();
    }

    @BindView(R.id.view_system)
    View viewSystem;

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.color_trans));
        toolBar.setBackground(context.getResources().getDrawable(R.color.color_trans));
        setToolBar(toolBar, true);
        toolBarTitle.setText(R.string.weight_target);
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        initWeightDialog();
        // A stored unit of 5 shows the label of unit 1; setText and the gain branches make the
        // same substitution, so every unit label on the screen agrees.
        if (unit.getWeightUnit() == 5) {
            tvWeightType.setText(UnitSwitchHelper.getWeightUnitStr(1));
        } else {
            tvWeightType.setText(UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
        }

    }

    /**
     * weightNowDialog takes the start weight, weightTargetDialog the target, and
     * weightResultDialog shows the current goal and can open the chain again.
     */
    private WeightSetDialog weightNowDialog;
    private WeightSetDialog weightTargetDialog;
    private WeightResultDialog weightResultDialog;

    private void initWeightDialog() {
        weightNowDialog = new WeightSetDialog(this, context.getString(R.string.set_weight_init),
                context.getString(R.string.before), context.getString(R.string.next));
        weightTargetDialog = new WeightSetDialog(this, context.getString(R.string.set_weight_target),
                context.getString(R.string.before), context.getString(R.string.commit));
        // Now_Weight and Target_Weight still hold their default 0 here; the real values reach the
        // dialog later through getDialogWeight in SeletedUserInfo or SettingWeightSuc.
        weightResultDialog = new WeightResultDialog(this, context.getString(R.string.weight_target),
                context.getString(R.string.cancle), context.getString(R.string.new_target), getWeightValue(Now_Weight), getWeightValue(Target_Weight));
        Log.e("SHAN", "initWeightDialog: " + Now_Weight);
        weightNowDialog.setOnOperationClickListener(new WeightSetDialog.OnOperationClickListener() {

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick(String argument) {
                // Kept as typed, in the display unit; it is converted to kilograms only on submit.
                nowWeight = argument;
                weightTargetDialog.show();
            }
        });

        weightTargetDialog.setOnOperationClickListener(new WeightSetDialog.OnOperationClickListener() {

            @Override
            public void onLeftClick() {
                // The target dialog's back button returns to the start dialog; nowWeight keeps the
                // earlier entry until it is confirmed again.
                weightNowDialog.show();
            }

            @Override
            public void onRightClick(String argument) {
                targetWeight = argument;
                // The labels take the raw entries before the request is sent, so they show the new
                // goal even when the submit below is skipped.
                numStart.setText(nowWeight);
                numTarget.setText(targetWeight);
                token = SharePreferenceUtil.getLoginUser().getToken();
                Log.e("SHAN", "onRightClick: " + numTarget.getText().toString());
                // Until user info has loaded there is no current weight to send, so the goal is
                // shown but not submitted.
                if (mSeleteUserInfoBean == null) {
                    return;
                }
                // The current weight is sent as stored in the bean, while start and target are
                // parsed back from the labels and converted from the display unit to kilograms.
                getP().SettingWeight(token, "" + mSeleteUserInfoBean.getCurrentWeight(), getWeightKg(numStart.getText().toString()), getWeightKg(numTarget.getText().toString()), userId);
            }
        });

        weightResultDialog.setOnOperationClickListener(new WeightResultDialog.OnOperationClickListener() {

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // Starts the goal-setting chain: start dialog first, then target dialog.
                weightNowDialog.show();
            }
        });

    }

    /**
     * Parses a weight typed in the display unit and returns it in kilograms as text.
     * Double.parseDouble ignores surrounding whitespace, but a non-numeric string throws
     * NumberFormatException.
     */
    public String getWeightKg(String s) {
        return "" + UnitSwitchHelper.getWeightValToKg(Double.parseDouble(s), unit.getWeightUnit());
    }

    /**
     * pb_Weight holds the last current weight. Weight holds the percent of the way from start to
     * target: negative when the user has moved away from the goal, 100 when it is reached.
     */
    double pb_Weight;
    double Weight;
    /**
     * Weight unit chosen by the user; null until initData reads it.
     */
    private SpUnit.Unit unit = null;

    /**
     * Places the marker and the current-weight text along pbWeight for a fraction of progress,
     * such as 0.5 for half way or below 0 when moving away. Widths are known only after layout, so
     * the work waits for a global layout callback. width is a one-element array so that the
     * anonymous class can write to it.
     */
    private void initPercentView(double percent) {

        final int[] width = {0};
        ViewTreeObserver vto = pbWeight.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        cvNutrition.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        width[0] = pbWeight.getWidth();
                        //所占百分比
                        if (percent > 0) {
                            // Centres the marker on the filled length, shifted right by 5: width
                            // 600, percent 0.5 and a marker 40 wide give 300 - 20 + 5 = 285.
                            setLinearLayoutViewMargin(ivLocation, (int) (width[0] * percent) - ivLocation.getWidth() / 2 + 5, 0, 0, 5);
                            setRelativeLayoutViewMargin(ivStart, 0, 0, 0, 0);
                        } else {
                            // At zero or below, the start icon is pushed in by 30 and the marker
                            // sits at -10, at the bar's left end.
                            setRelativeLayoutViewMargin(ivStart, 30, 0, 0, 0);
                            setLinearLayoutViewMargin(ivLocation, -10, 0, 0, 5);
                        }
                        // Above 0.3 the text ends at the filled length (left = 300 minus the text
                        // width for width 600 at 0.5); from 0 to 0.3 it starts there instead, so
                        // width 600 at 0.2 gives left 120.
                        if (percent > 0.3) {
                            setLinearLayoutViewMargin(tvNow, (int) (width[0] * percent) - tvNow.getWidth(), 10, 0, 0);
                        } else if (percent > 0) {
                            setLinearLayoutViewMargin(tvNow, (int) (width[0] * percent), 10, 0, 0);
                        } else {
                            setLinearLayoutViewMargin(tvNow, 0, 10, 0, 0);
                        }
                        // Negative fractions are clamped to 0; 0.5 sets 50.
                        if (percent >= 0) {
                            pbWeight.setProgress((int) (percent * 100));
                        } else {
                            pbWeight.setProgress(0);
                        }
                    }
                });
    }

    /**
     * The cast needs the view's parent to be a LinearLayout; any other kind of layout params
     * throws ClassCastException.
     */
    private void setLinearLayoutViewMargin(View view, int left, int top, int right, int bottom) {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * The cast needs the view's parent to be a RelativeLayout; any other kind of layout params
     * throws ClassCastException.
     */
    private void setRelativeLayoutViewMargin(View view, int left, int top, int right, int bottom) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Raw entries from the two set dialogs, in the display unit.
     */
    private String nowWeight;
    private String targetWeight;

    /**
     * Target and start weight from the latest bean, in the form passed to the kilogram-to-display
     * conversion; they go to the result dialog through getDialogWeight.
     */
    double Target_Weight;
    double Now_Weight;

    /**
     * Numeric form of getWeightValue, used where the result dialog needs a double.
     */
    public double getWeightValueD(double var) {
        return UnitSwitchHelper.getWeightValFromKg(var, unit.getWeightUnit());
    }

    /**
     * Converts a kilogram value to the display unit and rounds it to one decimal: a converted
     * 72.46 becomes "72.5".
     */
    public String getWeightValue(double var) {
        return String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(var, unit.getWeightUnit()));
    }

    DecimalFormat dfSingle = new DecimalFormat("######0.0");

    /**
     * Renders a weight bean the same way as SeletedUserInfo, but leaves the avatar, name and
     * current-weight text alone and does not store the bean for the target dialog's submit.
     * Nothing changes when the bean is null.
     */
    @SuppressLint("SetTextI18n")
    public void SettingWeightSuc(WeightBean mWeightBean) {
        if (mWeightBean != null) {
            DecimalFormat df = new DecimalFormat("######0.0");
            numStart.setText(getWeightValue(mWeightBean.getInitialWeight()));
            numTarget.setText(getWeightValue(mWeightBean.getWeight()));
            Target_Weight = mWeightBean.getWeight();
            Now_Weight = mWeightBean.getInitialWeight();
            weightResultDialog.getDialogWeight(getWeightValueD(Target_Weight), getWeightValueD(Now_Weight));
            // Set from the raw current weight here; when the layout callback from initPercentView
            // runs, it sets the progress again from the percentage.
            pbWeight.setProgress((int) (mWeightBean.getCurrentWeight() * 1));
            pb_Weight = Double.parseDouble("" + mWeightBean.getCurrentWeight());

            // A start above the target means a losing goal; otherwise, including a start equal to
            // the target, the goal is treated as a gain.
            if (mWeightBean.getInitialWeight() > mWeightBean.getWeight()) {
                Log.e("SHAN", "减重 ");
                if (mWeightBean.getCurrentWeight() > mWeightBean.getWeight()) {
                    setText(tvTargetDiatant, getWeightValue(mWeightBean.getCurrentWeight() - mWeightBean.getWeight()));
                    // weight is the total to lose and pb_weight what is left. Start 80, target 70
                    // and current 75 give 10 and 5, so Weight = (10 - 5) / 10 * 100 = 50 and 5 is
                    // shown as lost. A start above the target keeps weight positive, so there is
                    // no division by zero here.
                    double weight = mWeightBean.getInitialWeight() - mWeightBean.getWeight();
                    double pb_weight = mWeightBean.getCurrentWeight() - mWeightBean.getWeight();

                    // A current weight above the start means a gain instead: current 82 gives
                    // pb_weight 12, Weight = -20, and 2 is shown as gained; the progress bar then
                    // clamps to 0.
                    if (pb_weight > weight) {
                        Weight = (weight - pb_weight) / weight * 100;
                        tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_Add));
                        LoseWeight = "" + getWeightValue(mWeightBean.getCurrentWeight() - mWeightBean.getInitialWeight());
                    } else {
                        tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_reduction));
                        Weight = (weight - pb_weight) / weight * 100;
                        LoseWeight = "" + getWeightValue(mWeightBean.getInitialWeight() - mWeightBean.getCurrentWeight());

                    }

                } else {
                    // At or below the target: 100%, with the total lost from start to current.
                    tvTargetDiatant.setText(R.string.finish_target);
                    Weight = 100;
                    LoseWeight = "" + getWeightValue(mWeightBean.getInitialWeight() - mWeightBean.getCurrentWeight());
                    tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_reduction));
                }
                numLoseWeight.setText("" + LoseWeight);
                // The cast truncates: 33.3 shows as 33.
                cvWeight.setProgress((int) Weight);
                initPercentView(Weight / 100);

            } else {
                Log.e("SHAN", "超重");

                // Gain goal: the total to gain is target minus start, and what remains is target
                // minus current. Start 50, target 60 and current 55 give 10 and 5, so 50%.
                if (mWeightBean.getWeight() > mWeightBean.getCurrentWeight()) {
                    if (unit.getWeightUnit() == 5) {
                         tvTargetDiatant.setText(getResources().getString(R.string.Besides_the_target_weight) + getWeightValue(mWeightBean.getWeight() - mWeightBean.getCurrentWeight()) + UnitSwitchHelper.getWeightUnitStr(1) +
                                 getResources().getString(R.string.fighting));
                    } else {
                        tvTargetDiatant.setText(getResources().getString(R.string.Besides_the_target_weight) + getWeightValue(mWeightBean.getWeight() - mWeightBean.getCurrentWeight()) + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()) +
                                getResources().getString(R.string.fighting));
                    }
                    double weight = mWeightBean.getWeight() - mWeightBean.getInitialWeight();
                    // This local pb_Weight hides the field of the same name; the field keeps the
                    // current weight set above.
                    double pb_Weight = mWeightBean.getWeight() - mWeightBean.getCurrentWeight();

                    // Remaining above total means the current weight is below the start, so the
                    // user has lost instead. With start equal to target the total is 0, and Weight
                    // is forced to 0 rather than dividing by zero. In the else branch the
                    // remaining amount is positive and at most the total, so the total is never 0
                    // there.
                    if (pb_Weight > weight) {
                        Weight = weight == 0 ? 0 : (weight - pb_Weight) / weight * 100;

                        LoseWeight = getWeightValue(mWeightBean.getInitialWeight() - mWeightBean.getCurrentWeight());
                        tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_reduction));
                    } else {
                        Weight = (weight - pb_Weight) / weight * 100;
                        tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_Add));
                        LoseWeight = getWeightValue(mWeightBean.getCurrentWeight() - mWeightBean.getInitialWeight());
                    }
                } else {
                    // Current at or above the target: goal reached, 100%, with the gain from the
                    // start shown.
                    tvTargetDiatant.setText(R.string.finish_target);
                    Weight = 100;
                    tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_Add));
                    LoseWeight = getWeightValue(mWeightBean.getCurrentWeight() - mWeightBean.getInitialWeight());
                }
                numLoseWeight.setText("" + LoseWeight);
                cvWeight.setProgress((int) Weight);
                initPercentView(Weight / 100);
            }
        }

    }

    /**
     * Builds the distance text from prefix, value, unit label and suffix; unit 5 uses the label of
     * unit 1, as in initView.
     */
    public void setText(TextView tv, String mVal) {

        if (unit.getWeightUnit() == 5) {
           tv.setText( getResources().getString(R.string.Besides_the_target_weight) + mVal + UnitSwitchHelper.getWeightUnitStr(1) +
                    getResources().getString(R.string.fighting));
        } else {
            tv.setText(getResources().getString(R.string.Besides_the_target_weight) + mVal + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()) +
                    getResources().getString(R.string.fighting));
        }
    }

    /**
     * Login token and the user whose goal is shown; both are passed to every presenter request.
     */
    private String token;
    private String userId;
    double targetWeightKg;
    double nowWeightKg;

    /**
     * Latest user info; the target dialog's submit needs it for the current weight and does
     * nothing while it is null.
     */
    SeleteUserInfoBean mSeleteUserInfoBean;
    @SuppressLint("SetTextI18n")
    public void SeletedUserInfo(SeleteUserInfoBean mSeleteUserInfoBean) {
        // Stored before the null check, so a null result clears the earlier info and blocks
        // submits again.
        this.mSeleteUserInfoBean = mSeleteUserInfoBean;
        if (mSeleteUserInfoBean != null) {
            // The same avatar goes into both head images, with the ic_head fallback from options.
            Glide.with(context).load(mSeleteUserInfoBean.getAvatar()).apply(options).into(ivHeadTop);
            Glide.with(context).load(mSeleteUserInfoBean.getAvatar()).apply(options).into(ivHeadBottom);
            DecimalFormat df = new DecimalFormat("######0.0");
            tvName.setText(mSeleteUserInfoBean.getNickName());
            tvNow.setText(getWeightValue(mSeleteUserInfoBean.getCurrentWeight()));
            // A trailing space follows the start weight here.
            numStart.setText(getWeightValue(mSeleteUserInfoBean.getInitialWeight()) + " ");
            numTarget.setText("" + getWeightValue(mSeleteUserInfoBean.getWeight()));
            Now_Weight = mSeleteUserInfoBean.getInitialWeight();
            pbWeight.setProgress((int) (mSeleteUserInfoBean.getCurrentWeight() * 1));
            pb_Weight = Double.parseDouble("" + mSeleteUserInfoBean.getCurrentWeight());
            Target_Weight = mSeleteUserInfoBean.getWeight();
            weightResultDialog.getDialogWeight(getWeightValueD(Target_Weight), getWeightValueD(Now_Weight));
            // The branches below follow SettingWeightSuc case for case, so the worked numbers
            // there apply here too.
            if (mSeleteUserInfoBean.getInitialWeight() > mSeleteUserInfoBean.getWeight()) {
                Log.e("SHAN", "减重 ");
                if (mSeleteUserInfoBean.getCurrentWeight() > mSeleteUserInfoBean.getWeight()) {

                    setText(tvTargetDiatant, getWeightValue((mSeleteUserInfoBean.getCurrentWeight() - mSeleteUserInfoBean.getWeight())));

                    double weight = mSeleteUserInfoBean.getInitialWeight() - mSeleteUserInfoBean.getWeight();
                    double pb_weight = mSeleteUserInfoBean.getCurrentWeight() - mSeleteUserInfoBean.getWeight();

                    if (pb_weight > weight) {
                        Weight = (weight - pb_weight) / weight * 100;
                        tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_Add));
                        LoseWeight = "" + getWeightValue(mSeleteUserInfoBean.getCurrentWeight() - mSeleteUserInfoBean.getInitialWeight());
                    } else {
                        tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_reduction));
                        Weight = (weight - pb_weight) / weight * 100;
                        LoseWeight = "" + getWeightValue(mSeleteUserInfoBean.getInitialWeight() - mSeleteUserInfoBean.getCurrentWeight());
                    }
                } else {
                    tvTargetDiatant.setText(R.string.finish_target);
                    Weight = 100;
                    LoseWeight = "" + getWeightValue((mSeleteUserInfoBean.getInitialWeight() - mSeleteUserInfoBean.getCurrentWeight()));
                    tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_reduction));
                }
                numLoseWeight.setText("" + LoseWeight);
                cvWeight.setProgress((int) Weight);
                initPercentView(Weight / 100);

            } else {
                Log.e("SHAN", "超重");

                if (mSeleteUserInfoBean.getWeight() > mSeleteUserInfoBean.getCurrentWeight()) {
                    if (unit.getWeightUnit() == 5) {
                        tvTargetDiatant.setText(getResources().getString(R.string.Besides_the_target_weight) + getWeightValue((mSeleteUserInfoBean.getWeight() - mSeleteUserInfoBean.getCurrentWeight())) + UnitSwitchHelper.getWeightUnitStr(1) +
                                getResources().getString(R.string.fighting));
                    } else {
                        tvTargetDiatant.setText(getResources().getString(R.string.Besides_the_target_weight) + getWeightValue((mSeleteUserInfoBean.getWeight() - mSeleteUserInfoBean.getCurrentWeight())) + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()) +
                                getResources().getString(R.string.fighting));
                    }
                    double weight = mSeleteUserInfoBean.getWeight() - mSeleteUserInfoBean.getInitialWeight();
                    double pb_weight = mSeleteUserInfoBean.getWeight() - mSeleteUserInfoBean.getCurrentWeight();
                    if (pb_weight > weight) {
                        Weight = weight == 0 ? 0 : (weight - pb_weight) / weight * 100;
                        LoseWeight = getWeightValue((mSeleteUserInfoBean.getInitialWeight() - mSeleteUserInfoBean.getCurrentWeight()));
                        tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_reduction));
                    } else {
                        Weight = (weight - pb_weight) / weight * 100;

                        tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_Add));
                        LoseWeight = getWeightValue((mSeleteUserInfoBean.getCurrentWeight() - mSeleteUserInfoBean.getInitialWeight()));
                    }
                } else {
                    tvTargetDiatant.setText(R.string.finish_target);
                    Weight = 100;
                    tvLoseOrAddWeight.setText(getResources().getString(R.string.Weight_Add));
                    LoseWeight = getWeightValue((mSeleteUserInfoBean.getCurrentWeight() - mSeleteUserInfoBean.getInitialWeight()));
                }
                numLoseWeight.setText("" + LoseWeight);
                cvWeight.setProgress((int) Weight);
                initPercentView(Weight / 100);
            }
        }

    }

    /**
     * Amount lost or gained, already formatted in the display unit, shown in numLoseWeight.
     */
    String LoseWeight;
    int Result;

    /**
     * Opens the result dialog, whose new-target button starts the goal-setting chain.
     */
    @OnClick(2131297513)
    public void onViewClicked() {
        weightResultDialog.show();
    }
}
