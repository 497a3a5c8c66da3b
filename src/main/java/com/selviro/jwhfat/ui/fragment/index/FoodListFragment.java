/*
 * Shows a paged vertical list of the user's collected or custom foods, requested through
 * FoodListPresenter with the login token, a type code chosen from FoodType, a page number and a
 * page size of 10. onResume and pull-to-refresh reset pageNo to 1 and request again, while
 * load-more raises pageNo first. getCollectAndMyFoodSucceed and getCollectAndMyFoodFaile read the
 * same pageNo to decide whether to replace or append rows, which indicator to stop, and whether
 * more pages remain. This makes pageNo shared state between each request and its response. Tapping
 * a row opens FoodDetailActivity with that row's data.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.Constants;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.enums.FoodType;
import com.selviro.jwhfat.present.FoodListPresenter;
import com.selviro.jwhfat.ui.activity.index.AddNewFoodActivity;
import com.selviro.jwhfat.ui.activity.index.FoodDetailActivity;
import com.selviro.jwhfat.ui.adapter.index.FoodListAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class FoodListFragment extends BaseFragment<FoodListPresenter> {


    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.tv_add_food)
    TextView tvAddFood;
    Unbinder unbinder;
    private FoodListAdapter foodAdapter;
    private FoodType foodType;
    private String intentType;

    /**
     * pageSize stays 10. pageNo is the page of the latest request and starts at 1.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    private String token;
    private String type;
    private String noContent;

    public static FoodListFragment newInstance(FoodType foodType, String intentType) {
        FoodListFragment currentFragment = new FoodListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.TYPE, foodType);
        bundle.putString("INTENT_TYPE", intentType);
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read once here and reused for every later request.
        token = SharePreferenceUtil.getLoginUser().getToken();
        foodType = (FoodType) getArguments().getSerializable(Constants.TYPE);
        intentType = getArguments().getString("INTENT_TYPE");
        // Only CUSTOM and COLLECT set type and noContent; for any other FoodType both stay null.
        if (foodType == FoodType.CUSTOM) {
            type = "3";
            noContent = context.getString(R.string.no_add_food);
        } else if (foodType == FoodType.COLLECT) {
            type = "2";
            noContent = context.getString(R.string.no_collect_food);
        }
        initView(foodType);

        // Load-more raises pageNo before the request, so its result is appended. Refresh resets
        // pageNo to 1, so its result replaces the list.
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo++;
                getP().getCollectAndMyFood(token, "", type, pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getP().getCollectAndMyFood(token, "", type, pageNo, pageSize);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, which discards any further pages loaded before and
        // re-evaluates whether load-more is enabled.
        pageNo = 1;
        getP().getCollectAndMyFood(token, "", type, pageNo, pageSize);
    }

    private void initView(FoodType foodType) {

        // One row per item in a vertical list.
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        foodAdapter = new FoodListAdapter(context);
        rvContent.setAdapter(foodAdapter);
        foodAdapter.setRecItemClick(new RecyclerItemCallback<FoodListBean.ListBean, FoodListAdapter.ExamHolder>() {
            @Override
            public void onItemClick(int position, FoodListBean.ListBean model, int tag, FoodListAdapter.ExamHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Passes the tapped ListBean, the intent type from the arguments and an empty
                // string.
                FoodDetailActivity.toFoodDetailActivity(getActivity(), model, intentType, "");
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_smart_refresh;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * The presenter returned here is what getP() calls for every list request.
     */
    @Override
    public FoodListPresenter newP() {
        return new FoodListPresenter();

    }

    /**
     * A null result shows the same empty state as an empty first page, whatever page was asked
     * for. A non-null result is handled by pageNo: page 1 replaces the adapter data, and later
     * pages append to it.
     */
    public void getCollectAndMyFoodSucceed(FoodListBean foodListBean) {
        if (foodListBean != null) {
            // An empty or missing first page hides the list and shows the empty-state view with
            // noContent. For type "3" it also shows an add-food button that opens
            // AddNewFoodActivity.
            if (pageNo == 1) {
                refresh.finishRefresh();
                if (foodListBean.getList() == null || foodListBean.getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                    if (type.equals("3")) {
                        tvAddFood.setVisibility(View.VISIBLE);
                        tvAddFood.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AddNewFoodActivity.toAddNewFoodActivity(getActivity());
                            }
                        });
                    }
                    tvWrongContent.setText(noContent);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    foodAdapter.setData(foodListBean.getList());
                }
                // Load-more turns off once the pages requested cover the total: with 25 items,
                // page 3 asks for 30, above 25, so it turns off; with 20 items, page 2 gives 20,
                // which covers 20, so it turns off too.
                if ((pageSize * pageNo) >= foodListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                // Later pages always switch back to the list view and append, even when the
                // returned list is empty.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                foodAdapter.addData(foodListBean.getList());
                if ((pageSize * pageNo) >= foodListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }

        } else {
            // Only a running refresh is stopped here. The empty state below is shown either way.
            if (refresh.isRefreshing()) {
                refresh.finishRefresh();
            }

            llLoadWrong.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            if (type.equals("3")) {
                tvAddFood.setVisibility(View.VISIBLE);
                tvAddFood.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddNewFoodActivity.toAddNewFoodActivity(getActivity());
                    }
                });
            }
            tvWrongContent.setText(noContent);
        }
    }

    /**
     * Stops the indicator, steps a failed load-more's page back and shows the failure message in
     * the empty-state view.
     */
    public void getCollectAndMyFoodFaile(String msg) {
        // After a failed load-more, the step back makes the next load-more ask for the same page
        // again. For example, failing page 3 sets pageNo to 2, so the next swipe requests 3 again.
        if (pageNo == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadmore();
            pageNo--;
        }
        // Only the empty-state view is made visible and rvContent keeps its visibility, so rows
        // from earlier pages stay shown.
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(msg);
    }
}
