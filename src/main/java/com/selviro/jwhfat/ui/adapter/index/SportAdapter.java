/*
 * Binds sport list entries to rows that show a cover image, a name, calorie text and a lock icon,
 * and sends row clicks either to the registered item listener or to the VIP purchase screen. Lock
 * state is worked out again on every bind from the item's isNeedVip flag and the adapter's
 * membership expiry string, and it is also written back into the item through setOverTime.
 * setMemberOverTime replaces the expiry and rebinds every row, so a new membership shows up
 * without reloading data. The click handler reads the lock icon's visibility, so it relies on that
 * bind having run.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SportListBean;
import com.selviro.jwhfat.ui.activity.index.VipEnterActivity;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class SportAdapter extends SimpleRecAdapter<SportListBean.ListBean, SportAdapter.SportHolder> {
    /**
     * One shared Glide option set uses the same error image as placeholder and for failed loads,
     * and dontAnimate skips the fade when a recycled row gets a new image.
     */
    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error).dontAnimate();
    /**
     * Membership expiry as text in yyyy-MM-dd HH:mm:ss form. Null or empty counts as no
     * membership, which locks every item whose isNeedVip is 1.
     */
    private String memberOverTime;
    public SportAdapter(Context ctx, String memberOverTime) {
        super(ctx);
        this.memberOverTime = memberOverTime;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public SportHolder newViewHolder(View view) {
        return new SportHolder(view);
    }

    @Override
    public void onBindViewHolder(SportHolder holder, int position) {
        SportListBean.ListBean result = data.get(position);
        Glide.with(context).load(result.getCoverPhoto()).apply(options).into(holder.ivSport);
        holder.tvSportName.setText(result.getSportName());
        // A missing calorie value is shown as 0, so the unit string never appears on its own.
        if (TextUtils.isEmpty(result.getKcal())) {
            holder.tvEnergy.setText("0"+context.getResources().getString(R.string.Calorie));
        } else {
            holder.tvEnergy.setText(result.getKcal()+context.getResources().getString(R.string.Calorie));
        }
        // VIP-only items stay locked unless the membership expiry lies in the future
        if (result.getIsNeedVip()==1){
            if (TextUtils.isEmpty(memberOverTime)){
                holder.ivLock.setVisibility(View.VISIBLE);
                result.setOverTime(true);
            }else {
                // The parsed expiry in milliseconds must be strictly greater than the current
                // clock. An expiry equal to now therefore counts as expired.
                if (DateUtils.getTimeMillis(memberOverTime,"yyyy-MM-dd HH:mm:ss")>System.currentTimeMillis()){
                    holder.ivLock.setVisibility(View.GONE);
                    result.setOverTime(false);
                }else {
                    result.setOverTime(true);
                    holder.ivLock.setVisibility(View.VISIBLE);
                }
            }
            
            
        }else {
            // Items that are not VIP-only are reset on every bind, so a recycled holder never
            // keeps the lock icon or overTime flag from its previous row.
            result.setOverTime(false);
            holder.ivLock.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind and captures this position and item. While no
        // item click listener is registered, clicks do nothing, even on locked rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // The lock icon's visibility decides the path, so once setMemberOverTime has
                    // rebound the row, clicks follow the new lock state.
                    if (holder.ivLock.getVisibility()==View.VISIBLE){
                        // The source screen name is stored before the purchase screen opens. The
                        // context is cast to Activity, so the adapter must be built with an
                        // Activity context.
                        SharePreferenceUtil.setBuySpace("INDEX");
                        VipEnterActivity.toVipEnterActivity((Activity) context,"buy");
                    }else {
                        getRecItemClick().onItemClick(position, result, 0, holder);
                    }
                }
            }
        });
    }


    public String getMemberOverTime() {
        return memberOverTime;
    }

    public void setMemberOverTime(String memberOverTime) {
        this.memberOverTime = memberOverTime;
        // Rebinding all rows recomputes every lock icon and overTime flag against the new expiry.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sport;
    }

    public static class SportHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_lock)
        ImageView ivLock;
        @BindView(R.id.iv_sport)
        RoundedImageView ivSport;
        @BindView(R.id.tv_sport_name)
        TextView tvSportName;
        @BindView(R.id.tv_energy)
        TextView tvEnergy;

        public SportHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
