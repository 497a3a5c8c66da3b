/*
 * Describes one tile in a multi-type list, where the int item type picks how the tile is drawn.
 * IndexToolType lists the allowed type codes, and IndexDrinkEntity carries the volume, target and
 * flag a drink tile needs.
 */
package com.selviro.jwhfat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IndexToolEntity implements MultiItemEntity {

    /**
     * The type is fixed at construction but can be changed later through setItemType.
     */
    public IndexToolEntity(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The BaseRecyclerViewAdapterHelper adapter calls this to choose the layout registered for
     * this code.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Codes run 0 to 7 and are distinct, so each maps to one layout in the adapter.
     */
    public static class IndexToolType {
        public static final int INDEX_DRINK = 0;
        public static final int INDEX_GROW = 1;
        public static final int INDEX_COOKBOOK = 2;
        public static final int INDEX_WEIGHT = 3;
        public static final int INDEX_SPORT = 4;
        public static final int INDEX_DIET = 5;
        public static final int INDEX_WEIGHT_RECORD = 6;
        public static final int INDEX_HABIT = 7;
    }


    /**
     * All fields start at false or 0, so an unset drink tile reads as zero volume and zero target.
     */
    public static class IndexDrinkEntity {
        private boolean isSubScript = false;
        private int volume = 0;
        private int target = 0;

        public boolean isSubScript() {
            return isSubScript;
        }

        public void setSubScript(boolean subScript) {
            isSubScript = subScript;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        /**
         * Sets volume first, then target, through the single-field setters.
         */
        public void setValue(int volume, int target) {
            setVolume(volume);
            setTarget(target);
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }
}
