/*
 * Shows a text-input dialog and hands the entered text to a caller-supplied listener. The dialog
 * is shown first, then its window is styled and sized, then the inflated views are filled and
 * wired. Confirm dismisses the dialog and reports the text, while cancel only dismisses it.
 */
package com.selviro.jwhfat.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.selviro.jwhfat.R;

public class InputDialogUtils {
    /**
     * Receives the text in the input field at the moment confirm is tapped.
     */
    public interface OnDialogConfirmLinstener {
        void onConfirm(String value);
    }

    public static void showInputDialog(String title,
                                       String value,
                                       Context context,
                                       final int maxLength,
                                       final OnDialogConfirmLinstener onDialogConfirmLinstener) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View       view       = View.inflate(context, R.layout.dialog_input_item, null);
        builder.setView(view);
        // The window is sized and styled after show(), so these settings apply to the dialog as
        // displayed.
        final AlertDialog dialog       = builder.show();
        Window            window       = dialog.getWindow();
        int               width        = context.getResources().getDisplayMetrics().widthPixels;
        int               height       = context.getResources().getDisplayMetrics().heightPixels;

        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        // Width is the screen width minus 200 pixels, so a 1080-pixel-wide screen gives an
        // 880-pixel dialog, and the height follows the content.
        window.setLayout(width-200, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialogWindowAnim);

        final TextView tv_confirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_dialog_cancle);
        TextView tvTitle = (TextView) view.findViewById(R.id.input_title);
        tvTitle.setText(title);

        final EditText etValue = (EditText) view.findViewById(R.id.et_input_value);
        etValue.setFocusable(true);
        // The length filter also applies to text set in code, so a preset value longer than
        // maxLength is cut when set below.
        etValue.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)});

        etValue.setFocusableInTouchMode(true);
        etValue.requestFocus();
        // A null or empty starting value shows the title as a hint instead of prefilled text.
        if (TextUtils.isEmpty(value)) {
            etValue.setHint(title);
        } else {
            etValue.setText(value);
        }

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is requested before the callback runs, and the listener gets whatever
                // text is present, which may be empty.
                dialog.dismiss();
                onDialogConfirmLinstener.onConfirm(etValue.getText().toString());
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
