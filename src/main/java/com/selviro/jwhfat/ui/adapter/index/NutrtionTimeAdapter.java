/*
 * Binds time-range beans into grid cells with the icon hidden and keeps a single selection among
 * them. The select flag decides the label colour. A tap moves the flag to the tapped bean, rebinds
 * the list, then passes the bean with tag 0 to the item-click listener.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.NutrtionTimeBean;

/**
 * Time ranges of the nutrition curve (week, month, ...). A tap selects the range (the others are cleared) and reports tag 0.
 */
public class NutrtionTimeAdapter extends SimpleRecAdapter<NutrtionTimeBean, NutrtionTimeAdapter.NutrtionTimeHolder> {

    public NutrtionTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_cell;
    }

    @Override
    public NutrtionTimeHolder newViewHolder(View itemView) {
        return new NutrtionTimeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NutrtionTimeHolder holder, final int position) {
        final NutrtionTimeBean bean = data.get(position);
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvName.setText(bean.getTime());
        // Unselected labels get a fixed opaque grey. It is set explicitly so a recycled cell does
        // not keep the primary colour.
        holder.tvName.setTextColor(bean.isSelect() ? context.getResources().getColor(R.color.colorPrimary) : 0xFF999999);
        holder.itemView.setOnClickListener(v -> {
            for (NutrtionTimeBean b : data) {
                // Uses identity comparison. With ranges week, month and year, tapping month leaves
                // only month selected, and an equal but distinct bean object stays unselected.
                b.setSelect(b == bean);
            }
            // Rebinds every cell so both the old and the new selection repaint. It runs before the
            // callback, so the listener already sees the updated flags.
            notifyDataSetChanged();
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class NutrtionTimeHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        public NutrtionTimeHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
