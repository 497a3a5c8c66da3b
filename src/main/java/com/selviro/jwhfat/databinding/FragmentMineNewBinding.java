/*
 * Holds typed references to the views of the fragment_mine_new layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up fourteen child views by id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding never changes which views it points
 * at, and each bind call returns a new holder.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public final class FragmentMineNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageDot;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linlayDevice;

  @NonNull
  public final LinearLayout linlayHealth;

  @NonNull
  public final LinearLayout linlayPerson;

  @NonNull
  public final LinearLayout linlayUnit;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewSystem;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentMineNewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMessageDot, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linlayDevice, @NonNull LinearLayout linlayHealth,
      @NonNull LinearLayout linlayPerson, @NonNull LinearLayout linlayUnit,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llHelp, @NonNull LinearLayout llMain,
      @NonNull TextView tvContent, @NonNull TextView tvUsername, @NonNull View viewSystem) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivMessage = ivMessage;
    this.ivMessageDot = ivMessageDot;
    this.ivSetting = ivSetting;
    this.linlayDevice = linlayDevice;
    this.linlayHealth = linlayHealth;
    this.linlayPerson = linlayPerson;
    this.linlayUnit = linlayUnit;
    this.llHead = llHead;
    this.llHelp = llHelp;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvUsername = tvUsername;
    this.viewSystem = viewSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no container to resolve
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // that parent while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the value handed to bind.
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the missing view. The checks run in this order, and only the first absent view is
    // reported.
    missingId: {
      id = R.id.img_head;
      // The result type is inferred from the variable, so a view that has this id but another
      // class fails with a ClassCastException rather than yielding null.
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_dot;
      ImageView ivMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDot == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.linlay_device;
      LinearLayout linlayDevice = ViewBindings.findChildViewById(rootView, id);
      if (linlayDevice == null) {
        break missingId;
      }

      id = R.id.linlay_health;
      LinearLayout linlayHealth = ViewBindings.findChildViewById(rootView, id);
      if (linlayHealth == null) {
        break missingId;
      }

      id = R.id.linlay_person;
      LinearLayout linlayPerson = ViewBindings.findChildViewById(rootView, id);
      if (linlayPerson == null) {
        break missingId;
      }

      id = R.id.linlay_unit;
      LinearLayout linlayUnit = ViewBindings.findChildViewById(rootView, id);
      if (linlayUnit == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_system;
      View viewSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, which is why every public field can be
      // marked NonNull.
      return new FragmentMineNewBinding((LinearLayout) rootView, imgHead, ivMessage, ivMessageDot,
          ivSetting, linlayDevice, linlayHealth, linlayPerson, linlayUnit, llHead, llHelp, llMain,
          tvContent, tvUsername, viewSystem);
    }
    // Turns the numeric id into its package, type and entry name, so a missing img_head is
    // reported by name instead of by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails at once instead of returning a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
