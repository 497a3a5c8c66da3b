/*
 * Builds a title-less confirmation dialog in code: a centred prompt above two equal-width buttons,
 * with the tapped button reported to one listener set through OnClickListener(...). The layout is
 * made in onCreate, and the listener is read only when a button is tapped, so it can be set before
 * or after the dialog is shown. Each button first dismisses the dialog and then calls the
 * listener, and skips the call when no listener is set.
 */
package com.selviro.jwhfat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.jwhfat.R;

/**
 * Asks whether to change the phone number: a title with Cancel and OK buttons. Either button
 * closes the dialog and tells the listener which one was pressed.
 */
public class PhoneDialog extends Dialog {

    public interface OnClickListener {
        void cancel();

        void commit();
    }

    private OnClickListener listener;

    public PhoneDialog(Activity activity, Context context) {
        super(context);
        setOwnerActivity(activity);
    }

    /** Sets the listener of the two buttons. */
    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because a window feature must be asked for before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // 16 dp in pixels: on a density-2 screen this is 32 px, used as the outer padding and as
        // the gap under the title.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(R.string.v3_setting_set_phone);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 0, 0, pad);
        root.addView(title);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.commit();
            }
        });
        // Width 0 with weight 1 splits the row evenly between the two buttons; the OK button gets
        // its own copy of these params instead of sharing the object.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(cancel, lp);
        buttons.addView(ok, new LinearLayout.LayoutParams(lp));
        root.addView(buttons);
        setContentView(root);
    }
}
