/*
 * Holds the user's display units for body-fat weight, nutrition weight, blood pressure and height,
 * each as a unit name with a transfer factor, and converts values to and from them. Values held in
 * kg, g, mmHg and cm are multiplied by the factor for display and divided by it to convert input
 * back, so a factor of 1 leaves numbers unchanged. Body-fat weight also has compound stone:pound
 * and jin-liang forms, computed by DeviceUnits.BodyFat as two-part arrays that parserFatWeightStr
 * joins with a colon. The fat and nutrition setters stamp each unit with the matching DeviceUnits
 * id from its name.
 */
package com.selviro.jwhfat.utils;

import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.bleManager.DeviceUnits;

import java.io.Serializable;
import java.util.Locale;

public class DeviceUnit implements Serializable {
    private static final long serialVersionUID = 8551012031063116712L;

    //jin kg St LB
    private CountryUnitBean.UnitBean fatUnitBean;
    //g pounds
    private CountryUnitBean.UnitBean nutritionUnitBean;
    //mmHg
    private CountryUnitBean.UnitBean pressureUnitBean;
    //cm
    private CountryUnitBean.UnitBean heightUnitBean;

    /**
     * Defaults to true; only read and written through isAudio and setAudio here.
     */
    private boolean isAudio = true;

    /**
     * Every factor is 1, so all parser methods return their input unchanged until other units are
     * set.
     */
    public static DeviceUnit getDefaultDeviceUnit() {
        DeviceUnit deviceUnit = new DeviceUnit();
        deviceUnit.setFatUnitBean(new CountryUnitBean.UnitBean("kg", 1D));
        deviceUnit.setNutritionUnitBean(new CountryUnitBean.UnitBean("g", 1D));
        deviceUnit.setPressureUnitBean(new CountryUnitBean.UnitBean("mmHg", 1D));
        deviceUnit.setHeightUnitBean(new CountryUnitBean.UnitBean("cm", 1D));
        return deviceUnit;
    }

    /**
     * These three checks dereference fatUnitBean, so a fat unit must be set before they are
     * called.
     */
    public boolean isFatDoubleUnit() {
        return getFatUnitBean().isDoubleUnit();
    }

    public boolean isFatStlbUnit() {
        return getFatUnitBean().isStlb();
    }

    public boolean isFatJinLiangUnit() {
        return getFatUnitBean().isJinLiange();
    }

    //把 g 转成当前营养单位
    public double parserNutrition(double kg) {
        if (nutritionUnitBean != null) {
            return kg * nutritionUnitBean.getTransfer();
        }
        return kg;
    }

    /**
     * Inverse of parserNutrition: divides by the same factor, so 100 with factor 0.5 returns 200.
     */
    public double parserNutritionToG(double g) {
        if (nutritionUnitBean != null) {
            return g / nutritionUnitBean.getTransfer();
        }
        return g;
    }

    /**
     * Height and pressure follow the nutrition rule: multiply by the factor for display, or return
     * the input when no unit is set.
     */
    public double parserHeight(double height) {
        if (heightUnitBean != null) {
            return height * heightUnitBean.getTransfer();
        }
        return height;
    }

    public double parserPressure(double pressure) {
        if (pressureUnitBean != null) {
            return pressure * pressureUnitBean.getTransfer();
        }
        return pressure;
    }

    /**
     * Returns {value, 0} for simple units and two parts for stone:pound or jin-liang; a missing
     * unit or a weight of zero or below yields {0, 0}.
     */
    public Double[] parserFatWeight(double fatWeight) {
        if (fatUnitBean != null && fatWeight > 0) {
            if (fatUnitBean.isStlb()) {
                return DeviceUnits.BodyFat.convertWeight(DeviceUnits.BodyFat.WEIGHT_UNIT_KG, DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB, fatWeight, 0);
            } else if (fatUnitBean.isJinLiange()) {
                return DeviceUnits.BodyFat.convertWeight(DeviceUnits.BodyFat.WEIGHT_UNIT_KG, DeviceUnits.BodyFat.WEIGHT_UNIT_JIN_LIANG, fatWeight, 0);
            } else {
                return new Double[]{fatWeight * fatUnitBean.getTransfer(), 0d};
            }
        } else {
            return new Double[]{0d, 0d};
        }
    }

    public String parserFatWeightStr(double fatWeight) {
        return parserFatWeightStr(fatWeight, 2);
    }

    public String parserFatWeightStr(double fatWeight, int s) {
        // Negative weights are shown by their magnitude.
        fatWeight = fatWeight < 0 ? Math.abs(fatWeight) : fatWeight;
        Double[] values = parserFatWeight(fatWeight);
        // Needs a fat unit, since these checks dereference it; compound units print the whole
        // first part and the second to one decimal, so {10.0, 3.46} becomes 10:3.5.
        if (isFatStlbUnit() || isFatJinLiangUnit()) {
            return values[0].intValue() + ":" + toStringBy1(values[1]);
        } else {
            return toStringByDecimal(values[0], s);
        }
    }

    /**
     * Formats only the first part, so compound units lose their second part here.
     */
    public String parserFatWeightStr1(double fatWeight, int s) {
        fatWeight = fatWeight < 0 ? Math.abs(fatWeight) : fatWeight;
        Double[] values = parserFatWeight(fatWeight);
        return toStringByDecimal(values[0], s);
    }

