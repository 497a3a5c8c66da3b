/*
 * Binds the fragment_feedback layout: inflate builds the view tree from that layout and hands its
 * root to bind, which looks up sixteen child views by ID. bind stores them, together with the
 * LinearLayout root, in final fields. A caller gets the root from getRoot and reaches the three
 * EditTexts, the ImageViews, their RelativeLayout containers, the ShadowLayout and the TextView
 * directly through the public fields. Nothing is looked up again after construction, so the fields
 * keep pointing at the views found at bind time.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All sixteen view fields are non-null in any instance, since bind throws instead of
   * constructing when any lookup returns null.
   */
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final ImageView ivDeletePic1;

  @NonNull
  public final ImageView ivDeletePic2;

  @NonNull
  public final ImageView ivDeletePic3;

  @NonNull
  public final ImageView ivFeedbackPic1;

  @NonNull
  public final ImageView ivFeedbackPic2;

  @NonNull
  public final ImageView ivFeedbackPic3;

  @NonNull
  public final ImageView ivFeedbackPicAdd;

  @NonNull
  public final RelativeLayout rellayPic1;

  @NonNull
  public final RelativeLayout rellayPic2;

  @NonNull
  public final RelativeLayout rellayPic3;

  @NonNull
  public final RelativeLayout rellayPicAdd;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument; arguments
   * follow the field order.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etDeviceName, @NonNull EditText etProblem,
      @NonNull ImageView ivDeletePic1, @NonNull ImageView ivDeletePic2,
      @NonNull ImageView ivDeletePic3, @NonNull ImageView ivFeedbackPic1,
      @NonNull ImageView ivFeedbackPic2, @NonNull ImageView ivFeedbackPic3,
      @NonNull ImageView ivFeedbackPicAdd, @NonNull RelativeLayout rellayPic1,
      @NonNull RelativeLayout rellayPic2, @NonNull RelativeLayout rellayPic3,
      @NonNull RelativeLayout rellayPicAdd, @NonNull ShadowLayout slSubmit,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etDeviceName = etDeviceName;
    this.etProblem = etProblem;
    this.ivDeletePic1 = ivDeletePic1;
    this.ivDeletePic2 = ivDeletePic2;
    this.ivDeletePic3 = ivDeletePic3;
    this.ivFeedbackPic1 = ivFeedbackPic1;
    this.ivFeedbackPic2 = ivFeedbackPic2;
    this.ivFeedbackPic3 = ivFeedbackPic3;
    this.ivFeedbackPicAdd = ivFeedbackPicAdd;
    this.rellayPic1 = rellayPic1;
    this.rellayPic2 = rellayPic2;
    this.rellayPic3 = rellayPic3;
    this.rellayPicAdd = rellayPicAdd;
    this.slSubmit = slSubmit;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build the root's
    // layout params while still returning the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, and ClassCastException if the root is
   * not a LinearLayout or a found view is not its declared type.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break leaves id on exactly the ID that failed.
      // Lookups run in a fixed order and stop at the first miss: if both et_problem and sl_submit
      // are absent, only et_problem is reported. The search covers only views below the root, so a
      // root that is not a ViewGroup finds nothing and et_contact is reported.
      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic1;
      ImageView ivDeletePic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePic1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic2;
      ImageView ivDeletePic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePic2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic3;
      ImageView ivDeletePic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePic3 == null) {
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

      id = R.id.iv_feedback_pic_add;
      ImageView ivFeedbackPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackPicAdd == null) {
        break missingId;
      }

      id = R.id.rellay_pic_1;
      RelativeLayout rellayPic1 = ViewBindings.findChildViewById(rootView, id);
      if (rellayPic1 == null) {
        break missingId;
      }

      id = R.id.rellay_pic_2;
      RelativeLayout rellayPic2 = ViewBindings.findChildViewById(rootView, id);
      if (rellayPic2 == null) {
        break missingId;
      }

      id = R.id.rellay_pic_3;
      RelativeLayout rellayPic3 = ViewBindings.findChildViewById(rootView, id);
      if (rellayPic3 == null) {
        break missingId;
      }

      id = R.id.rellay_pic_add;
      RelativeLayout rellayPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (rellayPicAdd == null) {
        break missingId;
      }

      id = R.id.sl_submit;
      ShadowLayout slSubmit = ViewBindings.findChildViewById(rootView, id);
      if (slSubmit == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView to LinearLayout
      // happens here, after the children were found.
      return new FragmentFeedbackBinding((LinearLayout) rootView, etContact, etDeviceName,
          etProblem, ivDeletePic1, ivDeletePic2, ivDeletePic3, ivFeedbackPic1, ivFeedbackPic2,
          ivFeedbackPic3, ivFeedbackPicAdd, rellayPic1, rellayPic2, rellayPic3, rellayPicAdd,
          slSubmit, tvDeviceType);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing
    // et_device_name yields a message ending in id/et_device_name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
