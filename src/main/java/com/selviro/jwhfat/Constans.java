package com.selviro.jwhfat;

import com.selviro.jwhfat.bean.DeviceEntity;

/**
 * App-wide state of the older weighing screens: the scale bound or chosen last, and whether
 * weights show two decimals (refreshed from SharePreferenceUtil.getIsTwodecimal by the screens).
 */
public class Constans {
    public static DeviceEntity deviceEntity;
    public static boolean isTwoDecimal;
}