    public static String toStringByDecimal(double weight, int s) {
        // A scale of 0 returns Double.toString without rounding, so 5.0 gives 5.0 rather than 5.
        if(s==0){
            return weight+"";
        }
        // Locale.ENGLISH keeps a dot as decimal separator whatever the device locale; s = 2 turns
        // 3.456 into 3.46.
        return String.format(Locale.ENGLISH, "%." + s + "f", weight);
    }

    public static String toStringBy2(double weight) {
        return String.format(Locale.ENGLISH, "%.2f", weight);
    }

    public static String toStringBy1(double weight) {
        return String.format(Locale.ENGLISH, "%.1f", weight);
    }

    /**
     * Parses st:lb text such as 10:3.5, taking stone as an integer; text without a colon converts
     * as 0 st 0 lb, and a non-numeric part throws NumberFormatException.
     */
    public double parserStlbToKg(String s) {
        //0:00
        double st = 0;
        double lb = 0;
        if (s.contains(":")) {
            st = Integer.parseInt(s.split(":")[0]);
            lb = Double.parseDouble(s.split(":")[1]);
        }
        return DeviceUnits.BodyFat.convertToKg(DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB, st, lb);
    }

    public double parserFatWeightToKg(double fatkg) {
        double st, lb;
        String weightStr = fatkg + "";
        if (weightStr.contains(":")) {
            st = Integer.parseInt(weightStr.split(":")[0]);
            lb = Double.parseDouble(weightStr.split(":")[1]);
        } else {
            st = Double.parseDouble(weightStr);
            lb = 0;
        }
        if (fatUnitBean == null) {
            return fatkg;
        }
        if (fatUnitBean.isStlb()) {
            return DeviceUnits.BodyFat.convertToKg(DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB, st, lb);
        } else if (fatUnitBean.isJinLiange()) {
            // Treats fatkg as jin at 500 g each plus lb as liang at 50 g each, giving kg; e.g. 120
            // with lb 0 gives 60.
            double fatWeight = (fatkg * 500) / 1000 + ((lb * 50) / 1000);
            return fatWeight;
        }

        // Other units divide by the factor; with no fat unit the value was already returned
        // unchanged above.
        return fatkg / fatUnitBean.getTransfer();
    }

    /**
     * Pressure and height inputs convert back by dividing by the factor, or pass through when no
     * unit is set.
     */
    public double parserBloodPressureToMMHg(double mmHg) {
        if (pressureUnitBean != null) {
            return mmHg / pressureUnitBean.getTransfer();
        }
        return mmHg;
    }

    public double parserHeightToCm(double cm) {
        if (heightUnitBean != null) {
            return cm / heightUnitBean.getTransfer();
        }
        return cm;
    }

    public CountryUnitBean.UnitBean getHeightUnitBean() {
        return heightUnitBean;
    }

    public void setHeightUnitBean(CountryUnitBean.UnitBean heightUnitBean) {
        this.heightUnitBean = heightUnitBean;
    }

    public CountryUnitBean.UnitBean getFatUnitBean() {
        return fatUnitBean;
    }

    public void setFatUnitBean(CountryUnitBean.UnitBean fatUnitBean) {
        // fatUnitBean must be non-null; kg and both spellings of jin get a DeviceUnits id, and any
        // other unit keeps the id it already has.
        switch (fatUnitBean.getUnit()) {
            case "kg":
                fatUnitBean.setUnitId(DeviceUnits.BodyFat.WEIGHT_UNIT_KG);
                break;
            case "斤":
            case "jin":
                fatUnitBean.setUnitId(DeviceUnits.BodyFat.WEIGHT_UNIT_JIN);
                break;
            default:
        }
        this.fatUnitBean = fatUnitBean;
    }

    public CountryUnitBean.UnitBean getNutritionUnitBean() {
        return nutritionUnitBean;
    }

    public void setNutritionUnitBean(CountryUnitBean.UnitBean nutritionUnitBean) {
        // Maps each known nutrition unit name to its DeviceUnits.NutritionScale id, with mg given
        // -1; unknown names keep their existing id and the bean is still stored.
        switch (nutritionUnitBean.getUnit()) {
            case "mg":
                nutritionUnitBean.setUnitId(-1);
                break;
            case "g":
                nutritionUnitBean.setUnitId(DeviceUnits.NutritionScale.WEIGHT_UNIT_G);
                break;
            case "pounds":
            case "lb":
            case "LB":
                nutritionUnitBean.setUnitId(DeviceUnits.NutritionScale.WEIGHT_UNIT_LB);
                break;
            case "oz":
                nutritionUnitBean.setUnitId(DeviceUnits.NutritionScale.WEIGHT_UNIT_OZ);
                break;
            case "斤":
            case "jin":
                nutritionUnitBean.setUnitId(DeviceUnits.NutritionScale.WEIGHT_UNIT_JIN);
                break;
            case "kg":
                nutritionUnitBean.setUnitId(DeviceUnits.NutritionScale.WEIGHT_UNIT_KG);
                break;
        }
        this.nutritionUnitBean = nutritionUnitBean;
    }

    public CountryUnitBean.UnitBean getPressureUnitBean() {
        return pressureUnitBean;
    }

    public void setPressureUnitBean(CountryUnitBean.UnitBean pressureUnitBean) {
        this.pressureUnitBean = pressureUnitBean;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
