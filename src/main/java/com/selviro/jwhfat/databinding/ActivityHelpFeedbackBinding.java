/*
 * Binds the help-feedback layout, with its LinearLayout root, to typed fields for a back control,
 * a TabLayout and a ViewPager. inflate builds the tree and then calls bind, which finds the four
 * required children in a fixed order. The first one that is absent ends with a
 * NullPointerException that names its id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;

public final class ActivityHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToolBarBack;

  @NonNull
  public final TabLayout tabFeedback;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final ViewPager vpFeedback;

  private ActivityHelpFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToolBarBack, @NonNull TabLayout tabFeedback,
      @NonNull ImageView toolBarBack, @NonNull ViewPager vpFeedback) {
    this.rootView = rootView;
    this.llToolBarBack = llToolBarBack;
    this.tabFeedback = tabFeedback;
    this.toolBarBack = toolBarBack;
    this.vpFeedback = vpFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only supplies layout params, and a
    // true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    // The lookups run in the order listed, so if tab_feedback is missing, only ll_tool_bar_back
    // has been found, and id holds R.id.tab_feedback when the block is left.
    missingId: {
      id = R.id.ll_tool_bar_back;
      LinearLayout llToolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarBack == null) {
        break missingId;
      }

      id = R.id.tab_feedback;
      TabLayout tabFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tabFeedback == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.vp_feedback;
      ViewPager vpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vpFeedback == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the inflated root is not
      // a LinearLayout.
      return new ActivityHelpFeedbackBinding((LinearLayout) rootView, llToolBarBack, tabFeedback,
          toolBarBack, vpFeedback);
    }
    // Turns the numeric id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
