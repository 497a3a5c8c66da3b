/* Stand-in for ShapeBlurView (library not served): before each frame it draws the window content
 * behind its bounds into a bitmap scaled down by 4, box-blurs it, and draws that stretched over
 * itself under the builder's overlay color. */
package net.center.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class ShapeBlurView extends View {
    private static final int DOWNSAMPLE = 4, RADIUS = 3;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private int overlayColor = 0xAAFFFFFF;
    private Bitmap blurred;
    private boolean rendering;
    private long capturedAt = -1;
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        capture();
        return true;
    };

    public static class Builder {
        private int overlayColor = 0xAAFFFFFF;

        Builder() {
        }

        public Builder setOverlayColor(int color) {
            overlayColor = color;
            return this;
        }
    }

    public static Builder build(Context context) {
        return new Builder();
    }

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshView(Builder builder) {
        if (builder != null) overlayColor = builder.overlayColor;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        if (blurred != null) blurred.recycle();
        blurred = null;
        super.onDetachedFromWindow();
    }

    private void capture() {
        View root = getRootView();
        int w = getWidth() / DOWNSAMPLE, h = getHeight() / DOWNSAMPLE;
        if (rendering || root == null || root == this || w <= 0 || h <= 0 || getVisibility() != VISIBLE) return;
        // at most every 100 ms: drawing the window makes animating views ask for the next frame,
        // whose capture would draw them again, without end
        long now = SystemClock.uptimeMillis();
        if (capturedAt >= 0 && now - capturedAt < 100) return;
        capturedAt = now;
        // a fresh bitmap each frame: a reused one would keep what earlier frames drew into it
        if (blurred != null) blurred.recycle();
        blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] mine = new int[2], rootPos = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(rootPos);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(rootPos[0] - mine[0], rootPos[1] - mine[1]);
        rendering = true;
        try {
            root.draw(canvas);
        } finally {
            rendering = false;
        }
        boxBlur(blurred);
    }

    private static void boxBlur(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] src = new int[w * h], tmp = new int[w * h];
        b.getPixels(src, 0, w, 0, 0, w, h);
        pass(src, tmp, w, h, 1, w);
        pass(tmp, src, h, w, w, 1);
        b.setPixels(src, 0, w, 0, 0, w, h);
    }

    /** One box-blur pass along lines of length len (step apart), lines being lineStep apart. */
    private static void pass(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, bl = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++, n++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    bl += p & 0xff;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | bl / n;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (rendering) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null && !blurred.isRecycled()) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dst, paint);
        }
        canvas.drawColor(overlayColor);
    }
}
