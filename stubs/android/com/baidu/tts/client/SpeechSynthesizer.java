/* Stand-in for Baidu TTS's SpeechSynthesizer (SDK not served; it needs Baidu credentials, model
   files and ARM native libraries). There is no speech engine: initTts needs a context, speak logs
   the text ("BaiduTTS") and reports the utterance's progress to the listener on the main thread
   (synthesis start/finish, playback start/finish) without sound; before initTts or after release
   speak returns an error code and reports onError. Return codes: 0 success, -1 not ready. */
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spk";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "DEFAULT";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private Context context;
    private SpeechSynthesizerListener listener;
    private final Map<String, String> params = new HashMap<>();
    private String appId;
    private String apiKey;
    private boolean ready;
    private int nextId;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized int initTts(TtsMode mode) {
        ready = context != null;
        return ready ? 0 : -1;
    }

    public int speak(String text) {
        return speak(text, String.valueOf(nextId++));
    }

    public synchronized int speak(final String text, final String utteranceId) {
        final SpeechSynthesizerListener l = listener;
        if (!ready) {
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onError(utteranceId, new SpeechError(-1, "engine not initialised")));
            }
            return -1;
        }
        Log.i("BaiduTTS", "speak [" + utteranceId + "]: " + text);
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                l.onSynthesizeStart(utteranceId);
                l.onSynthesizeFinish(utteranceId);
                l.onSpeechStart(utteranceId);
                l.onSpeechProgressChanged(utteranceId, text == null ? 0 : text.length());
                l.onSpeechFinish(utteranceId);
            });
        }
        return 0;
    }

    public int stop() {
        return 0;
    }

    public synchronized int release() {
        ready = false;
        listener = null;
        return 0;
    }
}
