/* Stand-in for SmartRefreshLayout 1.0.x SmartRefreshLayout (library not served): a layout around
 * one content view (and an optional MaterialHeader). Pulling the content down from its top past
 * the header's height starts a refresh: the header stays shown and onRefresh is called until
 * finishRefresh(). With load more enabled, pulling up at the bottom, or (auto load more) scrolling
 * the content to its end, calls onLoadmore until finishLoadmore(). autoRefresh() starts a refresh
 * from code. No footer view is drawn; the library's XML attributes are not read. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * A FrameLayout that handles the pull only through onInterceptTouchEvent and onTouchEvent; the
 * library's SmartRefreshLayout is a plain ViewGroup that also takes part in nested scrolling, so
 * nested-scrolling children may not start a pull here the way they do there.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshLoadmoreListener listener;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private boolean refreshing = false;
    private boolean loading = false;

    private View header;
    private View content;
    private final int touchSlop;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragDirection = 0;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkAutoLoadmore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        return this;
    }

    /** Whether reaching the end of the content starts loading more by itself. */
    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        this.enableAutoLoadmore = enable;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        findParts();
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        settle();
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        if (content != null) {
            content.animate().translationY(threshold()).setDuration(200).start();
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        loading = true;
        settle();
        if (listener != null) {
            listener.onLoadmore(this);
        }
    }

    /** Puts the content back in place; the header hides once nothing is refreshing. */
    private void settle() {
        if (content != null) {
            content.animate().translationY(0).setDuration(200).withEndAction(() -> {
                if (!refreshing && header != null && dragDirection == 0) {
                    header.setVisibility(INVISIBLE);
                }
            }).start();
        } else if (header != null && !refreshing) {
            header.setVisibility(INVISIBLE);
        }
    }

    private void checkAutoLoadmore() {
        if (enableLoadmore && enableAutoLoadmore && !loading && !refreshing && dragDirection == 0
                && listener != null && content != null
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadmore();
        }
    }

    private int threshold() {
        if (header != null && header.getHeight() > 0) {
            return header.getHeight();
        }
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void findParts() {
        if (content != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only a MaterialHeader child is taken as the header in this stub, and every other
            // child can become the content; the library also accepts other RefreshHeader views as
            // the header.
            if (child instanceof MaterialHeader) {
                if (header == null) {
                    header = child;
                }
            } else if (content == null) {
                content = child;
            }
        }
        if (header != null && !refreshing) {
            header.setVisibility(INVISIBLE);
        }
        if (content != null) {
            content.bringToFront();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findParts();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    /** Starts a pull when the content cannot scroll further in the finger's direction. */
    private boolean startDrag(float dy) {
        if (refreshing || loading || content == null) {
            return false;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            dragDirection = 1;
        } else if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
            dragDirection = -1;
        } else {
            return false;
        }
        if (dragDirection == 1 && header != null) {
            header.setVisibility(VISIBLE);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        findParts();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && startDrag(ev.getY() - downY)) {
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                checkAutoLoadmore();
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    if (startDrag(ev.getY() - downY)) {
                        downY = ev.getY();
                    }
                    return true;
                }
                float offset = (ev.getY() - downY) * 0.5f;
                offset = dragDirection == 1 ? Math.max(0, offset) : Math.min(0, offset);
                content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                float pulled = content == null ? 0 : content.getTranslationY();
                if (direction == 1 && pulled >= threshold()) {
                    startRefresh();
                } else if (direction == -1 && -pulled >= threshold()) {
                    startLoadmore();
                } else {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }
}
