/*
 * Shows a centered custom toast holding a text and an optional icon, inflated with the application
 * context from WealhubApp. Each public method turns its input into a string, reading it from
 * resources when given an id, and picks an icon and a layout flag. It then hands off to
 * showMessageToast, which builds the view. One static Toast is shared across all calls, and each
 * new message cancels the one before it. Messages longer than 30 characters stay on screen longer.
 */
package com.selviro.jwhfat.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;

public class Toasty {
    /**
     * Holds the last toast shown. Each call cancels and replaces it, so this class never leaves
     * more than one of its toasts queued.
     */
    private static Toast mToast;

    /**
     * 显示正常的提示
     *
     * @param message
     */
    public static void showNormalMessage(String message) {
        // Passing -1 for the icon hides it, and false selects the toast_item_message layout.
        showMessageToast(message, -1, false);
    }

    /**
     * 显示正常的提示
     *
     * @param message
     */
    public static void showMessageTips(String message) {
        showMessageToast(message, R.mipmap.ic_toast_tips, false);
    }

    /**
     * 显示正常的提示
     *
     * @param message
     */
    public static void showMessage(String message, int icon) {
        showMessageToast(message, icon, false);
    }

    /**
     * 显示错误的提示
     *
     * @param message
     */
    public static void showErrorMessage(String message) {
        showMessageToast(message, R.mipmap.ic_toast_error, false);
    }

    public static void showErrorMessage(int messageRes) {
        // Resources.getString throws for an unknown id, so a bad id fails here before any toast is
        // built or cancelled.
        WealhubApp application = WealhubApp.getApplication();
        String message = application.getResources().getString(messageRes);
        showMessageToast(message, R.mipmap.ic_toast_error, false);
    }

    public static void showNormalMessage(int messageRes) {
        WealhubApp application = WealhubApp.getApplication();
        String message = application.getResources().getString(messageRes);
        showMessageToast(message, -1, false);
    }

    public static void showMessageTips(int messageRes) {
        WealhubApp application = WealhubApp.getApplication();
        String message = application.getResources().getString(messageRes);
        showMessageToast(message, R.mipmap.ic_toast_tips, false);
    }

    public static void showMessage(int messageRes, int icon) {
        WealhubApp application = WealhubApp.getApplication();
        String message = application.getResources().getString(messageRes);
        showMessageToast(message, icon, false);
    }

    /**
     * 显示正常的提示
     *
     * @param message
     */
    public static void showToastOk(String message) {
        if (message == null) return;
        // Messages over 16 characters use the toast_item_message layout. For example, a
        // 17-character text gets false, while a 16-character text gets true and the toast_item
        // layout.
        if (message.length() > 16) {
            showMessageToast(message, R.mipmap.ic_toast_ok, false);
        } else {
            showMessageToast(message, R.mipmap.ic_toast_ok, true);
        }
    }

    public static void showNormalToast(String message) {
        showMessageToast(message, -1, true);
    }

    /**
     * 显示错误的提示
     *
     * @param message
     */
    public static void showToastError(String message) {
        if (message == null) return;
        if (message.length() > 16) {
            showMessageToast(message, R.mipmap.ic_toast_error, false);
        } else {
            showMessageToast(message, R.mipmap.ic_toast_error, true);
        }
    }

    /**
     * 显示正常的提示
     *
     * @param messageRes
     */
    public static void showToastOk(int messageRes) {
        // Unlike the String overload, this one has no 16-character check, so it always uses the
        // toast_item layout whatever the message length.
        WealhubApp application = WealhubApp.getApplication();
        String message = application.getResources().getString(messageRes);
        showMessageToast(message, R.mipmap.ic_toast_ok, true);
    }

    public static void showNormalToast(int messageRes) {
        WealhubApp application = WealhubApp.getApplication();
        String message = application.getResources().getString(messageRes);
        showMessageToast(message, -1, true);
    }

    public static void showNormalToast(int messageRes, int icon) {
        WealhubApp application = WealhubApp.getApplication();
        String message = application.getResources().getString(messageRes);
        showMessageToast(message, icon, true);
    }

    public static void showToastError(int messageRes) {
        WealhubApp application = WealhubApp.getApplication();
        String message = application.getResources().getString(messageRes);
        // This applies the same 16-character rule as the String overload of showToastError.
        if (message.length() > 16) {
            showMessageToast(message, R.mipmap.ic_toast_error, false);
        } else {
            showMessageToast(message, R.mipmap.ic_toast_error, true);
        }

    }


    //bgRes 图标资源，<=0 时隐藏图标
    //len true 使用 toast_item 布局，false 使用 toast_item_message 布局
    private static void showMessageToast(String message, int bgRes, boolean len) {
        // A null message returns before the previous toast is cancelled, so whatever is already
        // showing stays.
        if (null == message) {
            return;
        }
        WealhubApp application = WealhubApp.getApplication();
        LayoutInflater inflater = LayoutInflater.from(application);
        View view = inflater.inflate(len ? R.layout.toast_item : R.layout.toast_item_message, null);
        ImageView iv = (ImageView) view.findViewById(R.id.toast_iv);
        // Resource ids are positive, so -1 or 0 means no icon. GONE removes the icon from the
        // layout rather than just leaving it blank.
        if (bgRes > 0) {
            iv.setImageResource(bgRes);
        } else {
            iv.setVisibility(View.GONE);
        }
        TextView textView = (TextView) view.findViewById(R.id.toast_tv);
        textView.setText(message);
        // Cancelling first makes rapid calls replace the current toast instead of stacking up
        // behind it.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        mToast = new Toast(application);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        // The duration depends on text length. A 31-character message gets LENGTH_LONG and a
        // 30-character one gets LENGTH_SHORT.
        if (message.length() > 30) {
            mToast.setDuration(Toast.LENGTH_LONG);
        } else {
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setView(view);
        // Any exception from show() is caught and dropped, so callers never see it.
        try {
            mToast.show();
        } catch (Exception e) {
        }
    }
}
