/*
 * Turns weights and unit codes into ordered lists of asset paths for spoken clips, such as digits,
 * place words like ten or hundred, a point word and unit names. getVoiceFile builds every path
 * under a zh or en folder chosen from the device language. parserToSound rounds the value, picks
 * the Chinese or English reader by the same language check, and returns an empty list when reading
 * fails. The unit mappers map scale unit codes or unit strings to clip paths, falling back to
 * kilograms or grams.
 */
package com.selviro.jwhfat.utils;

import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.bleManager.DeviceUnits;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SoundUtils {

    public static String getNumberVoice(int number) {
        // For example 7 becomes the clip named number_7 in the current language folder.
        return SoundUtils.getVoiceFile("number_" + number);
    }

    public static String getBodyfatUnitVoice(int unit) {
        // Unit 0 and unknown codes fall back to the kg clip; the ST:LB, jin:liang and OZ codes
        // return plain labels rather than asset paths.
        switch (unit) {//体脂称机器的单位 1千克 2磅 3英石 4斤 5英石:磅 6两 7斤:两 8盎司
            case DeviceUnits.BodyFat.WEIGHT_UNIT_KG:
                return SoundUtils.getVoiceFile("unit_kg");
            case DeviceUnits.BodyFat.WEIGHT_UNIT_LB:
                return SoundUtils.getVoiceFile("unit_lb");
            case DeviceUnits.BodyFat.WEIGHT_UNIT_ST:
                return SoundUtils.getVoiceFile("unit_st");
            case DeviceUnits.BodyFat.WEIGHT_UNIT_JIN:
                return SoundUtils.getVoiceFile("unit_jin");
            case DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB:
                return "ST:LB";
            case DeviceUnits.BodyFat.WEIGHT_UNIT_LIANG:
                return SoundUtils.getVoiceFile("unit_liang");
            case DeviceUnits.BodyFat.WEIGHT_UNIT_JIN_LIANG:
                return "斤:两";
            case DeviceUnits.BodyFat.WEIGHT_UNIT_OZ:
                return "OZ";
            case 0:
            default:
                return SoundUtils.getVoiceFile("unit_kg");
        }
    }

    public static String getBodyfatUnitVoice(String unit) {
        // Matches exact strings only, so "KG" falls to the default; a null unit throws
        // NullPointerException in a string switch.
        switch (unit) {
            case "g":
                return SoundUtils.getVoiceFile("unit_g");
            case "斤":
                return SoundUtils.getVoiceFile("unit_jin");
            case "st":
                return SoundUtils.getVoiceFile("unit_st");
            case "lb":
                return SoundUtils.getVoiceFile("unit_lb");
            case "kg":
            default:
                return SoundUtils.getVoiceFile("unit_kg");
        }
    }

    public static String getNutritionUnitVoice(int unit) {
        switch (unit) {
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_G:
                return SoundUtils.getVoiceFile("unit_g");
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_LB:
                return SoundUtils.getVoiceFile("unit_lb");
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_OZ:
                return SoundUtils.getVoiceFile("unit_oz");
            // Milk and water volumes share the unit_ml clip, and both fluid-ounce codes share
            // unit_floz.
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_ML_MILK:
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_ML_WATER:
                return SoundUtils.getVoiceFile("unit_ml");
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_FL_OZ_WATER:
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_FL_OZ_MILK:
                return SoundUtils.getVoiceFile("unit_floz");
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_JIN:
                return SoundUtils.getVoiceFile("unit_jin");
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_LIANGE:
                return SoundUtils.getVoiceFile("unit_liang");
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_KG:
                return SoundUtils.getVoiceFile("unit_kg");
            case DeviceUnits.NutritionScale.WEIGHT_UNIT_PCS:
                return SoundUtils.getVoiceFile("unit_PCS");
            case 0:
            default:
                return SoundUtils.getVoiceFile("unit_g");
        }
    }

    public static String getVoiceFile(String name) {
        // Any language other than zh uses the en folder, e.g. a French locale with name number_5
        // gives voice/en/number_5.mp3.
        String language = WealhubApp.getApplication().getResources().getConfiguration().locale.getLanguage();
        if (!language.equals("zh")) {
            language = "en";
        }
        return "voice" + File.separator + language + File.separator + name + ".mp3";
    }

    public static String getUnit(int index) {
        // index is the count of digits from the current digit to the end: 2 gives ten, 3 hundred,
        // 4 thousand, and ones or longer positions get no unit.
        switch (index) {
            case 2:
                return SoundUtils.getVoiceFile("unit_ten");
            case 3:
                return SoundUtils.getVoiceFile("unit_hundred");
            case 4:
                return SoundUtils.getVoiceFile("unit_thousand");
            default:
                return "";
        }
    }

    /**
     * 转化多音频
     *
     * @param decimal 小数位数
     */
    private static List<String> parserZhNumber(double data, int decimal) {
        List<String> fileName = new ArrayList<>();
        // Rounding through Locale.ROOT keeps the decimal point a dot, so parseDouble accepts it;
        // 1205.678 with decimal 1 becomes 1205.7.
        data = Double.parseDouble(String.format(Locale.ROOT, "%." + decimal + "f", data));
        int intNumber = (int) data;
        String intNumberStr = intNumber + "";
        intNumberStr = intNumberStr.replaceAll(" ", "");
        final int tempNumberLenth = intNumberStr.length();

        boolean hasZero = false;
        String[] numbers = new String[tempNumberLenth];
        // Empty pieces from the split are skipped, so numbers holds exactly one digit per slot.
        String[] tempNumbers = intNumberStr.split("");
        int index = 0;
        for (int i = 0; i < tempNumbers.length; i++) {
            if (tempNumbers[i].equals("")) {
                continue;
            } else {
                numbers[index] = tempNumbers[i];
                index++;
            }
        }

        int tempNumberUnitIndex = tempNumberLenth;
        for (int i = 0; i < tempNumberLenth; i++) {
            // A negative value puts "-" in the first slot, parseInt throws, and parserToSound
            // returns an empty list.
            int number = Integer.parseInt(numbers[i]);
            if (tempNumberLenth == 2) {//二位数
                if (i == 0) {//十位
                    // A tens digit of 1 is not voiced, so 15 reads ten, number_5 while 25 reads
                    // number_2, ten, number_5.
                    if (number > 1) {//[二，九]
                        fileName.add(SoundUtils.getNumberVoice(Integer.parseInt(numbers[i])));
                    }
                } else {
                    if (number > 0) {
                        fileName.add(SoundUtils.getNumberVoice(number));
                    }
                }
            } else if (tempNumberLenth == 3) {//三位数
                if (i == 1) {   //十位
                    if (number > 0) {//一 - 九
                        fileName.add(SoundUtils.getNumberVoice(number));
                        hasZero = false;
                    } else {//0
                        // A zero tens digit is remembered so a non-zero ones digit is read with
                        // number_0 before it: 305 reads number_3, hundred, number_0, number_5,
                        // while 350 reads number_3, hundred, number_5, ten.
                        hasZero = true;
                    }
                } else if (i == 2) {   //个位
                    if (number > 0) {      //一 - 九
                        if (hasZero) {
                            fileName.add(SoundUtils.getNumberVoice(0));
                            hasZero = false;
                        }
                        fileName.add(SoundUtils.getNumberVoice(number));
                    } else {    //0
                        //没有个位
                    }
                } else {
                    fileName.add(SoundUtils.getNumberVoice(number));
                }
            } else if (tempNumberLenth == 4) { //千百十个
                if (i == 1) {//百位
                    // A hundreds digit is dropped only when it and the last two digits are all
                    // zero, as in 1000.
                    if (numbers[2].equals("0") && numbers[3].equals("0")) {
                        //十个都是0
                        if (number > 0) {
                            fileName.add(SoundUtils.getNumberVoice(number));
                        }
                    } else {//十个有其中一位不是0 则百位的数字都要添加
                        fileName.add(SoundUtils.getNumberVoice(number));
                    }
                } else if (i == 2 || i == 3) {   //十位,个位
                    if (number > 0) {
                        fileName.add(SoundUtils.getNumberVoice(number));
                    } else if (i == 2 && !numbers[1].equals("0")) {//十位为0
                        //百位不为0 说明中间有零
                        fileName.add(SoundUtils.getNumberVoice(0));
                    }
                } else { //千位
                    // A leading 2 in a four-digit number uses the unit_liang clip instead of
                    // number_2.
                    if (number == 2) {
                        fileName.add(SoundUtils.getVoiceFile("unit_liang"));//千位默认为两
                    } else {
                        fileName.add(SoundUtils.getNumberVoice(number));//千
                    }
                }
            } else {
                // One-digit values, including 0, and numbers over four digits read digit by digit,
                // with units only where getUnit has one.
                fileName.add(SoundUtils.getNumberVoice(number));
            }

            String unitStr = SoundUtils.getUnit(tempNumberUnitIndex);
            // Zero digits never get a place word.
            if (number == 0) {
                unitStr = "";
            }
            if (!unitStr.isEmpty())
                fileName.add(unitStr);
            tempNumberUnitIndex--;
        }

        // With no decimals only the integer part is read.
        if (decimal == 0) {
            return fileName;
        }

        // For 1205.7 this is about 0.7, formatted as "0.7" and reduced to "7", giving point,
        // number_7.
        double number = data - intNumber;

        String formatData = String.format("%." + decimal + "f", number);
        if (number != 0) {
            fileName.add(SoundUtils.getVoiceFile("unit_point"));//点
            formatData = formatData.replace("0.", "");
            formatData = formatData.replace(".0", "");
            String[] temMinNumbers = formatData.split("");
            for (String s : temMinNumbers) {
                if (s.equals("")) {
                    continue;
                } else {
                    fileName.add(SoundUtils.getNumberVoice(Integer.parseInt(s)));
                }
            }

            // Up to three trailing number_0 clips are dropped, so 2.500 with decimal 3 reads only
            // point, number_5.
            if (fileName.get(fileName.size() - 1).contains("number_0")) {
                fileName.remove(fileName.size() - 1);
            }

            if (fileName.get(fileName.size() - 1).contains("number_0")) {
                fileName.remove(fileName.size() - 1);
            }

            if (fileName.get(fileName.size() - 1).contains("number_0")) {
                fileName.remove(fileName.size() - 1);
            }
        }
        return fileName;
    }

    private static List<String> parserEnNumber(double data, int decimal) {
        List<String> fileName = new ArrayList<>();
        data = Double.parseDouble(String.format(Locale.ROOT, "%." + decimal + "f", data));

        int intNumber = (int) data;
        String temp = intNumber + "";
        final int tempNumberLenth = temp.length();

        String[] numbers = new String[tempNumberLenth];
        String[] tempNumbers = temp.split("");
        int index = 0;
        for (int i = 0; i < tempNumbers.length; i++) {
            if (tempNumbers[i].equals("")) {
                continue;
            } else {
                numbers[index] = tempNumbers[i];
                index++;
            }
        }
        // These three have their own clips and are read whole.
        if (intNumber == 11 || intNumber == 12 || intNumber == 13) {
            fileName.add(SoundUtils.getNumberVoice(intNumber));
        } else {
            int tempNumberUnitIndex = tempNumberLenth;
            for (int i = 0; i < tempNumberLenth; i++) {
                int number = Integer.parseInt(numbers[i]);
                //两位数
                if (tempNumberLenth == 2) {
                    //十位
                    if (i == 0) {
                        // 11 to 13 are read above; 14 to 19 have no clip of their own.
                        if (intNumber == 10) {
                            fileName.add(SoundUtils.getNumberVoice(intNumber));
                            break;
                        }
                        // Tens are read as one clip of the tens value, e.g. 47 gives number_40,
                        // number_7.
                        fileName.add(SoundUtils.getNumberVoice(number * 10));
                    } else {
                        if (number > 0)
                            fileName.add(SoundUtils.getNumberVoice(number));
                        String unitStr = SoundUtils.getUnit(tempNumberUnitIndex);
                        if (!unitStr.isEmpty())
                            fileName.add(unitStr);
                    }
                }
                //三位数
                else if (tempNumberLenth == 3) {

                    if (i == 1) {//十位
                        if (number > 0) {
                            if (number > 1) {//[二，九]
                                fileName.add(SoundUtils.getNumberVoice(number * 10));
                            } else if (Integer.parseInt(numbers[2]) <= 3) {//*1*: only 10 to 13 have a clip
                                // 310 to 313 end on their own number_10 to number_13 clip, so 312
                                // reads number_3, hundred, and, number_12.
                                fileName.add(SoundUtils.getNumberVoice(10 + Integer.parseInt(numbers[2])));
                                break;
                            } else {
                                fileName.add(SoundUtils.getNumberVoice(number));
                            }
                        }
                    } else if (i == 2) {//个位
                        if (number > 0) {
                            fileName.add(SoundUtils.getNumberVoice(number));
                        }
                    } else {
                        fileName.add(SoundUtils.getNumberVoice(number));
                        String unitStr = SoundUtils.getUnit(tempNumberUnitIndex);

                        if (!unitStr.isEmpty())
                            fileName.add(unitStr);
                        // The hundreds digit is followed by its place word and the and clip.
                        fileName.add(SoundUtils.getVoiceFile("and"));
                    }
                } else {//其他位数
                    fileName.add(SoundUtils.getNumberVoice(Integer.parseInt(numbers[i])));
                    String unitStr = SoundUtils.getUnit(tempNumberUnitIndex);
                    if (!unitStr.isEmpty())
                        fileName.add(unitStr);
                }
                tempNumberUnitIndex--;
            }
        }

        double number = data - intNumber;

        // Decimals are read digit by digit after the point clip: 2.25 with decimal 2 gives point,
        // number_2, number_5.
        String formatData = String.format(Locale.ROOT, "%." + decimal + "f", number);
        if (number != 0) {
            fileName.add(SoundUtils.getVoiceFile("unit_point"));//点
            formatData = formatData.replace("0.", "");
            String[] temMinNumbers = formatData.split("");
            for (String s : temMinNumbers) {
                if (s.equals("")) {
                    continue;
                } else {
                    fileName.add(SoundUtils.getNumberVoice(Integer.parseInt(s)));
                }
            }
            // Only one trailing zero clip is dropped here.
            if (fileName.get(fileName.size() - 1).contains("number_0")) {
                fileName.remove(fileName.size() - 1);
            }
        }
        return fileName;
    }


    public static List<String> parserToSound(String data, int decimal) {
        try {
            // Text that does not parse as a number gives an empty list.
            return parserToSound(Double.parseDouble(data), decimal);
        } catch (Exception e) {
            System.out.println(e.toString());
            return new ArrayList<>();
        }
    }

    public static List<String> parserToSound(double data, int decimal) {
        try {
            // Only a zh language uses the Chinese reader; any exception inside either reader
            // yields an empty list.
            if (WealhubApp.getApplication().getResources().getConfiguration().locale.getLanguage().equals("zh")) {
                return parserZhNumber(data, decimal);
            } else {
                return parserEnNumber(data, decimal);
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
