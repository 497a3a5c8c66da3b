/*
 * Shows one feedback thread by its id and lets the user reply to it or mark the issue solved or
 * not solved. The thread shows a title, the text, a date, up to three thumbnails and a chat-style
 * list of replies. initData reads the id and asks FeedbackDetailPresenter for the detail.
 * queryDetailBySuccess then rebuilds the image list, the reply rows and a new ReplyAdapter from
 * scratch. Pull-to-refresh, addFeedBackReplySuccess and setCloseStatusSuccess each call
 * queryDetailById again with the same feedbackId, so the screen is redrawn from a newly loaded
 * detail.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leaf.library.StatusBarUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FeedbackDetailEntity;
import com.selviro.jwhfat.present.FeedbackDetailPresenter;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.GlideEngine;
import com.selviro.jwhfat.utils.RequestOptionUtils;
import com.selviro.jwhfat.utils.TextEmojiChangeListener;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackDetailActivity extends BaseActivity<FeedbackDetailPresenter> {
    @BindView(R.id.rv_reply)
    RecyclerView rvReply;
    @BindView(R.id.tv_title)
    TextView tvFeedbackTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_feedback_pic3)
    ImageView ivPic3;
    @BindView(R.id.iv_feedback_pic2)
    ImageView ivPic2;
    @BindView(R.id.iv_feedback_pic1)
    ImageView ivPic1;
    @BindView(R.id.tv_reply_count)
    TextView tvReplyCount;
    @BindView(R.id.et_reply_content)
    EditText etReplyContent;
    @BindView(R.id.scroll_reply)
    NestedScrollView scrollReply;
    @BindView(R.id.srflay_reply)
    SwipeRefreshLayout srflayReply;

    /**
     * Id read from the "id" intent extra; every presenter call on this screen passes it.
     */
    private String feedbackId;
    /**
     * Preview list for PictureSelector, holding every image URL of the current detail, including
     * any past the third that has no thumbnail; cleared and refilled on each detail load.
     */
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Rows shown by replyAdapter; cleared and refilled on each detail load so repeated loads don't
     * pile up rows.
     */
    private ArrayList<FeedbackDetailEntity.QtBackReplyListDTO> replyItems = new ArrayList<>();
    private ReplyAdapter replyAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            // A missing key gives an empty id rather than null.
            feedbackId = extrasData.getString("id", "");
        }
        // Passing true makes queryDetailBySuccess scroll to the newest reply once the detail
        // arrives.
        getP().queryDetailById(feedbackId, true);
        getP().setFeedBackStatus(feedbackId);
        etReplyContent.addTextChangedListener(new TextEmojiChangeListener(context));
        scrollReply.post(() -> scrollReply.fullScroll(View.FOCUS_DOWN));
        // Pull-to-refresh reloads with false, so the list keeps its scroll position; the spinner
        // is stopped at the top of queryDetailBySuccess.
        srflayReply.setOnRefreshListener(() -> {
            getP().queryDetailById(feedbackId, false);
        });
        etReplyContent.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Fires on the keyboard's Send action or on an Enter key-down. All spaces are removed, not
        // just the outer ones, and the result is written back, so "a b " is sent as "ab". Text
        // that ends up empty shows an error and returns false, leaving the key unconsumed. Kind 0
        // marks a typed reply, against 1 for the canned solved/not-solved replies.
        etReplyContent.setOnEditorActionListener((view, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND || ((event!=null)&&(KeyEvent.KEYCODE_ENTER == event.getKeyCode()&& KeyEvent.ACTION_DOWN ==event.getAction()))){
                String str = etReplyContent.getText().toString();
                str = str.replaceAll(" ", "");
                etReplyContent.setText(str);
                if (str.isEmpty()) {
                    Toasty.showToastError(getStr(R.string.v3_input_reply_content));
                    return false;
                }
                getP().addFeedBackReply(feedbackId, str, 0);
                handled = true;
            }
            return handled;
        });
    }

    @OnClick({R.id.iv_feedback_pic1, R.id.iv_feedback_pic2, R.id.iv_feedback_pic3})
    public void onClick(View view) {
        // Maps the tapped thumbnail to its index in localMediaList; any view other than the first
        // two falls to index 2, the third picture.
        int position;
        if (view.getId() == R.id.iv_feedback_pic1) {
            position = 0;
        } else if (view.getId() == R.id.iv_feedback_pic2) {
            position = 1;
        } else {
            position = 2;
        }
        // Opens the full-screen preview at that index over all loaded URLs, with the download
        // button hidden.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isHidePreviewDownload(true)
                .startActivityPreview(position, false, localMediaList);
    }

    /**
     * Clears the input, hides the keyboard and reloads with true so the new reply appears and the
     * list scrolls down to it.
     */
    public void addFeedBackReplySuccess() {
        etReplyContent.setText("");
        hideInputKeyboard(etReplyContent);
        getP().queryDetailById(feedbackId, true);
    }



    /**
     * Redraws the whole screen from a loaded detail; isShowProgress only decides here whether to
     * scroll to the bottom at the end.
     */
    public void queryDetailBySuccess(FeedbackDetailEntity entity, Boolean isShowProgress) {
        srflayReply.setRefreshing(false);
        replyItems.clear();
        localMediaList.clear();
        String title = entity.getTitle();
        // A blank title falls back to the display name of the feedback type.
        if (title.isEmpty()) {
            title = Constants.getQaTypeName(entity.getType(), context);
        }
        tvFeedbackTitle.setText(title);
        tvContent.setText(entity.getContent());
        tvDate.setText(entity.getCreateTime());
        List<String> imageUrls = new ArrayList<>();
        String feekBackImage = entity.getFeekBackImage();
        // The image field is a comma-separated URL list, so "u1,u2,u3" gives three URLs; null or
        // empty gives none.
        if (!TextUtils.isEmpty(feekBackImage)) {
            if (feekBackImage.contains(",")) {
                String[] split = feekBackImage.split(",");
                imageUrls.addAll(Arrays.asList(split));
            } else {
                imageUrls.add(feekBackImage);
            }
        }
        for (String imageUrl : imageUrls) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imageUrl);
            localMediaList.add(localMedia);
        }
        // Only the first three URLs get thumbnails, each loaded with the rounded option of radius
        // 30; any later ones can be reached only by paging through the preview.
        for (int i = 0; i < imageUrls.size(); i++) {
            switch (i) {
                case 0:
                    Glide.with(context).applyDefaultRequestOptions(RequestOptionUtils.getRoundOption(30)).load(imageUrls.get(i)).into(ivPic1);
                    ivPic1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    Glide.with(context).applyDefaultRequestOptions(RequestOptionUtils.getRoundOption(30)).load(imageUrls.get(i)).into(ivPic2);
                    ivPic2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    Glide.with(context).applyDefaultRequestOptions(RequestOptionUtils.getRoundOption(30)).load(imageUrls.get(i)).into(ivPic3);
                    ivPic3.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Without a reply list the method stops here, so the reply count, the adapter and the
        // final scroll are left as they were.
        if (entity.getQtBackReplyList() == null) {
            return;
        }
        // The count is taken before the question row is added, so three replies read "(3)" even
        // when four rows are shown.
        tvReplyCount.setText(getStr(R.string.revert) + "(" + entity.getQtBackReplyList().size() + ")");
        rvReply.setLayoutManager(new LinearLayoutManager(context));
        // Received replies get row type 0 and sent ones type 1, matching the layouts registered in
        // ReplyAdapter.
        for (FeedbackDetailEntity.QtBackReplyListDTO replyListDTO : entity.getQtBackReplyList()) {
            if (replyListDTO.isRecived()) {
                replyListDTO.setItemType(0);
            } else {
                replyListDTO.setItemType(1);
            }
            replyItems.add(replyListDTO);
        }
        // Appends an empty type 2 row, the solved/not-solved prompt, after all replies.
        if (entity.isShowQuestion()) {
            FeedbackDetailEntity.QtBackReplyListDTO item = new FeedbackDetailEntity.QtBackReplyListDTO();
            item.setItemType(2);
            replyItems.add(item);
        }
        replyAdapter = new ReplyAdapter(replyItems);
        rvReply.setAdapter(replyAdapter);
        // Only the two prompt buttons are registered as child clicks. Solved sends close status 2
        // with the solved text. Not solved keeps status 1 and sends the not-solved text. Both post
        // that text as a reply of kind 1.
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int status = 1;
            String text = getStr(R.string.v3_problem_solved);
            switch (view.getId()) {
                case R.id.ll_solved:
                    status = 2;
                    break;
                case R.id.ll_not_solved:
                    text = getStr(R.string.v3_problem_not_solved);
                    break;
            }

            getP().setCloseStatus(feedbackId, status);
            getP().addFeedBackReply(feedbackId, text, 1);
        });
        if (isShowProgress) {
            scrollReply.post(() -> scrollReply.fullScroll(View.FOCUS_DOWN));
        }
    }




    /**
     * Picks a layout per row type: 0 for received, 1 for sent, 2 for the prompt. Types 0 and 1
     * fill the text and time; type 2 only registers the two button clicks handled in
     * queryDetailBySuccess.
     */
    public class ReplyAdapter extends BaseMultiItemQuickAdapter<FeedbackDetailEntity.QtBackReplyListDTO, BaseViewHolder> {
        public ReplyAdapter(@Nullable List<FeedbackDetailEntity.QtBackReplyListDTO> data) {
            super(data);
            addItemType(0, R.layout.rv_reply_item_recive);
            addItemType(1, R.layout.rv_reply_item_send);
            addItemType(2, R.layout.rv_reply_item_center);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackDetailEntity.QtBackReplyListDTO replyListDTO) {
            if (helper.getItemViewType() <= 1){
                helper.setText(R.id.tv_content, replyListDTO.getReplyContent());
                // The current year is passed as a string to build the shown time.
                helper.setText(R.id.tv_publish_time, replyListDTO.getCreateDateAndTime(DateUtils.getYear() + ""));
            }else{
                helper.addOnClickListener(R.id.ll_not_solved);
                helper.addOnClickListener(R.id.ll_solved);
            }
        }
    }

    /**
     * After the close status is set, reloads with true so the list is rebuilt and scrolled to the
     * bottom.
     */
    public void setCloseStatusSuccess() {
        getP().queryDetailById(feedbackId, true);
    }

    @Override
    public FeedbackDetailPresenter newP() {
        return new FeedbackDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }
}
