/*
 * Connects a UserSetup3Activity's layout views to its fields and sends taps on the next button to
 * its onClick. It then undoes that connection in unbind. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor searches any root view it is given.
 * Each lookup throws if the id is absent or the view has the wrong type, so construction fails
 * fast when the layout changes.
 */
package com.selviro.jwhfat.ui.activity.user_setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UserSetup3Activity_ViewBinding implements Unbinder {
  private UserSetup3Activity target;

  /**
   * The next button is kept only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View btnSetup3Next;

  @UiThread
  public UserSetup3Activity_ViewBinding(UserSetup3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetup3Activity_ViewBinding(final UserSetup3Activity target, View source) {
    this.target = target;

    View view;
    target.lvHeight = Utils.findRequiredViewAsType(source, R.id.lv_height, "field 'lvHeight'", ListView.class);
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.tvBodyHeight = Utils.findRequiredViewAsType(source, R.id.tv_body_height, "field 'tvBodyHeight'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_setup3_next, "method 'onClick'");
    btnSetup3Next = view;
    // A DebouncingOnClickListener drops further clicks until the next frame, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSetup3Activity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of failing on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHeight = null;
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.tvBodyHeight = null;
    target.ivUser = null;

    btnSetup3Next.setOnClickListener(null);
    btnSetup3Next = null;
  }
}
