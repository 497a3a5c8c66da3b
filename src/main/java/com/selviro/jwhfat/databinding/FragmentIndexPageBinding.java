/*
 * Holds typed references to the views of the fragment_index_page layout, so the code driving that
 * screen can reach them without doing its own id lookups. Each inflate overload inflates the
 * layout and passes the new tree to bind. bind finds every required child by id and, when all are
 * present, hands them to the private constructor; the first absent child ends binding with a
 * NullPointerException naming its id. The root RelativeLayout is kept privately, returned by
 * getRoot and also exposed as rellayHomeMarsk. All references are final and set once, so a binding
 * stays tied to the single view tree it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexNewHealthInfo;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.component.IndexWeightChart;
import com.selviro.jwhfat.ui.component.IndexWeightPlanView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;

import net.center.blurview.ShapeBlurView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; every field is final, so a binding never switches to another tree.
 */
public final class FragmentIndexPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind passes the same object again as
   * rellayHomeMarsk.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final LineChart homeLineChat;

  @NonNull
  public final IndexNewHealthInfo indexHealthInfo;

  @NonNull
  public final IndexWeightPlanView indexPlanView;

  @NonNull
  public final IndexToolsView indexToolsView;

  @NonNull
  public final IndexWeightChart indexWeightChart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChangeIndex;

  @NonNull
  public final ImageView ivEditWeight;

  @NonNull
  public final CircleImageView ivHomeHeader;

  @NonNull
  public final ImageView ivTabFood;

  @NonNull
  public final ImageView ivTabSport;

  @NonNull
  public final ImageView ivWeightChange;

  @NonNull
  public final ImageView ivWeightPerson;

  @NonNull
  public final LinearLayout linlayHomeHeader;

  @NonNull
  public final LinearLayout llIndexPop;

  @NonNull
  public final LinearLayout llLineChart;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llStartWeight;

  @NonNull
  public final LinearLayout llTabFood;

  @NonNull
  public final LinearLayout llTabSport;

  @NonNull
  public final LinearLayout llWeightManage;

  @NonNull
  public final LinearLayout llWeightPlan;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rellayHomeMarsk;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final SwipeRefreshLayout srflayHome;

  @NonNull
  public final TextView tvChangeUser;

  @NonNull
  public final TextView tvChatUnit;

  @NonNull
  public final TextView tvIndexTips;

  @NonNull
  public final TextView tvMoreReport;

  @NonNull
  public final TextView tvTabFood;

  @NonNull
  public final TextView tvTabSport;

  @NonNull
  public final RunTextView tvWeight;

  @NonNull
  public final TextView tvWeightChange;

  @NonNull
  public final TextView tvWeightChangeTitle;

  @NonNull
  public final TextView tvWeightDate;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final ViewPager2 vpIndexPage;

  /**
   * Only stores the references and checks nothing, because bind calls it only after confirming
   * that every looked-up view is non-null.
   */
  private FragmentIndexPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull LineChart homeLineChat,
      @NonNull IndexNewHealthInfo indexHealthInfo, @NonNull IndexWeightPlanView indexPlanView,
      @NonNull IndexToolsView indexToolsView, @NonNull IndexWeightChart indexWeightChart,
      @NonNull ImageView ivArrow, @NonNull ImageView ivChangeIndex,
      @NonNull ImageView ivEditWeight, @NonNull CircleImageView ivHomeHeader,
      @NonNull ImageView ivTabFood, @NonNull ImageView ivTabSport,
      @NonNull ImageView ivWeightChange, @NonNull ImageView ivWeightPerson,
      @NonNull LinearLayout linlayHomeHeader, @NonNull LinearLayout llIndexPop,
      @NonNull LinearLayout llLineChart, @NonNull LinearLayout llMoreData,
      @NonNull LinearLayout llStartWeight, @NonNull LinearLayout llTabFood,
      @NonNull LinearLayout llTabSport, @NonNull LinearLayout llWeightManage,
      @NonNull LinearLayout llWeightPlan, @NonNull RelativeLayout rellayHomeMarsk,
      @NonNull NestedScrollView scrollHome, @NonNull SwipeRefreshLayout srflayHome,
      @NonNull TextView tvChangeUser, @NonNull TextView tvChatUnit, @NonNull TextView tvIndexTips,
      @NonNull TextView tvMoreReport, @NonNull TextView tvTabFood, @NonNull TextView tvTabSport,
      @NonNull RunTextView tvWeight, @NonNull TextView tvWeightChange,
      @NonNull TextView tvWeightChangeTitle, @NonNull TextView tvWeightDate,
      @NonNull TextView tvWeightUnit, @NonNull ViewPager2 vpIndexPage) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.homeLineChat = homeLineChat;
    this.indexHealthInfo = indexHealthInfo;
    this.indexPlanView = indexPlanView;
    this.indexToolsView = indexToolsView;
    this.indexWeightChart = indexWeightChart;
    this.ivArrow = ivArrow;
    this.ivChangeIndex = ivChangeIndex;
    this.ivEditWeight = ivEditWeight;
    this.ivHomeHeader = ivHomeHeader;
    this.ivTabFood = ivTabFood;
    this.ivTabSport = ivTabSport;
    this.ivWeightChange = ivWeightChange;
    this.ivWeightPerson = ivWeightPerson;
    this.linlayHomeHeader = linlayHomeHeader;
    this.llIndexPop = llIndexPop;
    this.llLineChart = llLineChart;
    this.llMoreData = llMoreData;
    this.llStartWeight = llStartWeight;
    this.llTabFood = llTabFood;
    this.llTabSport = llTabSport;
    this.llWeightManage = llWeightManage;
    this.llWeightPlan = llWeightPlan;
    this.rellayHomeMarsk = rellayHomeMarsk;
    this.scrollHome = scrollHome;
    this.srflayHome = srflayHome;
    this.tvChangeUser = tvChangeUser;
    this.tvChatUnit = tvChatUnit;
    this.tvIndexTips = tvIndexTips;
    this.tvMoreReport = tvMoreReport;
    this.tvTabFood = tvTabFood;
    this.tvTabSport = tvTabSport;
    this.tvWeight = tvWeight;
    this.tvWeightChange = tvWeightChange;
    this.tvWeightChangeTitle = tvWeightChangeTitle;
    this.tvWeightDate = tvWeightDate;
    this.tvWeightUnit = tvWeightUnit;
    this.vpIndexPage = vpIndexPage;
  }

  /**
   * Returns the tree's root as its concrete RelativeLayout type, narrowing the View type declared
   * by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no
   * LayoutParams from a container; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams during inflation; attachToParent decides
   * separately whether the root is then added to that parent.
   */
  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; any attaching happens explicitly below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_index_page, parent, false);
    // Passing attachToParent as true with a null parent makes the addView call throw
    // NullPointerException before bind runs, so callers must supply a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required child is missing, the exception leaves the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only if every one is
   * found. The root must itself be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentIndexPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The normal path returns from inside this labeled block; only a break leaves it and reaches
    // the throw below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if iv_arrow is absent, id keeps R.id.iv_arrow, and the six lookups before it
      // have already succeeded.
      id = R.id.blurview;
      // The result type is inferred from the variable. A view of another class under this id
      // therefore fails with ClassCastException at this assignment, not with the missing-id
      // message.
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.home_line_chat;
      LineChart homeLineChat = ViewBindings.findChildViewById(rootView, id);
      if (homeLineChat == null) {
        break missingId;
      }

      id = R.id.index_health_info;
      IndexNewHealthInfo indexHealthInfo = ViewBindings.findChildViewById(rootView, id);
      if (indexHealthInfo == null) {
        break missingId;
      }

      id = R.id.index_plan_view;
      IndexWeightPlanView indexPlanView = ViewBindings.findChildViewById(rootView, id);
      if (indexPlanView == null) {
        break missingId;
      }

      id = R.id.index_tools_view;
      IndexToolsView indexToolsView = ViewBindings.findChildViewById(rootView, id);
      if (indexToolsView == null) {
        break missingId;
      }

      id = R.id.index_weight_chart;
      IndexWeightChart indexWeightChart = ViewBindings.findChildViewById(rootView, id);
      if (indexWeightChart == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_change_index;
      ImageView ivChangeIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeIndex == null) {
        break missingId;
      }

      id = R.id.iv_edit_weight;
      ImageView ivEditWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWeight == null) {
        break missingId;
      }

      id = R.id.iv_home_header;
      CircleImageView ivHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeader == null) {
        break missingId;
      }

      id = R.id.iv_tab_food;
      ImageView ivTabFood = ViewBindings.findChildViewById(rootView, id);
      if (ivTabFood == null) {
        break missingId;
      }

      id = R.id.iv_tab_sport;
      ImageView ivTabSport = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSport == null) {
        break missingId;
      }

      id = R.id.iv_weight_change;
      ImageView ivWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightChange == null) {
        break missingId;
      }

      id = R.id.iv_weight_person;
      ImageView ivWeightPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightPerson == null) {
        break missingId;
      }

      id = R.id.linlay_home_header;
      LinearLayout linlayHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (linlayHomeHeader == null) {
        break missingId;
      }

      id = R.id.ll_index_pop;
      LinearLayout llIndexPop = ViewBindings.findChildViewById(rootView, id);
      if (llIndexPop == null) {
        break missingId;
      }

      id = R.id.ll_line_chart;
      LinearLayout llLineChart = ViewBindings.findChildViewById(rootView, id);
      if (llLineChart == null) {
        break missingId;
      }

      id = R.id.ll_more_data;
      LinearLayout llMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llMoreData == null) {
        break missingId;
      }

      id = R.id.ll_start_weight;
      LinearLayout llStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (llStartWeight == null) {
        break missingId;
      }

      id = R.id.ll_tab_food;
      LinearLayout llTabFood = ViewBindings.findChildViewById(rootView, id);
      if (llTabFood == null) {
        break missingId;
      }

      id = R.id.ll_tab_sport;
      LinearLayout llTabSport = ViewBindings.findChildViewById(rootView, id);
      if (llTabSport == null) {
        break missingId;
      }

      id = R.id.ll_weight_manage;
      LinearLayout llWeightManage = ViewBindings.findChildViewById(rootView, id);
      if (llWeightManage == null) {
        break missingId;
      }

      id = R.id.ll_weight_plan;
      LinearLayout llWeightPlan = ViewBindings.findChildViewById(rootView, id);
      if (llWeightPlan == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no change to id, so it can never be the view
      // named in the missing-id error.
      RelativeLayout rellayHomeMarsk = (RelativeLayout) rootView;

      id = R.id.scroll_home;
      NestedScrollView scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.srflay_home;
      SwipeRefreshLayout srflayHome = ViewBindings.findChildViewById(rootView, id);
      if (srflayHome == null) {
        break missingId;
      }

      id = R.id.tv_change_user;
      TextView tvChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUser == null) {
        break missingId;
      }

      id = R.id.tv_chat_unit;
      TextView tvChatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUnit == null) {
        break missingId;
      }

      id = R.id.tv_index_tips;
      TextView tvIndexTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTips == null) {
        break missingId;
      }

      id = R.id.tv_more_report;
      TextView tvMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReport == null) {
        break missingId;
      }

      id = R.id.tv_tab_food;
      TextView tvTabFood = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFood == null) {
        break missingId;
      }

      id = R.id.tv_tab_sport;
      TextView tvTabSport = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSport == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      // The view under tv_weight must be a RunTextView: a plain TextView there fails the inferred
      // cast instead of the null check.
      RunTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_change;
      TextView tvWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChange == null) {
        break missingId;
      }

      id = R.id.tv_weight_change_title;
      TextView tvWeightChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_date;
      TextView tvWeightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDate == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.vp_index_page;
      // Last check; reaching the return below means all 37 looked-up children were found.
      ViewPager2 vpIndexPage = ViewBindings.findChildViewById(rootView, id);
      if (vpIndexPage == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rellayHomeMarsk
      // refer to the same RelativeLayout.
      return new FragmentIndexPageBinding((RelativeLayout) rootView, blurview, homeLineChat,
          indexHealthInfo, indexPlanView, indexToolsView, indexWeightChart, ivArrow, ivChangeIndex,
          ivEditWeight, ivHomeHeader, ivTabFood, ivTabSport, ivWeightChange, ivWeightPerson,
          linlayHomeHeader, llIndexPop, llLineChart, llMoreData, llStartWeight, llTabFood,
          llTabSport, llWeightManage, llWeightPlan, rellayHomeMarsk, scrollHome, srflayHome,
          tvChangeUser, tvChatUnit, tvIndexTips, tvMoreReport, tvTabFood, tvTabSport, tvWeight,
          tvWeightChange, tvWeightChangeTitle, tvWeightDate, tvWeightUnit, vpIndexPage);
    }
    // Reached only after a break. getResourceName turns the failed id into its full name, e.g.
    // "<package>:id/iv_arrow" in the case above, and itself throws Resources.NotFoundException if
    // these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message pairs a fixed prefix with that name, so the log shows which layout child was
    // absent; lookup order decides which one is named when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
