/* Stand-in for Luban 1.1.x (library not served): compresses images on a background thread. A file
 * the filter rejects, or no larger than ignoreBy KB, is returned as it is; any other is decoded
 * with a sample size that brings its long side to at most 1280 px and written as a JPEG (quality
 * 60) into the app's cache. onStart, onSuccess and onError run on the main thread. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "luban_disk_cache");
            // When the list is empty, no callback runs at all, whereas Luban calls onError in that
            // case.
            for (final File file : new ArrayList<>(files)) {
                main.post(() -> { if (listener != null) listener.onStart(); });
                // Each file gets its own thread here, so with several files the onSuccess and
                // onError calls can arrive in any order; Luban runs the files one after another on
                // a serial executor.
                new Thread(() -> {
                    try {
                        final File out = compress(file, dir);
                        main.post(() -> { if (listener != null) listener.onSuccess(out); });
                    } catch (final Throwable e) {
                        main.post(() -> { if (listener != null) listener.onError(e); });
                    }
                }, "luban").start();
            }
        }

        private File compress(File file, File dir) throws IOException {
            String path = file.getAbsolutePath();
            if ((filter != null && !filter.apply(path)) || file.length() <= ignoreKb * 1024L) return file;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new IOException("not an image: " + path);
            int sample = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / sample > 1280) sample *= 2;
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) throw new IOException("cannot decode: " + path);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os)) throw new IOException("compress failed: " + path);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
