/*
 * Shows a fixed vertical list of rows using the recommendation row layout; convert binds nothing,
 * so each row keeps the layout's default content.
 */
package com.selviro.jwhfat.ui.fragment.food;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class IndexRecommendList extends BaseFragment {


    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;
    /**
     * The strings are empty; only the count matters, since it sets the number of rows.
     */
    private ArrayList<String> foodList=new ArrayList<>();
    private FoodListAdapter foodListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_recommend_list;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Appends without clearing, so each initData call adds three more rows.
        foodList.add("");
        foodList.add("");
        foodList.add("");
        rvRecommendList.setLayoutManager(new LinearLayoutManager(context));
        foodListAdapter = new FoodListAdapter(R.layout.index_recommend_list_item, foodList);
        rvRecommendList.setAdapter(foodListAdapter);
    }


    public class FoodListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public FoodListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
