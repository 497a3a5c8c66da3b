/*
 * Shows one food's details from a list item passed in by the caller: its name, image, collect
 * state and a list of nutrient rows. initData reads the food, a mode string ("TYPE") and a user id
 * from the intent extras, and initView sets up the toolbar for that mode. Every onResume asks the
 * presenter for fresh details. The presenter answers through getFoodDetailSucceed or
 * getFoodDetailFaile, and through the collect callbacks after a toggle. The toolbar's right-hand
 * text sends the food on to another screen, chosen by the mode.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.bean.IngredientBean;
import com.selviro.jwhfat.present.FoodDetailPresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.mine.Food_Contrast_Activity;
import com.selviro.jwhfat.ui.adapter.index.FoodDetailAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 食物详情页面
 */

public class FoodDetailActivity extends BaseActivity<FoodDetailPresenter> {

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.iv_food)
    CircleImageView ivFood;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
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
    /**
     * Built at the end of initView and applied to every image load in getFoodDetailSucceed; the
     * same icon serves as placeholder and error image.
     */
    private RequestOptions requestOptions;
    private FoodDetailAdapter foodDetailAdapter;
    /**
     * Mode string from the intent. "element" gives the nutrient toolbar; "index",
     * "food_choice_left", "food_choice_right" and "add_meal" pick where the toolbar's right-hand
     * text leads.
     */
    private String type;
    private String userId;
    private String token;

    /**
     * Last detail loaded, or null before the first result and while a collect toggle reloads. The
     * collect click is ignored while it is null.
     */
    private FoodDetailBean foodDetailBean;
    /**
     * Food passed in under "FOOD_BEAN"; its id drives every presenter request, and it is forwarded
     * to the next screen.
     */
    private FoodListBean.ListBean foodBean;
    /**
     * Nutrient labels from the resource array, read by index 0 to 22 in getFoodDetailSucceed, so
     * the array needs at least 23 entries in that order.
     */
    private String[] ingredients;
    private boolean isCollect = false;

    @Override
    public FoodDetailPresenter newP() {
        return new FoodDetailPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The login token is read once here and reused for every request this screen sends.
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            foodBean = (FoodListBean.ListBean) bundle.getSerializable("FOOD_BEAN");
            type = bundle.getString("TYPE");
            userId = bundle.getString("USER_ID");
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details load on each resume rather than once, so a screen opened on top and then closed
        // is followed by a fresh fetch.
        getP().getFoodDetail(token, foodBean.getId());
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        // In "element" mode the statistics icon opens the nutrition screen and the collect icon is
        // hidden. In every other mode the title is the food name and the right-hand text shows the
        // selection label.
        if ("element".equals(type)) {
            toolBarTitle.setText(R.string.nutrient_elements);
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.tongji);
            ivCollect.setVisibility(View.GONE);
        } else {
            toolBarTitle.setText(foodBean.getFoodName());
            toolBarRight.setText(R.string.selected);
            toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
        }
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        tvName.setText(foodBean.getFoodName());
        initRvContent();
        // Created after initRvContent, so it exists before any image load in getFoodDetailSucceed.
        requestOptions = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
    }

    private void initRvContent() {
        // Labels are loaded before the adapter is attached, so they are ready when a detail result
        // builds the rows.
        ingredients = context.getResources().getStringArray(R.array.ingredients);
        rvContent.setLayoutManager(new LinearLayoutManager(context));

        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        foodDetailAdapter = new FoodDetailAdapter(context);
        rvContent.setAdapter(foodDetailAdapter);
        foodDetailAdapter.setRecItemClick(new RecyclerItemCallback<IngredientBean, FoodDetailAdapter.FoodDetailHolder>() {
            @Override
            public void onItemClick(int position, IngredientBean model, int tag, FoodDetailAdapter.FoodDetailHolder holder) {
                super.onItemClick(position, model, tag, holder);
            }
        });

    }

    /**
     * The extra keys and values written here are the ones initData reads back.
     */
    public static void toFoodDetailActivity(Activity context, FoodListBean.ListBean foodBean, String type, String userId) {
        Router.newIntent(context)
                .to(FoodDetailActivity.class)
                .putSerializable("FOOD_BEAN", foodBean)
                .putString("TYPE", type)
                .putString("USER_ID", userId)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler for this
        // activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_right, R.id.tool_bar_right, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                NutritionContentActivity.toNutritionContentActivity(this, userId);
                break;
            // The right-hand text routes by mode. Only the two food_choice modes also pass "TYPE"
            // on to the comparison screen. A mode not listed here, such as "element", does
            // nothing.
            case R.id.tool_bar_right:
                if ("index".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOOD_BEAN", foodBean);
                    Intent intent = new Intent(this, IndexActivity.class);
                    intent.putExtras(bundle);
                    FoodDetailActivity.this.startActivity(intent);

                } else if ("food_choice_left".equals(type) || "food_choice_right".equals(type)) {
                    Bundle bundle = new Bundle();
                    Log.e("SHAN", "type = " + type);
                    bundle.putSerializable("FOOD_BEAN", foodBean);
                    bundle.putString("TYPE", type);
                    Intent intent = new Intent(this, Food_Contrast_Activity.class);
                    intent.putExtras(bundle);
                    FoodDetailActivity.this.startActivity(intent);
                } else if ("add_meal".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOOD_BEAN", foodBean);
                    Intent intent = new Intent(this, MealAddFoodActivity.class);
                    intent.putExtras(bundle);
                    FoodDetailActivity.this.startActivity(intent);
                }
                break;
            // Ignored until a detail has loaded. The icon stays unclickable until a collect
            // callback re-enables it, so only one toggle request is in flight at a time.
            case R.id.iv_collect:
                if (foodDetailBean != null) {
                    ivCollect.setClickable(false);
                    // Sends the opposite of the current state: isCollect 1 sends "0", and any
                    // other value sends "1".
                    if (foodDetailBean.getIsCollect() == 1) {
                        getP().addOrCancelCollectFood(token, foodBean.getId(), "0");
                    } else {
                        getP().addOrCancelCollectFood(token, foodBean.getId(), "1");
                    }
                }
                break;
        }
    }

    public void getFoodDetailSucceed(FoodDetailBean foodDetailBean) {
        if (foodDetailBean != null) {
            this.foodDetailBean = foodDetailBean;
            llLoadWrong.setVisibility(View.GONE);
            // An isCollect of 1 selects one icon; every other value selects the other.
            if (foodDetailBean.getIsCollect() == 1) {
                ivCollect.setImageResource(R.mipmap.shocuang_icon);
            } else {
                ivCollect.setImageResource(R.mipmap.shoucang_icon);
            }
            Glide.with(context).load(foodDetailBean.getImage()).apply(requestOptions).into(ivFood);
            // Builds 23 rows that pair label i with one nutrient getter, in a fixed order. Label 0
            // goes with getKcal, label 22 with getSelenium. Reordering either side mismatches
            // labels and values.
            List<IngredientBean> ingredientBeans = new ArrayList<>();
            ingredientBeans.add(new IngredientBean(ingredients[0], foodDetailBean.getKcal()));
            ingredientBeans.add(new IngredientBean(ingredients[1], foodDetailBean.getProtein()));
            ingredientBeans.add(new IngredientBean(ingredients[2], foodDetailBean.getFat()));
            ingredientBeans.add(new IngredientBean(ingredients[3], foodDetailBean.getCarbohydrate()));
            ingredientBeans.add(new IngredientBean(ingredients[4], foodDetailBean.getDietaryFiber()));
            ingredientBeans.add(new IngredientBean(ingredients[5], foodDetailBean.getCarotene()));
            ingredientBeans.add(new IngredientBean(ingredients[6], foodDetailBean.getVitaminA()));
            ingredientBeans.add(new IngredientBean(ingredients[7], foodDetailBean.getVitaminB1()));
            ingredientBeans.add(new IngredientBean(ingredients[8], foodDetailBean.getVitaminB2()));
            ingredientBeans.add(new IngredientBean(ingredients[9], foodDetailBean.getVitaminC()));
            ingredientBeans.add(new IngredientBean(ingredients[10], foodDetailBean.getVitaminE()));
            ingredientBeans.add(new IngredientBean(ingredients[11], foodDetailBean.getNicotinicAcid()));
            ingredientBeans.add(new IngredientBean(ingredients[12], foodDetailBean.getCholesterol()));
            ingredientBeans.add(new IngredientBean(ingredients[13], foodDetailBean.getPotassium()));
            ingredientBeans.add(new IngredientBean(ingredients[14], foodDetailBean.getNa()));
            ingredientBeans.add(new IngredientBean(ingredients[15], foodDetailBean.getCalcium()));
            ingredientBeans.add(new IngredientBean(ingredients[16], foodDetailBean.getMagnesium()));
            ingredientBeans.add(new IngredientBean(ingredients[17], foodDetailBean.getIron()));
            ingredientBeans.add(new IngredientBean(ingredients[18], foodDetailBean.getManganese()));
            ingredientBeans.add(new IngredientBean(ingredients[19], foodDetailBean.getZinc()));
            ingredientBeans.add(new IngredientBean(ingredients[20], foodDetailBean.getCopper()));
            ingredientBeans.add(new IngredientBean(ingredients[21], foodDetailBean.getPhosphorus()));
            ingredientBeans.add(new IngredientBean(ingredients[22], foodDetailBean.getSelenium()));
            foodDetailAdapter.setData(ingredientBeans);
        }
    }

    /**
     * Shows the error panel with the presenter's message. The panel is hidden again on the next
     * successful load.
     */
    public void getFoodDetailFaile(String msg) {
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(msg);
    }

    /**
     * Clearing foodDetailBean blocks further collect clicks until the reload below returns. That
     * reload then refreshes the collect icon from the server's new state.
     */
    public void addOrCancelCollectFoodSucceed() {
        foodDetailBean = null;
        ivCollect.setClickable(true);
        getP().getFoodDetail(token, foodBean.getId());
    }

    /**
     * Only re-enables the icon. foodDetailBean and the icon are left unchanged, so the old state
     * stays on screen.
     */
    public void addOrCancelCollectFoodFaile() {
        ivCollect.setClickable(true);
    }
}
