/*
 * Binds sport plan entries to rows showing a cover, a name, calorie text, a duration, a difficulty
 * tag and a lock icon. Lock handling works the same way as in SportAdapter: it is recomputed on
 * each bind from isNeedVip and the stored membership expiry, and written back through setOverTime.
 * Row clicks either go to the registered listener or open the purchase screen with the source tag
 * SPORT_PLAN. setMemberOverTime replaces the expiry and rebinds all rows.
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
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SportListBean;
import com.selviro.jwhfat.ui.activity.index.VipEnterActivity;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class SportPlanAdapter extends SimpleRecAdapter<SportListBean.ListBean, SportPlanAdapter.SportPlanHolder> {
    /**
     * Glide options with the same image for placeholder and error. Unlike SportAdapter, these
     * options leave the default fade animation on.
     */
    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error);
    private String memberOverTime;
    public SportPlanAdapter(Context ctx, String memberOverTime) {
        super(ctx);
        this.memberOverTime = memberOverTime;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public SportPlanHolder newViewHolder(View view) {
        return new SportPlanHolder(view);
    }

    @Override
    public void onBindViewHolder(SportPlanHolder holder, int position) {
        SportListBean.ListBean result = data.get(position);
        Glide.with(context).load(result.getCoverPhoto()).apply(options).into(holder.ivSport);
        holder.tvName.setText(result.getSportName());
        if (TextUtils.isEmpty(result.getKcal())) {
            // The calorie text is built as consume prefix, value, calorie unit. A missing value
            // becomes 0, so the row reads as the prefix, 0 and the unit.
            holder.numExpend.setText(context.getResources().getString(R.string.consume)+"0"+context.getResources().getString(R.string.Calorie));
        } else {
            holder.numExpend.setText(context.getResources().getString(R.string.consume) + result.getKcal() + context.getResources().getString(R.string.Calorie));
        }
        // VIP-only items stay locked unless the membership expiry lies in the future
        if (result.getIsNeedVip()==1){
            if (TextUtils.isEmpty(memberOverTime)){
                result.setOverTime(true);
                holder.ivLock.setVisibility(View.VISIBLE);
            }else {
                // The expiry must be strictly later than now, so an expiry equal to the current
                // millisecond locks the item.
                if (DateUtils.getTimeMillis(memberOverTime,"yyyy-MM-dd HH:mm:ss")>System.currentTimeMillis()){
                    result.setOverTime(false);
                    holder.ivLock.setVisibility(View.GONE);
                }else {
                    result.setOverTime(true);
                    holder.ivLock.setVisibility(View.VISIBLE);
                }
            }
            
            
        }else {
            // Both fields are set on every bind, so recycled holders never carry over a lock from
            // another row.
            result.setOverTime(false);
            holder.ivLock.setVisibility(View.GONE);
        }
        // Duration is shown as spend prefix, the raw getSportTime value, then the second unit,
        // with no formatting of the value.
        holder.tvTime.setText(context.getResources().getString(R.string.spend) + result.getSportTime() + context.getResources().getString(R.string.second));

        // Only levels 1, 2 and 3 set the tag. Any other value clears tvTag.
        if (result.getLevel() == 1) {
            holder.tvTag.setText(context.getString(R.string.simple));
        } else if (result.getLevel() == 2) {
            holder.tvTag.setText(context.getString(R.string.medium));
        } else if (result.getLevel() == 3) {
            holder.tvTag.setText(context.getString(R.string.higher));
        } else {
            // Recycled holders make this reset necessary, otherwise a row with an unknown level
            // would show the previous row's tag.
            holder.tvTag.setText("");
        }
        // The listener is replaced on each bind. Nothing happens on click until an item click
        // listener is registered, even on locked rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    if (holder.ivLock.getVisibility() == View.VISIBLE) {
                        // The source screen name is stored before the purchase screen opens. The
                        // cast means the adapter must be created with an Activity context.
                        SharePreferenceUtil.setBuySpace("SPORT_PLAN");
                        VipEnterActivity.toVipEnterActivity((Activity) context,"buy");
                    } else {
                        getRecItemClick().onItemClick(position, result, 0, holder);
                    }
                }
            }
        });

    }


    public void setMemberOverTime(String memberOverTime) {
        this.memberOverTime = memberOverTime;
        // Rebinding every row applies the new expiry to all lock icons and overTime flags at once.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sport_plan;
    }

    public static class SportPlanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sport)
        ImageView ivSport;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.num_expend)
        TextView numExpend;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_lock)
        ImageView ivLock;

        public SportPlanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
