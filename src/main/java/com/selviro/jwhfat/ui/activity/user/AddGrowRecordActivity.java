/*
 * Lets the user add a growth record (weight, height and, for babies whose head circumference is
 * tracked, head size) for one of the cached baby profiles. initData fills a horizontal list with
 * the baby users from AppCache and selects the first one. It also wires each option row to a
 * NumberKeyboard popup or a date picker, whose callback stores the value in a current* field and
 * shows it in the row. The save click checks the rows, converts the stored values to cm and kg,
 * and calls the presenter. On success, saveBabyScaleDataSuccess posts a weight-changed event and
 * opens the report.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SaveBabyScaleDateEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.AddGrowRecordPresenter;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.popup.TimeSelectView;
import com.selviro.jwhfat.ui.view.NumberKeyboard;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.OptionView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddGrowRecordActivity extends BaseActivity<AddGrowRecordPresenter> implements View.OnClickListener {

    @BindView(R.id.rv_baby_list)
    RecyclerView rvBabyList;
    @BindView(R.id.opv_head_size)
    OptionView opvHeadSize;
    @BindView(R.id.opv_weight)
    OptionView opvWeight;
    @BindView(R.id.opv_height)
    OptionView opvHeight;
    @BindView(R.id.opv_record_time)
    OptionView opvRecordTime;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    /**
     * A new instance replaces this one each time an input row is opened (see initKeyboard).
     */
    private NumberKeyboard numberKeyboard;
    private UserInfoEntity selectUserInfo;
    /**
     * These values are kept in the display unit as typed on the keyboard, and 0 means nothing has
     * been entered yet. They are converted to kg and cm only at save time.
     */
    private double currentWeight = 0;
    private double currentHeight = 0;
    private double currentHeadSize = 0;

    private BabyListAdapter babyListAdapter;
    /**
     * Holds only baby users. The adapter is built on this same list instance, so the list is
     * cleared and refilled in place rather than replaced.
     */
    private ArrayList<UserInfoEntity> babyList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {


        opvWeight.setOnClickListener(this);
        opvHeight.setOnClickListener(this);
        opvHeadSize.setOnClickListener(this);
        opvRecordTime.setOnClickListener(this);

        opvWeight.setEndTitle(getFatUnitName());
        opvHeadSize.setEndTitle(getHeightUnitName());
        opvHeight.setEndTitle(getHeightUnitName());
        opvRecordTime.setContent(DateUtils.getDateAndTime());


        babyListAdapter = new BabyListAdapter(R.layout.rv_baby_list_item, babyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBabyList.setLayoutManager(linearLayoutManager);
        rvBabyList.setAdapter(babyListAdapter);

        // Only one baby can be selected: every select flag is cleared before the tapped baby's
        // flag is set, so only one border is drawn. The head size row is visible only when the
        // chosen baby tracks circumference.
        babyListAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (UserInfoEntity userInfoEntity : babyList) {
                userInfoEntity.setSelect(false);
            }
            babyList.get(position).setSelect(true);
            selectUserInfo = babyList.get(position);
            opvHeadSize.setVisibility(selectUserInfo.isHasCircumference() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();

        });
        babyList.clear();

        for (UserInfoEntity userInfoEntity : AppCache.getUserList()) {
            if (userInfoEntity.isBaby()) {
                babyList.add(userInfoEntity);
            }
        }

        // If the cache holds no baby, nothing is selected and selectUserInfo stays null. The
        // input, date and save handlers then do nothing.
        if (babyList.size() > 0) {
            babyList.get(0).setSelect(true);
            selectUserInfo = babyList.get(0);
            onSelectUser();
        }
        babyListAdapter.notifyDataSetChanged();
    }


    /**
     * Adjusts the rows for the selected baby. The head size row is hidden when circumference is
     * not tracked; otherwise the height row is relabelled as height/length. currentHeadSize is
     * then converted to the display height unit and kept to one decimal.
     */
    public void onSelectUser() {

        if (!selectUserInfo.isHasCircumference()) {
            goneView(opvHeadSize);
        } else {
            opvHeight.setTitle(getStr(R.string.v3_baby_height_length));
            opvHeight.setHint(getStr(R.string.v3_input_heart_reate));
        }

        currentHeadSize = parserHeight(currentHeadSize);
        currentHeadSize = doubleScale(currentHeadSize, 1);

    }

    /**
     * Opens a date-time picker whose earliest date is the baby's birthday. The picked date is
     * written to the record time row in the DATE_YMDHM format, and the save step appends ":00" to
     * that text.
     */
    public void showDatePicker() {

        Calendar c = Calendar.getInstance();
        c.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay());

        new TimeSelectView(context).setTitle("").setStartDate(selectUserInfo.getBirthday())
                .show((s, date1) -> opvRecordTime.setContent(DateUtils.DATE_YMDHM(date1)));
    }

    @Override
    public AddGrowRecordPresenter newP() {
        return new AddGrowRecordPresenter();
    }

    @Override
    public void onClick(View v) {
        if (selectUserInfo == null) return;
        switch (v.getId()) {
            case R.id.opv_weight:
                showWeightInput();
                break;
            case R.id.opv_height:
                showHeightInput();
                break;
            case R.id.opv_head_size:
                showHeadSizeInput();
                break;
            case R.id.opv_record_time:
                showDatePicker();
                break;
        }

    }

    /**
     * Builds a fresh keyboard and registers it with an XPopup builder so that it closes on back or
     * on an outside tap. Each show*Input method calls this first, then configures the new instance
     * and calls showKeyboard.
     */
    public void initKeyboard() {
        numberKeyboard = new NumberKeyboard(context);
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(numberKeyboard);
    }

    public void showHeightInput() {
        initKeyboard();
        // The title differs depending on whether the baby tracks circumference.
        String title = getStr(selectUserInfo.isHasCircumference() ? R.string.v3_input_heart_reate : R.string.yec_put_tip1);
        numberKeyboard.initHeightInput();
        numberKeyboard.setTitle(title);
        // Height is limited to 20–200 cm, converted to the display unit. With no earlier entry the keyboard opens at 20.
        numberKeyboard.setMinNumber(parserHeight(20));
        numberKeyboard.setMaxNumber(parserHeight(200));
        if (currentHeight > 0)
            numberKeyboard.setCurrentValue(currentHeight);
        else
            numberKeyboard.setDefaultValue(20);

        // Keeps the raw value for saving and shows it in the row with one decimal.
        numberKeyboard.setInputCallBack(value -> {
            currentHeight = value;
            opvHeight.setContent(toStringBy1(value));
        });
        numberKeyboard.showKeyboard();
    }

    /**
     * Head size is limited to 20–60 cm, converted to the display unit, and the keyboard shows no
     * decimal places. The stored value passes through doubleScale(value, 1), while the row shows
     * toStringBy1(value).
     */
    public void showHeadSizeInput() {
        initKeyboard();
        String title = getStr(R.string.yec_put_tip4);
        numberKeyboard.setTitle(title);
        numberKeyboard.setMinNumber(parserHeight(20));
        numberKeyboard.setMaxNumber(parserHeight(60));
        numberKeyboard.setUnit(getHeightUnitName());
        numberKeyboard.setDecimalPoint(0);
        // With no earlier entry the keyboard opens at 20.
        if (currentHeadSize > 0)
            numberKeyboard.setCurrentValue(currentHeadSize);
        else
            numberKeyboard.setDefaultValue(20);
        numberKeyboard.setInputCallBack(value -> {
            currentHeadSize = doubleScale(value, 1);
            opvHeadSize.setContent(toStringBy1(value));
        });
        numberKeyboard.showKeyboard();
    }

    /**
     * The weight preset comes from initWeightInput. With no earlier entry the keyboard opens at 2,
     * and the value is shown with two decimals.
     */
    public void showWeightInput() {
        initKeyboard();
        numberKeyboard.initWeightInput();
        if (currentWeight > 0)
            numberKeyboard.setCurrentValue(currentWeight);
        else
            numberKeyboard.setDefaultValue(2);

        numberKeyboard.setInputCallBack(value -> {
            currentWeight = value;
            opvWeight.setContent(toStringBy2(value));
        });
        numberKeyboard.showKeyboard();
    }


    /**
     * Checks weight, then height, then head size (head size only for babies that track
     * circumference), and stops with a toast at the first empty row. The height message depends on
     * circumference. The record time gets seconds appended, so a time ending in 14:30 is sent as
     * 14:30:00.
     */
    @OnClick({R.id.tv_save})
    public void onViewClick(View view) {
        if (selectUserInfo == null) return;
        switch (view.getId()) {
            case R.id.tv_save:
                if (opvWeight.isEmpty()) {
                    Toasty.showToastError(R.string.YB_enter);
                    return;
                }

                if (opvHeight.isEmpty()) {
                    if (selectUserInfo.isHasCircumference()) {
                        Toasty.showToastError(R.string.yec_put_tip2);
                    } else {
                        Toasty.showToastError(R.string.yec_put_tip1);
                    }
                    return;
                }

                if (opvHeadSize.isEmpty() && selectUserInfo.isHasCircumference()) {
                    Toasty.showToastError(R.string.yec_put_tip4);
                    return;
                }

                // Stored values are still in display units here and are converted to cm and kg
                // just before the presenter call.
                double headSizeCm = parserHeightToCm(currentHeadSize);
                double heightCm = parserHeightToCm(currentHeight);
                double weightKg = parserFatWeightToKg(currentWeight);
                getP().saveBabyScaleData(selectUserInfo.getId(), weightKg, heightCm, headSizeCm, opvRecordTime.getContent() + ":00");
                break;
        }
    }

    /**
     * Posts MESSAGE_WEIGHT_CHANGED on EventBus so subscribers can refresh. It then opens
     * BabyReportActivity with the new record id and the selected baby, and finishes so that back
     * does not return to the filled form.
     */
    public void saveBabyScaleDataSuccess(SaveBabyScaleDateEntity saveBabyScaleDateEntity) {
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_WEIGHT_CHANGED));
        Bundle bundle = new Bundle();
        bundle.putString("id", saveBabyScaleDateEntity.getId());
        bundle.putSerializable("selectUserInfo", selectUserInfo);
        showActivity(BabyReportActivity.class, bundle);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_grow_record;
    }

    /**
     * Shows each baby as a nickname plus an avatar loaded with Glide. The border is visible only
     * on the entry whose select flag is set, so calling notifyDataSetChanged after a selection
     * change redraws the highlight.
     */
    public class BabyListAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {


        public BabyListAdapter(int layoutResId, List<UserInfoEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, UserInfoEntity userInfoEntity) {
            baseViewHolder.setText(R.id.tv_nick_name, userInfoEntity.getNickName());
            CircleImageView circleImageView = baseViewHolder.getView(R.id.iv_head);
            Glide.with(AddGrowRecordActivity.this.context).load(userInfoEntity.getAvatar()).into(circleImageView);
            baseViewHolder.setVisible(R.id.iv_border, userInfoEntity.isSelect());
        }
    }
}
