/*
 * Shows a fixed list of ten rows in the shared cookbook item layout. It has no presenter and no
 * data source. convert binds nothing, so each row appears exactly as the layout inflates it.
 */
package com.selviro.jwhfat.ui.fragment.cookbook;

import android.os.Bundle;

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

public class RemovedCookBookFragment extends BaseFragment {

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
        // Ten empty strings act only as row placeholders, since convert never reads the item.
        for (int i = 0; i < 10; i++) {
            cookbookList.add("");
        }
        cookbookListAdapter = new CookbookListAdapter(R.layout.rv_cookbook_list_item, cookbookList);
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
