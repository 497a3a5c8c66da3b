/*
 * Runs the blood pressure home screen: the latest reading with colored status marks, a trend chart
 * with one line for systolic and one for diastolic, and a bottom dialog for entering a reading by
 * hand. refreshData runs on resume, on pull-to-refresh, when the current user changes and after a
 * save. It sends two presenter requests, whose results come back through
 * selectUserBloodPressureReport and selectLastestBloodpressureSuccess to fill the views. The three
 * chart lists are emptied and refilled on each report result, then read by initChatView, the
 * marker view and the axis label formatter. inputBloodDialog is created by showInputPressure and
 * later used by showDatePicker and saveUserBloodPressureSuccess, so those two depend on the dialog
 * having been opened first.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.BloodReportEntity;
import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bean.LastesBloodRecord;
import com.selviro.jwhfat.bean.SaveUserBloodPressureEntity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.present.BloodFragmentPresenter;
import com.selviro.jwhfat.repository.DataRepository;
import com.selviro.jwhfat.ui.activity.record.BloodRecordActivity;
import com.selviro.jwhfat.ui.activity.report.BloodReportActivity;
import com.selviro.jwhfat.ui.activity.weight.BloodPressureActivity;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.popup.TimeSelectView;
import com.selviro.jwhfat.ui.view.BloodMarkerView;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 血压首页
 */
public class IndexBloodFragment extends BaseFragment<BloodFragmentPresenter> implements View.OnClickListener {

    @BindView(R.id.srflay_home)
    SwipeRefreshLayout srflayHome;
    @BindView(R.id.linlay_home_header)
    LinearLayout linlayHeader;

