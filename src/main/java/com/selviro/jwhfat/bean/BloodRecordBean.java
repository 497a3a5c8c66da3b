/*
 * Holds one blood pressure summary: a CountDTO of totals and limits, plus three lists of single
 * readings (pulserate, am and pm). am and pm share the AmDTO type, and pulserate uses the separate
 * but same-shaped PulserateDTO. The bean only stores values and does no calculation, so nothing
 * here checks that the counts in CountDTO match the lengths of the reading lists. The getters
 * return the stored list objects themselves, so a caller that adds to getAm() changes this bean.
 */
package com.selviro.jwhfat.bean;

import java.util.ArrayList;
import java.util.List;

public class BloodRecordBean {
    /**
     * Stays null until setCount is called, unlike the lists, which start empty.
     */
    private CountDTO count;
    /**
     * Uses a raw ArrayList, but it is assigned to a typed field. Because it starts empty,
     * getPulserate never returns null unless setPulserate(null) is called.
     */
    private List<PulserateDTO> pulserate = new ArrayList();

    /**
     * The am and pm lists both start empty, so a record with readings from only one half of the
     * day still gives an empty, non-null list for the other half.
     */
    private List<AmDTO> am = new ArrayList();//上午
    private List<AmDTO> pm = new ArrayList<>();//下午

    /**
     * Returns the stored list, not a copy.
     */
    public List<PulserateDTO> getPulserate() {
        return pulserate;
    }

    public void setPulserate(List<PulserateDTO> pulserate) {
        this.pulserate = pulserate;
    }

    public CountDTO getCount() {
        return count;
    }

    public void setCount(CountDTO count) {
        this.count = count;
    }

    public List<AmDTO> getAm() {
        return am;
    }

    public List<AmDTO> getPm() {
        return pm;
    }

    public void setPm(List<AmDTO> pm) {
        this.pm = pm;
    }

    public void setAm(List<AmDTO> am) {
        this.am = am;
    }

    /**
     * A single reading. The date and time are kept as two separate strings, and no format is
     * checked here. The pressures and pulse are ints that default to 0, so a reading that was
     * never filled in looks like a reading of 0.
     */
    public static class AmDTO {

        private String createDate;
        private String createTime;
        private int diastolic;
        private int pulseRate;
        private int systolic;

        public int getSystolic() {
            return systolic;
        }

        public void setSystolic(int systolic) {
            this.systolic = systolic;
        }

        public int getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(int diastolic) {
            this.diastolic = diastolic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getPulseRate() {
            return pulseRate;
        }

        public void setPulseRate(int pulseRate) {
            this.pulseRate = pulseRate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    /**
     * Has the same fields as AmDTO. The explicit 0 initializers give the same result as Java's
     * defaults. Because the two types are separate, the lists of AmDTO and PulserateDTO cannot be
     * assigned to each other.
     */
    public static class PulserateDTO {
        public PulserateDTO() {

        }

        private String createDate;
        private String createTime;
        private int diastolic = 0;// 舒张压
        private int pulseRate = 0;// 脉率
        private int systolic = 0;// 收缩压

        public int getSystolic() {
            return systolic;
        }

        public void setSystolic(int systolic) {
            this.systolic = systolic;
        }

        public int getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(int diastolic) {
            this.diastolic = diastolic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getPulseRate() {
            return pulseRate;
        }

        public void setPulseRate(int pulseRate) {
            this.pulseRate = pulseRate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    /**
     * Summary figures for a set of readings: counts per band, a total count, minimum and maximum
     * systolic and diastolic values, band labels, the latest value and state, and a list of
     * integers named standard. Every int starts at 0, so an unset minimum cannot be told apart
     * from a real minimum of 0.
     */
    public static class CountDTO {
        private String lastest;
        private int maxDiastolic = 0;
        private int littleHighCount = 0;
        private int normalCount = 0;
        /**
         * The standard* strings stay null until they are set, and this class enforces no format on
         * them.
         */
        private String standardLow;
        private int highCount = 0;
        private String standardLittleHigh;
        private int totalCount = 0;
        private int maxSystolic = 0;
        private String standardNormal;
        private String standardHigh;
        private int minDiastolic = 0;
        private int lowCount = 0;
        private int minSystolic = 0;
        /**
         * A plain int with no range checked here, starting at 0.
         */
        private int lastState = 0;
        /**
         * Declared with the concrete ArrayList type, so setStandard accepts only an ArrayList. It
         * starts empty, not null.
         */
        private ArrayList<Integer> standard = new ArrayList<>();

        public ArrayList<Integer> getStandard() {
            return standard;
        }

        public void setStandard(ArrayList<Integer> standard) {
            this.standard = standard;
        }

        public int getLastState() {
            return lastState;
        }

        public void setLastState(int lastState) {
            this.lastState = lastState;
        }

        public String getLastest() {
            return lastest;
        }

        public void setLastest(String lastest) {
            this.lastest = lastest;
        }

        public int getMaxDiastolic() {
            return maxDiastolic;
        }

        public void setMaxDiastolic(int maxDiastolic) {
            this.maxDiastolic = maxDiastolic;
        }

        public int getLittleHighCount() {
            return littleHighCount;
        }

        public void setLittleHighCount(int littleHighCount) {
            this.littleHighCount = littleHighCount;
        }

        public int getNormalCount() {
            return normalCount;
        }

        public void setNormalCount(int normalCount) {
            this.normalCount = normalCount;
        }

        public String getStandardLow() {
            return standardLow;
        }

        public void setStandardLow(String standardLow) {
            this.standardLow = standardLow;
        }

        public int getHighCount() {
            return highCount;
        }

        public void setHighCount(int highCount) {
            this.highCount = highCount;
        }

        public String getStandardLittleHigh() {
            return standardLittleHigh;
        }

        public void setStandardLittleHigh(String standardLittleHigh) {
            this.standardLittleHigh = standardLittleHigh;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getMaxSystolic() {
            return maxSystolic;
        }

        public void setMaxSystolic(int maxSystolic) {
            this.maxSystolic = maxSystolic;
        }

        public String getStandardNormal() {
            return standardNormal;
        }

        public void setStandardNormal(String standardNormal) {
            this.standardNormal = standardNormal;
        }

        public String getStandardHigh() {
            return standardHigh;
        }

        public void setStandardHigh(String standardHigh) {
            this.standardHigh = standardHigh;
        }

        public int getMinDiastolic() {
            return minDiastolic;
        }

        public void setMinDiastolic(int minDiastolic) {
            this.minDiastolic = minDiastolic;
        }

        public int getLowCount() {
            return lowCount;
        }

        public void setLowCount(int lowCount) {
            this.lowCount = lowCount;
        }

        public int getMinSystolic() {
            return minSystolic;
        }

        public void setMinSystolic(int minSystolic) {
            this.minSystolic = minSystolic;
        }
    }
}
