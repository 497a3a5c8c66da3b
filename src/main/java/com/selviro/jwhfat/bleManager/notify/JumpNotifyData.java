/*
 * Holds one jump-rope notification: timestamp, exercise time, total and best-streak counts,
 * frequency, battery level, device and data type, serial number, user ID, running status, selected
 * mode and a JumpFlag. Status and mode each have an int setter that stores any value and a String
 * setter that decodes a two-digit code. The String setters handle only the codes they list and
 * keep the previous value for any other string. Because the mode starts as
 * JumpStatus.JUMP_MODE_FREE and the status as 0, unrecognised codes received before any valid one
 * leave these defaults in place.
 */
package com.selviro.jwhfat.bleManager.notify;

import com.selviro.jwhfat.bleManager.bean.JumpStatus;
import com.selviro.jwhfat.bleManager.flags.JumpFlag;

public class JumpNotifyData {

    private long timeStamp;//时间戳
    private int exerciseTime = 0;//锻炼时间
    private int totalCount = 0;//总计数
    private int continuCount = 0;//连续BEST计数
    private int frequency = 0;//频率
    private int deviceType;
    private int dataType;
    private int serialNumber;
    private int batteryLevel = 0;//电池电量
    private int currentStatus = 0;//当前运行状态
    /**
     * getCurrentModel returns this free-mode default until a setter stores another value.
     */
    private int currentModel = JumpStatus.JUMP_MODE_FREE;//当前APP选择的模式
    private int userId;//用户ID
    private JumpFlag jumpFlag;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Stores the value without any check, unlike the String overload, which accepts only the codes
     * "00" to "04".
     */
    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setCurrentModel(int currentModel) {
        this.currentModel = currentModel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getContinuCount() {
        return continuCount;
    }

    public void setContinuCount(int continuCount) {
        this.continuCount = continuCount;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }


    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Codes "00" to "04" become 0 to 4; for example, "03" gives 3. Any other string leaves the
     * status unchanged, and a null argument throws NullPointerException from the switch.
     */
    public void setCurrentStatus(String currentStatus) {
        switch (currentStatus) {
            case "00":
                this.currentStatus = 0;//正常跳
                break;
            case "01":
                this.currentStatus = 1;//花样跳
                break;
            case "02":
                this.currentStatus = 2;//计时
                break;
            case "03":
                this.currentStatus = 3;//开始/停止
                break;
            case "04":
                this.currentStatus = 4;//停止计次
                break;
        }
    }

    public int getCurrentModel() {
        return currentModel;
    }

    /**
     * Maps "00", "01" and "02" to the free, timed and counted mode constants. Other strings keep
     * the current mode, and a null argument throws NullPointerException.
     */
    public void setCurrentModel(String currentModel) {
        switch (currentModel) {
            case "00":
                this.currentModel = JumpStatus.JUMP_MODE_FREE;//模式1 秒跳
                break;
            case "01":
                this.currentModel = JumpStatus.JUMP_MODE_TIME;//模式2 计时
                break;
            case "02":
                this.currentModel = JumpStatus.JUMP_MODE_COUNT;//模式3 计次
                break;
        }
    }



    public JumpFlag getJumpFlag() {
        return jumpFlag;
    }

    public void setJumpFlag(JumpFlag jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    /**
     * Device type, data type, serial number and user ID are not included in this text.
     */
    @Override
    public String toString() {
        return "JumpNotifyData{" +
                "timeStamp=" + timeStamp +
                ", exerciseTime=" + exerciseTime +
                ", totalCount=" + totalCount +
                ", continuCount=" + continuCount +
                ", frequency=" + frequency +
                ", batteryLevel=" + batteryLevel +
                ", currentStatus=" + currentStatus +
                ", currentModel=" + currentModel +
                ", jumpFlag=" + jumpFlag +
                '}';
    }
}
