/*
 * Lets the user pick one of five cup shapes from a three-column grid, then opens
 * SetCupCapacityActivity with the chosen shape. Tapping a cell clears every selection flag, marks
 * that cup, records its typeId in typeIndex and redraws. CupAdapter draws the selected icon and
 * check mark from those flags. The next button requires a selection and passes the shape id and
 * name; a result code of 100010 from the next screen closes this one too.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class AddDrinkCupActivity extends BaseActivity {

    @BindView(R.id.rv_cup)
    RecyclerView rvCup;
    private ArrayList<CupType> cupTypeList = new ArrayList<>();
    private CupAdapter cupAdapter;
    /**
     * -1 while nothing is chosen; otherwise it holds the selected cup's typeId, from 1 to 5.
     */
    private int typeIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvCup.setLayoutManager(new GridLayoutManager(context, 3));
        // Type ids 1 to 5 follow list order, and onClick relies on typeId - 1 being the list
        // index.
        cupTypeList.add(new CupType(getStr(R.string.v3_cup_shape_1), R.mipmap.ic_cup_shape_1,R.mipmap.ic_cup_shape_1_select, 1));
        cupTypeList.add(new CupType(getStr(R.string.v3_cup_shape_2), R.mipmap.ic_cup_shape_2,R.mipmap.ic_cup_shape_2_select, 2));
        cupTypeList.add(new CupType(getStr(R.string.v3_cup_shape_3), R.mipmap.ic_cup_shape_3,R.mipmap.ic_cup_shape_3_select, 3));
        cupTypeList.add(new CupType(getStr(R.string.v3_cup_shape_4), R.mipmap.ic_cup_shape_4,R.mipmap.ic_cup_shape_4_select, 4));
        cupTypeList.add(new CupType(getStr(R.string.v3_qa_other), R.mipmap.ic_cup_shape_5,R.mipmap.ic_cup_shape_5_select, 5));
        cupAdapter = new CupAdapter(R.layout.rv_cup_list_item, cupTypeList);
        cupAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Clearing every flag first keeps at most one cup selected.
            for (CupType cupType : cupTypeList) {
                cupType.setSelect(false);
            }
            cupTypeList.get(i).setSelect(true);
            typeIndex = cupTypeList.get(i).getTypeId();
            // A full refresh is used because the previously selected cell must also redraw
            // unselected.
            adapter.notifyDataSetChanged();
        });
        rvCup.setAdapter(cupAdapter);
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (typeIndex != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shape", typeIndex);
                    // Example: picking the fourth cup sets typeIndex to 4, so index 3 gives that
                    // cup's name.
                    bundle.putString("name", cupTypeList.get(typeIndex - 1).getTypeName());
                    // Request code 100; the returned result code is checked in onActivityResult.
                    showActivityForResult(SetCupCapacityActivity.class, bundle, 100);
                } else {
                    Toasty.showToastError(R.string.v3_please_select_cup_shape);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so 100010 closes this screen whatever the request code.
        if (resultCode == 100010) finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_drink_cup;
    }

    @Override
    public Object newP() {
        return null;
    }
    /**
     * One cup-shape choice: its label, icon resource ids for the normal and selected states, shape
     * id, and a selection flag that the grid click handler changes.
     */
    public static class CupType {

private String typeName;
private int typeIcon,typeIconSelect;
private int typeId;
private boolean isSelect = false;

/**
 * This constructor leaves typeIconSelect at 0, so no selected icon is set.
 */
public CupType(String typeName, int typeIcon, int typeId) {
        this.typeName = typeName;
        this.typeIcon = typeIcon;
        this.typeId = typeId;
        }
public CupType(String typeName, int typeIcon,int typeIconSelect, int typeId) {
        this.typeName = typeName;
        this.typeIcon = typeIcon;
        this.typeIconSelect = typeIconSelect;
        this.typeId = typeId;
        }

public CupType(String typeName, int typeIcon, int typeIconSelect, int typeId, boolean isSelect) {
        this.typeName = typeName;
        this.typeIcon = typeIcon;
        this.typeIconSelect = typeIconSelect;
        this.typeId = typeId;
        this.isSelect = isSelect;
        }

public int getTypeIconSelect() {
        return typeIconSelect;
        }

public void setTypeIconSelect(int typeIconSelect) {
        this.typeIconSelect = typeIconSelect;
        }

public String getTypeName() {
        return typeName;
        }

public void setTypeName(String typeName) {
        this.typeName = typeName;
        }

public int getTypeIcon() {
        return typeIcon;
        }

public void setTypeIcon(int typeIcon) {
        this.typeIcon = typeIcon;
        }

public int getTypeId() {
        return typeId;
        }

public void setTypeId(int typeId) {
        this.typeId = typeId;
        }

public boolean isSelect() {
        return isSelect;
        }

public void setSelect(boolean select) {
        isSelect = select;
        }
        }

/**
 * Draws each cup cell from its CupType and reads the selection flag on every bind.
 */
public class CupAdapter extends BaseQuickAdapter<CupType, BaseViewHolder> {


    public CupAdapter(int layoutResId, @Nullable List<CupType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CupType item) {
        helper.setText(R.id.tv_cup_type, item.getTypeName());
        // Reads the isSelect field directly, which the enclosing class can access; a selected cup
        // shows its alternate icon.
        helper.setImageResource(R.id.iv_cup, item.isSelect?item.getTypeIconSelect():item.getTypeIcon());
        helper.setVisible(R.id.iv_select, item.isSelect);
    }
}
        }
