/* Stand-in for the QQ open SDK's Tencent class (library not served): the app only records that the
   user agreed to the privacy policy before the SDK may collect data. */
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
