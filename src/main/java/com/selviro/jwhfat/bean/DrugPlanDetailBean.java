/*
 * Holds a page of medication plans. Each plan ties one medicine, given by drugsId and an embedded
 * copy of its details, to a date range, a repeat rule, an on/off status and a list of reminder
 * times. The nested medicine and time types have the same fields as the cabinet entry and the
 * drink reminder time but are separate classes, so moving data between them means copying each
 * field.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of medication plans. repeatType "1" every day, "2" on the weekdays in week;
 * status 1 = on.
 */
public class DrugPlanDetailBean {
    /**
     * As in the other page types, count is stored apart from list and is not derived from it.
     */
    private int count;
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
         * drugsId and drugsDto.id are separate fields, and nothing here keeps them equal.
         */
        private String drugsId;
        /**
         * startTime and endTime start empty, so an unset range reads as empty text, not null.
         */
        private String startTime = "";
        private String endTime = "";
        /**
         * This is a String code, so compare it with equals("1") rather than ==. week applies when
         * this is "2" and stays null until set.
         */
        private String repeatType;
        private String week;
        /**
         * Starts at 0, so a plan built on the device does not read as on until status is set to 1.
         */
        private int status;
        /**
         * Null until set, so reading the medicine's name needs a null check on drugsDto first.
         */
        private DrugsDtoBean drugsDto;
        private List<DrugsAssistantTimeDtoListBean> drugsAssistantTimeDtoList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDrugsId() {
            return drugsId;
        }

        public void setDrugsId(String drugsId) {
            this.drugsId = drugsId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRepeatType() {
            return repeatType;
        }

        public void setRepeatType(String repeatType) {
            this.repeatType = repeatType;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public DrugsDtoBean getDrugsDto() {
            return drugsDto;
        }

        public void setDrugsDto(DrugsDtoBean drugsDto) {
            this.drugsDto = drugsDto;
        }

        public List<DrugsAssistantTimeDtoListBean> getDrugsAssistantTimeDtoList() {
            return drugsAssistantTimeDtoList;
        }

        public void setDrugsAssistantTimeDtoList(List<DrugsAssistantTimeDtoListBean> drugsAssistantTimeDtoList) {
            this.drugsAssistantTimeDtoList = drugsAssistantTimeDtoList;
        }

        public static class DrugsDtoBean {
            private String id;
            private String name = "";
            private String image;
            private String remarks = "";

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }

        public static class DrugsAssistantTimeDtoListBean {
            private String id;
            private int isStart;
            /**
             * Starts empty. Unlike DrugsBean, this type carries an id and defaults isStart to 0,
             * not 1.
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
