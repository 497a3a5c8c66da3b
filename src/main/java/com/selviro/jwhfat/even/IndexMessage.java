/*
 * Event identified by a messageIndex code taken from the constants, with an optional payload: a
 * memberId, a deletion flag or a device type. Each payload has its own constructor. Fields a
 * constructor does not set keep their defaults: memberId empty, isDel false, deviceType 0.
 */
package com.selviro.jwhfat.even;

public class IndexMessage {


    public static final int MESSAGE_ADD_MEMBER = 10002;

    public static final int MESSAGE_DEVICES_CHANGE=10004;

    public static final int MESSAGE_WEIGHT_CHANGED=10003;
    public static final int MESSAGE_TARGET_WEIGHT_CHANGE=12002;

    public static final int MESSAGE_OPEN_BLUE=100011;

    public static final int MESSAGE_ADD_FOOD=10008;

    public static final int MESSAGE_DELETE_SELF=10006;

    public static final int MESSAGE_INDEX_CHANGE=10222;

    public static final int MESSAGE_CURRENT_USER_CHANGED=100333;


    //单位变化
    public static final int MESSAGE_UNIT_CHANGED=100022;




    /**
     * messageIndex has a getter but no setter, so it is fixed once the event is built.
     */
    private int messageIndex;

    private int deviceType;
    //用来记录当前是哪个member发生了改变
    private String memberId="";

    public IndexMessage(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    public IndexMessage(int messageIndex, String memberId) {
        this.messageIndex = messageIndex;
        this.memberId = memberId;
    }
    /**
     * isDel is declared below, but its initializer runs before any constructor body, so the value
     * assigned here is kept.
     */
    public IndexMessage(int messageIndex, boolean isDel) {
        this.messageIndex = messageIndex;
        this.isDel = isDel;
    }
    public boolean isDel = false;

    /**
     * Java picks the overload by argument type, so a boolean selects the isDel constructor and an
     * int selects this one.
     */
    public IndexMessage(int messageIndex, int deviceType) {
        this.messageIndex = messageIndex;
        this.deviceType=deviceType;
    }

    public int getMessageIndex() {
        return messageIndex;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
