/*
 * Shows VIP packages as single-choice rows with a total price, a divided price and a check icon.
 * The chosen flag lives on each item. A click tells the listener, then marks only the clicked item
 * as chosen and rebinds all rows so exactly one check icon shows.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.VipPackageBean;

public class VipBuyAdapter extends SimpleRecAdapter<VipPackageBean.ListBean,VipBuyAdapter.VipBuyHolder> {

    public VipBuyAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public VipBuyHolder newViewHolder(View view) {
        return new VipBuyHolder(view);
    }

    @Override
    public void onBindViewHolder(VipBuyHolder holder, int position) {
        VipPackageBean.ListBean result = data.get(position);
        // The price is joined into a string, parsed as a double and printed with two decimals. For
        // example, 30 shows as ¥30.00. Text that is not a number throws NumberFormatException.
        holder.tvPay.setText("¥"+ String.format("%.2f", Double.parseDouble(""+result.getPrice())));
        // The total is divided by getType and shown before a fixed suffix. For example, 30 with
        // type 3 gives ¥10.00. The division is in double, so a type of 0 formats as Infinity
        // instead of throwing.
        holder.tvPrice.setText("¥"+ String.format("%.2f", Double.parseDouble(""+result.getPrice())/result.getType()) +"/月");
        holder.tvName.setText(result.getMealName());
        // Both visibilities are set on every bind, so no row keeps another state from recycling.
        holder.tvPay.setVisibility(View.VISIBLE);
        holder.tvOriginalPrice.setVisibility(View.GONE);
        if (data.get(position).isChoice()){
            holder.ivChoice.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the icon's space, so chosen and unchosen rows have the same layout.
            holder.ivChoice.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection only changes while a listener is registered. The listener runs before
                // the flags change, so it still sees the previous choice on the items.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                    // Single choice: only the clicked package stays selected
                    for (int i = 0; i < data.size(); i++) {
                        if (i==position){
                            data.get(i).setChoice(true);
                        }else{
                            data.get(i).setChoice(false);
                        }
                    }
                    // A full rebind is needed because the old chosen row anywhere in the list must
                    // drop its check icon.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_buy;
    }

    public static class VipBuyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.iv_choice)
        ImageView ivChoice;
        public VipBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
