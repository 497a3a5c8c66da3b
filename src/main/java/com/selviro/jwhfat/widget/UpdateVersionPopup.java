package com.selviro.jwhfat.widget;

import android.content.Context;

/**
 * Name kept for the older start screen that imports it from this package; the popup is
 * {@link com.selviro.jwhfat.ui.popup.UpdateVersionPopup}.
 */
public class UpdateVersionPopup extends com.selviro.jwhfat.ui.popup.UpdateVersionPopup {

    public UpdateVersionPopup(Context context, OnUpdateCallback onUpdateCallback) {
        super(context, onUpdateCallback);
    }
}
