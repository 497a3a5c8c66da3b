/* Stand-in for com.ys.module.dialog.LoadingDialog (private utility module, not served): a small
   non-cancelable dialog with a spinner and an optional message; show(msg) opens it, cancel() and
   isShowing() come from Dialog. */
package com.ys.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        box.addView(message);
        setContentView(box);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void show(String msg) {
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        show();
    }
}
