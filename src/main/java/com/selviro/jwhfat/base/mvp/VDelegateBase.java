/*
 * Keeps the context it was created with. The show and hide calls act only when their flag is true,
 * and toasts stop once destory clears the context.
 */
package com.selviro.jwhfat.base.mvp;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * The VDelegate that the base screens use: shows, hides and toasts on the given context.
 */
public class VDelegateBase implements VDelegate {
    private Context context;

    private VDelegateBase(Context context) {
        this.context = context;
    }

    public static VDelegate create(Context context) {
        return new VDelegateBase(context);
    }

    @Override
    public void visible(boolean isLaundry, View loadingLayout) {
        // With isLaundry false, visible and gone leave the layout untouched, whereas inVisible
        // below ignores any flag.
        if (isLaundry && loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gone(boolean isLaundry, View loadingLayout) {
        if (isLaundry && loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void inVisible(View loadingLayout) {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void toastShort(String tip) {
        if (context != null) {
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toastLong(String tip) {
        if (context != null) {
            Toast.makeText(context, tip, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void destory() {
        // After this, toastShort and toastLong do nothing, so a late toast from a destroyed screen
        // is dropped.
        context = null;
    }

    /**
     * The base screens call pause and resume on every onPause and onResume. Here both are empty.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
