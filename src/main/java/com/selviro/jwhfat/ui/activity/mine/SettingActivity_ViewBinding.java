/*
 * Connects a SettingActivity to the views in its layout: the constructor looks up each required
 * view by id, stores most of them in the activity's fields, and routes clicks on eight of them to
 * the activity's single onViewClicked handler. The views that get a click listener are also kept
 * here so that unbind can detach them. Binding must happen before the activity uses those fields,
 * and unbind undoes it once.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so that unbind can remove
   * the listener later.
   */
  private View logoutView;

  private View notifySwitchView;

  private View tvNotifyStatusView;

  private View llConnectHealthView;

  private View tvAboutUsView;

  private View tvCleanCashView;

  private View linlayAccountSettingView;

  private View tvPrivacyView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks the view up and casts it in one step; a view of another class
    // under this id throws instead of binding.
    target.nameVersion = Utils.findRequiredViewAsType(source, R.id.name_version, "field 'nameVersion'", TextView.class);
    target.stVoiceBtn = Utils.findRequiredViewAsType(source, R.id.st_voice_btn, "field 'stVoiceBtn'", Switch.class);
    target.stSyncData = Utils.findRequiredViewAsType(source, R.id.st_sync_data, "field 'stSyncData'", Switch.class);
    // The notify switch uses a plain click listener, and CompoundButton toggles before it calls
    // that listener, so onViewClicked sees the switch already in its new state.
    view = Utils.findRequiredView(source, R.id.st_notify, "field 'swtichNotify' and method 'onViewClicked'");
    target.swtichNotify = Utils.castView(view, R.id.st_notify, "field 'swtichNotify'", Switch.class);
    notifySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify_status, "field 'tvNotifyStatus' and method 'onViewClicked'");
    target.tvNotifyStatus = Utils.castView(view, R.id.tv_notify_status, "field 'tvNotifyStatus'", TextView.class);
    tvNotifyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llArrowRight = Utils.findRequiredViewAsType(source, R.id.ll_arrow_right, "field 'llArrowRight'", LinearLayout.class);
    target.tvHuawieHealthStatus = Utils.findRequiredViewAsType(source, R.id.tv_huawei_health_status, "field 'tvHuawieHealthStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_connect_health, "field 'llConnectHealth' and method 'onViewClicked'");
    target.llConnectHealth = Utils.castView(view, R.id.ll_connect_health, "field 'llConnectHealth'", LinearLayout.class);
    llConnectHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are click-only: no activity field refers to them, so the references kept
    // here are unbind's only handle on them.
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_cash, "method 'onViewClicked'");
    tvCleanCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_account_setting, "method 'onViewClicked'");
    linlayAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logout = null;
    target.nameVersion = null;
    target.stVoiceBtn = null;
    target.stSyncData = null;
    target.swtichNotify = null;
    target.tvNotifyStatus = null;
    target.llArrowRight = null;
    target.tvHuawieHealthStatus = null;
    target.llConnectHealth = null;

    // Each anonymous listener captures the activity, so removing it keeps a view that outlives
    // this binding from holding the activity reachable.
    logoutView.setOnClickListener(null);
    logoutView = null;
    notifySwitchView.setOnClickListener(null);
    notifySwitchView = null;
    tvNotifyStatusView.setOnClickListener(null);
    tvNotifyStatusView = null;
    llConnectHealthView.setOnClickListener(null);
    llConnectHealthView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvCleanCashView.setOnClickListener(null);
    tvCleanCashView = null;
    linlayAccountSettingView.setOnClickListener(null);
    linlayAccountSettingView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
