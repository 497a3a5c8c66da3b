/*
 * Shows one paged list of dishes for the tab type held in its arguments and hands a chosen dish to
 * the host activity. initData reads the type, builds the list and its controls, and starts the
 * first load. getFoodList restarts at page 1 while load-more advances the page, and both go
 * through requestPage to the presenter; results are expected back through getFoodListSucceed and
 * getFoodListFaile. Those callbacks read and change the shared page counter and foodListInfo, the
 * adapter's own backing list. Deletion reports back through delFoodSucceed, which reloads.
 */
package com.selviro.jwhfat.ui.fragment.food;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.present.MealFragmentPresenter;
import com.selviro.jwhfat.ui.activity.food.CustomFoodActivity;
import com.selviro.jwhfat.ui.activity.food.MealLibraryActivity;
import com.selviro.jwhfat.utils.DisplayUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the dish library (MealLibraryActivity), in the tab order: 1 common dishes, 2 the
 * member's collected dishes, 3 dishes chosen before (history), 4 the member's own dishes. The
 * type goes to the server as the search type. The list is paged (pull to refresh, load more at
 * the end); a tap on a dish or on its add button opens it in the host. The own-dishes tab also
 * offers a new dish (the custom food screen; its result 10005 makes the host show this tab) and
 * deletes a dish by swiping it.
 */
public class MealFragment extends BaseFragment<MealFragmentPresenter> {

    public static final int TYPE_COMMON = 1;
    public static final int TYPE_COLLECT = 2;
    public static final int TYPE_HISTORY = 3;
    public static final int TYPE_CUSTOM = 4;

    private SwipeRecyclerView rvFoodList;
    private SwipeRefreshLayout srllayFoodList;

    /**
     * Passed to MealListAdapter as its data, so the fragment changes rows by editing this list in
     * place and notifying the adapter; replacing the list would leave the adapter showing the old
     * one.
     */
    private final ArrayList<FoodListItem> foodListInfo = new ArrayList<>();
    private MealListAdapter mealListAdapter;
    private int type = TYPE_COMMON;
    /**
     * One-based number of the page being requested or last loaded; pageCount rows are asked for
     * per page, and totalPage comes from the count in the last reply.
     */
    private int page = 1;
    private final int pageCount = 20;
    private int totalPage = 1;

    /**
     * The type travels in the arguments bundle, so a recreated fragment keeps its tab.
     */
    public static MealFragment newInstance(int type) {
        MealFragment fragment = new MealFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_list;
    }

