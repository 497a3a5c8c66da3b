/*
 * Base layout for home-screen components. It supplies the current user, number formatting, unit
 * conversion and unit names, string lookup, activity launch and visibility helpers. Conversions
 * and unit names go through AppCache.getDeviceUnit(), so they follow whatever unit settings the
 * cache holds at call time. Formatting uses Locale.ENGLISH, so decimals use a dot whatever the
 * device locale.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.utils.AppCache;

import java.util.Locale;

public abstract class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Never returns null: with no cached user it returns a new empty entity, which is not stored
     * in the cache.
     */
    public UserInfoEntity getCurrentUser() {
        UserInfoEntity entity = AppCache.getCurrentUserInfo();
        if (entity == null) {
            entity = new UserInfoEntity();
        }
        return entity;
    }

    /*-----------------------内置的转码方法---------------------------*/
    public static String toStringBy2(double val) {
        // Rounds to two decimals, so 3.14159 gives "3.14".
        return String.format(Locale.ENGLISH,"%.2f", val);
    }
    public static String toStringBy2(String val) {
        // Accepts a comma as the decimal separator: "1,5" becomes 1.5 and then "1.50". A
        // non-numeric string throws NumberFormatException.
        double v = Double.parseDouble(val.replace(",","."));
        return String.format(Locale.ENGLISH,"%.2f", v);
    }
    public static String toStringBy1(double val) {
        return String.format(Locale.ENGLISH,"%.1f", val);
    }
    public static float toFloatBy1(float val) {
        // Rounds to one decimal: 3.14159 times 10 is 31.4159, which rounds to 31 and divided by 10
        // gives 3.1. The cast makes the division floating point.
        return (float) Math.round(val * 10) / 10;
    }





    /*----------------------数值的单位转换---------------------------------*/
    //===================大气压类数值单位换算======================
    public static double parserPressure(double srcVal) {
        return AppCache.getDeviceUnit().parserPressure(srcVal);
    }
    public static int parserPressure(int mbar) {
        // Converts as a double, then rounds to the nearest int, so 1013.6 becomes 1014.
        double val = parserPressure((double) mbar);
        int newVal = (int) Math.round(val);
        return newVal;
    }

    //===================血压类数值单位换算======================
    public static double parserBloodPressureToMMHg(double srcVal) {
        return AppCache.getDeviceUnit().parserBloodPressureToMMHg(srcVal);
    }

//    ===================人体成分类数值单位换算======================
    public static double parserFatWeight(double srcVal) {
        Double[] doubles = AppCache.getDeviceUnit().parserFatWeight(srcVal);
        // The converter returns an array; only its first element is used here.
        return doubles[0];
    }

    public static String parserFatWeightStr(double srcVal) {
        return AppCache.getDeviceUnit().parserFatWeightStr(srcVal);
    }

    public static String parserFatWeightToStringBy2(double srcVal) {
        Double[] doubles = AppCache.getDeviceUnit().parserFatWeight(srcVal);
        return toStringBy2(doubles[0]);
    }

    //===================人体营养类数值单位换算======================
    public static double parserNutrition(double srcVal) {
        return AppCache.getDeviceUnit().parserNutrition(srcVal);
    }


    /*----------------------单位名称---------------------------------*/
    public static String getBloodUnitName() {
        // Reads the unit from the pressure unit bean, the same source as getPressureUnitName.
        return AppCache.getDeviceUnit().getPressureUnitBean().getUnit();
    }

    public static String getFatUnitName() {
        return AppCache.getDeviceUnit().getFatUnitBean().getUnit();
    }

    //大气压
    public static String getPressureUnitName() {
        return AppCache.getDeviceUnit().getPressureUnitBean().getUnit();
    }

    public static String getNutritionUnitName() {
        return AppCache.getDeviceUnit().getNutritionUnitBean().getUnit();
    }


    /*----------------------身高单位---------------------------------*/
    public static double parserHeight(double srcVal) {
        return AppCache.getDeviceUnit().parserHeight(srcVal);
    }
    public static double parserHeightToCm(double srcVal) {
        return AppCache.getDeviceUnit().parserHeightToCm(srcVal);
    }

    public static String getHeightUnitName() {
        return AppCache.getDeviceUnit().getHeightUnitBean().getUnit();
    }


    /*----------------------资源获取方法 ---------------------------------*/
    public String getStr(@StringRes int stringId) {
        return getContext().getResources().getString(stringId);
    }

    /*-------------------页面跳转方法-------------------------*/
    public void showActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void showActivity(Class<?> clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    /**
     * Starts the activity from the view's own context; extras are added only when a bundle is
     * given.
     */
    private void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }


    /*---------------------view状态变化---------------------*/
    public void goneView(View view) {
        // Writes visibility only when it differs, avoiding a needless state change.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public void goneView(View... views) {
        for (View view : views) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * true shows the view; false sets it GONE rather than INVISIBLE, so it also gives up its
     * space.
     */
    public void showView(View view, boolean show) {
        if (show) {
            showView(view);
        } else {
            goneView(view);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

}
