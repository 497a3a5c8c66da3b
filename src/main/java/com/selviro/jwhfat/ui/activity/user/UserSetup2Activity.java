/*
 * Second setup screen: it collects a nickname and a birthday and carries forward the sex chosen in
 * step one. The nickname is prefilled from the stored third-party login record. The birthday
 * exists only as text in three TextViews: the date picker writes them and `getBirthDay` joins
 * them. Next checks the nickname and passes sex, nickname and birthday to UserSetup3Activity,
 * started for a result. The toolbar's right text goes back a step, and result code 100010 from
 * later steps is passed up to step one.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginThirdBean;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserSetup2Activity extends BaseActivity {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;

    private TimePickerView pvTime;
    /**
     * Used only when the Intent has no extras. If extras exist without "sex", `getString`
     * overwrites this with null.
     */
    private String sex = "GIRL";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setup2;
    }

    @Override
    public Object newP() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        setToolbarBackClick();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(getStr(R.string.personal_info_text));
        toolBarRight.setText(getStr(R.string.v3_toolbar_pre));

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            sex = mBundle.getString("sex");
        }
        LoginThirdBean loginThirdBean = SharePreferenceUtil.getLoginThirdBean();
        if (loginThirdBean != null) {
            // Only a prefill: the user can edit or clear it, and Next reads the field again.
            etNickName.setText(loginThirdBean.getNickName());
        }
        toolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without a result code returns to step one, which stays open.
                finish();
            }
        });

    }

    @OnClick({R.id.linlay_user_setup_birthday, R.id.btn_setup2_next})
    public void onClick(View mView) {
        switch (mView.getId()) {

            case R.id.btn_setup2_next:
                // Only the nickname is checked. The birthday text is sent as it stands, even if
                // the picker was never used.
                if (TextUtils.isEmpty(etNickName.getText().toString())) {
                    showTs(getStr(R.string.input_nickname_text));
                    return;
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("sex", sex);
                mBundle.putString("nickName", etNickName.getText().toString());
                mBundle.putString("birthday", getBirthDay());
                Intent mIntent = new Intent(this, UserSetup3Activity.class);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 0);

                break;
            case R.id.linlay_user_setup_birthday:
                showDateChoice(1990);

                break;
        }
    }


    /**
     * Joins the three labels with "-". For example, "1990", "05" and "20" give "1990-05-20", and
     * the same format is parsed back when the picker opens.
     */
    private String getBirthDay() {
        return tvYear.getText().toString() + "-" + tvMonth.getText().toString() + "-" + tvDay.getText().toString();
    }

    //选择时间
    private void showDateChoice(int year) {

        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        selectedDate.set(Calendar.YEAR, year);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1999, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Earliest selectable date. Calendar months count from 0, so month 1 here is February
        // 1900.
        endDate.set(1900, 1, 1);

        Calendar endDate2 = Calendar.getInstance();
        // Latest selectable date, four years before the year DateUtils reports. Its month is
        // reduced by 1 before it goes into Calendar's zero-based month.
        endDate2.set(DateUtils.getYear() - 4, DateUtils.getMonth() - 1, DateUtils.getDay());

        // The picker opens on whatever birthday the labels show now.
        String birthDay = tvYear.getText().toString() + "-" + tvMonth.getText().toString() + "-" + tvDay.getText().toString();

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // These three labels are the only store of the chosen date. The two-digit "MM" and
                // "dd" patterns keep the joined string fixed-width.
                tvYear.setText(DateUtils.format(new SimpleDateFormat("yyyy"), date));
                tvMonth.setText(DateUtils.format(new SimpleDateFormat("MM"), date));
                tvDay.setText(DateUtils.format(new SimpleDateFormat("dd"), date));
            }
        }).setCancelColor(Color.parseColor("#555555"))
                .setSubmitColor(Color.parseColor("#555555"))
                .setTitleColor(Color.parseColor("#3F3F3F"))
                .setTitleBgColor(0xffffffff)
                .setOutSideCancelable(false)
                .setTextColorCenter(Color.parseColor("#555555"))
                .setTitleSize(18)
                .setDate(DateUtils.getCalendarFromStr(birthDay))
                .setRangDate(endDate, endDate2)
                .setTitleText(getResources().getString(R.string.birth_day))
                //只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        pvTime.show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes 100010 up so UserSetup1Activity also finishes.
        if (resultCode == 100010) {
            setResult(100010);
            finish();
        }
    }

}
