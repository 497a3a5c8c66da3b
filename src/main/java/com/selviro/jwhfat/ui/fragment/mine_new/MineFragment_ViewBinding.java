/*
 * Connects MineFragment's view fields and its onViewClicked handler to the inflated layout, and
 * undoes both on unbind. The constructor looks up each view by id, casts it into the matching
 * fragment field, remembers the view and attaches a click listener that forwards to onViewClicked.
 * unbind nulls the fragment fields and detaches every listener. The constructor must run before
 * the fragment touches its views, and unbind may run only once per instance.
 */
package com.selviro.jwhfat.ui.fragment.mine_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View imgHeadClickView;
  private View tvUsernameClickView;
  private View tvContentClickView;
  private View llHeadClickView;
  private View imgErweimaClickView;
  private View llMainClickView;
  private View linlayPersonClickView;
  private View linlayDeviceClickView;
  private View linlayUnitClickView;
  private View tvSettingClickView;
  private View llHelpClickView;
  private View ivMessageClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each lookup in turn; each listener's doClick receives the clicked view, so
    // onViewClicked can branch on its id.
    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is absent from the
    // layout, so a missing view fails here rather than later as a null.
    target.viewSystem = Utils.findRequiredView(source, R.id.system_view, "field 'viewSystem'");
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // castView throws if the found view is not a CircleImageView, and the error includes the field
    // description.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadClickView = view;
    // DebouncingOnClickListener ignores further clicks, from any listener of that type, until the
    // main thread runs its re-enable step, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    tvUsernameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_erweima, "field 'imgErweima' and method 'onViewClicked'");
    target.imgErweima = Utils.castView(view, R.id.img_erweima, "field 'imgErweima'", ImageView.class);
    imgErweimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain' and method 'onViewClicked'");
    target.llMain = Utils.castView(view, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    llMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_person, "field 'linlayPerson' and method 'onViewClicked'");
    target.linlayPerson = Utils.castView(view, R.id.linlay_person, "field 'linlayPerson'", LinearLayout.class);
    linlayPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_device, "field 'linlayDevice' and method 'onViewClicked'");
    target.linlayDevice = Utils.castView(view, R.id.linlay_device, "field 'linlayDevice'", LinearLayout.class);
    linlayDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_unit, "field 'linlayUnit' and method 'onViewClicked'");
    target.linlayUnit = Utils.castView(view, R.id.linlay_unit, "field 'linlayUnit'", LinearLayout.class);
    linlayUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.iv_setting, "field 'tvSetting'", ImageView.class);
    tvSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_help and iv_message have no matching field, so they are looked up only to carry a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    llHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // fragment.
    MineFragment target = this.target;
    // A second call throws here instead of dereferencing null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding views of a destroyed layout; ll_help and
    // iv_message need nothing here since no field holds them.
    target.viewSystem = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.tvContent = null;
    target.llHead = null;
    target.imgErweima = null;
    target.llMain = null;
    target.linlayPerson = null;
    target.linlayDevice = null;
    target.linlayUnit = null;
    target.tvSetting = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listeners.
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    tvUsernameClickView.setOnClickListener(null);
    tvUsernameClickView = null;
    tvContentClickView.setOnClickListener(null);
    tvContentClickView = null;
    llHeadClickView.setOnClickListener(null);
    llHeadClickView = null;
    imgErweimaClickView.setOnClickListener(null);
    imgErweimaClickView = null;
    llMainClickView.setOnClickListener(null);
    llMainClickView = null;
    linlayPersonClickView.setOnClickListener(null);
    linlayPersonClickView = null;
    linlayDeviceClickView.setOnClickListener(null);
    linlayDeviceClickView = null;
    linlayUnitClickView.setOnClickListener(null);
    linlayUnitClickView = null;
    tvSettingClickView.setOnClickListener(null);
    tvSettingClickView = null;
    llHelpClickView.setOnClickListener(null);
    llHelpClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
  }
}
