/* Stand-in for XPopup 2.x PopupPosition (library not served): Top places an attached popup above
 * its anchor view instead of below it. */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
