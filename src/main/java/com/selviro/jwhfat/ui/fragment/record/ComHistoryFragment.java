/*
 * Shows a summary of measured values over a period: the day count, the change, the maximum and
 * minimum with their unit labels, an up/down arrow, a generated comment sentence and a polyline
 * chart. Callers push data in through updateChangeData, updateBottomText and updateAvgData, and
 * each returns early when the fragment has no activity. The raw numbers are kept as tags on the
 * value views, so onCurrentUnit and updateUnit can re-render them in another weight unit without
 * the source entity. init registers the fragment with UpdateInfoUtils for user events and
 * onDestroy removes it again; those user events can blank the comment. Date-type taps on the chart
 * are passed on to dateTypeCallback.
 */
package com.selviro.jwhfat.ui.fragment.record;

import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseFragment;
import com.selviro.jwhfat.bean.AvgDataEntity;
import com.selviro.jwhfat.bean.DataChangeEntity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.interfaces.UserListener;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.TextStyleUtils;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.widget.PolylineChartView;

import java.util.List;

public class ComHistoryFragment extends WeightBaseFragment implements UserListener {
    @ViewInject(R.id.maxTv)
    private TextView maxTv;
    @ViewInject(R.id.minTv)
    private TextView minTv;
    @ViewInject(R.id.changeTv)
    protected TextView changeTv;

    @ViewInject(R.id.totalDayTv)
    protected TextView totalDayTv;
    @ViewInject(R.id.commentTv)
    private TextView commentTv;
    @ViewInject(R.id.iv_change)
    private ImageView iv_change;

    @ViewInject(R.id.maxUnitTv)
    private TextView maxUnitTv;
    @ViewInject(R.id.minUnitTv)
    private TextView minUnitTv;
    @ViewInject(R.id.changeUnitTv)
    protected TextView changeUnitTv;


    @ViewInject(R.id.polylineChartView)
    private PolylineChartView polylineChartView;

    /**
     * Last entity given to updateBottomText, including null; onCurrentUnit rebuilds the comment
     * and refreshes the chart only while this is non-null.
     */
    private DataChangeEntity tmpDataChange=null;
    /**
     * Display unit; read from preferences in init and on each updateBottomText call that has an
     * activity and a non-null entity, and replaced by onCurrentUnit.
     */
    private SpUnit.Unit unit = null;
    /**
     * Set by each updateChangeData call; while false, updateUnit leaves the value views and unit
     * labels exactly as updateChangeData wrote them.
     */
    private boolean isWeightUnit=false;

