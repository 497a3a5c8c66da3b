/*
 * Carries one parsed device reading: raw encrypted weight and impedance as longs beside their int
 * decoded forms, plus a log string. Fields are public and unchecked, and toString prints an unset
 * log as 'null'.
 */
package com.peldaro.blelib;

public class ParserResult {
    public long EncryptedDataWeight;
    public int weightDecry;
    public long EncryptedDataImpedance;
    public String log;
    public int DataImpedance;
    public int DataWeight;

    @Override
    public String toString() {
        return "ParserResult{" +
                "EncryptedDataWeight=" + EncryptedDataWeight +
                ", weightDecry=" + weightDecry +
                ", EncryptedDataImpedance=" + EncryptedDataImpedance +
                ", log='" + log + '\'' +
                ", DataImpedance=" + DataImpedance +
                ", DataWeight=" + DataWeight +
                '}';
    }
}
