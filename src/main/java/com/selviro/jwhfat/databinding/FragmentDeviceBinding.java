/*
 * Holds the LinearLayout root of the fragment_device layout and eighteen required child views,
 * each typed as its layout class. bind resolves the ids in alphabetical order, from
 * iv_babyhold_icon to tv_type_name, and stops at the first one it cannot find. The views mix
 * platform widgets with RecyclerView and the third-party ShadowLayout container. The holder only
 * stores them and sets no adapters, listeners or data, so all of that is left to the caller.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBabyholdIcon;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ImageView ivEditDevice;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final LinearLayout llDeviceCard;

  @NonNull
  public final LinearLayout llDeviceSupport;

  @NonNull
  public final LinearLayout llEnable;

  /**
   * Although its name starts with ll, llStartWeight is typed as ShadowLayout. The ll_start_weight
   * view must therefore be a ShadowLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ShadowLayout llStartWeight;

  /**
   * bind sets neither an adapter nor a layout manager on this list; it only stores the reference.
   */
  @NonNull
  public final RecyclerView rvDeviceSupport;

  @NonNull
  public final ShadowLayout slDeviceCard;

  @NonNull
  public final ShadowLayout slEnable;

  @NonNull
  public final ShadowLayout slGuide;

  @NonNull
  public final ShadowLayout slStartBabyWeight;

  /**
   * This is the platform android.widget.Switch, so the st_enable view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Switch stEnable;

  @NonNull
  public final TextView tvBabyhold;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The parameters follow the same order as the lookups in bind. Each is stored unchanged in the
   * field of the same name, so adding a view means updating the field, this signature, the
   * assignment and the call in bind together.
   */
  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBabyholdIcon,
      @NonNull ImageView ivDeviceLogo, @NonNull ImageView ivEditDevice,
      @NonNull ImageView ivGuideIcon, @NonNull LinearLayout llDeviceCard,
      @NonNull LinearLayout llDeviceSupport, @NonNull LinearLayout llEnable,
      @NonNull ShadowLayout llStartWeight, @NonNull RecyclerView rvDeviceSupport,
      @NonNull ShadowLayout slDeviceCard, @NonNull ShadowLayout slEnable,
      @NonNull ShadowLayout slGuide, @NonNull ShadowLayout slStartBabyWeight,
      @NonNull Switch stEnable, @NonNull TextView tvBabyhold, @NonNull TextView tvDeviceName,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivBabyholdIcon = ivBabyholdIcon;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivEditDevice = ivEditDevice;
    this.ivGuideIcon = ivGuideIcon;
    this.llDeviceCard = llDeviceCard;
    this.llDeviceSupport = llDeviceSupport;
    this.llEnable = llEnable;
    this.llStartWeight = llStartWeight;
    this.rvDeviceSupport = rvDeviceSupport;
    this.slDeviceCard = slDeviceCard;
    this.slEnable = slEnable;
    this.slGuide = slGuide;
    this.slStartBabyWeight = slStartBabyWeight;
    this.stEnable = stEnable;
    this.tvBabyhold = tvBabyhold;
    this.tvDeviceName = tvDeviceName;
    this.tvGuideTitle = tvGuideTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attach is false. Adding the view
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that was not
      // found, which the code after the block turns into the error message.
      id = R.id.iv_babyhold_icon;
      ImageView ivBabyholdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyholdIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.iv_edit_device;
      ImageView ivEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDevice == null) {
        break missingId;
      }

      id = R.id.iv_guide_icon;
      ImageView ivGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideIcon == null) {
        break missingId;
      }

      id = R.id.ll_device_card;
      LinearLayout llDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCard == null) {
        break missingId;
      }

      id = R.id.ll_device_support;
      LinearLayout llDeviceSupport = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSupport == null) {
        break missingId;
      }

      id = R.id.ll_enable;
      LinearLayout llEnable = ViewBindings.findChildViewById(rootView, id);
      if (llEnable == null) {
        break missingId;
      }

      id = R.id.ll_start_weight;
      // If a view of another type sits under this id, this assignment throws ClassCastException
      // rather than the missing-view NullPointerException.
      ShadowLayout llStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (llStartWeight == null) {
        break missingId;
      }

      id = R.id.rv_device_support;
      RecyclerView rvDeviceSupport = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceSupport == null) {
        break missingId;
      }

      id = R.id.sl_device_card;
      ShadowLayout slDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (slDeviceCard == null) {
        break missingId;
      }

      id = R.id.sl_enable;
      ShadowLayout slEnable = ViewBindings.findChildViewById(rootView, id);
      if (slEnable == null) {
        break missingId;
      }

      id = R.id.sl_guide;
      ShadowLayout slGuide = ViewBindings.findChildViewById(rootView, id);
      if (slGuide == null) {
        break missingId;
      }

      id = R.id.sl_start_baby_weight;
      ShadowLayout slStartBabyWeight = ViewBindings.findChildViewById(rootView, id);
      if (slStartBabyWeight == null) {
        break missingId;
      }

      id = R.id.st_enable;
      Switch stEnable = ViewBindings.findChildViewById(rootView, id);
      if (stEnable == null) {
        break missingId;
      }

      id = R.id.tv_babyhold;
      TextView tvBabyhold = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyhold == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentDeviceBinding((LinearLayout) rootView, ivBabyholdIcon, ivDeviceLogo,
          ivEditDevice, ivGuideIcon, llDeviceCard, llDeviceSupport, llEnable, llStartWeight,
          rvDeviceSupport, slDeviceCard, slEnable, slGuide, slStartBabyWeight, stEnable, tvBabyhold,
          tvDeviceName, tvGuideTitle, tvTypeName);
    }
    // Reached only by a break. id then holds the first missing id in lookup order, so if both
    // sl_guide and tv_type_name were absent, the message would name sl_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
