/* Stand-in for XPopup 2.x OnSelectListener (library not served): the row picked in a list popup
 * (XPopup.Builder.asBottomList). */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
