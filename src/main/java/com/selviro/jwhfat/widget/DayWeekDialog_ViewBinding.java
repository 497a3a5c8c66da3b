/*
 * Looks up the eleven views of a DayWeekDialog by id and stores them in the dialog's fields, then
 * clears those fields again on unbind. The one-argument constructor searches the dialog window's
 * decor view. The other constructor accepts any root view. The binding keeps its target only until
 * unbind, so each instance can be unbound once.
 */
package com.selviro.jwhfat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class DayWeekDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private DayWeekDialog target;

  @UiThread
  public DayWeekDialog_ViewBinding(DayWeekDialog target) {
    // Uses the whole window tree as the search root, so the dialog's content view must already be
    // set when this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayWeekDialog_ViewBinding(DayWeekDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws an exception naming
    // the field, so no field is ever left unbound.
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.dayMon = Utils.findRequiredViewAsType(source, R.id.day_Mon, "field 'dayMon'", CheckBox.class);
    target.dayTue = Utils.findRequiredViewAsType(source, R.id.day_Tue, "field 'dayTue'", CheckBox.class);
    target.dayWed = Utils.findRequiredViewAsType(source, R.id.day_Wed, "field 'dayWed'", CheckBox.class);
    target.dayTur = Utils.findRequiredViewAsType(source, R.id.day_Tur, "field 'dayTur'", CheckBox.class);
    target.dayFri = Utils.findRequiredViewAsType(source, R.id.day_Fri, "field 'dayFri'", CheckBox.class);
    target.daySta = Utils.findRequiredViewAsType(source, R.id.day_Sta, "field 'daySta'", CheckBox.class);
    target.daySun = Utils.findRequiredViewAsType(source, R.id.day_Sun, "field 'daySun'", CheckBox.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayWeekDialog target = this.target;
    // A second unbind throws instead of passing silently, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected while the dialog object lives
    // on.
    target.rbDay = null;
    target.rbWeek = null;
    target.dayMon = null;
    target.dayTue = null;
    target.dayWed = null;
    target.dayTur = null;
    target.dayFri = null;
    target.daySta = null;
    target.daySun = null;
    target.llAll = null;
    target.tvCommit = null;
  }
}
