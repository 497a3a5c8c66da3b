/*
 * Static helpers that build and start view animations: slides, shakes, scale pulses and fades,
 * plus one shake played through the YoYo library. Most methods create a fresh Animation on each
 * call and start it on the given view. translateSetView instead chains slide-ins across several
 * views one after another, tracking progress in the static fields viewSetList, count and index.
 * Those fields are shared by all callers, so starting a new chain makes any unfinished one stop
 * advancing.
 */
package com.selviro.jwhfat.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class AnimUtils {
    /**
     * The array must hold at least one view, since views[0] is read directly. Each view slides 100
     * px down into place over 500 ms, and the next starts only when the previous one ends.
     */
    public static void translateSetView(View... views) {
        viewSetList = views;
        count = views.length;
        index = 0;
        translateSet(views[0], -100, 0);
    }

    /**
     * State for the single active chain; it is cleared back to null and zeros once the last view
     * finishes.
     */
    private static View[] viewSetList;
    private static int count, index;


    public static TranslateAnimation moveToViewBottom() {
        // The offsets are fractions of the view's own size, so 1.0 slides the view down by its
        // full height over 500 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    public static TranslateAnimation moveToViewTop() {
        // The start Y is one view height below its place, but the end Y is ABSOLUTE 1 px. The view
        // therefore rises to 1 px below its laid-out position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.ABSOLUTE, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    public static TranslateAnimation moveToViewLocation() {
        // The view starts one own height below its place and rises to its laid-out position over
        // 500 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    public static void translateBottomToTop(View view) {
        // The view starts 300 px below its place and moves up over 1000 ms, fading in through
        // translate().
        translate(view, 300, 0, 1000);
    }

    public static void translateBottomToTop(View view, int duration) {
        translate(view, 300, 0, duration);
    }

    public static void translateTopToBottom(View view) {
        translate(view, -300, 0, 1000);
    }

    public static void translateTopToBottom(View view, int duration) {
        translate(view, -300, 0, duration);
    }

    /**
     * The view moves 300 px down and back. A repeat count of 2 with REVERSE gives three 1500 ms
     * passes (down, up, down), 4500 ms in total. Without fillAfter, it then snaps back to its
     * place.
     */
    public static void shakeY(View view) {
        TranslateAnimation mShowAction = new TranslateAnimation(
                0,
                0,
                0,
                300);
        mShowAction.setDuration(1500);
        mShowAction.setRepeatCount(2);
        mShowAction.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mShowAction);
    }

    public static void shake(View view) {
        startShakeX(view, 4);
    }

    public static void shake(View view, int count) {
        startShakeX(view, count);
    }

    /**
     * The view swings between −10 and +10 px horizontally with overshoot. count repeats with
     * REVERSE give count + 1 passes of 200 ms each, so the default 4 lasts 1000 ms.
     */
    public static void startShakeX(View view, int count) {
        TranslateAnimation mShowAction = new TranslateAnimation(
                -10,
                10,
                0,
                0);
        mShowAction.setInterpolator(new OvershootInterpolator());
        mShowAction.setDuration(200);
        mShowAction.setRepeatCount(count);
        mShowAction.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mShowAction);
    }

    public static void floatAnim(View view, int duration) {
        // If the view already holds an animation the call does nothing. The infinite pulse keeps
        // one attached, so later calls are ignored until it is cleared.
        Animation animation = view.getAnimation();
        if (animation != null)
            return;
        // The view pulses from 40 % to full size around its centre, reversing forever.
        ScaleAnimation mHiddenAction = new ScaleAnimation(0.4f, 1.0f, 0.4f, 1.0f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mHiddenAction.setDuration(duration);
        mHiddenAction.setFillAfter(false);
        mHiddenAction.setFillBefore(false);
        mHiddenAction.setRepeatMode(Animation.REVERSE);
        mHiddenAction.setRepeatCount(Animation.INFINITE);
        view.startAnimation(mHiddenAction);
    }

    public static void startScaleAnimation(View view) {
        // The view grows once from 20 % to full size around its centre over 600 ms.
        ScaleAnimation mHiddenAction = new ScaleAnimation(
                0.2f, 1.0f, 0.2f, 1.0f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mHiddenAction.setDuration(600);
        mHiddenAction.setFillAfter(false);
        mHiddenAction.setFillBefore(false);
        mHiddenAction.setRepeatMode(Animation.RESTART);
        mHiddenAction.setRepeatCount(0);
        view.startAnimation(mHiddenAction);
    }

    public static void yoyoShake(View view) {
        YoYo.with(Techniques.Shake)
                .duration(500)
                .repeat(1)
                .playOn(view);
    }

    public static void bounce(View view, long duration) {
        bounceView(view, duration);
    }

    public static void bounce(View view) {
        bounceView(view, 200);
    }

    public static void bounceView(View view, long duration) {
        // The view grows once from 30 % to full size around its centre for the given duration, 200
        // ms by default.
        ScaleAnimation mHiddenAction = new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mHiddenAction.setDuration(duration);
        mHiddenAction.setFillAfter(false);
        mHiddenAction.setFillBefore(false);
        mHiddenAction.setRepeatMode(Animation.RESTART);
        mHiddenAction.setRepeatCount(0);
        view.startAnimation(mHiddenAction);
    }

    public static void translate(View view, float from, float to, long duration) {

        // The vertical slide uses the given duration, but the fade from 0.1 to full opacity always
        // takes 800 ms. A short duration can therefore finish moving before it finishes fading.
        Animation animation = new TranslateAnimation(0f, 0f, from, to);
        animation.setDuration(duration);
        AlphaAnimation alphaAnimation = getAlphaAnimation(0.1f, 1.f, 800);
        AnimationSet as1 = new AnimationSet(true);
        as1.addAnimation(animation);
        as1.addAnimation(alphaAnimation);
        view.setAnimation(as1);
        as1.startNow();
    }

    public static AlphaAnimation getAlphaAnimation(float formAlpha, float toAlpha, long duration) {
        AlphaAnimation mHiddenAction = new AlphaAnimation(formAlpha, toAlpha);
        mHiddenAction.setDuration(duration);
        // fillAfter keeps the final alpha applied after the animation ends, instead of jumping
        // back.
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setFillEnabled(true);
        mHiddenAction.setRepeatCount(0);
        mHiddenAction.setRepeatMode(Animation.REVERSE);
        return mHiddenAction;
    }

    private static void translateSet(View view, float from, float to) {
        Animation mHiddenAction = new TranslateAnimation(0, 0, from, to);
        final float finalFrom = from;
        final float finalTo = to;
        // The captured array lets the end listener detect that a newer translateSetView call has
        // replaced the chain. When that happens, this chain stops.
        final View[] finalList = viewSetList;
        mHiddenAction.setDuration(500);
        view.setAnimation(mHiddenAction);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (finalList != viewSetList)
                    return;
                // With views A, B, C, count is 3. A ends at index 0 < 2, so B starts. B ends at
                // index 1 < 2, so C starts. C ends at index 2, and the state resets.
                if (index < count - 1) {
                    index++;
                    translateSet(viewSetList[index], finalFrom, finalTo);
                } else {
                    viewSetList = null;
                    count = 0;
                    index = 0;
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mHiddenAction.startNow();
    }

    interface AnimatLinstener {
        void onStop();
    }


}
