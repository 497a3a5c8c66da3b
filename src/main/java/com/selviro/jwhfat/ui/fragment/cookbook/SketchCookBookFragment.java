/*
 * Sets up an empty list in the shared cookbook layout. Nothing is ever added to it, so the adapter
 * shows the inflated empty_view. No presenter is created and no data is loaded.
 */
package com.selviro.jwhfat.ui.fragment.cookbook;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SketchCookBookFragment extends BaseFragment {

    @BindView(R.id.srflay_cookbook)
    SwipeRefreshLayout srflayCookbook;
    @BindView(R.id.rv_cookbook)
    RecyclerView rvCookbook;

    private CookbookListAdapter cookbookListAdapter;
    private ArrayList<String> cookbookList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_published_cook_book;
    }

    @Override
    public void initData(Bundle bundle) {
        cookbookListAdapter = new CookbookListAdapter(R.layout.rv_cookbook_list_item, cookbookList);
        // The empty view is shown by the adapter while cookbookList has no rows, which here is
        // always the case.
        View emptyView = View.inflate(this.context, R.layout.empty_view, null);
        cookbookListAdapter.setEmptyView(emptyView);
        rvCookbook.setLayoutManager(new LinearLayoutManager(context));
        rvCookbook.setAdapter(cookbookListAdapter);

    }

    /**
     * With no presenter, this fragment makes no requests.
     */
    @Override
    public Object newP() {
        return null;
    }

    public class CookbookListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CookbookListAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

}
