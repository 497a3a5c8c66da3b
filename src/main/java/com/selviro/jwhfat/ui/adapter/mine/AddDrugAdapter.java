/*
 * Shows DrugListBean.ListBean items as rows of image, name and remarks, using the row layout
 * item_add_drugs and the data list, context and item-click hook of SimpleRecAdapter. Tapping a
 * row's llDrugList area reports the item with tag 0 to the registered item click and then redraws
 * the whole list.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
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
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DrugListBean;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * 添加的药物适配器
 */
public class AddDrugAdapter extends SimpleRecAdapter<DrugListBean.ListBean, AddDrugAdapter.DrugViewHolder> {
    /**
     * Both the loading placeholder and the failure image are ic_error, so an image that is still
     * loading and one that failed look the same.
     */
    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public AddDrugAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(DrugViewHolder holder, final int position) {
        final DrugListBean.ListBean result = data.get(position);
        // Glide loads the drug image into imgHead asynchronously; the options above decide what
        // shows before it arrives and in place of it.
        Glide.with(context).load(result.getImage()).apply(options).into(holder.imgHead);
        holder.tvDrugName.setText(result.getName());
        holder.tvNote.setText(result.getRemarks());

        holder.llDrugList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered item click nothing happens, not even the redraw.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                    // Rebinding every row lets any change the click handler made to the bean show
                    // up.
                    notifyDataSetChanged();

                }
            }
        });
    }


    @Override
    public DrugViewHolder newViewHolder(View view) {
        return new DrugViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_drugs;
    }

    public static class DrugViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_drug_name)
        TextView tvDrugName;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.ll_drug_list)
        LinearLayout llDrugList;

        public DrugViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
