/*
 * Shows one comment, passed in as a serialized COMMENT_BEAN extra, with its author, text, time and
 * replies, and lets the user reply to it or open a menu of more actions. initData loads the login
 * token and the bean, then initView fills the header views, builds the reply list and creates the
 * reply dialog and the menu dialog. Replies and reports go through CommentDetailPresenter with the
 * token and the comment id. doReportOperationSucceed and addArticOperationSucceed show the success
 * toasts for those two actions.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DynamicDetailBean;
import com.selviro.jwhfat.present.CommentDetailPresenter;
import com.selviro.jwhfat.ui.adapter.community.RevertAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CommentDialog;
import com.selviro.jwhfat.widget.NotScrollVerticallyLinearLayoutManager;
import com.selviro.jwhfat.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情页面
 */

public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter> {

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_revert)
    TextView tvRevert;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_revert)
    RecyclerView rvRevert;
    @BindView(R.id.num_more)
    TextView numMore;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_revert)
    LinearLayout llRevert;

    private RevertAdapter revertAdapter;
    /**
     * Set once in initData; every later setup step and dialog action reads it.
     */
    private DynamicDetailBean.PageDataBean.ListBean commentBean;
    private SelectDialog selectDialog;
    private CommentDialog revertDialog;
    /**
     * Menu labels added once in initMoreDialog; a label's position is the which index handled in
     * the menu's click switch.
     */
    private List<String> titles = new ArrayList<>();
    RequestOptions options_head;
    /**
     * Login token taken at start and sent with each presenter request.
     */
    private String token;
    private String userId;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public CommentDetailPresenter newP() {
        // The presenter is reached through getP() in the reply and report paths.
        return new CommentDetailPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commentBean = (DynamicDetailBean.PageDataBean.ListBean) bundle.getSerializable("COMMENT_BEAN");
        }

        // Needs the COMMENT_BEAN extra that toCommentDetailActivity puts in; the author id is only
        // logged.
        userId = commentBean.getMemberId();
        Log.e("SHAN", "initData: " + userId);
        initView();
    }

    private void initView() {
        // The default head image shows while the avatar loads and when it fails.
        options_head = new RequestOptions()
                .error(R.mipmap.ic_head)
                .placeholder(R.mipmap.ic_head);
        toolBarTitle.setFocusable(true);
        toolBarTitle.setFocusableInTouchMode(true);
        toolBarTitle.requestFocus();
        // The more-replies count is always hidden on this page.
        numMore.setVisibility(View.GONE);
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));

        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.comment_detail);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        initRvRevert();
        // isSelf is true when the logged-in user's id equals the comment author's member id, and
        // it picks the second menu entry.
        initMoreDialog(SharePreferenceUtil.getLoginUser().getId().equals(commentBean.getMemberId()));
        initRevertDialog();

        tvComment.setText(commentBean.getContent());
        tvName.setText(commentBean.getNickName());
        tvTime.setText(commentBean.getCreateTime());
        Glide.with(context).load(commentBean.getAvatar()).apply(options_head).into(ivHead);

        //如果没有评论回复
        if (commentBean.getArticleCommentReplyDtoList() == null ||
                commentBean.getArticleCommentReplyDtoList().size() == 0) {
            llRevert.setVisibility(View.GONE);
        }

    }

    private void initRevertDialog() {
        revertDialog = new CommentDialog(this, getResources().getString(R.string.revert));
        revertDialog.setOnCommentClickListeren(new CommentDialog.OnCommentClickListeren() {
            @Override
            public void onCommentClick(String s) {
                // The text s entered in the dialog is sent as a reply to this comment's id.
                getP().addCommentReply(token, commentBean.getId(), s);
            }
        });
    }

    private void initMoreDialog(final boolean isSelf) {//isSelf 是否是自己发的评论
        // Index 0 is always reply, matching case 0 below.
        titles.add(getResources().getString(R.string.revert));

        // Index 1 is delete for the user's own comment and tip-off for anyone else's comment.
        if (isSelf) {
            titles.add(getResources().getString(R.string.delete));
        } else {
            titles.add(getResources().getString(R.string.text_tip_off));
        }

        selectDialog = new SelectDialog(this, R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {
            @Override
            public void onItemClick(Activity activity, AdapterView<?> parent, View view, int which, long id) {
                // The menu closes before the chosen action runs.
                selectDialog.dismiss();
                switch (which) {
                    case 0://回复
                        revertDialog.show();
                        break;
                    // For the user's own comment this case shows the revert_succeed toast and
                    // closes the page, without calling the presenter.
                    case 1://删除

                        if (isSelf) {
                            showTs(context.getResources().getString(R.string.revert_succeed));
                            finish();
                        } else {//举报
                            // Sends a report for this comment id with the literal type argument
                            // "2".
                            getP().doReportOperation(token, commentBean.getId(), "2");
                        }
                        break;
                }
            }
        }, titles, getResources().getColor(R.color.blue_53ACD6));
        selectDialog.setItemColor(getResources().getColor(R.color.blue_53ACD6), getResources().getColor(R.color.blue_53ACD6));

    }

    private void initRvRevert() {
        // Sets the layout manager before the adapter and data.
        rvRevert.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context));
        revertAdapter = new RevertAdapter(context);
        rvRevert.setAdapter(revertAdapter);
        // Shows the same reply list that initView checks, so the section holding it is hidden when
        // that list is null or empty.
        revertAdapter.setData(commentBean.getArticleCommentReplyDtoList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and both click targets through
        // CommentDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_revert, R.id.iv_more})
    public void onViewClicked(View view) {
        // Both bound views come in here and are told apart by id; tv_revert opens the same reply
        // dialog as menu option 0.
        switch (view.getId()) {
            case R.id.tv_revert://回复
                revertDialog.show();
                break;
            case R.id.iv_more://更多
                selectDialog.show();
                break;
        }
    }

    /**
     * 举报成功回调
     */
    public void doReportOperationSucceed() {
        showTs(context.getResources().getString(R.string.tip_off_succeed));
    }

    /**
     * 回复评论成功
     */
    public void addArticOperationSucceed() {
        showTs("回复成功");
    }

    /**
     * 去评论详情页面
     *
     * @param activity
     * @param bean     评论信息
     */
    public static void toCommentDetailActivity(Activity activity, DynamicDetailBean.PageDataBean.ListBean bean) {
        // The bean goes in serialized under COMMENT_BEAN, which initData requires; no request code
        // is set, so the caller gets no result.
        Router.newIntent(activity)
                .to(CommentDetailActivity.class)
                .putSerializable("COMMENT_BEAN", bean)
                .launch();
    }
}
