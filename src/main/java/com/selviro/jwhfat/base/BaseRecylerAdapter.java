package com.selviro.jwhfat.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base of the older (android.support) screens: keeps the rows in mList, counts
 * them, and inflates row layouts for the subclasses' view holders.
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
