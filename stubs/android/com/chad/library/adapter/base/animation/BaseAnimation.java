/* Stand-in for BaseRecyclerViewAdapterHelper 2.9.x BaseAnimation (library not served): the
 * animators BaseQuickAdapter starts on an item view when it appears. */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
