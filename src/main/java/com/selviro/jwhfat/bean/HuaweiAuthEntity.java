/*
 * Groups four reply types under one class, which has no members of its own. Each nested type
 * implements IModel with fixed answers: false from isBizError, isAuthError and isNull, and null
 * from getErrorMsg. An empty or partial body therefore still comes through as a success, holding
 * its defaults: text fields start as "", lists and the nested result start as null, and numbers
 * start at 0.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.base.net.IModel;
import java.util.List;

/**
 * Replies of the Huawei Health Kit cloud (OAuth token, data collectors, privacy records, sample
 * sets). Each reply type is read straight from the HTTP body, so it answers the IModel checks
 * itself: never an error, as in BlueListEntity.
 */
public class HuaweiAuthEntity {
    /**
     * The field names match the OAuth 2.0 token response members access_token, refresh_token,
     * token_type and expires_in.
     */
    public static class HuaweiAuthAccessToken implements IModel {
        private String access_token = "";
        private String refresh_token = "";
        private String token_type = "";
        /**
         * In OAuth 2.0, expires_in is a lifetime in seconds, not a point in time, so an expiry
         * moment has to be worked out from when the reply arrived. It reads 0 when the reply
         * leaves it out.
         */
        private long expires_in;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(long expires_in) {
            this.expires_in = expires_in;
        }

        /**
         * Because every check reports success, a reply missing the token still gives access_token
         * as "", and a caller that needs a token has to test it for emptiness itself.
         */
        @Override
        public boolean isBizError() {
            return false;
        }

        @Override
        public boolean isAuthError() {
            return false;
        }

        @Override
        public boolean isNull() {
            return false;
        }

        @Override
        public String getErrorMsg() {
            return null;
        }
    }

    public static class DataCollector implements IModel {
        /**
         * Null rather than an empty list when the reply has no dataCollector member, so callers
         * test for null before iterating.
         */
        private List<DataCollectorDTO> dataCollector;

        public List<DataCollectorDTO> getDataCollector() {
            return dataCollector;
        }

        public void setDataCollector(List<DataCollectorDTO> dataCollector) {
            this.dataCollector = dataCollector;
        }

        @Override
        public boolean isBizError() {
            return false;
        }

        @Override
        public boolean isAuthError() {
            return false;
        }

        @Override
        public boolean isNull() {
            return false;
        }

        @Override
        public String getErrorMsg() {
            return null;
        }

        public static class DataCollectorDTO {
            /**
             * Both start as "", so an entry missing either key reads as empty text.
             */
            private String collectorId = "";
            private String collectorName = "";

            public String getCollectorId() {
                return collectorId;
            }

            public void setCollectorId(String collectorId) {
                this.collectorId = collectorId;
            }

            public String getCollectorName() {
                return collectorName;
            }

            public void setCollectorName(String collectorName) {
                this.collectorName = collectorName;
            }
        }
    }

    public static class PrivacyRecords implements IModel {
        /**
         * Null when the reply has no response member.
         */
        private List<ResponseDTO> response;

        public List<ResponseDTO> getResponse() {
            return response;
        }

        public void setResponse(List<ResponseDTO> response) {
            this.response = response;
        }

        @Override
        public boolean isBizError() {
            return false;
        }

        @Override
        public boolean isAuthError() {
            return false;
        }

        @Override
        public boolean isNull() {
            return false;
        }

        @Override
        public String getErrorMsg() {
            return null;
        }

        public static class ResponseDTO {
            private String appId = "";
            /**
             * A primitive, so a missing value reads 0, which is neither of the two codes.
             */
            private int opinion;  // 1 authorized, 2 withdrawn

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public int getOpinion() {
                return opinion;
            }

            public void setOpinion(int opinion) {
                this.opinion = opinion;
            }
        }
    }

    public static class SampleSetEntity implements IModel {
        /**
         * Null until set, so callers test for null before reading the values or calling toString
         * on it.
         */
        private HealthKitReadResult healthKitReadResult;

        public HealthKitReadResult getHealthKitReadResult() {
            return healthKitReadResult;
        }

        public void setHealthKitReadResult(HealthKitReadResult healthKitReadResult) {
            this.healthKitReadResult = healthKitReadResult;
        }

        @Override
        public boolean isBizError() {
            return false;
        }

        @Override
        public boolean isAuthError() {
            return false;
        }

        @Override
        public boolean isNull() {
            return false;
        }

        @Override
        public String getErrorMsg() {
            return null;
        }

        public static class HealthKitReadResult {
            /**
             * Each reading is a primitive int that reads 0 when absent, so a 0 cannot be told
             * apart from a missing value.
             */
            private int steps;
            private int bpm;
            private int systolic_pressure;
            private int diastolic_pressure;

            public int getSteps() {
                return steps;
            }

            public void setSteps(int steps) {
                this.steps = steps;
            }

            public int getBpm() {
                return bpm;
            }

            public void setBpm(int bpm) {
                this.bpm = bpm;
            }

            public int getSystolic_pressure() {
                return systolic_pressure;
            }

            public void setSystolic_pressure(int systolic_pressure) {
                this.systolic_pressure = systolic_pressure;
            }

            public int getDiastolic_pressure() {
                return diastolic_pressure;
            }

            public void setDiastolic_pressure(int diastolic_pressure) {
                this.diastolic_pressure = diastolic_pressure;
            }

            @Override
            public String toString() {
                // Lists the four values in declaration order; steps 1200, bpm 72 and pressures 118
                // and 76 give "HealthKitReadResult{steps=1200, bpm=72, systolic_pressure=118,
                // diastolic_pressure=76}".
                return "HealthKitReadResult{steps=" + steps + ", bpm=" + bpm + ", systolic_pressure=" + systolic_pressure
                        + ", diastolic_pressure=" + diastolic_pressure + '}';
            }
        }
    }
}
