/* Stand-in for com.ys.module.utils.FileWriteUtils (private utility module, not served): appends a
   time-stamped line to a trace file (ys_module_trace.txt in the temporary directory, which on a
   device is the app's cache directory) and to the log. Write errors are ignored. */
package com.ys.module.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileWriteUtils {
    public static synchronized void initWrite(String text) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + text;
        Log.i("FileWriteUtils", line);
        File file = new File(System.getProperty("java.io.tmpdir"), "ys_module_trace.txt");
        try (FileWriter w = new FileWriter(file, true)) {
            w.write(line);
            w.write('\n');
        } catch (IOException ignored) {
        }
    }
}
