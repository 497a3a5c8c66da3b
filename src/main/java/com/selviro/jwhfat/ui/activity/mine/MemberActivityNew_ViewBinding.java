/*
 * Connects MemberActivityNew's annotated view fields to the views in its layout. Clicks on
 * add_members go to onViewClicked through a debouncing listener. The one-argument constructor
 * searches from the activity window's decor view. unbind clears every field and the click
 * listener, and throws if it is called a second time.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class MemberActivityNew_ViewBinding implements Unbinder {
  private MemberActivityNew target;

  /**
   * Keeps the add_members view so unbind can detach its click listener.
   */
  private View view7f090055;

  public MemberActivityNew_ViewBinding(MemberActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivityNew_ViewBinding(final MemberActivityNew target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the view is missing or has the
    // wrong type.
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // A single lookup serves both the addMembers field and the click listener.
    view = Utils.findRequiredView(source, R.id.add_members, "field 'addMembers' and method 'onViewClicked'");
    target.addMembers = Utils.castView(view, R.id.add_members, "field 'addMembers'", Button.class);
    view7f090055 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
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
    MemberActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above.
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
