/*
 * Connects MemberActivity's views to its fields and sends taps on the add-members view to
 * onViewClicked. unbind undoes that wiring. The constructor must run after the activity's layout
 * is set, because every lookup here is required and fails if its id is absent. unbind may run only
 * once, and afterwards the activity's view fields are null.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  private View view7f090055;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.add_members, "field 'addMembers' and method 'onViewClicked'");
    target.addMembers = Utils.castView(view, R.id.add_members, "field 'addMembers'", TextView.class);
    // The clicked view is kept only so that unbind can detach its listener.
    view7f090055 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srflayMember = Utils.findRequiredViewAsType(source, R.id.srflay_member_list, "field 'srflayMember'", SwipeRefreshLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWrongContent = null;
    target.llLoadWrong = null;
    target.rvContent = null;
    target.addMembers = null;
    target.srflayMember = null;
    target.layoutMain = null;
    target.appToolbar = null;

    view7f090055.setOnClickListener(null);
    view7f090055 = null;
  }
}
