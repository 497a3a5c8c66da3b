/*
 * A full-width popup that shows a list of users in a RecyclerView and reports the user's choice to
 * one OnOperationClickListener. The constructor sets up the popup window and then wires the views,
 * adapter and click handlers through initView. Callers fill the list through getUserInfo, which
 * replaces or appends rows depending on darenPage. The top image only closes the popup. The bottom
 * image and item actions 1 and 2 close it first and then call the listener.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SeletedUserBean;
import com.selviro.jwhfat.ui.adapter.index.PopChoiceAdapter;

/**
 * Explain: 选择用户pop
 */

public class ChoicePopupWindow extends PopupWindow {
    private RecyclerView rvChoice;
    private ImageView imageView_top, imageView_bottom;
    private PopChoiceAdapter popChoiceAdapter;
    Context mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private OnOperationClickListener onOperationClickListener;
    /**
     * Page counter read by getUserInfo: at 1 the adapter's rows are replaced, at any other value
     * new rows are appended.
     */
    private int darenPage = 1;


    public ChoicePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // the popup's size comes from the setWidth and setHeight calls below.
        mContentView = mInflater.inflate(R.layout.pop_choice, null);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.pop_anim_style);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // A PopupWindow hands each touch to this interceptor first. Returning true for
        // ACTION_OUTSIDE consumes the outside touch, so the popup's own outside-touch handling
        // does not run for it. Every other event returns false and reaches the content as usual.
        setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

        initView();
        initListener();
    }

    /**
     * A null bean or a null list is ignored and the current rows stay as they are. The adapter
     * exists by the time this runs because the constructor calls initView.
     */
    public void getUserInfo(SeletedUserBean data) {
        if (data != null && data.getList() != null) {
            if (darenPage == 1) {
                popChoiceAdapter.setData(data.getList());
            } else {
                popChoiceAdapter.addData(data.getList());
            }
            // A full refresh runs after both setData and addData, so the whole list is rebound
            // either way.
            popChoiceAdapter.notifyDataSetChanged();
        }
    }


    private void initView() {
        rvChoice = mContentView.findViewById(R.id.rv_choice_people);
        imageView_top = mContentView.findViewById(R.id.iv_head_top);
        imageView_bottom = mContentView.findViewById(R.id.iv_head_bottom);
        rvChoice.setLayoutManager(new LinearLayoutManager(mContext));
        popChoiceAdapter = new PopChoiceAdapter(mContext);
        rvChoice.setAdapter(popChoiceAdapter);
        imageView_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Does the same thing as item action 1: it closes the popup and then reports onAddClick.
        imageView_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOperationClickListener != null) {
                    onOperationClickListener.onAddClick();
                }
            }
        });

        // The adapter passes an action code with each click. Code 1 maps to onAddClick and code 2
        // maps to onSelectMember with that row's bean. Any other code is ignored and the popup
        // stays open.
        popChoiceAdapter.setRecItemClick(new RecyclerItemCallback<SeletedUserBean.ListBean, PopChoiceAdapter.PopChoiceHolder>() {
            @Override
            public void onItemClick(int position, SeletedUserBean.ListBean seletedUserBean, int action, PopChoiceAdapter.PopChoiceHolder holder) {
                super.onItemClick(position, seletedUserBean, action, holder);
                switch (action) {
                    case 1:
                        // The popup is dismissed before the listener runs, so the callback can
                        // open other UI without this popup still showing.
                        dismiss();
                        if (onOperationClickListener != null) {
                            onOperationClickListener.onAddClick();
                        }
                        break;
                    case 2:
                        dismiss();
                        if (onOperationClickListener != null) {
                            onOperationClickListener.onSelectMember(seletedUserBean);
                        }
                        break;
                }
            }
        });
    }

    public interface OnOperationClickListener {
        void onAddClick();

        void onSelectMember(SeletedUserBean.ListBean bean);
    }

    /**
     * Only one listener is kept, and each call replaces the previous one. Null is allowed because
     * every call site checks for it.
     */
    public void setOnOperationClickListener(OnOperationClickListener listener) {
        onOperationClickListener = listener;
    }


    private void initListener() {

    }


}
