/*
 * Shows a user's weight history: a polyline chart plus day count, weight change, maximum and
 * minimum figures, each with a unit label, and a comment sentence beneath them. The host pushes
 * data in through updateChangeData, updateAvgData and updateBottomText, and pushes unit changes
 * through onCurrentUnit. Numbers are kept as raw kilogram values in view tags so that updateUnit
 * can re-render them in whichever weight unit is current. Constans.isTwoDecimal chooses between
 * one and two decimal places throughout. The fragment registers as a user listener in init and
 * unregisters in onDestroy, and user-change events can blank the comment text.
 */
package com.selviro.jwhfat.ui.fragment.record;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseFragment;
import com.selviro.jwhfat.bean.AvgDataEntity;
import com.selviro.jwhfat.bean.DataChangeEntity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.interfaces.UserListener;
import com.selviro.jwhfat.ui.activity.record.HistoryActivity;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.TextStyleUtils;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.widget.PolylineChartView;

import java.util.List;

/**
 * Every setter in this fragment moves its view work onto the UI thread, except updateBottomText,
 * which writes commentTv directly and therefore expects to be called on the UI thread.
 */
public class WeightHisFragment extends WeightBaseFragment implements UserListener {
    @ViewInject(R.id.polylineChartView)
    PolylineChartView polylineChartView;
    @ViewInject(R.id.totalDayTv)
    protected TextView totalDayTv;
    @ViewInject(R.id.changeTv)
    protected TextView changeTv;
    @ViewInject(R.id.changeUnitTv)
    private TextView changeUnitTv;
    @ViewInject(R.id.maxTv)
    private TextView maxTv;
    @ViewInject(R.id.maxUnitTv)
    private TextView maxUnitTv;
    @ViewInject(R.id.minTv)
    private TextView minTv;
    @ViewInject(R.id.minUnitTv)
    private TextView minUnitTv;
    @ViewInject(R.id.commentTv)
    private TextView commentTv;
    @ViewInject(R.id.iv_change)
    private ImageView iv_change;
    /**
     * The current display unit. It is read from preferences in init and replaced by onCurrentUnit;
     * updateUnit, updateBottomText and the chart all dereference it.
     */
    private SpUnit.Unit unit = null;
    /**
     * Holds the last entity passed to updateChangeData so that onCurrentUnit can rebuild the
     * bottom sentence in a new unit.
     */
    private DataChangeEntity tmpDataChange = null;
    /**
     * An optional listener; chart date-type taps are forwarded to it only when it is non-null.
     */
    public DateTypeCallback dateTypeCallback;

