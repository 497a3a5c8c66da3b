/*
 * Finds the four notify views in a source view and stores them in the activity's fields, then
 * clears those fields again when unbind is called.
 */
package com.selviro.jwhfat.ui.activity.notify;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class NotifyInfoActivity_ViewBinding implements Unbinder {
  private NotifyInfoActivity target;

  public NotifyInfoActivity_ViewBinding(NotifyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyInfoActivity_ViewBinding(NotifyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_nofify_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_nofify_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_nofify_date, "field 'tvDate'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.webview_notify, "field 'webContent'", WebView.class);
  }

  @Override
  public void unbind() {
    NotifyInfoActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the activity no longer holds these views after unbind.
    target.tvContent = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.webContent = null;
  }
}
