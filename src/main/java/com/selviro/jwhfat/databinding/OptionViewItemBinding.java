/*
 * Binds one option row layout that has a title, a content view and an end title, each typed as
 * TextView. inflate builds the tree from the layout resource and ends in bind. bind finds the
 * three children in a fixed order and returns a binding only if all are present. The first missing
 * id ends the search and is named in a NullPointerException, so the class and layout ids must stay
 * in step.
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

public final class OptionViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so callers see only the TextView API even if the layout uses a subclass for
   * this id.
   */
  @NonNull
  public final TextView etOptionContent;

  @NonNull
  public final TextView tvOptionEndTitle;

  @NonNull
  public final TextView tvOptionTitle;

  private OptionViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView etOptionContent,
      @NonNull TextView tvOptionEndTitle, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.etOptionContent = etOptionContent;
    this.tvOptionEndTitle = tvOptionEndTitle;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params; attachment happens only below.
    View root = inflater.inflate(R.layout.option_view_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionViewItemBinding bind(@NonNull View rootView) {
    // id holds the first missing child for the error below.
    int id;
    missingId: {
      // Worked case: if et_option_content and tv_option_end_title are found but tv_option_title is
      // not, id ends as R.id.tv_option_title and the message names that id.
      id = R.id.et_option_content;
      TextView etOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (etOptionContent == null) {
        break missingId;
      }

      id = R.id.tv_option_end_title;
      TextView tvOptionEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OptionViewItemBinding((LinearLayout) rootView, etOptionContent, tvOptionEndTitle,
          tvOptionTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
