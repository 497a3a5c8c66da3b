/*
 * Shows a home-page card in one of two modes picked by the "type" argument: food (1) or sport (2).
 * initData reads the mode, styles the progress ring, sets up the recommendation list and a
 * five-entry shortcut grid, and applies mode-specific texts and backgrounds. It must run before
 * setRecommendList or setIndexPageData, because both use the views, adapter and pageType it
 * prepares. setRecommendList fills the shared foodList from a plan based on mode and time of day,
 * and setIndexPageData turns calorie totals into ring progress and labels. Clicks open
 * CommunityActivity screens.
 */
package com.selviro.jwhfat.ui.fragment.food;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.bean.IndexPageData;
import com.selviro.jwhfat.bean.WeightPlanRecommend;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.ImageLoader;
import com.selviro.jwhfat.widget.CompletedView;

import java.util.ArrayList;
import java.util.List;

public class IndexRecommendFragment extends BaseFragment {

    private int pageType = 1;//1 美食推荐 2 运动推荐
    @BindView(R.id.cpv_food)
    CompletedView cpvFood;
    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.ll_recommend_cover)
    LinearLayout llRecommendCover;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_get_plan)
    TextView tvGetRecommend;
    @BindView(R.id.tv_consume_title)
    TextView tvConsumeTitle;
    @BindView(R.id.tv_surplus_title)
    TextView tvSurplusTitle;
    @BindView(R.id.ll_recommend_list)
    LinearLayout llRecommendList;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.tv_consume_kcal)
    TextView tvConsumeKcal;
    @BindView(R.id.tv_surplus_kcal)
    TextView tvSurplusKcal;
    /**
     * Backing list owned by foodListAdapter; setRecommendList clears and refills this same
     * instance, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private ArrayList<FoodListItem> foodList = new ArrayList<>();
    private FoodListAdapter foodListAdapter;
    /**
     * Shortcut entries for rvMenu, rebuilt on each initData call.
     */
    private ArrayList<MenuItem> menuItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_page_food;
    }


    @Override
    public Object newP() {
        return null;
    }


    /**
     * Stores the mode under "type"; initData reads it back with the same key.
     */
    public static IndexRecommendFragment newInstance(int type){
        IndexRecommendFragment fragment=new IndexRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to food mode (1) when the bundle holds no "type" entry.
        pageType = getArguments().getInt("type", 1);
        cpvFood.setStrokeWidth(30);
        cpvFood.setBgColor("#ECECEC");
        cpvFood.setColor("#1BC0C0", "#1BC0C0");
        // Teal ring at 80 is only the initial look; setIndexPageData replaces colour and progress
        // with real values.
        cpvFood.setProgress(80);

        rvRecommendList.setLayoutManager(new LinearLayoutManager(context));
        foodListAdapter = new FoodListAdapter(R.layout.index_recommend_list_item, foodList);
        foodListAdapter.openLoadAnimation(2);
        rvRecommendList.setAdapter(foodListAdapter);
        // The tapped position is ignored: every row opens the same detail screen, chosen only by
        // the current mode.
        foodListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (pageType == 1) {
                CommunityActivity.openWeightplanDetail(context);
            } else {
                CommunityActivity.openWeightplanSportDetail(context);
            }
        });
        // Any mode other than 1 gets the sport texts and backgrounds.
        if (pageType == 1) {
            tvRecommendTitle.setText(R.string.New_home_food);
            tvSubTitle.setText(R.string.New_home_programme);
            tvConsumeTitle.setText(R.string.New_home_Ingested);
            tvSurplusTitle.setText(R.string.New_home_Can_still_be_consumed);
            llRecommendList.setBackgroundResource(R.mipmap.bg_index_page_food);
            tvGetRecommend.setBackgroundResource(R.drawable.bg_get_food_recommend);
            llRecommendCover.setBackgroundResource(R.mipmap.bg_index_food_recommend_cover);
        } else {
            tvRecommendTitle.setText(R.string.New_home_sport1);
            tvSubTitle.setText(R.string.New_home_Sports_advice);
            tvConsumeTitle.setText(R.string.New_home_consume);
            tvSurplusTitle.setText(R.string.New_home_Can_be_consumed);
            llRecommendList.setBackgroundResource(R.mipmap.bg_index_page_sport);
            tvGetRecommend.setBackgroundResource(R.drawable.bg_get_sport_recommend);
            llRecommendCover.setBackgroundResource(R.mipmap.bg_index_sport_recommend_cover);

        }

        // Cleared first so a repeated initData call does not append a second set of five
        // shortcuts.
        menuItems.clear();
        menuItems.add(new MenuItem(R.mipmap.ic_food_type_breakfast, "" + "+" + getStr(R.string.breakfast), 1));
        menuItems.add(new MenuItem(R.mipmap.ic_food_type_lunch, "" + "+" + getStr(R.string.lunch), 2));
        menuItems.add(new MenuItem(R.mipmap.ic_food_type_dinner, "" + "+" + getStr(R.string.dinner), 3));
        menuItems.add(new MenuItem(R.mipmap.ic_food_type_append, "" + "+" + getStr(R.string.New_home_snack), 4));
        menuItems.add(new MenuItem(R.mipmap.ic_food_type_sport, "" + "+" + getStr(R.string.New_home_sport), 5));
        MenuAdapter adapter = new MenuAdapter(R.layout.food_menu_item, menuItems);
        // Five columns place all five shortcuts in a single row.
        rvMenu.setLayoutManager(new GridLayoutManager(context, 5));
        rvMenu.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // sport entry maps to type 7, snack entry to type 8
                int type = position + 1;
                if (position == 4)
                    type = 7;
                else if (position == 3)
                    type = 8;
                int trueType = type;
                // Position 4 (sport) opens with mode 2 and all others with 1; e.g. position 3
                // sends mode 1 with "8", and position 0 sends mode 1 with "1".
                CommunityActivity.openTodayIntake(context, position == 4 ? 2 : 1,
                        "" + trueType);
            }
        });
    }
    /**
     * Shows the empty cover when the plan is null or its breakfast list is null or empty, and this
     * check applies in both modes; otherwise shows the list and refills foodList. Sport mode takes
     * the motions list, while food mode picks a meal list by clock time: mealType "2" uses a
     * six-slot schedule with add-on meals, and any other value uses three slots. mealType must be
     * non-null in food mode, since equals is called on it.
     */
    public void setRecommendList(WeightPlanRecommend weightPlanRecommend, String mealType) {
        // Resets the title to the mode default; the food branches below may override it with a
        // meal-specific title.
        tvRecommendTitle.setText(pageType == 1 ? R.string.New_home_food : R.string.New_home_sport1);
        if (weightPlanRecommend == null || weightPlanRecommend.getBreakfast() == null ||
                weightPlanRecommend.getBreakfast().isEmpty()) {
            showView(llRecommendCover);
            goneView(llRecommendList);
            return;
        }

        goneView(llRecommendCover);
        showView(llRecommendList);

        foodList.clear();
        if (pageType == 2) {
            foodList.addAll(weightPlanRecommend.getMotions());
        } else {
            // Encodes time as hour plus minutes/100, e.g. 9:30 becomes 9.30, so 9:00 (9.0) still
            // counts as breakfast while 9:01 (9.01) falls into the next slot.
            float currentHour = DateUtils.getHour() + DateUtils.getMinute() / 100f;
            // Six slots: 7 to 9 breakfast, after 9 up to 11 breakfastAdd, up to 14 lunch, below 16
            // lunchAdd, 16 up to below 19 dinner, and everything else, including before 7,
            // dinnerAdd.
            if (mealType.equals("2")) {
                if (currentHour >= 7 && currentHour <= 9) {
                    tvRecommendTitle.setText(R.string.New_home_Recommended_Breakfast);
                    foodList.addAll(weightPlanRecommend.getBreakfast());
                } else if (currentHour > 9 && currentHour <= 11) {
                    tvRecommendTitle.setText(R.string.New_home_Add1);
                    foodList.addAll(weightPlanRecommend.getBreakfastAdd());
                } else if (currentHour > 11 && currentHour <= 14) {
                    tvRecommendTitle.setText(R.string.New_home_Lunch_Recommendation);
                    foodList.addAll(weightPlanRecommend.getLunch());
                } else if (currentHour > 14 && currentHour < 16) {
                    tvRecommendTitle.setText(R.string.New_home_Add2);
                    foodList.addAll(weightPlanRecommend.getLunchAdd());
                } else if (currentHour >= 16 && currentHour < 19) {
                    tvRecommendTitle.setText(R.string.New_home_Dinner_Recommendation);
                    foodList.addAll(weightPlanRecommend.getDinner());
                } else {
                    tvRecommendTitle.setText(R.string.New_home_Add3);
                    foodList.addAll(weightPlanRecommend.getDinnerAdd());
                }
            } else {
                // Three slots: 7 to 11 breakfast, after 11 up to 16 lunch, and everything else,
                // including early morning, dinner.
                if (currentHour >= 7 && currentHour <= 11) {
                    tvRecommendTitle.setText(R.string.New_home_Recommended_Breakfast);
                    foodList.addAll(weightPlanRecommend.getBreakfast());
                } else if (currentHour > 11 && currentHour <= 16) {
                    tvRecommendTitle.setText(R.string.New_home_Lunch_Recommendation);
                    foodList.addAll(weightPlanRecommend.getLunch());
                } else {
                    tvRecommendTitle.setText(R.string.New_home_Dinner_Recommendation);
                    foodList.addAll(weightPlanRecommend.getDinner());
                }

            }
        }
        // Needed because foodList was changed in place, outside the adapter's own methods.
        foodListAdapter.notifyDataSetChanged();
    }


    /**
     * eb is the basal figure from getBmr. Food mode: remaining = eb - eaten + burned; sport mode:
     * remaining = eb - burned. Example: eb 1500, eaten 600, burned 200 gives 1100 remaining and
     * progress 40 in food mode. A negative remaining switches to the exceeded title, red ring and
     * progress 100, and shows the absolute value; e.g. eaten 1800 gives -100, displayed as 100.
     */
    public void setIndexPageData(IndexPageData indexPageData) {
        if (indexPageData == null) return;
        int eb = indexPageData.getBmr();
        int eatK = indexPageData.getSumFood();
        int sportK = indexPageData.getMotionBurnKcal();
        int surPlusEatK = (eb - eatK) + sportK;
        int surPlosSportK = eb - sportK;
        // The 1f forces float division, so 600/1500 yields 0.4 before scaling instead of integer
        // 0; the cast then truncates toward zero.
        int progress = (int) (1f * eatK / eb * 100);
        if (pageType == 2) {
            progress = (int) (1f * sportK / eb * 100);
        }
        if (pageType == 1) {
            if (surPlusEatK >= 0) {
                // Teal must be set again because an earlier call may have left the ring red.
                cpvFood.setColor("#1BC0C0", "#1BC0C0");
                tvSurplusTitle.setText(R.string.New_home_Can_still_be_consumed);

            } else {
                tvSurplusTitle.setText(R.string.YB_exceeded);
                cpvFood.setColor("#F1415B", "#F1415B");
                progress = 100;
            }

        } else {
            if (surPlosSportK >= 0) {
                cpvFood.setColor("#1BC0C0", "#1BC0C0");
                tvSurplusTitle.setText(R.string.New_home_Can_be_consumed);
            } else {
                tvSurplusTitle.setText(R.string.YB_exceeded);
                cpvFood.setColor("#F1415B", "#F1415B");

                progress = 100;
            }
        }
        cpvFood.setProgress(progress);
        if (pageType == 1) {
            // Absolute value, since the title already says whether the amount is left or exceeded.
            tvSurplusKcal.setText("" + Math.abs(surPlusEatK));
            tvConsumeKcal.setText("" + eatK);
        } else {
            tvSurplusKcal.setText("" + Math.abs(surPlosSportK));
            tvConsumeKcal.setText("" + sportK);
        }

    }

    /**
     * Ring taps open today's intake in the current mode; the get-plan button opens plan creation.
     */
    @OnClick({R.id.cpv_food, R.id.tv_get_plan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cpv_food:
                CommunityActivity.openTodayIntake(context, pageType);
                break;
            case R.id.tv_get_plan:
                CommunityActivity.openWeightplanCreate(context);
                break;
        }
    }

    /**
     * Binds each FoodListItem into one shared row layout according to pageType: food rows use
     * name, kcal and image, and sport rows use name, duration and picture.
     */
    public class FoodListAdapter extends BaseQuickAdapter<FoodListItem, BaseViewHolder> {
        public FoodListAdapter(int layoutResId, List<FoodListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoodListItem item) {
            if (pageType == 1) {
                helper.setText(R.id.tv_food_name, item.getFoodName());
                helper.setText(R.id.tv_food_kcal, item.getKcal() + "kcal");
                new ImageLoader().setUrl(item.getImage())
                        .setContext(context)
                        .setImageView(helper.getView(R.id.iv_food_image))
                        .setRounded(15).setErrorImageSrc(R.mipmap.default_food_image)
                        .build();
            } else {
                helper.setText(R.id.tv_food_name, item.getName());
                // Duration is divided by 60 and followed by the hour text.
                helper.setText(R.id.tv_food_kcal, item.getDuration() / 60 + getStr(R.string.hour_text));
                new ImageLoader().setUrl(item.getPicture())
                        .setContext(context)
                        .setImageView(helper.getView(R.id.iv_food_image))
                        .setRounded(15).setErrorImageSrc(R.mipmap.default_food_image)
                        .build();
            }
            // Hides the divider on the last row; with three items, position 2 is at least 2 and
            // hides it, while positions 0 and 1 show it.
            helper.setVisible(R.id.divider, !(helper.getLayoutPosition() >= foodList.size() - 1));
        }
    }


    /**
     * Binds each shortcut's label and icon resource into the grid cell.
     */
    public class MenuAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {
        public MenuAdapter(int layoutResId, List<MenuItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setImageResource(R.id.iv_icon, item.getIconSrc());
        }
    }

    /**
     * Holds one shortcut's icon resource id, label and type number.
     */
    public class MenuItem {
        private int iconSrc;
        private String title;
        private int type;

        public MenuItem(int iconSrc, String title, int type) {
            this.iconSrc = iconSrc;
            this.title = title;
            this.type = type;
        }

        public int getIconSrc() {
            return iconSrc;
        }

        public void setIconSrc(int iconSrc) {
            this.iconSrc = iconSrc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
