/* Stand-in for BigImageViewPager's ImagePreview (library not served): start() opens a full-screen
 * dialog that pages through the image URLs (loaded with Glide) from the given index, with an
 * "index / count" label. A tap closes it, a double tap toggles between the minimum and medium
 * scale level, and the download button saves the current image under the app's Pictures folder
 * in the given folder name. */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.tool.ui.ToastUtil;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();
    private boolean showDownButton = true, showOriginButton;
    private String folderName = "BigImageView";
    private float minScale = 1, mediumScale = 3, maxScale = 5;
    private int zoomTransitionDuration = 200;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) { this.context = context; return this; }
    public ImagePreview setIndex(int index) { this.index = index; return this; }
    public ImagePreview setImageList(List<String> images) { this.images = images == null ? new ArrayList<>() : new ArrayList<>(images); return this; }
    public ImagePreview setShowDownButton(boolean show) { showDownButton = show; return this; }
    /** Plain URLs carry no separate original image, so the "original" button has nothing to show. */
    public ImagePreview setShowOriginButton(boolean show) { showOriginButton = show; return this; }
    public ImagePreview setFolderName(String folderName) { this.folderName = folderName; return this; }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        minScale = min;
        mediumScale = medium;
        maxScale = max;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) { zoomTransitionDuration = duration; return this; }

    public void start() {
        if (context == null) throw new IllegalStateException("You must call 'setContext(Context context)' first!");
        if (images.isEmpty()) throw new IllegalStateException("Do you forget to call 'setImageList(List<String> imageList)' ?");
        final Context ctx = context;
        final List<String> list = new ArrayList<>(images);
        // The preview is a full-screen Dialog over the calling screen, whereas the library's
        // start() opens a separate preview Activity.
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(ctx);
        final TextView label = new TextView(ctx);
        label.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageView image = new ImageView(ctx);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                final GestureDetector detector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        dialog.dismiss();
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Zoom is only this double-tap toggle on the view's scale. There is no
                        // pinch zoom as in the library's viewer, so maxScale only caps the medium
                        // level. With the defaults 1, 3 and 5, a double tap at scale 1 animates to
                        // 3, and a double tap at any scale above 1 goes back to 1.
                        float target = image.getScaleX() > minScale ? minScale : Math.min(mediumScale, maxScale);
                        image.animate().scaleX(target).scaleY(target).setDuration(zoomTransitionDuration).start();
                        return true;
                    }
                });
                image.setOnTouchListener((v, e) -> detector.onTouchEvent(e));
                Glide.with(ctx).load(list.get(position)).into(image);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                label.setText((position + 1) + " / " + list.size());
            }
        });
        int start = Math.max(0, Math.min(index, list.size() - 1));
        pager.setCurrentItem(start, false);
        label.setText((start + 1) + " / " + list.size());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (showDownButton) {
            TextView download = new TextView(ctx);
            download.setText("Download");
            download.setTextColor(Color.WHITE);
            download.setPadding(pad, pad, pad, pad);
            download.setOnClickListener(v -> download(ctx, list.get(pager.getCurrentItem())));
            root.addView(download, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
    }

    private void download(final Context ctx, final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File dir = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);
        new Thread(() -> {
            try {
                File source = Glide.with(ctx.getApplicationContext()).asFile().load(url).submit().get();
                if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
                File out = new File(dir, System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
                main.post(() -> ToastUtil.getInstance()._short(ctx, "Saved to " + out.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> ToastUtil.getInstance()._short(ctx, "Save failed"));
            }
        }, "image-download").start();
    }
}
