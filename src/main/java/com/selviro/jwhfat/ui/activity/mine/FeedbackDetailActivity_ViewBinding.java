/*
 * Connects FeedbackDetailActivity's @BindView fields and its @OnClick handler to the views of its
 * layout, and undoes that in unbind. The constructor finds each view by id under the source view
 * and fails if one is missing or of the wrong type. It gives each of the three thumbnails a click
 * listener that calls the activity's onClick with the tapped view. Those three views are kept in
 * fields so that unbind can remove their listeners after nulling the activity's view references.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
    private FeedbackDetailActivity target;

    /**
     * Thumbnail views kept only so unbind can clear their listeners.
     */
    private View view7f090231;

    private View view7f090230;

    private View view7f09022f;

    @UiThread
    public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the view is absent or of
        // another type.
        target.rvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rvReply'", RecyclerView.class);
        target.tvFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvFeedbackTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_feedback_pic3, "field 'ivPic3' and method 'onClick'");
        target.ivPic3 = Utils.castView(view, R.id.iv_feedback_pic3, "field 'ivPic3'", ImageView.class);
        view7f090231 = view;
        // The debouncing listener drops clicks that arrive in quick succession; onClick tells the
        // three thumbnails apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_feedback_pic2, "field 'ivPic2' and method 'onClick'");
        target.ivPic2 = Utils.castView(view, R.id.iv_feedback_pic2, "field 'ivPic2'", ImageView.class);
        view7f090230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_feedback_pic1, "field 'ivPic1' and method 'onClick'");
        target.ivPic1 = Utils.castView(view, R.id.iv_feedback_pic1, "field 'ivPic1'", ImageView.class);
        view7f09022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
        target.etReplyContent = Utils.findRequiredViewAsType(source, R.id.et_reply_content, "field 'etReplyContent'", EditText.class);
        target.scrollReply = Utils.findRequiredViewAsType(source, R.id.scroll_reply, "field 'scrollReply'", NestedScrollView.class);
        target.srflayReply = Utils.findRequiredViewAsType(source, R.id.srflay_reply, "field 'srflayReply'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FeedbackDetailActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReply = null;
        target.tvFeedbackTitle = null;
        target.tvDate = null;
        target.tvContent = null;
        target.ivPic3 = null;
        target.ivPic2 = null;
        target.ivPic1 = null;
        target.tvReplyCount = null;
        target.etReplyContent = null;
        target.scrollReply = null;
        target.srflayReply = null;

        // Removing the listeners means the views no longer reach the activity through them.
        view7f090231.setOnClickListener(null);
        view7f090231 = null;
        view7f090230.setOnClickListener(null);
        view7f090230 = null;
        view7f09022f.setOnClickListener(null);
        view7f09022f = null;
    }
}
