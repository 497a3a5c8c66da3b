/* Stand-in for yzq zxinglibrary's CaptureActivity (library not served): a camera preview whose
 * frames are decoded with ZXing until a code is found; it then finishes with RESULT_OK and the
 * text in the "codedContent" extra. Without a camera (or its permission) it says so, and back
 * finishes with RESULT_CANCELED. Needs a manifest entry. */
package com.yzq.zxinglibrary.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String CODED_CONTENT = "codedContent";
    private static final int REQUEST_CAMERA = 1;
    private final MultiFormatReader reader = new MultiFormatReader();
    private ExecutorService decoder;
    private SurfaceHolder holder;
    private Camera camera;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(this);
        surface.getHolder().addCallback(this);
        root.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        status = new TextView(this);
        status.setTextColor(Color.WHITE);
        status.setGravity(Gravity.CENTER);
        status.setText("Place the code inside the frame to scan it");
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        status.setPadding(pad, pad, pad, pad);
        root.addView(status, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        decoder = Executors.newSingleThreadExecutor();
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) openCamera();
        else status.setText("Camera permission denied");
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (decoder != null) decoder.shutdownNow();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        closeCamera();
    }

    private void openCamera() {
        if (camera != null || holder == null || !isScanning()
                || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        try {
            camera = Camera.open();
            if (camera == null) throw new IllegalStateException("no camera");
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            closeCamera();
            status.setText("Camera unavailable");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera cam) {
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decoder.execute(() -> {
            String text = null;
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                text = result.getText();
            } catch (ReaderException e) {
                // no code in this frame
            } finally {
                reader.reset();
            }
            final String found = text;
            runOnUiThread(() -> {
                if (isFinishing()) return;
                if (found != null) {
                    setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, found));
                    finish();
                } else if (camera == cam) {
                    cam.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    private boolean isScanning() {
        return decoder != null && !decoder.isShutdown();
    }
}
