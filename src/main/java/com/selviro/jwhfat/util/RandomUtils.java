package com.selviro.jwhfat.util;

import java.util.Random;

/**
 * Random digits, e.g. the suffix of a default nickname.
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /** A string of the given number of random decimal digits. */
    public static String getRandomNumString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
