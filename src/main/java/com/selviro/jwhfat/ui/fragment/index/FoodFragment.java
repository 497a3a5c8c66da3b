/*
 * Builds a three-column grid of food categories whose content depends on the FoodType passed in
 * the fragment arguments, and opens FoodSortActivity with the tapped item's name. newInstance
 * stores the type and an intent type in the arguments, and initData reads them back before
 * building the list in initView. initView uses rvContent, which ButterKnife fills in onCreateView,
 * so the binding must happen before initData runs. onDestroyView releases that binding.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.Constants;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.FoodSortBean;
import com.selviro.jwhfat.enums.FoodType;
import com.selviro.jwhfat.ui.activity.index.FoodSortActivity;
import com.selviro.jwhfat.ui.adapter.index.FoodGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoodFragment extends BaseFragment {


    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    /**
     * Kept so the click callback and setData in initView share one adapter instance.
     */
    private FoodGridAdapter foodAdapter;
    private FoodType foodType;
    private String[] foodSorts, foodIcons;
    private String intentType;



    /**
     * The keys written here, Constants.TYPE and "INTENT_TYPE", are the ones initData reads, so
     * changing one side breaks the other.
     */
    public static FoodFragment newInstance(FoodType foodType, String intentType) {
        FoodFragment currentFragment = new FoodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.TYPE, foodType);
        bundle.putString("INTENT_TYPE", intentType);
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        foodType = (FoodType) getArguments().getSerializable(Constants.TYPE);
        intentType = getArguments().getString("INTENT_TYPE");
        initView(foodType);

    }

    /**
     * For ALl, names and icons come from two parallel string arrays matched by index, so
     * food_sorts_icon must have at least as many entries as food_sorts or the loop throws. COLLECT
     * and CUSTOM each get ten entries with a numbered name and one fixed image URL. Any other type
     * leaves the list empty and the grid blank.
     */
    private void initView(FoodType foodType) {
        List<FoodSortBean> foodSortBean = new ArrayList<>();
        if (foodType == FoodType.ALl) {
            foodSorts = context.getResources().getStringArray(R.array.food_sorts);
            foodIcons = context.getResources().getStringArray(R.array.food_sorts_icon);
            for (int i = 0; i < foodSorts.length; i++) {
                foodSortBean.add(new FoodSortBean(foodSorts[i], foodIcons[i]));
            }
        } else if (foodType == FoodType.COLLECT) {
            for (int i = 0; i < 10; i++) {
                foodSortBean.add(new FoodSortBean("收藏食物" + i,
                        "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3847733308,990471373&fm=26&gp=0.jpg"));
            }
        } else if (foodType == FoodType.CUSTOM) {
            for (int i = 0; i < 10; i++) {
                foodSortBean.add(new FoodSortBean("自定义食物" + i,
                        "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3847733308,990471373&fm=26&gp=0.jpg"));
            }
        }
        // Three items per row; the adapter is attached before data is set, so the grid fills when
        // setData runs.
        rvContent.setLayoutManager(new GridLayoutManager(context, 3));
        foodAdapter = new FoodGridAdapter(context);
        rvContent.setAdapter(foodAdapter);
        foodAdapter.setRecItemClick(new RecyclerItemCallback<FoodSortBean, FoodGridAdapter.ExamHolder>() {
            @Override
            public void onItemClick(int position, FoodSortBean model, int tag, FoodGridAdapter.ExamHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only the tapped item's name is passed on, together with the intent type from the
                // arguments.
                FoodSortActivity.toFoodSortActivity(getActivity(), intentType, model.getName());
            }
        });
        foodAdapter.setData(foodSortBean);

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_smart_refresh;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills header, rvContent and refresh from the inflated view; later code that touches
        // these fields depends on this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, so they must not be used after this
        // point.
        unbinder.unbind();
    }

    /**
     * No presenter is created, and this fragment never calls getP().
     */
    @Override
    public Object newP() {
        return null;
    }
}
