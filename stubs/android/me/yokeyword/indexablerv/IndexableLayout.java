/* Stand-in for IndexableRecyclerView's IndexableLayout (library not served): a RecyclerView
 * (support generation, as its callers use) listing the adapter's items grouped under A-Z (and #)
 * titles by the pinyin of their index text (ICU Han-Latin), with a side bar of letters; touching
 * the bar scrolls to that letter and, with setOverlayStyle_Center, shows it large in the centre. */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0, MODE_ALL_LETTERS = 1, MODE_NONE = 2;
    private static Transliterator toLatin;
    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private TextView overlay;
    private IndexableAdapter<?> adapter;
    private int compareMode = MODE_FAST;
    /** Rows: a String is a title, an Object[]{originalPosition, entity} a content row. */
    private final List<Object> rows = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams((int) (24 * getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public void setOverlayStyle_Center() {
        if (overlay != null) return;
        float dp = getResources().getDisplayMetrics().density;
        overlay = new TextView(getContext());
        overlay.setTextSize(36);
        overlay.setTextColor(0xFFFFFFFF);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(0xAA000000);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams((int) (72 * dp), (int) (72 * dp), Gravity.CENTER));
    }

    public <T> void setAdapter(final IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setObserver(this::rebuild);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return rows.get(position) instanceof String ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return viewType == 0 ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                Object row = rows.get(position);
                if (row instanceof String) {
                    adapter.onBindTitleViewHolder(holder, (String) row);
                    return;
                }
                final int original = (Integer) ((Object[]) row)[0];
                final T entity = (T) ((Object[]) row)[1];
                adapter.onBindContentViewHolder(holder, entity);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener<T> l = adapter.getOnItemContentClickListener();
                    if (l != null) l.onItemClick(v, original, holder.getAdapterPosition(), entity);
                });
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        rebuild();
    }

    private static String pinyin(String text) {
        if (text == null) return "";
        try {
            if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            return toLatin.transliterate(text).toUpperCase(Locale.US).trim();
        } catch (RuntimeException e) {
            return text.toUpperCase(Locale.US).trim();
        }
    }

    private void rebuild() {
        rows.clear();
        List<String> letters = new ArrayList<>();
        if (adapter != null) {
            List<?> items = adapter.getItems();
            List<Object[]> sorted = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                String key = item instanceof IndexableEntity ? ((IndexableEntity) item).getFieldIndexBy() : String.valueOf(item);
                String py = pinyin(key);
                if (item instanceof IndexableEntity) ((IndexableEntity) item).setFieldPinyinIndexBy(py);
                String letter = !py.isEmpty() && py.charAt(0) >= 'A' && py.charAt(0) <= 'Z' ? py.substring(0, 1) : "#";
                sorted.add(new Object[]{letter, py, i, item});
            }
            Collections.sort(sorted, (a, b) -> {
                int c = letterOrder((String) a[0]) - letterOrder((String) b[0]);
                if (c != 0 || compareMode != MODE_ALL_LETTERS) return c;
                return ((String) a[1]).compareTo((String) b[1]);
            });
            for (Object[] e : sorted) {
                if (!letters.contains((String) e[0])) {
                    letters.add((String) e[0]);
                    rows.add(e[0]);
                }
                rows.add(new Object[]{e[2], e[3]});
            }
        }
        indexBar.setLetters(letters);
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    private static int letterOrder(String letter) {
        return "#".equals(letter) ? 27 : letter.charAt(0) - 'A';
    }

    private void scrollToLetter(String letter) {
        int index = rows.indexOf(letter);
        if (index < 0) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(index, 0);
        else recyclerView.scrollToPosition(index);
    }

    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(0xFF666666);
            paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            invalidate();
        }

        private float rowHeight() {
            return Math.min(getHeight() / (float) Math.max(1, letters.size()), paint.getTextSize() * 1.6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float rh = rowHeight(), top = (getHeight() - rh * letters.size()) / 2;
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, top + rh * i + rh / 2 - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (letters.isEmpty()) return false;
            float rh = rowHeight(), top = (getHeight() - rh * letters.size()) / 2;
            int i = Math.max(0, Math.min(letters.size() - 1, (int) ((e.getY() - top) / rh)));
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    scrollToLetter(letters.get(i));
                    if (overlay != null) {
                        overlay.setText(letters.get(i));
                        overlay.setVisibility(VISIBLE);
                    }
                    return true;
                default:
                    if (overlay != null) overlay.setVisibility(GONE);
                    if (e.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                    return true;
            }
        }
    }
}
