package com.selviro.jwhfat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base of the androidx screens (twin of base.BaseRecylerAdapter): keeps the rows in
 * mList, counts them, and inflates row layouts for the subclasses' view holders.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mList = new ArrayList<>();

    public BaseRecylerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the rows (null clears them) and redraws the list.
     */
    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    protected View createView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
