/*
 * Binds an AddBabyActivity's layout views to its fields and sends clicks on the avatar image and
 * the save text to its viewClick method. The constructor looks up each required view under a root
 * view, which by default is the window's decor view, and fails if a view is missing or has the
 * wrong type. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears the fields and may run only once.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.OptionView;

public class AddBabyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private AddBabyActivity target;

  /**
   * Kept so unbind can remove the listener set on the save text.
   */
  private View view7f090771;

  /**
   * Kept so unbind can remove the listener set on the avatar image.
   */
  private View view7f090239;

  public AddBabyActivity_ViewBinding(AddBabyActivity target) {
    // The whole window's decor view is the search root, so every bound id must be present
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddBabyActivity_ViewBinding(final AddBabyActivity target, View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.optionHeadSize = Utils.findRequiredViewAsType(source, R.id.opv_head_size, "field 'optionHeadSize'", OptionView.class);
    target.optionBirthday = Utils.findRequiredViewAsType(source, R.id.opv_birthday, "field 'optionBirthday'", OptionView.class);
    target.optionHeight = Utils.findRequiredViewAsType(source, R.id.opv_height, "field 'optionHeight'", OptionView.class);
    target.optionNickname = Utils.findRequiredViewAsType(source, R.id.opv_nickname, "field 'optionNickname'", OptionView.class);
    target.optionRelation = Utils.findRequiredViewAsType(source, R.id.opv_relation, "field 'optionRelation'", OptionView.class);
    target.optionSex = Utils.findRequiredViewAsType(source, R.id.opv_sex, "field 'optionSex'", OptionView.class);
    target.optionWeight = Utils.findRequiredViewAsType(source, R.id.opv_weight, "field 'optionWeight'", OptionView.class);
    // The view is found first and cast second because it serves both as the ivHead field and as
    // the host of the click listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'viewClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view7f090239 = view;
    // The debouncing listener suppresses repeated taps that arrive before it re-enables, so a
    // quick double tap does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'viewClick'");
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBabyActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.optionHeadSize = null;
    target.optionBirthday = null;
    target.optionHeight = null;
    target.optionNickname = null;
    target.optionRelation = null;
    target.optionSex = null;
    target.optionWeight = null;
    target.ivHead = null;
    target.appToolbar = null;

    // Listeners are removed so the views no longer hold an anonymous listener that refers to the
    // activity.
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
  }
}
