/*
 * Holds typed references to the views of the activity_baby_report layout, so callers can reach
 * each widget without their own findViewById calls. The inflate overloads build the view tree from
 * that layout and pass its root to bind. Bind looks up every required child by id and hands the
 * results to the private constructor. Lookups run in a fixed order and stop at the first id that
 * cannot be found, throwing a NullPointerException that names that resource rather than returning
 * a partly filled binding. Every field is final, so a binding keeps pointing at the one view tree
 * it was built from.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.SegmentView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityBabyReportBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns this one, not the similarly named rootView
   * field, which is a NestedScrollView found inside it.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Typed as the app's own AppToolbar. If the layout ever used another class for this id, bind
   * would fail with a ClassCastException at runtime, not at compile time.
   */
  @NonNull
  public final AppToolbar appToolbar;

  /**
   * The four ImageView fields are all required. Each is a separate lookup in bind, and bind throws
   * if any of them is absent.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQuestionHead;

  @NonNull
  public final ImageView ivQuestionHeight;

  @NonNull
  public final ImageView ivQuestionWeight;

  /**
   * Not a child lookup. bind assigns the root view itself here, so layoutMain and the value from
   * getRoot are the same object.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * The LinearLayout fields are found by id under the root. bind stores them as found and sets no
   * visibility or content on them.
   */
  @NonNull
  public final LinearLayout llBabyBg;

  @NonNull
  public final LinearLayout llBabyHeadSize;

  @NonNull
  public final LinearLayout llBabyHeight;

  @NonNull
  public final LinearLayout llBabyWeight;

  @NonNull
  public final LinearLayout llBmi;

  @NonNull
  public final LinearLayout llCompare;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Scrolling container found under the root by R.id.root_view. Despite its name it is not the
   * binding root, which is held in rootView_ and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The four SegmentView fields come from the project's widget package. bind only checks that each
   * exists and stores it, without configuring it.
   */
  @NonNull
  public final SegmentView segmentBmi;

  @NonNull
  public final SegmentView segmentHead;

  @NonNull
  public final SegmentView segmentView;

  @NonNull
  public final SegmentView segmentWeight;

  /**
   * Each TextView field is required, because bind throws if any is absent, so callers can use them
   * without null checks.
   */
  @NonNull
  public final TextView tvBabyMessage;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiCompare;

  @NonNull
  public final TextView tvBmiDes;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvCompareBmiArrow;

  @NonNull
  public final TextView tvCompareDate;

  @NonNull
  public final TextView tvCompareHeadSize;

  @NonNull
  public final TextView tvCompareHeadSizeTitle;

  @NonNull
  public final TextView tvCompareHeight;

  @NonNull
  public final TextView tvCompareHeightArrow;

  @NonNull
  public final TextView tvCompareHeightTitle;

  @NonNull
  public final TextView tvCompareWeight;

  @NonNull
  public final TextView tvCompareWeightArrow;

  @NonNull
  public final TextView tvCurrentHeadSizeTitle;

  @NonNull
  public final TextView tvCurrentHeight;

  @NonNull
  public final TextView tvCurrentHeightTitle;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvHeadDes;

  @NonNull
  public final TextView tvHeadSizeCompare;

  @NonNull
  public final TextView tvHeadSizeTitle;

  @NonNull
  public final TextView tvHeightCompare;

  @NonNull
  public final TextView tvHeightDes;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWeightCompare;

  @NonNull
  public final TextView tvWeightCompareUnit;

  @NonNull
  public final TextView tvWeightDes;

  @NonNull
  public final TextView tvWeightLable;

  @NonNull
  public final TextView tvYearsold;

  /**
   * Only stores the references it is given. It does no lookup or null check of its own and relies
   * on bind having verified every view. Adding a view means changing the fields, this signature,
   * the assignments and the call in bind together.
   */
  private ActivityBabyReportBinding(@NonNull RelativeLayout rootView_, @NonNull AppToolbar appToolbar,
      @NonNull ImageView ivHead, @NonNull ImageView ivQuestionHead,
      @NonNull ImageView ivQuestionHeight, @NonNull ImageView ivQuestionWeight,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llBabyBg,
      @NonNull LinearLayout llBabyHeadSize, @NonNull LinearLayout llBabyHeight,
      @NonNull LinearLayout llBabyWeight, @NonNull LinearLayout llBmi,
      @NonNull LinearLayout llCompare, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llSuggest,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llWeight,
      @NonNull NestedScrollView rootView, @NonNull SegmentView segmentBmi,
      @NonNull SegmentView segmentHead, @NonNull SegmentView segmentView,
      @NonNull SegmentView segmentWeight, @NonNull TextView tvBabyMessage,
      @NonNull TextView tvBirthday, @NonNull TextView tvBmi, @NonNull TextView tvBmiCompare,
      @NonNull TextView tvBmiDes, @NonNull TextView tvBmiTitle,
      @NonNull TextView tvCompareBmiArrow, @NonNull TextView tvCompareDate,
      @NonNull TextView tvCompareHeadSize, @NonNull TextView tvCompareHeadSizeTitle,
      @NonNull TextView tvCompareHeight, @NonNull TextView tvCompareHeightArrow,
      @NonNull TextView tvCompareHeightTitle, @NonNull TextView tvCompareWeight,
      @NonNull TextView tvCompareWeightArrow, @NonNull TextView tvCurrentHeadSizeTitle,
      @NonNull TextView tvCurrentHeight, @NonNull TextView tvCurrentHeightTitle,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvHeadDes,
      @NonNull TextView tvHeadSizeCompare, @NonNull TextView tvHeadSizeTitle,
      @NonNull TextView tvHeightCompare, @NonNull TextView tvHeightDes,
      @NonNull TextView tvHeightTitle, @NonNull TextView tvNickName, @NonNull TextView tvSex,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvWeightCompare,
      @NonNull TextView tvWeightCompareUnit, @NonNull TextView tvWeightDes,
      @NonNull TextView tvWeightLable, @NonNull TextView tvYearsold) {
    // Receives the layout root cast to RelativeLayout. layoutMain, a few lines below, receives the
    // same object.
    this.rootView_ = rootView_;
    this.appToolbar = appToolbar;
    this.ivHead = ivHead;
    this.ivQuestionHead = ivQuestionHead;
    this.ivQuestionHeight = ivQuestionHeight;
    this.ivQuestionWeight = ivQuestionWeight;
    this.layoutMain = layoutMain;
    this.llBabyBg = llBabyBg;
    this.llBabyHeadSize = llBabyHeadSize;
    this.llBabyHeight = llBabyHeight;
    this.llBabyWeight = llBabyWeight;
    this.llBmi = llBmi;
    this.llCompare = llCompare;
    this.llDate = llDate;
    this.llHeight = llHeight;
    this.llSuggest = llSuggest;
    this.llTitle = llTitle;
    this.llWeight = llWeight;
    this.rootView = rootView;
    this.segmentBmi = segmentBmi;
    this.segmentHead = segmentHead;
    this.segmentView = segmentView;
    this.segmentWeight = segmentWeight;
    this.tvBabyMessage = tvBabyMessage;
    this.tvBirthday = tvBirthday;
    this.tvBmi = tvBmi;
    this.tvBmiCompare = tvBmiCompare;
    this.tvBmiDes = tvBmiDes;
    this.tvBmiTitle = tvBmiTitle;
    this.tvCompareBmiArrow = tvCompareBmiArrow;
    this.tvCompareDate = tvCompareDate;
    this.tvCompareHeadSize = tvCompareHeadSize;
    this.tvCompareHeadSizeTitle = tvCompareHeadSizeTitle;
    this.tvCompareHeight = tvCompareHeight;
    this.tvCompareHeightArrow = tvCompareHeightArrow;
    this.tvCompareHeightTitle = tvCompareHeightTitle;
    this.tvCompareWeight = tvCompareWeight;
    this.tvCompareWeightArrow = tvCompareWeightArrow;
    this.tvCurrentHeadSizeTitle = tvCurrentHeadSizeTitle;
    this.tvCurrentHeight = tvCurrentHeight;
    this.tvCurrentHeightTitle = tvCurrentHeightTitle;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvHeadDes = tvHeadDes;
    this.tvHeadSizeCompare = tvHeadSizeCompare;
    this.tvHeadSizeTitle = tvHeadSizeTitle;
    this.tvHeightCompare = tvHeightCompare;
    this.tvHeightDes = tvHeightDes;
    this.tvHeightTitle = tvHeightTitle;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWeightCompare = tvWeightCompare;
    this.tvWeightCompareUnit = tvWeightCompareUnit;
    this.tvWeightDes = tvWeightDes;
    this.tvWeightLable = tvWeightLable;
    this.tvYearsold = tvYearsold;
  }

  /**
   * Returns the outermost RelativeLayout, the view an activity would pass to setContentView. The
   * inner NestedScrollView is reached through the rootView field instead.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, then binds the new
   * tree.
   */
  @NonNull
  public static ActivityBabyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_baby_report, optionally adds it to parent, then binds. If attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityBabyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets a given parent supply layout params while the call still
    // returns the layout's own root. Passing true would return the parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_baby_report, parent, false);
    if (attachToParent) {
      // Adding the view after inflation means bind below gets the inflated root either way. If
      // parent is null and attachToParent is true, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an already inflated activity_baby_report tree, and that root must be a
   * RelativeLayout. Each child is fetched with ViewBindings.findChildViewById and checked before
   * the next lookup. For example, if the layout lacked tv_bmi, the lookups through tv_birthday
   * succeed, the tv_bmi check breaks out, and the thrown message names the tv_bmi resource.
   */
  @NonNull
  public static ActivityBabyReportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still names the view that was
    // missing, and the error message after the block relies on that.
    int id;
    // Labelled block used as a forward jump. Any break lands on the error path below, while full
    // success leaves through the return at its end, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById returns null when no view under the root has this id. Because its return
      // type is generic, a view of another class would fail here with a ClassCastException, not
      // with the missing-view error.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_question_head;
      ImageView ivQuestionHead = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionHead == null) {
        break missingId;
      }

      id = R.id.iv_question_height;
      ImageView ivQuestionHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionHeight == null) {
        break missingId;
      }

      id = R.id.iv_question_weight;
      ImageView ivQuestionWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionWeight == null) {
        break missingId;
      }

      // The root itself becomes layoutMain, so no lookup is done. If the root is not a
      // RelativeLayout this cast throws ClassCastException, but only after the five lookups above
      // have passed, since a missing view breaks out first.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll_baby_bg;
      LinearLayout llBabyBg = ViewBindings.findChildViewById(rootView, id);
      if (llBabyBg == null) {
        break missingId;
      }

      id = R.id.ll_baby_head_size;
      LinearLayout llBabyHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (llBabyHeadSize == null) {
        break missingId;
      }

      id = R.id.ll_baby_height;
      LinearLayout llBabyHeight = ViewBindings.findChildViewById(rootView, id);
      if (llBabyHeight == null) {
        break missingId;
      }

      id = R.id.ll_baby_weight;
      LinearLayout llBabyWeight = ViewBindings.findChildViewById(rootView, id);
      if (llBabyWeight == null) {
        break missingId;
      }

      id = R.id.ll_bmi;
      LinearLayout llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.ll_compare;
      LinearLayout llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // Named rootView2 because the parameter already uses rootView. This is the inner
      // NestedScrollView stored in the rootView field, not the method's argument.
      id = R.id.root_view;
      NestedScrollView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern. Check order only decides which id is
      // reported when several are missing, so reordering changes the error message but not the
      // outcome on success.
      id = R.id.segment_bmi;
      SegmentView segmentBmi = ViewBindings.findChildViewById(rootView, id);
      if (segmentBmi == null) {
        break missingId;
      }

      id = R.id.segment_head;
      SegmentView segmentHead = ViewBindings.findChildViewById(rootView, id);
      if (segmentHead == null) {
        break missingId;
      }

      id = R.id.segment_view;
      SegmentView segmentView = ViewBindings.findChildViewById(rootView, id);
      if (segmentView == null) {
        break missingId;
      }

      id = R.id.segment_weight;
      SegmentView segmentWeight = ViewBindings.findChildViewById(rootView, id);
      if (segmentWeight == null) {
        break missingId;
      }

      id = R.id.tv_baby_message;
      TextView tvBabyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyMessage == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_compare;
      TextView tvBmiCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiCompare == null) {
        break missingId;
      }

      id = R.id.tv_bmi_des;
      TextView tvBmiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDes == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_compare_bmi_arrow;
      TextView tvCompareBmiArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareBmiArrow == null) {
        break missingId;
      }

      id = R.id.tv_compare_date;
      TextView tvCompareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareDate == null) {
        break missingId;
      }

      id = R.id.tv_compare_head_size;
      TextView tvCompareHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareHeadSize == null) {
        break missingId;
      }

      id = R.id.tv_compare_head_size_title;
      TextView tvCompareHeadSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareHeadSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_compare_height;
      TextView tvCompareHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareHeight == null) {
        break missingId;
      }

      id = R.id.tv_compare_height_arrow;
      TextView tvCompareHeightArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareHeightArrow == null) {
        break missingId;
      }

      id = R.id.tv_compare_height_title;
      TextView tvCompareHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_compare_weight;
      TextView tvCompareWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareWeight == null) {
        break missingId;
      }

      id = R.id.tv_compare_weight_arrow;
      TextView tvCompareWeightArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareWeightArrow == null) {
        break missingId;
      }

      id = R.id.tv_current_head_size_title;
      TextView tvCurrentHeadSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHeadSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_height;
      TextView tvCurrentHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHeight == null) {
        break missingId;
      }

      id = R.id.tv_current_height_title;
      TextView tvCurrentHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_head_des;
      TextView tvHeadDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDes == null) {
        break missingId;
      }

      id = R.id.tv_head_size_compare;
      TextView tvHeadSizeCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSizeCompare == null) {
        break missingId;
      }

      id = R.id.tv_head_size_title;
      TextView tvHeadSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_compare;
      TextView tvHeightCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightCompare == null) {
        break missingId;
      }

      id = R.id.tv_height_des;
      TextView tvHeightDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightDes == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_compare;
      TextView tvWeightCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCompare == null) {
        break missingId;
      }

      id = R.id.tv_weight_compare_unit;
      TextView tvWeightCompareUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCompareUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_des;
      TextView tvWeightDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDes == null) {
        break missingId;
      }

      id = R.id.tv_weight_lable;
      TextView tvWeightLable = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLable == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every view was found and the binding can be
      // built.
      id = R.id.tv_yearsold;
      TextView tvYearsold = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsold == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share the TextView type, so
      // swapping two of them would still compile but bind the wrong views to the fields.
      return new ActivityBabyReportBinding((RelativeLayout) rootView, appToolbar, ivHead,
          ivQuestionHead, ivQuestionHeight, ivQuestionWeight, layoutMain, llBabyBg,
          llBabyHeadSize, llBabyHeight, llBabyWeight, llBmi, llCompare, llDate, llHeight,
          llSuggest, llTitle, llWeight, rootView2, segmentBmi, segmentHead, segmentView,
          segmentWeight, tvBabyMessage, tvBirthday, tvBmi, tvBmiCompare, tvBmiDes, tvBmiTitle,
          tvCompareBmiArrow, tvCompareDate, tvCompareHeadSize, tvCompareHeadSizeTitle,
          tvCompareHeight, tvCompareHeightArrow, tvCompareHeightTitle, tvCompareWeight,
          tvCompareWeightArrow, tvCurrentHeadSizeTitle, tvCurrentHeight, tvCurrentHeightTitle,
          tvCurrentWeight, tvHeadDes, tvHeadSizeCompare, tvHeadSizeTitle, tvHeightCompare,
          tvHeightDes, tvHeightTitle, tvNickName, tvSex, tvUpdateTime, tvWeightCompare,
          tvWeightCompareUnit, tvWeightDes, tvWeightLable, tvYearsold);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that no longer contains a view this binding requires. No partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
