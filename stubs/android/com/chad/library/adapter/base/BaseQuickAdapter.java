/* Stand-in for BaseRecyclerViewAdapterHelper 2.9.x BaseQuickAdapter (library not served): a
 * RecyclerView adapter over a list that inflates one item layout and hands each holder and item
 * to convert(). It shows an empty view while the list is empty, routes item and child clicks to
 * the listeners, runs item load animations, and asks for the next page (RequestLoadMoreListener)
 * when the last item is bound, until loadMoreEnd(). No load-more footer view is drawn. */
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.BaseAnimation;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    /** View type of the single row that holds the empty view. */
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private FrameLayout emptyLayout;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable = false;
    private boolean nextLoadEnable = false;
    private boolean loading = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean openAnimationEnable = false;
    private boolean firstOnlyEnable = true;
    private int lastAnimatedPosition = -1;
    private int animationType = ALPHAIN;
    private BaseAnimation customAnimation;
    private final int duration = 300;
    private final Interpolator interpolator = new LinearInterpolator();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its holder. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            nextLoadEnable = true;
            loadMoreEnable = true;
            loading = false;
        }
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        boolean wasEmpty = showsEmptyView();
        mData.add(data);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mData.size() - 1);
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (showsEmptyView()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /** The view shown as the only row while the list is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
        }
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams elp = emptyView.getLayoutParams();
        if (elp != null) {
            lp.width = elp.width;
            lp.height = elp.height;
        }
        emptyLayout.setLayoutParams(lp);
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    // ---- load animation ----

    public void openLoadAnimation(int animationType) {
        this.openAnimationEnable = true;
        this.customAnimation = null;
        this.animationType = animationType;
    }

    public void openLoadAnimation(BaseAnimation animation) {
        this.openAnimationEnable = true;
        this.customAnimation = animation;
    }

    /** true: each position animates only the first time it appears. */
    public void isFirstOnly(boolean firstOnly) {
        this.firstOnlyEnable = firstOnly;
    }

    protected void startAnim(Animator anim, int index) {
        anim.setDuration(duration).start();
        anim.setInterpolator(interpolator);
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == EMPTY_VIEW || !openAnimationEnable) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (firstOnlyEnable && position <= lastAnimatedPosition) {
            return;
        }
        Animator[] animators = customAnimation != null
                ? customAnimation.getAnimators(holder.itemView)
                : builtInAnimators(holder.itemView);
        for (Animator anim : animators) {
            startAnim(anim, position);
        }
        lastAnimatedPosition = position;
    }

    private Animator[] builtInAnimators(View view) {
        switch (animationType) {
            case SCALEIN:
                return new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
            case SLIDEIN_BOTTOM:
                return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)};
            case SLIDEIN_LEFT:
                return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0)};
            case SLIDEIN_RIGHT:
                return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0)};
            default:
                return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
        }
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.nextLoadEnable = true;
        this.loadMoreEnable = true;
        this.loading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnable = enable;
    }

    /** The page asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        loading = false;
        nextLoadEnable = true;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The page asked for did not arrive; it may be asked for again. */
    public void loadMoreFail() {
        // The library also marks its footer as failed, and it asks again only when that footer is
        // clicked. Here nextLoadEnable stays true, so the next bind of the last item asks for the
        // same page again by itself.
        loading = false;
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * The gone argument is ignored here; the library uses it to choose whether its no-more-data
     * footer is hidden or shown.
     */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        nextLoadEnable = false;
    }

    /**
     * This asks when the last data item binds; the library asks when its load-more footer row
     * binds, or earlier if a preload count is set.
     */
    private void autoLoadMore(int position) {
        if (loadMoreListener == null || !loadMoreEnable || !nextLoadEnable || loading
                || mData.isEmpty() || position < mData.size() - 1) {
            return;
        }
        loading = true;
        final RequestLoadMoreListener listener = loadMoreListener;
        handler.post(listener::onLoadMoreRequested);
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // ---- RecyclerView.Adapter ----

    private boolean showsEmptyView() {
        return emptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return createBaseViewHolder(emptyLayout);
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        holder.setAdapter(this);
        // This stub always installs the click listener and checks onItemClickListener at click
        // time. The library installs it only if a listener is already set when the holder is
        // created, so it ignores a listener that is set later for existing rows.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    /** The app's adapters all use BaseViewHolder itself as K. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The library creates the holder class given as K by reflection; this stub always creates
        // a plain BaseViewHolder.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
        autoLoadMore(position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
