/*
 * Binds the views of DynamicDetailActivity's layout into the activity's fields and routes clicks
 * on twelve of them to the activity's single onViewClicked method, then undoes all of it in
 * unbind. The constructor looks up each id under the source view, casts it to the field's type and
 * stores it on the target. For each clickable view it also keeps its own reference, because the
 * target's field is nulled first during unbind. Construction comes first and unbind at most once
 * after it. Clicks reach the activity only between those two calls.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it first and uses a null value to
   * reject a second call.
   */
  private DynamicDetailActivity target;

  /**
   * This and the other eleven ...ClickView fields hold the same view objects as the matching
   * target fields. unbind nulls the target fields before it detaches listeners, so it uses these
   * references for that step.
   */
  private View ivRightClickView;

  private View imgHeadClickView;

  private View tvUsernameClickView;

  private View tvAttentionClickView;

  private View ivMoreClickView;

  private View imgDianzanClickView;

  private View tvDianzanClickView;

  private View imgPinglunClickView;

  private View tvPinglunClickView;

  private View imgShoucangClickView;

  private View tvShoucangClickView;

  private View imgContentClickView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    // Holds each clickable view between the lookup, the cast, the stored reference and the
    // listener, and is reused for every clickable view in turn.
    View view;
    // findRequiredView throws if the id is not under source. Every binding here is required, so
    // the layout must contain all of these ids.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    // castView only checks and narrows the type of the view already found. A view of the wrong
    // class fails here, not at the lookup.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs. Each listener
    // captures target and passes on the clicked view, so onViewClicked must tell the twelve
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    tvUsernameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.numComment = Utils.findRequiredViewAsType(source, R.id.num_comment, "field 'numComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The image and text of each action pair (dianzan, pinglun, shoucang) are bound separately and
    // both call onViewClicked, so a tap on either one reaches the same handler.
    view = Utils.findRequiredView(source, R.id.img_dianzan, "field 'imgDianzan' and method 'onViewClicked'");
    target.imgDianzan = Utils.castView(view, R.id.img_dianzan, "field 'imgDianzan'", ImageView.class);
    imgDianzanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianzan, "field 'tvDianzan' and method 'onViewClicked'");
    target.tvDianzan = Utils.castView(view, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    tvDianzanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pinglun, "field 'imgPinglun' and method 'onViewClicked'");
    target.imgPinglun = Utils.castView(view, R.id.img_pinglun, "field 'imgPinglun'", ImageView.class);
    imgPinglunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun' and method 'onViewClicked'");
    target.tvPinglun = Utils.castView(view, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    tvPinglunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shoucang, "field 'imgShoucang' and method 'onViewClicked'");
    target.imgShoucang = Utils.castView(view, R.id.img_shoucang, "field 'imgShoucang'", ImageView.class);
    imgShoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'tvShoucang' and method 'onViewClicked'");
    target.tvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    tvShoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imgContent is bound as a RoundedImageView and is the last clickable view. The remaining
    // bindings below are display-only.
    view = Utils.findRequiredView(source, R.id.img_content, "field 'imgContent' and method 'onViewClicked'");
    target.imgContent = Utils.castView(view, R.id.img_content, "field 'imgContent'", RoundedImageView.class);
    imgContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rvPicture, tvWrongContent and llLoadWrong get fields but no listeners, so unbind has no kept
    // view for them.
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // Calling unbind a second time lands here, because the first call nulls this.target on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the guard even though it uses the
    // local copy.
    this.target = null;

    // Nulling every bound field lets the activity stop holding the views. Code in the activity
    // that touches these fields after unbind will see null.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.header = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.tvTimeAgo = null;
    target.tvAttention = null;
    target.tvContent = null;
    target.numComment = null;
    target.ivMore = null;
    target.rvComment = null;
    target.refresh = null;
    target.imgDianzan = null;
    target.tvDianzan = null;
    target.imgPinglun = null;
    target.tvPinglun = null;
    target.imgShoucang = null;
    target.tvShoucang = null;
    target.imgContent = null;
    target.rvPicture = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;

    // Each anonymous listener holds the activity through target, so removing them breaks the link
    // from the view tree back to the activity. Using the kept views is needed here because the
    // target's fields are already null.
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    tvUsernameClickView.setOnClickListener(null);
    tvUsernameClickView = null;
    tvAttentionClickView.setOnClickListener(null);
    tvAttentionClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    imgDianzanClickView.setOnClickListener(null);
    imgDianzanClickView = null;
    tvDianzanClickView.setOnClickListener(null);
    tvDianzanClickView = null;
    imgPinglunClickView.setOnClickListener(null);
    imgPinglunClickView = null;
    tvPinglunClickView.setOnClickListener(null);
    tvPinglunClickView = null;
    imgShoucangClickView.setOnClickListener(null);
    imgShoucangClickView = null;
    tvShoucangClickView.setOnClickListener(null);
    tvShoucangClickView = null;
    imgContentClickView.setOnClickListener(null);
    imgContentClickView = null;
  }
}
