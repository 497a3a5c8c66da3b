/* Stand-in for Huawei Health Kit's SettingController (library not served): without HMS Core the
   authorization query fails. */
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;

public class SettingController {
    public Task<Boolean> getHealthAppAuthorization() {
        return Task.forException(new IllegalStateException("HMS Core is not available"));
    }
}
