/*
 * Shows a vertical list of ten sample food entries for one FoodSpecies and opens the timer screen
 * for whichever entry is tapped. newInstance stores the species and an intent-type string in the
 * arguments bundle. initData reads them back and hands the species to initView, which builds the
 * list, attaches the adapter and sets the click handler. The list views come from ButterKnife,
 * bound in onCreateView and released in onDestroyView.
 */
package com.selviro.jwhfat.ui.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.selviro.jwhfat.enums.FoodSpecies;
import com.selviro.jwhfat.ui.activity.mine.TimerActivity;
import com.selviro.jwhfat.ui.adapter.index.FoodAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoodTypeFragment extends BaseFragment {

    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    private FoodSpecies species;
    private FoodAdapter foodAdapter;
    private String name;
    private String intentType;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was built through newInstance, so the next
        // lines would throw a NullPointerException for a fragment created any other way.
        Bundle bundle = getArguments();
        species = (FoodSpecies) bundle.getSerializable(Constants.TYPE);
        intentType = bundle.getString("INTENT_SPECIES");
        initView(species);
    }

    private void initView(FoodSpecies species) {
        // Any species other than the three tested below keeps this default label.
        String content = "全部";
        if (species == FoodSpecies.ALl) {
            content = "全部";
        } else if (species == FoodSpecies.CEREAL) {
            content = "谷类";
        } else if (species == FoodSpecies.EGGS) {
            content = "蛋类";
        }
        List<FoodSortBean> list = new ArrayList<>();
        // Each name is the label followed by the loop index, so a label L yields L0 through L9,
        // and every entry shares the same image URL.
        for (int i = 0; i < 10; i++) {
            String name = content + i;
            String url = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3847733308,990471373&fm=26&gp=0.jpg";

            FoodSortBean foodSortBean = new FoodSortBean(name, url);

            list.add(foodSortBean);
        }
        // rvContent must already be bound by ButterKnife when this runs, or these calls fail on
        // null.
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        foodAdapter = new FoodAdapter(context);
        rvContent.setAdapter(foodAdapter);
        foodAdapter.setRecItemClick(new RecyclerItemCallback<FoodSortBean, FoodAdapter.ExamHolder>() {
            @Override
            public void onItemClick(int position, FoodSortBean model, int tag, FoodAdapter.ExamHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The name is read back from the row's tv_name text rather than from the model, so
                // it is whatever the adapter displayed there.
                TextView tvName =holder.itemView.findViewById(R.id.tv_name);
                name = tvName.getText().toString();
                Log.e("SHAN", "name: "+name );
                TimerActivity.toTimerActivity(getActivity(),name);


            }
        });
        foodAdapter.setData(list);
    }

    /**
     * Pairs with initData: the keys written here are the ones read there, so renaming a key means
     * changing both places.
     */
    public static FoodTypeFragment newInstance(FoodSpecies foodSpecies,String intentType) {
        Bundle args = new Bundle();
        FoodTypeFragment fragment = new FoodTypeFragment();
        args.putSerializable(Constants.TYPE, foodSpecies);
        args.putString("INTENT_SPECIES", intentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the view returned by the base class, and keeps the
        // Unbinder so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_smart_refresh;
    }

    @Override
    public Object newP() {
        // This screen uses no presenter.
        return null;
    }

}
