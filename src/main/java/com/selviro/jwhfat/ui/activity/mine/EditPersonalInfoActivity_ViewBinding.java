/*
 * Binds EditPersonalInfoActivity's layout views into its fields and routes clicks on the head row
 * to onViewClicked, then undoes both in unbind. The one-argument constructor searches the
 * activity's window decor view, so the content view must already be set. The two-argument
 * constructor searches any root it is given. unbind may run once per binding: it clears the target
 * reference first, so a second call throws instead of touching fields again.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private EditPersonalInfoActivity target;

  /**
   * Keeps the head row after the activity's llHead field is cleared, so unbind can still remove
   * its click listener.
   */
  private View view2131296791;

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(final EditPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // One view serves both the llHead field and the click handler, so it is looked up once and
    // then cast. A missing id throws, with a message that names both uses.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view2131296791 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap burst calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.llHomePage = Utils.findRequiredViewAsType(source, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.llHead = null;
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.toolBar = null;
    target.llHomePage = null;

    // Detaching the listener drops the anonymous class's reference to the activity that was
    // captured in the constructor.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
