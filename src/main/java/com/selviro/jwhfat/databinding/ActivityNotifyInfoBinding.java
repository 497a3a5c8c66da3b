/*
 * Binds the activity_notify_info layout, a LinearLayout root with three TextViews and a WebView.
 * The inflate overloads inflate the layout unattached, optionally add it to a parent, and pass it
 * to bind, which looks up the four children by id. All four must exist. Otherwise bind throws with
 * the resource name of the first one missing, and no binding is returned.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivityNotifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNofifyContent;

  @NonNull
  public final TextView tvNofifyDate;

  @NonNull
  public final TextView tvNofifyTitle;

  /**
   * Held like the TextViews. bind only requires that a WebView with id webview_notify exists.
   */
  @NonNull
  public final WebView webviewNotify;

  private ActivityNotifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNofifyContent, @NonNull TextView tvNofifyDate,
      @NonNull TextView tvNofifyTitle, @NonNull WebView webviewNotify) {
    this.rootView = rootView;
    this.tvNofifyContent = tvNofifyContent;
    this.tvNofifyDate = tvNofifyDate;
    this.tvNofifyTitle = tvNofifyTitle;
    this.webviewNotify = webviewNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The TextViews are searched before the WebView, so a layout missing both tv_nofify_date and
      // webview_notify reports tv_nofify_date.
      id = R.id.tv_nofify_content;
      TextView tvNofifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNofifyContent == null) {
        break missingId;
      }

      id = R.id.tv_nofify_date;
      TextView tvNofifyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNofifyDate == null) {
        break missingId;
      }

      id = R.id.tv_nofify_title;
      TextView tvNofifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNofifyTitle == null) {
        break missingId;
      }

      id = R.id.webview_notify;
      WebView webviewNotify = ViewBindings.findChildViewById(rootView, id);
      if (webviewNotify == null) {
        break missingId;
      }

      // Created only after all four lookups return views. The root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityNotifyInfoBinding((LinearLayout) rootView, tvNofifyContent, tvNofifyDate,
          tvNofifyTitle, webviewNotify);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException before
    // the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
