/* Stand-in for Huawei Health Kit's SamplePoint (library not served): one sample of a data type with
   a value per field. */
package com.huawei.hms.hihealth.data;

import java.util.HashMap;
import java.util.Map;

public class SamplePoint {
    private final DataType dataType;
    private final Map<String, Value> values = new HashMap<>();

    public SamplePoint(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public SamplePoint setFieldValue(Field field, int value) {
        values.put(field.getName(), new Value(value));
        return this;
    }

    public Value getFieldValue(Field field) {
        Value v = values.get(field.getName());
        return v == null ? new Value(0) : v;
    }
}
