/*
 * Lets the user search foods or meals by keyword and returns the chosen item to the caller. The
 * "type" extra picks the mode, and the mode decides both which presenter call runs and which
 * stored history list AppCache reads and writes. A search starts from the keyboard's search action
 * or from a tapped history label; it calls the presenter and saves the keyword. getFoodListSucceed
 * and getFoodListFaile take the outcome and fill or empty foodList, which the adapter displays.
 * Picking a row returns result 10004 with the item under "foodinfo"; a 10005 result from a child
 * screen is passed on to the caller.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.present.SearchFoodPresenter;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.ViewUtil;
import com.selviro.jwhfat.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFoodActivity extends BaseActivity<SearchFoodPresenter> {

    @BindView(R.id.view_system)
    View viewSystem;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rv_search_food)
    RecyclerView rvSearchFood;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;

    @BindView(R.id.fl_history)
    FlowLayout flHistorySearch;

    @BindView(R.id.tv_clear_history)
    TextView tvClearHistroy;

    private FoodListAdapter foodListAdapter;

    private LayoutInflater mInflater;
    /**
     * pageNo is never changed, so each search asks for one page of up to 999 items and there is no
     * paging.
     */
    private int pageSize = 999;
    private int pageNo = 1;
    /**
     * This list is handed to the adapter once, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<FoodListItem> foodList = new ArrayList<>();
    private ArrayList<String> historyKeywords = new ArrayList<>();
    private int SEARCH_TYPE_FOOD = 1;
    private int SEARCH_TYPE_MEAL = 2;

    /**
     * Stays food search when the intent has no extras or no "type" int.
     */
    private int type = SEARCH_TYPE_FOOD;   // 1: food search, 2: meal search


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDarkMode();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);

        extrasData = getIntent().getExtras();

        if (extrasData != null) {
            type = extrasData.getInt("type", SEARCH_TYPE_FOOD);
        }


        rvSearchFood.setLayoutManager(new LinearLayoutManager(context));
        foodListAdapter = new FoodListAdapter(R.layout.item_food_list, foodList);
        rvSearchFood.setAdapter(foodListAdapter);

        mInflater = LayoutInflater.from(SearchFoodActivity.this);
        // Separates rows with 10 dp tall dividers in the default background color.
        DefaultItemDecoration foodItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.bg_default_color), -1, ViewUtil.dpToPx(context, 10));
        rvSearchFood.addItemDecoration(foodItemDecoration);
        // A row tap and the add-icon child click registered in convert both return the item with
        // result code 10004 and close. position indexes foodList because the adapter shows that
        // same list.
        foodListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("foodinfo", foodList.get(position));
            setResult(10004, intent);
            finish();
        });
        foodListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("foodinfo", foodList.get(position));
            setResult(10004, intent);
            finish();
        });

        // Together with SOFT_INPUT_STATE_VISIBLE at the end of initData, this opens the keyboard
        // on arrival so the user can type at once.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        // Only the IME search action starts a search; returning false lets other actions keep
        // their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                searchFood();
                return true;
            }
            return false;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field clears the results and shows history again. It also hides the
                // empty-state view so "no results" does not appear over the history. Typing
                // non-empty text does not search; that waits for the search action.
                if (etSearch.getText().toString().length() == 0) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                    foodList.clear();
                    llEmpty.setVisibility(View.GONE);
                    foodListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initSearchHistory();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void searchFood() {

        String strSearch = etSearch.getText().toString().trim();

        // Blank or whitespace-only input shows an error and sends no request. The query uses the
        // trimmed keyword, but saveHistory reads the untrimmed text, so " rice" and "rice" are
        // stored as separate entries.
        if (TextUtils.isEmpty(strSearch)) {
            showError(context.getString(R.string.hint_scommunity_content));
            return;
        } else {
            llSearchHistory.setVisibility(View.GONE);
            if (type == SEARCH_TYPE_FOOD) {
                getP().getFoodList(1, strSearch, "", pageNo, pageSize);
            } else {
                getP().getMealList(1, strSearch, "", pageNo, pageSize);
            }
            // History is saved as soon as the request is sent, before any result comes back, so
            // searches that fail are kept too.
            saveHistory();
        }
    }

    /**
     * Rebuilds the history labels from the list AppCache stores for the current type. The
     * clear-history link is shown only when at least one keyword exists.
     */
    public void initSearchHistory() {
        flHistorySearch.removeAllViews();
        historyKeywords.clear();
        historyKeywords = AppCache.getFoodSearchHistory(type);

        for (int i = 0; i < historyKeywords.size(); i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, flHistorySearch, false);
            tv.setText(historyKeywords.get(i));
            // Each lambda captures its own tv, so a tapped label copies its own text into the
            // field, moves the cursor to the end and searches with it.
            tv.setOnClickListener(v -> {
                etSearch.setText(tv.getText().toString());
                etSearch.setSelection(etSearch.getText().length());
                llSearchHistory.setVisibility(View.GONE);
                searchFood();
            });
            flHistorySearch.addView(tv);
        }

        if (historyKeywords.size() <= 0) {
            tvClearHistroy.setVisibility(View.GONE);
        } else {
            tvClearHistroy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * New keywords go to the front, so the list is newest first. A repeated keyword is neither
     * added nor moved: with history [b, a], searching "a" again leaves [b, a]. The labels are
     * rebuilt even when nothing was saved.
     */
    public void saveHistory() {
        String keyword = etSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword) && !historyKeywords.contains(keyword)) {
            historyKeywords.add(0, keyword);
            AppCache.saveFoodSearchHistory(historyKeywords, type);
        }
        initSearchHistory();
    }


    /**
     * foodListInfoBean must not be null. A null or empty list shows llEmpty over an empty list.
     * The adapter is notified in both branches so that old rows disappear.
     */
    public void getFoodListSucceed(FoodListInfoBean foodListInfoBean) {
        hideKeyboard(etSearch);
        foodList.clear();

        if (foodListInfoBean.getList() != null && foodListInfoBean.getList().size() != 0) {
            llEmpty.setVisibility(View.GONE);
            foodList.addAll(foodListInfoBean.getList());
            foodListAdapter.notifyDataSetChanged();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            foodListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A failure only brings the history back; foodList and llEmpty are left as they were.
     */
    public void getFoodListFaile(String error) {
        llSearchHistory.setVisibility(View.VISIBLE);
    }

    class FoodListAdapter extends BaseQuickAdapter<FoodListItem, BaseViewHolder> {

        public FoodListAdapter(int layoutResId, List<FoodListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoodListItem itemMenu) {
            // Rounds the image to a 15 px corner radius and shows the default food image both
            // while it loads and when loading fails.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15))
                    .error(R.mipmap.default_food_image).placeholder(R.mipmap.default_food_image);

            Glide.with(context).applyDefaultRequestOptions(requestOptions)
                    .load(itemMenu.getImage()).into((ImageView) helper.getView(R.id.iv_food_image));

            helper.setText(R.id.tv_food_name, itemMenu.getFoodName());
            // Makes iv_add_food a child-click source, which reaches the OnItemChildClickListener
            // set in initData.
            helper.addOnClickListener(R.id.iv_add_food);

            // Shows energy per 100 g; for example, a getKcal of 52 shows "52/100g".
            String str = itemMenu.getKcal() + "/100g";
            helper.setText(R.id.tv_food_weight, str);

            ImageView ivKcal = (ImageView) helper.getView(R.id.iv_food_suggest);
            // Rows are recycled, so a dot hidden for one item must be shown again before its image
            // is chosen. A null healthLight throws NullPointerException, because a switch on a
            // String reads it.
            showView(ivKcal);
            switch (itemMenu.getHealthLight()) {
                case "1":
                    ivKcal.setImageResource(R.drawable.dot_primary);
                    break;
                case "2":
                    ivKcal.setImageResource(R.drawable.dot_carbohydrate);
                    break;
                case "3":
                    ivKcal.setImageResource(R.drawable.dot_red);
                    break;
                default:
                    goneView(ivKcal);
                    break;
            }

        }
    }

    /**
     * Cancel closes the screen without a result. Clearing history saves an empty list for the
     * current type and rebuilds the labels. Custom food opens CustomFoodActivity with request code
     * 10005.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_clear_history, R.id.tv_custom_food})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_clear_history:
                ArrayList<String> list = new ArrayList<>();
                AppCache.saveFoodSearchHistory(list, type);
                initSearchHistory();
                break;
            case R.id.tv_custom_food:
                showActivityForResult(CustomFoodActivity.class, 10005);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This checks resultCode, not requestCode, so any child screen that returns 10005 makes
        // this screen pass 10005 on to its own caller and close.
        if (resultCode == 10005) {
            setResult(10005);
            finish();
        }
    }

    @Override
    public SearchFoodPresenter newP() {
        return new SearchFoodPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_food;
    }
}
