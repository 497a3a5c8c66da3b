/*
 * A lazily created single instance that reads two things from the Huawei Health service: whether
 * the user has authorised the app, and today's step total. Both calls return at once, without
 * invoking any listener or callback, unless Huawei Health is installed and the device runs
 * HarmonyOS; in that case callers receive no result at all. Results otherwise arrive
 * asynchronously through the Task listeners.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;

import java.util.List;

public class HealthKit {

  private static HealthKit healthKit;

  public static HealthKit getInstance() {
    if (healthKit == null) {
      healthKit = new HealthKit();
    }
    return healthKit;
  }

  /**
   * 当前用户是否授权给应用
   */
  public void getHealthAppAuthorization(Context context,
                                        OnFailureListener onFailureListener,
                                        OnSuccessListener<Boolean> onSuccessListener) {
    if (!AppUtils.isInstallHuaweiHealth(context)) {
      return;
    }
    if (!AppUtils.isHarmonyOs()) {
      return;
    }

    HuaweiHiHealth.getSettingController(context).getHealthAppAuthorization()
        .addOnFailureListener(onFailureListener)
        .addOnSuccessListener(onSuccessListener);
  }


  public interface OnReadStepsCallback {
    void readSuccess(int steps);
    void onFailure(Exception e);
  }

  public void readTodaySteps(Context context, OnReadStepsCallback onReadStepsCallback) {
    if (!AppUtils.isInstallHuaweiHealth(context)) {
      return;
    }
    if (!AppUtils.isHarmonyOs()) {
      return;
    }
    // Both listeners below are attached to this same task, which asks for today's aggregated
    // steps-delta data.
    Task<SampleSet> todaySummation = HuaweiHiHealth.getDataController(context)
        .readTodaySummation(DataType.DT_CONTINUOUS_STEPS_DELTA);
    todaySummation.addOnSuccessListener(new OnSuccessListener<SampleSet>() {
      @Override
      public void onSuccess(SampleSet sampleSet) {
        int healthValue = 0;
        List<SamplePoint> samplePoints = sampleSet.getSamplePoints();
        for (SamplePoint samplePoint : samplePoints) {
          List<Field> dataTypeFields = samplePoint.getDataType().getFields();
          for (Field dataTypeField : dataTypeFields) {
            String name = dataTypeField.getName();
            // Only fields named steps are read. Each one overwrites healthValue, so the reported
            // figure comes from the last matching sample point, and 0 is reported when there are
            // none.
            if (!name.equals("steps")) {
              continue;
            }
            healthValue = samplePoint.getFieldValue(dataTypeField).asIntValue();
          }
        }
        onReadStepsCallback.readSuccess(healthValue);
      }
    });
    todaySummation.addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        // Failures pass through unchanged to the caller's callback.
        onReadStepsCallback.onFailure(e);
      }
    });

  }
}
