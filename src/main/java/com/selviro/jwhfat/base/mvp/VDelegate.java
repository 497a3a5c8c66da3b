/*
 * Contract for toggling a loading layout's visibility, showing short or long toasts, and following
 * pause, resume and destroy.
 */
package com.selviro.jwhfat.base.mvp;

import android.view.View;

public interface VDelegate {
    void visible(boolean isLaundry, View loadingLayout);

    void gone(boolean isLaundry, View loadingLayout);

    void inVisible(View loadingLayout);

    void toastShort(String tip);

    void toastLong(String tip);

    void destory();

    void pause();

    void resume();
}
