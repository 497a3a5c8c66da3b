/*
 * Home-screen card for growth records. The constructor inflates and binds the layout, then
 * attaches the add button's listener. That listener opens AddGrowRecordActivityOld only when some
 * cached user is a baby, and otherwise shows an error toast. setCurrentUser picks a boy or girl
 * picture for the card.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.activity.user.AddGrowRecordActivityOld;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Toasty;

import java.util.List;

public class IndexGrowView extends CustomLinearLayout {

    @BindView(R.id.iv_add_grow)
    ImageView ivAddGrow;
    @BindView(R.id.iv_grow_view)
    ImageView ivGrowView;

    public IndexGrowView(Context context) {
        super(context);
        initView(context);
        // Must follow initView, since ivAddGrow is only set once the layout is bound.
        initListener();
    }

    public IndexGrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    private void initListener() {
        ivAddGrow.setOnClickListener(view -> {
            boolean hasBaby = false;
            // Scans the cached user list and stops at the first baby found.
            List<UserInfoEntity> list = AppCache.getUserList();
            for (UserInfoEntity entity : list) {
                if (entity.isBaby()) {
                    hasBaby = true;
                    break;
                }
            }

            if (hasBaby) {
                showActivity(AddGrowRecordActivityOld.class);
            } else {
                Toasty.showToastError(R.string.v3_please_add_baby_tips);

            }

        });
    }

    public void setCurrentUser(UserInfoEntity currentUser) {
        // A null user leaves the current picture unchanged.
        if (currentUser == null) {
            return;
        }
        // Any user not reported as a man gets the girl picture.
        if (currentUser.isMan()) {
            ivGrowView.setImageResource(R.mipmap.ic_baby_measure_height_boy);
        } else {
            ivGrowView.setImageResource(R.mipmap.ic_baby_measure_height_girl);
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.include_index_grow, this, true);
        ButterKnife.bind(this);
    }
}
