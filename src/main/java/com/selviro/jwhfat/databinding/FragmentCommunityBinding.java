/*
 * Binds the fragment_community layout, whose RelativeLayout root must contain, at any depth, views
 * with the ids fl_web, ll_toolbar_top, view_status_bar and web_content. inflate creates the tree
 * and passes it to bind. bind checks each id in that order and stops at the first absent one,
 * throwing a NullPointerException that names it. A layout edit that drops or renames one of these
 * ids therefore fails as soon as the binding is created.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llToolbarTop;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final WebView webContent;

  private FragmentCommunityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flWeb,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llToolbarTop,
      @NonNull View viewStatusBar, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.layoutMain = layoutMain;
    this.llToolbarTop = llToolbarTop;
    this.viewStatusBar = viewStatusBar;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. When attachToParent is true, the
    // view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_web;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      // layoutMain is the root view itself rather than a child, so it needs no null check and is
      // the same object that getRoot() returns.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll_toolbar_top;
      LinearLayout llToolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarTop == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((RelativeLayout) rootView, flWeb, layoutMain,
          llToolbarTop, viewStatusBar, webContent);
    }
    // getResourceName turns the int id into a package:type/entry name for the message. For
    // example, the name ends in id/web_content when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
