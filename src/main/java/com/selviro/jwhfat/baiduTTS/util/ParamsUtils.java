/*
 * Builds the fixed settings map for the speech synthesizer and creates the offline voice resource,
 * turning a failure to copy it from assets into a null result.
 */
package com.selviro.jwhfat.baiduTTS.util;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.lidroid.xutils.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ParamsUtils {

    public static Map<String, String> getParams(final Context context) {
        // A new map is built on each call, so a caller can change entries without affecting other
        // callers; the context argument is not read.
        Map<String, String> params = new HashMap<String, String>();
        // 设置发音人
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 设置合成的音量
        params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
        // 设置合成的语速
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        // 设置合成的语调
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);

        return params;
    }

    /**
     * 创建离线资源文件，失败时返回 null
     */
    public static OfflineResource createOfflineResource(Context context, String templateFilename) {
        OfflineResource offlineResource = null;
        try {
            // The constructor can throw IOException while copying from assets; it is caught here,
            // so callers must check the result for null.
            offlineResource = new OfflineResource(context, templateFilename);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e("【error】:copy files from assets failed." + e.getMessage());
        }
        return offlineResource;
    }
}
