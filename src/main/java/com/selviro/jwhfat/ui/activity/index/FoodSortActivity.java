/*
 * Shows one food category as an indexed list and opens a food's detail screen when an entry is
 * tapped. Callers start it through toFoodSortActivity with a type and a category name in the
 * intent. initData reads the login token and those extras, then builds the toolbar and the
 * adapter. Each onResume maps a known English category name to its Chinese counterpart and asks
 * the presenter for the whole category. The presenter answers through getFoodListSucceed or
 * getFoodListFaile, which either fill the adapter or show the error panel.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.present.FoodSortPresenter;
import com.selviro.jwhfat.ui.adapter.index.ContactAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.ArrayList;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class FoodSortActivity extends BaseActivity<FoodSortPresenter> {


    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    /**
     * Created empty in initAdapter and filled only by getFoodListSucceed.
     */
    private ContactAdapter mAdapter;
    /**
     * Read once in initData and sent with every list request.
     */
    private String token;
    /**
     * Taken from the intent and passed on unchanged to the detail screen.
     */
    private String type;
    /**
     * Used both as the toolbar title and as the category sent to the presenter; onResume may
     * overwrite it with the Chinese name.
     */
    private String name;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;


    @Override
    public void initData(Bundle bundle) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle bundle2 = getIntent().getExtras();
        // Without extras, type and name stay null; a null name matches no branch in onResume, so
        // null is sent as the category.
        if (bundle2 != null) {
            type = bundle2.getString("TYPE");
            name = bundle2.getString("NAME");
            Log.e("SHANN", "initData: " + name);
        }
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Once a name has been replaced it matches no branch on later resumes, so resuming again
        // leaves it as it is. A name that is not listed, for example "Meat", is sent unchanged.
        if ("Valley".equals(name)) {
            name = "谷类";
        } else if ("Potato starch".equals(name)) {
            name = "薯类淀粉";
        } else if ("Dried Beans".equals(name)) {
            name = "干豆类";
        } else if ("Vegetables".equals(name)) {
            name = "蔬菜类";
        } else if ("Bacteria algae".equals(name)) {
            name = "菌藻类";
        } else if ("Fruits".equals(name)) {
            name = "水果类";
        } else if ("Nut seed".equals(name)) {
            name = "坚果种子";
        } else if ("Bowl meat".equals(name)) {
            name = "畜肉类";
        } else if ("Poultry meat".equals(name)) {
            name = "禽肉类";
        } else if ("Milk".equals(name)) {
            name = "乳类";
        } else if ("Egg".equals(name)) {
            name = "蛋类";
        } else if ("Fish, shrimp and crab shell".equals(name)) {
            name = "鱼虾蟹贝";
        } else if ("Snack dessert".equals(name)) {
            name = "小吃甜品";
        } else if ("Fast food".equals(name)) {
            name = "速食食品";
        } else if ("Light drink".equals(name)) {
            name = "软饮料";
        } else if ("Alcoholic beverages".equals(name)) {
            name = "酒精饮料";
        } else if ("Candied molasses ".equals(name)) {
            name = "糖蜜饯类";
        } else if ("Grease".equals(name)) {
            name = "油脂类";
        } else if ("Condiment category".equals(name)) {
            name = "调味品类";
        } else if ("Medicine and other".equals(name)) {
            name = "药食及其它";
        }

        // Requests page 1 with a page size of 10000, so the whole category arrives in one response
        // and the indexed list is built from all of it.
        getP().getFoodList(token, name, "", 1, 10000);
    }


    @Override
    public FoodSortPresenter newP() {
        return new FoodSortPresenter();
    }

    /**
     * Must run after the extras are read, because the toolbar title is set from name here.
     */
    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(name);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        llSearch.setVisibility(View.GONE);
        initAdapter();
    }

    /**
     * Attaches a fresh ContactAdapter to the indexed layout and routes entry taps through the
     * listener below.
     */
    public void initAdapter() {
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();
        // 设置监听器
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<FoodListBean.ListBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, FoodListBean.ListBean entity) {
                // A negative originalPosition is treated as a header or footer entry, which only
                // shows a toast instead of opening a detail screen.
                if (originalPosition >= 0) {
                    FoodDetailActivity.toFoodDetailActivity(FoodSortActivity.this, entity, type,"");
                } else {
                    Toast.makeText(FoodSortActivity.this, "选中Header/Footer:" + entity.getFoodName() + "  当前位置:" + currentPosition, Toast.LENGTH_SHORT).show();
                }
            }
        });

        indexableLayout.setCompareMode(0);
        ArrayList<String> searchDatas = new ArrayList<>();
        searchDatas.add("");

    }

    /**
     * A null or empty list only shows the error panel and does not touch the adapter, so rows from
     * an earlier response stay in it. A non-empty list hides the panel and hands the rows to the
     * adapter.
     */
    public void getFoodListSucceed(FoodListBean data) {
        if (data.getList() != null) {
            if (data.getList().size() > 0) {
                llLoadWrong.setVisibility(View.GONE);
                mAdapter.setDatas(data.getList());
            } else {

                llLoadWrong.setVisibility(View.VISIBLE);
            }
        } else {

            llLoadWrong.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The extra keys "TYPE" and "NAME" must match the ones initData reads.
     */
    public static void toFoodSortActivity(Activity activity, String type, String name) {
        Router.newIntent(activity).to(FoodSortActivity.class).putString("TYPE", type).putString("NAME", name).launch();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_sort;
    }


    /**
     * Shows the error panel with the presenter's message; the adapter's rows are left as they are.
     */
    public void getFoodListFaile(String msg) {
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(msg);
    }

}
