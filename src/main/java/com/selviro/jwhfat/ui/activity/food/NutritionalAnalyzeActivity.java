/*
 * Shows three ring progress views for fat, protein and carbohydrate. Each ring gets a two-color
 * fill and a background color.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.os.Bundle;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.widget.CompletedView;

public class NutritionalAnalyzeActivity extends BaseActivity {
    @BindView(R.id.cpv_fat)
    CompletedView cpvFat;
    @BindView(R.id.cpv_protein)
    CompletedView cpvProtein;
    @BindView(R.id.cpv_carbohy)
    CompletedView cpvCarbohy;


    @Override
    public void initData(Bundle savedInstanceState) {


        cpvFat.setColor("#F45D90", "#FD96B9");
        cpvFat.setBgColor("#FFE5EE");

        cpvProtein.setColor("#9E9BFF", "#CBD2FF");
        cpvProtein.setBgColor("#EBEDFF");

        cpvCarbohy.setColor("#FFC930", "#FFDA6D");
        cpvCarbohy.setBgColor("#FFF8DD");

        // These progress values are constants, so every visit shows 80, 30 and 50; they are not
        // read from any food data.
        cpvFat.setProgress(80);
        cpvProtein.setProgress(30);
        cpvCarbohy.setProgress(50);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nutritional_analyze;
    }

}
