/*
 * Shows the foods of one saved weighing record, which arrives as the serializable "record" extra,
 * together with their count and combined kcal and weight, and lets the user delete some of them.
 * initData fills list, the totals and a RecordAdapter that renders list directly, so every change
 * to list must be followed by notifyDataSetChanged. The toolbar's right button toggles delete
 * mode, held in isDelete. Item clicks either toggle a selection or open FoodInfoActivity, and the
 * delete button sends the selected ids through the presenter. deleteFoodRecordSuccess then drops
 * the selected items locally, refreshes the totals and closes the screen once the list is empty.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.present.NutritionWeightHistoryListPresenter;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class NutritionWeightHistoryListActivity extends BaseActivity<NutritionWeightHistoryListPresenter> {

    @BindView(R.id.rv_weight_history)
    RecyclerView rvWeightHistory;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_food_list_count)
    TextView tvFoodListCount;
    @BindView(R.id.tv_total_kcal)
    TextView tvTotalKcal;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    /**
     * True while in delete mode; both the item click handler and RecordAdapter.convert read it,
     * and convert shows a radio button on each row only in this mode.
     */
    private boolean isDelete = false;

    /**
     * Backing data shared with recordAdapter; it is changed in place and never replaced, so the
     * adapter always works on the same instance.
     */
    private List<NutritionWeightHistoryEntity.ListDTO.FoodListDTO> list = new ArrayList<>();

    private RecordAdapter recordAdapter;


    @Override
    public NutritionWeightHistoryListPresenter newP() {
        return new NutritionWeightHistoryListPresenter();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        appToolbar.setTitle(R.string.v3_more_record_text);

        if (getIntent().getExtras() != null) {

            // The extra is cast without a type check, so "record" must hold a ListDTO.
            NutritionWeightHistoryEntity.ListDTO item = (NutritionWeightHistoryEntity.ListDTO) getIntent().getExtras().getSerializable("record");
            list.addAll(item.getFoodList());
            // A non-empty record tag replaces the default title set just above.
            if (!item.getRecordTag().isEmpty()) {
                appToolbar.setTitle(item.getRecordTag());
            }
        }

        // The count label is two string resources around the size, e.g. three foods give the total
        // text, then "3", then the food-type text.
        tvFoodListCount.setText(getStr(R.string.total) + list.size() + getStr(R.string.v3_food_type_text));


        calculateTotal();


        rvWeightHistory.setLayoutManager(new LinearLayoutManager(context));

        recordAdapter = new RecordAdapter(R.layout.rv_nutrtion_weight_history_list_item, list);

        rvWeightHistory.setAdapter(recordAdapter);

        recordAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (isDelete) {
                // Toggle the tapped row, then recount selectCount over the whole list so it stays
                // exact however often rows are toggled.
                list.get(position).setSelect(!list.get(position).isSelect());
                recordAdapter.notifyDataSetChanged();
                selectCount = 0;
                for (NutritionWeightHistoryEntity.ListDTO.FoodListDTO ite : list) {
                    if(ite.isSelect()){
                        selectCount++;
                    }
                }

            } else {

                String foodId = list.get(position).getFoodId();
                // Rows without a food id have no detail page, so the tap is ignored.
                if(TextUtils.isEmpty(foodId)) return;
                Bundle bundle = new Bundle();
                bundle.putString("foodId", foodId);
                bundle.putDouble("weight", list.get(position).getWeight());
                showActivity(FoodInfoActivity.class, bundle);
            }

        });

        appToolbar.setOnRightClick(v -> {

            // Delete mode cannot be entered while the list is empty.
            if (list.size() == 0) {
                return;
            }

            isDelete = !isDelete;
            selectCount = 0;

            // Clearing every selection both on entering and on leaving delete mode means each
            // delete pass starts with nothing selected, matching selectCount of 0.
            for (NutritionWeightHistoryEntity.ListDTO.FoodListDTO item : list) {
                item.setSelect(false);
            }

            appToolbar.setRightTitle(isDelete ? getStr(R.string.v3_cancle) : getStr(R.string.v3_toolbar_delete));

            tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);


            recordAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Sums weight and kcal over list and writes them as "<kcal>kcal/<weight><unit>". The int cast
     * truncates the kcal total, so 120.7 and 80.6 give "201kcal/", while the weight goes through
     * parserNutrition and toStringBy2 before the nutrition unit name is appended.
     */
    public void calculateTotal() {

        double sumWeight = 0d;
        double sumKcal = 0d;
        for (NutritionWeightHistoryEntity.ListDTO.FoodListDTO it : list) {
            sumWeight += it.getWeight();
            sumKcal += it.getKcal();
        }

        tvTotalKcal.setText((int) sumKcal + "kcal/" + toStringBy2(parserNutrition(sumWeight)) + getNutritionUnitName());
    }


    /**
     * Number of selected rows; the item click handler keeps it up to date, and toggling delete
     * mode resets it to 0.
     */
    private int selectCount = 0;

    @OnClick({R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete://删除

                // A delete request is sent only when at least one row is selected; otherwise an
                // error toast is shown.
                if (selectCount > 0) {

                    deleteFoodRecord();


                } else {
                    Toasty.showToastError(getStr(R.string.v3_nutrition_tips5));
                }


                break;
            default:
                break;
        }
    }


    /**
     * 删除食物记录
     */
    public void deleteFoodRecord() {
        // Joins the ids of the selected items with commas and then strips the final comma, e.g.
        // ids 3 and 7 build "3,7," and become "3,7"; with nothing selected the string stays empty.
        String ids = "";
        for (NutritionWeightHistoryEntity.ListDTO.FoodListDTO item : list) {
            if (item.isSelect()) {
                ids += (item.getId() + ",");
            }
        }
        ids = !TextUtils.isEmpty(ids) ? ids.substring(0, ids.length() - 1) : ids;
        getP().delFoodWeighRecordsById(ids);
    }


    /**
     * Leaves delete mode and removes every item still marked selected, keeping the rest in their
     * order.
     */
    public void deleteFoodRecordSuccess() {
        isDelete = false;
        appToolbar.setRightTitle(getStr(R.string.v3_toolbar_delete));
        tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);

        List<NutritionWeightHistoryEntity.ListDTO.FoodListDTO> temp = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelect()) {
                temp.add(list.get(i));
            }
        }

        // list is cleared and refilled rather than reassigned so that the adapter, which holds the
        // same instance, sees the new contents.
        list.clear();
        list.addAll(temp);

        if(temp.size() > 0){
            Toasty.showToastOk(R.string.v3_delete_ok);
        }

        recordAdapter.notifyDataSetChanged();

        tvFoodListCount.setText(getStr(R.string.total) + list.size() + getStr(R.string.v3_food_type_text));
        calculateTotal();

        // Once every food has been deleted there is nothing left to show, so the screen closes.
        if(list.size() == 0){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nutrition_weight_history_list;
    }



    /**
     * Inner, non-static adapter, so convert can read isDelete and the activity's unit helpers.
     */
    public class RecordAdapter extends BaseQuickAdapter<NutritionWeightHistoryEntity.ListDTO.FoodListDTO, BaseViewHolder> {

        public RecordAdapter(int layoutResId, List<NutritionWeightHistoryEntity.ListDTO.FoodListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NutritionWeightHistoryEntity.ListDTO.FoodListDTO item) {
            helper.setText(R.id.tv_record_title, item.getFoodname());

            // The radio button is visible only in delete mode, and its checked state follows
            // item.isSelect() below.
            helper.setGone(R.id.rb_unit, isDelete ? true : false);

            String kcal = item.getKcal() + "kcal/";

            helper.setGone(R.id.iv_arrow_right, true);
            // A food with 0 kcal shows only its weight and has its right arrow hidden.
            if (item.getKcal() == 0) {
                helper.setGone(R.id.iv_arrow_right, false);
                kcal = "";
            }

            helper.setText(R.id.tv_weight, kcal + toStringBy2(parserNutrition(item.getWeight())) + getNutritionUnitName());

            RadioButton radioButton = helper.getView(R.id.rb_unit);
            radioButton.setChecked(item.isSelect());
        }
    }
}
