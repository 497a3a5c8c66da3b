package com.selviro.jwhfat.baiduTTS.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An offline voice file of the speech engine: copied once from the app's assets into its files
 * directory, where the engine reads it.
 */
public class OfflineResource {
    private final String modelFilename;

    public OfflineResource(Context context, String templateFilename) throws IOException {
        File target = new File(context.getFilesDir(), new File(templateFilename).getName());
        if (!target.exists()) {
            try (InputStream in = context.getAssets().open(templateFilename);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                target.delete();
                throw e;
            }
        }
        modelFilename = target.getAbsolutePath();
    }

    public String getModelFilename() {
        return modelFilename;
    }
}
