/*
 * Shows the cookbook list requested with status 1, fetched from CookbookListPresenter in pages of
 * 20. initData wires up the adapter and makes the first request. A swipe resets page to 1 and
 * load-more raises it, and both then call refreshData, which always requests the current page.
 * queryMyCookbookSuccess clears the list on page 1, appends rows otherwise, and tells the adapter
 * whether more pages remain.
 */
package com.selviro.jwhfat.ui.fragment.cookbook;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.present.CookbookListPresenter;
import com.selviro.jwhfat.ui.activity.cookbook.CookbookDetialActivity;

import java.util.ArrayList;
import java.util.List;

public class PublishedCookBookFragment extends BaseFragment<CookbookListPresenter> {

    @BindView(R.id.srflay_cookbook)
    SwipeRefreshLayout srflayCookbook;
    @BindView(R.id.rv_cookbook)
    RecyclerView rvCookbook;

    private CookbookListAdapter cookbookListAdapter;
    /**
     * The adapter's own data list. Click positions index into it.
     */
    private ArrayList<CookbookEntity.CookbookListEntity.CookbookListItem> cookbookList = new ArrayList<>();

    /**
     * Page sent by refreshData. Callers set it before calling.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_published_cook_book;
    }

    @Override
    public void initData(Bundle bundle) {
        cookbookListAdapter = new CookbookListAdapter(R.layout.rv_cookbook_list_item, cookbookList);

        // Opens the detail screen for the tapped item's id, without waiting for a result.
        cookbookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", cookbookList.get(position).getId());
                showActivity(CookbookDetialActivity.class, bundle);
            }
        });
        cookbookListAdapter.setEnableLoadMore(true);
        // page is raised before refreshData so that the request asks for the next page.
        cookbookListAdapter.setOnLoadMoreListener(() -> {
            ++page;
            refreshData();
        });
        rvCookbook.setLayoutManager(new LinearLayoutManager(context));
        rvCookbook.setAdapter(cookbookListAdapter);
        srflayCookbook.setOnRefreshListener(() -> {
            // Going back to page 1 makes queryMyCookbookSuccess replace the rows instead of
            // appending to them.
            page = 1;
            refreshData();
        });
        // The first load happens here. This fragment does not reload in onResume.
        refreshData();
    }

    public void refreshData() {
        getP().queryMyCookbook("", 1, page, pageSize);
    }

    public void queryMyCookbookSuccess(CookbookEntity.CookbookListEntity cookbookList) {
        srflayCookbook.setRefreshing(false);
        if (page == 1) this.cookbookList.clear();

        // Example: a count of 45 gives ceil(45 / 20f) = 3 pages. A count of 0 gives 0 pages, so
        // page 1 is not below it and load-more ends.
        int pageNum = (int) Math.ceil((cookbookList.getCount() / (pageSize * 1f)));
        if (page < pageNum) {
            cookbookListAdapter.loadMoreComplete();
        } else {
            cookbookListAdapter.loadMoreEnd();
        }
        // Rows are added only when the server reports a count above 0. The adapter is notified
        // either way, so a cleared page 1 still shows as empty.
        if (cookbookList.getCount() > 0) {
            this.cookbookList.addAll(cookbookList.getList());
        }
        cookbookListAdapter.notifyDataSetChanged();


    }

    @Override
    public CookbookListPresenter newP() {
        return new CookbookListPresenter();
    }

    public class CookbookListAdapter extends BaseQuickAdapter<CookbookEntity.CookbookListEntity.CookbookListItem, BaseViewHolder> {

        public CookbookListAdapter(int layoutResId, @Nullable List<CookbookEntity.CookbookListEntity.CookbookListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CookbookEntity.CookbookListEntity.CookbookListItem item) {

            helper.setText(R.id.tv_cook_name, item.getName());
            helper.setText(R.id.tv_cook_date, item.getCreateTime());
            helper.setText(R.id.tv_nikename, item.getNickName());

            ImageView cook_image = helper.getView(R.id.iv_cook_image);
            ImageView iv_header = helper.getView(R.id.iv_header);
            // Covers are rounded with radius 20 and fall back to default_food_image while loading
            // or on failure. Avatars load without these options.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20))
                    .error(R.mipmap.default_food_image)
                    .placeholder(R.mipmap.default_food_image);
            Glide.with(context).load(item.getCover()).apply(requestOptions).into(cook_image);

            Glide.with(context).load(item.getAvatar()).into(iv_header);
        }
    }

}
