/* Stand-in for XPopup 2.x PopupInfo (library not served): the options XPopup.Builder collects and
 * BasePopupView reads when it shows. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    public int offsetX;
    public int offsetY;
    public int maxHeight;
    public float borderRadius;
    public int animationDuration = 300;
    public XPopupCallback xPopupCallback;
}
