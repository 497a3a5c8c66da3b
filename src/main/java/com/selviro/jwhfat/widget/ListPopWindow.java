/*
 * Builds a new focusable popup on each showAtBottom call: a vertical layout holding a RecyclerView
 * of the given members and an add row, shown as a drop-down under the anchor. A member click or an
 * add click dismisses the popup and then calls onSelectUser or onAddUser. Any dismissal, including
 * a touch outside, reaches onPopDismiss through the dismiss listener.
 */
package com.selviro.jwhfat.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MyUserEntity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.ui.adapter.index_weight.PopUserListAdapter;

import java.util.List;

/**
 * Drop-down list of the family members under the head picture, with an "Add member" row at the
 * end. Choosing a member or the add row closes the list; subclasses say what each does.
 */
public abstract class ListPopWindow {
    private final Activity activity;

    public ListPopWindow(Activity activity) {
        this.activity = activity;
    }

    protected abstract void onSelectUser(UserInfoDTO userInfoDTO);

    protected abstract void onAddUser();

    protected abstract void onPopDismiss();

    /** Shows the members below the anchor (the head picture). */
    public void showAtBottom(List<MyUserEntity> users, View anchor) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The cast requires the activity given to the constructor to be a BaseActivity; any other
        // activity throws ClassCastException here.
        PopUserListAdapter adapter = new PopUserListAdapter((BaseActivity) activity) {
            @Override
            protected void onSelect(int position) {
                popup.dismiss();
                // The position indexes the same users list given to the adapter, so that list must
                // not change while the popup is open.
                onSelectUser(users.get(position).getUserInfo());
            }
        };
        adapter.setList(users);
        list.setAdapter(adapter);
        content.addView(list);

        TextView add = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        add.setPadding(pad, pad, pad, pad);
        add.setGravity(Gravity.CENTER);
        add.setText(R.string.add_member);
        add.setOnClickListener(v -> {
            popup.dismiss();
            onAddUser();
        });
        content.addView(add);

        // A background drawable together with outside touch lets a touch outside the popup dismiss
        // it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(this::onPopDismiss);
        popup.showAsDropDown(anchor);
    }
}
