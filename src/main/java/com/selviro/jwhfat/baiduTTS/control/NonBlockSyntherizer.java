package com.selviro.jwhfat.baiduTTS.control;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * A MySyntherizer that starts the engine on its own thread, so the screen does not wait for it;
 * texts spoken before it is ready are refused, as in MySyntherizer.
 */
public class NonBlockSyntherizer extends MySyntherizer {
    private final HandlerThread thread;
    private final Handler handler;

    public NonBlockSyntherizer(Context context, InitConfig config, Handler mainHandler) {
        super(context, mainHandler);
        thread = new HandlerThread("NonBlockSyntherizer");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(() -> init(config));
    }

    @Override
    public void release() {
        handler.post(super::release);
        thread.quitSafely();
    }
}
