package com.selviro.jwhfat.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The player of {@link com.selviro.jwhfat.utils.SoundPlayUtils} (spoken results) plus the short
 * prompt sounds of the older weighing screens: {@code init} once, then {@code play(id)}.
 */
public class SoundPlayUtils extends com.selviro.jwhfat.utils.SoundPlayUtils {
    /** Sound 1: the beep when a measurement is complete. */
    public static final int SOUND_BEEP = 1;
    private static ToneGenerator toneGenerator;

    public static void init(Context context) {
        if (toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            } catch (RuntimeException e) {
                // no audio output: the prompts stay silent
            }
        }
    }

    public static void play(int soundId) {
        if (toneGenerator == null) {
            init(null);
        }
        if (toneGenerator != null && soundId == SOUND_BEEP) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
    }
}
