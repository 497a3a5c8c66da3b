/*
 * Collects a new user's nickname, sex, birthday, height and weight, then submits them through the
 * presenter. Each field is set through a popup picker whose callback writes the activity's state
 * (sexIndex, height, weight or the birthday label) and makes that field's status icon visible. The
 * save handler reads those icons' visibility to decide whether each field has been filled.
 * changeUserInfo stores the returned login data, runs its next step and closes the screen. Backing
 * out or tapping the reload control logs out.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.present.SetupUserInfosPresenter;
import com.selviro.jwhfat.ui.component.SexSelectDialog;
import com.selviro.jwhfat.ui.popup.TimeSelectView;
import com.selviro.jwhfat.ui.view.CustomRuleView;
import com.selviro.jwhfat.ui.view.NumberKeyboard;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.HashMap;

public class SetupUserinfoActivity extends BaseActivity<SetupUserInfosPresenter> {


    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.iv_nickname_status)
    ImageView ivNickNameStatus;

    @BindView(R.id.iv_sex_status)
    ImageView ivSexStatus;

    @BindView(R.id.iv_birthday_status)
    ImageView ivBirthdayStatus;

    @BindView(R.id.iv_height_status)
    ImageView ivHeightStatus;

    @BindView(R.id.iv_weight_status)
    ImageView ivWeightStatus;

    @BindView(R.id.layoutMain)
    RelativeLayout layoutMain;
    // 键盘
    private NumberKeyboard numberKeyboard;
    // 体重、身高
    private double weight = 60, height = 160;
    // 性别索引 女0男1
    private int sexIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackgroundColor(Color.TRANSPARENT);

        initKeyboard();

        // Toggles the nickname check icon on every edit: shown while the field holds any text,
        // gone when it is empty.
        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etNickName.getText().toString().isEmpty()) {
                    showView(ivNickNameStatus);
                } else {
                    goneView(ivNickNameStatus);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The cached nickname is set after the watcher is attached, so a non-empty name shows its
        // check icon at once.
        LoginEntity data = AppCache.getLoginData();
        etNickName.setText(data.getNickName());

        // Nickname cap is 8 characters when iscn() is true, otherwise 16; LengthFilter counts
        // chars, not bytes.
        int nickNameMaxLength = iscn() ? 8 : 16;

        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(nickNameMaxLength);
        etNickName.setFilters(new InputFilter[]{lengthFilter});

        // Both settings are persisted on entry, before any profile data is submitted.
        AppCache.getAppConfig().setShowGuide(true).save();

        AppCache.saveDeviceUnit(null);

    }

    /**
     * Each call builds a new NumberKeyboard and registers it with XPopup, which can be dismissed
     * by back or an outside tap. The previous instance is replaced, so no mode or callback from an
     * earlier input survives.
     */
    public void initKeyboard() {
        numberKeyboard = new NumberKeyboard(context);
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(numberKeyboard);
    }

    @OnClick({R.id.reload_login, R.id.tv_sex, R.id.tv_weight, R.id.tv_height, R.id.tv_birthday, R.id.btn_save})
    public void onClick(View view) {
        // Takes focus off the nickname field before any popup opens or the form is read.
        etNickName.clearFocus();

        switch (view.getId()) {
            // Checks run in order (nickname, sex, birthday, height, weight), and the first missing
            // one shows its error and aborts. Sex, height and weight always hold default values,
            // so they count as filled only once their status icon has been made visible by a
            // picker callback. Birthday is judged by its label text.
            case R.id.btn_save:
                String nickName = etNickName.getText().toString();
                if (nickName.isEmpty()) {
                    Toasty.showToastError(R.string.v3_input_heart_reate);
                    return;
                }
                if (ivSexStatus.getVisibility() == View.GONE) {
                    Toasty.showToastError(R.string.select_sex_text);
                    return;
                }
                String birthday = tvBirthday.getText().toString();
                if (birthday.isEmpty()) {
                    Toasty.showToastError(R.string.v3_please_select_birthday);
                    return;
                }
                if (ivHeightStatus.getVisibility() == View.GONE) {
                    Toasty.showToastError(getStr(R.string.YB_enter) + getStr(R.string.height));
                    return;
                }
                if (ivWeightStatus.getVisibility() == View.GONE) {
                    Toasty.showToastError(getStr(R.string.YB_enter) + getStr(R.string.weight));
                    return;
                }
                // Country comes from the cached login user; an empty string is sent when there is
                // none.
                LoginEntity loginEntity = AppCache.getLoginUser();
                String countriesAndRegions = (loginEntity != null) ? loginEntity.getCountriesAndRegions() : "";
                // sexIndex 0 maps to "GIRL"; any other value maps to "BOY".
                String sex = sexIndex == 0 ? "GIRL" : "BOY";
                HashMap<String, String> params = new HashMap<>();
                params.put("sex", sex);
                params.put("birthday", birthday);
                params.put("nickName", nickName);
                // Concatenation uses Double.toString, so 160 is sent as "160.0". Weight goes out
                // twice, as initialWeight and as weight.
                params.put("height", height + "");
                params.put("initialWeight", weight + "");
                // selfIntroduction is filled with the localized about_you text, not user input.
                params.put("selfIntroduction", getStr(R.string.about_you));
                params.put("countriesAndRegions", countriesAndRegions);
                params.put("weight", weight + "");
                // The screen stays open here; it is closed only by changeUserInfo.
                getP().updateMemberInfo(params);
                break;
            case R.id.tv_sex:
                showSexSelect();
                break;
            case R.id.tv_birthday:
                showDateChoice();
                break;
            case R.id.tv_weight:
                showWeightSelect();
                break;
            case R.id.tv_height:
                showHeightSelect();
                break;
            case R.id.reload_login:
                logout();
                break;
        }
    }


    /**
     * 体重输入
     * 默认50
     */
    public void showWeightInput() {
        initKeyboard();
        numberKeyboard.initWeightInput();
        // A positive weight is shown as the current value; otherwise the keyboard falls back to
        // 50.
        if (weight > 0) {
            numberKeyboard.setCurrentValue(weight);
        } else {
            numberKeyboard.setDefaultValue(50);
        }
        // Stores the value, shows it with two decimals and the fat unit, then reveals and bounces
        // the icon for 500 ms so save accepts the field.
        numberKeyboard.setInputCallBack(value -> {
            weight = value;
            tvWeight.setText(toStringBy2(weight) + getFatUnitName());
            showView(ivWeightStatus);
            AnimUtils.bounce(ivWeightStatus, 500);
        });
        numberKeyboard.showKeyboard();
    }

    /**
     * 身高输入
     * 默认160
     */
    public void showHeightInput() {
        initKeyboard();
        numberKeyboard.initHeightInput();
        // Same pattern as weight input, with a fallback of 160 and one decimal in the label.
        if (height > 0) {
            numberKeyboard.setCurrentValue(height);
        } else {
            numberKeyboard.setDefaultValue(160);
        }
        numberKeyboard.setInputCallBack(value -> {
            height = value;
            tvHeight.setText(toStringBy1(height) + getHeightUnitName());
            showView(ivHeightStatus);
            AnimUtils.bounce(ivHeightStatus, 500);
        });
        numberKeyboard.showKeyboard();
    }

    private void showDateChoice() {

        String dateString = tvBirthday.getText().toString();
        // With no birthday chosen yet, the picker opens on 2000-01-01.
        if (dateString.isEmpty()) {
            dateString = "2000-01-01";
        }
        // The latest selectable date is today's month and day three years back, so getYear() Y
        // gives end year Y-3. The parts are joined with "-" and no padding is added here.
        String endDate = (DateUtils.getYear() - 3) + "-" + DateUtils.getMonth() + "-" + DateUtils.getDay();
        new TimeSelectView(context)
                .setTitle(getStr(R.string.birthday_nm))
                .setStartDate("1900-01-01")
                .setEndDate(endDate)
                .setCurrentDate(dateString)
                .show((dateText, date) -> {
                    // The label text is what save later sends as birthday.
                    tvBirthday.setText(dateText);
                    showView(ivBirthdayStatus);
                    AnimUtils.bounce(ivBirthdayStatus, 500);
                });
    }

    @Override
    public void onBackPressed() {
        // logout runs after the default back handling.
        super.onBackPressed();
        logout();
    }

    @Override
    public SetupUserInfosPresenter newP() {
        return new SetupUserInfosPresenter();
    }

    /**
     * Saves the login data and its user in the cache, runs the entity's next step with the extras,
     * then finishes this screen.
     */
    public void changeUserInfo(LoginEntity loginData) {
        AppCache.saveLoginData(loginData);
        AppCache.saveCurrentUserInfo(loginData.getUser());
        loginData.doNext(context, extrasData);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup_userinfo;
    }


    private void showHeightSelect() {
        String content = getStr(R.string.height);
        // The ruler bounds 50 and 200 go through parserHeight and are truncated to int. Only a
        // confirm updates height; live value changes and dismissal are ignored.
        PopDialogUtils.showHeightSize(content, context, height, (int) parserHeight(50), (int) parserHeight(200), sexIndex == 1, false, layoutMain, new PopDialogUtils.onValueChangeCallback() {
            @Override
            public void onValueChange(double height) {}

            @Override
            public void onValueConfirm(double height) {
                SetupUserinfoActivity.this.height = height;
                tvHeight.setText(toStringBy1(height) + getHeightUnitName());
                showView(ivHeightStatus);
                AnimUtils.bounce(ivHeightStatus, 500);
            }

            @Override
            public void OnDismiss() {}
        });
    }

    private void showWeightSelect() {
        String content = getStr(R.string.weight_init);

        // Bounds 2 and 200 and the step argument 2.5f are passed as given. Unlike height, every
        // value change writes weight and reveals its icon immediately, with no separate confirm.
        PopDialogUtils.showWeightSelect(content, weight, 2, 200, getFatUnitName(), 2.5f, false, sexIndex == 1, layoutMain, context,new CustomRuleView.OnValueChangedListener() {
            @Override
            public void onValueChanged(float v, String source) {
                weight = v;
                tvWeight.setText(toStringBy2(weight) + getFatUnitName());
                showView(ivWeightStatus);
                AnimUtils.bounce(ivWeightStatus, 500);
            }
        });
    }

    private void showSexSelect() {
        // The dialog opens on the current sexIndex. The chosen index becomes the new state, and
        // the label switches between the girl and boy strings.
        new XPopup.Builder(context).asCustom(new SexSelectDialog(context, sexIndex, index -> {
            sexIndex = index;
            tvSex.setText(getStr(index == 0 ? R.string.girl : R.string.boy));
            showView(ivSexStatus);
            AnimUtils.bounce(ivSexStatus, 500);
        })).show();
    }

}
