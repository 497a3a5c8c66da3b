/* Stand-in for com.ys.module.dialog.ConfigDialogUtils (private utility module, not served): a
   confirm dialog with a title, a message, a left (cancel) and a right (confirm) button. Each button
   closes the dialog and calls its callback with the button's DialogInterface code; setLeftVis(false)
   leaves only the right button. */
package com.ys.module.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ConfigDialogUtils {

    public interface LeftCallBack {
        void leftBtn(int which);
    }

    public interface RightCallBack {
        void rightBtn(int which);
    }

    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence leftText;
    private CharSequence rightText;
    private boolean leftVisible = true;
    private LeftCallBack leftCallBack;
    private RightCallBack rightCallBack;
    private AlertDialog dialog;

    public ConfigDialogUtils(Context context) {
        this.context = context;
        this.leftText = context.getText(android.R.string.cancel);
        this.rightText = context.getText(android.R.string.ok);
    }

    public ConfigDialogUtils builder() {
        return this;
    }

    public ConfigDialogUtils setTitle(int resId) {
        title = context.getText(resId);
        return this;
    }

    public ConfigDialogUtils setContent(int resId) {
        content = context.getText(resId);
        return this;
    }

    public ConfigDialogUtils setLeftVis(boolean visible) {
        leftVisible = visible;
        return this;
    }

    public ConfigDialogUtils setRight(int resId) {
        rightText = context.getText(resId);
        return this;
    }

    public ConfigDialogUtils setLeftBack(LeftCallBack callBack) {
        leftCallBack = callBack;
        return this;
    }

    public ConfigDialogUtils setRightBack(RightCallBack callBack) {
        rightCallBack = callBack;
        return this;
    }

    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(rightText, (d, which) -> {
                    if (rightCallBack != null) {
                        rightCallBack.rightBtn(which);
                    }
                });
        if (leftVisible) {
            b.setNegativeButton(leftText, (d, which) -> {
                if (leftCallBack != null) {
                    leftCallBack.leftBtn(which);
                }
            });
        }
        dialog = b.create();
        dialog.show();
    }
}
