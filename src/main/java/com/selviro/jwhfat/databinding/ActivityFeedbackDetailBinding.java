/*
 * Binds the feedback detail layout to typed fields: a reply input, three feedback images, a reply
 * list, a scroll view, a refresh container and four text views. Callers obtain an instance only
 * through inflate or bind, since the constructor is private; inflate reads the layout resource,
 * optionally adds the root to a parent, then delegates to bind. bind checks eleven ids one after
 * another and returns a binding only when every one resolves, so a partly bound object never
 * exists. The fields are final and cannot be reassigned after construction.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReplyContent;

  /**
   * ivFeedbackPic1 to ivFeedbackPic3 are distinct ids checked separately, so the layout must
   * contain all three image views for bind to succeed.
   */
  @NonNull
  public final ImageView ivFeedbackPic1;

  @NonNull
  public final ImageView ivFeedbackPic2;

  @NonNull
  public final ImageView ivFeedbackPic3;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final NestedScrollView scrollReply;

  @NonNull
  public final SwipeRefreshLayout srflayReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReplyContent, @NonNull ImageView ivFeedbackPic1,
      @NonNull ImageView ivFeedbackPic2, @NonNull ImageView ivFeedbackPic3,
      @NonNull RecyclerView rvReply, @NonNull NestedScrollView scrollReply,
      @NonNull SwipeRefreshLayout srflayReply, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvReplyCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReplyContent = etReplyContent;
    this.ivFeedbackPic1 = ivFeedbackPic1;
    this.ivFeedbackPic2 = ivFeedbackPic2;
    this.ivFeedbackPic3 = ivFeedbackPic3;
    this.rvReply = rvReply;
    this.scrollReply = scrollReply;
    this.srflayReply = srflayReply;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReplyCount = tvReplyCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so addView below performs the attach and bind
    // always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_reply_content;
      // The lookup result is typed by the variable, so a view with this id that is not an EditText
      // throws ClassCastException instead of reaching the missing-view exit.
      EditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etReplyContent == null) {
        break missingId;
      }

      id = R.id.iv_feedback_pic1;
      ImageView ivFeedbackPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackPic1 == null) {
        break missingId;
      }

      id = R.id.iv_feedback_pic2;
      ImageView ivFeedbackPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackPic2 == null) {
        break missingId;
      }

      id = R.id.iv_feedback_pic3;
      ImageView ivFeedbackPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackPic3 == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.scroll_reply;
      NestedScrollView scrollReply = ViewBindings.findChildViewById(rootView, id);
      if (scrollReply == null) {
        break missingId;
      }

      id = R.id.srflay_reply;
      SwipeRefreshLayout srflayReply = ViewBindings.findChildViewById(rootView, id);
      if (srflayReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable once all eleven lookups succeeded; argument order must match the
      // constructor's parameter list, since several share the TextView or ImageView type and a
      // swap would still compile.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, etReplyContent,
          ivFeedbackPic1, ivFeedbackPic2, ivFeedbackPic3, rvReply, scrollReply, srflayReply,
          tvContent, tvDate, tvReplyCount, tvTitle);
    }
    // id is left at the failed lookup, and getResourceName turns it into the package-qualified
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