    @Override
    public MealFragmentPresenter newP() {
        return new MealFragmentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing arguments or a missing key fall back to the common tab.
        type = getArguments() != null ? getArguments().getInt("type", TYPE_COMMON) : TYPE_COMMON;
        View root = getView();
        rvFoodList = root.findViewById(R.id.rv_food_list);
        srllayFoodList = root.findViewById(R.id.srllay_food_list);
        TextView tvCustomFood = root.findViewById(R.id.tv_custom_food);

        rvFoodList.setLayoutManager(new LinearLayoutManager(context));
        rvFoodList.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.bg_default_color), -1, ViewUtil.dpToPx(getActivity(), 10f)));
        if (type == TYPE_CUSTOM) {
            tvCustomFood.setVisibility(View.VISIBLE);
            // an own dish goes to the dish library (CustomFoodActivity's "isCustomMeal")
            tvCustomFood.setOnClickListener(v -> getActivity().startActivityForResult(new Intent(getActivity(), CustomFoodActivity.class).putExtra("isCustomMeal", true), 10005));
            // Each row gets one delete button on its right side, 70dp wide and as tall as the row.
            SwipeMenuCreator creator = (leftMenu, rightMenu, position) -> rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                    .setBackgroundColor(Color.parseColor("#F1415B"))
                    .setText(getStr(R.string.v3_toolbar_delete)).setWeight(1).setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth((int) DisplayUtils.dp2px(70, getActivity())));
            rvFoodList.setSwipeMenuCreator(creator);
            // The menu is closed before the delete call; position indexes foodListInfo, and on
            // success delFoodSucceed reloads page 1 so the removed row disappears.
            rvFoodList.setOnItemMenuClickListener((menuBridge, position) -> {
                rvFoodList.smoothCloseMenu();
                getP().delCustomFood(foodListInfo.get(position).getId());
            });
        } else {
            tvCustomFood.setVisibility(View.GONE);
        }

        mealListAdapter = new MealListAdapter(R.layout.item_food_list, foodListInfo);
        // The empty view shows whenever foodListInfo has no rows, including after a first page
        // that returned none.
        mealListAdapter.setEmptyView(View.inflate(context, R.layout.empty_view, null));
        rvFoodList.setAdapter(mealListAdapter);
        mealListAdapter.setOnItemClickListener((adapter, view, position) -> openMeal(position));
        // Row taps and taps on the add button (registered in convert) both open the dish.
        mealListAdapter.setOnItemChildClickListener((adapter, view, position) -> openMeal(position));
        mealListAdapter.setOnLoadMoreListener(() -> {
            // page moves on before the request is sent; getFoodListFaile moves it back if that
            // page fails.
            page++;
            requestPage();
        });

        // Pull to refresh restarts at page 1, like the first load below.
        srllayFoodList.setOnRefreshListener(this::getFoodList);
        getFoodList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collections and own dishes change on other screens.
        if (mealListAdapter != null && (type == TYPE_COLLECT || type == TYPE_CUSTOM)) {
            getFoodList();
        }
    }

    private void openMeal(int position) {
        // Guards against a tap whose position no longer matches foodListInfo, e.g. after a reload
        // made the list shorter.
        if (position < 0 || position >= foodListInfo.size()) {
            return;
        }
        // Outside MealLibraryActivity a tap does nothing.
        if (getActivity() instanceof MealLibraryActivity) {
            ((MealLibraryActivity) getActivity()).getFoodDetail(foodListInfo.get(position), type);
        }
    }

    /** Reloads the list from the first page. */
    public void getFoodList() {
        page = 1;
        requestPage();
    }

    private void requestPage() {
        if (srllayFoodList != null) {
            // The spinner shows for load-more requests too, not only for refreshes.
            srllayFoodList.setRefreshing(true);
        }
        // The two empty strings go to the presenter unchanged.
        getP().getFoodList(type, "", "", page, pageCount);
    }

    public void getFoodListSucceed(FoodListInfoBean bean) {
        srllayFoodList.setRefreshing(false);
        // Float division keeps a partial last page: a count of 45 gives 45 / 20 = 2.25, rounded up
        // to 3 pages, where integer division would give 2. A count of 0 still yields 1 page, so
        // page 1 counts as the last.
        totalPage = Math.max(1, (int) Math.ceil(bean.getCount() / (float) pageCount));
        // A first page replaces the rows and scrolls to the top; later pages append.
        if (page == 1) {
            foodListInfo.clear();
            rvFoodList.scrollToPosition(0);
        }
        // A null list adds nothing but still updates the load-more state below.
        if (bean.getList() != null) {
            foodListInfo.addAll(bean.getList());
        }
        // With 3 pages, replies to pages 1 and 2 re-arm load-more and the reply to page 3 ends it.
        if (page >= totalPage) {
            mealListAdapter.loadMoreEnd();
        } else {
            mealListAdapter.loadMoreComplete();
        }
        // The whole list is redrawn because page 1 may have removed rows.
        mealListAdapter.notifyDataSetChanged();
    }

    public void getFoodListFaile(String msg) {
        srllayFoodList.setRefreshing(false);
        // A failed next page may be asked for again.
        if (page > 1) {
            page--;
            mealListAdapter.loadMoreComplete();
        }
    }

    public void delFoodSucceed() {
        Toasty.showToastOk(R.string.v3_delete_ok);
        // Reloads from page 1 so totalPage follows the smaller count.
        getFoodList();
    }

    /**
     * An inner class so it can use the fragment's context and toStringBy1.
     */
    private class MealListAdapter extends BaseQuickAdapter<FoodListItem, BaseViewHolder> {

        MealListAdapter(int layoutResId, List<FoodListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FoodListItem bean) {
            // Built on each bind: a 15 px corner radius, and the default dish image while loading
            // and when the load fails.
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(15))
                    .error(R.mipmap.default_food_image)
                    .placeholder(R.mipmap.default_food_image);
            // The options are set as the request manager's defaults for this context before the
            // load starts.
            Glide.with(context)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(bean.getImage())
                    .into((ImageView) holder.getView(R.id.iv_food_image));
            holder.setText(R.id.tv_food_name, bean.getFoodName());
            holder.setText(R.id.tv_food_weight, toStringBy1(bean.getKcal()) + "kcal/100g");
            ImageView suggest = holder.getView(R.id.iv_food_suggest);
            // Suggestion 1 shows the carbohydrate dot, 2 the red dot, and any other value the
            // primary dot.
            switch (bean.getSuggestIndex()) {
                case 1:
                    suggest.setImageResource(R.drawable.dot_carbohydrate);
                    break;
                case 2:
                    suggest.setImageResource(R.drawable.dot_red);
                    break;
                default:
                    suggest.setImageResource(R.drawable.dot_primary);
                    break;
            }
            // Routes taps on the add button to the item-child click listener set in initData.
            holder.addOnClickListener(R.id.iv_add_food);
        }
    }
}
