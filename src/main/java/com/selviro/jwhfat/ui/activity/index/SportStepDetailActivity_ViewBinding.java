/*
 * Connects each annotated view field of SportStepDetailActivity to its view in the layout and
 * clears the fields again on unbind. The one-argument constructor looks the views up under the
 * activity's decor view, and the two-argument one accepts any root view. unbind works only once,
 * since it drops its target and throws on a second call.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SportStepDetailActivity_ViewBinding implements Unbinder {
    private SportStepDetailActivity target;

    @UiThread
    public SportStepDetailActivity_ViewBinding(SportStepDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportStepDetailActivity_ViewBinding(SportStepDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout, and the quoted field name
        // goes into the message; the AsType variants also fail when the view has a different
        // class.
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.toolBarTitle = Utils.findRequiredViewAsType(source,R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRight = Utils.findRequiredViewAsType(source,R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source,R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source,R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.ivSport = Utils.findRequiredViewAsType(source,R.id.iv_sport, "field 'ivSport'", ImageView.class);
        target.videoSport = Utils.findRequiredViewAsType(source,R.id.video_sport, "field 'videoSport'", VideoView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source,R.id.rl_video,"field 'rlVideo'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local so that the guard and the clearing below use the same
        // reference.
        SportStepDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeated unbind reaches the exception instead of
        // nulling fields twice.
        this.target = null;

        target.viewSystem = null;
        target.toolBarTitle = null;
        target.toolBarRight = null;
        target.ivRight = null;
        target.toolBar = null;
        target.ivSport = null;
        target.videoSport = null;
        target.rlVideo = null;

    }
}
