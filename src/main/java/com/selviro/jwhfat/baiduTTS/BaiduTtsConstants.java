package com.selviro.jwhfat.baiduTTS;

import com.baidu.tts.client.TtsMode;

/**
 * Account and mode of the Baidu speech synthesis used by the older weighing screens. The keys are
 * placeholders: the real ones belong to the app's Baidu account.
 */
public class BaiduTtsConstants {
    public static final String appId = "YOUR_BAIDU_TTS_APP_ID";
    public static final String appKey = "YOUR_BAIDU_TTS_APP_KEY";
    public static final String secretKey = "YOUR_BAIDU_TTS_SECRET_KEY";
    /** Online synthesis with the offline voice as fallback (ParamsUtils sets the mix mode). */
    public static final TtsMode ttsMode = TtsMode.MIX;
}
