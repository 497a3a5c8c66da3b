/*
 * Lets the user reorder cooking units loaded from AppCache and switch them on or off, with at most
 * 10 selected at once. The first cached unit is left out of the editable list. On save it is put
 * back at the front, so the stored list keeps it first and the rest follow in their new order.
 * Dragging a handle reorders cookUnits in place through the draggable adapter, and tapping a row
 * flips its selection.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CookUnit;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class CookUnitActivity extends BaseActivity {

    @BindView(R.id.rv_cook_unit)
    RecyclerView rvCookUnit;

    private CookUnitAdapter cookUnitAdapter;
    private ArrayList<CookUnit.CookUnitItem> cookUnits = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_unit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cookUnits.addAll(AppCache.getCookUnit());
        // Expects the cache to hold at least one unit; with an empty list, remove(0) throws
        // IndexOutOfBoundsException.
        cookUnits.remove(0);

        rvCookUnit.setLayoutManager(new LinearLayoutManager(context));
        cookUnitAdapter = new CookUnitAdapter(R.layout.rv_cook_unit_item, cookUnits);
        rvCookUnit.setAdapter(cookUnitAdapter);

        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.line_cut_color), -1, 1);
        rvCookUnit.addItemDecoration(itemDecoration);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(cookUnitAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // The draggable adapter below moves items inside cookUnits as they are dragged by the
        // iv_drag handle (true starts the drag on a long press), and onClick saves the list in
        // that order.
        itemTouchHelper.attachToRecyclerView(rvCookUnit);
        // 开启拖拽
        cookUnitAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, true);
        cookUnitAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only selecting is capped. If 10 units are already selected, tapping an eleventh
            // shows an error and changes nothing; deselecting is always allowed.
            boolean select = cookUnits.get(position).isSelect();
            if(!select){
                int i = 0;
                for(CookUnit.CookUnitItem unitItem : cookUnits){
                    if(unitItem.isSelect()){
                        i++;
                    }
                }
                if(i >= 10){
                    Toasty.showToastError(R.string.sp_tips10);
                    return;
                }
            }
            cookUnits.get(position).setSelect(!select);
            adapter.notifyItemChanged(position);
        });
    }

    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                ArrayList<CookUnit.CookUnitItem> savedUnits = new ArrayList<>(cookUnits);
                // Reads the cache again to get the first unit that was left out, which must still
                // be there as it was when initData ran.
                savedUnits.add(0, AppCache.getCookUnit().get(0));
                AppCache.saveCookUnit(savedUnits);
                // Sets result code 100206 before closing, so the screen that started this one can
                // react to it.
                setResult(100206);
                finish();
                break;
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    public class CookUnitAdapter extends BaseItemDraggableAdapter<CookUnit.CookUnitItem, BaseViewHolder> {

        public CookUnitAdapter(int layoutResId, List<CookUnit.CookUnitItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CookUnit.CookUnitItem item) {
            helper.setText(R.id.tv_unit_name, item.getUnit());
            // Each notifyItemChanged rebinds the row and switches the radio icon to match
            // isSelect.
            helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.radio_check : R.mipmap.radio_uncheck);
        }
    }
}
