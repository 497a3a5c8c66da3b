/*
 * Binds the fragment_problem layout, whose LinearLayout root contains a JzvdStd view, a
 * RecyclerView and four LinearLayout containers. The inflate overloads create the views and
 * delegate to bind. bind resolves the six ids in declaration order and returns one holder with
 * final fields, or throws with the name of the first id it could not find.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.selviro.jwhfat.R;

public final class FragmentProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout tvQa1;

  @NonNull
  public final LinearLayout tvQa2;

  @NonNull
  public final LinearLayout tvQa3;

  private FragmentProblemBinding(@NonNull LinearLayout rootView, @NonNull JzvdStd jzVideo,
      @NonNull LinearLayout llQa, @NonNull RecyclerView rvList, @NonNull LinearLayout tvQa1,
      @NonNull LinearLayout tvQa2, @NonNull LinearLayout tvQa3) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.llQa = llQa;
    this.rvList = rvList;
    this.tvQa1 = tvQa1;
    this.tvQa2 = tvQa2;
    this.tvQa3 = tvQa3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout parameters match that
    // container.
    View root = inflater.inflate(R.layout.fragment_problem, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported, because addView is called on
      // parent unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the failure branch below always knows which view was
    // absent.
    missingId: {
      id = R.id.jz_video;
      // The JzvdStd is found through the same generic lookup as the platform views. A view with
      // this id but of another class throws a ClassCastException at this assignment.
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_qa;
      LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
      if (llQa == null) {
        break missingId;
      }

      // Java identifiers are case-sensitive, so this reference must keep the capital L of the
      // resource entry rv_List.
      id = R.id.rv_List;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // tv_qa_1 through tv_qa_3 are typed as LinearLayout, so those views in the layout must be
      // LinearLayout or a subclass of it.
      id = R.id.tv_qa_1;
      LinearLayout tvQa1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQa1 == null) {
        break missingId;
      }

      id = R.id.tv_qa_2;
      LinearLayout tvQa2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQa2 == null) {
        break missingId;
      }

      id = R.id.tv_qa_3;
      LinearLayout tvQa3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQa3 == null) {
        break missingId;
      }

      // All six lookups passed; the root is cast to LinearLayout, which fails if the layout's root
      // is another type.
      return new FragmentProblemBinding((LinearLayout) rootView, jzVideo, llQa, rvList, tvQa1,
          tvQa2, tvQa3);
    }
    // getResourceName turns the failed id into a readable package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
