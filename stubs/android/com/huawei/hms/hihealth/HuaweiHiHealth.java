/* Stand-in for Huawei Health Kit's HuaweiHiHealth (library not served): entry to the controllers.
   HMS Core is not present in this build, so every request fails (see the controllers). */
package com.huawei.hms.hihealth;

import android.content.Context;

public class HuaweiHiHealth {
    public static SettingController getSettingController(Context context) {
        return new SettingController();
    }

    public static DataController getDataController(Context context) {
        return new DataController();
    }
}
