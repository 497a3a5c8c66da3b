/*
 * Holds the string keys that name voice prompts. The first group covers Bluetooth state, weighing
 * instructions and measurement lead-ins, and the second covers spoken units, number words and a
 * connector. Only the string values act as keys, so renaming a constant changes nothing, but
 * editing a value changes which prompt it names. The values do not follow one naming pattern, so
 * each one must be used exactly as written.
 */
package com.selviro.jwhfat.utils;

/**
 * 语音的相关常量类
 */
public class VoiceConstant {

    //功能 START---------------------------------------------
    public static final String BLUETOOTH_CONNECTING = "blue_connecting";    //蓝牙连接中
    public static final String BLUETOOTH_SUCCESS = "blue_connect_success";  //蓝牙连接成功
    public static final String BLUETOOTH_ERROR = "blue_connect_error";      //蓝牙连接失败
    public static final String BABY_HOLD_FIRST = "baby_hold_first";         //请将宝宝抱在前面
    public static final String BABY_HOLD_SECOND = "baby_hold_second";       //请将宝宝抱在后面

    public static final String PLEASE_WEIGHT = "please_weight";             //请称重

    public static final String YOUR_WEIGHT = "your_weight";                 //您的体重为
    public static final String YOUR_BABY_WEIGHT = "your_baby_weight";       //宝宝体重为

    public static final String YOUR_HEART_RATE = "your_heart_rate";         //您的心率为
    /**
     * The constant name says HEIGHT, but its value, the actual key, is your_high_pressure.
     */
    public static final String YOUR_HEIGHT_PRESSURE = "your_high_pressure";    //您的高压为
    /**
     * This value carries a trailing _is that the other lead-in keys lack.
     */
    public static final String YOUR_LOW_PRESSURE = "your_low_pressure_is";  //您的低压为

    public static final String SPORT_STARTED = "sport_start";               //记录已开始
    public static final String SPORT_PAUSE = "sport_pause";                 //记录已暂停


    //单位 START======================================
    public static final String UNIT_KG = "unit_kg";                         //千克
    public static final String UNIT_JIN = "unit_jin";                       //斤
    public static final String UNIT_LB = "unit_lb";                         //磅
    public static final String UNIT_ST = "unit_st";                         //st
    public static final String UNIT_OZ = "unit_oz";                         //盎司
    public static final String UNIT_LIANG = "unit_liang";                   //两
    public static final String UNIT_FLOZ = "unit_floz";                     //fl oz
    /**
     * This key sits among the units but names the word for negative rather than a unit.
     */
    public static final String UNIT_NEGATIVE = "unit_negative";             //负
    public static final String UNIT_ML = "unit_ml";                         //毫升

    /**
     * The value keeps an upper-case PCS. Java string comparison is case-sensitive, so the case
     * must match wherever the key is looked up.
     */
    public static final String UNIT_PCS = "unit_PCS";                       //PCS

    /**
     * These are word keys for place values and the decimal point, not measurement units, even
     * though they share the unit_ prefix.
     */
    public static final String UNIT_TEN = "unit_ten";                       //十
    public static final String UNIT_HUNDRED = "unit_hundred";               //百
    public static final String UNIT_THOUSAND = "unit_thousand";             //千
    public static final String UNIT_POINT = "unit_point";                   //点

    public static final String ADULTS_WEIGHT = "adults_weight";             //成人体重是
    public static final String UNIT_BPM = "unit_bpm";   //bpm

    public static final String UNIT_MMHG = "unit_mmhg";   //mmHg
    /**
     * The value keeps the mixed case kPa, unlike the all-lower-case unit_mmhg above it.
     */
    public static final String UNIT_KPA = "unit_kPa";   //kPa

    public static final String UNIT_G = "unit_g";       //克

    /**
     * This is a connector word, and unlike the unit and number keys it has no unit_ prefix.
     */
    public static final String AND = "and";       //和
}
