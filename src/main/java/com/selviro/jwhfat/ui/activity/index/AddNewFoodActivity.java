/*
 * Collects a user-defined food's name and nutrient values from a form and submits them through
 * AddCustomFoodPresenter. initData styles the toolbar and attaches the save handler. That handler
 * checks five required fields, then passes the login token and each submitted field's text to the
 * presenter. When the presenter reports success through AddFoodSuc, the screen opens the food
 * library's custom list and, if a result bean came back, resets the form for another entry. Other
 * screens open it through toAddNewFoodActivity.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CustomFoodBean;
import com.selviro.jwhfat.present.AddCustomFoodPresenter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class AddNewFoodActivity extends BaseActivity<AddCustomFoodPresenter> {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.view_system)
    View viewSystem;
    /**
     * Name, calorie, protein, fat and carbohydrate are the only inputs the save handler requires;
     * the remaining nutrient boxes may be left blank.
     */
    @BindView(R.id.et_food_name)
    EditText etFoodName;
    @BindView(R.id.et_calorie)
    EditText etCalorie;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.et_protein)
    EditText etProtein;
    @BindView(R.id.et_fat)
    EditText etFat;
    @BindView(R.id.et_carbohydrate)
    EditText etCarbohydrate;
    @BindView(R.id.et_dietary_fiber)
    EditText etDietaryFiber;
    /**
     * Optional nutrient inputs: their text is passed as typed, so a blank box reaches the
     * presenter as an empty string.
     */
    @BindView(R.id.et_vitamin_A)
    EditText etVitaminA;
    @BindView(R.id.et_carotene)
    EditText etCarotene;
    @BindView(R.id.et_vitamin_B1)
    EditText etVitaminB1;
    @BindView(R.id.et_vitamin_B2)
    EditText etVitaminB2;
    @BindView(R.id.et_nicotinic_acid)
    EditText etNicotinicAcid;
    @BindView(R.id.et_vitamin_C)
    EditText etVitaminC;
    @BindView(R.id.et_vitamin_E)
    EditText etVitaminE;
    @BindView(R.id.et_cholesterol)
    EditText etCholesterol;
    @BindView(R.id.et_sodium)
    EditText etSodium;
    @BindView(R.id.et_calcium)
    EditText etCalcium;
    @BindView(R.id.et_iron)
    EditText etIron;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_food;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs after the layout is bound, so every field above is already non-null here.
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.add_customize_food);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.save);
        toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
        // Save handler: it checks name, calorie, protein, fat and carbohydrate in that order and
        // stops at the first empty one with that field's own prompt. Only one message shows per
        // tap: with fat and carbohydrate both blank, only the fat prompt appears.
        toolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etFoodName.getText().toString())) {
                    showTs(getResources().getString(R.string.input_food_name));
                    return;
                }
                if (TextUtils.isEmpty(etCalorie.getText().toString())) {
                    showTs(getResources().getString(R.string.input_Calorie));
                    return;
                }
                if (TextUtils.isEmpty(etProtein.getText().toString())) {
                    showTs(getResources().getString(R.string.input_Protein));
                    return;
                }
                if (TextUtils.isEmpty(etFat.getText().toString())) {
                    showTs(getResources().getString(R.string.input_Fat));
                    return;
                }
                if (TextUtils.isEmpty(etCarbohydrate.getText().toString())) {
                    showTs(getResources().getString(R.string.input_Carbohydrate));
                    return;
                }
                // Arguments are positional strings: login token, an empty second value, calorie
                // through cholesterol, and the food name last. A swapped pair would still compile,
                // so any change here must follow AddCustomFood's parameter order exactly.
                getP().AddCustomFood(SharePreferenceUtil.getLoginUser().getToken(),
                        "",
                        etCalorie.getText().toString()
                        , etProtein.getText().toString()
                        , etFat.getText().toString()
                        , etCarbohydrate.getText().toString()
                        , etDietaryFiber.getText().toString()
                        , etVitaminA.getText().toString()
                        , etVitaminB1.getText().toString()
                        , etVitaminB2.getText().toString()
                        , etVitaminC.getText().toString()
                        , etVitaminE.getText().toString()
                        , etNicotinicAcid.getText().toString()
                        , etSodium.getText().toString()
                        , etCalcium.getText().toString()
                        , etIron.getText().toString()
                        , etCholesterol.getText().toString()
                        , etFoodName.getText().toString());
            }
        });
    }

    @Override
    public AddCustomFoodPresenter newP() {
        return new AddCustomFoodPresenter();
    }

    /**
     * Success callback from the presenter. The toast and the jump to FoodLibraryActivity with
     * "custom" happen first, and the form reset below runs only when bean is non-null.
     */
    public void AddFoodSuc(CustomFoodBean bean) {
        showTs(getResources().getString(R.string.save_success));
        FoodLibraryActivity.toFoodLibraryActivity(this, "custom");
        if (bean != null) {
            Log.e("SHAN", "AddFoodSuc: ");
            // The name is cleared but each nutrient box gets "0.0", so the next entry only needs a
            // new name to pass the save checks. For example, an untouched calorie box then submits
            // "0.0".
            etFoodName.setText("");
            etCalcium.setText("0.0");
            etCalorie.setText("0.0");
            etCarbohydrate.setText("0.0");
            etCarotene.setText("0.0");
            etDietaryFiber.setText("0.0");
            etFat.setText("0.0");
            etIron.setText("0.0");
            etNicotinicAcid.setText("0.0");
            etProtein.setText("0.0");
            etSodium.setText("0.0");
            etVitaminA.setText("0.0");
            etVitaminB1.setText("0.0");
            etVitaminB2.setText("0.0");
            etVitaminC.setText("0.0");
            etVitaminE.setText("0.0");
            etCholesterol.setText("0.0");
        }
    }

    /**
     * Launches this screen with no extras, since the form reads nothing from its intent.
     */
    public static void toAddNewFoodActivity(Activity context) {
        Router.newIntent(context)
                .to(AddNewFoodActivity.class)
                .launch();
    }
}
