/*
 * Connects the profile-style fragment to its inflated layout through Butter Knife. The constructor
 * finds each view by ID in `source`, stores most of them in fragment fields and gives eleven of
 * them a click listener that calls `onViewClicked`. `unbind` runs once after that: it clears the
 * fragment's fields and removes every listener.
 */
package com.selviro.jwhfat.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a null value means the bindings are already cleared.
   */
  private MineFragment target;

  /**
   * Saved copies of every clicked view, kept so that `unbind` can remove the listeners
   * independently of the fragment's fields.
   */
  private View imgHeadView;

  private View tvUsernameView;

  private View tvContentView;

  private View llHeadView;

  private View llMainView;

  private View linlayPersonView;

  private View linlayDeviceView;

  private View linlayUnitView;

  private View tvSettingView;

  /**
   * `llHelpView` and `ivMessageView` have no matching field on the fragment; these saved
   * references are the only handle on them.
   */
  private View llHelpView;

  private View ivMessageView;

  /**
   * Each lookup throws an `IllegalStateException` if the ID is absent from `source` or has the
   * wrong type. Binding therefore either completes or stops at the first view that does not match.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` without a cast, because the field is typed as a plain `View`.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    // Find, cast into the field, save, then attach the listener. The local `view` is reused for
    // each clickable view, so it must be saved before the next lookup.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadView = view;
    // All eleven listeners call the same `onViewClicked`, which has to tell them apart by the view
    // passed in. The debouncing listener drops a rapid repeated tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain' and method 'onViewClicked'");
    target.llMain = Utils.castView(view, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    llMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_person, "field 'linlayPerson' and method 'onViewClicked'");
    target.linlayPerson = Utils.castView(view, R.id.linlay_person, "field 'linlayPerson'", LinearLayout.class);
    linlayPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_device, "field 'linlayDevice' and method 'onViewClicked'");
    target.linlayDevice = Utils.castView(view, R.id.linlay_device, "field 'linlayDevice'", LinearLayout.class);
    linlayDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_unit, "field 'linlayUnit' and method 'onViewClicked'");
    target.linlayUnit = Utils.castView(view, R.id.linlay_unit, "field 'linlayUnit'", LinearLayout.class);
    linlayUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named `tvSetting` but is bound and cast to the `iv_setting` ID as an
    // `ImageView`. The field's declared type on the fragment must accept an `ImageView`, or the
    // cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.iv_setting, "field 'tvSetting'", ImageView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message dot is display-only, so it gets a field but no listener.
    target.ivMessageDot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'ivMessageDot'", ImageView.class);
    // The description names only the method: this view is clickable but is not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call is rejected even if a later step here fails.
    this.target = null;

    // Only the fields that the constructor assigned are nulled here. The two views that were never
    // stored in fragment fields are handled through the saved references below.
    target.viewSystem = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.tvContent = null;
    target.llHead = null;
    target.llMain = null;
    target.linlayPerson = null;
    target.linlayDevice = null;
    target.linlayUnit = null;
    target.tvSetting = null;
    target.ivMessageDot = null;

    // Each listener is removed, then its saved reference is dropped. Once a listener is removed,
    // its view no longer holds the fragment through the anonymous class that captured `target`.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llMainView.setOnClickListener(null);
    llMainView = null;
    linlayPersonView.setOnClickListener(null);
    linlayPersonView = null;
    linlayDeviceView.setOnClickListener(null);
    linlayDeviceView = null;
    linlayUnitView.setOnClickListener(null);
    linlayUnitView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
