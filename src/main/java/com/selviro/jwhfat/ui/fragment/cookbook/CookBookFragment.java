/*
 * Shows one of the current user's cookbook lists, picked by the CookType given to newInstance.
 * Sketches are read from AppCache. Other types are fetched from CookbookListPresenter in pages of
 * 20, with status 2 for REMOVED and 1 otherwise. refreshData starts over from page 1 and runs on
 * every onResume, and the load-more listener asks for the next page. The public success and error
 * methods update the list and the paging state from each response. page, pageSize and cookbookList
 * are shared by all of these paths, and cookbookList is the adapter's own data, so each change to
 * it is followed by notifyDataSetChanged.
 */
package com.selviro.jwhfat.ui.fragment.cookbook;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.selviro.jwhfat.enums.CookType;
import com.selviro.jwhfat.present.CookbookListPresenter;
import com.selviro.jwhfat.ui.activity.cookbook.CookbookDetialActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CreateCookbookSetpOneActivity;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CookBookFragment extends BaseFragment<CookbookListPresenter> {

    @BindView(R.id.srflay_cookbook)
    SwipeRefreshLayout srflayCookbook;
    @BindView(R.id.rv_cookbook)
    RecyclerView rvCookbook;

    private CookbookListAdapter cookbookListAdapter;
    /**
     * Handed to the adapter as its data list, so changes made here show up once the adapter is
     * notified. Click positions index into this list.
     */
    private ArrayList<CookbookEntity.CookbookListEntity.CookbookListItem> cookbookList = new ArrayList<>();

    /**
     * Last page requested, starting at 1. The load-more listener raises it before its request,
     * queryMyCookbookError lowers it again after a failed later page, and refreshData resets it.
     */
    private int page = 1;
    /**
     * Sent with each request, and also used to turn the server's total count into a page count.
     */
    private int pageSize = 20;

    /**
     * Read from the arguments in initData. If it is null, every type check fails, so the list
     * behaves as a server list with status 1.
     */
    private CookType cookType;

    /**
     * Stores the type under the key "type", which initData reads back with getArguments(). The
     * fragment therefore has to be created here and not with the bare constructor.
     */
    public static CookBookFragment newInstance(CookType cookType) {
        CookBookFragment fragment = new CookBookFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", cookType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_published_cook_book;
    }

    @Override
    public void initData(Bundle bundle) {

        cookType = (CookType) this.getArguments().getSerializable("type");


        cookbookListAdapter = new CookbookListAdapter(R.layout.rv_cookbook_list_item, cookbookList);
        // refreshData reads currentUser to fill in the nickname and avatar of local sketches.
        currentUser = initUserInfo();
        View emptyView = View.inflate(this.context, R.layout.empty_view, null);

        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        TextView tvSelect = emptyView.findViewById(R.id.tv_select);

        // Only the PUBLISH list gets its own image and text and a visible create button. Other
        // types keep the empty_view layout's defaults.
        if (cookType == CookType.PUBLISH) {
            ivEmpty.setImageResource(R.mipmap.ic_empty_cookbook);
            tvEmpty.setText(R.string.sp_no_create_menu);
            tvSelect.setText(R.string.sp_create_now);
            tvSelect.setVisibility(View.VISIBLE);
        }

        tvSelect.setOnClickListener(view -> showActivity(CreateCookbookSetpOneActivity.class));
        cookbookListAdapter.setEmptyView(emptyView);
        // A sketch item, which comes from AppCache, is passed whole to the first creation step.
        // Other items open the detail screen by their server id.
        cookbookListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle1 = new Bundle();
            if (cookType == CookType.SKETCH) {
                bundle1.putSerializable("cookbookListItem", cookbookList.get(position));
                showActivityForResult(CreateCookbookSetpOneActivity.class, bundle1);
            } else {
                bundle1.putString("id", cookbookList.get(position).getId());
                showActivityForResult(CookbookDetialActivity.class, bundle1);
            }

        });
        cookbookListAdapter.setEnableLoadMore(true);
        // Asks for the next page with the same status code refreshData uses: 2 for REMOVED, 1
        // otherwise.
        cookbookListAdapter.setOnLoadMoreListener(() -> {
            ++page;
            getP().queryMyCookbook("", cookType == CookType.REMOVED ? 2 : 1, page, pageSize);
        });

        // Fires only for child views registered in convert, which here is the delete icon. A
        // confirmed delete removes a sketch from AppCache at once. Other items are deleted through
        // the presenter, and delMyCookbookSuccess is the method that then reloads the list.
        cookbookListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            new AlertMessageUtils.Builder()
                    .setTitle("")
                    .setMessage(getStr(R.string.sp_delete))
                    .build(CookBookFragment.this.context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                            if (cookType == CookType.SKETCH) {
                                AppCache.deleteCookSketch(cookbookList.get(position).getId());
                                Toasty.showToastOk(R.string.v3_delete_ok);
                                refreshData();
                            } else {
                                getP().delMyCookbook(cookbookList.get(position).getId());
                            }
                        }

                        @Override
                        public void onCancle() {

                        }
                    });

        });

        rvCookbook.setLayoutManager(new LinearLayoutManager(context));
        rvCookbook.setAdapter(cookbookListAdapter);
        srflayCookbook.setOnRefreshListener(() -> {
            refreshData();
        });

    }

    public void refreshData() {
        // Clearing and notifying first keeps the adapter from showing old rows while a server
        // reload is still pending.
        cookbookList.clear();
        cookbookListAdapter.notifyDataSetChanged();
        page = 1;
        if (cookType == CookType.SKETCH) {
            // Sketches are stored locally; only the current user's are shown, newest first
            srflayCookbook.setRefreshing(false);
            // Local sketches arrive as one complete list, so paging is switched off.
            cookbookListAdapter.setEnableLoadMore(false);
            ArrayList<CookbookEntity.CookbookListEntity.CookbookListItem> cookSketch = AppCache.getCookSketch();
            for (CookbookEntity.CookbookListEntity.CookbookListItem item : cookSketch) {
                // Sketches saved under another user id are skipped. The ones kept take the current
                // user's nickname and avatar for display.
                if (item.getUserId().equals(AppCache.getUserId())) {
                    item.setNickName(currentUser.getNickName());
                    item.setAvatar(currentUser.getAvatar());
                    cookbookList.add(item);
                }
            }
            Collections.reverse(cookbookList);
            cookbookListAdapter.notifyDataSetChanged();
            return;
        }


        getP().queryMyCookbook("", cookType == CookType.REMOVED ? 2 : 1, page, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also refreshes the list after the user comes back from the
        // detail or creation screens opened here.
        refreshData();

    }

    /**
     * Only page 1 clears the old rows, so a refresh replaces the list and later pages append to
     * it.
     */
    public void queryMyCookbookSuccess(CookbookEntity.CookbookListEntity cookbookList) {
        srflayCookbook.setRefreshing(false);
        if (page == 1) this.cookbookList.clear();

        // Example with pageSize 20: 0 % 20f is 0, which is not equal to 20, so the divisor is 20.
        // A count of 45 gives 45 / 20 = 2.25, which rounds up to 3 pages.
        int pageNum = (int) Math.ceil((cookbookList.getCount() / (pageSize * 1f == 0 % (pageSize * 1f) ? 1 : (pageSize * 1f))));
        // A count of 0 would give 0 pages. Forcing the value to 1 makes page 1 the last page.
        if (pageNum == 0) pageNum = 1;
        // On page 1 of 3, the load is marked complete with more to come. On page 3 of 3, load-more
        // ends and the adapter stops asking for pages.
        if (page < pageNum) {
            cookbookListAdapter.loadMoreComplete();
        } else {
            cookbookListAdapter.loadMoreEnd();
        }
        this.cookbookList.addAll(cookbookList.getList());
        cookbookListAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the spinner; a failed later page steps the page counter back and marks load-more failed.
     * The list is left as it is.
     */
    public void queryMyCookbookError(String msg) {
        Toasty.showToastError(msg);
        srflayCookbook.setRefreshing(false);
        // The failed page was already counted by the load-more listener. Stepping back makes the
        // next load-more request that same page again. A failed first page needs no change.
        if (page > 1) {
            page--;
            cookbookListAdapter.loadMoreFail();
        }
    }

    public void scrollTop() {
        rvCookbook.smoothScrollToPosition(0);
    }

    /**
     * Only the server path of the delete dialog ends here. Sketches are refreshed directly inside
     * onConfirm.
     */
    public void delMyCookbookSuccess() {
        Toasty.showToastOk(R.string.v3_delete_ok);
        refreshData();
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

            // Registering the delete icon is what sends its taps to the item-child listener set in
            // initData.
            helper.addOnClickListener(R.id.iv_delete_sketch);
            helper.setText(R.id.tv_cook_name, item.getName());
            helper.setText(R.id.tv_cook_date, item.getCreateTime());
            helper.setText(R.id.tv_nikename, item.getNickName());

            ImageView cook_image = helper.getView(R.id.iv_cook_image);
            ImageView iv_header = helper.getView(R.id.iv_header);
            // Covers get corners rounded with radius 20 and show the empty image while loading or
            // on failure. Avatars below load without these options.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20))
                    .error(R.mipmap.ic_empty)
                    .placeholder(R.mipmap.ic_empty);
            // context is the host activity, so the load follows the activity's lifecycle.
            Glide.with(context).load(item.getCover()).apply(requestOptions).into(cook_image);

            Glide.with(context).load(item.getAvatar()).into(iv_header);
        }
    }

}
