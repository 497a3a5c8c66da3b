/*
 * RecyclerView adapter that lists UserInfoDTO members with avatar, name and last recorded weight.
 * The weight is converted from kilograms into the unit stored in preferences, which is read once
 * in the constructor. It is printed with one or two decimals according to Constans.isTwoDecimal,
 * which the constructor also refreshes from preferences. A tap on a row passes its position to the
 * abstract onSelect.
 */
package com.selviro.jwhfat.ui.adapter.index_weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.base.WeightBaseRecylerAdapter;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UserInfoUtils;

public abstract class RecordAdapter extends WeightBaseRecylerAdapter<UserInfoDTO> {

    private Context context;
    /**
     * Read once in the constructor, so a unit changed in preferences later is not picked up until
     * a new adapter is made.
     */
    private SpUnit.Unit unit = null;

    public RecordAdapter(WeightBaseActivity context) {
        super(context);
        this.context = context;
        // Writes a shared static flag that onBindViewHolder reads; any other code using Constans
        // sees the same value.
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();

        unit = SpUnit.readShareMember(context);
        // Falls back to a default Unit when nothing is stored, so unit is never null when rows are
        // bound.
        if (unit == null) {
            unit = new SpUnit.Unit();
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_record, parent, false);
        return new RecordHodle(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RecordHodle hodle = (RecordHodle) holder;
        final UserInfoDTO userInfoDTO = mList.get(position);
        UserInfoUtils.setMember(mContext, userInfoDTO, hodle.baby_name_tv, hodle.baby_img_iv);

        // weight unit 5 is shown in the unit 1 representation
        String valShow;
        // getLastWeight is parsed with Double.valueOf, so it must be a numeric string. The
        // two-decimal case prints a converted 62.456 as "62.46" and the one-decimal case as
        // "62.5". String.format uses the default locale, so the separator may be a comma.
        if (Constans.isTwoDecimal) {
            if (unit.getWeightUnit() == 5) {
                valShow = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(userInfoDTO.getLastWeight()), 1));
            } else {
                valShow = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(userInfoDTO.getLastWeight()), unit.getWeightUnit()));
            }

        } else {
            if (unit.getWeightUnit() == 5) {
                valShow = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(userInfoDTO.getLastWeight()), 1));
            } else {
                valShow = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(userInfoDTO.getLastWeight()), unit.getWeightUnit()));
            }

        }

        // Uses the same unit-5 mapping as the value above, so the suffix always names the unit the
        // number was converted into.
        if (unit.getWeightUnit() == 5) {
            hodle.baby_last_weight_tv.setText(valShow + UnitSwitchHelper.getWeightUnitStr(1));
        }else {
            hodle.baby_last_weight_tv.setText(valShow + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
        }

        hodle.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelect(position);
            }
        });
    }

    /**
     * Receives the row position captured when the row was bound.
     */
    protected abstract void onSelect(int pos);

    static class RecordHodle extends RecyclerView.ViewHolder {

        @ViewInject(R.id.adprecord_img)
        private ImageView baby_img_iv;

        @ViewInject(R.id.adprecord_name)
        private TextView baby_name_tv;

        @ViewInject(R.id.adprecord_last)
        private TextView baby_last_weight_tv;

        public RecordHodle(View view) {
            super(view);
            // Fills the three @ViewInject fields from the inflated row by id; they stay null until
            // this call.
            ViewUtils.inject(this, view);
        }
    }
}
