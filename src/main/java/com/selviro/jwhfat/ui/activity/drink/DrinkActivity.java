/*
 * Runs the water-drinking screen. A vertical seek bar sets how full the selected cup is, and a
 * wave view and a 21-tick ruler mirror that level. The difference from the level saved for that
 * cup in AppCache becomes an amount drunk (negative) or added (positive). queryMyCupsSuccess and
 * queryTodayRecordNumSuccess rebuild the three cup slots, the slider and the progress text;
 * onResume and setInUseSuccess ask the presenter for the cup list again. The start button has two
 * modes, drink-all and confirm, kept in isDrinkAll and switched only through
 * changeStartDrinkButton. drinkOrAppendWater commits the slider level, sends drunk water to
 * saveRecord and only acknowledges added water on screen.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DrinkRuleEntity;
import com.selviro.jwhfat.bean.MyCupListItem;
import com.selviro.jwhfat.bean.TodayDrinkEntity;
import com.selviro.jwhfat.present.DrinkPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.ViewUtil;
import com.selviro.jwhfat.widget.VerticalSeekBar;
import com.selviro.jwhfat.widget.WaveView;
import com.zjun.widget.RuleView;

import java.util.ArrayList;
import java.util.List;

public class DrinkActivity extends BaseActivity<DrinkPresenter> {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;//标题栏

    @BindView(R.id.layoutMain)
    RelativeLayout layoutMain;//布局

    @BindView(R.id.rellay_cup)
    RelativeLayout rellayCup;//杯子容器

    @BindView(R.id.seekbar)
    VerticalSeekBar verticalSeekBar;//垂直的SeekBar

    @BindView(R.id.tv_drink_volume)
    TextView tvDrinkVolume;//今日喝水

    @BindView(R.id.tv_target_volume)
    TextView tvTargetVolume;//目标喝水

    @BindView(R.id.rv_drink)
    RecyclerView rvDrinkView;//标线容器

    @BindView(R.id.tv_volume_tips)
    TextView tvVolumeTips;//喝水或补充水分的提示字眼

    @BindView(R.id.drink_tips)
    TextView tvDrinkTips;

    @BindView(R.id.tv_cup_name)
    TextView tvCupName;//中间杯子名称

    @BindView(R.id.tv_cup_capacity)
    TextView tvCupCapacityCenter;//中间杯子容量

    @BindView(R.id.iv_cup_icon)
    ImageView ivCupIcon;//中间杯子图片

    @BindView(R.id.ll_start_drink)
    LinearLayout llStartDrink;

    @BindView(R.id.ll_drink_progress)
    LinearLayout llDrinkProgress;

    @BindView(R.id.ll_drink_tips)
    LinearLayout llDrinkTips;

    @BindView(R.id.tv_cup_name_left)
    TextView tvCupNameLeft;//左侧杯子名称

    @BindView(R.id.tv_cup_capacity_left)
    TextView tvCupCapacityLeft;//左侧杯子容量

    @BindView(R.id.iv_cup_icon_left)
    ImageView ivCupIconLeft;//左侧杯子图片

    @BindView(R.id.ll_cup_left)
    LinearLayout llLeftCup;//左侧杯子容器

    @BindView(R.id.ll_cup_right)
    LinearLayout llRightCup;//右侧杯子容器

    @BindView(R.id.tv_cup_name_right)
    TextView tvCupNameRight;//右侧杯子名称

    @BindView(R.id.tv_cup_capacity_right)
    TextView tvCupCapacityRight;//右侧杯子容量

    @BindView(R.id.iv_cup_icon_right)
    ImageView ivCupIconRight;//右侧杯子图片

    @BindView(R.id.ll_center_cup)
    LinearLayout llCenterCup;//中间杯子容器

    @BindView(R.id.tv_drink_progress)
    TextView tvDrinkProgress;

    @BindView(R.id.tv_start_drink)
    TextView tvStartDrink;

    @BindView(R.id.iv_start_drink)
    ImageView ivStartDrink;

    @BindView(R.id.waveview)
    WaveView waveView;//波浪View

    /**
     * Pending five-second timer that opens the drinking tip dialog; kept so a new release, a save,
     * a back press or onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Twenty-one ruler ticks with index 0 at the top: tick n stands for 100 - 5n percent full.
     * computeCupRule recolors these entries in place.
     */
    private ArrayList<DrinkRuleEntity> drinkRuleList = new ArrayList<>();

    private RuleAdapter ruleAdapter;
    private int todayVolume = 0;//今日喝水量
    private int targetVolume = 0;//目标喝水量
    private int currentDrinkVolume = 0;//本次喝水(负)或补水(正)的水量
    /**
     * Only read in showCustomDrinkCapacity, which sets it to 200 first, so this starting value is
     * not shown.
     */
    private int currentCustomDrinkVolume = 250;//自定义喝水量

    /**
     * Seek bar progress divided by 100, so 0 to 1; written by the seek bar listener and the
     * animators, and stored per cup by drinkOrAppendWater.
     */
    private float currentDrinkPercent = 1.0f;//当前杯中水量百分比
    private MyCupListItem centerCup = null;
    private MyCupListItem leftCup = null;
    private MyCupListItem rightCup = null;
    /**
     * Cup flagged in use; if several carry the flag, queryMyCupsSuccess keeps the last one in list
     * order.
     */
    private MyCupListItem currentCup = null;
    /**
     * Only changeStartDrinkButton changes it, in step with the button's look.
     */
    private boolean isDrinkAll = true;//true为一键喝完  false为确认调整后的水量
    /**
     * Set by computeCupRule: true when the slider sits below the saved level. It picks the message
     * of the delayed tip dialog.
     */
    private boolean isDrinkWater = true;//true为喝水
    private CupListAdapter cupListAdapter;

    /**
     * Raw size of the last loaded list; addDrinkCup lowers it in place until the next load.
     */
    private int cupCount = 0;//用户的杯子数量
    /**
     * Set when back is pressed with a pending change, so the save path closes the screen
     * afterwards.
     */
    private boolean isNeedFinish = false;


    /**
     * The same list object is given to CupListAdapter, so clearing and refilling it changes what
     * that grid shows.
     */
    private List<MyCupListItem> myCupList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        waveView.performClick();
        waveView.setmQuadrant(0f, true);
        // Stays disabled until queryMyCupsSuccess finds a cup in use; progress 0..100 is the fill
        // percentage.
        verticalSeekBar.setEnabled(false);
        verticalSeekBar.setMax(100);
        verticalSeekBar.setProgress(0);
        verticalSeekBar.setOnSeekbarTouchListener(new VerticalSeekBar.onSeekbarTouchListener() {
            @Override
            public void onStartTrackingTouch() {
                // Touching hides the one-time hint and switches the button to confirm mode.
                llDrinkTips.setVisibility(View.GONE);
                changeStartDrinkButton(true);
            }

            @Override
            public void onStopTrackingTouch() {
                // On release, the amount text is shown only when the slider differs from the saved
                // level, and the tip timer is armed while the app config still allows tips.
                if (Math.abs(currentDrinkVolume) > 0) {
                    tvVolumeTips.setVisibility(View.VISIBLE);
                }
                if (getAppConfig().isShowDrinkTips()) {
                    startCountdownTimer();
                }
            }
        });
        verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentDrinkVolume = 0;
                if (currentCup != null) {
                    // Example: a 500 ml cup saved at 1.0 gives currentDrink 500; dragging to 60
                    // gives 60 * 5 - 500 = -200, shown as drinking 200 ml. Dragging back to 100
                    // gives 0, which hides the text and restores drink-all mode.
                    int currentDrink = (int) (AppCache.getCustomData(currentCup.getId(), 1f) * currentCup.getVolume());
                    float angle = currentCup.getVolume() / 100f;
                    currentDrinkVolume = (int) (progress * angle - currentDrink);
                }
                // Both branches ask for confirm mode; the zero check below overrides that when
                // nothing changed.
                if (currentDrinkVolume > 0) {
                    tvVolumeTips.setText(getStr(R.string.v3_append_water) + currentDrinkVolume + "ml");
                    changeStartDrinkButton(true);
                } else {
                    tvVolumeTips.setText(getStr(R.string.v3_drink_water) + Math.abs(currentDrinkVolume) + "ml");
                    changeStartDrinkButton(true);
                }

                if (currentDrinkVolume == 0) {
                    tvVolumeTips.setVisibility(View.GONE);
                    changeStartDrinkButton(false);
                }
                // The wave is capped at 0.95, while the ruler and later saves use the uncapped
                // value.
                currentDrinkPercent = progress / 100.0f;
                waveView.setmQuadrantAdd(currentDrinkPercent > 0.95f ? 0.95f : currentDrinkPercent);
                computeCupRule();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        rvDrinkView.setLayoutManager(new LinearLayoutManager(context));
        // Indexes 0, 5, 10, 15 and 20 are major ticks (full, 3/4, 1/2, 1/4 and the bottom); the
        // rest are minor. computeCupRule's 20 - percent / 5 mapping relies on this 21-entry
        // layout.
        for (int i = 0; i < 21; i++) {
            if (i == 0) {
                drinkRuleList.add(new DrinkRuleEntity(getStr(R.string.v3_full_cup_title), true));
            } else if (i == 5) {
                drinkRuleList.add(new DrinkRuleEntity("3/4", true));
            } else if (i == 10) {
                drinkRuleList.add(new DrinkRuleEntity("1/2", true));
            } else if (i == 15) {
                drinkRuleList.add(new DrinkRuleEntity("1/4", true));
            } else if (i == 20) {
                drinkRuleList.add(new DrinkRuleEntity("", true));
            } else {
                drinkRuleList.add(new DrinkRuleEntity("", false));
            }
        }

        ruleAdapter = new RuleAdapter(R.layout.drink_rule_item, drinkRuleList);
        rvDrinkView.setAdapter(ruleAdapter);

        // The cup area size comes from dimension resources, with a smaller pair when isOldPhone()
        // returns true.
        ViewGroup.LayoutParams layoutParams = rellayCup.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.DIMEN_380PX);
        layoutParams.height = (int) getResources().getDimension(R.dimen.DIMEN_730PX);
        if (isOldPhone()) {
            layoutParams.width = (int) getResources().getDimension(R.dimen.DIMEN_250PX);
            layoutParams.height = (int) getResources().getDimension(R.dimen.DIMEN_500PX);
        }
        rellayCup.setLayoutParams(layoutParams);

        // The right icon opens the menu popup. Back goes through onBackPressed so a pending change
        // is caught.
        appToolbar.setOnRightClick(view -> {
            showMenu();

        });
        appToolbar.setOnBackClick(view -> onBackPressed());

    }

    /**
     * Recolors the ruler against two levels: lastIndex, the saved percent, and i, the slider
     * percent. Ticks between them get #F9C56E, ticks above the water get #A6C4E0 and ticks under
     * it get #3075EB. A level maps to a tick index as 20 - percent / 5.
     */
    public void computeCupRule() {
        if (currentCup == null) {
            return;
        }
        int lastIndex = (int) (AppCache.getCustomData(currentCup.getId(), 1f) * 100);
        int i = (int) (currentDrinkPercent * 100);
        // Cup empty both when saved and now: every tick takes the pale color and nothing is
        // highlighted.
        if (lastIndex == 0 && i == 0) {
            for (int i1 = 0; i1 < 21; i1++) {
                drinkRuleList.get(i1).setColor("#A6C4E0");
            }
            ruleAdapter.notifyDataSetChanged();
            return;
        }
        for (DrinkRuleEntity ruleEntity : drinkRuleList) {
            if (i > 0) {
                ruleEntity.setColor("#3075EB");
            } else {
                ruleEntity.setColor("#A6C4E0");
            }
        }
        // Example: slider 60 and saved 100 give pos 8 and lastPos 0, so this is drinking; ticks
        // 0-7 are highlighted and 8-20 take the water color. Equal levels make isDrinkWater false
        // and highlight nothing.
        int pos = 20 - i / 5;
        int lastPos = 20 - lastIndex / 5;
        isDrinkWater = pos > lastPos;
        for (int i1 = 0; i1 < 21; i1++) {
            if (isDrinkWater) {
                if (i1 < pos && i1 >= lastPos) {
                    drinkRuleList.get(i1).setColor("#F9C56E");
                } else if (i1 < pos) {
                    drinkRuleList.get(i1).setColor("#A6C4E0");
                } else {
                    drinkRuleList.get(i1).setColor("#3075EB");
                    // Drinking down to 0 gives pos 20, so the bottom tick is highlighted as well.
                    if (i == 0) {
                        drinkRuleList.get(i1).setColor("#F9C56E");
                    }
                }
            } else {
                // Adding water highlights from the new level down to just above the saved one.
                // Example: saved 0 and slider 40 give pos 12 and lastPos 20, so ticks 12-19 are
                // highlighted and 0-11 are pale.
                if (i1 >= pos && i1 < lastPos) {
                    drinkRuleList.get(i1).setColor("#F9C56E");
                } else if (i1 < pos) {
                    drinkRuleList.get(i1).setColor("#A6C4E0");
                } else {
                    drinkRuleList.get(i1).setColor("#3075EB");
                    // With a saved level of 0, the bottom tick also counts as added water.
                    if (lastIndex == 0) {
                        drinkRuleList.get(i1).setColor("#F9C56E");
                    }
                }
            }
            LogUtils.d("computeCupRule:" + i + "---lastIndex:" + lastIndex + "--i:" + i1 + "--color:" + drinkRuleList.get(i1).getColor() + "--currentDrinkPercent:" + currentDrinkPercent);
        }
        // A full refresh is needed because the entries were changed in place.
        ruleAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces any pending timer, so only the latest release counts. After 5 s it opens a tip
     * dialog whose text follows isDrinkWater. Its cancel button saves the tips as off in the app
     * config, so later releases no longer arm the timer.
     */
    public void startCountdownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                new AlertMessageUtils.Builder().setTitle(getStr(R.string.v3_tips)).setMessage(isDrinkWater ? getStr(R.string.v3_drink_tips1) : getStr(R.string.v3_drink_tips2)).setCancleText(getStr(R.string.v3_stop_notify_tips)).setConfirmText(getStr(R.string.v3_ok)).setCountDownCancle(3).build(context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onCancle() {
                        getAppConfig().setShowDrinkTips(false).save();
                    }

                    @Override
                    public void onConfirm() {

                    }
                });
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cup list is requested each time the screen returns, so changes made in the target,
        // cup list or add-cup screens appear.
        getP().queryMyCups();
    }

    /**
     * Called after a drink amount is recorded. It refreshes the totals with showStandard true, so
     * reaching the goal can open the goal popup, and it resets the button and amount text.
     */
    public void saveRecordSuccess(int volume) {
        Toasty.showToastOk(getStr(R.string.v3_drink_success_tips) + volume + "ml");
        getP().queryTodayRecordNum(true);
        changeStartDrinkButton(false);
        tvVolumeTips.setText("--");
        tvVolumeTips.setVisibility(View.GONE);
        // Only a fully emptied cup is refilled, and startFullCup also checks the auto-append
        // setting.
        if (currentDrinkPercent == 0.0f) {
            startFullCup();
        }
        // After a back-press confirm, a successful save closes the screen.
        if (isNeedFinish) {
            finish();
        }
        currentDrinkVolume = 0;
    }

    /**
     * Rebuilds the screen from a fresh cup list, treating null as empty. Common cups fill left,
     * then center, then right, and any further common cup overwrites right.
     */
    public void queryMyCupsSuccess(List<MyCupListItem> cupList) {
        cupCount = cupList == null ? 0 : cupList.size();
        myCupList.clear();
        if (cupList == null) {
            cupList = new ArrayList<>();
        }
        myCupList.addAll(cupList);

        // Slots are cleared first, so a cup that was removed or is no longer common leaves an add
        // placeholder.
        centerCup = null;
        leftCup = null;
        rightCup = null;
        currentCup = null;
        if (myCupList.size() > 0) {
            for (MyCupListItem myCupListItem : myCupList) {
                if (myCupListItem.getIsinuse()) {
                    currentCup = myCupListItem;
                }
                if (myCupListItem.getIscommon()) {
                    if (leftCup == null) {
                        leftCup = myCupListItem;
                    } else if (centerCup == null) {
                        centerCup = myCupListItem;
                    } else {
                        rightCup = myCupListItem;
                    }
                }
            }
        }

        changeCupSelect(llLeftCup, ivCupIconLeft, tvCupNameLeft, tvCupCapacityLeft, leftCup);
        changeCupSelect(llCenterCup, ivCupIcon, tvCupName, tvCupCapacityCenter, centerCup);
        changeCupSelect(llRightCup, ivCupIconRight, tvCupNameRight, tvCupCapacityRight, rightCup);
        computePrecent();
        if (currentCup != null) {
            tvDrinkProgress.setTextColor(getResources().getColor(R.color.white));
            tvDrinkProgress.setTextSize(14);
            llDrinkProgress.setBackgroundResource(R.drawable.index_shape_drink_message);
            // The saved fraction becomes a percent; with nothing saved, the default 1 gives 100.
            int i = (int) (AppCache.getCustomData(currentCup.getId(), 1f) * 100);
            // SeekBar only notifies when the value changes. Stepping to 1 first makes
            // setProgress(0) fire onProgressChanged and refresh the ruler and the wave.
            if (i == 0) {
                verticalSeekBar.setProgress(1);
            }
            verticalSeekBar.setProgress(i);

            waveView.setVisibility(View.VISIBLE);
            verticalSeekBar.setEnabled(true);
            // The hint shows once per cup: the "-tips" key defaults to true and is saved false
            // right after.
            boolean showTips = AppCache.getCustomData(currentCup.getId() + "-tips", true);
            llDrinkTips.setVisibility(showTips ? View.VISIBLE : View.GONE);
            AppCache.saveCustomData(currentCup.getId() + "-tips", false);
        } else {
            verticalSeekBar.setEnabled(false);
            waveView.setVisibility(View.GONE);
            llDrinkProgress.setBackground(null);
            tvDrinkProgress.setTextColor(getResources().getColor(R.color.color_333333));
            tvDrinkProgress.setTextSize(18);
        }
        // Forces drink-all mode once the slider has been moved to the saved level.
        changeStartDrinkButton(false);
        // Passing false keeps the goal popup from opening on a plain refresh.
        getP().queryTodayRecordNum(false);
    }

    /**
     * Paints one cup slot. A null cup shows a small add placeholder. The in-use cup gets the
     * selected background, its capacity and the big icon, and grows from DIMEN_140PX to
     * DIMEN_170PX over 200 ms. Any other cup goes back to the small size.
     */
    public void changeCupSelect(LinearLayout linearLayout, ImageView ivCupIcon, TextView tvCupName, TextView tvCupCapacity, MyCupListItem cup) {
        int smalSize = (int) getResources().getDimension(R.dimen.DIMEN_140PX);
        int bigSize = (int) getResources().getDimension(R.dimen.DIMEN_170PX);
        int bigIconSize = (int) getResources().getDimension(R.dimen.DIMEN_70PX);
        int smalIconSize = (int) getResources().getDimension(R.dimen.DIMEN_50PX);
        if (cup == null) {
            linearLayout.setBackgroundResource(R.drawable.index_shape_drink_cup);
            ivCupIcon.setImageResource(R.mipmap.ic_add_cup_white);
            tvCupName.setText(getStr(R.string.v3_cup_shape));
            tvCupName.setTextColor(getResources().getColor(R.color.white));
            tvCupCapacity.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            ViewGroup.LayoutParams iconLayoutParams = ivCupIcon.getLayoutParams();
            layoutParams.height = smalSize;
            layoutParams.width = smalSize;
            iconLayoutParams.height = smalIconSize;
            iconLayoutParams.width = smalIconSize;
            linearLayout.setLayoutParams(layoutParams);
            ivCupIcon.setLayoutParams(iconLayoutParams);
            return;
        }
        int cupIconByShape = getCupIconByShape(cup.getShape(), false);
        ivCupIcon.setImageResource(cupIconByShape);
        tvCupName.setText(cup.getSign(context));
        tvCupCapacity.setText(cup.getVolume() + "ml");

        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        ViewGroup.LayoutParams iconLayoutParams = ivCupIcon.getLayoutParams();

        if (cup.getIsinuse()) {
            linearLayout.setBackgroundResource(R.drawable.index_shape_drink_cup_use);
            tvCupCapacity.setVisibility(View.VISIBLE);
            tvCupName.setTextColor(getResources().getColor(R.color.color_666666));
            int cupIconByShape2 = getCupIconByShape(cup.getShape(), true);
            ivCupIcon.setImageResource(cupIconByShape2);
            iconLayoutParams.height = bigIconSize;
            iconLayoutParams.width = bigIconSize;
            ivCupIcon.setLayoutParams(iconLayoutParams);

            // Each frame writes into the same layout params object and reapplies it, so the new
            // size is laid out.
            ValueAnimator sizeAnim = ValueAnimator.ofInt(smalSize, bigSize);
            sizeAnim.setDuration(200);
            sizeAnim.setInterpolator(new LinearInterpolator());
            sizeAnim.setStartDelay(0);
            sizeAnim.addUpdateListener(valueAnimator -> {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                layoutParams.width = animatedValue;
                layoutParams.height = animatedValue;
                linearLayout.setLayoutParams(layoutParams);

            });
            sizeAnim.start();
        } else {
            linearLayout.setBackgroundResource(R.drawable.index_shape_drink_cup);
            tvCupCapacity.setVisibility(View.GONE);
            tvCupName.setTextColor(getResources().getColor(R.color.white));
            layoutParams.height = smalSize;
            layoutParams.width = smalSize;
            iconLayoutParams.height = smalIconSize;
            iconLayoutParams.width = smalIconSize;
            linearLayout.setLayoutParams(layoutParams);
            ivCupIcon.setLayoutParams(iconLayoutParams);
        }
    }

    /**
     * Animates the slider between two percentages over one second and updates currentDrinkPercent
     * on each frame.
     */
    public void setCupProgress(int lastPercentage, int currentPercentage) {
        LogUtils.d("setCupProgress:" + lastPercentage + "--" + currentPercentage);
        boolean isMove = false;
        // The values are swapped so the animator always runs upward. When the level falls, the
        // seek bar is driven by the sum of both levels minus the animated value instead.
        if (lastPercentage > currentPercentage) {
            isMove = true;
            int custom = currentPercentage;
            currentPercentage = lastPercentage;
            lastPercentage = custom;
        }
        ValueAnimator sizeAnim = ValueAnimator.ofInt(lastPercentage, currentPercentage);
        sizeAnim.setDuration(1000);
        sizeAnim.setInterpolator(new LinearInterpolator());
        sizeAnim.setStartDelay(0);
        // Example: going from 80 to 30 is swapped to 30..80 with finalSum 110, so progress runs
        // from 110-30 = 80 down to 110-80 = 30.
        boolean finalIsMove = isMove;
        int finalSum = lastPercentage + currentPercentage;
        sizeAnim.addUpdateListener(valueAnimator -> {
            int animatedValue = (int) valueAnimator.getAnimatedValue();
            LogUtils.d("setCupProgress:current:" + animatedValue);
            if (finalIsMove) {
                verticalSeekBar.setProgress(finalSum - animatedValue);
            } else {
                verticalSeekBar.setProgress(animatedValue);
            }
            currentDrinkPercent = verticalSeekBar.getProgress() / 100.0f;
        });
        sizeAnim.start();
    }


    /**
     * Stores today's total and the target, then rebuilds the progress text. The goal popup opens
     * only when the target is met, the caller passed showStandard and the config flag is still
     * set; the flag is then saved false, so it shows once.
     */
    public void queryTodayRecordNumSuccess(TodayDrinkEntity todayDrinkEntity, boolean showStandard) {
        todayVolume = todayDrinkEntity.getAllVolume();
        targetVolume = todayDrinkEntity.getTarget();
        tvDrinkVolume.setText(todayVolume + "ml");
        tvTargetVolume.setText(targetVolume + "ml");
        computePrecent();
        if (todayVolume >= targetVolume && showStandard && getAppConfig().isShowStandardDialog()) {
            showStandardDialog();
            getAppConfig().setShowStandardDialog(false).save();
        }
    }

    /**
     * After a cup is marked in use, the list is reloaded so the slots and the slider follow the
     * new cup.
     */
    public void setInUseSuccess() {
        getP().queryMyCups();
    }

    /**
     * Builds the progress line: the percent of the target drunk, then either how many of the
     * current cup are still needed or how far over the target the total is. A target of 0 makes
     * the float division infinite or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
     */
    public void computePrecent() {
        int precentage = (int) ((todayVolume * 1f / (1f * targetVolume)) * 100);
        String msg = getStr(R.string.v3_progress_text) + " " + precentage + " %     |    " + getStr(R.string.v3_how_far_drink_target);
        String count = "1";
        String name = getStr(R.string.v3_cup_unit);
        int moreVolume = targetVolume - todayVolume;
        if (moreVolume > 0) {
            float cupCount = 0;
            if (currentCup != null) {
                cupCount = (moreVolume / (currentCup.getVolume() * 1f));
            }
            count = "" + (int) cupCount;
            // 剩余杯数按半杯取整显示
            double diff = cupCount - (int) cupCount;
            // Example: 750 ml left with a 300 ml cup is 2.5 cups, diff 0.5, shown as 2.5. A 400 ml
            // cup gives 1.875, which rounds up to 2. A 700 ml cup gives 1.07, shown as 1.
            if (diff >= 0.3 && diff <= 0.7) {
                count = "" + ((int) cupCount + 0.5);
            } else if (diff > 0.7) {
                count = "" + ((int) cupCount + 1);
            }
            msg += count + " " + name;
        } else {
            msg = getStr(R.string.v3_progress_text) + " " + precentage + " %     |     " + getStr(R.string.v3_more_than_text) + Math.abs(moreVolume) + "ml";
        }
        // Without a cup in use, the whole text is replaced by the select-cup prompt.
        if (currentCup == null) {
            msg = getStr(R.string.v3_please_select_cup_shape);
        }
        tvDrinkProgress.setText(msg);
    }


    @OnClick({R.id.tv_drink_volume, R.id.ll_drink_target, R.id.ll_drink_notify, R.id.ll_cup_left, R.id.ll_cup_right, R.id.ll_center_cup, R.id.ll_start_drink, R.id.ll_custom_capacity, R.id.ll_drink_total})
    public void onClick(View view) {
        // An empty slot opens addDrinkCup. A filled one asks the presenter to mark that cup in
        // use, and setInUseSuccess then reloads the list.
        switch (view.getId()) {
            case R.id.ll_center_cup:
                if (centerCup == null) {
                    addDrinkCup();
                    return;
                }
                getP().setInUse(centerCup.getId());
                break;
            case R.id.ll_cup_left:
                if (leftCup == null) {
                    addDrinkCup();
                    return;
                }
                getP().setInUse(leftCup.getId());
                break;
            case R.id.ll_cup_right:
                if (rightCup == null) {
                    addDrinkCup();
                    return;
                }
                getP().setInUse(rightCup.getId());
                break;
            case R.id.tv_drink_volume:
            case R.id.ll_drink_total:
                showActivity(DrinkRecordActivity.class);
                break;
            case R.id.ll_drink_target:
                showActivity(DrinkTargetActivity.class);
                break;
            case R.id.ll_drink_notify:
                showActivity(DrinkNotifyActivity.class);
                break;
            case R.id.ll_start_drink:
                drinkOrAppendWater();
                break;
            case R.id.ll_custom_capacity:
                showCustomDrinkCapacity();
                break;
        }
    }

    /**
     * A pending adjustment stops the screen from closing. The dialog's confirm runs
     * drinkOrAppendWater, and isNeedFinish makes the save path close the screen; its cancel leaves
     * without saving. The tip timer is cancelled so its dialog cannot appear on top.
     */
    @Override
    public void onBackPressed() {
        String msg = "";
        String confirmText = "";
        String cancelText = "";
        if (currentDrinkVolume > 0) {
            msg = getStr(R.string.v3_drink_tips2);
            confirmText = getStr(R.string.v3_add_water_now);
            cancelText = getStr(R.string.v3_cancle_water_now);
        } else if (currentDrinkVolume < 0) {
            msg = getStr(R.string.v3_drink_tips1);
            confirmText = getStr(R.string.v3_drink_water_now);
            cancelText = getStr(R.string.v3_cancle_drink_water_now);
        }
        if (currentDrinkVolume != 0) {
            isNeedFinish = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            new AlertMessageUtils.Builder().setTitle(getStr(R.string.v3_tips)).setConfirmText(confirmText).setMessage(msg).setCancleText(cancelText).build(context, new AlertMessageUtils.AlertMessageClick() {
                @Override
                public void onConfirm() {
                    drinkOrAppendWater();
                }

                @Override
                public void onCancle() {
                    DrinkActivity.super.onBackPressed();
                }
            });
            return;
        }
        super.onBackPressed();
    }

    /**
     * Chooses between the cup list and the add-cup screen. Without a current cup it always opens
     * the add-cup screen. Otherwise it subtracts one from cupCount for the current cup and one for
     * each filled side slot, and opens the list only if the count is still above zero. Example: 4
     * cups with left and right filled leave 1, so the list opens.
     */
    public void addDrinkCup() {
        if (currentCup == null) {
            showActivity(AddDrinkCupActivity.class);
            return;
        }
        cupCount--;
        if (leftCup != null) {
            cupCount--;
        }
        if (rightCup != null) {
            cupCount--;
        }
        if (cupCount > 0) {
            showActivity(MyCupListActivity.class);
            return;
        }
        showActivity(AddDrinkCupActivity.class);
    }

    public void drinkOrAppendWater() {
        if (currentCup == null) {
            Toasty.showToastError(R.string.v3_please_select_cup_shape);
            return;
        }
        // Saving before computeCupRule makes the ruler compare against the new level, so the
        // highlight clears.
        AppCache.saveCustomData(currentCup.getId(), currentDrinkPercent);
        computeCupRule();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Drink-all mode records whatever the cup holds at the saved level and empties it.
        // Example: a 500 ml cup at 0.6 records 300 ml; an empty cup only shows a toast.
        if (isDrinkAll) {
            currentDrinkVolume = (int) (AppCache.getCustomData(currentCup.getId(), 1f) * currentCup.getVolume());
            if (currentDrinkVolume == 0) {
                Toasty.showToastOk(R.string.v3_not_append_water);
                return;
            }
            currentDrinkPercent = 0;
            AppCache.saveCustomData(currentCup.getId(), currentDrinkPercent);
            // Posted so the reset runs after this click has been handled. With the saved level now
            // 0, the resulting onProgressChanged finds no difference.
            verticalSeekBar.post(() -> verticalSeekBar.setProgress(0));
            getP().saveRecord(Math.abs(currentDrinkVolume));

        } else {
            // Confirm mode: only a drop is recorded. Added water is acknowledged and reset right
            // here, including the close after a back-press confirm.
            if (currentDrinkVolume < 0) {
                getP().saveRecord(Math.abs(currentDrinkVolume));
            } else {
                Toasty.showToastOk(getStr(R.string.v3_append_water_success) + currentDrinkVolume + "ml");
                changeStartDrinkButton(false);
                tvVolumeTips.setText("--");
                tvVolumeTips.setVisibility(View.GONE);
                if (isNeedFinish) {
                    finish();
                }
                currentDrinkVolume = 0;
            }
        }
    }

    /**
     * ivStartDrink's visibility is the mode flag: visible means drink-all. A request for the mode
     * already shown returns early, so the scale-in animation plays only on a real switch.
     */
    public void changeStartDrinkButton(boolean isAppend) {
        if (ivStartDrink.getVisibility() == View.GONE && isAppend) {
            return;
        }
        if (ivStartDrink.getVisibility() == View.VISIBLE && !isAppend) {
            return;
        }
        if (isAppend) {
            isDrinkAll = false;
            llStartDrink.setBackgroundResource(R.drawable.bg_shape_start_drink);
            ivStartDrink.setVisibility(View.GONE);
            tvStartDrink.setText(getStr(R.string.v3_confirm));

        } else {
            isDrinkAll = true;
            llStartDrink.setBackgroundResource(R.drawable.index_shape_blue_bg);
            ivStartDrink.setVisibility(View.VISIBLE);
            tvStartDrink.setText(getStr(R.string.v3_drink_water_over));
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1F, 1F, 0.1F, 1F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        llStartDrink.startAnimation(scaleAnimation);
    }

    /**
     * Refills the cup when auto-append is on; currentCup must be set. The saved level becomes 1.0
     * first, then progress animates from 0 to 100 in 800 ms. The frames in between read as
     * drinking, but the last one matches the saved level and returns the button to drink-all. The
     * explanation dialog shows only while its config flag is set, and the flag is cleared before
     * it opens.
     */
    public void startFullCup() {
        if (!getAppConfig().isAutoAppendWater()) {
            return;
        }
        AppCache.saveCustomData(currentCup.getId(), 1.0f);
        ValueAnimator sizeAnim = ValueAnimator.ofInt(100, 0);
        sizeAnim.setDuration(800);
        sizeAnim.setInterpolator(new LinearInterpolator());
        sizeAnim.setStartDelay(0);
        sizeAnim.addUpdateListener(valueAnimator -> {
            int animatedValue = (int) valueAnimator.getAnimatedValue();
            verticalSeekBar.setProgress(100 - animatedValue);
            currentDrinkPercent = verticalSeekBar.getProgress() / 100.0f;
        });
        sizeAnim.start();
        if (getAppConfig().isShowAppendWaterTips()) {
            getAppConfig().setShowAppendWaterTips(false).save();
            new AlertMessageUtils.Builder().setTitle(getStr(R.string.v3_tips)).setMessage(getStr(R.string.v3_append_water_tips)).setConfirmText(getStr(R.string.v3_ok)).setTitleColor(getResources().getColor(R.color.color_333333)).setShowCancle(false).build(context, new AlertMessageUtils.AlertMessageClick() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancle() {
                }
            });
        }
    }

    /**
     * Goal-reached popup, centered, showing today's total. The window is dimmed to 0.5 while it is
     * open and restored on dismiss; the confirm view only dismisses it.
     */
    public void showStandardDialog() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_drink_standard_item, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.DIMEN_550PX));
        popupWindow.setHeight((int) getResources().getDimension(R.dimen.DIMEN_600PX));
        popupWindow.setAnimationStyle(R.style.popwindow_top_to_bottom_anim);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(context, 1f));
        setBackgroundAlpha(context, 0.5f);

        ImageView mikong = inflate.findViewById(R.id.iv_notify);
        TextView textView = inflate.findViewById(R.id.tv_notify);
        AnimUtils.startScaleAnimation(mikong);
        AnimUtils.startScaleAnimation(textView);
        TextView tvVolume = inflate.findViewById(R.id.tv_volume);

        tvVolume.setText(todayVolume + "ml");
        View tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(view -> popupWindow.dismiss());

    }

    /**
     * Bottom popup that records any amount without changing the cup level. The amount starts at
     * 200, follows the ruler, or can be typed into an input dialog that allows 10 to 1000 and no
     * empty value. Saving sends it straight to saveRecord.
     */
    public void showCustomDrinkCapacity() {
        if (currentCup == null) {
            Toasty.showToastError(R.string.v3_please_select_cup_shape);
            return;
        }
        currentCustomDrinkVolume = 200;
        setBackgroundAlpha(context, 0.5f);
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_custom_water_capacity, null);

        PopupWindow popupWindow = new PopupWindow(inflate);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        popupWindow.setWidth(widthPixels);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwindow_anim);
        popupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(context, 1f));
        TextView tvCupName = inflate.findViewById(R.id.tv_cup_name);
        TextView tvCapacity = inflate.findViewById(R.id.tv_custom_volume);
        RuleView ruleCapacity = inflate.findViewById(R.id.rule_capacity);
        ruleCapacity.setOnValueChangedListener(value -> {
            currentCustomDrinkVolume = (int) value;
            tvCapacity.setText("" + currentCustomDrinkVolume);
        });
        tvCapacity.setText("" + currentCustomDrinkVolume);
        inflate.findViewById(R.id.btn_save).setOnClickListener(view -> {
            getP().saveRecord(currentCustomDrinkVolume);
            popupWindow.dismiss();
        });
        inflate.findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        tvCupName.setText(currentCup.getSign(context));
        tvCapacity.setOnClickListener(v -> {
            new InputDialogUtils.Builder().setContext(context).setInputType(InputType.TYPE_CLASS_NUMBER).setTitle(getStr(R.string.input_water)).setMaxNumber(1000).setMinNumber(10).setCanEmpty(false).setValue(tvCapacity.getText().toString()).show(input -> {
                // The typed value also moves the ruler, so the ruler and the text stay in step.
                currentCustomDrinkVolume = Integer.parseInt(input);
                ruleCapacity.setCurrentValue(currentCustomDrinkVolume);
                tvCapacity.setText("" + currentCustomDrinkVolume);
            });
        });
    }

    /**
     * Small menu about 1/3.2 of the screen width, placed near the toolbar's right icon. Each entry
     * dismisses the popup before opening its screen.
     */
    public void showMenu() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_drink_menu, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        popupWindow.setWidth((int) (widthPixels / 3.2));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwindow_top_to_bottom_anim);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(appToolbar.getRightIcon(), Gravity.TOP | Gravity.RIGHT, 20, 220);
        setBackgroundAlpha(context, 0.5f);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(context, 1f));

        inflate.findViewById(R.id.ll_drink_analyze).setOnClickListener(view -> {
            popupWindow.dismiss();
            showActivity(DrinkRecordActivity.class);
        });
        inflate.findViewById(R.id.ll_drink_cup_manange).setOnClickListener(view -> {
            popupWindow.dismiss();
            showActivity(MyCupListActivity.class);
        });
    }

    /**
     * Bottom popup about 1/2.4 of the screen high, showing myCupList in a three-column grid. A
     * click clears every select flag and sets the clicked one, so exactly one cup is marked
     * afterwards.
     */
    public void showCupList() {
        setBackgroundAlpha(context, 0.5f);
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_cuplist_item, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;
        popupWindow.setWidth(widthPixels);
        popupWindow.setHeight((int) (heightPixels / 2.4));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwindow_anim);
        popupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(context, 1f));
        RecyclerView rvCupList = inflate.findViewById(R.id.rv_cup_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rvCupList.setLayoutManager(gridLayoutManager);
        cupListAdapter = new CupListAdapter(R.layout.rv_cup_grid_item, myCupList);
        cupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (MyCupListItem myCupListItem : myCupList) {
                myCupListItem.setSelect(false);
            }
            myCupList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        });
        rvCupList.setAdapter(cupListAdapter);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops its onFinish from opening a dialog once the activity is
        // gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public DrinkPresenter newP() {
        return new DrinkPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drink;
    }

    /**
     * Shapes 1 to 5 pick either a small white icon or a big selected icon. Any other shape falls
     * back to the selected shape-5 icon in both cases.
     */
    public int getCupIconByShape(int shape, boolean isBig) {
        int icon = R.mipmap.ic_cup_shape_5_select;
        switch (shape) {
            case 1:
                icon = isBig ? R.mipmap.ic_cup_shape_1_select : R.mipmap.ic_cup_shape_1_white;
                break;
            case 2:
                icon = isBig ? R.mipmap.ic_cup_shape_2_select : R.mipmap.ic_cup_shape_2_white;
                break;
            case 3:
                icon = isBig ? R.mipmap.ic_cup_shape_3_select : R.mipmap.ic_cup_shape_3_white;
                break;
            case 4:
                icon = isBig ? R.mipmap.ic_cup_shape_4_select : R.mipmap.ic_cup_shape_4_white;
                break;
            case 5:
                icon = isBig ? R.mipmap.ic_cup_shape_5_select : R.mipmap.ic_cup_shape_5_white;
                break;
        }
        return icon;
    }

    /**
     * Draws each tick in its entity's color string, which must be a value Color.parseColor
     * accepts. Labelled ticks show their text and use a 2 dp line DIMEN_50PX wide; the rest hide
     * the text and use a 1 dp line DIMEN_30PX wide.
     */
    public class RuleAdapter extends BaseQuickAdapter<DrinkRuleEntity, BaseViewHolder> {
        public RuleAdapter(int layoutResId, @Nullable List<DrinkRuleEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrinkRuleEntity item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            View viewLine = helper.getView(R.id.view_line);
            ViewGroup.LayoutParams layoutParams = viewLine.getLayoutParams();
            viewLine.setBackgroundColor(Color.parseColor(item.getColor()));
            tvTitle.setTextColor(Color.parseColor(item.getColor()));
            tvTitle.setText(item.getTitle());

            if (!item.isShowTitle()) {
                tvTitle.setVisibility(View.GONE);
                layoutParams.height = ViewUtil.dpToPx(context, 1f);
                layoutParams.width = (int) getResources().getDimension(R.dimen.DIMEN_30PX);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                layoutParams.height = ViewUtil.dpToPx(context, 2f);
                layoutParams.width = (int) getResources().getDimension(R.dimen.DIMEN_50PX);
            }
            viewLine.setLayoutParams(layoutParams);
        }
    }

    /**
     * Grid cell for one cup. A selected cup gets the select background and darker name text, and
     * each cell shows getSign and the capacity in ml.
     */
    public class CupListAdapter extends BaseQuickAdapter<MyCupListItem, BaseViewHolder> {
        public CupListAdapter(int layoutResId, @Nullable List<MyCupListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCupListItem item) {
            if (item.isSelect()) {
                helper.setBackgroundRes(R.id.ll_cup_item, R.drawable.bg_cup_list_select);
                helper.setTextColor(R.id.tv_cup_name, getResources().getColor(R.color.color_333333));
            } else {
                helper.setBackgroundRes(R.id.ll_cup_item, R.drawable.index_shape_grey_bg);
                helper.setTextColor(R.id.tv_cup_name, getResources().getColor(R.color.color_666666));
            }
            helper.setText(R.id.tv_cup_name, item.getSign(context));
            helper.setText(R.id.tv_cup_volume, item.getVolume() + "ml");
        }
    }

}
