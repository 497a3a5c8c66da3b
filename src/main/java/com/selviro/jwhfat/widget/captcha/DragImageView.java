package com.selviro.jwhfat.widget.captcha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slider puzzle of the captcha: the background picture with the puzzle piece on it, and under it a
 * track with a thumb. Dragging the thumb moves the piece along the picture; on release the
 * listener gets the piece's left edge in pixels of the original picture. The track turns green on
 * {@link #ok()} (then the listener hears onCheckSuccess) and red on {@link #fail()} (then the thumb
 * goes back and the listener hears onReset, to load a new puzzle).
 */
public class DragImageView extends View {

    public interface DragListenner {
        /** The thumb was let go; moveXLen is the piece's x in pixels of the original picture. */
        void onDrag(double moveXLen);

        /** After a failed check: a new puzzle is wanted. */
        void onReset();

        /** After a successful check. */
        void onCheckSuccess();
    }

    private static final int STATE_NORMAL = 0;
    private static final int STATE_OK = 1;
    private static final int STATE_FAIL = 2;
    private static final int STATE_ERROR = 3;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect src = new Rect();
    private final RectF dst = new RectF();
    private Bitmap background;
    private Bitmap piece;
    private DragListenner listener;
    private boolean movable;
    private boolean dragging;
    private float thumbOffset;
    private float touchStartX;
    private long downTime;
    private long upTime;
    private int state = STATE_NORMAL;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDragListenner(DragListenner listener) {
        this.listener = listener;
    }

    /** The background picture and the piece (as tall as the background, piece at its own height). */
    public void setUp(Bitmap background, Bitmap piece) {
        this.background = background;
        this.piece = piece;
        state = STATE_NORMAL;
        thumbOffset = 0;
        requestLayout();
        invalidate();
    }

    /** true: the thumb may be dragged; false: it stays put (loading, error). */
    public void setSBUnMove(boolean movable) {
        this.movable = movable;
    }

    /** How far the thumb is from its start, in view pixels (0 at rest). */
    public int getCurrentProgress() {
        return Math.round(thumbOffset);
    }

    /** Seconds between taking and letting go of the thumb in the last drag. */
    public float getTimeUse() {
        return Math.max(0, upTime - downTime) / 1000f;
    }

    /** Puts the thumb and the piece back at the start. */
    public void resetThum() {
        thumbOffset = 0;
        dragging = false;
        state = STATE_NORMAL;
        invalidate();
    }

    public void ok() {
        state = STATE_OK;
        movable = false;
        invalidate();
        postDelayed(() -> {
            if (listener != null) {
                listener.onCheckSuccess();
            }
        }, 500);
    }

    public void fail() {
        state = STATE_FAIL;
        movable = false;
        invalidate();
        postDelayed(() -> {
            resetThum();
            if (listener != null) {
                listener.onReset();
            }
        }, 800);
    }

    /** The puzzle could not be loaded: the thumb is put back and locked. */
    public void networkError() {
        thumbOffset = 0;
        dragging = false;
        movable = false;
        state = STATE_ERROR;
        invalidate();
    }

    private float trackHeight() {
        return 40 * density;
    }

    private float thumbWidth() {
        return 48 * density;
    }

    private float scale() {
        return background == null ? 1f : (float) getWidth() / background.getWidth();
    }

    private float imageHeight() {
        return background == null ? 0 : background.getHeight() * scale();
    }

    /** The piece's x in view pixels for the thumb's offset. */
    private float pieceX() {
        float thumbRange = getWidth() - thumbWidth();
        float pieceWidth = piece == null ? 0 : piece.getWidth() * scale();
        float pieceRange = getWidth() - pieceWidth;
        return thumbRange <= 0 ? 0 : thumbOffset * pieceRange / thumbRange;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (310 * density) : MeasureSpec.getSize(widthMeasureSpec);
        float imageHeight = background == null ? 155 * density
                : (float) background.getHeight() * width / background.getWidth();
        int height = resolveSize((int) (imageHeight + 8 * density + trackHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float imageHeight = imageHeight();
        if (background != null) {
            src.set(0, 0, background.getWidth(), background.getHeight());
            dst.set(0, 0, getWidth(), imageHeight);
            canvas.drawBitmap(background, src, dst, null);
        }
        if (piece != null && state != STATE_ERROR) {
            float s = scale();
            float x = pieceX();
            src.set(0, 0, piece.getWidth(), piece.getHeight());
            dst.set(x, 0, x + piece.getWidth() * s, piece.getHeight() * s);
            canvas.drawBitmap(piece, src, dst, null);
        }
        float top = imageHeight + 8 * density;
        float bottom = top + trackHeight();
        float radius = trackHeight() / 2;
        paint.setColor(Color.parseColor("#EEEEEE"));
        dst.set(0, top, getWidth(), bottom);
        canvas.drawRoundRect(dst, radius, radius, paint);
        int color;
        switch (state) {
            case STATE_OK:
                color = Color.parseColor("#14AF23");
                break;
            case STATE_FAIL:
            case STATE_ERROR:
                color = Color.parseColor("#FF5151");
                break;
            default:
                color = Color.parseColor("#1BC0C0");
                break;
        }
        paint.setColor(color);
        dst.set(thumbOffset, top, thumbOffset + thumbWidth(), bottom);
        canvas.drawRoundRect(dst, radius, radius, paint);
        if (thumbOffset == 0 && state == STATE_NORMAL) {
            canvas.drawText(">>", getWidth() / 2f, (top + bottom) / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float top = imageHeight() + 8 * density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!movable || state != STATE_NORMAL || event.getY() < top
                        || event.getX() < thumbOffset || event.getX() > thumbOffset + thumbWidth()) {
                    return false;
                }
                dragging = true;
                touchStartX = event.getX() - thumbOffset;
                downTime = SystemClock.uptimeMillis();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    thumbOffset = Math.max(0, Math.min(getWidth() - thumbWidth(), event.getX() - touchStartX));
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    upTime = SystemClock.uptimeMillis();
                    movable = false;
                    if (listener != null) {
                        listener.onDrag(pieceX() / scale());
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    resetThum();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
