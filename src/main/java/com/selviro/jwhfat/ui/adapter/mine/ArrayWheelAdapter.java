/*
 * Backs a picker wheel with a list, showing items in list order; a null list acts as an empty one.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import com.bigkoo.pickerview.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel items from a list, shown in list order.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // Out-of-range indexes, e.g. -1 or size(), give null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
