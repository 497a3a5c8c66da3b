/*
 * Food library screen: three tabs over a ViewPager showing all foods, collected foods and custom
 * foods. The "TYPE" string from the intent goes to each page and to the search screen, so all
 * three carry the caller's mode. It has no presenter.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.enums.FoodType;
import com.selviro.jwhfat.ui.adapter.HomeAdapter;
import com.selviro.jwhfat.ui.fragment.index.FoodFragment;
import com.selviro.jwhfat.ui.fragment.index.FoodListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 食物库界面
 */

public class FoodLibraryActivity extends BaseActivity {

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
    @BindView(R.id.tb_food)
    TabLayout tbFood;
    @BindView(R.id.vp_food)
    ViewPager vpFood;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search) LinearLayout llSearch;
    /**
     * Sized 3 to match the three fragments built in initViewPage. Index i titles page i.
     */
    private String[] titles = new String[3];
    /**
     * Page order is all, collect, custom. It must match the order of the titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    private HomeAdapter fragmentAdapter;
    private String type;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("TYPE");
        }
        initView();
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.food_library);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setVisibility(View.GONE);
        // The three labels are copied into titles in page order. The loop assumes strings is no
        // longer than titles.
        String[] strings = new String[]{getString(R.string.all), getString(R.string.collect), getString(R.string.coustom)};
        for (int i = 0; i < strings.length; i++) {
            titles[i] = strings[i];
        }
        initViewPage();

    }

    private void initViewPage() {
        // The "all" page uses FoodFragment; the collect and custom pages both use FoodListFragment
        // with a different FoodType.
        fragments.add(FoodFragment.newInstance(FoodType.ALl, type));
        fragments.add(FoodListFragment.newInstance(FoodType.COLLECT, type));
        fragments.add(FoodListFragment.newInstance(FoodType.CUSTOM, type));
        fragmentAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        vpFood.setAdapter(fragmentAdapter);
        for (int i = 0; i < titles.length; i++) {
            tbFood.addTab(tbFood.newTab().setText(titles[i]));
        }
        // setupWithViewPager replaces the tabs added above with tabs built from the adapter. The
        // next loop then sets the titles again by index.
        tbFood.setupWithViewPager(vpFood);
        for (int i = 0; i < titles.length; i++) {
            // getTabAt(i) relies on the pager having at least three pages, one per title.
            tbFood.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_library;
    }

    /**
     * The fragmentType passed here is read back in initData as "TYPE".
     */
    public static void toFoodLibraryActivity(Activity context, String fragmentType) {
        Router.newIntent(context)
                .to(FoodLibraryActivity.class)
                .putString("TYPE", fragmentType)
                .launch();
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        // Search opens in the same mode as this screen.
        SearchActivity.toSearchActivity(this, type);
    }
}
