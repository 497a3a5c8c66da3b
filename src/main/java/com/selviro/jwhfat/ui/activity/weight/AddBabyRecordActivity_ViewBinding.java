/*
 * Binds AddBabyRecordActivity's twelve view fields from its layout and sends clicks on the
 * head-size row, the height row and the save button to the activity's onClick, which switches on
 * the view id. Each clickable view is also kept in a field here so unbind can remove its listener.
 * unbind clears the activity's fields and may be called only once.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class AddBabyRecordActivity_ViewBinding implements Unbinder {
  private AddBabyRecordActivity target;

  private View view7f0902f9;

  private View view7f0902fb;

  private View view7f090771;

  public AddBabyRecordActivity_ViewBinding(AddBabyRecordActivity target) {
    // Lookups start at the window's decor view, so the layout must already be set on the activity
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddBabyRecordActivity_ViewBinding(final AddBabyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // tvHeight is found under tv_baby_hight; that id spelling must match the layout.
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_baby_hight, "field 'tvHeight'", TextView.class);
    target.tvBabyHeadSize = Utils.findRequiredViewAsType(source, R.id.tv_baby_head_size, "field 'tvBabyHeadSize'", TextView.class);
    target.tvHeightDate = Utils.findRequiredViewAsType(source, R.id.tv_height_date, "field 'tvHeightDate'", TextView.class);
    target.tvBabyHeadSizeDate = Utils.findRequiredViewAsType(source, R.id.tv_head_size_date, "field 'tvBabyHeadSizeDate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // The head-size row is both a field, which initData hides for profiles without circumference,
    // and a click target, so it is looked up once and cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_baby_head_size, "field 'llBabyHeadSize' and method 'onClick'");
    target.llBabyHeadSize = Utils.castView(view, R.id.ll_baby_head_size, "field 'llBabyHeadSize'", LinearLayout.class);
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_height_title, "field 'tvHeightTitle'", TextView.class);
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    // ll_baby_height and tv_save have listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.ll_baby_height, "method 'onClick'");
    view7f0902fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBabyRecordActivity target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any late callback that touches them, such
    // as a presenter result, sees null.
    target.layoutMain = null;
    target.tvWeight = null;
    target.tvUnit = null;
    target.tvHeight = null;
    target.tvBabyHeadSize = null;
    target.tvHeightDate = null;
    target.tvBabyHeadSizeDate = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.llBabyHeadSize = null;
    target.tvHeightTitle = null;
    target.tvRecordTitle = null;

    // Removing each listener releases the activity that its anonymous listener holds.
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
  }
}
