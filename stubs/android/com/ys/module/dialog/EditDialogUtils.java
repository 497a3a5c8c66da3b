/* Stand-in for com.ys.module.dialog.EditDialogUtils (private utility module, not served): a dialog
   with a title and one text field (pre-filled by setContent). Confirm closes it and passes the
   button code and the trimmed text to the RightCallBack; cancel just closes it. */
package com.ys.module.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class EditDialogUtils {

    public interface RightCallBack {
        void rightBtn(int id, String text);
    }

    private final Context context;
    private CharSequence title;
    private String content = "";
    private RightCallBack rightCallBack;

    public EditDialogUtils(Context context) {
        this.context = context;
    }

    public EditDialogUtils builder() {
        return this;
    }

    public EditDialogUtils setTitle(int resId) {
        title = context.getText(resId);
        return this;
    }

    public EditDialogUtils setContent(String text) {
        content = text == null ? "" : text;
        return this;
    }

    public EditDialogUtils setRightBack(RightCallBack callBack) {
        rightCallBack = callBack;
        return this;
    }

    public void show() {
        final EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setText(content);
        input.setSelection(content.length());
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (rightCallBack != null) {
                        rightCallBack.rightBtn(which, input.getText().toString().trim());
                    }
                })
                .show();
    }
}
