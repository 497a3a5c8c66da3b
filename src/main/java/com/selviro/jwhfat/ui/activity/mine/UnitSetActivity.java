/*
 * Shows the unit choices for the fat, nutrition, pressure and height measures under a tab bar, and
 * saves the one the user picks. Selecting a tab sets tabIndex and asks the presenter for country
 * and unit data. getCountriesAndUnitSuccess then refills four lists: fat and nutrition entries
 * whose type matches tabIndex, all pressure entries, and two fixed height entries on the second
 * tab. Tapping a row makes it the only enabled entry in its list, stores it in the cached
 * DeviceUnit through AppCache and posts a unit-changed message on EventBus.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.UnitPresenter;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DeviceUnit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnitSetActivity extends BaseActivity<UnitPresenter> {
    @BindView(R.id.tablay_unit)
    TabLayout tabLayoutUnit;
    @BindView(R.id.rv_unit_fat_set)
    RecyclerView rvUnitFat;
    @BindView(R.id.rv_unit_nutrition_set)
    RecyclerView rvUnitNutrition;
    @BindView(R.id.rv_unit_pressure_set)
    RecyclerView rvUnitPressure;
    @BindView(R.id.rv_unit_hight)
    RecyclerView rvUnitHeight;
    @BindView(R.id.tv_height_title)
    TextView tvHightTitle;

    /**
     * Holds the selected tab's position plus one and is compared with UnitBean.getType(); it
     * starts at 1, the value the first tab yields.
     */
    private int tabIndex = 1;
    /**
     * Copy of the cached units, read in onCreate and again on each tab selection; the click
     * handlers change it and write it back with AppCache.saveDeviceUnit.
     */
    private DeviceUnit deviceUnit;

    /**
     * These lists are handed to the adapters in onCreate and afterwards only cleared and refilled
     * in place, with the adapters then notified.
     */
    private ArrayList<CountryUnitBean.UnitBean> fatUnitList = new ArrayList<>();
    private ArrayList<CountryUnitBean.UnitBean> pressureUnitList = new ArrayList<>();
    private ArrayList<CountryUnitBean.UnitBean> nutritionUnitList = new ArrayList<>();
    private ArrayList<CountryUnitBean.UnitBean> heightUnitList = new ArrayList<>();

    private UnitAdapter unitFatAdapter;
    private UnitAdapter unitPressureAdapter;
    private UnitAdapter unitNutritionAdapter;
    private UnitAdapter unitHeightAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceUnit = AppCache.getDeviceUnit();
        rvUnitFat.setLayoutManager(new LinearLayoutManager(context));
        rvUnitNutrition.setLayoutManager(new LinearLayoutManager(context));
        rvUnitPressure.setLayoutManager(new LinearLayoutManager(context));
        rvUnitHeight.setLayoutManager(new LinearLayoutManager(context));
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(
                getResources().getColor(R.color.line_cut_color), -1, 1);
        rvUnitFat.addItemDecoration(defaultItemDecoration);
        rvUnitNutrition.addItemDecoration(defaultItemDecoration);
        rvUnitPressure.addItemDecoration(defaultItemDecoration);
        rvUnitHeight.addItemDecoration(defaultItemDecoration);
        unitFatAdapter = new UnitAdapter(R.layout.rv_unit_item, fatUnitList);
        unitPressureAdapter = new UnitAdapter(R.layout.rv_unit_item, pressureUnitList);
        unitNutritionAdapter = new UnitAdapter(R.layout.rv_unit_item, nutritionUnitList);
        unitHeightAdapter = new UnitAdapter(R.layout.rv_unit_item, heightUnitList);
        rvUnitFat.setAdapter(unitFatAdapter);
        rvUnitNutrition.setAdapter(unitNutritionAdapter);
        rvUnitPressure.setAdapter(unitPressureAdapter);
        rvUnitHeight.setAdapter(unitHeightAdapter);

        // Single-choice rule: tapping a row that is not yet enabled enables it, disables every
        // other row, then saves and announces the change. With rows 0 to 2 and row 0 enabled,
        // tapping row 1 leaves only row 1 enabled, stores it as the fat unit and posts
        // MESSAGE_UNIT_CHANGED. Tapping row 0 again saves nothing and only redraws.
        unitFatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!fatUnitList.get(position).isEnable()) {
                fatUnitList.get(position).setEnable(true);
                for (int i = 0; i < fatUnitList.size(); i++) {
                    if (i != position) {
                        fatUnitList.get(i).setEnable(false);
                    }
                }
                deviceUnit.setFatUnitBean(fatUnitList.get(position));
                AppCache.saveDeviceUnit(deviceUnit);
                EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_UNIT_CHANGED));
            }
            unitFatAdapter.notifyDataSetChanged();
        });

        // Same rule as the fat list, storing the choice as the pressure unit.
        unitPressureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!pressureUnitList.get(position).isEnable()) {
                pressureUnitList.get(position).setEnable(true);
                for (int i = 0; i < pressureUnitList.size(); i++) {
                    if (i != position) {
                        pressureUnitList.get(i).setEnable(false);
                    }
                }
                deviceUnit.setPressureUnitBean(pressureUnitList.get(position));
                AppCache.saveDeviceUnit(deviceUnit);
                EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_UNIT_CHANGED));
            }
            unitPressureAdapter.notifyDataSetChanged();
        });
        unitNutritionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!nutritionUnitList.get(position).isEnable()) {
                nutritionUnitList.get(position).setEnable(true);
                for (int i = 0; i < nutritionUnitList.size(); i++) {
                    if (i != position) {
                        nutritionUnitList.get(i).setEnable(false);
                    }
                }
                deviceUnit.setNutritionUnitBean(nutritionUnitList.get(position));
                AppCache.saveDeviceUnit(deviceUnit);
                EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_UNIT_CHANGED));
            }
            unitNutritionAdapter.notifyDataSetChanged();
        });

        // Height rows exist only while tabIndex is 2, so this handler can fire only on the second
        // tab.
        unitHeightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!heightUnitList.get(position).isEnable()) {
                heightUnitList.get(position).setEnable(true);
                for (int i = 0; i < heightUnitList.size(); i++) {
                    if (i != position) {
                        heightUnitList.get(i).setEnable(false);
                    }
                }
                deviceUnit.setHeightUnitBean(heightUnitList.get(position));
                AppCache.saveDeviceUnit(deviceUnit);
                EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_UNIT_CHANGED));
            }
            unitHeightAdapter.notifyDataSetChanged();
        });

        tabLayoutUnit.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rereads the cached units so that choices saved on the previous tab are matched.
                // tabIndex is set before the fetch because getCountriesAndUnitSuccess filters by
                // it: position 0 gives type 1, and position 1 gives type 2.
                deviceUnit = AppCache.getDeviceUnit();
                tabIndex = tab.getPosition() + 1;
                getP().getCountriesAndUnit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads with whatever tabIndex holds, which is 1 unless a tab has already been selected.
        getP().getCountriesAndUnit();
    }

    public void getCountriesAndUnitSuccess(CountryUnitBean bean) {
        // All four lists are emptied first, so a tab switch never mixes rows from two tabs.
        fatUnitList.clear();
        nutritionUnitList.clear();
        pressureUnitList.clear();
        heightUnitList.clear();
        for (CountryUnitBean.UnitBean unitBean : bean.getFatof()) {
            if (unitBean.getType() == (tabIndex)) {
                // An entry is checked when its unit text equals that of the saved fat unit; the
                // comparison is by string, not by object.
                if (unitBean.getUnit().equals(deviceUnit.getFatUnitBean().getUnit())) {
                    unitBean.setEnable(true);
                }
                // Entries with unit g are skipped after the check, so they are never offered, even
                // when they match the saved unit.
                if (unitBean.getUnit().equals("g")) {
                    continue;
                }
                fatUnitList.add(unitBean);
            }
        }
        for (CountryUnitBean.UnitBean unitBean : bean.getNutrition()) {
            if (unitBean.getType() == (tabIndex)) {
                if (unitBean.getUnit().equals(deviceUnit.getNutritionUnitBean().getUnit())) {
                    unitBean.setEnable(true);
                }
                nutritionUnitList.add(unitBean);
            }
        }
        // Pressure entries ignore tabIndex, so every tab lists the same pressure units.
        for (CountryUnitBean.UnitBean unitBean : bean.getPressure()) {
            if (unitBean.getUnit().equals(deviceUnit.getPressureUnitBean().getUnit())) {
                unitBean.setEnable(true);
            }
            pressureUnitList.add(unitBean);
        }
        tvHightTitle.setVisibility(View.GONE);
        // The height choices are built here rather than taken from bean: cm with factor 1, and in
        // with 0.3937 inches per centimetre. Any saved height unit other than cm checks in, so
        // exactly one of the two is enabled.
        if (tabIndex == 2) {
            tvHightTitle.setVisibility(View.VISIBLE);
            CountryUnitBean.UnitBean unitInBean = new CountryUnitBean.UnitBean();
            unitInBean.setUnit("in");
            unitInBean.setTransfer(0.3937);
            CountryUnitBean.UnitBean unitCmBean = new CountryUnitBean.UnitBean();
            unitCmBean.setUnit("cm");
            unitCmBean.setTransfer(1d);
            if (deviceUnit.getHeightUnitBean().getUnit().equals("cm")) {
                unitCmBean.setEnable(true);
            } else {
                unitInBean.setEnable(true);
            }
            heightUnitList.add(unitCmBean);
            heightUnitList.add(unitInBean);
        }

        // All four adapters are refreshed, including the height one, whose list may now be empty.
        unitFatAdapter.notifyDataSetChanged();
        unitNutritionAdapter.notifyDataSetChanged();
        unitPressureAdapter.notifyDataSetChanged();
        unitHeightAdapter.notifyDataSetChanged();
    }

    @Override
    public UnitPresenter newP() {
        return new UnitPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit_set;
    }

    /**
     * Renders one unit row; the item-child listeners above fire through ll_unit_content, which
     * convert registers as a clickable child.
     */
    public class UnitAdapter extends BaseQuickAdapter<CountryUnitBean.UnitBean, BaseViewHolder> {

        public UnitAdapter(int layoutResId, List<CountryUnitBean.UnitBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CountryUnitBean.UnitBean item) {
            helper.addOnClickListener(R.id.ll_unit_content);
            RadioButton radioButton = helper.getView(R.id.rb_unit);
            helper.setText(R.id.tv_unit_name, item.getUnit());
            // The check is set from isEnable on every bind, so a recycled row never keeps a check
            // from its previous item.
            radioButton.setChecked(item.isEnable());
        }
    }
}
