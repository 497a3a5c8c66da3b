/*
 * Shows a list of users in a RecyclerView, each row with a head image and a name filled in by
 * UserInfoUtils. Tapping a row hands its position to onSelect, which a subclass must supply to act
 * on the choice.
 */
package com.selviro.jwhfat.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;

public abstract class PopUserListAdapter extends BaseRecylerAdapter<UserInfoEntity> {

    public PopUserListAdapter(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same item layout; viewType is not consulted.
        return new ViewHolder(createView(parent, R.layout.rv_user_list_item));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder h = (ViewHolder) holder;
        // mList and mContext come from the base adapter; position must lie within mList.
        UserInfoEntity entity = mList.get(position);


        UserInfoUtils.setUserinfo( mContext,entity,h.tv_user_name,h.iv_head  );


        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which stays fixed until the row is
                // bound again.
                onSelect(position);
            }
        });

    }

    /**
     * Called on a row tap with that row's index in mList.
     */
    protected abstract void onSelect(int pos);


    /**
     * Holds the two views, looked up once in the row layout, so binding does not search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView iv_head;
        private TextView tv_user_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_user_header);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }

}
