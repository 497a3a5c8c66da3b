/*
 * Lists GoodsMoreBean goods as cards showing an image, a name, an introduction, the current price
 * and a struck-through original price. Taps on a card go to the registered item callback. Each row
 * is an item_shop layout wrapped by newViewHolder. onBindViewHolder refills every text view and
 * the image from the item at that index, so a recycled row keeps no text from its previous item.
 */
package com.selviro.jwhfat.ui.adapter.find_new;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.GoodsMoreBean;

public class GoodsMoreAdapter extends SimpleRecAdapter<GoodsMoreBean.GoodsListBean.ListBean, GoodsMoreAdapter.GoodsMoreViewHolder> {

    /**
     * All rows share these options, and the same mipmap serves as both the placeholder and the
     * error image.
     */
    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);

    public GoodsMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(GoodsMoreViewHolder holder, int position) {
        GoodsMoreBean.GoodsListBean.ListBean result = data.get(position);
        Glide.with(context).load(result.getImage()).apply(options).into(holder.ivSport);
        holder.tvEnergy.setText(result.getIntroduce());
        // The "" concatenation turns the original price into text, e.g. 59.9 becomes "59.9". The
        // strike-through step below then ORs bit 16 into the paint flags, so flags of 1 become 17
        // and other bits stay set.
        holder.tvOldPrice.setText(result.getOriginalPrice() + "");
        // Strike-through is added to the paint's existing flags. Rebinding a recycled row sets
        // the same value again.
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPrice.setText(result.getOnlinePrice() + "");
        holder.tvShoppingName.setText(result.getGoodsName());

        // A tap anywhere on the card reports the bind-time position, the goods item and tag 0.
        // Nothing happens if no callback is set.
        holder.llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public GoodsMoreViewHolder newViewHolder(View view) {
        return new GoodsMoreViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop;
    }

    public static class GoodsMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sport)
        RoundedImageView ivSport;
        @BindView(R.id.tv_shopping_name)
        TextView tvShoppingName;
        @BindView(R.id.tv_energy)
        TextView tvEnergy;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;

        public GoodsMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
