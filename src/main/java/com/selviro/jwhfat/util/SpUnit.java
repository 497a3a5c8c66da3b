package com.selviro.jwhfat.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The measuring settings of the older screens (weight unit, height unit, spoken results), kept as
 * JSON under key "unit" in the same "selviro_small_shar" file as SharePreferenceUser.
 */
public class SpUnit {
    private static final String FILE = "selviro_small_shar";
    private static final String KEY = "unit";

    /** The saved settings; the defaults (kg, cm, speaking on) when none are saved. */
    public static Unit readShareMember(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Activity.MODE_PRIVATE);
        String json = sp.getString(KEY, "");
        Unit unit = json.isEmpty() ? null : new Gson().fromJson(json, Unit.class);
        return unit == null ? new Unit() : unit;
    }

    public static void saveShareMember(Context context, Unit unit) {
        context.getSharedPreferences(FILE, Activity.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(unit)).apply();
    }

    /** Unit codes as in UnitSwitchHelper: weight 1 kg, 2 jin, 3 lb, 4 st...; height 1 cm, 2 in, 3 ft. */
    public static class Unit {
        private int weightUnit = 1;
        private int heightUnit = 1;
        private boolean audio = true;

        public int getWeightUnit() {
            return weightUnit;
        }

        public int getHeightUnit() {
            return heightUnit;
        }

        public boolean isAudio() {
            return audio;
        }

        public void setAudio(boolean audio) {
            this.audio = audio;
        }
    }
}
