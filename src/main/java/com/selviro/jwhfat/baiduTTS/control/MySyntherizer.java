package com.selviro.jwhfat.baiduTTS.control;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Map;

/**
 * Speaks texts through Baidu's SpeechSynthesizer. Started from an InitConfig; when the engine is
 * ready it sends INIT_SUCCESS (what 4) to the screen's handler, which then lets speak through.
 */
public class MySyntherizer {
    public static final int INIT_SUCCESS = 4;
    private static final String TAG = "MySyntherizer";

    protected final Context context;
    protected final Handler mainHandler;
    protected SpeechSynthesizer mSpeechSynthesizer;
    private volatile boolean ready;

    public MySyntherizer(Context context, InitConfig config, Handler mainHandler) {
        this(context, mainHandler);
        init(config);
    }

    protected MySyntherizer(Context context, Handler mainHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
    }

    /** Sets up the engine; true when it is ready. */
    protected boolean init(InitConfig config) {
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(context);
        mSpeechSynthesizer.setSpeechSynthesizerListener(config.getListener());
        mSpeechSynthesizer.setAppId(config.getAppId());
        mSpeechSynthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
        Map<String, String> params = config.getParams();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                mSpeechSynthesizer.setParam(e.getKey(), e.getValue());
            }
        }
        int result = mSpeechSynthesizer.initTts(config.getTtsMode());
        if (result != 0) {
            Log.e(TAG, "initTts error code " + result);
            return false;
        }
        ready = true;
        if (mainHandler != null) {
            mainHandler.obtainMessage(INIT_SUCCESS, "initTts success").sendToTarget();
        }
        return true;
    }

    /** 0 when the text was queued; -1 before the engine is ready. */
    public int speak(String text) {
        if (!ready) return -1;
        return mSpeechSynthesizer.speak(text);
    }

    public int stop() {
        return ready ? mSpeechSynthesizer.stop() : 0;
    }

    public void release() {
        if (ready) {
            ready = false;
            mSpeechSynthesizer.stop();
            mSpeechSynthesizer.release();
        }
    }
}
