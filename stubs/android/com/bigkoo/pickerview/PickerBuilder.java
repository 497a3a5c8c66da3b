/* Stand-in for Android-PickerView 3.x (library not served): the styling shared by the
 * TimePickerView and OptionsPickerView builders, and the bottom dialog both show (a title bar with
 * cancel / title / submit over a row of wheels). */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

/**
 * Holds the styling setters shared by both picker builders, each returning the concrete builder
 * type for chaining, and builds the wheels and the bottom dialog that both pickers show.
 */
abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final Context context;
    String titleText = "";
    int titleSize = 18, subCalSize = 17, contentSize = 18;
    int titleColor = 0xff000000, titleBgColor = 0xfff5f5f5, bgColor = Color.WHITE;
    int submitColor = 0xff057dff, cancelColor = 0xff057dff;
    int textColorCenter = 0xff2a2a2a, textColorOut = 0xffa8a8a8, dividerColor = 0xffd5d5d5;
    boolean outSideCancelable = true;

    PickerBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitleText(String text) { titleText = text; return self(); }
    public B setTitleSize(int sp) { titleSize = sp; return self(); }
    public B setTitleColor(int color) { titleColor = color; return self(); }
    public B setTitleBgColor(int color) { titleBgColor = color; return self(); }
    public B setBgColor(int color) { bgColor = color; return self(); }
    public B setSubmitColor(int color) { submitColor = color; return self(); }
    public B setCancelColor(int color) { cancelColor = color; return self(); }
    public B setSubCalSize(int sp) { subCalSize = sp; return self(); }
    public B setContentTextSize(int sp) { contentSize = sp; return self(); }
    public B setTextColorCenter(int color) { textColorCenter = color; return self(); }
    public B setTextColorOut(int color) { textColorOut = color; return self(); }
    public B setDividerColor(int color) { dividerColor = color; return self(); }
    public B setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return self(); }

    WheelView newWheel(LinearLayout row) {
        WheelView w = new WheelView(context);
        w.setTextSize(contentSize);
        w.setTextColorCenter(textColorCenter);
        w.setTextColorOut(textColorOut);
        w.setDividerColor(dividerColor);
        row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }

    /** The dialog: submit runs onSubmit and dismisses, cancel dismisses. Buttons carry the tags "submit" and "cancel". */
    Dialog buildDialog(LinearLayout wheelRow, final Runnable onSubmit) {
        // The picker always lives in a Dialog here, while the library by default lays its view
        // over the activity's content view and uses a dialog only when asked to.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("Cancel", cancelColor, pad);
        cancel.setTag("cancel");
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setTextColor(titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("Confirm", submitColor, pad);
        submit.setTag("submit");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        wheelRow.setBackgroundColor(bgColor);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit.run();
            dialog.dismiss();
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(bgColor));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView button(String text, int color, int pad) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }
}
