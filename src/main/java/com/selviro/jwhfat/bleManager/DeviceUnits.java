/*
 * Groups unit codes for height, blood pressure, temperature, body-fat scales, nutrition scales and
 * hand scales, each as int constants in its own nested class, with lookups from code to display
 * name. BodyFat and NutritionScale also convert readings between units. Compound units such as
 * st:lb and jin:liang travel as two numbers, a major part and a remainder. BodyFat's voice helpers
 * reuse convertWeight and isInt and return lists of voice file names from SoundUtils. A code is
 * only meaningful inside its own nested class: 2 is lb in BodyFat and NutritionScale but ct in
 * HandScale.
 */
package com.selviro.jwhfat.bleManager;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.utils.SoundUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceUnits {

    public static class Height {
        //公制单位，单位为m
        public static final int HEIGHT_UNIT_M = 0;
        //英制单位，单位为inch
        public static final int HEIGHT_UNIT_INCH = 1;

        /**
         * 根据单位获取到 单位名称
         *
         */
        public static String getHeightUnitName(int unit) {
            // Any code other than inch, including unknown ones, falls back to the metre name.
            switch (unit) {
                case HEIGHT_UNIT_M:
                    return "米";
                case HEIGHT_UNIT_INCH:
                    return "in";
                default:
                    return "米";
            }
        }
    }

    /**
     * Codes here start at 1, while Height and Temperature start at 0.
     */
    public static class BloodPressure {
        //mmHg单位
        public static final int BLOOD_UNIT_MMHG = 1;
        //kPa单位
        public static final int BLOOD_UNIT_KPA = 2;
    }
    public static class Temperature {
        //摄氏度单位（公制）
        public static final int TEMPERATURE_UNIT_C = 0;
        //华氏度单位（英制）
        public static final int TEMPERATURE_UNIT_F = 1;

        /**
         * 根据单位获取到 单位名称
         *
         */
        public static String getTemperatureUnitName(int unit) {
            // Fahrenheit is the only code with its own name; Celsius and unknown codes share the
            // default.
            switch (unit) {
                case TEMPERATURE_UNIT_F:
                    return "℉";
                case TEMPERATURE_UNIT_C:
                default:
                    return "℃";
            }
        }
    }

    public static class BodyFat {

        /**
         * Codes 1 to 8; ST_LB and JIN_LIANG name compound units whose values come as two parts.
         */
        public static final int WEIGHT_UNIT_KG = 1;
        public static final int WEIGHT_UNIT_LB = 2;
        public static final int WEIGHT_UNIT_ST = 3;
        public static final int WEIGHT_UNIT_JIN = 4;
        public static final int WEIGHT_UNIT_ST_LB = 5;
        public static final int WEIGHT_UNIT_LIANG = 6;
        public static final int WEIGHT_UNIT_JIN_LIANG = 7;
        public static final int WEIGHT_UNIT_OZ = 8;

        /**
         * 根据单位获取到 单位名称
         *
         */
        public static String getWeightUnitByUnit(int unit) {
            // Only the jin name comes from the application's string resources through
            // WealhubApp.getApplication(); unknown codes return "kg".
            switch (unit) {
                case WEIGHT_UNIT_KG:
                    return "kg";
                case WEIGHT_UNIT_LB:
                    return "lb";
                case WEIGHT_UNIT_ST:
                    return "st";
                case WEIGHT_UNIT_JIN:
                    return WealhubApp.getApplication().getString(R.string.catty);
                case WEIGHT_UNIT_ST_LB:
                    return "st:lb";
                case WEIGHT_UNIT_LIANG:
                    return "两";
                case WEIGHT_UNIT_JIN_LIANG:
                    return "斤:两";
                case WEIGHT_UNIT_OZ:
                    return "oz";
                default:
                    return "kg";
            }
        }

        /**
         *  公英制 kg lb 转  斤、  st-lb 互转
         */
        public static Double[] convertWeight(int fromUnit, int toUnit,double val, double val2) {

            // Each branch handles one exact from/to pair and returns two slots. Single-value
            // results fill both slots with the same number, and compound targets put whole major
            // units in [0] and the remainder in [1].
            if (fromUnit == WEIGHT_UNIT_KG && toUnit == WEIGHT_UNIT_JIN) {
                Double[] value = new Double[2];
                // One kg is taken as 2 jin, so 3 kg gives {6, 6}.
                value[0] = val * 2;
                value[1] = value[0];
                return value;
            }
            if (fromUnit == WEIGHT_UNIT_JIN && toUnit == WEIGHT_UNIT_KG) {
                Double[] value = new Double[2];
                value[0] = val / 2;
                value[1] = value[0];
                return value;
            }
            if (fromUnit == WEIGHT_UNIT_LB && toUnit == WEIGHT_UNIT_KG) {
                Double[] value = new Double[2];
                value[0] = val * 0.453592;
                value[1] = value[0];
                return value;
            }
            if (fromUnit == WEIGHT_UNIT_KG&& toUnit == WEIGHT_UNIT_LB) {
                Double[] value = new Double[2];
                value[0] = val * 2.20462;
                value[1] = value[0];
                return value;
            }
            // For 70 kg: lb = 154.3234, st = (int)(154.3234 / 14) = 11, and the remainder is
            // 154.3234 - 154 = 0.3234, giving {11, 0.3234}.
            if (fromUnit == WEIGHT_UNIT_KG&& toUnit == WEIGHT_UNIT_ST_LB) {
                double lb = val * 2.20462;
                double st = (int) (lb / 14);
                double newLB = lb - st * 14;
                return new Double[]{  st ,  newLB  };
            }

            if (fromUnit == WEIGHT_UNIT_ST_LB && toUnit == WEIGHT_UNIT_KG) {
                // This goes through convertToKg with dec 2, so both parts keep their fractions:
                // (14 * val + val2) / 2.2046.
                double v = convertToKg(fromUnit, val, val2);
                Double[] value = new Double[2];
                value[0] = v;
                value[1] = value[0];
                return value;
            }

            if (fromUnit == WEIGHT_UNIT_LB && toUnit == WEIGHT_UNIT_ST_LB) {
                // This is the same split as the kg branch without the kg step, so 30 lb gives {2,
                // 2}.
                double st = (int) (val / 14);
                double newLB = val - st * 14;
                return new Double[]{  st ,  newLB  };
            }
            if (fromUnit == WEIGHT_UNIT_ST_LB && toUnit == WEIGHT_UNIT_LB) {
                double v = val * 14.0 + val2;
                Double[] value = new Double[2];
                value[0] = v;
                value[1] = value[0];
                return value;
            }

            // Only kg to kg has an identity branch; other same-unit pairs and any pair not listed
            // reach the {0, 0} return.
            if (fromUnit == WEIGHT_UNIT_KG && toUnit == WEIGHT_UNIT_KG) {
                return new Double[]{  val ,  val  };
            }
            if (fromUnit == WEIGHT_UNIT_KG && toUnit == WEIGHT_UNIT_JIN_LIANG) {
                // Here 1 kg is 20 liang and 10 liang make a jin, so 0.8 kg gives v = 16 and the
                // result is {1, 6}.
                double v = (val ) * 20;
                double jin = (int) (v / 10);
                double newL = v - jin * 10;
                return new Double[]{jin, newL};
            }
            return new Double[]{  0.0 ,  0.0  };
        }

        /**
         * 磅换算为英石、磅
         *
         */
        public static Double[] lbToStlb(double lbVal) {
            // The % operator keeps the fractional part, so 30.5 lb gives {2, 2.5}.
            double st = (int) (lbVal / 14);
            double lb = lbVal % 14;
            return new Double[]{  st ,lb};
        }

        /**
         * 稳磅转换字符串
         * | 0.0 |0.1|0.11|
         */
        public static String parserStLbWeight(double val, double val2, int dec, boolean isSt) {
            // A dec of 1 or 2 picks that many fraction digits for the lb part, and any other value
            // truncates it to an int. With val 11, val2 0.32 and dec 1, isSt gives "11st0.3 lb",
            // and false gives "11:0.3 " with its trailing space.
            if (dec == 1) {
                return ((int) val) + (isSt ? "st" : ":") + toStringBy1(val2) + " " + (isSt ? "lb" : "");
            } else if (dec == 2) {
                return ((int) val) + (isSt ? "st" : ":") + toStringBy2(val2) + " " + (isSt ? "lb" : "");
            }
            return ((int) val) + (isSt ? "st" : ":") + ((int) val2) + " " + (isSt ? "lb" : "");
        }

        /**
         * 稳磅转换语音
         * | 0.0 |0.1|0.11|
         */
        public static List<String> parserStLbWeightVoice(double val, double val2, int dec) {

            List<String> list = new ArrayList<>();
            // The st part is spoken only when its whole part is positive, and the lb part only
            // when val2 > 0, so 0 st 0 lb gives an empty list.
            if ((int) val > 0) {
                list.addAll(SoundUtils.parserToSound(val, 0));
                list.add(SoundUtils.getVoiceFile("unit_st"));
            }

            if (val2 > 0) {

                // Whole lb values are spoken with no decimals; others use dec.
                if (isInt(val2)) {
                    list.addAll(SoundUtils.parserToSound((int) val2, 0));
                } else {
                    list.addAll(SoundUtils.parserToSound(val2, dec));
                }
                // If the list now ends with an entry containing unit_point, that entry is removed
                // before unit_lb is appended.
                if ((list.get(list.size() - 1).contains("unit_point"))) {
                    list.remove(list.size() - 1);
                }
                list.add(SoundUtils.getVoiceFile("unit_lb"));
            }

            return list;
        }

        /**
         * 斤两转换语音
         * | 0.0 |0.1|0.11|
         */
        public static List<String> parserJinLiangWeightVoice(double val, int dec) {

            List<String> list = new ArrayList<>();
            // This reuses convertWeight's kg to jin:liang split, so 0.8 kg is spoken as 1 jin and
            // 6 liang, each part only when positive.
            Double[] d = convertWeight(WEIGHT_UNIT_KG, WEIGHT_UNIT_JIN_LIANG, val, 0);
            int jin = d[0].intValue();
            double lian = d[1];
            if (jin > 0) {
                list.addAll(SoundUtils.parserToSound(jin, 0));
                list.add(SoundUtils.getVoiceFile("unit_jin"));
            }

            if (lian > 0) {

                if (isInt(lian)) {
                    list.addAll(SoundUtils.parserToSound(lian, 0));
                } else {
                    list.addAll(SoundUtils.parserToSound((lian), dec));
                }
                list.add(SoundUtils.getVoiceFile("unit_liang"));
            }

            return list;
        }



        public static String toStringBy2(double val) {
            // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is;
            // toStringBy1 relies on the same.
            return String.format(Locale.ENGLISH, "%.2f", val);
        }

        public static String toStringBy1(double val) {
            return String.format(Locale.ENGLISH, "%.1f", val);
        }

        /**
         * @param fromUnit 原单位
         * @param val      原 要换算的值
         * @param val2     原要换算的第二值
         * @param dec      为0时按整数换算 st:lb
         * @return 公制的kg值
         * 将其他单位的称重转换成kg单位，公制
         */
        public static double convertToKg(int fromUnit, double val, double val2,int dec) {
            // dec is passed through unchanged, and only the st:lb case reads it.
            return convertWeightToKg(fromUnit, val, val2, dec);
        }
        /**
         * @param fromUnit 原单位
         * @param val      原 要换算的值
         * @param val2     原要换算的第二值
         * @return 公制的kg值
         * 将其他单位的称重转换成kg单位，公制
         */
        public static double convertToKg(int fromUnit, double val, double val2) {
            // Passes dec 2, so st:lb parts keep their fractions.
            return convertWeightToKg(fromUnit, val, val2, 2);
        }

        private static double convertWeightToKg(int fromUnit, double val, double val2, int dec) {

            switch (fromUnit) {
                case BodyFat.WEIGHT_UNIT_LB:
                    //一磅等于0.45359237千克
                    return val * 0.45359237;
                case BodyFat.WEIGHT_UNIT_ST:
                    return val * 6.35;
                case BodyFat.WEIGHT_UNIT_JIN:
                    return val / 2.0;
                case BodyFat.WEIGHT_UNIT_ST_LB:
                    // With dec 0 both parts are truncated before combining, so 10 st 5.6 lb gives
                    // (140 + 5) / 2.2046, about 65.77 kg; any other dec keeps the 5.6.
                    return (dec == 0 ? (int) val * 14.0F + (int) val2 : 14.0 * val + val2) / 2.2046;
                case BodyFat.WEIGHT_UNIT_JIN_LIANG:
                    // val is multiplied by 50 g, so 16 gives 0.8 kg; val2 is not read.
                    return val * 50.0 / 1000.0;
                default:
                    // kg and any code without a case return val unchanged.
                    return val;
            }
        }

        public static double stTolb(double st) {
            return st * 14.0;
        }
    }

    /**
     * 营养秤单位
     */
    public static class NutritionScale {

        public static final int WEIGHT_UNIT_G = 1;
        public static final int WEIGHT_UNIT_LB = 2;
        public static final int WEIGHT_UNIT_OZ = 3;
        public static final int WEIGHT_UNIT_TL = 4;
        public static final int WEIGHT_UNIT_LB_OZ = 5;
        public static final int WEIGHT_UNIT_ML_MILK = 6;
        public static final int WEIGHT_UNIT_ML_WATER = 7;
        public static final int WEIGHT_UNIT_FL_OZ_WATER = 8;
        public static final int WEIGHT_UNIT_CUP_WATER = 9;
        public static final int WEIGHT_UNIT_CUP_MILK = 10;
        public static final int WEIGHT_UNIT_JIN = 11; //市斤:500g
        public static final int WEIGHT_UNIT_LIANGE = 12; //两:50g
        public static final int WEIGHT_UNIT_QIAN = 13; //钱:5g
        public static final int WEIGHT_UNIT_LIANGE_QIAN = 14; //两、钱一起显示
        public static final int WEIGHT_UNIT_KG = 15; //千克:1000g
        public static final int WEIGHT_UNIT_FL_OZ_MILK = 16;
        public static final int WEIGHT_UNIT_PCS = 17;

        /**
         * 根据单位获取到 单位名称
         *
         */
        public static String getWeightUnitByUnit(int unit) {
            switch (unit) {
                case WEIGHT_UNIT_G:
                    return "g";
                case WEIGHT_UNIT_LB:
                    return "lb";
                case WEIGHT_UNIT_OZ:
                    return "oz";
                case WEIGHT_UNIT_TL:
                    return "tl";
                case WEIGHT_UNIT_LB_OZ:
                    return "lb:oz";
                case WEIGHT_UNIT_ML_MILK:
                    return "ml(milk)";
                case WEIGHT_UNIT_ML_WATER:
                    return "ml(water)";
                case WEIGHT_UNIT_FL_OZ_WATER:
                    return "fl'oz(water)";
                case WEIGHT_UNIT_CUP_WATER:
                    return "cup(water)";
                case WEIGHT_UNIT_CUP_MILK:
                    return "cup(milk)";
                case WEIGHT_UNIT_JIN:
                    return "斤";
                case WEIGHT_UNIT_LIANGE:
                    return "两";
                case WEIGHT_UNIT_QIAN:
                    return "钱";
                case WEIGHT_UNIT_LIANGE_QIAN:
                    return "两:钱";
                case WEIGHT_UNIT_KG:
                    return "kg";
                case WEIGHT_UNIT_FL_OZ_MILK:
                    return "fl'oz(milk)";
                case WEIGHT_UNIT_PCS:
                    return "PCS";
                default:
                    return "g";
            }
        }

        /**
         * @return true：双单位(双值返回)，false：单单位（单值返回）
         * 是否为双单位
         */
        public static boolean isDoubleUnit(int unit) {
            // Only LB_OZ and LIANGE_QIAN carry a second value in weight2.
            return unit == WEIGHT_UNIT_LB_OZ || unit == WEIGHT_UNIT_LIANGE_QIAN;
        }

        /**
         * @return true：使用液体单位，false：非液体单位
         * 是否为液体单位
         */
        public static boolean isUseLiquidUnit(int unit) {
            return (unit == WEIGHT_UNIT_ML_MILK || unit == WEIGHT_UNIT_ML_WATER
                    || unit == WEIGHT_UNIT_FL_OZ_MILK || unit == WEIGHT_UNIT_FL_OZ_WATER);
        }

        /**
         * 蓝牙协议返回的各种单位的单位值，转化为g单位（公制）
         * @param fromUnit 原单位
         * @param weight1 协议返回的体重值值（主值）
         * @param weight2 协议返回的体重值值（辅值，主副值才会有）
         * @return g
         */
        public static double convertToG(int fromUnit, double weight1, double weight2) {
            return NutritionScale.convertToGUnit(fromUnit, weight1, weight2);
        }


        /**
         * 蓝牙协议返回的各种单位的单位值，转化为g单位（公制）
         * @param fromUnit 原单位
         * @param weight1 协议返回的体重值值（主值）
         * @return g
         */
        public static double convertToG(int fromUnit, double weight1) {
            return NutritionScale.convertToGUnit(fromUnit, weight1, 0.0);
        }
        /**
         * 将其他单位称重转化为g单位，公制
         *
         */
        public static double convertToGUnit(int fromUnit, double weight1, double weight2) {
            // Units without a case here, including tl, ml(water) and PCS, return weight1
            // unchanged and ignore weight2.
            switch (fromUnit) {
                case NutritionScale.WEIGHT_UNIT_LB:
                    return weight1 * 453.5970244035199;
                case NutritionScale.WEIGHT_UNIT_KG:
                    return weight1 * 1000.0;
                case NutritionScale.WEIGHT_UNIT_OZ:
                    return weight1 * 28.34949254408346;
                case NutritionScale.WEIGHT_UNIT_LB_OZ:
                    // Both parts are summed in grams, so 1 lb 8 oz gives about 453.6 + 226.8 =
                    // 680.4 g.
                    return (weight1 * 453.5970244035199
                            + ( weight2 * 28.34949254408346 ));
                case NutritionScale.WEIGHT_UNIT_FL_OZ_WATER:
                    return weight1 * 28.40909090909091;
                case NutritionScale.WEIGHT_UNIT_FL_OZ_MILK:
                    return weight1 * 29.197080291970803;
                case NutritionScale.WEIGHT_UNIT_CUP_MILK:
                    return weight1 * 243.66471734892787;
                case NutritionScale.WEIGHT_UNIT_CUP_WATER:
                    return weight1 * 236.630383341221;
                case NutritionScale.WEIGHT_UNIT_ML_MILK:
                    return weight1 * 1.02880658436214;
                case NutritionScale.WEIGHT_UNIT_JIN:
                    return 500.0 * weight1;
                case NutritionScale.WEIGHT_UNIT_LIANGE:
                    return 50.0   *  weight1;
                case NutritionScale.WEIGHT_UNIT_QIAN:
                    return 5.0 *  weight1;
                case NutritionScale.WEIGHT_UNIT_LIANGE_QIAN:
                    // For example, 5 liang and 3 qian give 250 + 15 = 265 g.
                    return 50.0 * weight1 + 5.0 * weight2;

                case NutritionScale.WEIGHT_UNIT_G:
                default:
                    return weight1;
            }
        }

        /**
         * 将其他单位的称重转化为oz单位
         * @param fromUnit 原单位
         * @param weight1 参与计算的值
         * @return oz值
         */
        public static double convertToOz(int fromUnit, double weight1){
            // Only lb and g are converted; oz and every other code return weight1 unchanged.
            switch (fromUnit){
                case NutritionScale.WEIGHT_UNIT_LB:
                    return weight1 * 16.00018143880976;
                case NutritionScale.WEIGHT_UNIT_G:
                    return weight1 *  0.035274;
                case NutritionScale.WEIGHT_UNIT_OZ:
                default:
                    return weight1;
            }
        }

        /**
         * 从一个单位转化到另一个单位
         * @param units 原单位
         * @param toUnits 目标单位
         * @param weightVal 要换算的值
         * @return 换算后的值
         */
        public static double convertWeight(int units, int toUnits, double weightVal){
            // toUnits is only consulted for g to oz. Every other pair, oz to g included, returns
            // convertToG of the source, so the result is in grams.
            if(units == WEIGHT_UNIT_G && toUnits == WEIGHT_UNIT_OZ){
                return convertToOz(units, weightVal);
            }else if(units == WEIGHT_UNIT_OZ && toUnits == WEIGHT_UNIT_G){
                return convertToG(units, weightVal);
            }
            return convertToG(units, weightVal);
        }
    }

    /**
     *  手持秤单位
     */
    public static class HandScale {

        public static final int WEIGHT_UNIT_G = 1;
        public static final int WEIGHT_UNIT_CT = 2;
        public static final int WEIGHT_UNIT_DWT = 3;
        public static final int WEIGHT_UNIT_OZT = 4;
        public static final int WEIGHT_UNIT_OZ = 5;
        public static final int WEIGHT_UNIT_GN = 6;
        public static final int WEIGHT_UNIT_PCS = 7;

        /**
         * 根据单位获取到 单位名称
         */
        public static String getWeightUnitByUnit(int unit) {
            // Unknown codes fall back to "g", as in NutritionScale.
            switch (unit) {
                case WEIGHT_UNIT_G:
                    return "g";
                case WEIGHT_UNIT_CT:
                    return "ct";
                case WEIGHT_UNIT_DWT:
                    return "dwt";
                case WEIGHT_UNIT_OZT:
                    return "ozt";
                case WEIGHT_UNIT_OZ:
                    return "oz";
                case WEIGHT_UNIT_GN:
                    return "gn";
                case WEIGHT_UNIT_PCS:
                    return "PCS";
                default:
                    return "g";
            }
        }


    }

    public static boolean isInt(double d) {
        // Double.MIN_VALUE is the smallest positive double, so only an exact whole number passes:
        // 3.0 returns true and 3.0000001 returns false.
        double e = Math.abs(d - Math.round(d));

        if (e < Double.MIN_VALUE) {

            return true;

        } else {

            return false;

        }
    }

}
