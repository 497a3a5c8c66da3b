/*
 * Converts weight and height values between integer unit codes and returns a label for each code,
 * with kilograms and centimetres as the base units. For each unit, the to-base and from-base
 * methods use one shared factor, dividing by it in one and multiplying by it in the other, so they
 * undo each other. Separately, one shared instance keeps a set of listeners that onSwitchUnit
 * calls with the newly chosen unit. Unknown codes fall through to the base unit everywhere.
 */
package com.selviro.jwhfat.util;

import android.content.Context;

import com.selviro.jwhfat.R;

import java.util.HashSet;

public class UnitSwitchHelper {
    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance
     * getUnitSwitchHelper can return.
     */
    private static UnitSwitchHelper unitSwitchHelper = new UnitSwitchHelper();
    public static String KcalUnitCnStr = "卡路里";
    /**
     * A HashSet holds each listener at most once by equals, so registering the same listener twice
     * still gives one callback per switch.
     */
    private HashSet<OnUnitChangeListener> onUnitChangeListeners = new HashSet();

    private UnitSwitchHelper() {
    }

    public static UnitSwitchHelper getUnitSwitchHelper() {
        return unitSwitchHelper;
    }

    public void registerOnUnitChangeListener(OnUnitChangeListener onUnitChangeListener) {
        if(!onUnitChangeListeners.contains(onUnitChangeListener)){
            onUnitChangeListeners.add(onUnitChangeListener);
        }
    }

    public void unRegisterOnUnitChangeListener(OnUnitChangeListener onUnitChangeListener) {
        if(onUnitChangeListeners.contains(onUnitChangeListener)){
            onUnitChangeListeners.remove(onUnitChangeListener);
        }
    }

    /**
     * Calls listeners in HashSet order, which is unspecified; a listener that registers or
     * unregisters from inside onCurrentUnit changes the set mid-iteration, and HashSet's iterator
     * then throws ConcurrentModificationException.
     */
    public void onSwitchUnit(SpUnit.Unit unit) {
        for(OnUnitChangeListener onUnitChangeListener :onUnitChangeListeners){
            onUnitChangeListener.onCurrentUnit(unit);
        }
    }

    /**
     * Code 1 and any unknown code give "kg"; code 7 has its own label here, but the conversion
     * methods have no case 7 and pass such values through unchanged.
     */
    public static String getWeightUnitStr(int unit) {
        switch (unit) {
            case 1:
                return "kg";
            case 2:
                return "斤";
            case 3:
                return "lb";
            case 4:
                return "st";
            case 5:
                return "oz";
            case 6:
                return "两";
            case 7:
                return "克";
            default:
                return "kg";
        }
    }

    /**
     * Example: 130 with unit 2 gives 130 / 2.0 = 65.0 kg; codes 1, 7 and unknown codes return the
     * value as is.
     */
    public static double getWeightValToKg(double weightVal, int unit) {
        switch (unit) {
            case 2:
                return weightVal / 2.0;
            case 3:
                return weightVal / 2.2046226;
            case 4:
                return weightVal / 0.157473;
            case 5:
                return weightVal / 35.3;
            case 6:
                return weightVal / 20.0;
            default:
                return weightVal;
        }
    }

    /**
     * Inverse of getWeightValToKg: 65.0 kg with unit 2 gives 130.0.
     */
    public static double getWeightValFromKg(double weightVal, int unit) {
        switch (unit) {
            case 2:
                return weightVal * 2.0;
            case 3:
                return weightVal * 2.2046226;
            case 4:
                return weightVal * 0.157473;
            case 5:
                return weightVal * 35.3;
            case 6:
                return weightVal * 20.0;
            default:
                return weightVal * 1.0;
        }
    }

    /**
     * Same codes as the other overload, except that code 2 reads its label from a string resource
     * and code 7 is absent, so 7 yields "kg" here.
     */
    public static String getWeightUnitStr(Context context, int unit) {
        switch (unit) {
            case 1:
                return "kg";
            case 2:
                return context.getString(R.string.baidu_jing_text);
            case 3:
                return "lb";
            case 4:
                return "st";
            case 5:
                return "oz";
            case 6:
                return "两";
            default:
                return "kg";
        }
    }

    /**
     * Example: 70.0 with unit 2 gives 70.0 / 0.3937008 ≈ 177.8 cm; code 1 and unknown codes return
     * the value unchanged.
     */
    public static double getHeightValToCm(double heightVal, int unit) {
        switch (unit) {
            case 2:
                return heightVal / 0.3937008;
            case 3:
                return heightVal / 0.0328084;
            default:
                return heightVal;
        }
    }

    public static double getHeightValFromCm(double heightVal, int unit) {
        switch (unit) {
            case 2:
                return heightVal * 0.3937008;
            case 3:
                return heightVal * 0.0328084;
            default:
                return heightVal;
        }
    }

    public static String getHeightUnitStr(int unit) {
        switch (unit) {
            case 2:
                return "in";
            case 3:
                return "ft";
            default:
                return "cm";
        }
    }

    public interface OnUnitChangeListener {

        void onCurrentUnit(SpUnit.Unit Unit);
    }

    /**
     * The int overload avoids integer division: 131 with unit 2 divides by the double 2.0 and
     * gives 65.5, not 65.
     */
    public static double getWeightValToKg(int weightVal, int unit) {
        switch (unit) {
            case 2:
                return weightVal / 2.0;
            case 3:
                return ((double)weightVal) / 2.2046226;
            case 4:
                return ((double)weightVal) / 0.157473;
            case 5:
                return ((double)weightVal)  / 35.3;
            case 6:
                return ((double)weightVal) / 20.0;
            default:
                return (double) (weightVal);
        }
    }
}
