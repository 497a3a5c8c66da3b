/*
 * Mutable event holding a single message code, expected to be one of the constants 20000 to 20007.
 * The constructor sets the code and the setter can replace it.
 */
package com.selviro.jwhfat.even;

public class JavaScriptMessage {

    public static final int ON_PAGE_SHOW=20000;
    public static final int ON_PAGE_CLOSE=20001;

    public static final int START_MEASURE=20002;
    public static final int SHOW_BOTTOM_BAR=20003;
    public static final int HIDE_BOTTOM_BAR=20004;
    public static final int SHOW_WEIGHT_INPUT=20005;

    /**
     * 20006 and 20007 are also the values of NativeMessage's two constants, so a handler must tell
     * these events apart by class, not by code.
     */
    public static final int WEIGHT_CHECK_IN_SUCCESS=20006;
    public static final int HUAWEI_AUTH_SUCCESS=20007;



    private int messageIndex;
    private String currentPage;

    public int getMessageIndex() {
        return messageIndex;
    }


    public JavaScriptMessage(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    public void setMessageIndex(int messageIndex) {
        this.messageIndex = messageIndex;
    }
}
