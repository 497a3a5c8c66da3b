/*
 * Collects a title, an array of entries and a checked position through chained setters; show then
 * opens an XPopup bottom list that reports the picked entry to the given OnSelectListener. show
 * reads the fields once, so every setter call must come before it.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.util.DisplayMetrics;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ItemSelectView {

    private Context      context;
    private String       title      = "";
    /**
     * Null until a setListItem overload runs. The List overloads copy the entries into a new
     * array, while the array overload keeps the caller's array reference itself.
     */
    private String[]     listItem;
    private int          selectIndex= 0;
    public ItemSelectView(Context context) {
        this.context = context;
    }


    public void show(OnSelectListener selectListener) {
        // The list height is capped at half the screen using integer division, so a 1920-pixel or
        // a 1921-pixel screen both give a 960-pixel limit.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        new XPopup.Builder(context)
                .maxHeight(dm.heightPixels / 2)
                .asBottomList(title, listItem, selectListener)
                .setCheckedPosition(selectIndex)
                .show();
    }

    public ItemSelectView setTitle(String title) {
        this.title = title;
        return this;
    }

    public ItemSelectView setListItem(ArrayList<String> listItem) {

        this.listItem = new String[listItem.size()];
        for (int i = 0; i < listItem.size(); i++) {
            this.listItem[i] = listItem.get(i);
        }
        return this;
    }


    public ItemSelectView setListItem(List<String> listItem) {

        this.listItem = new String[listItem.size()];
        for (int i = 0; i < listItem.size(); i++) {
            this.listItem[i] = listItem.get(i);
        }
        return this;
    }

    public ItemSelectView setListItem(String[] listItem) {
        this.listItem = listItem;
        return this;
    }


    public ItemSelectView setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        return this;
    }
}
