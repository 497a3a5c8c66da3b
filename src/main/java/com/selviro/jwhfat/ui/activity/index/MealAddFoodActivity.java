/*
 * Lets the user pick a food and enter its weight in grams, shows the energy for that weight, and
 * returns the food to the screen that opened it. Tapping the food row opens FoodLibraryActivity.
 * The chosen food comes back in onNewIntent, which stores it in foodBean and shows its name. A
 * text watcher on the weight field recomputes the energy as weight / 100 × kcal on every edit.
 * Saving first checks that a food is chosen and a weight is entered, showing a CommitDialog if
 * not, then writes the energy and weight into the bean and finishes with RESULT_OK.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.widget.CommitDialog;

import java.text.DecimalFormat;

/**
 * 类描述： 食物添加页
 */

public class MealAddFoodActivity extends BaseActivity {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.num_energy)
    TextView numEnergy;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.ll_food)
    LinearLayout llFood;
    /**
     * Set only in onNewIntent; until then it is null, which the watcher shows as zero energy.
     */
    private FoodListBean.ListBean foodBean;
    /**
     * At least one integer digit and exactly one decimal, so 78 formats as "78.0".
     */
    DecimalFormat df = new DecimalFormat("######0.0");

    @Override
    public int getLayoutId() {
        return R.layout.activity_meal_add_food;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();

    }

    @Override
    protected void onNewIntent(Intent data) {
        super.onNewIntent(data);
        // Runs when an intent is delivered to this already running instance; the extras may carry
        // the chosen food under FOOD_BEAN.
        Bundle bundle = data.getExtras();
        if (null != bundle) {
            foodBean = (FoodListBean.ListBean) bundle.getSerializable("FOOD_BEAN");
            // Recomputes the energy when a weight was typed before the food arrived, since the
            // watcher only runs on edits. For example, 150 g with kcal "52" gives 150 / 100 × 52 =
            // 78.0.
            if (null != foodBean && !TextUtils.isEmpty(etWeight.getText().toString()) && !TextUtils.isEmpty(foodBean.getKcal())) {
                numEnergy.setText(df.format(Double.parseDouble(etWeight.getText().toString()) / 100 * Double.valueOf(foodBean.getKcal())) + "");
            }
            tvFoodName.setText(foodBean.getFoodName());
        }
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.add_food);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.save);
        toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
        // Keeps the energy label in step with the weight field on every change.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i is where the change starts; when the whole text is "." or "0", it is rewritten
                // to "0." and the cursor moved to the end. That setText re-enters this method with
                // "0.", which passes this check and parses as 0.
                if (i == 0 && (".".equals(charSequence.toString()) || "0".equals(charSequence.toString()))) {
                    etWeight.setText("0.");
                    etWeight.setSelection(etWeight.getText().length());
                }
                // An empty field or a lone "." would make parseDouble fail, so these show 0, as
                // does the case where no food or kcal value is present yet.
                if (null == foodBean || TextUtils.isEmpty(charSequence) || ".".equals(charSequence.toString()) || TextUtils.isEmpty(foodBean.getKcal())) {
                    numEnergy.setText("0");
                } else {
                    numEnergy.setText(df.format(Double.parseDouble(charSequence.toString()) / 100 * Double.valueOf(foodBean.getKcal())) + "");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Starts this screen for a result; the caller receives the food bean under FOOD_BEAN along
     * with this requestCode.
     */
    public static void toMealAddFoodActivity(Activity activity, int requestCode) {
        Router.newIntent(activity).to(MealAddFoodActivity.class).requestCode(requestCode).launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    private void showErrorDialog(String msg, String type) {
        // The dialog gets empty left and right labels and one bottom button labelled with the
        // commit string. The type "relation" turns on its relation flag, though the calls here
        // pass "food" or "weight".
        CommitDialog dialog = new CommitDialog(this, msg, false, "", "", context.getString(R.string.commit));
        if ("relation".equals(type)) {
            dialog.setRelation(true);
        }
        dialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onBottomOneClickClick() {
                // For "food", the library opens straight away so the user can choose; for
                // "weight", the handler takes no further action.
                switch (type) {
                    case "food"://未选择食物
                        FoodLibraryActivity.toFoodLibraryActivity(MealAddFoodActivity.this, "add_meal");
                        break;
                    case "weight": //未输入克数

                        break;
                }
            }
        });
        dialog.show();
    }

    @OnClick({R.id.ll_food, R.id.tool_bar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_food://选择食物
                FoodLibraryActivity.toFoodLibraryActivity(this, "add_meal");

                break;
            case R.id.tool_bar_right://保存
                // A food counts as unchosen while the name label still shows the please_choice
                // text, so the check compares that text rather than testing foodBean.
                if (context.getResources().getString(R.string.please_choice).equals(tvFoodName.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_food), "food");
                } else if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                    showErrorDialog(context.getResources().getString(R.string.please_input_weight), "weight");
                } else {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    // The energy is read back from the label as already formatted, for example
                    // "78.0". It and the weight are stored as strings on the bean returned to the
                    // caller.
                    foodBean.setTotalKcal(numEnergy.getText().toString());
                    foodBean.setWeight(etWeight.getText().toString());
                    bundle.putSerializable("FOOD_BEAN", foodBean);
                    data.putExtras(bundle);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
        }
    }
}
