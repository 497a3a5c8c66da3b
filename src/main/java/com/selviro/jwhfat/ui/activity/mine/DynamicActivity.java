/*
 * Shows a paged list of posts, either for the member passed in the launch extras (type "detail")
 * or for the logged-in user, with post, follow and fan counts, avatar and name above it.
 * toDynamicActivity puts memberId and type into the launch extras, and onCreate reads them back.
 * onResume, pull-to-refresh, load-more and a successful delete each reset or advance articlePage
 * and then ask the presenter for that page. getMyDynamicSuc renders a page: page 1 replaces the
 * adapter data and later pages append, so articlePage must still hold the requested page when that
 * method runs. Item taps are dispatched by tag to detail, like, collect or a delete dialog, and
 * canZan and canCollect allow one like and one collect request in flight at a time.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MyDynamicBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.enums.CommunityType;
import com.selviro.jwhfat.present.MyDynamicPresenter;
import com.selviro.jwhfat.ui.activity.community.DynamicDetailActivity;
import com.selviro.jwhfat.ui.adapter.mine.DynamicAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;

public class DynamicActivity extends BaseActivity<MyDynamicPresenter> {


    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_system)
    View viewSystem;

    Unbinder unbinder;

    /**
     * memberId names whose posts to load when type is "detail"; any other type, including null
     * when no extras came, loads the logged-in user's own posts.
     */
    String memberId, type;
    /**
     * Each flag is cleared when its like or collect request goes out and is restored by
     * addArticOperationSucceed or addArticOperationFaile, so taps on that action are ignored until
     * one of them runs; either callback restores both flags.
     */
    private boolean canCollect = true;
    private boolean canZan = true;

    /**
     * pageSize and articlePage together also decide in getMyDynamicSuc whether load-more stays
     * enabled.
     */
    private int pageSize = 10;
    private int articlePage = 1;

    CommunityType communityType;
    /**
     * Refreshed from the stored login user on every onResume; if nobody is logged in it keeps its
     * last value, null at first.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Without extras both fields stay null, which selects the own-posts branch everywhere type
        // is tested.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            memberId = b.getString("memberId");
            type = b.getString("TYPE");
            Log.e("SHAN", "initData: " + memberId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (SharePreferenceUtil.getLoginUser() != null) {
            token = SharePreferenceUtil.getLoginUser().getToken();
        }


        // Resuming always reloads from the first page, so the list is rebuilt each time the screen
        // comes back to the front.
        articlePage = 1;

        if ("detail".equals(type)) {
            getP().GetUserDynamic(token, memberId, articlePage, pageSize);
        } else {
            // Only the own-posts path also requests user info; on the "detail" path the header is
            // filled only from the post list in getMyDynamicSuc.
            getP().GetMyDynamic(token, articlePage, pageSize);
            //获取用户信息
            getP().GetUserInfo(token);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The stock head icon serves as both placeholder and error image for every avatar load on
        // this screen.
        options = new RequestOptions()
                .error(R.mipmap.ic_head)
                .placeholder(R.mipmap.ic_head);

        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.blue_53ACD6));

        initRvContent();
        //刷新
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is made, and that is what makes
                // getMyDynamicSuc take its append branch.
                articlePage++;
                if ("detail".equals(type)) {
                    getP().GetUserDynamic(token, memberId, articlePage, pageSize);
                } else {
                    getP().GetMyDynamic(token, articlePage, pageSize);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                articlePage = 1;

                if ("detail".equals(type)) {
                    getP().GetUserDynamic(token, memberId, articlePage, pageSize);
                } else {
                    getP().GetMyDynamic(token, articlePage, pageSize);
                }
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("SHAN", "onKeyDown: 我点击了返回");
        }

        return super.onKeyDown(keyCode, event);
    }

    public void deleteArticleSucceed() {

        showTs(context.getResources().getString(R.string.delete_dynamic_succeed));
        // After a delete the list is reloaded from page 1, so the removed post disappears and the
        // counts are read again.
        articlePage = 1;
        Log.e("SHAN", "deleteArticleSucceed: 我删除了这条文章");
        if ("detail".equals(type)) {
            getP().GetUserDynamic(token, memberId, articlePage, pageSize);
        } else {
            getP().GetMyDynamic(token, articlePage, pageSize);
        }

    }

    private SelectDialog selectDialog;

    /**
     * isShelf is true only when the logged-in user wrote the post; otherwise the option list is
     * empty and the dialog offers nothing to pick.
     */
    private void initTipOffDeleteDialog(boolean isShelf, String articleId) {
        List<String> list = new ArrayList<>();
        if (isShelf) {   //自己删自己


            list.add(getResources().getString(R.string.delete_dynamic));
        }
        selectDialog = new SelectDialog(context, R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {
            @Override
            public void onItemClick(Activity activity, AdapterView<?> parent, View view, int position, long id) {
                selectDialog.dismiss();
                if (isShelf) {
                    getP().deleteArticle(token, articleId);
                }
            }
        }, list, getResources().getColor(R.color.black_333333));

        selectDialog.setItemColor(getResources().getColor(R.color.black_333333), getResources().getColor(R.color.black_333333));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {

        finish();
    }

    DynamicAdapter mAdapter;

    private void initRvContent() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new DynamicAdapter(context);
        rvContent.setAdapter(mAdapter);

        mAdapter.setRecItemClick(new RecyclerItemCallback<MyDynamicBean.AticlePageDataBean.ListBean, DynamicAdapter.DynamicViewHolder>() {
            @Override
            public void onItemClick(int position, MyDynamicBean.AticlePageDataBean.ListBean model, int tag, DynamicAdapter.DynamicViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Tags: 0 opens the post's detail, 1 toggles like, 2 toggles collect, 3 opens the
                // delete dialog; any other tag is ignored.
                switch (tag) {
                    case 0:
                        DynamicDetailActivity.toDynamicDetailActivity(context, model.getId());
                        break;
                    case 1:

                        if (canZan) {
                            canZan = false;
                            Log.e("SHAN", "onItemClick: " + model.getId());
                            // The state sent is the opposite of the current one: isUp "1" sends
                            // "0", and anything else, null included, sends "1"; collect below
                            // works the same way.
                            if ("1".equals(model.getIsUp())) {
                                getP().doGoodOperation(token, model.getId(), "0");
                            } else {

                                getP().doGoodOperation(token, model.getId(), "1");
                            }
                        }
                        break;
                    case 2:
                        if (canCollect) {
                            canCollect = false;

                            if ("1".equals(model.getIsCollect())) {
                                getP().doCollectOperation(token, model.getId(), "0");
                            } else {

                                getP().doCollectOperation(token, model.getId(), "1");
                            }
                        }
                        break;
                    case 3:
                        // The dialog is rebuilt on every tap, so its delete option and post id
                        // match the tapped item.
                        initTipOffDeleteDialog(SharePreferenceUtil.getLoginUser() != null && SharePreferenceUtil.getLoginUser().getId().equals(model.getMemberId()), model.getId());
                        selectDialog.show();
                        break;

                }
            }
        });

    }

    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_dynamic_num)
    TextView tvDynamicNum;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.img_back)
    ImageView imgBack;
    RequestOptions options;

    public void getMyDynamicSuc(MyDynamicBean datas) {
        Log.e("SHAN", "getMyDynamicSuc: 拿到动态信息");

        // With no data or no page data the method returns before touching any view.
        if (datas == null || datas.getAticlePageData() == null) {
            return;
        }

        tvDynamicNum.setText(datas.getArticleNum() + "");
        tvFansNum.setText(datas.getFansNum() + "");
        tvFocusNum.setText(datas.getFollowNum() + "");

        Glide.with(context).load(datas.getAvatar()).apply(options).into(imgHead);

        // The name shown is the first post's nickname, so an empty page leaves the name as it was.
        if (datas.getAticlePageData().getList() != null && datas.getAticlePageData().getList().size() > 0) {
            tvUsername.setText(datas.getAticlePageData().getList().get(0).getNickName());
        }

        // Page 1 replaces the adapter contents; any later page appends.
        if (articlePage == 1) {
            refresh.finishRefresh();
            // An empty first page swaps the list for the error layout.
            if (datas.getAticlePageData().getList() == null || datas.getAticlePageData().getList().size() == 0) {
                llLoadWrong.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
            } else {
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);

                mAdapter.setData(datas.getAticlePageData().getList());
            }

            // Load-more stops once the requested pages cover the total. With pageSize 10, page 3
            // and count 25, 30 >= 25 disables it; with count 30 it is disabled as well.
            if (pageSize * articlePage >= (datas.getAticlePageData().getCount())) {
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(true);
            }

        } else {
            // A later page always shows the list, even when it adds nothing.
            refresh.finishLoadmore();
            llLoadWrong.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);

            mAdapter.addData(datas.getAticlePageData().getList());
            // For example, with pageSize 10 on page 2 and count 25, 20 < 25 keeps load-more
            // enabled so page 3 can be requested.
            if (pageSize * articlePage >= (datas.getAticlePageData().getCount())) {
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(true);
            }
        }

    }

    public void getUserSucceed(UserInfoBean datas) {
        Glide.with(context).load(datas.getAvatar()).apply(options).into(imgHead);
        tvUsername.setText(datas.getNickName());
    }

    /**
     * 点赞收藏的
     */
    public void addArticOperationSucceed() {
        // Success and failure both reopen both actions, so after either callback like and collect
        // accept taps again.
        canZan = true;
        canCollect = true;
    }

    public void addArticOperationFaile() {
        canCollect = true;
        canZan = true;
    }

    @Override
    public MyDynamicPresenter newP() {
        return new MyDynamicPresenter();
    }


    /**
     * The extra keys must match the ones read in onCreate; pass "detail" as type to show
     * memberId's posts.
     */
    public static void toDynamicActivity(Activity context, String memberId, String type) {

        Router.newIntent(context).to(DynamicActivity.class).putString("memberId", memberId).putString("TYPE", type).launch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
