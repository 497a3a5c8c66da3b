/* Stand-in for Baidu TTS's TtsMode (SDK not served): online, mixed or offline synthesis. */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, MIX, OFFLINE
}
