/*
 * Shows one tab of a paged food list, and the FoodType code picks the query. Code 1 searches with
 * tab "common". Code 2 searches with an empty tab. Code 3 adds the custom-food button and
 * swipe-to-delete. Code 4 loads the current user's choose history. Requests go through
 * FoodFragmentPresenter, and getFoodListSucceed and getFoodListFaile then update the list and the
 * paging state. The shared state is page, totalPage and foodListInfo, which the adapter shows
 * directly. A row tap either hands the item to the host FoodLibraryActivity or finishes the host
 * with the item as the result.
 */
package com.selviro.jwhfat.ui.fragment.food;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.bean.FoodTypeBean;
import com.selviro.jwhfat.enums.FoodType;
import com.selviro.jwhfat.present.FoodFragmentPresenter;
import com.selviro.jwhfat.ui.activity.food.CustomFoodActivity;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.utils.DisplayUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodFragment extends BaseFragment<FoodFragmentPresenter> {

    @BindView(R.id.rv_food_list)
    SwipeRecyclerView rvFoodList;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.srllay_food_list)
    SwipeRefreshLayout srllayFoodList;
    @BindView(R.id.tv_custom_food)
    TextView tvCustomFood;

    private FoodListAdapter foodListAdapter;
    /**
     * This list is the adapter's data, passed in at construction. Changes to it show after
     * notifyDataSetChanged, and every listener's position indexes it.
     */
    private ArrayList<FoodListItem> foodListInfo = new ArrayList<>();

    /**
     * The page number starts at 1. Refresh, resume for codes 2 and 3, and a successful delete all
     * reset it to 1. Load-more increments it.
     */
    private int page = 1;
    /**
     * This is the page size sent by getFoodList. The history query uses 999 instead.
     */
    private int pageCount = 20;
    private int totalPage = 1;
    private FoodType foodType;
    private String searchTab = "";
    /**
     * Chooses what a row tap does. It is read from the arguments in initData.
     */
    private String intentType;

    /**
     * The type and intent type go into the arguments bundle and are read back in initData under
     * the same keys, so the fragment needs arguments set this way.
     */
    public static FoodFragment newInstance(FoodType type, String intentType) {
        FoodFragment fragment = new FoodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putString("INTENT_TYPE", intentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        foodType = (FoodType) getArguments().getSerializable("type");
        intentType = getArguments().getString("INTENT_TYPE");
        // initView issues the first request for the tab and then sets up the list.
        initView(foodType);
        srllayFoodList.setRefreshing(true);
        // Pull-to-refresh starts again at page 1. Code 4 re-queries the history, and every other
        // code reloads the food list.
        srllayFoodList.setOnRefreshListener(() -> {
            page = 1;
            if (foodType.getCode() == 4) {
                queryFoodChooseHistory();
            } else {
                getFoodList();

            }
        });
    }

    /**
     * The first fetch is chosen by code. Code 3 also shows the custom-food button, and only code 4
     * takes the history path.
     */
    private void initView(FoodType foodType) {
        if (foodType.getCode() == 1) {
            searchTab = "common";
            getFoodList();
        }

        if (foodType.getCode() == 2) {
            searchTab = "";
            getFoodList();
        }

        if (foodType.getCode() == 3) {
            tvCustomFood.setVisibility(View.VISIBLE);
            getFoodList();
        }

        if (foodType.getCode() == 4) {
            queryFoodChooseHistory();
        }

        rvFoodList.setLayoutManager(new LinearLayoutManager(context));
        foodListAdapter = new FoodListAdapter(R.layout.item_food_list, foodListInfo);
        View view = View.inflate(context, R.layout.empty_view, null);
        // The adapter shows this view in place of rows while foodListInfo is empty.
        foodListAdapter.setEmptyView(view);
        // Rows are separated by a 10dp line in the default background color.
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.bg_default_color), -1, ViewUtil.dpToPx(getActivity(), 10f));
        rvFoodList.addItemDecoration(defaultItemDecoration);
        // Custom foods can be deleted by swiping
        if (foodType.getCode() == 3) {
            SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).
                            setBackgroundColor(Color.parseColor("#F1415B")).
                            setText(getStr(R.string.v3_toolbar_delete)).setWeight(1).setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth((int) DisplayUtils.dp2px(70, getActivity()));
                    rightMenu.addMenuItem(deleteItem);
                }
            };

            rvFoodList.setSwipeMenuCreator(mSwipeMenuCreator);
            // The menu closes before the delete is requested for the item at that position. On
            // success, delFoodSucceed reloads from page 1.
            rvFoodList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    rvFoodList.smoothCloseMenu();
                    getP().delCustomFood(foodListInfo.get(position).getId());
                }
            });
        }

        rvFoodList.setAdapter(foodListAdapter);

        // "TodayIntake" and "foodListWeight" both pass the item and the type code to the host,
        // which must be a FoodLibraryActivity for the cast. "foodSingleSelect" finishes the host
        // with result code 10012, and any other value finishes it with 10002. Both results carry
        // the item under "foodInfo".
        foodListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("foodInfo", foodListInfo.get(position));

                if (intentType.equals("TodayIntake")) {
                    FoodLibraryActivity foodLibraryActivity = (FoodLibraryActivity) getActivity();
                    foodLibraryActivity.getFoodDetail(foodListInfo.get(position), foodType.getCode());
                } else if (intentType.equals("foodListWeight")) {
                    FoodLibraryActivity foodLibraryActivity = (FoodLibraryActivity) getActivity();
                    foodLibraryActivity.getFoodDetail(foodListInfo.get(position), foodType.getCode());
                } else if (intentType.equals("foodSingleSelect")) {
                    getActivity().setResult(10012, intent);
                    getActivity().finish();
                } else {
                    getActivity().setResult(10002, intent);
                    getActivity().finish();
                }


            }
        });

        // The only child view registered in convert is iv_add_food, so its taps take the same
        // routing as a row tap.
        foodListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("foodInfo", foodListInfo.get(position));

                if (intentType.equals("TodayIntake")) {
                    FoodLibraryActivity foodLibraryActivity = (FoodLibraryActivity) getActivity();
                    foodLibraryActivity.getFoodDetail(foodListInfo.get(position), foodType.getCode());
                } else if (intentType.equals("foodListWeight")) {
                    FoodLibraryActivity foodLibraryActivity = (FoodLibraryActivity) getActivity();
                    foodLibraryActivity.getFoodDetail(foodListInfo.get(position), foodType.getCode());
                } else if (intentType.equals("foodSingleSelect")) {
                    getActivity().setResult(10012, intent);
                    getActivity().finish();
                } else {
                    getActivity().setResult(10002, intent);
                    getActivity().finish();
                }
            }
        });

        foodListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, so the response lands as the next page. If
                // the load-more fails, getFoodListFaile steps page back.
                page++;
                getFoodList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only codes 2 and 3 refetch on every resume, starting again from page 1.
        if (foodType.getCode() == 2 || foodType.getCode() == 3) {
            page = 1;
            getFoodList();
        }
    }

    /**
     * Renders a food-type row. A selected row shows its marker view, gets a grey background and
     * uses the primary text color. Other rows use white with dark text.
     */
    class FoodTypeListAdapter extends BaseQuickAdapter<FoodTypeBean.ListDTO, BaseViewHolder> {

        public FoodTypeListAdapter(int layoutResId, List<FoodTypeBean.ListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoodTypeBean.ListDTO bean) {
            TextView tvFoodTypeName = helper.getView(R.id.tv_food_type_name);
            LinearLayout llFoodType = helper.getView(R.id.ll_food_type);
            tvFoodTypeName.setText(bean.getTypeName());
            helper.setVisible(R.id.view_lable, bean.isSelect());
            if (bean.isSelect()) {
                llFoodType.setBackgroundColor(Color.parseColor("#F7F7F7"));
                tvFoodTypeName.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvFoodTypeName.setTextColor(getResources().getColor(R.color.color_333333));
                llFoodType.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }


    /**
     * Turns on the spinner and sends the code, page, pageCount and searchTab. Code 2 always sends
     * an empty tab.
     */
    public void getFoodList() {
        srllayFoodList.setRefreshing(true);
        if (foodType.getCode() == 2) {
            searchTab = "";
        }
        getP().getFoodList(foodType.getCode(), "", "", page, pageCount, searchTab);
    }

    public void queryFoodChooseHistory() {
        srllayFoodList.setRefreshing(true);
        // History is requested for the current user with a page size of 999, so one page normally
        // holds it all.
        getP().queryFoodChooseHistory(currentUser.getId(), page, 999);
    }

    public void delFoodSucceed() {
        Toasty.showToastOk(R.string.v3_delete_ok);
        // The list reloads from the first page, so the deleted item drops out and paging starts
        // over.
        page = 1;
        getFoodList();
    }

    /**
     * Example: a count of 45 with pageCount 20 gives ceil(45/20.0) = 3 pages. Any count below 20,
     * including 0, gives 1 page. Page 1 replaces the list and scrolls to the top, while later
     * pages append. A null list adds nothing, but the paging flags are still updated.
     */
    public void getFoodListSucceed(FoodListInfoBean bean) {
        srllayFoodList.setRefreshing(false);
        if (bean.getCount() < pageCount) {
            totalPage = 1;
        } else {
            totalPage = (int) Math.ceil(bean.getCount() / (float) pageCount);
        }
        if (page == 1) {
            foodListInfo.clear();
            rvFoodList.scrollToPosition(0);
        }
        if (bean.getList() != null) {
            foodListInfo.addAll(bean.getList());
        }
        // loadMoreComplete is signalled for every page except a lone first page, that is, page 1
        // with totalPage 1.
        if (page > 1 || page < totalPage) {
            foodListAdapter.loadMoreComplete();
        }
        // Reaching the last page tells the adapter to stop asking for more.
        if (page >= totalPage) {
            foodListAdapter.loadMoreEnd();
        }
        foodListAdapter.notifyDataSetChanged();
    }

    public void getFoodListFaile(String msg) {
        // The spinner is stopped. A failed load-more steps page back and tells the adapter; a
        // failed delete (also reported here) leaves page as it is.
        srllayFoodList.setRefreshing(false);
        // isLoading separates a failed load-more from a failed refresh or first page. Only the
        // load-more case undoes the page increment.
        if (page > 1 && foodListAdapter.isLoading()) {
            page--;
            foodListAdapter.loadMoreFail();
        }
    }


    class FoodListAdapter extends BaseQuickAdapter<FoodListItem, BaseViewHolder> {

        public FoodListAdapter(int layoutResId, List<FoodListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FoodListItem bean) {
            // Images get corners rounded by 15 pixels, and the default food image shows while
            // loading and on error.
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(15))
                    .error(R.mipmap.default_food_image)
                    .placeholder(R.mipmap.default_food_image);
            // context is the host activity, so the load follows the activity's lifecycle.
            Glide.with(context)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(bean.getImage())
                    .into((ImageView) holder.getView(R.id.iv_food_image));
            holder.setText(R.id.tv_food_name, bean.getFoodName());
            // Energy is shown per 100 g, for example "52kcal/100g".
            holder.setText(R.id.tv_food_weight, bean.getKcal() + "kcal/100g");
            ImageView imageView = (ImageView) holder.getView(R.id.iv_food_suggest);
            // suggestIndex 0, 1 and 2 each pick a dot drawable. Any other value sets no image
            // here.
            switch (bean.getSuggestIndex()) {
                case 0:
                    imageView.setImageResource(R.drawable.dot_primary);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.dot_carbohydrate);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.dot_red);
                    break;
            }
            // Registering iv_add_food is what routes its taps to onItemChildClick.
            holder.addOnClickListener(R.id.iv_add_food);
        }

    }

    @Override
    public FoodFragmentPresenter newP() {
        return new FoodFragmentPresenter();
    }


    @OnClick({R.id.tv_custom_food})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_custom_food) {
            ((FoodLibraryActivity) getActivity()).clearFoodinfo();
            showActivity(CustomFoodActivity.class);

        }
    }
}