    @Override
    protected void init() {
        //保留小数问题
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();
        // Registered here and removed in onDestroy; while registered, user add, update and current
        // events reach this fragment.
        UpdateInfoUtils.init().addListener(this);
        Log.e("SHAN","activity::开始加载历史记录界面");

        TextStyleUtils.setTextStyle(mActivity, totalDayTv);
        TextStyleUtils.setTextStyle(mActivity, changeTv);
        TextStyleUtils.setTextStyle(mActivity, maxTv);
        TextStyleUtils.setTextStyle(mActivity, minTv);

        Log.e("SHAN","activity::结束加载历史记录界面81");
        // Tapping a date opens HistoryActivity with the date under the "date" extra, while
        // date-type taps are only relayed to dateTypeCallback.
        polylineChartView.setDateClickcallback(new PolylineChartView.DateClickcallback() {
            @Override
            public void onDateSlect(String date) {
                Log.e("SHAN","activity::跳转");
                Intent jumpActivity = new Intent(getActivity(), HistoryActivity.class);
                jumpActivity.putExtra("date", date);
                startActivity(jumpActivity);
            }

            @Override
            public void onDateTypeClick(int dateType) {
                if (dateTypeCallback != null) {
                    dateTypeCallback.onDateTypeClick(dateType);
                }
            }
        });
        // The unit has to be loaded before updateUnit runs, because updateUnit calls
        // unit.getWeightUnit() for every label.
        unit = SpUnit.readShareMember(mActivity);
        Log.e("SHAN","activity::结束加载历史记录界面98");

        updateUnit(unit);
        userUpdate();
        Log.e("SHAN","activity::结束加载历史记录界面101");
    }
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_his_weight;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UpdateInfoUtils.init().removeListener(this);
    }

    /**
     * The entity is cached before the guards run, so a call that arrives while the activity or
     * views are missing still leaves data for a later unit change. The null checks on
     * getActivity() and totalDayTv stop the runnable from touching views that are not attached or
     * not yet injected.
     */
    public void updateChangeData(DataChangeEntity dataChangeEntity) {
        tmpDataChange = dataChangeEntity;
        if (getActivity() == null) {
            return;
        }
        if (totalDayTv == null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The change is shown as an absolute value; its sign is carried by the arrow icon
                // set below.
                totalDayTv.setText(String.format("%d", dataChangeEntity.getDateNum()));
                if (Constans.isTwoDecimal) {
                    changeTv.setText(String.format("%.2f", Math.abs(dataChangeEntity.getChangeNum())));
                    // Each tag keeps the unconverted value, which is the input updateUnit converts
                    // into the chosen unit.
                    changeTv.setTag(Math.abs(dataChangeEntity.getChangeNum()));
                    maxTv.setText(String.format("%.2f", dataChangeEntity.getMaxNum()));
                    maxTv.setTag(dataChangeEntity.getMaxNum());
                    minTv.setText(String.format("%.2f", dataChangeEntity.getMinNum()));
                    minTv.setTag(dataChangeEntity.getMinNum());
                } else {
                    changeTv.setText(String.format("%.1f", Math.abs(dataChangeEntity.getChangeNum())));
                    changeTv.setTag(Math.abs(dataChangeEntity.getChangeNum()));
                    maxTv.setText(String.format("%.1f", dataChangeEntity.getMaxNum()));
                    maxTv.setTag(dataChangeEntity.getMaxNum());
                    minTv.setText(String.format("%.1f", dataChangeEntity.getMinNum()));
                    minTv.setTag(dataChangeEntity.getMinNum());
                }


                // This overwrites the kilogram text just written with converted text from the
                // tags. Because the call is already on the UI thread, runOnUiThread executes it at
                // once.
                updateUnit(unit);

                // A positive change shows the add icon, a negative change shows the cut icon, and
                // exactly zero hides the icon.
                if (dataChangeEntity.getChangeNum() > 0) {
                    iv_change.setVisibility(View.VISIBLE);
                    iv_change.setBackgroundResource(R.mipmap.ico_main_add);
                } else if (dataChangeEntity.getChangeNum() == 0) {
                    iv_change.setVisibility(View.GONE);
                } else {
                    iv_change.setVisibility(View.VISIBLE);
                    iv_change.setBackgroundResource(R.mipmap.ico_main_cut_two);
                }
            }
        });
    }

    /**
     * The arguments are handed on unchanged, together with the current unit, to
     * polylineChartView.updateData on the UI thread. Nothing happens if the activity or the chart
     * view is absent.
     */
    public void updateAvgData(List<AvgDataEntity> avgDataEntities, int dataType, int dateType) {
        LogUtils.e("updateAvgData==>1");
        if (getActivity() == null) {
            return;
        }
        LogUtils.e("updateAvgData==>2");
        if (polylineChartView == null) {
            return;
        }
        LogUtils.e("updateAvgData==>3");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.e("SHAN---1", "run: "+ avgDataEntities);
                polylineChartView.updateData(avgDataEntities, dataType, dateType, unit);
            }
        });
    }

    public void updateBottomText(DataChangeEntity entity) {
        LogUtils.e("底部改变updateBottomText");
        if (getActivity() == null) {
            return;
        }
        // A null fatLevel clears the comment and stops, so the sentence is built only when a fat
        // level is present.
        if (entity == null) {
            return;
        }
        if (entity.getFatLevel() == null) {
            commentTv.setText("");
            return;
        }
        StringBuilder builder = new StringBuilder();

        builder.append(getString(R.string.inner_day_start_text));
        builder.append(entity.getDateNum());
        builder.append(getString(R.string.inner_day));
        // Anything not greater than zero, zero included, is worded with the "down" string.
        if (entity.getChangeNum() > 0) {
            builder.append(getString(R.string.up));
        } else {
            builder.append(getString(R.string.down));
        }

        if (Constans.isTwoDecimal) {
            // Math.abs removes the sign before conversion, because the sign has already been
            // expressed in words. For example, a change of -2.345 kg with two decimals becomes
            // "2.35" followed by the unit string in kilograms.
            builder.append(String.format("%.2f%s", UnitSwitchHelper.getWeightValFromKg(Math.abs(entity.getChangeNum()), unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit())));

            builder.append(getString(R.string.and_text));
        } else {
            builder.append(String.format("%.1f%s", UnitSwitchHelper.getWeightValFromKg(Math.abs(entity.getChangeNum()), unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit())));
            builder.append(getString(R.string.and_text));
        }

        builder.append(getString(R.string.fat_two_text));
        // The fat change follows the same pattern: its sign picks the up or down word, and its
        // magnitude is converted from kilograms and followed by ". ".
        if (entity.getFatChangeNum() > 0) {
            builder.append(getString(R.string.up));
        } else {
            builder.append(getString(R.string.down));
        }
        if(Constans.isTwoDecimal){

            builder.append(String.format("%.2f%s. ",UnitSwitchHelper.getWeightValFromKg(Math.abs(entity.getFatChangeNum().doubleValue()), unit.getWeightUnit()),UnitSwitchHelper.getWeightUnitStr(getActivity(),unit.getWeightUnit())));
        }else {
            builder.append(String.format("%.1f%s. ",UnitSwitchHelper.getWeightValFromKg(Math.abs(entity.getFatChangeNum().doubleValue()), unit.getWeightUnit()),UnitSwitchHelper.getWeightUnitStr(getActivity(),unit.getWeightUnit())));
        }


        // The advice band is chosen from the raw kilogram change, not from the displayed unit.
        // Below -1 selects the fu1 strings; from -1 up to but not including 1 selects the low_1
        // strings; 1 and above selects the more_1 strings. For example, -1.0 lands in the middle
        // band and 1.0 in the top band. Fat levels other than 0 to 3 add no advice.
        if (entity.getChangeNum() < -1) {
            if (entity.getFatLevel() == 0) {
                builder.append(getString(R.string.weight_change_low_fu1_0));
            } else if (entity.getFatLevel() == 1) {
                builder.append(getString(R.string.weight_change_low_fu1_1));
            } else if (entity.getFatLevel() == 2) {
                builder.append(getString(R.string.weight_change_low_fu1_2));
            } else if (entity.getFatLevel() == 3) {
                builder.append(getString(R.string.weight_change_low_fu1_3));
            }
        } else if (entity.getChangeNum() < 1) {
            if (entity.getFatLevel() == 0) {
                builder.append(getString(R.string.weight_change_low_1_0));
            } else if (entity.getFatLevel() == 1) {
                builder.append(getString(R.string.weight_change_low_1_1));
            } else if (entity.getFatLevel() == 2) {
                builder.append(getString(R.string.weight_change_low_1_2));
            } else if (entity.getFatLevel() == 3) {
                builder.append(getString(R.string.weight_change_low_1_3));
            }
        } else {
            if (entity.getFatLevel() == 0) {
                builder.append(getString(R.string.weight_change_more_1_0));
            } else if (entity.getFatLevel() == 1) {
                builder.append(getString(R.string.weight_change_more_1_1));
            } else if (entity.getFatLevel() == 2) {
                builder.append(getString(R.string.weight_change_more_1_2));
            } else if (entity.getFatLevel() == 3) {
                builder.append(getString(R.string.weight_change_more_1_3));
            }
        }
        commentTv.setText((builder.toString()));
        // Runs last so that, for a user of type 2, the sentence just set is cleared again.
        userUpdate();
    }

    /**
     * The unit is stored before the guards so that later chart and text updates use it even if the
     * views cannot be refreshed yet. A null changeUnitTv serves as the check that the injected
     * views exist.
     */
    public void onCurrentUnit(SpUnit.Unit unit) {
        this.unit = unit;

        if (getActivity() == null) {
            return;
        }

        if (changeUnitTv == null){
            return;
        }
        updateUnit(unit);

        // The bottom sentence embeds converted numbers, so it has to be rebuilt from the cached
        // entity when the unit changes.
        if (tmpDataChange != null) {
            updateBottomText(tmpDataChange);
        }

        // The chart is redrawn with the new unit as well, keeping it in step with the figures
        // above it.
        polylineChartView.refresh(unit);
    }

    /**
     * Both branches set all three unit labels to the current unit string. Each value view is
     * re-rendered only when its tag is non-null, which means until updateChangeData has run the
     * views keep whatever text they had.
     */
    private void updateUnit(SpUnit.Unit unit) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // the tags hold the raw kg values, converted here to the current unit
                if (Constans.isTwoDecimal) {
                    changeUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
                    maxUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
                    minUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));

                    Object tag = changeTv.getTag();
                    if (tag != null) {
                        // The tag must hold a boxed double, as updateChangeData stores it; this
                        // cast is what reads it back.
                        double changeVal = (double) tag;
                        changeTv.setText(String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(changeVal, unit.getWeightUnit())));
                    }

                    tag = maxTv.getTag();
                    if (tag != null) {
                        double changeVal = (double) tag;
                        maxTv.setText(String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(changeVal, unit.getWeightUnit())));
                    }

                    tag = minTv.getTag();
                    if (tag != null) {
                        double changeVal = (double) tag;
                        minTv.setText(String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(changeVal, unit.getWeightUnit())));
                    }

                } else {
                    changeUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
                    maxUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
                    minUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));

                    Object tag = changeTv.getTag();
                    if (tag != null) {
                        double changeVal = (double) tag;
                        changeTv.setText(String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(changeVal, unit.getWeightUnit())));
                    }

                    tag = maxTv.getTag();
                    if (tag != null) {
                        double changeVal = (double) tag;
                        maxTv.setText(String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(changeVal, unit.getWeightUnit())));
                    }

                    tag = minTv.getTag();
                    if (tag != null) {
                        double changeVal = (double) tag;
                        minTv.setText(String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(changeVal, unit.getWeightUnit())));
                    }
                }
            }
        });
    }

    /**
     * Each user event reloads user info and may clear the comment, except delete, which does
     * nothing.
     */
    @Override
    public void update(UserInfoDTO userInfoDTO) {
        userUpdate();
    }

    @Override
    public void add(UserInfoDTO userInfoDTO) {
        userUpdate();
    }

    @Override
    public void delete(UserInfoDTO userInfoDTO) {

    }

    @Override
    public void curret(UserInfoDTO userInfoDTO) {
        userUpdate();
    }

    /**
     * Asks the activity to reload its user info and then, when the loaded user's type is 2,
     * empties commentTv. The chain of null checks lets missing info, a missing user or a missing
     * type leave the comment untouched.
     */
    private void userUpdate() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.initUserInfoDTO();

                    if (mActivity.info != null) {
                        if (mActivity.info.getUser() != null) {
                            if (mActivity.info.getUser().getUserType() != null && mActivity.info.getUser().getUserType() == 2) {
                                commentTv.setText("");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The owner sets this to receive date-type taps from the chart; leaving it null simply drops
     * those taps.
     */
    public void setDateTypeCallback(DateTypeCallback dateTypeCallback) {
        this.dateTypeCallback = dateTypeCallback;
    }

    /**
     * The callback through which the chart's date-type selection, passed as an int, reaches the
     * owner of this fragment.
     */
    public interface DateTypeCallback {
        void onDateTypeClick(int dateType);
    }
}
