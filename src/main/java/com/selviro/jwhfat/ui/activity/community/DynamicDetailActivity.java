/*
 * Shows one community post with its author, text, images, like, collect and follow state, and a
 * paged list of its comments, and lets the user act on them. The post id comes in through the "ID"
 * extra, and every load goes to the presenter as getDynamicDetail with the token, id, pageNo and
 * pageSize. The public ...Succeed and ...Faile methods take results and redraw the screen. Clicks
 * send like, collect, follow, comment, reply, report and delete requests. The shared fields
 * pageNo, type, commentId and imageList tie the click handlers to what the result methods later
 * do.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DynamicDetailBean;
import com.selviro.jwhfat.present.DynamicDetailPresenter;
import com.selviro.jwhfat.ui.activity.mine.DynamicActivity;
import com.selviro.jwhfat.ui.adapter.community.CommentAdapter;
import com.selviro.jwhfat.ui.adapter.community.DynamicImageAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CommentDialog;
import com.selviro.jwhfat.widget.NotScrollVerticallyLinearLayoutManager;
import com.selviro.jwhfat.widget.SelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DynamicDetailActivity extends BaseActivity<DynamicDetailPresenter> {

    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_time_ago)
    TextView tvTimeAgo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_content)
    RoundedImageView imgContent;
    @BindView(R.id.img_dianzan)
    ImageView imgDianzan;
    @BindView(R.id.img_pinglun)
    ImageView imgPinglun;
    @BindView(R.id.img_shoucang)
    ImageView imgShoucang;
    @BindView(R.id.num_comment)
    TextView numComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Bound by a raw resource id instead of an R constant. initView sizes it with
     * setSystemViewHeight and paints it white so it matches the toolbar.
     */
    @BindView(2131297636)
    View viewSystem;

    /**
     * Read only once, in initData, and passed to every presenter call, so a login change while
     * this screen is alive is not picked up.
     */
    private String token;
    /**
     * Post id taken from the "ID" extra that toDynamicDetailActivity puts in. It stays null when
     * the intent has no extras, and it is still sent with each request.
     */
    private String id;

    private CommentAdapter commentAdapter;
    private DynamicImageAdapter dynamicImageAdapter;
    private String userId;

    private CommentDialog commentDialog;
    private SelectDialog selectDialog;
    private CommentDialog revertDialog;
    /**
     * These three flags are set only in getDynamicDetailSucceed from the server's isFollow, isUp
     * and isCollect values. A click sends "0" when the flag is true and "1" when it is false.
     */
    private boolean isAttention = false;
    private boolean isGood = false;
    private boolean isCollect = false;
    /**
     * One-based page of comments. Refresh, onResume, a finished operation and DeleteSucceed reset
     * it to 1, and load-more increments it. getDynamicDetailSucceed uses it to choose between
     * replacing and appending the list and to decide whether load-more stays on.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * The comment that the reply dialog and the tip-off menu act on. Tags 1 and 3 of the comment
     * item click set it before opening either dialog.
     */
    private String commentId;
    /**
     * Target of the tip-off menu, "1" for the post and "2" for a comment. It is read when a menu
     * item is clicked, not when the menu is built, so the click that opens the menu must set it
     * first.
     */
    private String type;
    private String memberId;
    private String articleUserId;
    /**
     * Image URLs for the full-screen preview, rebuilt on every successful load. The grid's
     * positions line up with these indexes because both come from the same split array in the same
     * order.
     */
    List<String> imageList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle bundle = getIntent().getExtras();
        // Without extras the id stays null and the listener and onResume still request with it.
        if (bundle != null) {
            id = bundle.getString("ID");
            Log.e("SHAN", "initData: " + id);
        }
        // Load-more raises pageNo before requesting, so the response is appended. Refresh sets
        // pageNo back to 1, so the response replaces the list.
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo++;
                getP().getDynamicDetail(token, id, pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getP().getDynamicDetail(token, id, pageNo, pageSize);
            }
        });
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on every return to this screen, for example back from
        // CommentDetailActivity. That is why initData makes no request of its own. Counts and
        // comments always restart from page 1 here.
        pageNo = 1;
        getP().getDynamicDetail(token, id, pageNo, pageSize);
    }

    @Override
    public DynamicDetailPresenter newP() {
        return new DynamicDetailPresenter();
    }

    private void initView() {
        toolBarTitle.setFocusable(true);
        toolBarTitle.setFocusableInTouchMode(true);
        toolBarTitle.requestFocus();
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.dynamic_detail);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        // The right toolbar icon opens the same report/delete menu as iv_more.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_more_gray);
        initRvComment();
        initRvPicture();
        initCommentDialog();
    }

    /**
     * Builds two dialogs. One posts a top-level comment on the post id. The other posts a reply to
     * commentId, which the tag 1 item click sets just before revertDialog.show().
     */
    private void initCommentDialog() {
        commentDialog = new CommentDialog(this, getResources().getString(R.string.release));
        commentDialog.setOnCommentClickListeren(new CommentDialog.OnCommentClickListeren() {
            @Override
            public void onCommentClick(String comment) {
                getP().addArticleComment(token, id, comment);
            }
        });
        revertDialog = new CommentDialog(this, getResources().getString(R.string.revert));
        revertDialog.setOnCommentClickListeren(new CommentDialog.OnCommentClickListeren() {
            @Override
            public void onCommentClick(String comment) {
                getP().addCommentReply(token, commentId, comment);
            }
        });
    }


    private void initRvPicture() {
        // Three-column grid used only for posts with two or more images. A single image goes to
        // imgContent instead.
        rvPicture.setLayoutManager(new GridLayoutManager(context, 3));
        dynamicImageAdapter = new DynamicImageAdapter(context);
        rvPicture.setAdapter(dynamicImageAdapter);
        // The tapped grid position becomes the preview's start index. This works because imageList
        // is filled from the same array the adapter was given.
        dynamicImageAdapter.setRecItemClick(new RecyclerItemCallback<String, DynamicImageAdapter.DynamicImageHolder>() {
            @Override
            public void onItemClick(int position, String model, int tag, DynamicImageAdapter.DynamicImageHolder holder) {
                super.onItemClick(position, model, tag, holder);
                ImagePreview
                        .getInstance()
                        .setContext(DynamicDetailActivity.this)

                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)

                        //设置需要显示的图片
                        .setImageList(imageList)

                        .setShowDownButton(true)

                        .setShowOriginButton(true)

                        // 设置保存的路径的文件夹名称
                        .setFolderName("light")

                        // 设置一张大图的时候的缩放级别
                        .setScaleLevel(1, 3, 8)

                        // 设置放大缩小动画时间
                        .setZoomTransitionDuration(500)

                        .start();
            }
        });
    }

    /**
     * Builds a one-item menu. isShelf true means the logged-in user owns the target, so the item
     * is delete, and otherwise it is report. The dialog is rebuilt on every open because both the
     * label and isShelf can change between opens.
     */
    private void initTipOffDialog(final boolean isShelf) {
        List<String> strings = new ArrayList<>();
        if (isShelf) {
            strings.add(getResources().getString(R.string.delete_dynamic));
        } else {
            strings.add(getResources().getString(R.string.tip_off));
        }
        selectDialog = new SelectDialog(this, R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {
            @Override
            public void onItemClick(Activity activity, AdapterView<?> adapterView, View view, int i, long l) {
                selectDialog.dismiss();
                // With isShelf, type "2" deletes the comment in commentId, and type "1" deletes
                // the whole post, after which deleteArticleSucceed closes the screen. Any other
                // type value does nothing.
                if (isShelf) {
                    if ("2".equals(type)) {
                        getP().DeleteArticleComment(token, commentId);
                        showTs(context.getResources().getString(R.string.revert_succeed));
                    } else if ("1".equals(type)) {
                        getP().deleteArticle(token, id);
                    }
                } else {
                    // The report call takes type along with the id, so the same call serves both
                    // comments ("2", commentId) and the post ("1", id).
                    if ("2".equals(type)) {
                        getP().doReportOperation(token, commentId, type);
                    } else if ("1".equals(type)) {
                        getP().doReportOperation(token, id, type);
                    }
                }
            }
        }, strings, getResources().getColor(R.color.black_333333));
        selectDialog.setItemColor(getResources().getColor(R.color.black_333333),
                getResources().getColor(R.color.black_333333));
    }

    private void initRvComment() {
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mData.add("");
        }
        rvComment.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context));
        commentAdapter = new CommentAdapter(context);
        rvComment.setAdapter(commentAdapter);
        // Sets type to "2" before checking the tag, so a menu opened from a comment row acts on
        // that comment. The tag tells which part of the row was tapped: 0 and 2 open the comment
        // detail, 1 opens the reply dialog and 3 opens the menu.
        commentAdapter.setRecItemClick(new RecyclerItemCallback<DynamicDetailBean.PageDataBean.ListBean, CommentAdapter.ExamHolder>() {
            @Override
            public void onItemClick(int position, DynamicDetailBean.PageDataBean.ListBean model, int tag, CommentAdapter.ExamHolder holder) {
                super.onItemClick(position, model, tag, holder);
                type = "2";
                switch (tag) {
                    case 0:
                        CommentDetailActivity.toCommentDetailActivity(DynamicDetailActivity.this, model);
                        break;
                    case 1:
                        commentId = model.getId();
                        revertDialog.show();
                        break;
                    case 2:
                        CommentDetailActivity.toCommentDetailActivity(DynamicDetailActivity.this, model);
                        break;
                    case 3:
                        commentId = model.getId();
                        // Compares the comment author's member id with the logged-in user's id.
                        // The author of the comment gets delete, and anyone else gets report.
                        initTipOffDialog(model.getMemberId().equals(SharePreferenceUtil.getLoginUser().getId()));
                        selectDialog.show();
                        break;
                }
            }
        });
    }

    /**
     * Launches this screen with the post id under the "ID" key that initData reads.
     */
    public static void toDynamicDetailActivity(Activity context, String id) {
        Router.newIntent(context)
                .to(DynamicDetailActivity.class)
                .putString("ID", id)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Each response carries both the post and one page of comments, so the header, counts and
     * images are redrawn on every page, load-more included. A null bean changes nothing on screen.
     */
    public void getDynamicDetailSucceed(DynamicDetailBean dynamicDetailBean) {
        if (dynamicDetailBean != null) {
            llLoadWrong.setVisibility(View.GONE);
            DynamicDetailBean.ArticleDtoBean articleDto = dynamicDetailBean.getArticleDto();
            if (dynamicDetailBean.getPageData() != null && dynamicDetailBean.getPageData().getList() != null && dynamicDetailBean.getPageData().getCount() != 0) {
                userId = dynamicDetailBean.getPageData().getList().get(0).getId();
                Log.e("SHAN", "getDynamicDetailSucceed: " + userId);
            }
            if (articleDto != null) {
                memberId = articleDto.getMemberId();
                // Both fields get the post author's member id. memberId opens the profile, and
                // articleUserId is used for follow and for the ownership check in the menu.
                articleUserId = articleDto.getMemberId();
                tvContent.setText(articleDto.getContent());
                tvTimeAgo.setText(articleDto.getCreateTime());
                tvUsername.setText(articleDto.getNickName());
                tvDianzan.setText("" + articleDto.getUpNum());
                tvPinglun.setText("" + articleDto.getCommentNum());
                tvShoucang.setText("" + articleDto.getCollectNum());
                // Built as the total1 string, then the comment count, then the total_comment
                // string.
                numComment.setText(context.getResources().getString(R.string.total1) + articleDto.getCommentNum() + context.getResources().getString(R.string.total_comment));
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.ic_head)
                        .placeholder(R.mipmap.ic_head);
                Glide.with(context).load(articleDto.getAvatar()).apply(options).into(imgHead);
                String url = articleDto.getImage();
                RequestOptions options1 = new RequestOptions()
                        .error(R.mipmap.ic_error)
                        .placeholder(R.mipmap.ic_error);
                // Cleared before refilling so repeated loads, including load-more pages that
                // resend the post, don't duplicate URLs.
                imageList.clear();
                if (!TextUtils.isEmpty(url)) {
                    // The image field is a comma-separated list. "a.jpg,b.jpg" splits into two, so
                    // the grid shows both and imgContent is hidden. String.split drops trailing
                    // empty strings, so "a.jpg," gives a one-element array and takes the
                    // single-image branch.
                    if (url.contains(",")) {
                        String[] imgUrlArray = url.split(",");
                        if (imgUrlArray.length > 1) {
                            dynamicImageAdapter.setData(Arrays.asList(imgUrlArray));
                            imgContent.setVisibility(View.GONE);
                            for (int i = 0; i < imgUrlArray.length; i++) {
                                imageList.add(imgUrlArray[i]);
                            }
                        } else {
                            imgContent.setVisibility(View.VISIBLE);
                            imageList.add(imgUrlArray[0]);
                            Glide.with(context).load(url).apply(options1).into(imgContent);
                        }
                    } else {
                        imgContent.setVisibility(View.VISIBLE);
                        imageList.add(url);
                        Glide.with(context).load(url).apply(options1).into(imgContent);
                    }
                } else {
                    // No image at all shows the error drawable, and imageList stays empty, so
                    // tapping imgContent does nothing.
                    imgContent.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.ic_error).apply(options1).into(imgContent);
                }
                // isUp 0 means not liked, with a gray icon and count. Any other value counts as
                // liked, with a blue count.
                if (articleDto.getIsUp() == 0) {
                    isGood = false;
                    imgDianzan.setImageResource(R.mipmap.dianzan);
                    tvDianzan.setTextColor(context.getResources().getColor(R.color.gray_808080));
                } else {
                    isGood = true;
                    imgDianzan.setImageResource(R.mipmap.dianzan_in);
                    tvDianzan.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
                }
                if (articleDto.getIsCollect() == 0) {
                    isCollect = false;
                    imgShoucang.setImageResource(R.mipmap.shoucang);
                    tvShoucang.setTextColor(context.getResources().getColor(R.color.gray_808080));
                } else {
                    isCollect = true;
                    imgShoucang.setImageResource(R.mipmap.collect_in);
                    tvShoucang.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
                }
                // isFollow 0 shows the blue add-focus button, and any other value shows the gray
                // already-following style.
                if (articleDto.getIsFollow() == 0) {
                    isAttention = false;
                    tvAttention.setText(R.string.addFocus);
                    tvAttention.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_shadow_round));
                    tvAttention.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    isAttention = true;
                    tvAttention.setText(R.string.isFocus);
                    tvAttention.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_round));
                    tvAttention.setTextColor(context.getResources().getColor(R.color.black_808080));
                }
            }
            if (dynamicDetailBean.getPageData() != null && dynamicDetailBean.getPageData().getList() != null) {
                List<DynamicDetailBean.PageDataBean.ListBean> listBeans = dynamicDetailBean.getPageData().getList();
                // Page 1 replaces the adapter data and ends the refresh animation. A later page is
                // appended and ends the load-more animation.
                if (pageNo == 1) {
                    refresh.finishRefresh();
                    commentAdapter.setData(listBeans);
                } else {
                    refresh.finishLoadmore();
                    commentAdapter.addData(listBeans);
                }
                // Load-more stays on while pageSize * pageNo is below count. With count 25 and
                // pageSize 10, page 2 gives 20 and stays on, and page 3 gives 30 and turns it off.
                // With count 20, page 2 gives 20, which reaches it, so load-more turns off.
                if (pageSize * pageNo >= dynamicDetailBean.getPageData().getCount()) {
                    refresh.setEnableLoadmore(false);
                } else {
                    refresh.setEnableLoadmore(true);
                }
            }
        }
    }

    /**
     * Ends both animations because either a refresh or a load-more may be pending. It shows the
     * error panel with the message and leaves the header and comments as they were.
     */
    public void getDynamicDetailFaile(String errorMsg) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(errorMsg);
    }

    /**
     * Re-enables the toggles that onViewClicked disabled, then reloads page 1. The flags and
     * counts only change through that reload, so they always come from the server.
     */
    public void addArticOperationSucceed() {
        tvAttention.setClickable(true);
        imgDianzan.setClickable(true);
        tvDianzan.setClickable(true);
        imgShoucang.setClickable(true);
        tvShoucang.setClickable(true);
        pageNo = 1;
        getP().getDynamicDetail(token, id, pageNo, pageSize);
    }

    /**
     * Only re-enables the toggles. The flags stay as they were, so the next tap sends the same
     * request again.
     */
    public void addArticOperationFaile() {
        tvAttention.setClickable(true);
        imgDianzan.setClickable(true);
        tvDianzan.setClickable(true);
        imgShoucang.setClickable(true);
        tvShoucang.setClickable(true);

    }

    public void doReportOperationSucceed() {
        showTs(context.getResources().getString(R.string.tip_off_succeed));
    }

    /**
     * The post is gone, so the detail screen closes after the toast.
     */
    public void deleteArticleSucceed() {
        showTs(context.getResources().getString(R.string.delete_dynamic_succeed));
        finish();
    }

    /**
     * Loads the URL as a Bitmap through Glide and only logs its width and height. The method
     * returns before the load finishes, and the sizes arrive later in onResourceReady.
     */
    public void getImgWH(String imgUrl) throws Exception{
        Glide.with(this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int bitmapWidth = resource.getWidth();
                int bitmapHeight = resource.getHeight();
                double bitmapWidth1 = (double) bitmapWidth;
                double bitmapHeight1 = (double) bitmapHeight;
                Log.e("SHAN", "图片宽度" + bitmapWidth1);
                Log.e("SHAN", "图片高度" + bitmapHeight1);
            }
        });
    }

    /**
     * Each icon and its label share the same handling. The buttons stay disabled until
     * addArticOperationSucceed or addArticOperationFaile turns them back on, so a pending request
     * can't be sent twice.
     */
    @OnClick({R.id.img_head, R.id.img_dianzan, R.id.img_pinglun, R.id.img_shoucang,
            R.id.iv_more, R.id.iv_right, R.id.tv_attention, R.id.tv_dianzan, R.id.tv_pinglun,
            R.id.tv_shoucang, R.id.img_content, R.id.tv_username})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                tvAttention.setClickable(false);
                // Sends "0" to unfollow when already following and "1" to follow, using the author
                // id from the last load.
                if (isAttention) {
                    getP().doAttentionOperation(token, articleUserId, "0");
                } else {
                    getP().doAttentionOperation(token, articleUserId, "1");
                }
                break;
            case R.id.img_head:
                // 个人详情
                DynamicActivity.toDynamicActivity(this, memberId, "detail");
                break;
            case R.id.tv_username:
                // 个人详情
                DynamicActivity.toDynamicActivity(this, memberId, "detail");
                break;
            case R.id.img_dianzan:
                // The icon and the label are disabled together, so tapping either one can't start
                // a second like request.
                imgDianzan.setClickable(false);
                tvDianzan.setClickable(false);
                if (isGood) {
                    getP().doGoodOperation(token, id, "0");
                } else {
                    getP().doGoodOperation(token, id, "1");
                }
                break;
            case R.id.tv_dianzan:
                imgDianzan.setClickable(false);
                tvDianzan.setClickable(false);
                if (isGood) {
                    getP().doGoodOperation(token, id, "0");
                } else {
                    getP().doGoodOperation(token, id, "1");
                }
                break;
            case R.id.img_pinglun:
                commentDialog.show();
                break;
            case R.id.tv_pinglun:
                commentDialog.show();
                break;
            // Works the same way as like: both views are disabled, and "0" removes the collect
            // while "1" adds it.
            case R.id.img_shoucang:
                imgShoucang.setClickable(false);
                tvShoucang.setClickable(false);
                if (isCollect) {
                    getP().doCollectOperation(token, id, "0");
                } else {
                    getP().doCollectOperation(token, id, "1");
                }
                break;
            case R.id.tv_shoucang:
                imgShoucang.setClickable(false);
                tvShoucang.setClickable(false);
                if (isCollect) {
                    getP().doCollectOperation(token, id, "0");
                } else {
                    getP().doCollectOperation(token, id, "1");
                }
                break;
            case R.id.iv_more:
                // 举报详情
                type = "1";
                // articleUserId is only set in getDynamicDetailSucceed, so until an article
                // response with an article part arrives the menu offers report.
                initTipOffDialog(TextUtils.equals(articleUserId, SharePreferenceUtil.getLoginUser().getId()));
                selectDialog.show();
                break;
            case R.id.iv_right:
                // 举报详情
                type = "1";
                initTipOffDialog(TextUtils.equals(articleUserId, SharePreferenceUtil.getLoginUser().getId()));
                selectDialog.show();
                break;
            case R.id.img_content:
                // Nothing to preview when the post had no image. Otherwise the preview starts at
                // index 0, since imgContent only shows a lone image.
                if (imageList.isEmpty()) {
                    break;
                }
                ImagePreview
                        .getInstance()
                        .setContext(DynamicDetailActivity.this)

                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(0)

                        //设置需要显示的图片
                        .setImageList(imageList)

                        .setShowDownButton(true)

                        .setShowOriginButton(true)

                        // 设置保存的路径的文件夹名称
                        .setFolderName("light")

                        // 设置一张大图的时候的缩放级别
                        .setScaleLevel(1, 3, 8)

                        // 设置放大缩小动画时间
                        .setZoomTransitionDuration(500)

                        .start();
                break;
        }
    }

    /**
     * Reloads from page 1 after a deletion.
     */
    public void DeleteSucceed() {
        // Setting pageNo to 1 makes getDynamicDetailSucceed replace the comment list instead of
        // appending to it.
        pageNo = 1;
        getP().getDynamicDetail(token, id, pageNo, pageSize);
    }
}
