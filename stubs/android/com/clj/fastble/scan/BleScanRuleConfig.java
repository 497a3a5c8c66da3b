/* Stand-in for FastBle's BleScanRuleConfig (library not served): scan rule with the scan timeout
   in ms (0 or less: scan until cancelled; default 10 s), an optional MAC filter and the autoConnect
   flag of later connections. */
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private long scanTimeOut = 10_000L;
    private String deviceMac;
    private boolean autoConnect;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            config.deviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig c = new BleScanRuleConfig();
            c.scanTimeOut = config.scanTimeOut;
            c.deviceMac = config.deviceMac;
            c.autoConnect = config.autoConnect;
            return c;
        }
    }
}
