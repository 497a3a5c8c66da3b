/* Stand-in for Huawei Health Kit's DataController (library not served): without HMS Core the
   read fails. */
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SampleSet;

public class DataController {
    public Task<SampleSet> readTodaySummation(DataType dataType) {
        return Task.forException(new IllegalStateException("HMS Core is not available"));
    }
}
