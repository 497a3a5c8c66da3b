/*
 * Turns a water amount into an approximate cup count string prefixed with "≈", using 500 per cup,
 * or returns an empty string when the amount is too small to count.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;

import com.selviro.jwhfat.R;

public class CommonUtils {

    public static String computeCups(Context context, int water) {
        //--水杯容量
        String cupMessage = " "+ context.getString(R.string.v3_x_cup_spring_water);
        //--约
        String near = " "+context.getString(R.string.Cup_Capacity_About_title);
        String aboutCup = "";
        //--喝水量为500的倍数
        if (water % 500 == 0) {
            float about = 500;
            float f_water = water;
            aboutCup = (int) (f_water / about)+cupMessage;
        } else if (water < 500) {
            //--喝水量不足一杯水
            float about = 500;
            float f_water = water;
            float f_cup = f_water / about;
            double dValue = f_cup - (int) f_cup;
            // Below one cup, a third of a cup or less gives nothing, up to 0.8 gives 0.5, and the
            // rest rounds up to 1. For example, 200 gives 0.5. Negative input also ends up empty.
            if (dValue <= 0.3) {
                aboutCup = "";
            } else if (dValue > 0.3 && dValue < 0.8) {
                //--约等于半杯
                aboutCup = "0.5"+cupMessage;
            } else {
                aboutCup = "1"+cupMessage;
            }
        } else {
            //--喝水量超过一杯水，非500的倍数
            float about = 500;
            float f_water = water;
            float f_cup = f_water / about;
            double dValue = f_cup - (int) f_cup;
            if (dValue <= 0.3) {
                aboutCup = (int) Math.floor(f_water/about)+ cupMessage;
            } else  if (dValue > 0.3 && dValue < 0.7) {
                // The int plus 0.5 yields a decimal, so 1200 gives 2.5. Here the half-cup band
                // stops at 0.7 rather than 0.8.
                aboutCup = (int) Math.floor(f_water/about) + 0.5+ cupMessage;
            } else  {
                // The int plus 1 is added as numbers before the string is joined, so 1400 gives 3,
                // not "21".
                aboutCup = (int) Math.floor(f_water/about)+1 + cupMessage;
            }
        }

        if(!aboutCup.isEmpty()){
            aboutCup = "≈"+aboutCup;
        }
        return aboutCup;
    }
}
