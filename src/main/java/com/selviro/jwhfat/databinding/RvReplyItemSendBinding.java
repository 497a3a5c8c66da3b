/*
 * Binds the sent-reply item layout, a LinearLayout root, and holds its content and publish-time
 * TextViews as non-null public fields. The inflate overloads create the view tree and hand it to
 * bind, which looks up both children once. bind then builds the instance through the private
 * constructor or throws if a child is absent. Unlike the received-reply binding, this layout has
 * no tv_publish view.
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

public final class RvReplyItemSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublishTime;

  private RvReplyItemSendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReplyItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReplyItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because of the false argument; the manual addView below runs
    // only for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_reply_item_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReplyItemSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_content is checked before tv_publish_time, so if both are missing the exception reports
    // tv_content, because id is left at that value when the block breaks.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new RvReplyItemSendBinding((LinearLayout) rootView, tvContent, tvPublishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
