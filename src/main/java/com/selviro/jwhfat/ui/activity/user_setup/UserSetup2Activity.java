/*
 * Second step of the profile setup: collects a nickname and a birthday on top of the sex received
 * from step one. The nickname is prefilled from a stored third-party login when present. Tapping
 * the birthday row opens a year-month-day picker that writes into three labels, which getBirthDay
 * joins. Next refuses an empty nickname, then sends sex, nickName and birthday to
 * UserSetup3Activity for a result. A 100010 result is handed back to step one by finishing with
 * the same code.
 */
package com.selviro.jwhfat.ui.activity.user_setup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserSetup2Activity extends BaseActivity {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    private String sex = "GIRL";
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        //初始化Titlebar
        setToolbarBackClick();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(getStr(R.string.personal_info_text));
        // The right toolbar text acts as a back button: finishing returns to step one, which is
        // still on the stack with its selection.
        toolBarRight.setText(getStr(R.string.v3_toolbar_pre));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // This holds "GIRL" or "BOY" from step one and is passed on unchanged.
            sex = bundle.getString("sex");
        }
        LoginThirdBean loginThirdBean = SharePreferenceUtil.getLoginThirdBean();
        // A stored third-party login only prefills the nickname; the user can still edit it before
        // Next.
        if (loginThirdBean != null) {
            etNickName.setText(loginThirdBean.getNickName());
        }
        toolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setup2;
    }

    @Override
    public Object newP() {
        return null;
    }


    @OnClick({R.id.btn_setup2_next, R.id.linlay_user_setup_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlay_user_setup_birthday:
                showDateChoice(1990);
                break;
            case R.id.btn_setup2_next:
                //下一步 获取昵称 生日等信息
                if (TextUtils.isEmpty(etNickName.getText().toString())) {
                    showTs(getStr(R.string.input_nickname_text));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("sex", sex);
                bundle.putString("nickName", etNickName.getText().toString());
                // The birthday goes on as one dash-joined string built from the three labels.
                bundle.putString("birthday", getBirthDay());
                Intent intent = new Intent(this, UserSetup3Activity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                break;

        }
    }

    /**
     * 获取生日
     *
     * @return
     */
    private String getBirthDay() {
        // Joins the three labels with dashes, so after picking 7 March 1995 this returns
        // "1995-03-07". Before any pick, it returns whatever text the labels hold from the layout.
        return tvYear.getText().toString() + "-" + tvMonth.getText().toString() + "-" + tvDay.getText().toString();
    }

    /**
     * 显示日期选取器
     */
    private void showDateChoice(int defaultYear) {
        /*控制时间范围*/
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar calendarZero = Calendar.getInstance();
        calendarZero.set(Calendar.YEAR, defaultYear);

        Calendar defaultCalendar = Calendar.getInstance();
        defaultCalendar.set(1999, 1, 1);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so (1900, 1, 1) means 1 February 1900, which becomes the
        // earliest selectable date.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The DateUtils month is lowered by one to fit Calendar's 0-based months, which makes
        // today the latest selectable date.
        endDate.set(DateUtils.getYear(), (DateUtils.getMonth() - 1), DateUtils.getDay());//当前日期

        // The picker opens at the date currently shown in the three labels, parsed back by
        // DateUtils.getCalendarFromStr.
        String str=tvYear.getText().toString() + "-" + tvMonth.getText().toString() + "-" + tvDay.getText().toString();

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The two-digit patterns give month and day labels such as "03" and "07", which
                // then feed getBirthDay.
                tvYear.setText(DateUtils.format(new SimpleDateFormat("yyyy"), date));
                tvMonth.setText(DateUtils.format(new SimpleDateFormat("MM"), date));
                tvDay.setText(DateUtils.format(new SimpleDateFormat("dd"), date));
            }
        })
                .setCancelColor(Color.parseColor("#555555"))
                .setSubmitColor(Color.parseColor("#555555"))
                .setTitleColor(Color.parseColor("#3F3F3F"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTextColorCenter(Color.parseColor("#555555"))
                .setTitleSize(18)
                .setDate(DateUtils.getCalendarFromStr(str))
                .setRangDate(startDate, endDate)
                .setTitleText(getResources().getString(R.string.birth_day))
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .build();
        // Every tap on the birthday row builds a new picker, which replaces the previous one held
        // in pvTime.
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing with the same code passes the logout request back to UserSetup1Activity, which
        // performs it.
        switch (resultCode) {
            case 100010:
                setResult(100010);
                finish();
                break;
        }
    }

}
