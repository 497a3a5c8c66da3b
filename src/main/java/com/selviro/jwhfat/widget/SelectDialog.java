/*
 * Shows a full-width list of strings at the bottom of the screen with an optional title and a
 * cancel button. Each constructor fills in one listener kind and sets whether touching outside
 * cancels. onCreate then sizes and places the window and builds the list through the inner
 * DialogAdapter. A tapped row goes to the plain listener if set, or else to the one that also
 * receives the Activity. Tapping a row does not dismiss the dialog; the cancel button calls its
 * listener and then dismisses.
 */
package com.selviro.jwhfat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selviro.jwhfat.R;

import java.util.List;

/**
 * selectDialog
 */

public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Activity mActivity;
    private SelectDialogListener mListener;
    private SelectDialogListenerWithContext mListenerWithContext;
    /**
     * Set by setItemColor; while false the adapter overwrites both item colours with colorPrimary
     * on every row it draws.
     */
    private boolean mUseCustomColor = false;
    private SelectDialogCancelListener mCancelListener;
    private int mFirstItemColor;
    private int mOtherItemColor;
    /**
     * -1 means keep the cancel button's colour from the layout; only the five-argument int
     * constructor changes it.
     */
    private int mCancleColor = -1;
    /**
     * Must not be null, since the adapter reads its size and items directly.
     */
    private List<String> mName;
    private String mTitle;
    private Button mMBtn_Cancel;
    private TextView mTv_Title;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancelClick(View v);
    }

    public interface SelectDialogListenerWithContext {
        void onItemClick(Activity activity, AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListener listener, List<String> name) {
        super(context, theme);
        mActivity = context;
        mListener = listener;
        mName = name;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListenerWithContext listenerWithContext, List<String> name) {
        super(context, theme);
        mActivity = context;
        mListenerWithContext = listenerWithContext;
        mName = name;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListenerWithContext listenerWithContext, List<String> name, int cancleColor) {
        super(context, theme);
        mActivity = context;
        mListenerWithContext = listenerWithContext;
        mName = name;
        mCancleColor = cancleColor;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListenerWithContext listenerWithContext, List<String> name, String mTitle) {
        super(context, theme);
        mActivity = context;
        mListenerWithContext = listenerWithContext;
        mName = name;
        this.mTitle = mTitle;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListener listener, SelectDialogCancelListener cancelListener, List<String> name) {
        super(context, theme);
        mActivity = context;
        mListener = listener;
        mCancelListener = cancelListener;
        mName = name;
        // Unlike the other constructors, this one keeps the dialog open when the user touches
        // outside it.
        setCanceledOnTouchOutside(false);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListener listener, SelectDialogCancelListener cancelListener, List<String> name, String mTitle) {
        super(context, theme);
        mActivity = context;
        mListener = listener;
        mCancelListener = cancelListener;
        mName = name;
        this.mTitle = mTitle;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.view_dialog_select, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = getWindow();
        //set Dialog animation
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //set dialog parameters
        params.x = 0;
        // A y offset equal to the display height pushes the window as far down as the display
        // allows.
        params.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Hands the changed attributes to the window so the width, height and offset take effect.
        this.onWindowAttributesChanged(params);
        initViews();
    }

    private void initViews() {
        DialogAdapter adapter = new DialogAdapter(mName);
        ListView listView = findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        mMBtn_Cancel = findViewById(R.id.mBtn_Cancel);
        mTv_Title = findViewById(R.id.mTv_Title);
        // Any colour other than the -1 marker replaces the layout's colour for the cancel text.
        if (mCancleColor != -1) {
            mMBtn_Cancel.setTextColor(mCancleColor);
        }
        mMBtn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener runs before dismiss, so it still sees the dialog as showing.
                if (mCancelListener != null) {
                    mCancelListener.onCancelClick(v);
                }
                dismiss();
            }
        });
        // The title row is shown only for a non-empty title and is hidden otherwise, including the
        // null case.
        if (!TextUtils.isEmpty(mTitle) && mTv_Title != null) {
            mTv_Title.setVisibility(View.VISIBLE);
            mTv_Title.setText(mTitle);
        } else {
            mTv_Title.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog on any click routed here.
        this.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If both listeners were set, only the plain one would be called, but each constructor
        // sets just one of them.
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        } else if (mListenerWithContext != null) {
            mListenerWithContext.onItemClick(mActivity, parent, view, position, id);
        }
    }

    /**
     * Must be called before the rows are drawn; after that it only affects rows drawn later.
     */
    public void setItemColor(int firstItemColor, int otherItemColor) {
        this.mFirstItemColor = firstItemColor;
        this.mOtherItemColor = otherItemColor;
        mUseCustomColor = true;
    }

    public static class Viewholder {
        public TextView dialogItemButton;
    }

    private class DialogAdapter extends BaseAdapter {
        private List<String> mStrings;
        private LayoutInflater layoutInflater;
        /**
         * One holder field shared across calls; it only carries the current row's holder between
         * lookup and use.
         */
        private Viewholder viewholder;

        public DialogAdapter(List<String> names) {
            mStrings = names;
            layoutInflater = mActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mStrings.size();
        }

        @Override
        public Object getItem(int position) {
            return mStrings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated once and its holder is stored as the tag; recycled rows reuse
            // it.
            if (convertView == null) {
                viewholder = new Viewholder();
                convertView = layoutInflater.inflate(R.layout.view_dialog_item, null);
                viewholder.dialogItemButton = convertView.findViewById(R.id.dialog_item_bt);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }

            viewholder.dialogItemButton.setText(mStrings.get(position));
            if (!mUseCustomColor) {
                mFirstItemColor = mActivity.getResources().getColor(R.color.colorPrimary);
                mOtherItemColor = mActivity.getResources().getColor(R.color.colorPrimary);
            }
            // only one Item
            if (1 == mStrings.size()) {
                viewholder.dialogItemButton.setTextColor(mFirstItemColor);
            }
            // first Item
            else if (position == 0) {
                viewholder.dialogItemButton.setTextColor(mFirstItemColor);
                viewholder.dialogItemButton.setBackgroundResource(R.drawable.index_shape_bg_top);
            }
            // last Item
            else if (position == mStrings.size() - 1) {
                viewholder.dialogItemButton.setTextColor(mOtherItemColor);
                viewholder.dialogItemButton.setBackgroundResource(R.drawable.index_shape_bg_bottom);
            }
            // the mid Item
            else {
                viewholder.dialogItemButton.setTextColor(mOtherItemColor);
                viewholder.dialogItemButton.setBackgroundColor(0xFFFFFFFF);
            }
            return convertView;
        }
    }
}
