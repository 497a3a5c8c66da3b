/*
 * Runs a search screen whose behaviour is picked by the TYPE extra: food searches, goods searches,
 * or a community keyword that is handed back to the caller. initData reads the login token and the
 * type, then picks the preference key for the search history. initView then builds the list, the
 * pull-to-refresh paging and the keyboard search action, and onResume rebuilds the history labels
 * from shared preferences. The result methods getFoodListSucceed, getFoodListFaile and
 * getBannerListSuc share pageNo and pageSize with the request code. Those two fields decide
 * whether rows replace or extend the list and whether load-more stays on.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.bean.GoodsSearchBean;
import com.selviro.jwhfat.present.SearchPresenter;
import com.selviro.jwhfat.ui.activity.find.SearchResultActivity;
import com.selviro.jwhfat.ui.activity.mine.Food_Contrast_Activity;
import com.selviro.jwhfat.ui.adapter.index.FoodSearchAdapter;
import com.selviro.jwhfat.ui.adapter.index.GoodsSearchAdapter;
import com.selviro.jwhfat.util.DrawableUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.FlowLayout;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 食物页面的搜索界面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> {

    @BindView(R.id.fl_history)
    FlowLayout flHistorySearch;

    /**
     * History labels, newest first: the stored string is prepended on save and save also inserts
     * at index 0. initSearchHistory replaces this list whenever the stored string is non-empty.
     */
    private List<String> mHistoryKeywords = new ArrayList<>();
    //历史记录
    private SharedPreferences mPref;
    /**
     * Preference key under which this screen's comma-separated history string is stored; assigned
     * in initData from type.
     */
    public String KEY_SEARCH_HISTORY_KEYWORD;
    private LayoutInflater mInflater;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_food;
    }

    private String type;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here and passed to every presenter request made by this screen.
        token = SharePreferenceUtil.getLoginUser().getToken();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("TYPE");
        }

        Log.e("SHAN", "initData: " + type);

        // food_index and index share the "FOOD_INDEX" key, so both show the same history.
        if ("food_index".equals(type) || "index".equals(type)) {
            KEY_SEARCH_HISTORY_KEYWORD = "FOOD_INDEX";
        } else if ("food_mine".equals(type)) {
            KEY_SEARCH_HISTORY_KEYWORD = "FOOD_MINE";
        } else if ("community".equals(type)) {
            etSearch.setHint(R.string.hint_scommunity_content);
            KEY_SEARCH_HISTORY_KEYWORD = "COMMUNITY";
        }
        mInflater = LayoutInflater.from(this);
        initView();
        // Focusing the box and requesting SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon as
        // the screen appears.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();//获取焦点
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    private String token;

    /**
     * Spacer that initView sizes with setSystemViewHeight and paints white.
     */
    @BindView(2131297636)
    View viewSystem;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    private FoodSearchAdapter foodSearchAdapter;
    /**
     * Only one of the two adapters is created per screen, depending on type, and each result
     * method uses just its own adapter.
     */
    private GoodsSearchAdapter goodsSearchAdapter;

    /**
     * 根据两种类型，加载不同的数据，食物数据或者商品数据
     */
    private void initView() {
        setSystemViewHeight(viewSystem);

        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));

        // find gets the goods grid; every other type, community included, gets the food list, so
        // getBannerListSuc needs find and getFoodListSucceed needs any other type.
        if ("find".equals(type)) {
            initRvGoods();
        } else {
            initRvFood();
        }

        // Only these four types get refresh and load-more handling; community and the food_choice
        // types attach no listener here.
        if ("food_index".equals(type) || "food_mine".equals(type) || "find".equals(type) || "index".equals(type)) {
            refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    // pageNo is raised before the request is sent; getFoodListFaile lowers it
                    // again when a later page fails, so the next load-more asks for the same page.
                    pageNo += 1;
                    if ("find".equals(type)) {
                        // QueryBannerList takes pageSize before pageNo, the reverse order of
                        // getCollectAndMyFood and getFoodList.
                        getP().QueryBannerList(token, etSearch.getText().toString(), "1", pageSize, pageNo);
                    } else {
                        if ("index".equals(type)) {
                            getP().getCollectAndMyFood(token, etSearch.getText().toString(), "1", pageNo, pageSize);
                        } else {
                            getP().getFoodList(token, "", etSearch.getText().toString(), pageNo, pageSize);
                        }
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // A refresh restarts at page 1 with the text currently in the box, so the
                    // result methods replace the rows instead of appending.
                    pageNo = 1;
                    if ("find".equals(type)) {
                        getP().QueryBannerList(token, etSearch.getText().toString(), "1", pageSize, pageNo);
                    } else if ("index".equals(type)) {
                        getP().getCollectAndMyFood(token, etSearch.getText().toString(), "1", pageNo, pageSize);
                    } else
                        getP().getFoodList(token, "", etSearch.getText().toString(), pageNo, pageSize);
                }
            });
        }


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true;
                // other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etSearch.getText().toString().trim();
                    Log.e("SHANSHAN", "type = " + type);
                    // Empty or whitespace-only input shows the hint text as a toast, and nothing
                    // is searched or saved.
                    if (TextUtils.isEmpty(content)) {
                        showTs(context.getString(R.string.hint_scommunity_content));
                    } else {
                        // community sends no request: the text goes back in the result under
                        // SEARCH_CONTENT and the screen closes.
                        if ("community".equals(type)) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("SEARCH_CONTENT", content);//往Bundle中put数据
                            intent.putExtras(bundle);//把bundle给intent
                            setResult(RESULT_OK, intent);//返回到展开
                            finish();
                        } else if ("food_index".equals(type) || "food_mine".equals(type) || "food_choice_left".equals(type)
                                || "food_choice_right".equals(type)) {
                            // Each new search starts from page 1 so its result replaces the old
                            // list.
                            pageNo = 1;
                            getP().getFoodList(token, "", content, pageNo, pageSize);
                        } else if ("find".equals(type)) {
                            Log.e("SHAN", "onEditorAction: ");
                            pageNo = 1;
                            getP().QueryBannerList(token, content, "1", pageSize, pageNo);
                        } else if ("index".equals(type)) {
                            pageNo = 1;
                            getP().getCollectAndMyFood(token, content, "1", pageNo, pageSize);
                        }
                        // Every non-empty submit is added to history, community ones included.
                        // save() trims the text as well.
                        save();
                    }
                    return true;
                }
                return false;
            }
        });
        // save and initSearchHistory read mPref, so they depend on initView having run; onResume
        // comes after creation, so the first history build finds it set.
        mPref = getSharedPreferences("input", MODE_PRIVATE);


    }


    /**
     * Vertical food list. Taps in the index types open the detail screen tagged "index";
     * food_choice types open the comparison screen with the tapped bean and the same TYPE;
     * food_mine and community taps do nothing.
     */
    private void initRvFood() {

        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        foodSearchAdapter = new FoodSearchAdapter(context);
        rvContent.setAdapter(foodSearchAdapter);

        foodSearchAdapter.setRecItemClick(new RecyclerItemCallback<FoodListBean.ListBean, FoodSearchAdapter.FoodDetailHolder>() {
            @Override
            public void onItemClick(int position, FoodListBean.ListBean model, int tag, FoodSearchAdapter.FoodDetailHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if ("food_index".equals(type) || "index".equals(type)) {
                    FoodDetailActivity.toFoodDetailActivity(SearchActivity.this, model, "index", model.getId());
                } else if ("food_choice_left".equals(type) || "food_choice_right".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOOD_BEAN", model);
                    bundle.putString("TYPE", type);
                    Intent intent = new Intent(SearchActivity.this, Food_Contrast_Activity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Two-column goods grid; only clicks reported with tag 0 are handled, other tags are ignored.
     */
    private void initRvGoods() {
        rvContent.setLayoutManager(new GridLayoutManager(context, 2));
        rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
        goodsSearchAdapter = new GoodsSearchAdapter(context);
        rvContent.setAdapter(goodsSearchAdapter);
        goodsSearchAdapter.setRecItemClick(new RecyclerItemCallback<GoodsSearchBean.GoodsListBean.ListBean, GoodsSearchAdapter.GoodsViewHolder>() {
            @Override
            public void onItemClick(int position, GoodsSearchBean.GoodsListBean.ListBean model, int tag, GoodsSearchAdapter.GoodsViewHolder
                    holder) {
                super.onItemClick(position, model, tag, holder);
                if (tag == 0) {
                    // The link opens in the app named here through an explicit component. When
                    // that app is not installed, a toast is shown.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(model.getGoodsUrl());
                        intent.setData(uri);
                        intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                        context.startActivity(intent);

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "淘宝都没有，想干嘛呢你？", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * History labels are rebuilt on every resume, including returns from screens opened from this
     * one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initSearchHistory();
    }


    @Override
    public SearchPresenter newP() {
        return new SearchPresenter();
    }

    /**
     * Started for a result with a request code and the TYPE extra, so the caller's
     * onActivityResult can read SEARCH_CONTENT or SEARCH_RESULT when this screen closes.
     */
    public static void toSearchActivity(Activity activity, String type) {
        Router.newIntent(activity)
                .to(SearchActivity.class)
                .requestCode(1638)
                .putString("TYPE", type)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields and wires the cancel click.
        ButterKnife.bind(this);

    }

    /**
     * With 999 rows per page the load-more check is pageSize * pageNo >= count. For a count of
     * 1200, page 1 gives 999, which keeps load-more on, and page 2 gives 1998, which turns it off.
     * A count of exactly 999 turns it off after page 1.
     */
    private int pageSize = 999;
    /**
     * 1-based page counter; in the result methods a value of 1 means finish the refresh and
     * replace the rows, anything higher means finish load-more and append.
     */
    private int pageNo = 1;

    /**
     * 初始化搜索历史
     */
    public void initSearchHistory() {
        // Existing labels are removed first so repeated calls, on resume or after a deletion, do
        // not duplicate them.
        flHistorySearch.removeAllViews();
        String his = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(his)) {
            List<String> hisArrays = new ArrayList<String>();
            // The stored string ends with a comma, so splitting "b,a," yields "b" and "a", and the
            // empty check drops any blank pieces.
            String[] hiss = his.split(",");
            for (String s : hiss) {
                if (!TextUtils.isEmpty(s))
                    hisArrays.add(s);
            }
            mHistoryKeywords = hisArrays;
        }

        for (int i = 0; i < mHistoryKeywords.size(); i++) {
            final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, flHistorySearch, false);
            tv.setText(mHistoryKeywords.get(i));
            final String temp = tv.getText().toString();
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box is filled first so the find branch, which reads etSearch, sends the
                    // tapped word.
                    etSearch.setText(tv.getText().toString());
                    // These types return the tapped word to the caller; for the food_choice types
                    // this differs from the keyboard path, which runs a food search.
                    if ("community".equals(type) || "food_choice_left".equals(type)
                            || "food_choice_right".equals(type)) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("SEARCH_CONTENT", tv.getText().toString());//往Bundle中put数据
                        intent.putExtras(bundle);//把bundle给intent
                        setResult(RESULT_OK, intent);//返回到展开
                        finish();
                    } else if ("food_index".equals(type) || "food_mine".equals(type)) {
                        pageNo = 1;
                        getP().getFoodList(token, "", tv.getText().toString(), pageNo, pageSize);
                    } else if ("find".equals(type)) {
                        Log.e("SHAN", "find onClick: " + etSearch.getText().toString());
                        // find opens a separate result screen instead of loading rows into this
                        // list.
                        SearchResultActivity.toSearchResultActivity(context, etSearch.getText().toString());
                    } else if ("index".equals(type)) {
                        Log.e("SHAN", "index onClick: " + etSearch.getText().toString());
                        pageNo = 1;
                        getP().getCollectAndMyFood(token, tv.getText().toString(), "1", pageNo, pageSize);
                    }

                }
            });

            // Taps on a label's left or right drawable are reported here; the right one deletes
            // that entry from the stored history.
            new DrawableUtil(tv, new DrawableUtil.OnDrawableListener() {
                @Override
                public void onLeft(View v, Drawable left) {
                    Toast.makeText(getApplicationContext(), "left", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRight(View v, Drawable right) {
                    SharedPreferences.Editor mEdit = mPref.edit();
                    mEdit.putString(KEY_SEARCH_HISTORY_KEYWORD,
                            ("," + mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "")).replace("," + tv.getText().toString() + ",", ",").substring(1));
                    // commit writes synchronously, so the initSearchHistory call right after reads
                    // the shortened string.
                    mEdit.commit();
                    initSearchHistory();
                }
            });
            flHistorySearch.addView(tv);
        }
    }

    public void save() {
        // Prepends the trimmed input to the stored string: with "a," stored, input "b" stores
        // "b,a,". The new word is put at the front of mHistoryKeywords, but no label is added
        // until initSearchHistory runs again.
        String input = etSearch.getText().toString().trim();
        String text = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        // Input is skipped if it is already stored as a whole entry. With "apple," stored,
        // "app" is still saved.
        if (!TextUtils.isEmpty(input) && !("," + text).contains("," + input + ",")) {
            SharedPreferences.Editor mEdit = mPref.edit();
            mEdit.putString(KEY_SEARCH_HISTORY_KEYWORD, input + "," + text);
            mEdit.commit();
            mHistoryKeywords.add(0, input);
        }

    }


    public void getFoodListSucceed(FoodListBean foodListBean) {
        // All three result methods show this container, whatever the outcome.
        llSearchFood.setVisibility(View.VISIBLE);

        // A null bean changes nothing but the container's visibility.
        if (foodListBean != null) {
            if (pageNo == 1) {
                refresh.finishRefresh();
                // On an empty first page the error panel is shown with whatever text
                // tvWrongContent already holds.
                if (foodListBean.getList() == null || foodListBean.getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    foodSearchAdapter.setData(foodListBean.getList());
                }


                // Load-more stays on only while the rows fetched so far, pageSize times pageNo,
                // are fewer than the response's total count.
                if (pageSize * pageNo >= foodListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }

            } else {
                // A later page is appended and the error panel hidden, even when that page has no
                // rows.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                foodSearchAdapter.addData(foodListBean.getList());

                if (pageSize * pageNo >= foodListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }


        }
    }


    public void getFoodListFaile(String message) {
        llSearchFood.setVisibility(View.VISIBLE);
        // When page 3 fails, pageNo drops back to 2 and the message is only toasted; the rows
        // already shown stay.
        if (pageNo > 1) {
            refresh.finishLoadmore();
            pageNo -= 1;
            showTs(message);
            return;
        }
        refresh.finishRefresh();

        // A failed first-page request hides the list and shows the message in the error panel.
        llLoadWrong.setVisibility(View.VISIBLE);
        rvContent.setVisibility(View.GONE);
        tvWrongContent.setText(message);
    }

    /**
     * community returns an empty SEARCH_CONTENT and find an empty SEARCH_RESULT. Other types
     * finish without setting a result, so the caller receives Android's default RESULT_CANCELED.
     */
    @OnClick(R.id.tv_cancle)
    public void onViewClicked() {
        if ("community".equals(type)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_CONTENT", "");//往Bundle中put数据
            intent.putExtras(bundle);//把bundle给intent
            setResult(RESULT_OK, intent);//返回到展开
        } else if ("find".equals(type)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_RESULT", "");//往Bundle中put数据
            intent.putExtras(bundle);//把bundle给intent
            setResult(RESULT_OK, intent);//返回到展开
        }
        finish();
    }

    /**
     * 商品数据
     *
     * @param model
     */
    public void getBannerListSuc(GoodsSearchBean model) {
        // Same paging and visibility rules as getFoodListSucceed, but for goods. The rows and the
        // total count both come from the nested getGoodsList(), and the rows go to
        // goodsSearchAdapter, which exists only for find.
        llSearchFood.setVisibility(View.VISIBLE);

        if (model != null) {
            if (pageNo == 1) {
                refresh.finishRefresh();
                if (model.getGoodsList().getList() == null || model.getGoodsList().getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    goodsSearchAdapter.setData(model.getGoodsList().getList());
                }


                if (pageSize * pageNo >= model.getGoodsList().getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }

            } else {
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                goodsSearchAdapter.addData(model.getGoodsList().getList());

                if (pageSize * pageNo >= model.getGoodsList().getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }


        }
    }

    /**
     * Wrapper around the results area; every result method makes it visible before looking at the
     * response.
     */
    @BindView(R.id.ll_search_food)
    LinearLayout llSearchFood;
}
