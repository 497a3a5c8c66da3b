/*
 * Connects ContryListActivity's annotated fields and its onClick handler to views in its layout.
 * The one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up the four fields, then attaches debouncing click listeners to the back and
 * cancel views. It keeps references to those two views so that unbind can detach them, and unbind
 * also nulls every field.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ContryListActivity_ViewBinding implements Unbinder {
  private ContryListActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back view.
   */
  private View view2131296991;

  private View view2131297785;

  public ContryListActivity_ViewBinding(ContryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContryListActivity_ViewBinding(final ContryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field in its
    // message.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.rvContryList = Utils.findRequiredViewAsType(source, R.id.rv_contry_list, "field 'rvContryList'", RecyclerView.class);
    target.etContryName = Utils.findRequiredViewAsType(source, R.id.et_contry_name, "field 'etContryName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296991 = view;
    // The debouncing listener drops rapid repeat clicks, so onBackPressed is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    view2131297785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContryListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.rvContryList = null;
    target.etContryName = null;

    // The listeners are detached so these views stop holding references to the activity.
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131297785.setOnClickListener(null);
    view2131297785 = null;
  }
}
