/* Stand-in for XPopup 2.x SimpleCallback (library not served): an XPopupCallback that does
 * nothing, for overriding only the callbacks wanted. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
