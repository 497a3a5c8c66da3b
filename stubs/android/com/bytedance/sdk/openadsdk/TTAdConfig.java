/* Stand-in for Pangle's TTAdConfig (library not served): the SDK settings the app builds. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    String appName;
    boolean debug;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * This stub ignores useTextureView, titleBarTheme, allowShowNotify, supportMultiProcess
         * and directDownloadNetworkType, which Pangle's builder records in the config.
         */
        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder appName(String name) {
            config.appName = name;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
