/*
 * Shows the weight units a device supports as a horizontal row of chips and reports taps to a
 * listener together with that unit's switch command. setDeviceSupport builds the list in a fixed
 * order and selects its first entry; swtichUnit later highlights the unit that matches a device
 * unit code. A tap does not move the highlight itself. It only calls the listener with the
 * position and command, so the highlight follows whatever the caller then passes to swtichUnit or
 * selectUnit. The row starts hidden and is shown by showUnit, or by swtichUnit once a support set
 * is present.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.UnitSwitchEntity;
import com.selviro.jwhfat.bleManager.BleServer;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.support.UnitSupport;

import java.util.ArrayList;
import java.util.List;

public class UnitSwitchView extends LinearLayout {


    @BindView(R.id.rv_unit)
    RecyclerView           rvUnit;
    private UnitSwitchChange unitSwitchChange;
    private UnitAdapter      unitAdapter;
    /**
     * Background of the selected chip; setPrimaryColor replaces it and redraws the list.
     */
    private int              primaryColor;
    /**
     * Backing list shared with the adapter; its order defines the positions passed to the
     * listener.
     */
    private ArrayList<UnitSwitchEntity> unitList = new ArrayList<>();
    private UnitSupport unitSupport;

    public interface UnitSwitchChange {
        /**
         * index is the tapped position in the unit list and cmd is that entry's switch command
         * bytes.
         */
        public void onUnitSwitchChange(int index,byte[] cmd);
    }

    public UnitSwitchView(Context context) {
        super(context);
        initView(context);
    }

    public UnitSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_unit_switch_view, this, true);
        ButterKnife.bind(this);
        primaryColor = getResources().getColor(R.color.colorPrimary);
        unitAdapter =new UnitAdapter(R.layout.unit_switch_view_item,unitList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvUnit.setLayoutManager(linearLayoutManager);
        rvUnit.setAdapter(unitAdapter);
        // Reads the entity at the tapped position and passes on its command; nothing happens when
        // no listener is set.
        unitAdapter.setOnItemClickListener((adapter, view, position) -> {
          if (unitSwitchChange!=null){
              unitSwitchChange.onUnitSwitchChange(position,unitList.get(position).getOrder());
          }
        });
        // The row stays hidden until showUnit or swtichUnit.
        hideUnit();
    }
    public void setPrimaryColor(int mainColor) {
        this.primaryColor =mainColor;
        unitAdapter.notifyDataSetChanged();
    }

    public void hideUnit(){
        if (rvUnit.getVisibility()!=GONE) {
            rvUnit.setVisibility(GONE);
        }
    }

    public void showUnit(){
        if (rvUnit.getVisibility()!=VISIBLE) {
            rvUnit.setVisibility(VISIBLE);
        }
    }

    /**
     * Does nothing until setDeviceSupport has stored a non-null support set. Otherwise it shows
     * the row and maps the code to a display name. An unknown code shows the row but leaves the
     * selection unchanged, and a name the device lacks falls back to the first entry.
     */
    public void swtichUnit(int unit) {
        if (unitSupport!=null) {
            rvUnit.setVisibility(VISIBLE);
            switch (unit) {
                case DeviceUnits.BodyFat.WEIGHT_UNIT_KG:
                    selectUnit("KG");
                    break;
                case DeviceUnits.BodyFat.WEIGHT_UNIT_LB:
                    selectUnit("LB");
                    break;
                case DeviceUnits.BodyFat.WEIGHT_UNIT_ST:
                    selectUnit("ST");
                    break;
                case DeviceUnits.BodyFat.WEIGHT_UNIT_JIN:
                    selectUnit("斤");
                    break;
                case DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB:
                    selectUnit("ST:LB");
                    break;
            }
        }
    }
    /**
     * If no name matches, the first entry is selected. An empty list leaves nothing selected.
     */
    public void selectUnit(String displayUnit) {
        if (unitList.isEmpty()) {
            return;
        }
        int selectPosition =0;
        // Every flag is cleared before one is set, so exactly one chip ends up selected; if
        // several names matched, the last one would win.
        for (int i = 0; i < unitList.size(); i++) {
            unitList.get(i).setSelect(false);
            if (unitList.get(i).getUniName().equals(displayUnit)){
                selectPosition=i;
            }
        }
        unitList.get(selectPosition).setSelect(true);
        unitAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the list from the support flags in the order KG, ST, LB, then the remaining two,
     * and selects the first entry. A null support set leaves an empty list and keeps swtichUnit
     * inactive.
     */
    public void setDeviceSupport(UnitSupport unitSupport) {
        this.unitSupport= unitSupport;
       unitList.clear();
        if (unitSupport!=null) {
            if (unitSupport.isSupportKg()) {
                unitList.add(new UnitSwitchEntity("KG", BleServer.BodyFat.ORDER_SWITCH_UNIT_KG));
            }
            if (unitSupport.isSupportSt()) {
                unitList.add(new UnitSwitchEntity("ST", BleServer.BodyFat.ORDER_SWITCH_UNIT_ST));
            }
            if (unitSupport.isSupportLb()) {
                unitList.add(new UnitSwitchEntity("LB", BleServer.BodyFat.ORDER_SWITCH_UNIT_LB));
            }
            if (unitSupport.isSupportJin()) {
                unitList.add(new UnitSwitchEntity("斤", BleServer.BodyFat.ORDER_SWITCH_UNIT_JIN));
            }
            if (unitSupport.isSupportStlb()) {
                unitList.add(new UnitSwitchEntity("ST:LB", BleServer.BodyFat.ORDER_SWITCH_UNIT_STLB));
            }
        }
        if (unitList.size()>0) {
            unitList.get(0).setSelect(true);
        }
        unitAdapter.notifyDataSetChanged();
    }

    public void setUnitSwitchChange(UnitSwitchChange unitSwitchChange) {
        this.unitSwitchChange= unitSwitchChange;
    }

    public class UnitAdapter extends BaseQuickAdapter<UnitSwitchEntity, BaseViewHolder> {


        public UnitAdapter(int layoutResId, @Nullable List<UnitSwitchEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, UnitSwitchEntity entity) {
            holder.setText(R.id.tv_unit,entity.getUniName());
            ShadowLayout slUnit = holder.getView(R.id.sl_unit);
            if (entity.isSelect()){
                holder.setTextColor(R.id.tv_unit, Color.WHITE);
                slUnit.setLayoutBackground(primaryColor);
            }else {
                holder.setTextColor(R.id.tv_unit,Color.parseColor("#999999"));
                slUnit.setLayoutBackground(Color.WHITE);
            }

        }
    }

}
