/*
 * Exposes the views of the drag_view layout: a LinearLayout root, a FrameLayout content area, two
 * ImageViews, a SeekBar and a tips TextView. inflate creates the tree and passes it to bind. bind
 * resolves each of the five IDs in order and either constructs the holder or throws
 * NullPointerException naming the first ID that did not resolve. The fields are final, so the
 * references stay fixed for the life of the instance.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class DragViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dragFlContent;

    @NonNull
    public final ImageView dragIvBlock;

    @NonNull
    public final ImageView dragIvCover;

    @NonNull
    public final SeekBar dragSb;

    @NonNull
    public final TextView dragTvTips2;

    private DragViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dragFlContent,
            @NonNull ImageView dragIvBlock, @NonNull ImageView dragIvCover, @NonNull SeekBar dragSb,
            @NonNull TextView dragTvTips2) {
        this.rootView = rootView;
        this.dragFlContent = dragFlContent;
        this.dragIvBlock = dragIvBlock;
        this.dragIvCover = dragIvCover;
        this.dragSb = dragSb;
        this.dragTvTips2 = dragTvTips2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DragViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params; the root is added to it afterwards,
        // and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.drag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DragViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup result is assigned to a variable of the expected widget type. A view with
        // the right ID but a different class, such as a non-SeekBar at drag_sb, throws
        // ClassCastException here rather than taking the missing-ID path.
        missingId: {
            id = R.id.drag_fl_content;
            FrameLayout dragFlContent = ViewBindings.findChildViewById(rootView, id);
            if (dragFlContent == null) {
                break missingId;
            }

            id = R.id.drag_iv_block;
            ImageView dragIvBlock = ViewBindings.findChildViewById(rootView, id);
            if (dragIvBlock == null) {
                break missingId;
            }

            id = R.id.drag_iv_cover;
            ImageView dragIvCover = ViewBindings.findChildViewById(rootView, id);
            if (dragIvCover == null) {
                break missingId;
            }

            id = R.id.drag_sb;
            SeekBar dragSb = ViewBindings.findChildViewById(rootView, id);
            if (dragSb == null) {
                break missingId;
            }

            id = R.id.drag_tv_tips2;
            TextView dragTvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (dragTvTips2 == null) {
                break missingId;
            }

            // Every child is non-null by now; the root cast fails if the layout's top view is not
            // a LinearLayout.
            return new DragViewBinding((LinearLayout) rootView, dragFlContent, dragIvBlock, dragIvCover, dragSb, dragTvTips2);
        }
        // id still holds the ID whose lookup returned null; for example, if only drag_tv_tips2 is
        // absent, the first four checks pass and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
