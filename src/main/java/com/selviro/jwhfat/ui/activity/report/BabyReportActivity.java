/*
 * Shows a growth report for one child: height, weight, and either head circumference (when the
 * user is an infant) or BMI, each placed against age-matched percentile rows from the bundled
 * babyWeight.json table. initData picks the user from the cache or the intent extras and asks the
 * presenter for user info. seletedUserSuccess fills the profile, sets realMonth and isMan, and
 * then requests either the latest test or the one named by reportId. getUserReportSuccess fills
 * the figures and, after a short delay, runs the init methods. Those methods set the height,
 * weight and head-size indices that computeMessage or computeMessageMore3 then read to pick an
 * advice string. A hidden share card mirrors the visible views and is captured as a bitmap only
 * when the toolbar's right button is pressed.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BabyWeightBean;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.bean.UserAgeEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.present.BabyReportPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AssetUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.ShareUtil;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.ViewUtil;
import com.selviro.jwhfat.widget.SegmentView;

import java.util.List;

/**
 * 宝宝测体报告
 */

public class BabyReportActivity extends BaseActivity<BabyReportPresenter> {

    /**
     * Id of a specific test to show; left empty, seletedUserSuccess asks for the user's latest
     * test instead of a named one.
     */
    private String reportId = "";
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    /**
     * Position in the current advice string array; computeMessage and computeMessageMore3
     * overwrite it, and it keeps its old value when an index combination matches no case.
     */
    private int babyMessageIndex = 0; //婴儿综合指导

    /**
     * Id sent to every presenter request; the intent extras may replace the id taken from the
     * current user.
     */
    private String userId;

