/*
 * Shows a food library screen with a search field above a tab bar and a pager of three
 * food-category pages. initData reads an optional "TYPE" extra and styles the white toolbar. It
 * then fills the tab titles from string resources and only after that calls initViewPage, which
 * builds one FoodTypeFragment per category with that type and links the tabs to the pager. Giving
 * the search field focus opens SearchActivity. The static launcher starts FoodLibraryActivity with
 * the same "TYPE" key.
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

public class AddFoodActivity extends BaseActivity {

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
    @BindView(R.id.view_system)
    View viewSystem;
    private HomeAdapter fragmentAdapter;

    /**
     * Fixed at three entries, one per page added in initViewPage, and filled in initData before
     * the pager is built.
     */
    private String[] titles = new String[3];

    /**
     * Stays null when the intent carries no extras; it is passed unchanged to every category
     * fragment.
     */
    private String type;

    /**
     * Pages in the same order as titles, so tab i shows fragment i.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViewPage() {
        // Category order here, ALl, CEREAL, EGGS, must match the order of the names array in
        // initData, or tabs would label the wrong pages.
        fragments.add(FoodTypeFragment.newInstance(FoodSpecies.ALl, type));
        fragments.add(FoodTypeFragment.newInstance(FoodSpecies.CEREAL,type));
        fragments.add(FoodTypeFragment.newInstance(FoodSpecies.EGGS,type));
        fragmentAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        vpFood.setAdapter(fragmentAdapter);
        for (int i = 0;i<titles.length;i++){
            tbFood.addTab(tbFood.newTab().setText(titles[i]));
        }
        tbFood.setupWithViewPager(vpFood);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are applied again
        // by index. getTabAt(i) relies on the adapter having as many pages as titles, which holds
        // with three fragments and three titles.
        for (int i = 0;i<titles.length;i++){
            tbFood.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("TYPE");
        }
        setSystemViewHeight(viewSystem);
        // The status-bar spacer and the toolbar are both painted white, matching the black back
        // icon and dark title text.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.food_library);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        String[] names = new String[]{getString(R.string.all),getString(R.string.cereal),getString(R.string.eggs)};
        for (int i = 0;i<names.length;i++){
            titles[i] = names[i];
        }
        // Must follow the titles loop, because initViewPage reads titles to label the tabs.
        initViewPage();
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus opens search, and losing focus does nothing; "food_mine" is
                // passed to SearchActivity as the caller tag.
                if (hasFocus){
                    SearchActivity.toSearchActivity(AddFoodActivity.this,"food_mine");
                }
            }
        });
    }

    public static void toFoodActivity(Activity activity,String type){
        // Uses the same "TYPE" key that initData reads.
        Router.newIntent(activity).to(FoodLibraryActivity.class).putString("TYPE",type).launch();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_food;
    }

    @Override
    public Object newP() {
        // No presenter is used by this screen.
        return null;
    }
}
