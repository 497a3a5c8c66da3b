/*
 * Binds a BabyReportActivity to the views of its layout and routes three icon taps back to it. The
 * constructor finds each required view by resource id, checks its type and stores it in a field of
 * the activity. It then gives three question icons debounced click listeners that all call the
 * activity's onClick. The binding keeps the activity and those three views so that unbind can null
 * the same fields and detach the listeners. Construct it only after the activity's content view
 * exists, and call unbind no more than once; a second call throws IllegalStateException.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.SegmentView;

/**
 * Acts as the Unbinder for one activity instance: the constructor fills the activity's view fields
 * and unbind empties them. Keep the returned object if the views need to be released before the
 * activity is gone.
 */
public class BabyReportActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind, so a null here means the bindings
     * have already been released.
     */
    private BabyReportActivity target;
    /**
     * Kept only so unbind can remove the click listener set on this view in the constructor; it is
     * assigned once and nulled in unbind.
     */
    private View view7f090266;
    /**
     * Same role as the field above, for the second clickable view.
     */
    private View view7f090267;
    /**
     * Same role again, for the third clickable view.
     */
    private View view7f090265;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the window are found,
     * including the toolbar. Call it after setContentView; before that the ids are absent and the
     * first lookup throws.
     */
    public BabyReportActivity_ViewBinding(BabyReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any view whose hierarchy contains all the ids below. Every lookup is required, so
     * one missing id stops binding at that line, and the fields after it stay unassigned.
     */
    public BabyReportActivity_ViewBinding(final BabyReportActivity target, View source) {
        this.target = target;

        // Reused for the three click targets, each of which is stored in its own field before the
        // next lookup overwrites this local.
        View view;
        // Each call throws IllegalStateException if the id is absent or the view is not of the
        // given class. The quoted description goes into the message, which makes a failing field
        // easy to find.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvOld = Utils.findRequiredViewAsType(source, R.id.tv_yearsold, "field 'tvOld'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        // The fields ending in Share have their own ids, separate from the on-screen fields above.
        // The layout must hold both sets, or binding fails here.
        target.tvNickNameShare = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_share, "field 'tvNickNameShare'", TextView.class);
        target.tvOldShare = Utils.findRequiredViewAsType(source, R.id.tv_yearsold_share, "field 'tvOldShare'", TextView.class);
        target.tvSexShare = Utils.findRequiredViewAsType(source, R.id.tv_sex_share, "field 'tvSexShare'", TextView.class);
        target.tvBirthdayShare = Utils.findRequiredViewAsType(source, R.id.tv_birthday_share, "field 'tvBirthdayShare'", TextView.class);
        target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
        target.tvWeightShare = Utils.findRequiredViewAsType(source, R.id.tv_weight_share, "field 'tvWeightShare'", TextView.class);
        target.tvHeightShare = Utils.findRequiredViewAsType(source, R.id.tv_height_share, "field 'tvHeightShare'", TextView.class);
        target.tvBmiShare = Utils.findRequiredViewAsType(source, R.id.tv_bmi_share, "field 'tvBmiShare'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.llBabyBg = Utils.findRequiredViewAsType(source, R.id.ll_baby_bg, "field 'llBabyBg'", LinearLayout.class);
        target.llBmi = Utils.findRequiredViewAsType(source, R.id.ll_bmi, "field 'llBmi'", LinearLayout.class);
        target.llBmiShare = Utils.findRequiredViewAsType(source, R.id.ll_bmi_share, "field 'llBmiShare'", LinearLayout.class);
        target.llHeadsizeShare = Utils.findRequiredViewAsType(source, R.id.ll_baby_head_size_share, "field 'llHeadsizeShare'", LinearLayout.class);
        // The activity gets only the view references here; no text, image or visibility is set, so
        // filling the views is left to the activity after binding.
        target.ivHeadShare = Utils.findRequiredViewAsType(source, R.id.iv_head_share, "field 'ivHeadShare'", ImageView.class);
        target.heightContent = Utils.findRequiredViewAsType(source, R.id.height_content, "field 'heightContent'", RelativeLayout.class);
        target.tvHeightCompare = Utils.findRequiredViewAsType(source, R.id.tv_height_compare, "field 'tvHeightCompare'", TextView.class);
        target.tvHeightDes = Utils.findRequiredViewAsType(source, R.id.tv_height_des, "field 'tvHeightDes'", TextView.class);
        target.tvWeightDes = Utils.findRequiredViewAsType(source, R.id.tv_weight_des, "field 'tvWeightDes'", TextView.class);
        target.tvBmiCompare = Utils.findRequiredViewAsType(source, R.id.tv_bmi_compare, "field 'tvBmiCompare'", TextView.class);
        target.tvBmiDes = Utils.findRequiredViewAsType(source, R.id.tv_bmi_des, "field 'tvBmiDes'", TextView.class);
        target.tvCurrentHeight = Utils.findRequiredViewAsType(source, R.id.tv_current_height, "field 'tvCurrentHeight'", TextView.class);
        target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", TextView.class);
        target.tvBabyMessage = Utils.findRequiredViewAsType(source, R.id.tv_baby_message, "field 'tvBabyMessage'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.tvWeightLable = Utils.findRequiredViewAsType(source, R.id.tv_weight_lable, "field 'tvWeightLable'", TextView.class);
        target.tvWeightLableShare = Utils.findRequiredViewAsType(source, R.id.tv_weight_lable_share, "field 'tvWeightLableShare'", TextView.class);
        target.tvHeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_height_title, "field 'tvHeightTitle'", TextView.class);
        target.tvHeadSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_size_title, "field 'tvHeadSizeTitle'", TextView.class);
        // SegmentView comes from the app's own widget package. The type check passes for that
        // class or any subclass, so a layout that swaps in another view type fails on this line.
        target.segmentViewHeight = Utils.findRequiredViewAsType(source, R.id.segment_view, "field 'segmentViewHeight'", SegmentView.class);
        target.segmentWeight = Utils.findRequiredViewAsType(source, R.id.segment_weight, "field 'segmentWeight'", SegmentView.class);
        target.segmentBmi = Utils.findRequiredViewAsType(source, R.id.segment_bmi, "field 'segmentBmi'", SegmentView.class);
        target.tvCompareHeight = Utils.findRequiredViewAsType(source, R.id.tv_compare_height, "field 'tvCompareHeight'", TextView.class);
        target.tvCompareWeight = Utils.findRequiredViewAsType(source, R.id.tv_compare_weight, "field 'tvCompareWeight'", TextView.class);
        target.tvCompareHeadSize = Utils.findRequiredViewAsType(source, R.id.tv_compare_head_size, "field 'tvCompareHeadSize'", TextView.class);
        target.tvCompareWeightArrow = Utils.findRequiredViewAsType(source, R.id.tv_compare_weight_arrow, "field 'tvCompareWeightArrow'", TextView.class);
        target.tvCompareHeightArrow = Utils.findRequiredViewAsType(source, R.id.tv_compare_height_arrow, "field 'tvCompareHeightArrow'", TextView.class);
        target.tvCompareBmiArrow = Utils.findRequiredViewAsType(source, R.id.tv_compare_bmi_arrow, "field 'tvCompareBmiArrow'", TextView.class);
        target.tvWeightCompare = Utils.findRequiredViewAsType(source, R.id.tv_weight_compare, "field 'tvWeightCompare'", TextView.class);
        target.tvBmiTitle = Utils.findRequiredViewAsType(source, R.id.tv_bmi_title, "field 'tvBmiTitle'", TextView.class);
        target.tvCompareDate = Utils.findRequiredViewAsType(source, R.id.tv_compare_date, "field 'tvCompareDate'", TextView.class);
        target.segmentHead = Utils.findRequiredViewAsType(source, R.id.segment_head, "field 'segmentHead'", SegmentView.class);
        target.tvHeadDes = Utils.findRequiredViewAsType(source, R.id.tv_head_des, "field 'tvHeadDes'", TextView.class);
        target.tvHeadSizeCompare = Utils.findRequiredViewAsType(source, R.id.tv_head_size_compare, "field 'tvHeadSizeCompare'", TextView.class);
        target.llHeadSize = Utils.findRequiredViewAsType(source, R.id.ll_baby_head_size, "field 'llHeadSize'", LinearLayout.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.llCompare = Utils.findRequiredViewAsType(source, R.id.ll_compare, "field 'llCompare'", LinearLayout.class);
        target.llBabyHeight = Utils.findRequiredViewAsType(source, R.id.ll_baby_height, "field 'llBabyHeight'", LinearLayout.class);
        // The description string repeats the field name exactly as declared, underscore included,
        // so an error message names the real field.
        target.ll_suggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'll_suggest'", LinearLayout.class);
        target.llBabyWeight = Utils.findRequiredViewAsType(source, R.id.ll_baby_weight, "field 'llBabyWeight'", LinearLayout.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.segmentViewHeightShare = Utils.findRequiredViewAsType(source, R.id.segment_height_share, "field 'segmentViewHeightShare'", SegmentView.class);
        target.segmentWeightShare = Utils.findRequiredViewAsType(source, R.id.segment_weight_share, "field 'segmentWeightShare'", SegmentView.class);
        target.segmentHeadSizeShare = Utils.findRequiredViewAsType(source, R.id.segment_head_size_share, "field 'segmentHeadSizeShare'", SegmentView.class);
        target.segmentBmiShare = Utils.findRequiredViewAsType(source, R.id.segment_bmi_share, "field 'segmentBmiShare'", SegmentView.class);
        target.tvCompareHeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_compare_height_title, "field 'tvCompareHeightTitle'", TextView.class);
        target.tvCompareHeadSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_compare_head_size_title, "field 'tvCompareHeadSizeTitle'", TextView.class);
        target.tvCurrentHeadSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_head_size_title, "field 'tvCurrentHeadSizeTitle'", TextView.class);
        target.tvHeightShareUnit = Utils.findRequiredViewAsType(source, R.id.tv_height_share_unit, "field 'tvHeightShareUnit'", TextView.class);
        target.tvHeadSizeShareUnit = Utils.findRequiredViewAsType(source, R.id.tv_head_size_share_unit, "field 'tvHeadSizeShareUnit'", TextView.class);
        target.tvHeadSizeShare = Utils.findRequiredViewAsType(source, R.id.tv_head_size_share, "field 'tvHeadSizeShare'", TextView.class);
        target.tvWeightCompareUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_compare_unit, "field 'tvWeightCompareUnit'", TextView.class);
        target.tvCurrentHeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_height_title, "field 'tvCurrentHeightTitle'", TextView.class);
        // This is the last field lookup. The click targets below are found with findRequiredView,
        // which does not cast, because only setOnClickListener is called on them.
        target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
        // The description names the handler method rather than a field, so a missing icon is
        // reported against onClick.
        view = Utils.findRequiredView(source, R.id.iv_question_height, "method 'onClick'");
        view7f090266 = view;
        // DebouncingOnClickListener drops further taps until the main thread has handled the first
        // one, so a quick double tap calls onClick once. The three icons below get separate
        // listener objects.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the captured constructor parameter, not this.target, so the call does not
                // depend on the binding's own field. The view passed in lets onClick tell the
                // three icons apart by id.
                target.onClick(v);
            }
        });
        // Same wiring for the second icon; it shares the handler, so onClick must branch on the
        // view id.
        view = Utils.findRequiredView(source, R.id.iv_question_weight, "method 'onClick'");
        view7f090267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same wiring for the third icon.
        view = Utils.findRequiredView(source, R.id.iv_question_head, "method 'onClick'");
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the view references held by the activity and detaches the three listeners. After
     * this, any use of a bound field in the activity throws NullPointerException.
     */
    @Override
    public void unbind() {
        BabyReportActivity target = this.target;
        // Guards against a second call, which would otherwise try to detach listeners through
        // views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding stops holding the activity even if
        // a later line throws.
        this.target = null;

        // Nulled in the same order they were assigned, so the activity keeps no reference to the
        // view hierarchy once unbind returns.
        target.tvNickName = null;
        target.tvOld = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvNickNameShare = null;
        target.tvOldShare = null;
        target.tvSexShare = null;
        target.tvBirthdayShare = null;
        target.tvBmi = null;
        target.tvWeightShare = null;
        target.tvHeightShare = null;
        target.tvBmiShare = null;
        target.ivHead = null;
        target.llBabyBg = null;
        target.llBmi = null;
        target.llBmiShare = null;
        target.llHeadsizeShare = null;
        target.ivHeadShare = null;
        target.heightContent = null;
        target.tvHeightCompare = null;
        target.tvHeightDes = null;
        target.tvWeightDes = null;
        target.tvBmiCompare = null;
        target.tvBmiDes = null;
        target.tvCurrentHeight = null;
        target.tvCurrentWeight = null;
        target.tvBabyMessage = null;
        target.tvUpdateTime = null;
        target.tvWeightLable = null;
        target.tvWeightLableShare = null;
        target.tvHeightTitle = null;
        target.tvHeadSizeTitle = null;
        target.segmentViewHeight = null;
        target.segmentWeight = null;
        target.segmentBmi = null;
        target.tvCompareHeight = null;
        target.tvCompareWeight = null;
        target.tvCompareHeadSize = null;
        target.tvCompareWeightArrow = null;
        target.tvCompareHeightArrow = null;
        target.tvCompareBmiArrow = null;
        target.tvWeightCompare = null;
        target.tvBmiTitle = null;
        target.tvCompareDate = null;
        target.segmentHead = null;
        target.tvHeadDes = null;
        target.tvHeadSizeCompare = null;
        target.llHeadSize = null;
        target.llDate = null;
        target.llCompare = null;
        target.llBabyHeight = null;
        target.ll_suggest = null;
        target.llBabyWeight = null;
        target.llShare = null;
        target.segmentViewHeightShare = null;
        target.segmentWeightShare = null;
        target.segmentHeadSizeShare = null;
        target.segmentBmiShare = null;
        target.tvCompareHeightTitle = null;
        target.tvCompareHeadSizeTitle = null;
        target.tvCurrentHeadSizeTitle = null;
        target.tvHeightShareUnit = null;
        target.tvHeadSizeShareUnit = null;
        target.tvHeadSizeShare = null;
        target.tvWeightCompareUnit = null;
        target.tvCurrentHeightTitle = null;
        target.appToolbar = null;

        // Removing the listener matters because each anonymous listener holds the activity. The
        // view would otherwise keep the activity reachable for as long as the view lives.
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
        // Same release for the second clickable view.
        view7f090267.setOnClickListener(null);
        view7f090267 = null;
        // Same release for the third clickable view, which completes the reverse of everything the
        // constructor set up.
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
    }
}
