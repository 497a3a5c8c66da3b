/*
 * Wraps the activity_vascular_wiki layout, giving callers its RelativeLayout root and three typed
 * children. Both inflate overloads build the tree and pass it to bind, which looks up each
 * required child and throws if one is absent. bind can also be called on a tree that already
 * exists.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * ClassName: ActivityVascularWikiBinding<br>
 */
public final class ActivityVascularWikiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final NestedScrollView scrollviewWiki;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so an instance only comes from bind after every child was found.
   */
  private ActivityVascularWikiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull NestedScrollView scrollviewWiki,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.scrollviewWiki = scrollviewWiki;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVascularWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVascularWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vascular_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVascularWikiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    // id always holds the lookup that just failed, so the throw after the block can name it. The
    // first missing child ends the search.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.scrollview_wiki;
      NestedScrollView scrollviewWiki = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewWiki == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityVascularWikiBinding((RelativeLayout) rootView, appToolbar,
          scrollviewWiki, tvStart);
    }
    // Example: if tv_start is absent, id still equals R.id.tv_start here, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