    /**
     * Receives the date type chosen on the chart; while no callback is set, such taps are ignored.
     */
    public interface ComHistoryDateTypeCallback{
        void onDateTypeClick(int type);
    }
    public ComHistoryDateTypeCallback dateTypeCallback;



    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        super.onCreateContextMenu(menu, v, menuInfo);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_his_com;
    }

    @Override
    protected void init() {
        // The global decimal setting is reloaded from preferences here, and every
        // weight-formatting branch below reads it to choose "%.2f" or "%.1f".
        Constans.isTwoDecimal= SharePreferenceUtil.getIsTwodecimal();
        UpdateInfoUtils.init().addListener(this);
        TextStyleUtils.setTextStyle(mActivity, totalDayTv);
        TextStyleUtils.setTextStyle(mActivity, changeTv);
        TextStyleUtils.setTextStyle(mActivity, maxTv);
        TextStyleUtils.setTextStyle(mActivity, minTv);
        unit = SpUnit.readShareMember(mActivity);

        polylineChartView.setDateClickcallback(new PolylineChartView.DateClickcallback() {
            @Override
            public void onDateSlect(String s) {

            }

            @Override
            public void onDateTypeClick(int type) {
                if (dateTypeCallback!=null){
                    LogUtils.e("=ComHistoryFragment===="+type);
                    dateTypeCallback.onDateTypeClick(type);
                }
            }
        });
        // The posted check reads isWeightUnit, which stays false until updateChangeData sets it,
        // so at start-up this call normally changes nothing.
        updateUnit(unit);

        userUpdate();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in init.
        UpdateInfoUtils.init().removeListener(this);
    }

    /**
     * Fills the change, max, min and day views from the entity; unit is the label text for the
     * three unit views, isInteger truncates to whole numbers, isBlue swaps the arrow icon set, and
     * isWeightUnit turns on conversion through updateUnit at the end of the posted runnable.
     */
    public void updateChangeData(final DataChangeEntity dataChangeEntity , final String unit, final boolean isInteger , final boolean isBlue, final boolean isWeightUnit){
        // Redraws the comment from tmpDataChange, the entity last given to updateBottomText, not
        // from dataChangeEntity; it runs before the activity checks below.
        updateBottomText(tmpDataChange);
        this.isWeightUnit=isWeightUnit;

        if (getActivity()==null){
            return;
        }
        // A null totalDayTv means the injected views are not there yet, so the values are dropped;
        // only isWeightUnit has been kept.
        if (totalDayTv==null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                totalDayTv.setText(String.format("%d", dataChangeEntity.getDateNum()));
                // Integer mode drops the fraction after taking the absolute value: a change of
                // -3.7 shows "3", while the tag keeps 3.7.
                if (isInteger) {
                    changeTv.setText(""+(int)Math.abs(dataChangeEntity.getChangeNum()));
                    // Each tag holds the unformatted double; updateUnit casts it back with
                    // (double), so it has to stay a Double.
                    changeTv.setTag(Math.abs(dataChangeEntity.getChangeNum()));
                    maxTv.setText("" + (int)dataChangeEntity.getMaxNum());
                    maxTv.setTag(dataChangeEntity.getMaxNum());
                    minTv.setText(""+(int)dataChangeEntity.getMinNum());
                    minTv.setTag(dataChangeEntity.getMinNum());
                }else {
                    // With a weight unit the digits follow the global setting, e.g. 3.756 shows
                    // "3.76" or "3.8"; other values always get one decimal. For weight values
                    // these texts are then replaced by updateUnit at the end of this runnable.
                    if (isWeightUnit){
                        if(Constans.isTwoDecimal){
                            changeTv.setText(String.format("%.2f", Math.abs(dataChangeEntity.getChangeNum())));
                            changeTv.setTag(Math.abs(dataChangeEntity.getChangeNum()));
                            maxTv.setText(String.format("%.2f", dataChangeEntity.getMaxNum()));
                            maxTv.setTag(dataChangeEntity.getMaxNum());
                            minTv.setText(String.format("%.2f", dataChangeEntity.getMinNum()));
                            minTv.setTag(dataChangeEntity.getMinNum());
                        }else {
                            changeTv.setText(String.format("%.1f", Math.abs(dataChangeEntity.getChangeNum())));
                            changeTv.setTag(Math.abs(dataChangeEntity.getChangeNum()));
                            maxTv.setText(String.format("%.1f", dataChangeEntity.getMaxNum()));
                            maxTv.setTag(dataChangeEntity.getMaxNum());
                            minTv.setText(String.format("%.1f", dataChangeEntity.getMinNum()));
                            minTv.setTag(dataChangeEntity.getMinNum());
                        }
                    }else {
                        changeTv.setText(String.format("%.1f", Math.abs(dataChangeEntity.getChangeNum())));
                        changeTv.setTag(Math.abs(dataChangeEntity.getChangeNum()));
                        maxTv.setText(String.format("%.1f", dataChangeEntity.getMaxNum()));
                        maxTv.setTag(dataChangeEntity.getMaxNum());
                        minTv.setText(String.format("%.1f", dataChangeEntity.getMinNum()));
                        minTv.setTag(dataChangeEntity.getMinNum());
                    }

                }
                // A positive change shows a "top" icon, zero hides the arrow, and a negative
                // change shows a "cut" icon; isBlue picks the other icon of each pair.
                if (dataChangeEntity.getChangeNum() > 0) {
                    iv_change.setVisibility(View.VISIBLE);
                    if (isBlue){
                        iv_change.setBackgroundResource(R.mipmap.ico_red_top);
                    }else {
                        iv_change.setBackgroundResource(R.mipmap.ico_blue_top);
                    }
                } else if (dataChangeEntity.getChangeNum() == 0){
                    iv_change.setVisibility(View.GONE);
                } else {
                    iv_change.setVisibility(View.VISIBLE);
                    if (isBlue){
                        iv_change.setBackgroundResource(R.mipmap.ico_main_cut_two);
                    }else {
                        iv_change.setBackgroundResource(R.mipmap.ico_main_cut);
                    }
                }

                // An empty unit string hides all three unit labels; otherwise all three show the
                // same text.
                if (StringUtils.isEmpty(unit)) {
                    maxUnitTv.setVisibility(View.GONE);
                    minUnitTv.setVisibility(View.GONE);
                    changeUnitTv.setVisibility(View.GONE);
                } else {
                    maxUnitTv.setVisibility(View.VISIBLE);
                    minUnitTv.setVisibility(View.VISIBLE);
                    changeUnitTv.setVisibility(View.VISIBLE);
                    maxUnitTv.setText(unit);
                    minUnitTv.setText(unit);
                    changeUnitTv.setText(unit);
                }
                // Uses the field unit, not the label parameter that shadows it; for weight values
                // this overwrites the labels and numbers set above with converted ones.
                updateUnit(ComHistoryFragment.this.unit);
            }
        });
    }

    /**
     * Passes the averages to the chart on the UI thread together with the display unit; dropped
     * when there is no activity or chart view.
     */
    public void updateAvgData(final List<AvgDataEntity> avgDataEntities , final  int dataType, final int dateType){
        if (getActivity()==null){
            return;
        }
        if (polylineChartView==null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("SHAN---0", "run: "+avgDataEntities);
                // unit is read when the runnable runs, so a unit change made in between is picked
                // up.
                polylineChartView.updateData(avgDataEntities, dataType, dateType, unit);
            }
        });
    }

    /**
     * Builds the comment: day count, weight change direction and size, fat change direction and
     * size, then an advice string chosen by change band and fat level. The entity is stored before
     * any check, so a null entity or a missing activity still replaces tmpDataChange.
     */
    public void updateBottomText(DataChangeEntity dataChangeEntity){
        LogUtils.e("更新了底部数据"+dataChangeEntity);
        this.tmpDataChange=dataChangeEntity;
        if (getActivity()==null){
            return;
        }
        if (dataChangeEntity==null){
            return;
        }
        unit = SpUnit.readShareMember(getActivity());
        // Without a fat level there is no comment text at all.
        if (dataChangeEntity.getFatLevel() == null) {
            commentTv.setText("");
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(getString(R.string.inner_day_start_text));
            builder.append(dataChangeEntity.getDateNum());
            builder.append(getString(R.string.inner_day));
            // A change of exactly 0 reads as "down"; the same holds for the fat change below.
            if (dataChangeEntity.getChangeNum() > 0) {
                builder.append(getString(R.string.up));
            } else {
                builder.append(getString(R.string.down));
            }
            if(Constans.isTwoDecimal){
                // The change is shown as an absolute value converted from kg into the weight unit
                // of the display unit; the fat change below uses the same weight unit and unit
                // string.
                builder.append(String.format("%.2f%s", UnitSwitchHelper.getWeightValFromKg(Math.abs(dataChangeEntity.getChangeNum()), unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit())));
                builder.append(getString(R.string.and_text));
            }else {
                builder.append(String.format("%.1f%s", UnitSwitchHelper.getWeightValFromKg(Math.abs(dataChangeEntity.getChangeNum()), unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit())));
                builder.append(getString(R.string.and_text));
            }
            builder.append(getString(R.string.fat_two_text));
            if (dataChangeEntity.getFatChangeNum() > 0) {
                builder.append(getString(R.string.up));
            } else {
                builder.append(getString(R.string.down));
            }
            if(Constans.isTwoDecimal) {
                builder.append(String.format("%.2f%s. ", UnitSwitchHelper.getWeightValFromKg(Math.abs(dataChangeEntity.getFatChangeNum()), unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit())));
            }else {
                builder.append(String.format("%.1f%s. ", UnitSwitchHelper.getWeightValFromKg(Math.abs(dataChangeEntity.getFatChangeNum()), unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit())));
            }
            // Bands: below -1, from -1 up to but not including 1, and 1 or more; e.g. -0.5 uses
            // the low_1 strings and 1.0 the more_1 strings. Fat levels other than 0 to 3 add no
            // advice.
            if (dataChangeEntity.getChangeNum() < -1) {
                if (dataChangeEntity.getFatLevel() == 0) {
                    builder.append(getString(R.string.weight_change_low_fu1_0));
                } else if (dataChangeEntity.getFatLevel() == 1) {
                    builder.append(getString(R.string.weight_change_low_fu1_1));
                } else if (dataChangeEntity.getFatLevel() == 2) {
                    builder.append(getString(R.string.weight_change_low_fu1_2));
                } else if (dataChangeEntity.getFatLevel() == 3) {
                    builder.append(getString(R.string.weight_change_low_fu1_3));
                }
            } else if (dataChangeEntity.getChangeNum() < 1) {
                if (dataChangeEntity.getFatLevel() == 0) {
                    builder.append(getString(R.string.weight_change_low_1_0));
                } else if (dataChangeEntity.getFatLevel() == 1) {
                    builder.append(getString(R.string.weight_change_low_1_1));
                } else if (dataChangeEntity.getFatLevel() == 2) {
                    builder.append(getString(R.string.weight_change_low_1_2));
                } else if (dataChangeEntity.getFatLevel() == 3) {
                    builder.append(getString(R.string.weight_change_low_1_3));
                }
            } else {
                if (dataChangeEntity.getFatLevel() == 0) {
                    builder.append(getString(R.string.weight_change_more_1_0));
                } else if (dataChangeEntity.getFatLevel() == 1) {
                    builder.append(getString(R.string.weight_change_more_1_1));
                } else if (dataChangeEntity.getFatLevel() == 2) {
                    builder.append(getString(R.string.weight_change_more_1_2));
                } else if (dataChangeEntity.getFatLevel() == 3) {
                    builder.append(getString(R.string.weight_change_more_1_3));
                }
            }

            commentTv.setText(builder.toString());
        }

        // The posted userUpdate runs after the text is set and may blank the comment again for
        // user type 2.
        userUpdate();
    }

    // The value views keep their raw kg values as tags so they can be re-rendered in the current unit.
    private void updateUnit(final SpUnit.Unit unit) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only weight values are converted; all others keep the text updateChangeData
                // wrote.
                if (!isWeightUnit){return;}
                changeUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
                maxUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
                minUnitTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
                // A tag of 3.7 is shown through getWeightValFromKg in the chosen unit with one or
                // two decimals; a view whose tag was never set keeps its current text.
                Object changeTvTag = changeTv.getTag();
                if (changeTvTag != null) {
                    double changeTvValue = (double) changeTvTag;
                    if(Constans.isTwoDecimal){
                        changeTv.setText(String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(changeTvValue, unit.getWeightUnit())));
                    }else {
                        changeTv.setText(String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(changeTvValue, unit.getWeightUnit())));
                    }
                }
                Object maxTvTag = maxTv.getTag();
                if (maxTvTag != null) {
                    double maxTvVTag = (double) maxTvTag;
                    if(Constans.isTwoDecimal) {
                        maxTv.setText(String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(maxTvVTag, unit.getWeightUnit())));
                    }else {
                        maxTv.setText(String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(maxTvVTag, unit.getWeightUnit())));
                    }
                }
                Object minTvTag = minTv.getTag();
                if (minTvTag != null) {
                    double minTvVTag = (double) minTvTag;
                    if(Constans.isTwoDecimal){
                        minTv.setText(String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(minTvVTag, unit.getWeightUnit())));
                    }else {
                        minTv.setText(String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(minTvVTag, unit.getWeightUnit())));
                    }
                }
            }
        });

    }

    /**
     * Stores the new unit and, on the UI thread, re-renders the numbers, then rebuilds the comment
     * and refreshes the chart only if a change entity is stored. With no activity or unbound views
     * the unit is still kept for later calls.
     */
    public void onCurrentUnit(final SpUnit.Unit unit) {
        this.unit = unit;
        if (getActivity()==null){
            return;
        }
        if (changeUnitTv==null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUnit(unit);

                if (tmpDataChange!=null) {
                    LogUtils.e("更新了底部数据");
                    // updateBottomText reloads unit from preferences, so the field ends up holding
                    // the stored setting, while the chart below gets the argument.
                    updateBottomText(tmpDataChange);

                    polylineChartView.refresh(unit);
                }
            }
        });

    }


    /**
     * User updates, additions and current-user changes rerun userUpdate; deletes do nothing.
     */
    @Override
    public void update(UserInfoDTO module) {
        userUpdate();
    }

    @Override
    public void delete(UserInfoDTO module) {

    }

    @Override
    public void add(UserInfoDTO module) {
        userUpdate();
    }

    @Override
    public void curret(UserInfoDTO module) {
        userUpdate();

    }

    /**
     * Reloads the activity's user info on the UI thread and clears the comment when the current
     * user's type is 2; with no activity nothing happens.
     */
    private void userUpdate() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.initUserInfoDTO();
                    if (mActivity.info != null && mActivity.info.getUser()!=null){
                        if (mActivity.info.getUser().getUserType() != null && mActivity.info.getUser().getUserType() == 2) {
                            commentTv.setText("");
                        }
                    }
                }
            });
        }
    }

    public void setDateTypeCallback(ComHistoryDateTypeCallback dateTypeCallback) {
        this.dateTypeCallback = dateTypeCallback;
    }
}
