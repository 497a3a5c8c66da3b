/*
 * Shows weight history records, one row each, with the record time, the weight converted to the
 * user's chosen unit and a body type label. The unit setting is read once in the constructor, but
 * the two-decimal setting is read again on every bind. The label comes from getBody, which
 * compares the stored weight with BMI limits of 18.5 and 24 worked out from the last saved height.
 */
package com.selviro.jwhfat.ui.adapter.record;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yechaoa.yutils.GsonUtil;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.base.WeightBaseRecylerAdapter;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

public class HistoryAdapter extends WeightBaseRecylerAdapter<WeightHistoryEntity> {
    private Context context;
    private String[] arr ;
    public HistoryAdapter(WeightBaseActivity context) {
        super(context);
        this.context = context;
         // getBody indexes this array by position: 0 below the lower limit, 1 for the normal range
         // and when there is no user, 2 above the upper limit.
         arr = context.getResources().getStringArray(R.array.bodyfat_arr);
        // With no saved unit setting a default Unit is used, so binding never reads a null unit.
        unit = SpUnit.readShareMember(context);
        if (unit==null) {
            unit =  new SpUnit.Unit();
        }
    }
    private SpUnit.Unit unit = null;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_history, parent, false);
        return new HistoryHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Read on every bind, so rows bound after a change to the decimal setting use the new
        // precision without a new adapter.
        Constans.isTwoDecimal=SharePreferenceUtil.getIsTwodecimal();
        HistoryHodler hodler = (HistoryHodler) holder;
        WeightHistoryEntity entity = mList.get(position);
        hodler.historyTime.setText(entity.getCreateTime());


        // The flag picks two or one decimals: a converted value of 60.456 shows as "60.46" or
        // "60.5". Unit code 5 is converted as code 1, but the suffix added below is still the one
        // for code 5.
        String s = Constans.isTwoDecimal? unit.getWeightUnit() == 5 ? String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(entity.getWeightKg()), 1))
                : String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(entity.getWeightKg()), unit.getWeightUnit()))
                :unit.getWeightUnit() == 5 ? String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(entity.getWeightKg()), 1))
                : String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(entity.getWeightKg()), unit.getWeightUnit()));
        hodler.historyKg.setText(s+ "" + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
        System.out.println("---"+GsonUtil.GsonString(entity));
        hodler.historyType.setText(getBody(entity.getWeightKg(),entity.getResistanceValue()));
    }

    /**
     * The member's height is replaced with the last saved height before comparing. At 170 cm the
     * lower limit is 170*18.5*170/10000 = 53.465 kg and the upper is 24*170*170/10000 = 69.36 kg,
     * so 50 kg gives arr[0], 60 kg arr[1] and 70 kg arr[2].
     */
    private String getBody(double weightKg,int resistanceValue) {
        UserInfoDTO shareMember = SharePreferenceUser.readShareMember(context);
        if (shareMember!=null) {
            shareMember.setHeight(SharePreferenceUtil.getLastHeight());
        }

        HealthData healthData = new HealthData();
        if (shareMember == null) {  //没有用户
            return arr[1];
        }
        //(行业标准偏瘦：当体重/身高平方小于18.5时)
        if (weightKg <  shareMember.getHeight().intValue()*18.5*shareMember.getHeight().intValue()/10000.0){
            return arr[0];
        }
        //(行业标准偏胖：当体重/身高平方大于24时)
        else if (weightKg >  24*shareMember.getHeight()*shareMember.getHeight()/10000f){
            return arr[2];
        }
        //(行业标准标准：当体重/身高平方大于等于18.5，小于等于24时)
        else{
            return arr[1];
        }
    }


    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the row view.
     */
    public  class HistoryHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.history_time)
        TextView historyTime;
        @BindView(R.id.history_kg)
        TextView historyKg;
        @BindView(R.id.history_type)
        TextView historyType;
        @BindView(R.id.history_delete)
        public TextView historyDelete;
        @BindView(R.id.history_lay)
        public LinearLayout historyLay;

        public HistoryHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
