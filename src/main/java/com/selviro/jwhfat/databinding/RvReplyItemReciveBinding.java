/*
 * Wraps an inflated reply-item layout whose root is a LinearLayout and keeps direct references to
 * its three TextViews, so callers read tvContent, tvPublish and tvPublishTime without searching
 * the view tree again. Both inflate overloads end in bind, which does every lookup once. bind
 * either returns an instance with all fields filled or throws. The constructor is private, so bind
 * is the only way to get an instance and no public field is ever null.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class RvReplyItemReciveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishTime;

  private RvReplyItemReciveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvPublish, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPublish = tvPublish;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReplyItemReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReplyItemReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attachment happens below
    // only on request, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.rv_reply_item_recive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReplyItemReciveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still holds the first absent view, checked
    // in the order tv_content, tv_publish, tv_publish_time.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view message.
      return new RvReplyItemReciveBinding((LinearLayout) rootView, tvContent, tvPublish,
          tvPublishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
