/*
 * Shows a two-tab food list screen. initData reads the TYPE extra, styles the status-bar spacer
 * and toolbar, fills the tab titles, and then builds the pager, whose fragments each receive that
 * type. Focusing the search field opens the search screen instead of letting the user type in
 * place. No presenter is created, since newP returns null.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.enums.FoodSpecies;
import com.selviro.jwhfat.ui.activity.index.FoodLibraryActivity;
import com.selviro.jwhfat.ui.activity.index.SearchActivity;
import com.selviro.jwhfat.ui.adapter.HomeAdapter;
import com.selviro.jwhfat.ui.fragment.mine.FoodTypeFragment;

import java.util.ArrayList;
import java.util.List;

public class TimeOptionActivity extends BaseActivity {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tb_food)
    TabLayout tbFood;
    @BindView(R.id.vp_food)
    ViewPager vpFood;
    /**
     * Tab labels, filled in initData before initViewPage reads them. The array's length must match
     * the number of fragments, so that getTabAt finds a tab for each index.
     */
    private String[] titles = new String[2];
    private HomeAdapter fragmentAdapter;
    List<Fragment> fragments = new ArrayList<>();
    private String type;
    @BindView(R.id.view_system)
    View viewSystem;
    @Override
    public Object newP() {
        return null;
    }
 
 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    /**
     * Each fragment is given the type read in initData, so this must run after the extras are
     * read.
     */
    private void initViewPage(){
        fragments.add(FoodTypeFragment.newInstance(FoodSpecies.ALl,type));
        fragments.add(FoodTypeFragment.newInstance(FoodSpecies.CEREAL,type));
        
        fragmentAdapter = new com.selviro.jwhfat.ui.adapter.HomeAdapter(getSupportFragmentManager(), fragments);
        vpFood.setAdapter(fragmentAdapter);
        for (int i = 0; i < titles.length; i++) {
            tbFood.addTab(tbFood.newTab().setText(titles[i]));
        }

        // setupWithViewPager replaces the tabs added above with one tab per adapter page, so the
        // labels are written again below. With two fragments and two titles, index 0 gets the all
        // label and index 1 gets the cereal label.
        tbFood.setupWithViewPager(vpFood);
        for (int i = 0; i < titles.length; i++) {
            tbFood.getTabAt(i).setText(titles[i]);
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
    
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // If the extras or the TYPE key are missing, type stays null, and null is still passed
            // on to both fragments.
            type = bundle.getString("TYPE");
       
        }
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar,true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.food_library);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
    
        titles[0] = getString(R.string.all);
        titles[1] = getString(R.string.cereal);
    
        initViewPage();
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus opens the search screen; losing focus does nothing.
                if (hasFocus) {
                    SearchActivity.toSearchActivity(TimeOptionActivity.this, "food_mine");
                }
            }
        });
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_food;
    }
    
    /**
     * Starts FoodLibraryActivity through the router with the type stored under the TYPE key, the
     * same key initData reads.
     */
    public static void toFoodActivity(Activity activity,String type){
        Router.newIntent(activity)
                .to(FoodLibraryActivity.class)
                .putString("TYPE",type)
                .launch();
    }
}
