/*
 * Connects UploadImageView to the views of its inflated layout. The constructor looks up each
 * required id, casts it into the matching field and attaches click listeners that route to
 * onClick. It keeps those clickable views so unbind can detach them. unbind empties every field
 * and listener and can run only once per binding.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UploadImageView_ViewBinding implements Unbinder {
  private UploadImageView target;

  private View view7f090272;

  private View view7f090612;

  private View view7f0901f0;

  public UploadImageView_ViewBinding(UploadImageView target) {
    // The view is its own source, since it holds the inflated layout.
    this(target, target);
  }

  public UploadImageView_ViewBinding(final UploadImageView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.llUploadBefore = Utils.findRequiredViewAsType(source, R.id.ll_upload_before, "field 'llUploadBefore'", LinearLayout.class);
    target.llUploading = Utils.findRequiredViewAsType(source, R.id.ll_uploading, "field 'llUploading'", LinearLayout.class);
    target.llUploadError = Utils.findRequiredViewAsType(source, R.id.ll_upload_error, "field 'llUploadError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setp_image, "field 'ivSetpImage' and method 'onClick'");
    target.ivSetpImage = Utils.castView(view, R.id.iv_setp_image, "field 'ivSetpImage'", ImageView.class);
    view7f090272 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click was
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvUploadProgress = Utils.findRequiredViewAsType(source, R.id.tv_upload_progress, "field 'tvUploadProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_again_upload, "method 'onClick'");
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_setp_image, "method 'onClick'");
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UploadImageView target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUploadBefore = null;
    target.llUploading = null;
    target.llUploadError = null;
    target.ivSetpImage = null;
    target.tvUploadProgress = null;

    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
  }
}
