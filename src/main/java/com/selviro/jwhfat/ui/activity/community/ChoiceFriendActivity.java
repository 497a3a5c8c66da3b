/*
 * Lets the user pick friends from a paged, searchable fans-or-follow list and returns the picks to
 * the calling screen. Searches, pull-to-refresh, load-more and onResume all request a page through
 * ChoiceFriendPresenter, sharing the fields token, strSearch, pageNo and pageSize. The presenter
 * reports back through getUserFansListSucceed or getUserFansListFaile. Page 1 replaces the list
 * and later pages append to it. Tapping items updates the colour of the commit button, and
 * pressing commit builds the mention text and id list and finishes with RESULT_OK.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.selviro.jwhfat.bean.FansListBean;
import com.selviro.jwhfat.present.ChoiceFriendPresenter;
import com.selviro.jwhfat.ui.adapter.community.ChoiceFriendAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.List;

public class ChoiceFriendActivity extends BaseActivity<ChoiceFriendPresenter> {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;

    /**
     * token comes from the logged-in user in initData and is sent with every list request.
     */
    private String token, memberId;
    /**
     * strSearch is the current query. Search, refresh, load-more and resume all reuse it, so
     * paging stays on the same query.
     */
    private String strSearch;
    private int pageSize = 10;
    /**
     * pageNo is 1-based. Its value when a response arrives decides whether the list is replaced or
     * appended.
     */
    private int pageNo = 1;
    private ChoiceFriendAdapter choiceFriendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read before initView, so it is already set when any listener or onResume
        // sends a request.
        token = SharePreferenceUtil.getLoginUser().getToken();
        memberId = SharePreferenceUtil.getLoginUser().getId();
        initView();
    }

    @Override
    public ChoiceFriendPresenter newP() {
        return new ChoiceFriendPresenter();
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.choice_friend);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.commit);
        toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
        etSearch.setHint(R.string.hint_choice_friend);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other editor actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strSearch = etSearch.getText().toString().trim();
                    // An empty query only shows a hint. pageNo and the current list are left
                    // unchanged.
                    if (TextUtils.isEmpty(strSearch)) {
                        showTs(context.getString(R.string.hint_scommunity_content));
                    } else {
                        // Resetting to 1 makes the response replace the list instead of appending
                        // to it.
                        pageNo = 1;
                        getP().getUserFansOrFollowList(token, strSearch, pageNo, pageSize);
                    }
                    return true;
                }
                return false;
            }
        });
        initRvFriend();
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo is advanced before the request. getUserFansListFaile steps it back if
                // this page fails.
                pageNo++;
                getP().getUserFansOrFollowList(token, strSearch, pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getP().getUserFansOrFollowList(token, strSearch, pageNo, pageSize);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen resumes. strSearch is still null until the
        // user runs a search.
        pageNo = 1;
        getP().getUserFansOrFollowList(token, strSearch, pageNo, pageSize);
    }

    private void initRvFriend() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        choiceFriendAdapter = new ChoiceFriendAdapter(context);
        rvContent.setAdapter(choiceFriendAdapter);
        choiceFriendAdapter.setRecItemClick(new RecyclerItemCallback<FansListBean.ListBean, ChoiceFriendAdapter.ChoiceFriendHolder>() {
            @Override
            public void onItemClick(int position, FansListBean.ListBean model, int tag, ChoiceFriendAdapter.ChoiceFriendHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // After each tap, all items are rescanned, so the commit button turns blue while
                // at least one friend is chosen and returns to black when none is.
                if (getFiendChoiceState()) {
                    toolBarRight.setTextColor(getResources().getColor(R.color.blue_53ACD6));
                } else {
                    toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
                }
            }
        });
    }

    /**
     * Returns true at the first chosen item in the adapter's data. An empty list returns false.
     */
    private boolean getFiendChoiceState() {
        List<FansListBean.ListBean> listData = choiceFriendAdapter.getDataSource();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).isChoice()) {
                return true;
            }
        }
        return false;
    }

    public void getUserFansListSucceed(FansListBean fansListBean) {
        if (fansListBean != null) {
            // The first page either shows the empty-state layout or replaces the adapter data, and
            // it also ends a pull-to-refresh.
            if (pageNo == 1) {
                refresh.finishRefresh();
                if (fansListBean.getList() == null || fansListBean.getList().size() == 0) {
                    llLoadWrong.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    llLoadWrong.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    choiceFriendAdapter.setData(fansListBean.getList());
                }
                // Load-more is turned off once pageSize * pageNo reaches count. With count 25,
                // page 3 gives 30 >= 25, so it is off. With count 20, page 2 gives exactly 20, so
                // it is off as well.
                if (pageSize * pageNo >= fansListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            } else {
                // Later pages end the load-more animation and append to the existing data.
                refresh.finishLoadmore();
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                choiceFriendAdapter.addData(fansListBean.getList());
                if (pageSize * pageNo >= fansListBean.getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
    }

    /**
     * Failure ends whichever refresh or load-more animation matches the current page and shows the
     * message in the error layout.
     */
    public void getUserFansListFaile(String strMsg) {
        if (pageNo == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadmore();
            // Undoes the increment from onLoadmore so the next load-more retries the same page.
            // For example, if page 3 fails, pageNo goes back to 2 and the next load-more requests
            // 3 again.
            pageNo--;
        }
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(strMsg);
    }

    /**
     * The caller gets the picks in onActivityResult under the given requestCode, using the
     * REMIND_FRIEND and REMIND_FRIEND_IDS extras.
     */
    public static void toChoiceFriendActivity(Activity activity, int requestCode) {
        Router.newIntent(activity)
                .to(ChoiceFriendActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    @OnClick(R.id.tool_bar_right)
    public void onViewClicked() {
        // With nothing chosen, only a hint is shown and the screen stays open.
        if (getFiendChoiceState()) {
            List<FansListBean.ListBean> listData = choiceFriendAdapter.getDataSource();
            String remindStr = null, userIds = null;
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isChoice()) {
                    // The first chosen item starts both strings and later ones are appended. For
                    // example, choosing A with id 5 and then B with id 9 gives userIds "5,9" and
                    // remindStr "@A @B ".
                    if (TextUtils.isEmpty(remindStr)) {
                        userIds = listData.get(i).getUserId();
                        remindStr = "@" + listData.get(i).getFollowNickName() + " ";
                    } else {
                        userIds = userIds + "," + listData.get(i).getUserId();
                        remindStr = remindStr + "@" + listData.get(i).getFollowNickName() + " ";
                    }
                }
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("REMIND_FRIEND", remindStr);
            bundle.putString("REMIND_FRIEND_IDS", userIds);
            intent.putExtras(bundle);
            // RESULT_OK together with the bundle is what the launching screen reads before this
            // activity finishes.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showTs(getResources().getString(R.string.hint_choice_no_friend));
        }
    }
}
