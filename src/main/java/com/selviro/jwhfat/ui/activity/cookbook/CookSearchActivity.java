/*
 * Searches the user's cookbooks by keyword and keeps a history of past keywords, shown as chips
 * the user can tap. A search from the keyboard action saves the keyword, and a search from a chip
 * reuses one; both clear cookbookList and ask the presenter for matches with type 1. When those
 * arrive, a second query with type 2 runs on the same text, and only after it succeeds are both
 * sets shown as one list. Deleting an item reruns the search from page 1. Emptying the input shows
 * the history again and clears the results.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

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
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.present.CookSearchPresenter;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CookSearchActivity extends BaseActivity<CookSearchPresenter> {

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search_food)
    RecyclerView rvSearchFood;
    @BindView(R.id.fl_history)
    FlowLayout flHistorySearch;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistroy;

    /**
     * Keywords currently shown as chips; initSearchHistory rebuilds this list from AppCache.
     */
    private List<String> mHistoryKeywords = new ArrayList<>();
    private LayoutInflater mInflater;
    private CookbookListAdapter cookbookListAdapter;
    /**
     * The adapter uses this same list as its data, so it is changed in place and the adapter is
     * then notified; putting a new list object here would leave the adapter with the old one.
     */
    private ArrayList<CookbookEntity.CookbookListEntity.CookbookListItem> cookbookList = new ArrayList<>();
    /**
     * Set to 1 here and again in delMyCookbookSuccess; with pageSize 99, each query asks for the
     * first 99 matches.
     */
    private int page = 1;
    private int pageSize = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public CookSearchPresenter newP() {
        return new CookSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        mInflater = LayoutInflater.from(this);

        rvSearchFood.setLayoutManager(new LinearLayoutManager(context));
        cookbookListAdapter = new CookbookListAdapter(R.layout.rv_cookbook_list_item, cookbookList);
        cookbookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes cookbookList directly because the adapter was built over this
                // same list.
                bundle.putString("id", cookbookList.get(position).getId());
                showActivity(CookbookDetialActivity.class, bundle);
            }
        });
        // Inflated without a parent; the adapter shows it while cookbookList has no items.
        View emptyView = mInflater.inflate(R.layout.empty_view, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.ic_empty_view_cookbook);
        cookbookListAdapter.setEmptyView(emptyView);


        // Child clicks come from the delete icon registered in convert. Confirming asks the
        // presenter to delete that item, and on success delMyCookbookSuccess reruns the search.
        cookbookListAdapter.setOnItemChildClickListener((adapter, view, position) ->
                new AlertMessageUtils
                        .Builder()
                        .setTitle("")
                        .setMessage(getStr(R.string.sp_delete))
                        .build(context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onConfirm() {
                        // The id is read when the user confirms, from whatever item is at position
                        // at that moment.
                        getP().delMyCookbook(cookbookList.get(position).getId());
                    }

                    @Override
                    public void onCancle() {

                    }
                }));

        rvSearchFood.setAdapter(cookbookListAdapter);

        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // Returns true only for the search action, so that key press counts as handled; other
        // actions go on to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                //保存搜索记录
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    showTs(context.getString(R.string.hint_scommunity_content));
                } else {
                    // The blank check trims the text, but the saved keyword and the query both use
                    // the untrimmed text, so " egg" is stored and searched with its leading space.
                    saveHistory();
                    // Cleared before querying because both success callbacks append to the list
                    // rather than replace it.
                    cookbookList.clear();
                    refreshData();
                }
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only when the field becomes empty: results are cleared and the history
                // panel is shown again. Typing alone starts no search.
                String input = etSearch.getText().toString();
                if (input.length() == 0) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                    cookbookList.clear();
                    cookbookListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initSearchHistory();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void refreshData() {
        String input = etSearch.getText().toString();
        // Nothing is queried for empty text, so if the field is empty when delMyCookbookSuccess
        // runs, the list simply stays cleared.
        if(input.isEmpty()){

            return;
        }
        // Passes 1 as the type value; queryMyCookbookSuccess then follows with a query that passes
        // 2.
        getP().queryMyCookbook(input,1,page,pageSize);
    }


    public void initSearchHistory() {
        //先清空
        flHistorySearch.removeAllViews();
        // Cleared first, so repeated calls after saving or clearing history do not duplicate
        // chips.
        mHistoryKeywords.clear();
        String keywordString = AppCache.getCookSearchKeyword();
        if (!TextUtils.isEmpty(keywordString)) {
            List<String> keywordList = new ArrayList<>();
            // The cached value is split on commas and empty pieces are dropped; for example
            // "egg,,rice" gives two chips, egg and rice.
            for (String keyword : keywordString.split(",")) {
                if (!TextUtils.isEmpty(keyword))
                    keywordList.add(keyword);
            }
            mHistoryKeywords = keywordList;
        }
        for (int i = 0; i < mHistoryKeywords.size(); i++) {
            // Inflated against the flow layout to get its layout params but not attached (false),
            // so the addView below adds it exactly once.
            final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv,
                    flHistorySearch,
                    false);
            tv.setText(mHistoryKeywords.get(i));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the text fires onTextChanged, which does nothing for non-empty text.
                    // A chip search does not save the keyword again.
                    etSearch.setText(tv.getText().toString());
                    etSearch.setSelection(etSearch.getText().length());
                    cookbookList.clear();
                    refreshData();
                }
            });

            flHistorySearch.addView(tv);
        }

        // The clear-history label is shown only when at least one keyword exists.
        if (mHistoryKeywords.size() <= 0) {
            tvClearHistroy.setVisibility(View.GONE);
        } else {
            tvClearHistroy.setVisibility(View.VISIBLE);
        }
    }

    public void saveHistory() {
        // Stores the keyword through AppCache and then rebuilds the chips from the cache, so the
        // chips show whatever AppCache kept.
        AppCache.saveCookSearchKeyword(etSearch.getText().toString());
        initSearchHistory();
    }

    public void queryMyCookbookSuccess(CookbookEntity.CookbookListEntity cookbookListEntity){
        goneView(llSearchHistory);
        // Results are appended without notifying the adapter; the list on screen changes only when
        // queryRemoveCookbookSuccess runs.
        cookbookList.addAll(cookbookListEntity.getList());
        // Uses a fixed page of 1 and size of 99, not the page and pageSize fields.
        getP().queryRemoveCookbook(etSearch.getText().toString(), 2, 1, 99);
    }

    /**
     * Only shows the error; cookbookList and the history panel are left as they are.
     */
    public void queryMyCookbookError(String error) {
        Toasty.showToastError(error);
    }

    public void delMyCookbookSuccess() {
        // Instead of removing just the deleted row, the list is cleared and rebuilt by a fresh
        // query, so both result sets are fetched again.
        cookbookList.clear();
        page = 1;
        refreshData();
    }

    public void queryRemoveCookbookSuccess(CookbookEntity.CookbookListEntity cookbookListEntity){
        goneView(llSearchHistory);
       cookbookList.addAll(cookbookListEntity.getList());
        // Both result sets are in cookbookList by now, so one full refresh shows the type 1 items
        // followed by the type 2 items.
        cookbookListAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_clear_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;

            case R.id.tv_clear_history:
                AppCache.clearSearchKeyword();
                initSearchHistory();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10005 from a started screen is passed on to this activity's caller, and then this
        // screen closes.
        if (resultCode == 10005) {
            setResult(10005);
            finish();
        }
    }

    public class CookbookListAdapter extends BaseQuickAdapter<CookbookEntity.CookbookListEntity.CookbookListItem, BaseViewHolder> {

        public CookbookListAdapter(int layoutResId, List<CookbookEntity.CookbookListEntity.CookbookListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CookbookEntity.CookbookListEntity.CookbookListItem item) {
            // Registers the delete icon for child clicks; the listener in initData turns such a
            // click into a delete confirmation.
            helper.addOnClickListener(R.id.iv_delete_sketch);
            helper.setText(R.id.tv_cook_name, item.getName());
            helper.setText(R.id.tv_cook_date, item.getCreateTime());
            helper.setText(R.id.tv_nikename, item.getNickName());

            ImageView icCook = helper.getView(R.id.iv_cook_image);
            ImageView ivHeader = helper.getView(R.id.iv_header);

            // Rounds the corners with a 20-pixel radius and shows the default food image while
            // loading and when loading fails.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20))
                    .error(R.mipmap.default_food_image)
                    .placeholder(R.mipmap.default_food_image);
            Glide.with(context).load(item.getCover()).apply(requestOptions).into(icCook);
            // The avatar loads with no placeholder or error image, so the view stays empty until
            // it loads.
            Glide.with(context).load(item.getAvatar()).into(ivHeader);
        }
    }
}
