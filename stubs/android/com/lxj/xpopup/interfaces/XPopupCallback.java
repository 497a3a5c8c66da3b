/* Stand-in for XPopup 2.x XPopupCallback (library not served): told when a popup has finished
 * showing and when it has been dismissed (after it left the window). */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
