/*
 * Turns the speech engine's start, finish and error callbacks into one text line each, logs it,
 * and posts it to the screen's handler. Audio data and progress callbacks produce nothing.
 */
package com.selviro.jwhfat.baiduTTS.listener;

import android.os.Handler;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * Follows each utterance and passes a line about it to the screen's handler (what PRINT, obj the
 * text), which logs it.
 */
public class UiMessageListener implements SpeechSynthesizerListener {
    /**
     * MySyntherizer posts INIT_SUCCESS (4) to the same kind of handler, so this value must stay
     * different from it.
     */
    public static final int PRINT = 0;
    private static final String TAG = "UiMessageListener";

    private final Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
        send("synthesize start " + utteranceId);
    }

    /**
     * Sends nothing, so the handler gets no line for each audio chunk.
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audio, int progress) {
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        send("synthesize finish " + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        send("speech start " + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        send("speech finish " + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        send("error " + utteranceId + ": " + error);
    }

    private void send(String text) {
        Log.i(TAG, text);
        // With no handler the line is only logged.
        if (mainHandler != null) {
            mainHandler.obtainMessage(PRINT, text).sendToTarget();
        }
    }
}