    @BindView(R.id.iv_home_header)
    CircleImageView ivHeader;

    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.tv_chat_unit)
    TextView tvChartUnit;


    @BindView(R.id.blood_chart_morning)
    LineChart bloodMorningChart;

    @BindView(R.id.scroll_home)
    NestedScrollView scrollHome;

    @BindView(R.id.message_switcher)
    CustomTextSwitcher customTextSwitcher;
    @BindView(R.id.index_tools_view)
    IndexToolsView indexToolsView;
    @BindView(R.id.iv_start_weight)
    ImageView ivStartWeight;
    @BindView(R.id.iv_switch_index)
    ImageView ivSwitchIndex;
    @BindView(R.id.layoutMain)
    RelativeLayout layoutMain;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.ll_switch_index)
    LinearLayout llSwitchIndex;
    @BindView(R.id.ll_weight_top)
    LinearLayout llWeightTop;

    /**
     * Systolic points with x set to the report's position in the list; the same index in
     * chartListLow and chartListY refers to the same report.
     */
    private List<Entry> chartListHigh = new ArrayList<>();
    private List<Entry> chartListLow = new ArrayList<>();
    /**
     * Holds the date label for each chart point; the formatter in initChatView reads it for the x
     * axis, not the y axis.
     */
    private List<String> chartListY = new ArrayList<>();
    /**
     * 最近测量
     */
    @BindView(R.id.tv_systolic)
    TextView tvSystolic;
    @BindView(R.id.tv_diastolic)
    TextView tvDiastolic;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_systolic_status)
    ImageView ivSystolicStatus;
    @BindView(R.id.iv_diastolic_status)
    ImageView ivDiastolicStatus;
    @BindView(R.id.tv_gap)
    TextView tvGap;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;

    /**
     * Id of the latest reading, set to "" when none is loaded; an empty value makes the report
     * click do nothing.
     */
    private String reportId;

    /**
     * Arguments are an empty Bundle, so the fragment reads no startup parameters.
     */
    public static IndexBloodFragment newInstance() {
        IndexBloodFragment indexFragment = new IndexBloodFragment();

        Bundle bundle = new Bundle();
        indexFragment.setArguments(bundle);

        return indexFragment;
    }

    /**
     * Bound through ButterKnife. The avatar, arrow and change-user views all open the same user
     * list. The two measure views start BloodPressureActivity through PermissionUtils. The report
     * view returns early until a latest reading has supplied reportId.
     */
    @OnClick({R.id.iv_home_header, R.id.iv_start_weight, R.id.ll_arrow, R.id.ll_go_weight, R.id.ll_record_pressure, R.id.ll_switch_index, R.id.ll_blood_report, R.id.tv_more_report, R.id.tv_change_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_header:
            case R.id.ll_arrow:
            case R.id.tv_change_user:
                getIndexActivity().showUserList(ivHeader, ivArrow);
                break;
            case R.id.iv_start_weight:
            case R.id.ll_go_weight:
                PermissionUtils.startMeasure(context, BloodPressureActivity.class, BlueDevice.TYPE_BLOOD_PRESURE);
                break;
            case R.id.tv_more_report:
                showActivity(BloodRecordActivity.class);
                break;
            case R.id.ll_blood_report:
                if (TextUtils.isEmpty(reportId)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", reportId);
                showActivity(BloodReportActivity.class, bundle);
                break;
            case R.id.ll_record_pressure:
                showInputPressure();
                break;
            case R.id.ll_switch_index:
                getIndexActivity().showIndexChangeMenu();
                break;

        }
    }

    /**
     * Replaced on every showInputPressure call; only the most recent dialog is reachable from
     * here.
     */
    private AlertDialog inputBloodDialog;

    /**
     * Builds a new bottom dialog each time it is called, so earlier typed values do not carry
     * over. Its save button validates the input and hands it to the presenter.
     */
    private void showInputPressure() {
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_record_pressure, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        inputBloodDialog = builder.create();
        inputBloodDialog.setCanceledOnTouchOutside(true);
        inputBloodDialog.show();
        Window window = inputBloodDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // The window is pinned to the bottom and its width set to the display width, so the dialog
        // shows as a full-width sheet.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = m.getDefaultDisplay();
        lp.width = display.getWidth();
        window.setAttributes(lp);

        EditText etSystolic = view.findViewById(R.id.et_systolic);
        EditText etDiastolic = view.findViewById(R.id.et_diastolic);
        EditText etPulseRate = view.findViewById(R.id.et_pulseRate);

        TextView tvUnit = view.findViewById(R.id.tv_unit);
        TextView tvUnitDis = view.findViewById(R.id.tv_unit_dis);

        // Both unit labels show the current pressure unit, which tells the user what unit to type
        // values in.
        tvUnitDis.setText(getPressureUnitName());
        tvUnit.setText(getPressureUnitName());

        TextView etDate = view.findViewById(R.id.tv_date);
        Button btnSave = view.findViewById(R.id.btn_save);

        // Starts with the current date and time; picking a date replaces this text.
        etDate.setText(DateUtils.getDateAndTime());

        // The keyboard is hidden first so it does not cover the picker.
        etDate.setOnClickListener(v -> {
            getIndexActivity().hideInputKeyboard(etDate);
            showDatePicker(etDate);
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order and stop at the first failure: systolic present and
                // in range, diastolic present and in range, diastolic below systolic, then pulse
                // present and in range. Integer.parseInt throws NumberFormatException on text that
                // is not a decimal int, and nothing here catches it.
                String systolicS = etSystolic.getText().toString();
                String diastolicS = etDiastolic.getText().toString();
                String pulseRateS = etPulseRate.getText().toString();

                if (TextUtils.isEmpty(systolicS)) {
                    Toasty.showErrorMessage( getStr(R.string.v3_input_blood_systolic));
                    return;
                }
                int systolic = Integer.parseInt(systolicS);

                // The 300 and 50 bounds go through parserPressure, the same conversion used to
                // display stored readings, so the limits are in the unit the user typed.
                int maxSys = parserPressure(300);
                int minSys = parserPressure(50);

                if (systolic > maxSys || systolic < minSys) {
                    Toasty.showErrorMessage(  getStr(R.string.v3_systolic_range) + minSys + "-" + maxSys + getPressureUnitName());
                    return;
                }

                if (TextUtils.isEmpty(diastolicS)) {
                    Toasty.showErrorMessage(  R.string.v3_input_blood_diastolic);
                    return;
                }
                int diastolic = Integer.parseInt(diastolicS);

                int maxDia = parserPressure(300);
                int minDia = parserPressure(50);

                if (diastolic > maxDia || diastolic < minDia) {
                    Toasty.showToastError( getStr(R.string.v3_diastolic_range) + minDia + "-" + maxDia + getPressureUnitName());
                    return;
                }

                // Equal values are rejected as well; for example, 120 over 120 fails this check.
                if (diastolic >= systolic) {
                    Toasty.showErrorMessage( R.string.v3_diastolic_cant_biger_systolic);
                    return;
                }

                if (TextUtils.isEmpty(pulseRateS)) {
                    Toasty.showErrorMessage( R.string.v3_input_heart_reate);
                    return;
                }
                int pulseRate = Integer.parseInt(pulseRateS);
                // Pulse limits are in beats and are not converted; 40 and 300 pass, while 39 and
                // 301 fail.
                if (pulseRate > 300 || pulseRate < 40) {
                    Toasty.showErrorMessage( R.string.v3_input_heart_reate_error);
                    return;
                }

                // Pressures are converted back to mmHg, and the (int) cast drops any fraction.
                // ":00" is appended to the date text as a seconds field. The result arrives in
                // saveUserBloodPressureSuccess.
                getP().saveUserBloodPressure(currentUser.getId(),
                        (int) parserBloodPressureToMMHg(systolic),
                        (int) parserBloodPressureToMMHg(diastolic),
                        pulseRate,
                        etDate.getText().toString() + ":00");
            }
        });

    }


    /**
     * The input dialog is hidden rather than dismissed, so its typed values survive while the
     * picker is open. The picker callback shows the dialog again and writes the chosen time.
     */
    public void showDatePicker(TextView tv) {
        inputBloodDialog.hide();
        TimeSelectView timeSelect = new TimeSelectView(context);

        // The selectable range ends at the current time, so a reading cannot be dated in the
        // future.
        timeSelect.setTitle(getStr(R.string.birthday_nm))
                .setStartDate("1900-01-01")
                .setEndDate(DateUtils.getDateAndFullTime())
                .setCurrentDate(DateUtils.getDateAndFullTime())
                .setDisplayType(new int[]{0, 1, 2, 3, 4}).show((text, date) -> {
                    inputBloodDialog.show();
            tv.setText( DateUtils.parseDateHHMM( date.getTime()));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_blood_pressure;
    }

    /**
     * Only delegates to BaseFragment, which inflates the layout returned by getLayoutId.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public BloodFragmentPresenter newP() {
        return new BloodFragmentPresenter();
    }

    /**
     * Reloads every time the fragment returns to the foreground, so the screen picks up readings
     * saved from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * The user is reloaded first because both requests and the header use its id. Results arrive
     * later through the presenter callbacks, not as return values.
     */
    public void refreshData() {
        currentUser = initUserInfo();
        ivSwitchIndex.setImageResource(Constants.getIndexIconByType());
        tvChartUnit.setText(getResources().getString(R.string.unit) + "(" + getBloodUnitName() + ")");
        UserInfoUtils.setUserinfo(getActivity(), currentUser, tvChangeUser, ivHeader);
        getP().selectUserBloodPressureReport(currentUser.getId(),1);
        getP().selectLastestBloodpressure(currentUser.getId());
        indexToolsView.getToolList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This text appears whenever the chart has no data, for example after
        // selectUserBloodPressureReport clears it.
        bloodMorningChart.setNoDataText(getString(R.string.yy_no_date));
        bloodMorningChart.setNoDataTextColor(getResources().getColor(R.color.color_333333));


        // Entrance slide of the measure button and top bar: 200 px from opposite sides back to
        // rest over 1000 ms.
        AnimUtils.translate(ivStartWeight, -200, 0, 1000);
        AnimUtils.translate(llWeightTop, 200, 0, 1000);

        scrollHome.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header background fades in as the page scrolls: the alpha equals scrollY up
                // to 255. At scrollY 100 it is white at 100/255 opacity, and from 256 onward it is
                // fully opaque.
                if (scrollY <= 255) {
                    linlayHeader.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
                } else {
                    linlayHeader.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        // The refresh spinner is stopped in selectUserBloodPressureReport, not here.
        srflayHome.setOnRefreshListener(() -> {
                refreshData();
        });

        UserInfoUtils.setUserinfo(getActivity(), getUserinfo(), tvChangeUser, ivHeader);

        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed. LiveData also delivers a value that is already set when the fragment starts,
        // so refreshData can run here in addition to onResume.
        DataRepository.INSTANCE.getCurrentUser().observe(this, userInfoEntity -> {
            refreshData();
        });

    }

    /**
     * Renders the contents of the three shared lists. It is only called with at least one point,
     * and it runs again on each report result against the same chart.
     */
    public void initChatView(LineChart bloodPressChartView) {

        ChartUtils.initLineChart(bloodPressChartView);

        // The systolic line and the diastolic line get separate colors; the diastolic color is the
        // one this class also uses for low readings.
        LineDataSet dataSetHigh = ChartUtils.getLineDataSet(chartListHigh, "#1BC0C0");
        LineDataSet dataSetLow = ChartUtils.getLineDataSet(chartListLow, "#6C6FEC");

        LineData currentData = new LineData(dataSetHigh, dataSetLow);

        // The marker gets the same list instances, so it reads whatever the lists hold when a
        // point is tapped.
        BloodMarkerView mv = new BloodMarkerView(context, chartListLow, chartListHigh);
        bloodPressChartView.setMarker(mv);

        XAxis xAxis = bloodPressChartView.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1);
        // One label per point; false means the count is not forced, so the chart may show fewer
        // labels.
        xAxis.setLabelCount(chartListY.size(), false);
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        xAxis.setYOffset(10);
        xAxis.setTextSize(12);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);

        // Maps an x value to the date label at that index. With 3 points, x = 3 or x = -1 gives
        // "", so labels outside the data stay blank.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int axisValue = (int) value;
                if (axisValue < chartListY.size() && axisValue >= 0) {
                    return chartListY.get(axisValue);
                } else {
                    return "";
                }
            }
        });



        // Both lines, plus 130 and 90 in the display unit, go to ChartUtils; the minimum, maximum
        // and gap it returns fix the left axis.
        ChartUtils.LineValue chartValue = ChartUtils.getLineMaxAndMinVaule(chartListHigh, chartListLow,parserPressure(130), parserPressure(90));

        // Only the left axis is shown; the variable named rightAxis actually holds the left axis.
        bloodPressChartView.getAxisRight().setEnabled(false);
        YAxis rightAxis = bloodPressChartView.getAxisLeft();
        rightAxis.setAxisMinimum(chartValue.getMinValue());
        rightAxis.setXOffset(20);
        rightAxis.setAxisMaximum(chartValue.getMaxValue());
        rightAxis.setDrawGridLines(true);
        rightAxis.setGranularity(chartValue.getGap());
        rightAxis.setLabelCount(6, true);
        rightAxis.setTextSize(12);
        rightAxis.setGridColor(Color.parseColor("#E9E9EA"));
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(1);
        rightAxis.setTextColor(Color.parseColor("#787880"));


        // The chart is reused across refreshes, so old limit lines are removed first; without
        // this, each refresh would add another pair.
        rightAxis.removeAllLimitLines();
        // Reference lines at 80 and 140 are converted the same way as the plotted values, so they
        // line up with the points in any unit.
        rightAxis.addLimitLine(ChartUtils.getLimitLine(parserPressure(80)));
        rightAxis.addLimitLine(ChartUtils.getLimitLine(parserPressure(140)));


        bloodPressChartView.setData(currentData);

    }

    /**
     * Closes the entry dialog, hides the keyboard and refreshes, so the new reading shows as the
     * latest value and in the chart.
     */
    public void saveUserBloodPressureSuccess(SaveUserBloodPressureEntity saveUserBloodPressureEntity) {
        Toasty.showToastOk(getStr(R.string.AddSuccess));
        inputBloodDialog.dismiss();
        getIndexActivity().hideInputKeyboard(tvSystolic);
        refreshData();
    }

    /**
     * Every view is reset to the empty state before the null check, so a null result clears the
     * previous user's reading instead of leaving it on screen.
     */
    public void selectLastestBloodpressureSuccess(LastesBloodRecord lastesBloodRecordEntity) {
        tvSystolic.setText("--");
        tvDiastolic.setText("");
        tvHeartRate.setText("--");
        reportId = "";
        tvGap.setVisibility(View.GONE);
        ivSystolicStatus.setVisibility(View.GONE);
        ivDiastolicStatus.setVisibility(View.GONE);
        tvStatus.setText(getStr(R.string.yy_no_date));
        tvDate.setText("");
        // The variable named yellow holds the same color as the diastolic chart line; it marks low
        // values and state 2.
        int red = getResources().getColor(R.color.red);
        int black = getResources().getColor(R.color.black_333333);
        int yellow = Color.parseColor("#6C6FEC");

        tvSystolic.setTextColor(black);
        tvDiastolic.setTextColor(black);
        tvStatus.setTextColor(black);

        tvUnit.setText(getBloodUnitName());
        ivStatus.setImageResource(R.mipmap.ic_face_normal);


        if (lastesBloodRecordEntity == null) {
            return;
        }

        // Stored values are converted into the display unit before being shown.
        int systolic = parserPressure(lastesBloodRecordEntity.getSystolic());
        int diastolic = parserPressure(lastesBloodRecordEntity.getDiastolic());


        tvSystolic.setText(systolic + "");
        tvDiastolic.setText(diastolic + "");
        tvGap.setVisibility(View.VISIBLE);
        tvHeartRate.setVisibility(View.VISIBLE);
        tvHeartRate.setText(lastesBloodRecordEntity.getPulseRate() + "");
        tvDate.setText(DateUtils.getTimeFromCreateTime(lastesBloodRecordEntity.getCreateTime()));
        reportId = lastesBloodRecordEntity.getId();
        boolean isSysHigh = lastesBloodRecordEntity.isSystolicHigh();
        boolean isDysHigh = lastesBloodRecordEntity.isDiastolicHigh();
        int isSystolicState = lastesBloodRecordEntity.getSystolicState();
        int isDiastolicState = lastesBloodRecordEntity.getDiastolicState();

        // High readings get an up arrow in red, and state 2 gets a down arrow. State 2 is applied
        // second, so if both hold, the down arrow and its color win.
        if (isSysHigh) {
            ivSystolicStatus.setVisibility(View.VISIBLE);
            ivSystolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
            tvSystolic.setTextColor(red);
        }
        if (isSystolicState == 2) {
            ivSystolicStatus.setVisibility(View.VISIBLE);
            ivSystolicStatus.setImageResource(R.mipmap.ic_blood_arrow_down);
            tvSystolic.setTextColor(yellow);
        }
        if (isDysHigh) {
            ivDiastolicStatus.setVisibility(View.VISIBLE);
            ivDiastolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
            tvDiastolic.setTextColor(red);
        }
        if (isDiastolicState == 2) {
            ivDiastolicStatus.setVisibility(View.VISIBLE);
            ivDiastolicStatus.setImageResource(R.mipmap.ic_blood_arrow_down);
            tvDiastolic.setTextColor(yellow);
        }

        // Combines the two states into one. A diastolic state of 0 or 3 defers to systolic, and a
        // systolic state of 0 or 3 defers to diastolic; otherwise the larger wins. Examples:
        // systolic 4 with diastolic 1 gives 4; systolic 0 with diastolic 5 gives 5; systolic 3
        // with diastolic 0 gives 3.
        int state = 0;
        if (isDiastolicState == 0 || isDiastolicState == 3) {
            state = isSystolicState;
        } else if (isSystolicState == 0 || isSystolicState == 3) {
            state = isDiastolicState;
        } else {
            state = Math.max(isSystolicState, isDiastolicState);
        }
        // Minors: state 1 takes precedence over state 2, which takes precedence over the combined state
        if (Integer.parseInt(DateUtils.getAge(currentUser.getBirthday())) <= 18) {
            // The age test includes 18. For example, systolic 4 with diastolic 1 gives 1 here,
            // where an adult would get 4. getAge returns a string, and parseInt turns it into a
            // number.
            if (isDiastolicState == 1 || isSystolicState == 1) {
                state = 1;
            } else if (isDiastolicState == 2 || isSystolicState == 2) {
                state = 2;
            }
        }

        // States 1, 3, 4 and 5 show in red with the low face, and 2 shows in the diastolic line
        // color with the sad face. Any other value keeps the black text and normal face set during
        // the reset.
        tvStatus.setText(Constants.getBloodStatus(state, context));
        switch (state) {
            case 0:
                tvStatus.setTextColor(black);
                ivStatus.setImageResource(R.mipmap.ic_face_normal);
                break;
            case 1:
                tvStatus.setTextColor(red);
                ivStatus.setImageResource(R.mipmap.ic_face_low);
                break;
            case 2:
                tvStatus.setTextColor(yellow);
                ivStatus.setImageResource(R.mipmap.ic_face_sad);
                break;
            case 3:
                tvStatus.setTextColor(red);
                ivStatus.setImageResource(R.mipmap.ic_face_low);
                break;
            case 4:
            case 5:
                tvStatus.setTextColor(red);
                ivStatus.setImageResource(R.mipmap.ic_face_low);
                break;
        }
    }

    /**
     * Stops the pull-to-refresh spinner and then rebuilds the chart lists from scratch. Each
     * report becomes index i, with its two pressures in the display unit and its date as the
     * label. A null or empty list leaves the chart cleared, so it shows the no-data text.
     */
    public void selectUserBloodPressureReport(ArrayList<BloodReportEntity> reportList) {
        srflayHome.setRefreshing(false);
        chartListLow.clear();
        chartListHigh.clear();
        chartListY.clear();

        // The old values are cleared before notifyDataSetChanged so the chart does not keep
        // drawing points from a previous user or refresh.
        if (bloodMorningChart.getLineData() != null) {
            bloodMorningChart.getLineData().clearValues();
            bloodMorningChart.clear();
        }
        bloodMorningChart.notifyDataSetChanged();
        if (reportList != null && reportList.size() > 0) {
            for (int i = 0; i < reportList.size(); i++) {
                BloodReportEntity reportEntity = reportList.get(i);
                int sys = parserPressure(reportEntity.getSystolic());
                int dys = parserPressure(reportEntity.getDiastolic());
                chartListHigh.add(new Entry(i, sys));
                chartListLow.add(new Entry(i, dys));
                chartListY.add(DateUtils.getDateFromCreateTime(reportEntity.getCreateTime()));
            }
            if (chartListHigh.size() > 0) {
                initChatView(bloodMorningChart);
            }
        }
    }

    public void getNotifyListSuc(IndexMessageBean indexMessageBean) {
    }
}
