/*
 * Fills the newer home-screen card with the current user's latest measurement, taking the user
 * from AppCache rather than from the caller. Rings are drawn full or empty without animation. The
 * body-fat slot shows body fat, or the BMI category for weight-only measurements. setSelectOneUser
 * stores isHasReport and isBaby, which the click handler set up in initView reads when the card is
 * tapped.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bleManager.HealthData;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.widget.CustomProgressView;

public class IndexNewHealthInfo extends CustomLinearLayout {

  @BindView(R.id.linlay_report)
  LinearLayout llReport;
  @BindView(R.id.tv_body_score)
  TextView tvBodyScore;
  @BindView(R.id.cpv_score)
  CustomProgressView cpvScore;
  @BindView(R.id.cpv_bmi)
  CustomProgressView cpvBmi;
  @BindView(R.id.cpv_bodyfat)
  CustomProgressView cpvBodyfat;
  @BindView(R.id.tv_bmi)
  TextView tvBmi;
  @BindView(R.id.tv_bodyfat_title)
  TextView tvBodyfatTitle;
  @BindView(R.id.tv_body_fat)
  TextView tvBodyFat;

  private boolean isHasReport = false;
  /**
   * Mirrors the measurement's body-fat flag; false means the body-fat slot shows the BMI category.
   */
  private boolean isBodyFatReport = true;
  private boolean isBaby = false;

  public IndexNewHealthInfo(Context context) {
    super(context);
    initView(context);
  }

  public IndexNewHealthInfo(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  private void initView(Context context) {
    View rootView = LayoutInflater.from(context).inflate(R.layout.index_new_health_info_item, this, true);
    ButterKnife.bind(rootView);

    // Opens the baby report or the general report, and only after a measurement has been set.
    this.onReportClick(view -> {
      if (isHasReport) {
        if (isBaby) {
          showActivity(BabyReportActivity.class);
        } else {
          showActivity(HealthReportActivity.class);
        }
      }
    });
  }

  /**
   * 报告点击
   */
  public void onReportClick(OnClickListener listener) {
    llReport.setOnClickListener(listener);
  }

  public boolean isHasReport() {
    return isHasReport;
  }

  /**
   * 主页报表设置
   */
  public void setSelectOneUser(SelectOneUserTest info) {
    UserInfoEntity userInfoEntity = AppCache.getCurrentUserInfo();

    // Any non-null measurement enables the report click, even one with zero BMI; a null one
    // disables it and leaves the views as they were.
    isHasReport = info != null;

    if (null == info) {
      return;
    }

    this.isBodyFatReport = info.isBodyfatReport();

    this.isBaby = userInfoEntity.isBaby();

    int score = info.getBodyScore().intValue();

    // Same thresholds: 85 or more gives 4, 61 to 84 gives 1, and 60 or less gives 3.
    int resultType = score >= 85
      ? 4
      : score > 60
      ? 1
      : 3;

    cpvScore.setProgress(score);
    cpvScore.setColorByResultIndex(resultType);
    cpvScore.setShowAnimtion(true);
    cpvScore.start();
    tvBodyScore.setText(score == 0 ? "--" : (score + ""));

    HealthData healthData = new HealthData();
    healthData.calculationData(userInfoEntity, info);

    int type = healthData.getBMIResultIndexByValue(info.getBmi());
    String[] typeArr = getResources().getStringArray(R.array.bmi_arr);

    // The BMI ring marks presence only: full for a positive BMI, empty otherwise, and coloured by
    // the BMI category index.
    if (info.getBmi() > 0) {
      cpvBmi.setProgress(100);
    } else {
      cpvBmi.setProgress(0);
    }

    cpvBmi.setColorByResultIndex(type);
    cpvBmi.setShowAnimtion(false);
    cpvBmi.start();
    cpvBmi.setVisibility(View.VISIBLE);

    // Hidden for babies under three years; the VISIBLE call above restores it for other users.
    if (userInfoEntity.isBaby() && DateUtils.getBabyAge(userInfoEntity.getBirthday()).getYear() < 3) {
      cpvBmi.setVisibility(View.GONE);
    }

    if (info.getBmi() > 0) {
      tvBmi.setText(info.getBmi() + "");
    } else {
      tvBmi.setText("--");
    }

    int fatType = healthData.getBodyFatIndexByValue(info.getFatOf());
    info.getFatOf().doubleValue();
    tvBodyfatTitle.setText(isBodyFatReport ? R.string.main_content_txt3 : R.string.ite_name_body_type);

    if (isBodyFatReport) {

      // The colour is updated only when the ring is filled; an empty ring keeps its previous
      // colour.
      if (info.getFatOf() > 0) {
        cpvBodyfat.setProgress(100);
        cpvBodyfat.setColorByResultIndex(fatType);
      } else {
        cpvBodyfat.setProgress(0);
      }

      tvBodyFat.setText(info.getFatOf() != 0 ? toStringBy2(info.getFatOf()) : "--");
    } else {
      // Weight-only measurements reuse the slot for the BMI category name from bmi_arr.
      if (info.getBmi() > 0) {
        tvBodyFat.setText(typeArr[type]);
        cpvBodyfat.setProgress(100);
        cpvBodyfat.setColorByResultIndex(type);
      } else {
        cpvBodyfat.setProgress(0);
        tvBodyFat.setText("--");
      }
    }

    // Applied after both branches, so the body-fat ring is always redrawn without animation.
    cpvBodyfat.setShowAnimtion(false);
    cpvBodyfat.start();

  }

  public void clear() {

  }
}
