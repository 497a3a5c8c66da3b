/*
 * Gives the fixed set of units for food amounts. Each unit pairs a numeric code with a string
 * resource id and carries a selected flag. getCookUnitItemByCode finds an entry by code in a newly
 * built list, and a code that is not found gives a blank item instead of null.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.R;

import java.util.ArrayList;

/**
 * 饮食单位
 */
public class CookUnit {

    /**
     * Builds a new list on each call, so a caller can change the select flags without affecting
     * other callers. There are 44 entries with codes 0 to 43. Code 43 is placed second, so the
     * list order does not follow the codes. The first five entries (codes 0, 43, 1, 2 and 3) start
     * selected.
     */
    public static ArrayList<CookUnitItem> getCookUnitList() {
        ArrayList<CookUnitItem> list = new ArrayList<>();
        list.add(new CookUnitItem(0, R.string.text_g, true));
        list.add(new CookUnitItem(43, R.string.sp_unit1, true));
        list.add(new CookUnitItem(1, R.string.sp_boxing, true));
        list.add(new CookUnitItem(2, R.string.v3_jump_unit, true));
        list.add(new CookUnitItem(3, R.string.sp_bowl, true));
        // From this entry on, the two-argument constructor leaves isSelect false.
        list.add(new CookUnitItem(4, R.string.sp_block));
        list.add(new CookUnitItem(5, R.string.sp_cup));
        list.add(new CookUnitItem(6, R.string.sp_Pieces));
        list.add(new CookUnitItem(7, R.string.sp_unit2));
        list.add(new CookUnitItem(8, R.string.sp_unit3));
        list.add(new CookUnitItem(9, R.string.sp_unit4));
        list.add(new CookUnitItem(10, R.string.sp_unit5));
        list.add(new CookUnitItem(11, R.string.sp_unit6));
        list.add(new CookUnitItem(12, R.string.sp_unit7));
        list.add(new CookUnitItem(13, R.string.sp_unit8));
        list.add(new CookUnitItem(14, R.string.sp_spoon));
        list.add(new CookUnitItem(15, R.string.sp_unit9));
        list.add(new CookUnitItem(16, R.string.sp_unit10));
        list.add(new CookUnitItem(17, R.string.sp_unit11));
        list.add(new CookUnitItem(18, R.string.sp_unit12));
        list.add(new CookUnitItem(19, R.string.sp_unit13));
        list.add(new CookUnitItem(20, R.string.sp_unit14));
        list.add(new CookUnitItem(21, R.string.sp_unit15));
        list.add(new CookUnitItem(22, R.string.sp_unit16));
        list.add(new CookUnitItem(23, R.string.sp_unit17));
        list.add(new CookUnitItem(24, R.string.sp_dish));
        list.add(new CookUnitItem(25, R.string.sp_unit19));
        list.add(new CookUnitItem(26, R.string.sp_unit20));
        list.add(new CookUnitItem(27, R.string.sp_unit21));
        list.add(new CookUnitItem(28, R.string.sp_unit22));
        list.add(new CookUnitItem(29, R.string.sp_unit23));
        list.add(new CookUnitItem(30, R.string.sp_unit24));
        list.add(new CookUnitItem(31, R.string.sp_unit25));
        list.add(new CookUnitItem(32, R.string.sp_unit26));
        list.add(new CookUnitItem(33, R.string.sp_unit27));
        list.add(new CookUnitItem(34, R.string.catty));
        list.add(new CookUnitItem(35, R.string.sp_unit));
        list.add(new CookUnitItem(36, R.string.sp_unit29));
        list.add(new CookUnitItem(37, R.string.sp_unit30));
        list.add(new CookUnitItem(38, R.string.sp_unit31));
        list.add(new CookUnitItem(39, R.string.sp_unit32));
        list.add(new CookUnitItem(40, R.string.sp_unit33));
        list.add(new CookUnitItem(41, R.string.sp_unit34));
        list.add(new CookUnitItem(42, R.string.sp_unit_Pot));
        return list;
    }

    /**
     * A linear search over a newly built list, so each call returns a separate object. An unknown
     * code such as 99 returns a blank item with code 0 and unit 0. Code 0 also belongs to the
     * first real entry, so check for a unit of 0 to spot the blank item.
     */
    public static CookUnitItem getCookUnitItemByCode(int code) {
        ArrayList<CookUnitItem> cookUnitList = getCookUnitList();
        for (CookUnitItem cookUnitItem : cookUnitList) {
            if (cookUnitItem.getCode() == code) {
                return cookUnitItem;
            }
        }
        return new CookUnitItem();
    }

    /**
     * unit holds a string resource id and code holds the unit's numeric code.
     */
    public static class CookUnitItem {
        /**
         * 资源id
         */
        private int unit;
        /**
         * 标记单位
         */
        private int code;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Declared after its accessors. It is false unless the three-argument constructor or
         * setSelect sets it.
         */
        private boolean isSelect;

        /**
         * The blank item returned when getCookUnitItemByCode finds no match.
         */
        public CookUnitItem() {
            this.isSelect = false;
        }

        public CookUnitItem(int code, int unit) {
            this.code = code;
            this.unit = unit;
            this.isSelect = false;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public CookUnitItem(int code, int unit, boolean isSelect) {
            this.code = code;
            this.unit = unit;
            this.isSelect = isSelect;
        }
    }
}
