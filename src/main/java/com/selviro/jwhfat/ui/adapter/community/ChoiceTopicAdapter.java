/*
 * Lists topics for single selection, reusing the friend-choice row layout with the avatar hidden.
 * A tap marks only the tapped ChoiceTopicBean as chosen, clears every other bean's flag, redraws
 * the list and notifies the item-click listener. Beans that arrive with several flags set are
 * shown as given until the first tap.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.ChoiceTopicBean;
import com.selviro.jwhfat.widget.CircleImageView;

public class ChoiceTopicAdapter extends SimpleRecAdapter<ChoiceTopicBean, ChoiceTopicAdapter.ChoiceTopicHolder> {


    public ChoiceTopicAdapter(Context con) {
        super(con);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ChoiceTopicHolder newViewHolder(View view) {
        return new ChoiceTopicHolder(view);
    }


    @Override
    public void onBindViewHolder(final ChoiceTopicHolder holder, final int position) {
        final ChoiceTopicBean result = data.get(position);
        holder.tvName.setText(result.getTopic());
        // The avatar is hidden on every bind, because the shared row layout includes one.
        holder.ivHead.setVisibility(View.GONE);

        if(result.isChoice()){ //选中
            holder.ivChoice.setImageResource(R.mipmap.xuangxiang);
        }else{
            holder.ivChoice.setImageResource(R.drawable.rb_radio_view);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null){
                    // With three topics and a tap on position 1, the loop leaves the flags false,
                    // true, false, clearing any earlier choice. Selection changes only when a
                    // listener is set.
                    for(int i=0;i<data.size();i++){  //只能选择一个
                        if(position==i){
                            data.get(i).setChoice(true);
                        }else{
                            data.get(i).setChoice(false);
                        }
                    }

                    notifyDataSetChanged();
                    // The listener receives the bean already marked as chosen.
                    getRecItemClick().onItemClick(position, result, 0, holder);


                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        // Shares the friend-choice row layout, which is why onBindViewHolder hides ivHead.
        return R.layout.item_choice_friend;
    }


    public static class ChoiceTopicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_choice)
        ImageView ivChoice;
        public ChoiceTopicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
