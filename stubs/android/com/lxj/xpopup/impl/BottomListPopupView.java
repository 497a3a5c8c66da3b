/* Stand-in for XPopup 2.x BottomListPopupView (library not served), what XPopup.Builder.asBottomList
 * shows: a bottom popup with the title (if any), the rows of text, the checked row marked with a
 * CheckView, and a cancel row. Tapping a row calls the OnSelectListener with its position and
 * text, then dismisses; cancel only dismisses. Built in code (the library's layouts are not
 * available). */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.CheckView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;
    private int checkedPosition = -1;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.selectListener = selectListener;
    }

    /** Marks this row as the selected one; -1 marks none. */
    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView row(Context context, CharSequence text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF333333);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dp(16), dp(14), dp(16), dp(14));
        return tv;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        float r = popupInfo.borderRadius > 0 ? popupInfo.borderRadius : dp(15);
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        root.setBackground(bg);

        if (title != null && title.length() > 0) {
            TextView titleView = row(context, title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            root.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        VerticalRecyclerView list = new VerticalRecyclerView(context);
        list.setAdapter(new ListAdapter());
        root.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (checkedPosition >= 0 && checkedPosition < data.length) {
            list.scrollToPosition(checkedPosition);
        }

        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));
        TextView cancel = row(context, context.getString(android.R.string.cancel));
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ((ViewGroup) getPopupContentView()).addView(root, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.addView(row(context, ""), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            CheckView check = new CheckView(context);
            check.setColor(0xFF2196F3);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(20), dp(20));
            lp.rightMargin = dp(16);
            item.addView(check, lp);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            LinearLayout item = (LinearLayout) holder.itemView;
            ((TextView) item.getChildAt(0)).setText(data[position]);
            item.getChildAt(1).setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
            item.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (checkedPosition != -1) {
                    checkedPosition = pos;
                    notifyDataSetChanged();
                }
                if (selectListener != null) {
                    selectListener.onSelect(pos, data[pos]);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }
}
