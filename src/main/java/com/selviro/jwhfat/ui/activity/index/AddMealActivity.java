/*
 * Screen for composing a meal: the user names it, adds foods picked in MealAddFoodActivity,
 * removes them from the list and saves. foodChoiceList holds the chosen foods and tvHeat shows
 * their running calorie total; both are updated together in onActivityResult and in the remove
 * callback. Saving checks the name and the list, serialises each food's id and weight to JSON, and
 * passes it with the token, user id and type to the presenter. addOrUpdateMealSucceed then closes
 * the screen.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.google.gson.Gson;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.AddMealFoodBean;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.present.AddMealPresenter;
import com.selviro.jwhfat.ui.adapter.index.MealFoodAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddMealActivity extends BaseActivity<AddMealPresenter> {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.meal_name)
    EditText mealName;
    @BindView(R.id.tv_heat)
    TextView tvHeat;
    @BindView(R.id.rv_food)
    RecyclerView rvFood;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    private MealFoodAdapter mealFoodAdapter;
    private FoodListBean.ListBean choiceBean;
    private String userId;
    private String type;
    private String token;

    /**
     * Its order matches the adapter's rows, so the position from the remove callback indexes this
     * list directly.
     */
    List<FoodListBean.ListBean> foodChoiceList = new ArrayList<>();
    /**
     * Request code passed to the food picker and checked again in onActivityResult.
     */
    private final int foodCode = 0x01;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;

    @BindView(R.id.view_system)
    View viewSystem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_meal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read once here and reused when saving.
        token = SharePreferenceUtil.getLoginUser().getToken();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // USER_ID and TYPE arrive as strings from toAddMealActivity and are passed unchanged
            // to addOrUpdateMeal.
            userId = bundle.getString("USER_ID");
            type = bundle.getString("TYPE");
        }

        initView();

    }


    @Override
    public AddMealPresenter newP() {
        return new AddMealPresenter();
    }

private void initView(){
    setSystemViewHeight(viewSystem);
    viewSystem.setBackground(context.getResources().getDrawable(R.color.white));

    setToolBar(toolBar, true);
    toolBar.setBackground(context.getResources().getDrawable(R.color.white));
    toolBar.setNavigationIcon(R.mipmap.ic_back_black);

    toolBarTitle.setText(R.string.add_meal);
    toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

    toolBarRight.setText(R.string.save);
    toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));

    initRvMealFood();
}
    private void initRvMealFood(){

        rvFood.setLayoutManager(new LinearLayoutManager(context));
        rvFood.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        mealFoodAdapter = new MealFoodAdapter(context);
        rvFood.setAdapter(mealFoodAdapter);

        mealFoodAdapter.setRecItemClick(new RecyclerItemCallback<FoodListBean.ListBean, MealFoodAdapter.MealDeatailHolder>() {
            @Override
            public void onItemClick(int position, FoodListBean.ListBean model, int tag, MealFoodAdapter.MealDeatailHolder holder) {
                super.onItemClick(position, model, tag, holder);

                switch (tag) {
                    // food removed from the meal
                    case 1:
                        // Subtracts the removed food's kcal from the shown total before the item
                        // leaves the list. For example, "350.0" minus "120.5" gives "229.5".
                        tvHeat.setText(df.format(Double.parseDouble(tvHeat.getText().toString())
                                - Double.parseDouble(model.getTotalKcal()))+"");

                        foodChoiceList.remove(position);
                        mealFoodAdapter.setData(foodChoiceList);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * type is sent as text, so 2 travels as "2" and reaches the presenter as a string.
     */
    public static void toAddMealActivity(Activity activity, String userId, int type) {
        Router.newIntent(activity)
                .to(AddMealActivity.class)
                .putString("USER_ID", userId)
                .putString("TYPE", type + "")
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the presence of data matters here: any result carrying it is treated as a chosen
        // food, and a null data, such as when the picker is left without a result, changes
        // nothing.
        if (requestCode == foodCode) {
            if (data != null) {
                choiceBean = (FoodListBean.ListBean) data.getSerializableExtra("FOOD_BEAN");

                foodChoiceList.add(choiceBean);
                mealFoodAdapter.setData(foodChoiceList);

                // tvHeat's text must parse as a number; formatting the sum with df keeps it that
                // way for the next add or remove.
                tvHeat.setText(df.format(Double.parseDouble(tvHeat.getText().toString())
                        + Double.parseDouble(choiceBean.getTotalKcal())) );
            }

        }
    }

    /**
     * At least one integer digit and exactly one decimal, so 229.46 becomes "229.5". US symbols
     * force '.' as the separator, so Double.parseDouble can read the value back on any device
     * locale.
     */
    DecimalFormat df = new DecimalFormat("######0.0", new DecimalFormatSymbols(Locale.US));




    /**
     * Shows the message with a single commit button. For "add_food" that button opens the food
     * picker; for "meal_name" it does nothing further. Callers in this class pass only those two
     * types, so the relation flag is never set from this screen.
     */
    private void showErrorDialog(String message, final String type) {
        CommitDialog commitDialog = new CommitDialog(this, message, false, "",
                "", context.getString(R.string.commit));
        if ("relation".equals(type)) {
            commitDialog.setRelation(true);
        }
        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onBottomOneClickClick() {
                switch (type) {

                    case "add_food":
                        MealAddFoodActivity.toMealAddFoodActivity(AddMealActivity.this, foodCode);
                        break;
                    case "meal_name":
                        break;
                }
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        commitDialog.show();
    }

    private String strFoodJson;
    @OnClick({R.id.tool_bar_right,  R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                MealAddFoodActivity.toMealAddFoodActivity(AddMealActivity.this, foodCode);
                break;
            case R.id.tool_bar_right:

                // The check uses the trimmed name, but the untrimmed text is what gets saved
                // below.
                if (TextUtils.isEmpty(mealName.getText().toString().trim())) {
                    showErrorDialog(context.getResources().getString(R.string.please_input_meal_name), "meal_name");
                    return;
                }

                if (foodChoiceList.size() <=0){
                    showErrorDialog(context.getResources().getString(R.string.please_add_food), "add_food");
                    return;
                }

                List<AddMealFoodBean> addMealFoodBeans = new ArrayList<>();

                // Only the id and weight of each food are sent; Gson turns the list into a JSON
                // array.
                for (int i = 0; i < foodChoiceList.size(); i++) {
                    AddMealFoodBean addMealFoodBean = new AddMealFoodBean(foodChoiceList.get(i).getId(),foodChoiceList.get(i).getWeight());
                    addMealFoodBeans.add(addMealFoodBean);
                }


                strFoodJson = new Gson().toJson(addMealFoodBeans);
                Log.e("SHAN", "strFoodJson = "+strFoodJson);

                getP().addOrUpdateMeal(token,userId,mealName.getText().toString(),strFoodJson,type);


                break;
            default:
                break;
        }
    }

    /**
     * Called once the meal is saved; it closes the screen without setting a result.
     */
    public void addOrUpdateMealSucceed() {
        finish();
    }


}
