/*
 * Three states of a heart rate measurement: running, succeeded, failed.
 */
package com.selviro.jwhfat.bleManager.status;

public enum HeartRateStatus {
    MEASURING,
    MEASURE_SUCCESS ,
    MEASURE_ERROR
}
