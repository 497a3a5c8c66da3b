package com.selviro.jwhfat.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pictures for the older profile and post screens: take a photo with the camera, pick one from the
 * gallery (request code 256), turn the returned Uri into a file path, and make smaller copies
 * (fewer pixels, or a JPEG under a size). The bitmap helpers of
 * {@link com.selviro.jwhfat.utils.ImageUtil} come with it.
 */
public class ImageUtil extends com.selviro.jwhfat.utils.ImageUtil {
    /** Request code of the gallery pick; the screens handle its result under 256. */
    public static final int REQUEST_GALLERY = 256;
    private static final String AUTHORITY = "com.selviro.jwhfat.fileprovider";
    /** Pixel budget of {@link #scalePicture(File)}. */
    private static final int DEFAULT_MAX_PIXELS = 640 * 1000;

    /** The camera: {@code PHOTO.takePhoto(activity, requestCode)}. */
    public static final Photo PHOTO = new Photo();

    public static class Photo {
        /**
         * Starts the camera writing into a new file of the app, which is returned; the picture is
         * in it once the activity gets requestCode back with RESULT_OK.
         */
        public File takePhoto(Activity activity, int requestCode) {
            File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
            File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, requestCode);
            return file;
        }
    }

    /** Opens the gallery to pick one picture; the result comes back under {@link #REQUEST_GALLERY}. */
    public static void getPhotoFromPhotoGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public static long getFileSize(File file) {
        return file == null ? 0 : file.length();
    }

    /**
     * A file path for a picked picture: the path of a file:// Uri, the media store's path of a
     * content:// Uri, or else a copy of its content in the app's cache. "" when it cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = column >= 0 ? cursor.getString(column) : null;
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // no media-store path: copy the content below
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static File scalePicture(File file) {
        return scalePicture(file, DEFAULT_MAX_PIXELS);
    }

    /**
     * A JPEG copy (in the temp directory) with at most maxPixels pixels; the file itself when it
     * is small enough already, null when it is not a picture.
     */
    public static File scalePicture(File file, int maxPixels) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        long pixels = (long) bounds.outWidth * bounds.outHeight;
        if (pixels <= maxPixels) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (pixels / ((long) options.inSampleSize * options.inSampleSize * 4) >= maxPixels) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getPath(), options);
        if (decoded == null) {
            return null;
        }
        double factor = Math.sqrt((double) maxPixels / ((long) decoded.getWidth() * decoded.getHeight()));
        Bitmap scaled = factor < 1
                ? Bitmap.createScaledBitmap(decoded, Math.max(1, (int) (decoded.getWidth() * factor)),
                Math.max(1, (int) (decoded.getHeight() * factor)), true)
                : decoded;
        try {
            File out = File.createTempFile("scaled_", ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the picture as a JPEG of at most maxKb kilobytes (lowering the quality step by step)
     * into the temp directory and returns that file's path; the path itself when the file is
     * already small enough.
     */
    public static String compressPic(String path, int maxKb) throws IOException {
        File file = new File(path);
        if (file.length() <= maxKb * 1024L) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > maxKb * 1024L && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = File.createTempFile("compressed_", ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out.getAbsolutePath();
    }
}