    /**
     * User whose report is shown; its isInfant flag decides between the head-size layout and the
     * BMI layout.
     */
    private UserInfoEntity selectUserInfo;
    private boolean fromScales = false;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_sex_share)
    TextView tvSexShare;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday_share)
    TextView tvBirthdayShare;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_compare_height_title)
    TextView tvCompareHeightTitle;
    @BindView(R.id.tv_compare_head_size_title)
    TextView tvCompareHeadSizeTitle;
    @BindView(R.id.tv_nick_name_share)
    TextView tvNickNameShare;
    @BindView(R.id.tv_yearsold_share)
    TextView tvOldShare;
    @BindView(R.id.tv_yearsold)
    TextView tvOld;
    @BindView(R.id.tv_compare_height)
    TextView tvCompareHeight;
    @BindView(R.id.tv_compare_height_arrow)
    TextView tvCompareHeightArrow;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_current_height)
    TextView tvCurrentHeight;
    @BindView(R.id.tv_current_weight)
    TextView tvCurrentWeight;
    @BindView(R.id.ll_baby_bg)
    LinearLayout llBabyBg;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_height_share)
    TextView tvHeightShare;
    @BindView(R.id.tv_weight_share)
    TextView tvWeightShare;
    @BindView(R.id.tv_bmi_share)
    TextView tvBmiShare;
    @BindView(R.id.tv_head_size_share)
    TextView tvHeadSizeShare;
    @BindView(R.id.tv_head_size_compare)
    TextView tvHeadSizeCompare;
    @BindView(R.id.tv_weight_compare)
    TextView tvWeightCompare;
    @BindView(R.id.tv_weight_compare_unit)
    TextView tvWeightCompareUnit;
    @BindView(R.id.tv_height_compare)
    TextView tvHeightCompare;
    @BindView(R.id.tv_bmi_compare)
    TextView tvBmiCompare;
    @BindView(R.id.ll_suggest)
    LinearLayout ll_suggest;
    @BindView(R.id.ll_bmi_share)
    LinearLayout llBmiShare;
    @BindView(R.id.ll_baby_head_size_share)
    LinearLayout llHeadsizeShare;
    @BindView(R.id.ll_baby_height)
    LinearLayout llBabyHeight;
    @BindView(R.id.ll_baby_weight)
    LinearLayout llBabyWeight;
    @BindView(R.id.tv_head_size_title)
    TextView tvHeadSizeTitle;
    @BindView(R.id.tv_bmi_title)
    TextView tvBmiTitle;
    @BindView(R.id.ll_baby_head_size)
    LinearLayout llHeadSize;
    @BindView(R.id.ll_bmi)
    LinearLayout llBmi;
    @BindView(R.id.tv_height_title)
    TextView tvHeightTitle;

    @BindView(R.id.tv_current_height_title)
    TextView tvCurrentHeightTitle;
    @BindView(R.id.tv_current_head_size_title)
    TextView tvCurrentHeadSizeTitle;

    @BindView(R.id.tv_compare_date)
    TextView tvCompareDate;
    @BindView(R.id.ll_compare)
    LinearLayout llCompare;
    @BindView(R.id.tv_compare_weight_arrow)
    TextView tvCompareWeightArrow;
    @BindView(R.id.tv_compare_weight)
    TextView tvCompareWeight;
    @BindView(R.id.tv_compare_bmi_arrow)
    TextView tvCompareBmiArrow;
    @BindView(R.id.tv_compare_head_size)
    TextView tvCompareHeadSize;

    @BindView(R.id.tv_height_share_unit)
    TextView tvHeightShareUnit;
    @BindView(R.id.tv_head_size_share_unit)
    TextView tvHeadSizeShareUnit;

    @BindView(R.id.iv_head_share)
    ImageView ivHeadShare;

    @BindView(R.id.segment_head_size_share)
    SegmentView segmentHeadSizeShare;

    @BindView(R.id.segment_height_share)
    SegmentView segmentViewHeightShare;

    @BindView(R.id.segment_bmi_share)
    SegmentView segmentBmiShare;

    @BindView(R.id.segment_weight_share)
    SegmentView segmentWeightShare;

    @BindView(R.id.segment_view)
    SegmentView segmentViewHeight;

    @BindView(R.id.segment_bmi)
    SegmentView segmentBmi;

    @BindView(R.id.segment_weight)
    SegmentView segmentWeight;

    @BindView(R.id.segment_head)
    SegmentView segmentHead;

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    @BindView(R.id.tv_baby_message)
    TextView tvBabyMessage;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_weight_lable)
    TextView tvWeightLable;
    @BindView(R.id.tv_weight_lable_share)
    TextView tvWeightLableShare;

    /**
     * Percentile tables parsed once in initData; the init methods read rows from it by sex and
     * month.
     */
    private BabyWeightBean babyWeightBean;

    @BindView(R.id.height_content)
    RelativeLayout heightContent;

    /**
     * Age in months used to find the table row; set in seletedUserSuccess from the birthday, or
     * from the userAgeEntity extra when one was passed.
     */
    private int realMonth;
    /**
     * Age passed in the extras; when present, its month age takes priority over the one computed
     * from the birthday.
     */
    private UserAgeEntity userAgeEntity;
    /**
     * Selects the boy or girl tables; it stays true until seletedUserSuccess reads the sex, so the
     * init methods must run after that callback.
     */
    private boolean isMan = true;
    /**
     * True shows head circumference and hides the BMI rows; false does the reverse.
     */
    private boolean isShowHeadSize = true;
    /**
     * Band of the measurement against the table: 0 below P3, 1 from P3 to P97 inclusive, 2 above
     * P97. The same coding holds for headSizeIndex and weightIndex, and all three start at 0 until
     * an init method sets them.
     */
    private int heightIndex = 0;
    private int headSizeIndex = 0;
    private int weightIndex = 0;
    @BindView(R.id.tv_bmi_des)
    TextView tvBmiDes;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_head_des)
    TextView tvHeadDes;
    @BindView(R.id.tv_height_des)
    TextView tvHeightDes;
    /**
     * Label for the length measure, chosen once in initData from isShowHeadSize and reused in the
     * height titles and description strings.
     */
    private String heightText;
    @BindView(R.id.tv_weight_des)
    TextView tvWeightDes;

    /**
     * Resolves which user to show, sets the unit-bearing titles, loads the percentile table, and
     * then starts the presenter chain with getUserInfo. The table must be parsed here, because the
     * init methods read babyWeightBean later without a null check.
     */
    @Override
    public void initData(Bundle bundle) {

        // Starts from initUserInfo's user; the extras below may replace both the user and userId.
        selectUserInfo = initUserInfo();
        userId = selectUserInfo.getId();

        // Reads the intent extras into extrasData. When it is null, the current user and an empty
        // reportId are kept.
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            reportId = extrasData.getString("id", "");
            fromScales = extrasData.getBoolean("fromScales", false);

            // A userid extra switches to the cached user with that id. If the cache has no such
            // user, only userId changes and selectUserInfo remains the previous user.
            if (extrasData.containsKey("userid")) {
                userId = extrasData.getString("userid", "");

                if (AppCache.getUserInfoById(userId) != null) {
                    selectUserInfo = AppCache.getUserInfoById(userId);
                }
            }
            // Keeps the passed age for seletedUserSuccess; the head-size flag assigned from it
            // here is overwritten by isInfant a few lines below.
            if (extrasData.containsKey("userAgeEntity")) {
                userAgeEntity = (UserAgeEntity) extrasData.getSerializable("userAgeEntity");
                isShowHeadSize = userAgeEntity.isHasCircumference();
            }

            // A full selectUserInfo extra wins over the userid extra, because it is read last and
            // resets userId from the object.
            if (extrasData.containsKey("selectUserInfo")) {
                selectUserInfo = (UserInfoEntity) extrasData.getSerializable("selectUserInfo");
                userId = selectUserInfo.getId();
            }
        }

        //判断头围是否显示
        isShowHeadSize = selectUserInfo.isInfant();

        // isShowHeadSize has just been taken from isInfant, whatever the extras set. The
        // current-size title uses the length wording for infants and the height wording otherwise.
        if (!isShowHeadSize) {
            tvCurrentHeightTitle.setText(getStr(R.string.v3_current_str) + getStr(R.string.height));
        } else {
            tvCurrentHeightTitle.setText(getStr(R.string.v3_current_str) + getStr(R.string.v3_baby_height_length));
        }

        heightText = isShowHeadSize ? getStr(R.string.v3_baby_height_length) : getStr(R.string.height);

        tvWeightLable.setText(getStr(R.string.weight) + "(" + getFatUnitName() + ")");
        tvWeightLableShare.setText(getStr(R.string.weight) + "(" + getFatUnitName() + ")");

        // Parses the bundled asset with fastjson into the table bean. The boy and girl lists for
        // weight, height, BMI and circumference all come from this one object.
        String jsonStr = AssetUtils.getContent(context, "babyWeight.json");
        babyWeightBean = JSON.parseObject(jsonStr, BabyWeightBean.class);

        tvCurrentHeadSizeTitle.setText(getStr(R.string.v3_baby_circumference) + "(" + getHeightUnitName() + ")");
        tvHeightTitle.setText(heightText + "(" + getHeightUnitName() + ")");
        tvHeightShareUnit.setText(heightText + "(" + getHeightUnitName() + ")");

        tvHeadSizeShareUnit.setText(getStr(R.string.v3_baby_circumference) + "(" + getHeightUnitName() + ")");
        tvWeightCompareUnit.setText(getStr(R.string.weight) + "(" + getFatUnitName() + ")");

        // Only the user-info request starts here; the report request is sent later from
        // seletedUserSuccess, once realMonth and isMan are known.
        getP().getUserInfo(userId);

        // Slides the date, comparison and measurement blocks up from the bottom. Their durations
        // run from 600 to 1200 ms, so the blocks settle one after another.
        AnimUtils.translateBottomToTop(llDate, 700);
        AnimUtils.translateBottomToTop(tvCompareDate, 600);
        AnimUtils.translateBottomToTop(llCompare, 700);
        AnimUtils.translateBottomToTop(llBabyHeight, 800);
        AnimUtils.translateBottomToTop(llBabyWeight, 1200);

        // The toolbar's right button renders and shares the hidden share card.
        appToolbar.setOnRightClick(v -> showSharePop());


    }

    /**
     * Fills the visible report and the share card from one test record. A null record leaves the
     * screen unchanged. The percentile bars, the advice text and the comparison rows are filled
     * only after a 200 ms delay, so anything that reads those views before then sees their earlier
     * contents.
     */
    public void getUserReportSuccess(SelectOneUserTest vo) {
        if (vo == null) {
            return;
        }

        tvUpdateTime.setText(vo.getCreateTime());
        // Height goes through parserHeight and is then rounded to a whole number, so 75.6 becomes
        // 76. The current-height label shows it as an int, and initHeight later receives the same
        // rounded value.
        double height = parserHeight(vo.getHeight());
        height = Math.round(height);

        tvCurrentHeight.setText((int) height + getHeightUnitName());
        tvCurrentWeight.setText(parserFatWeightStr(vo.getWeight()) + getFatUnitName());
        tvHeightShare.setText(toStringBy1(height));
        tvWeightShare.setText(parserFatWeightStr(vo.getWeight()));
        tvBmiShare.setText(toStringBy1(vo.getBmi()));


        // Infants keep the head-size rows and hide every BMI row. Everyone else hides the
        // head-size rows and reuses the head-size comparison title for BMI.
        if (isShowHeadSize) {
            tvCompareHeightTitle.setText(heightText + "(" + getHeightUnitName() + ")");
            tvCompareHeadSizeTitle.setText(getStr(R.string.v3_baby_circumference) + "(" + getHeightUnitName() + ")");
            llBmiShare.setVisibility(View.GONE);
            llBmi.setVisibility(View.GONE);
        } else {
            tvCompareHeightTitle.setText(heightText + "(" + getHeightUnitName() + ")");
            tvCompareHeadSizeTitle.setText("BMI");
            llHeadSize.setVisibility(View.GONE);
            llHeadsizeShare.setVisibility(View.GONE);
        }
        // tvBmi and tvBmiTitle are shared: for infants they show the head circumference in height
        // units, and otherwise the BMI to one decimal place. The share card copies the head size
        // or stays blank.
        if (isShowHeadSize) {
            tvHeadSizeTitle.setText(R.string.yec_helthy_record3);
            tvBmiTitle.setText(getStr(R.string.v3_baby_circumference));
            tvBmi.setText(toStringBy1(parserHeight(vo.getCircumference())) + getHeightUnitName());

            tvHeadSizeShare.setText(tvBmi.getText().toString());
        } else {
            tvHeadSizeTitle.setText(getStr(R.string.v3_current_str) + "BMI");
            tvBmiTitle.setText("BMI");
            tvBmi.setText(toStringBy1(vo.getBmi()));

            tvHeadSizeShare.setText("");
        }


        // new Handler() binds to the looper of the calling thread, so this callback must run on
        // the main thread for the posted block to touch views.
        Handler handler = new Handler();


        double finalHeight = height;
        // Order matters here: initHeight, initWeight and initHeadSize set the indices that
        // computeMessage reads immediately afterwards. initBmi sets no index, so
        // computeMessageMore3 uses only the height and weight indices.
        handler.postDelayed(() -> {
            initHeight(finalHeight);
            initWeight(vo.getWeight());
            if (isShowHeadSize) {
                initHeadSize(doubleScale(vo.getCircumference(), 1));
                computeMessage();
            } else {
                initBmi(vo.getBmi());
                computeMessageMore3();
            }
            AnimUtils.translateTopToBottom(ll_suggest, 500);

            // Resets the comparison values before filling them, so a zero difference still shows
            // 0.0 or 0.00 rather than stale text.
            tvCompareHeight.setText("0.0");
            tvCompareWeight.setText("0.00");
            tvCompareHeadSize.setText("0.0");
            // Weight change is signed by colour and symbol: a rise gets a red "+" and a fall a "-"
            // in the primary colour. With zero change the arrow is hidden and the 0.00 reset
            // stays.
            if (vo.getDifWeight() != 0) {
                double difWeight = vo.getDifWeight();
                if (difWeight > 0) {
                    tvCompareWeightArrow.setText("+");
                    tvCompareWeightArrow.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvCompareWeightArrow.setText("-");
                    tvCompareWeightArrow.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                tvCompareWeight.setText(parserFatWeightStr(difWeight));
            } else {
                tvCompareWeightArrow.setVisibility(View.GONE);
            }

            // Height change goes through parserHeight before its sign is tested. The arrow is
            // blank at zero, and the text always shows the absolute value to one decimal place.
            double difHeight = parserHeight(vo.getDifHeight());

            if (difHeight > 0) {
                tvCompareHeightArrow.setText("+");
                tvCompareHeightArrow.setTextColor(getResources().getColor(R.color.red));
            } else if (difHeight < 0) {
                tvCompareHeightArrow.setText("-");
                tvCompareHeightArrow.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvCompareHeightArrow.setText("");
            }
            tvCompareHeight.setText("" + toStringBy1(Math.abs(difHeight)));

            // The third comparison column holds the head-size change for infants and the BMI
            // change otherwise. Both cases write to tvCompareBmiArrow and tvCompareHeadSize.
            if (isShowHeadSize) {
                double difHead = parserHeight(vo.getDifCircumference());
                if (difHead > 0) {
                    tvCompareBmiArrow.setText("+");
                    tvCompareBmiArrow.setTextColor(getResources().getColor(R.color.red));
                } else if (difHead < 0) {
                    tvCompareBmiArrow.setText("-");
                    tvCompareBmiArrow.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvCompareBmiArrow.setText("");
                }
                tvCompareHeadSize.setText(toStringBy1(Math.abs(difHead)));
            } else {
                double difBmi = vo.getDifBmi();
                if (difBmi > 0) {
                    tvCompareBmiArrow.setText("+");
                    tvCompareBmiArrow.setTextColor(getResources().getColor(R.color.red));
                } else if (difBmi < 0) {
                    tvCompareBmiArrow.setText("-");
                    tvCompareBmiArrow.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvCompareBmiArrow.setText("");
                }
                tvCompareHeadSize.setText("" + toStringBy1(Math.abs(difBmi)));
            }
            // Without a previous record, the whole comparison block and its date line are hidden.
            // Otherwise the date is wrapped in the two comparison strings.
            if (!vo.isHasRecord()) {
                llCompare.setVisibility(View.GONE);
                tvCompareDate.setVisibility(View.GONE);
            } else {
                llCompare.setVisibility(View.VISIBLE);
                String compereDate = vo.getCompareDate();
                tvCompareDate.setText(getStr(R.string.v3_and_text) + compereDate + getStr(R.string.v3_compare));
            }

            llShare.setVisibility(View.GONE);

        }, 200);


    }

    //根据当前状态来渲染对应建议提示
    public void computeMessage() {
        // Looks up the infant advice in a 3x3x3 grid, where each index is 0, 1 or 2. For example,
        // all three indices at 1 (every measure between P3 and P97) select string 0, and all three
        // at 0 select string 2. The array must hold at least 27 entries for the largest index
        // used, 26.
        String[] stringArray = getResources().getStringArray(R.array.baby_report_message);
        switch (heightIndex) {
            case 0:
                switch (weightIndex) {
                    case 0:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 2;
                                break;
                            case 1:
                                babyMessageIndex = 11;
                                break;
                            case 2:
                                babyMessageIndex = 1;
                                break;
                        }
                        break;
                    case 1:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 14;
                                break;
                            case 1:
                                babyMessageIndex = 23;
                                break;
                            case 2:
                                babyMessageIndex = 16;
                                break;
                        }
                        break;
                    case 2:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 3;
                                break;
                            case 1:
                                babyMessageIndex = 12;
                                break;
                            case 2:
                                babyMessageIndex = 4;
                                break;
                        }
                        break;
                }
                break;
            case 1:
                switch (weightIndex) {
                    case 0:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 19;
                                break;
                            case 1:
                                babyMessageIndex = 21;
                                break;
                            case 2:
                                babyMessageIndex = 18;
                                break;
                        }
                        break;
                    case 1:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 25;
                                break;
                            case 1:
                                babyMessageIndex = 0;
                                break;
                            case 2:
                                babyMessageIndex = 26;
                                break;
                        }
                        break;
                    case 2:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 20;
                                break;
                            case 1:
                                babyMessageIndex = 22;
                                break;
                            case 2:
                                babyMessageIndex = 18;
                                break;
                        }
                        break;
                }
                break;
            case 2:
                switch (weightIndex) {
                    case 0:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 7;
                                break;
                            case 1:
                                babyMessageIndex = 10;
                                break;
                            case 2:
                                babyMessageIndex = 8;
                                break;
                        }
                        break;
                    case 1:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 13;
                                break;
                            case 1:
                                babyMessageIndex = 24;
                                break;
                            case 2:
                                babyMessageIndex = 15;
                                break;
                        }
                        break;
                    case 2:
                        switch (headSizeIndex) {
                            case 0:
                                babyMessageIndex = 6;
                                break;
                            case 1:
                                babyMessageIndex = 9;
                                break;
                            case 2:
                                babyMessageIndex = 5;
                                break;
                        }
                        break;
                }
                break;
        }


        // Shows the chosen advice and reveals the suggestion block, which the delayed block in
        // getUserReportSuccess also animates.
        tvBabyMessage.setText(stringArray[babyMessageIndex]);


        ll_suggest.setVisibility(View.VISIBLE);


    }


    //根据当前状态来渲染对应建议提示-3岁以上
    public void computeMessageMore3() {
        // Older-child advice comes from a 3x3 grid over height and weight. The switch amounts to 3
        // * heightIndex + weightIndex: height band 2 with weight band 1 gives 7. Head size plays
        // no part here.
        String[] stringArray = getResources().getStringArray(R.array.baby_message_new);
        switch (weightIndex) {
            case 0:
                switch (heightIndex) {
                    case 0:
                        babyMessageIndex = 0;
                        break;
                    case 1:
                        babyMessageIndex = 3;
                        break;
                    case 2:
                        babyMessageIndex = 6;
                        break;
                }
                break;
            case 1:
                switch (heightIndex) {
                    case 0:
                        babyMessageIndex = 1;
                        break;
                    case 1:
                        babyMessageIndex = 4;
                        break;
                    case 2:
                        babyMessageIndex = 7;
                        break;
                }
                break;
            case 2:
                switch (heightIndex) {
                    case 0:
                        babyMessageIndex = 2;
                        break;
                    case 1:
                        babyMessageIndex = 5;
                        break;
                    case 2:
                        babyMessageIndex = 8;
                        break;
                }
                break;
        }


        // The array must hold at least nine entries, because index 8 is reachable.
        tvBabyMessage.setText(stringArray[babyMessageIndex]);
        ll_suggest.setVisibility(View.VISIBLE);


    }

    /**
     * Applies the user profile to both the visible header and the share card, then fixes realMonth
     * and requests the test record. A null profile stops the chain, so no report is requested.
     */
    public void seletedUserSuccess(SeleteUserInfoBean vo) {
        if (vo == null) {
            return;
        }

        // Only the exact string "BOY" counts as male. Any other value gets the girl background,
        // the girl label and isMan false.
        llBabyBg.setBackgroundResource(vo.getSex().equals("BOY") ? R.mipmap.bg_baby_report_boy : R.mipmap.bg_baby_report_girl);
        llShare.setBackgroundResource(vo.getSex().equals("BOY") ? R.mipmap.bg_share_blue : R.mipmap.bg_share_red);

        tvNickName.setText(vo.getNickName());
        tvSex.setText(vo.getSex().equals("BOY") ? getStr(R.string.boy) : getStr(R.string.girl));
        tvBirthday.setText(vo.getBirthday());
        tvBirthdayShare.setText(vo.getBirthday());


        tvNickNameShare.setText(vo.getNickName());
        tvSexShare.setText(vo.getSex().equals("BOY") ? getStr(R.string.boy) : getStr(R.string.girl));
        // isMan is set here before any report request, so the init methods later pick the matching
        // sex tables.
        isMan = vo.getSex().equals("BOY");
        String urlHead = vo.getAvatar();
        // A default boy or girl image, or an empty avatar, is replaced by the age-group default
        // from Constants, so the report shows the age-specific picture.
        if (urlHead.contains("boy.png") || urlHead.contains("girl.png") || urlHead.equals("")) {
            urlHead = Constants.UserConfig.getUserHeadByUserAge(vo.getSex(), vo.getUserAgeGroup());
        }
        Glide.with(this).load(urlHead).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        Glide.with(this).load(urlHead).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeadShare);
        // This local age shadows the field of the same name. It supplies the age text and a first
        // realMonth, which the field then overrides when the extras provided one.
        UserAgeEntity userAgeEntity = DateUtils.getBabyAge(vo.getBirthday());
        tvOld.setText(userAgeEntity.toStringShort(context));
        tvOldShare.setText(tvOld.getText().toString());
        realMonth = userAgeEntity.getMounthAge();


        if (this.userAgeEntity != null) {
            realMonth = this.userAgeEntity.getMounthAge();
        }

        // An empty reportId asks for the newest test; otherwise that id is fetched for the same
        // user.
        if (reportId.isEmpty()) {
            getP().selectOneUserTest(userId);
        } else {
            getP().selectAssignUserTest(userId, reportId);
        }


    }

    /**
     * Places the weight on the P3–P50–P97 bar for the child's month, writes the difference from
     * P50, sets weightIndex and writes a band description. Only the first row whose month equals
     * getRealMonth's result is used, and the loop breaks after it. When no row matches, the views
     * and weightIndex keep their earlier values.
     */
    public void initWeight(double weight) {
        // The target month is found in the boy weight list; the loop below then matches that month
        // in whichever sex list data holds.
        int finalRealMonth = getRealMonth(babyWeightBean.getBoyWeight());
        List<BabyWeightBean.BodyDTO> data = isMan ? babyWeightBean.getBoyWeight() : babyWeightBean.getGirlWeight();
        for (BabyWeightBean.BodyDTO datum : data) {
            // Rows for other months are skipped. The break at the end stops after the first match,
            // so duplicate month rows are ignored.
            if (datum.getMonth_age() != finalRealMonth) continue;
            datum.setP3(datum.getP3());
            datum.setP75(datum.getP75());
            datum.setP25(datum.getP25());
            datum.setP50(datum.getP50());
            datum.setP97(datum.getP97());
            // Weight bars are told to switch units. The bar's fill range runs from P3 to P97, and
            // the same values go to the share card's bar.
            segmentWeight.setNeedSwitchUnit(true);
            segmentWeight.setTitle(new double[]{datum.getP3(), datum.getP50(), datum.getP97()});
            segmentWeight.setDes(new String[]{getStr(R.string.v3_weight_lower), getStr(R.string.v3_report_normal), getStr(R.string.v3_weight_higher)});
            segmentWeight.setCurrentProgress(weight);
            segmentWeight.setProgressRange(datum.getP3(), datum.getP97());
            segmentWeightShare.setNeedSwitchUnit(true);
            segmentWeightShare.setTitle(new double[]{datum.getP3(), datum.getP50(), datum.getP97()});
            segmentWeightShare.setDes(new String[]{getStr(R.string.v3_weight_lower), getStr(R.string.v3_report_normal), getStr(R.string.v3_weight_higher)});
            segmentWeightShare.setCurrentProgress(weight);
            segmentWeightShare.setProgressRange(datum.getP3(), datum.getP97());


            // The difference from the median is taken on the raw weight: 9.1 against a P50 of 8.6
            // gives 0.5, shown as "+" and the formatted 0.5 with the unit.
            double weightDiff = weight - datum.getP50();
            String weiStr = parserFatWeightStr(weightDiff) + getFatUnitName();
            // Any non-zero difference turns the text red. A zero difference keeps the layout's
            // colour and gets no sign.
            if (weightDiff < 0 || weightDiff > 0)
                tvWeightCompare.setTextColor(getColorRes(R.color.red));
            weiStr = weightDiff > 0 ? "+" + weiStr : weightDiff < 0 ? "-" + weiStr : weiStr;
            tvWeightCompare.setText(weiStr);


            // The template joins the comparison sentence and the caution sentence. Readings inside
            // P3–P97 drop the caution part and change the full-width comma to a full-width full
            // stop; readings outside keep the caution.
            String template1 = getStr(R.string.v3_baby_compare) + getStr(R.string.v3_baby_cautious);
            String des = "";
            // Inside the normal band, the limits are inclusive at both P3 and P97. A weight at or
            // below P25 reports 3–25; at or above P75, 75–97; strictly between P50 and P75, 50–75.
            // The remaining case, above P25 up to P50, reports 3–97.
            if (weight >= datum.getP3() && weight <= datum.getP97()) {
                weightIndex = 1;
                if (weight <= datum.getP25()) {
                    des = StringUtils.format(template1, getStr(R.string.weight), "3", "25")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else if (weight >= datum.getP75()) {
                    des = StringUtils.format(template1, getStr(R.string.weight), "75", "97")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else if (weight > datum.getP50() && weight < datum.getP75()) {
                    des = StringUtils.format(template1, getStr(R.string.weight), "50", "75")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else {
                    des = StringUtils.format(template1, getStr(R.string.weight), "3", "97")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                }

            } else if (weight < datum.getP3()) {// 0 -3
                // Below P3 falls in the lowest band, 0–3, with index 0. Anything above P97 falls
                // in 97–100 with index 2.
                des = StringUtils.format(template1, getStr(R.string.weight), "0", "3");
                weightIndex = 0;
            } else { // 97-100
                des = StringUtils.format(template1, getStr(R.string.weight), "97", "100");
                weightIndex = 2;
            }

            tvWeightDes.setText(des);


            break;


        }
    }


    /**
     * Same flow as initWeight for length or height, but the row is chosen from the selected sex
     * list and the P3, P25, P50, P75 and P97 of the matched row are first passed through
     * parserHeight.
     */
    public void initHeight(double height) {
        List<BabyWeightBean.BodyDTO> data = isMan ? babyWeightBean.getBoyHeight() : babyWeightBean.getGirlHeight();
        int finalRealMonth = getRealMonth(data);
        for (BabyWeightBean.BodyDTO datum : data) {

            if (datum.getMonth_age() != finalRealMonth) continue;
            // These conversions are written back into the row inside babyWeightBean, so the table
            // object holds converted values from then on.
            datum.setP3(parserHeight(datum.getP3()));
            datum.setP75(parserHeight(datum.getP75()));
            datum.setP25(parserHeight(datum.getP25()));
            datum.setP50(parserHeight(datum.getP50()));
            datum.setP97(parserHeight(datum.getP97()));

            // The incoming height was already rounded in getUserReportSuccess; here it is kept to
            // one decimal place, and the bars are set to show one decimal.
            double height1 = doubleScale(height, 1);
            segmentViewHeight.setDecimalPoint(1);
            segmentViewHeight.setTitle(new double[]{datum.getP3(), datum.getP50(), datum.getP97()});
            segmentViewHeight.setDes(new String[]{getStr(R.string.v3_height_lower), getStr(R.string.v3_report_normal), getStr(R.string.v3_report_high)});
            segmentViewHeight.setCurrentProgress(height1);
            segmentViewHeight.setProgressRange(datum.getP3(), datum.getP97());

            segmentViewHeightShare.setDecimalPoint(1);
            segmentViewHeightShare.setTitle(new double[]{datum.getP3(), datum.getP50(), datum.getP97()});
            segmentViewHeightShare.setDes(new String[]{getStr(R.string.v3_height_lower), getStr(R.string.v3_report_normal), getStr(R.string.v3_report_high)});
            segmentViewHeightShare.setCurrentProgress(height1);
            segmentViewHeightShare.setProgressRange(datum.getP3(), datum.getP97());

            // The height is cut to an int before P50 is subtracted: 75.6 against a P50 of 74.3
            // gives 75 - 74.3 = 0.7. Only positive differences get a "+".
            double heightDiff = (int) height1 - datum.getP50();
            String heightStr = toStringBy1(heightDiff) + getHeightUnitName();
            if (heightDiff < 0 || heightDiff > 0)
                tvHeightCompare.setTextColor(getColorRes(R.color.red));
            heightStr = heightDiff > 0 ? "+" + heightStr : heightStr;
            tvHeightCompare.setText(heightStr);


            String template1 = getStr(R.string.v3_baby_compare) + getStr(R.string.v3_baby_cautious);
            String des = "";

            // The band tests use the one-decimal height1, not the int used for the difference. The
            // percentile tiers match initWeight: at or below P25, at or above P75, between P50 and
            // P75, otherwise 3–97.
            if (height1 >= datum.getP3() && height1 <= datum.getP97()) {
                heightIndex = 1;
                if (height1 <= datum.getP25()) {
                    des = StringUtils.format(template1, heightText, "3", "25")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else if (height1 >= datum.getP75()) {
                    des = StringUtils.format(template1, heightText, "75", "97")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else if (height1 > datum.getP50() && height1 < datum.getP75()) {
                    des = StringUtils.format(template1, heightText, "50", "75")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else {
                    des = StringUtils.format(template1, heightText, "3", "97")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                }

            } else if (height1 < datum.getP3()) {// 0 -3
                heightIndex = 0;
                des = StringUtils.format(template1, heightText, "0", "3");
            } else { // 97-100
                heightIndex = 2;
                des = StringUtils.format(template1, heightText, "97", "100");
            }
            // The description always sets heightIndex first, because computeMessage and
            // computeMessageMore3 both read it after this method returns.
            tvHeightDes.setText(des);


            break;


        }
    }

    /**
     * Places the BMI on a four-segment bar bounded by P3, P50 and P97 for the child's month, and
     * writes a band description that uses P15 and P85. Unlike the other init methods, it sets no
     * index.
     */
    public void initBmi(double bmi) {
        List<BabyWeightBean.BodyDTO> data = isMan ? babyWeightBean.getBoyBmi() : babyWeightBean.getGirlBmi();
        int finalRealMonth = getRealMonth(data);
        for (BabyWeightBean.BodyDTO datum : data) {
            if (datum.getMonth_age() != finalRealMonth) continue;
            String[] stringArray = getResources().getStringArray(R.array.bmi_arr);
            // Four equal-weight segments share three boundaries; the segment labels come from the
            // bmi_arr resource.
            segmentBmi.setProgressCount(4);
            segmentBmi.setWeight(new int[]{1, 1, 1, 1});
            segmentBmi.setTitle(new double[]{datum.getP3(), datum.getP50(), datum.getP97()});
            segmentBmi.setDes(stringArray);
            segmentBmi.setCurrentProgress(bmi);
            // The three-boundary range setter is used so the bar splits at P3, P50 and P97 instead
            // of only P3 and P97.
            segmentBmi.setProgressRangeThree(datum.getP3(), datum.getP50(), datum.getP97());


            segmentBmiShare.setProgressCount(4);
            segmentBmiShare.setWeight(new int[]{1, 1, 1, 1});
            segmentBmiShare.setTitle(new double[]{datum.getP3(), datum.getP50(), datum.getP97()});
            segmentBmiShare.setDes(stringArray);
            segmentBmiShare.setCurrentProgress(bmi);
            segmentBmiShare.setProgressRangeThree(datum.getP3(), datum.getP50(), datum.getP97());


            // The difference from P50 is shown to two decimals: a BMI of 16.4 against a P50 of
            // 16.1 gives "+0.30", coloured red.
            double bmiDiff = bmi - datum.getP50();
            String bmiStr = toStringBy2(bmiDiff);
            if (bmiDiff > 0 || bmiDiff < 0)
                tvBmiCompare.setTextColor(getColorRes(R.color.red));
            bmiStr = bmiDiff > 0 ? "+" + bmiStr : bmiStr;
            tvBmiCompare.setText(bmiStr);


            String template1 = getStr(R.string.v3_baby_compare) + getStr(R.string.v3_baby_cautious);
            String des = "";
            // BMI tiers use P15 and P85 instead of P25 and P75: at or below P15 reports 3–15, at
            // or above P85 reports 85–97, between P50 and P85 reports 50–85, and otherwise 3–97.
            if (bmi >= datum.getP3() && bmi <= datum.getP97()) {
                if (bmi <= datum.getP15()) {
                    des = StringUtils.format(template1, "BMI", "3", "15")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else if (bmi >= datum.getP85()) {
                    des = StringUtils.format(template1, "BMI", "85", "97")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else if (bmi > datum.getP50() && bmi < datum.getP85()) {
                    des = StringUtils.format(template1, "BMI", "50", "85")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else {
                    des = StringUtils.format(template1, "BMI", "3", "97")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                }

            } else if (bmi < datum.getP3()) {// 0 -3
                // Outside P3–P97 the description keeps its caution sentence.
                des = StringUtils.format(template1, "BMI", "0", "3");
            } else { // 97-100
                des = StringUtils.format(template1, "BMI", "97", "100");
            }


            tvBmiDes.setText(des);

            break;


        }
    }


    /**
     * Places the head circumference on the bar for the child's month and sets headSizeIndex for
     * computeMessage. It receives a value already rounded to one decimal by the caller, then
     * passes it through parserHeight and keeps two decimals.
     */
    public void initHeadSize(double size) {
        List<BabyWeightBean.BodyDTO> data = isMan ? babyWeightBean.getCircumferenceBoy() : babyWeightBean.getCircumferenceGirl();
        int finalRealMonth = getRealMonth(data);
        for (BabyWeightBean.BodyDTO datum : data) {

            if (datum.getMonth_age() != finalRealMonth) continue;
            // Only five percentiles are converted and written back into the row. P15 and P85 stay
            // as stored and are converted inline in the band tests below.
            datum.setP3(parserHeight(datum.getP3()));
            datum.setP75(parserHeight(datum.getP75()));
            datum.setP25(parserHeight(datum.getP25()));
            datum.setP50(parserHeight(datum.getP50()));
            datum.setP97(parserHeight(datum.getP97()));

            // The measured size gets the same parserHeight treatment as the table values, so both
            // sides of each comparison come from the same function.
            double size1 = doubleScale(parserHeight(size), 2);
            segmentHead.setTitle(new double[]{datum.getP3(), datum.getP50(), datum.getP97()});
            segmentHead.setDes(new String[]{getStr(R.string.v3_report_small), getStr(R.string.v3_report_normal), getStr(R.string.v3_report_big)});
            segmentHead.setCurrentProgress(size1);
            segmentHead.setProgressRange(datum.getP3(), datum.getP97());


            segmentHeadSizeShare.setTitle(new double[]{datum.getP3(), datum.getP50(), datum.getP97()});
            segmentHeadSizeShare.setDes(new String[]{getStr(R.string.v3_report_small), getStr(R.string.v3_report_normal), getStr(R.string.v3_report_big)});
            segmentHeadSizeShare.setCurrentProgress(size1);
            segmentHeadSizeShare.setProgressRange(datum.getP3(), datum.getP97());


            // Difference from the converted P50, shown to two decimals with the height unit and a
            // "+" only when positive.
            double sizeDiff = size1 - datum.getP50();
            String sizeStr = toStringBy2(sizeDiff) + getHeightUnitName();
            if (sizeDiff > 0 || sizeDiff < 0)
                tvHeadSizeCompare.setTextColor(getColorRes(R.color.red));
            sizeStr = sizeDiff > 0 ? "+" + sizeStr : sizeStr;
            tvHeadSizeCompare.setText(sizeStr);


            String template1 = getStr(R.string.v3_baby_compare) + getStr(R.string.v3_baby_cautious);
            String des = "";


            if (size1 >= datum.getP3() && size1 <= datum.getP97()) {
                headSizeIndex = 1;
                // Inside P3–P97 the tiers are: at or below P15, then at or above P85, then between
                // P50 and P85, and otherwise 3–97. Here P15 and P85 are converted on each test,
                // because the row holds them unconverted.
                if (size1 <= parserHeight(datum.getP15())) {
                    des = StringUtils.format(template1, getStr(R.string.v3_baby_circumference), "3", "15")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else if (size1 >= parserHeight(datum.getP85())) {
                    des = StringUtils.format(template1, getStr(R.string.v3_baby_circumference), "85", "97")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else if (size1 > datum.getP50() && size1 < parserHeight(datum.getP85())) {
                    des = StringUtils.format(template1, getStr(R.string.v3_baby_circumference), "50", "85")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                } else {
                    des = StringUtils.format(template1, getStr(R.string.v3_baby_circumference), "3", "97")
                            .replace(getStr(R.string.v3_baby_cautious), "").replace("，", "。");
                }

            } else if (size1 < datum.getP3()) {// 0 -3
                headSizeIndex = 0;
                des = StringUtils.format(template1, getStr(R.string.v3_baby_circumference), "0", "3");
            } else { // 97-100
                headSizeIndex = 2;
                des = StringUtils.format(template1, getStr(R.string.v3_baby_circumference), "97", "100");
            }
            tvHeadDes.setText(des);


            break;


        }
    }


    /**
     * Both the height and the weight help icons open the same growth-instructions dialog. The head
     * icon opens the head-size dialog.
     */
    @OnClick({R.id.iv_question_height,
            R.id.iv_question_weight,
            R.id.iv_question_head,})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_question_height:
            case R.id.iv_question_weight:
                // The dialog's result callback is empty, so closing it changes nothing on this
                // screen.
                InputDialogUtils.showTipsDialog(getStr(R.string.v3_growth_instructions_title), getStr(R.string.v3_iknow), getStr(R.string.v3_growth_instructions), context, (content) -> {

                });
                break;
            case R.id.iv_question_head:
                InputDialogUtils.showHeadSizeDialog(context);
                break;
        }
    }

    /**
     * Shares the report as an image. It shows a loading dialog, makes the share card visible, and
     * 500 ms later captures the card with ViewUtil.view2Bitmap and hands it to ShareUtil.
     */
    private void showSharePop() {
        showLoadDialog();

        // The card stays GONE at all other times. It has to be VISIBLE so it takes part in layout
        // before it is drawn into a bitmap.
        llShare.setVisibility(View.VISIBLE);

        Handler handler = new Handler();


        // The anonymous Runnable runs on this thread's looper after 500 ms, giving the newly
        // visible card time to be laid out.
        handler.postDelayed(new Runnable() {

            @Override

            public void run() {

                dissmissLoadingDialog();
                Bitmap bitmap = ViewUtil.view2Bitmap(llShare);
                // A null bitmap skips the share without telling the user, but the loading dialog
                // has already been dismissed and the card is still hidden again.
                if (bitmap != null) {
                    ShareUtil.shareImage(context, bitmap);
                }
                // Hiding the card after capture keeps it off the visible report until the next
                // share.
                llShare.setVisibility(View.GONE);

            }

        }, 500);
    }

    /**
     * 获取标准表中对应的月份：取当前月龄所在区间的起始月份，找不到时取第一项
     */

    public int getRealMonth(List<BabyWeightBean.BodyDTO> list) {

        // Walks the month rows in list order, which must be ascending for the ranges to make
        // sense. For rows 0, 3, 6 and realMonth 4, the pair (0,3) fails, the pair (3,6) contains
        // 4, and the method returns 3.
        for (int i = 0; i < list.size(); i++) {
            BabyWeightBean.BodyDTO item = list.get(i);
            if (realMonth == item.getMonth_age()) {
                return item.getMonth_age();
            }


            // Every row except the last is paired with its successor. An exact match on the
            // successor returns it directly, before the range test would return the lower month.
            if (i < list.size() - 1) {
                BabyWeightBean.BodyDTO item1 = list.get(i + 1);
                if (realMonth == item1.getMonth_age()) {
                    return item1.getMonth_age();
                }
                LogUtils.d("getRealMonth:" + realMonth + "---" + item.getMonth_age() + "--" + item1.getMonth_age());
                // A month inside a gap maps to the lower end. The range is inclusive, but the
                // equality checks above already catch the upper end.
                if (realMonth >= item.getMonth_age() && realMonth <= item1.getMonth_age()) {
                    return item.getMonth_age();

                }
            } else {
                // On the last row, any month at or beyond it maps to that last month. With rows 0,
                // 3 and 6, a realMonth of 40 returns 6.
                if (realMonth >= item.getMonth_age()) {
                    return item.getMonth_age();
                }

            }
        }

        // Reached only when realMonth is below the first row's month, for example when it is
        // negative. An empty list throws IndexOutOfBoundsException here.
        return list.get(0).getMonth_age();
    }


    /**
     * Supplies the presenter that getP() returns for every request in this screen.
     */
    @Override
    public BabyReportPresenter newP() {
        return new BabyReportPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_report;
    }
}
