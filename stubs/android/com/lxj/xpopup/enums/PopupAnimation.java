/* Stand-in for XPopup 2.x PopupAnimation (library not served): the scale-and-fade show animations,
 * named by the pivot they grow from. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftTop,
    ScaleAlphaFromRightTop,
    ScaleAlphaFromLeftBottom,
    ScaleAlphaFromRightBottom
}
