/*
 * Two-level holder: a count and a list of plans, each plan with its own list of reminder times; no
 * member computes or checks anything, so list lengths and count are whatever the setters last
 * received.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Medication reminders: the plans and, for each, its reminder times.
 */
public class AlarmBean {
    private int count;
    /**
     * Null until setList runs, so callers that iterate it must guard against null.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        /**
         * Also null until set; a plan can carry zero, one or several times.
         */
        private List<DrugsAssistantTimeDtoListBean> drugsAssistantTimeDtoList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<DrugsAssistantTimeDtoListBean> getDrugsAssistantTimeDtoList() {
            return drugsAssistantTimeDtoList;
        }

        public void setDrugsAssistantTimeDtoList(List<DrugsAssistantTimeDtoListBean> drugsAssistantTimeDtoList) {
            this.drugsAssistantTimeDtoList = drugsAssistantTimeDtoList;
        }

        /**
         * One reminder time ("HH:mm"); isStart 1 = switched on.
         */
        public static class DrugsAssistantTimeDtoListBean {
            private String id;
            /**
             * Defaults to 1, so a time object built in code starts switched on until setIsStart
             * stores another value.
             */
            private int isStart = 1;
            /**
             * Empty until set; an empty string is not an "HH:mm" time, so code that parses it
             * should check for that first.
             */
            private String reminderTime = "";

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsStart() {
                return isStart;
            }

            public void setIsStart(int isStart) {
                this.isStart = isStart;
            }

            public String getReminderTime() {
                return reminderTime;
            }

            public void setReminderTime(String reminderTime) {
                this.reminderTime = reminderTime;
            }
        }
    }
}
