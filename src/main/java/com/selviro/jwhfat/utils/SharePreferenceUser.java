package com.selviro.jwhfat.utils;

/**
 * Name kept for the screens that import it from this package; the stored member is that of
 * {@link com.selviro.jwhfat.util.SharePreferenceUser}.
 */
public class SharePreferenceUser extends com.selviro.jwhfat.util.SharePreferenceUser {
}
