/* Stand-in for Baidu TTS's LoggerProxy (SDK not served): switches the SDK's logcat output. */
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    private static boolean printable;

    public static void printable(boolean enable) {
        printable = enable;
    }

    public static boolean isPrintable() {
        return printable;
    }
}
