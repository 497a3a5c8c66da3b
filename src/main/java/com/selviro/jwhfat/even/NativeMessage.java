/*
 * Mutable event holding one message code, expected to be one of its two constants. The code is set
 * at construction and can be replaced through the setter.
 */
package com.selviro.jwhfat.even;

public class NativeMessage {



    /**
     * The same numbers appear in JavaScriptMessage, so the type, not the code, identifies the
     * event.
     */
    public static final int WEIGHT_CHECK_IN_SUCCESS=20006;
    public static final int WEBVIEW_RELOAD=20007;



    private int messageIndex;

    public int getMessageIndex() {
        return messageIndex;
    }


    public NativeMessage(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    public void setMessageIndex(int messageIndex) {
        this.messageIndex = messageIndex;
    }
}
