/* Stand-in for MPAndroidChart's Easing (library not served): the easing curves the app animates charts with. */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            input *= 2f;
            if (input < 1f) return 0.5f * input * input;
            input -= 1f;
            return -0.5f * (input * (input - 2f) - 1f);
        }
    };

    /** Pulls back slightly at the start and overshoots slightly before settling at 1. */
    public static final EasingFunction EaseInOutBack = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float s = 1.70158f * 1.525f;
            input *= 2f;
            if (input < 1f) return 0.5f * (input * input * ((s + 1f) * input - s));
            input -= 2f;
            return 0.5f * (input * input * ((s + 1f) * input + s) + 2f);
        }
    };
}
