/*
 * One row of a report list. It holds a value string with its unit, int icon and name ids, stage
 * thresholds with colors and stage texts, and flags for expanding, the color bar and the
 * right-hand result. A caller builds it with the constructor, then chains the cfg methods, each of
 * which returns this. getResultIndex places the numeric value among the thresholds.
 * getItemValueByUnit and getResultRangeDesArr format values through the unit object from
 * SharePreferenceUtil.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

/**
 * 报告list部分数据实体
 */
public class ReportItemData {
    /**
     * Set by cfgBottomTexts and read back through getBottomTextStr1 and getBottomTextStr2.
     */
    private String defaultTextStr1;
    private String defaultTextStr2;
    /**
     * comment, resultStageArr and stageStrArr are exposed under other names: getCommentTextArr,
     * getResultRangeArr and getResultRangeTextArr.
     */
    private String[] comment;
    private String[] rangeTextArr;
    private String[] stageStrArr;
    private double[] resultStageArr;
    private int[] colorBarArr;
    private String itemValueUnitStr = "";
    private int itemIconSrc;
    private int itemName;
    private String itemValue;
    private boolean isEanbleExpand = true;
    private boolean isEnableColorBarView = true;
    private boolean isShowRightResult = true;
    /**
     * Fallback returned by getResultIndex(double) when the threshold array is null or its length
     * is not 1, 2 or 3; cfgResultIndx sets it.
     */
    private int resultIndex = 0;
    /**
     * Zero doubles as "unset"; see getValue.
     */
    private double value = 0;
    private boolean isOpen = false;
    private int dataType;


    /**
     * itemValue must not be null, because getItemValue and cfgResultIndx call methods on it.
     * itemIconSrc and itemName are stored as ints and only returned.
     */
    public ReportItemData(int itemIconSrc, int itemName, String itemValue,
                          String itemValueUnitStr, boolean isEanbleExpand, boolean isEnableColorBarView, boolean isShowRightResult) {
        super();
        this.itemIconSrc = itemIconSrc;
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.itemValueUnitStr = itemValueUnitStr;
        this.isEanbleExpand = isEanbleExpand;
        this.isEnableColorBarView = isEnableColorBarView;
        this.isShowRightResult = isShowRightResult;
    }

    public double getValue() {
        // A value of 0 means unset and falls back to parsing itemValue, so setValue(0) cannot be
        // told apart from unset. A comma decimal such as "12,5" is read as "12.5".
        if (value == 0) {
            try {
                return Double.parseDouble(getItemValue());
            } catch (Exception e) {
                return value;
            }
        } else {
            return value;
        }
    }

    public ReportItemData setValue(double value) {
        this.value = value;
        return this;
    }


    /**
     * set colorbar color
     *
     * @param colorArr          color array
     * @param resultStageArr    result value arr
     * @param resultStageTextArr result don't good or good or high
     * @return this
     */
    public ReportItemData cfgColor(int[] colorArr, double[] resultStageArr, String[] resultStageTextArr, int dataType) {
        // The arrays are kept by reference, so later changes made by the caller show through. Only
        // resultStageArr affects getResultIndex; the colors and stage texts are just stored.
        this.colorBarArr = colorArr;
        this.resultStageArr = resultStageArr;
        this.stageStrArr = resultStageTextArr;
        this.dataType = dataType;
        return this;
    }

    /**
     * default the result index
     *
     * @param resultIndex result index
     * @return this
     */
    public ReportItemData cfgResultIndx(int resultIndex) {
        // Compares the raw itemValue, before comma replacement, so only the exact strings "0",
        // "0.0" and "0.00" force the fallback index to 0.
        if (itemValue.equals("0.0") || itemValue.equals("0") || itemValue.equals("0.00")) {
            this.resultIndex = 0;
        } else {
            this.resultIndex = resultIndex;
        }
        return this;
    }

    public ReportItemData cfgBottomTexts(String defaultTextStr1, String defaultTextStr2) {
        this.defaultTextStr1 = defaultTextStr1;
        this.defaultTextStr2 = defaultTextStr2;
        return this;
    }

    public ReportItemData cfgRangeTextArr(String[] rangeTextArr) {
        this.rangeTextArr = rangeTextArr;
        return this;
    }

    /**
     * 获取阶段描述信息数组
     *
     * @return result[]
     */
    public String[] getResultRangeDesArr() {
        // resultStageArr must already be set by cfgColor or setResultRangeArr; a null array throws
        // here, unlike in getResultIndex, which catches it. Every threshold is formatted through
        // parserFatWeightStr, even for items whose own unit isNeedSwitchUnit would leave
        // unconverted.
        String[] rangeDesStrArr = new String[resultStageArr.length];
        for (int i = 0; i < resultStageArr.length; i++) {
            rangeDesStrArr[i] = parserFatWeightStr(resultStageArr[i]);
        }
        return rangeDesStrArr;
    }

    public static String parserFatWeightStr(double data) {
        // Formatting is left entirely to the object returned by
        // SharePreferenceUtil.getDeviceUnit(), so the text follows whatever unit that call
        // returns.
        return SharePreferenceUtil.getDeviceUnit().parserFatWeightStr(data);
    }

    public int getItemIconSrc() {
        return itemIconSrc;
    }

    public void setItemIconSrc(int itemIconSrc) {
        this.itemIconSrc = itemIconSrc;
    }

    public int getItemName() {
        return itemName;
    }

    public void setItemName(int itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        // Every comma becomes a dot, and a null itemValue throws NullPointerException.
        return itemValue.replace(",", ".");
    }

    public String getItemValueByUnit() {
        // When the unit needs converting, the value must parse as a double; otherwise
        // NumberFormatException reaches the caller.
        if (isNeedSwitchUnit()) {
            return parserFatWeightStr(Double.parseDouble(getItemValue()));
        } else {
            return getItemValue();
        }
    }

    public boolean isNeedSwitchUnit() {
        // "%" and "m/s" are matched exactly, "kcal" and "bpm" ignoring case, plus the empty string
        // and the app's unit_age text. So "KCAL" returns false, and any other unit returns true.
        if (getItemValueUnitStr().equals("%")
                || getItemValueUnitStr().equals("m/s")
                || getItemValueUnitStr().toLowerCase().equals("kcal")
                || getItemValueUnitStr().toLowerCase().equals("bpm")
                || getItemValueUnitStr().isEmpty()
                || getItemValueUnitStr().equals(LightApplication.getApplication().getString(R.string.unit_age))) {
            return false;
        }
        return true;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemValueUnitStr() {
        // Maps null to "", so isNeedSwitchUnit treats a null unit as empty and does not convert
        // it.
        return itemValueUnitStr == null ? "" : itemValueUnitStr;
    }

    public void setItemValueUnitStr(String itemValueUnitStr) {
        this.itemValueUnitStr = itemValueUnitStr;
    }

    public boolean isEnableColorBarView() {
        return isEnableColorBarView;
    }

    public void setEnableColorBarView(boolean isEnableColorBarView) {
        this.isEnableColorBarView = isEnableColorBarView;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isEanbleExpand() {
        return isEanbleExpand;
    }

    public void setEanbleExpand(boolean isEanbleExpand) {
        this.isEanbleExpand = isEanbleExpand;
    }

    public int[] getColorBarArr() {
        return colorBarArr;
    }

    public void setColorBarArr(int[] colorBarArr) {
        this.colorBarArr = colorBarArr;
    }

    public double[] getResultRangeArr() {
        return resultStageArr;
    }

    public void setResultRangeArr(double[] resultRangeArr) {
        this.resultStageArr = resultRangeArr;
    }

    public String[] getResultRangeTextArr() {
        return stageStrArr;
    }

    public void setResultRangeTextArr(String[] resultRangeTextArr) {
        this.stageStrArr = resultRangeTextArr;
    }

    public String[] getCommentTextArr() {
        return comment;
    }

    public void setCommentTextArr(String[] comment) {
        this.comment = comment;
    }

    public boolean isShowRightResult() {
        return isShowRightResult;
    }

    public void setShowRightResult(boolean isShowRightResult) {
        this.isShowRightResult = isShowRightResult;
    }

    public int getResultIndex() {
        // Uses getValue, so an unset value is parsed from itemValue. If parsing fails the value is
        // 0, which with thresholds {18.5, 24} lands in index 0.
        return getResultIndex(getValue());
    }

    /**
     * The middle band includes both of its edges. With {18.5, 24, 28}, 18.4 gives 0, 18.5 and 24
     * give 1, 24.1 gives 2 and 28 gives 3. With {10, 20}, 20 gives 1 and 20.1 gives 2. With {5}, 5
     * gives 0 and 5.1 gives 1.
     */
    public int getResultIndex(double value2) {
        try {
            // A null array throws NullPointerException here, which is caught, so control falls
            // through to the stored resultIndex.
            if (resultStageArr.length == 1) {
                if (value2 <= resultStageArr[0]) {
                    return 0;
                } else {
                    return 1;
                }
            } else if (resultStageArr.length == 2) {
                if (value2 < resultStageArr[0]) {
                    return 0;
                } else if (value2 >= resultStageArr[0] && value2 <= resultStageArr[1]) {
                    return 1;
                } else {
                    return 2;
                }
            } else if (resultStageArr.length == 3) {
                if (value2 < resultStageArr[0]) {
                    return 0;
                } else if (value2 >= resultStageArr[0] && value2 <= resultStageArr[1]) {
                    return 1;
                } else if (value2 >= resultStageArr[1] && value2 < resultStageArr[2]) {
                    return 2;
                } else {
                    return 3;
                }
            }
        } catch (Exception ignored) {

        }

        // Reached for a null array or for any length other than 1, 2 or 3, including an empty
        // array.
        return resultIndex;
    }

    public String getBottomTextStr1() {
        return defaultTextStr1;
    }

    public void setBottomTextStr1(String defaultTextStr1) {
        this.defaultTextStr1 = defaultTextStr1;
    }

    public String getBottomTextStr2() {
        return defaultTextStr2;
    }

    /**
     * Unlike the other setters, it returns this, so it can be chained like the cfg methods.
     */
    public ReportItemData setBottomTextStr2(String defaultTextStr2) {
        this.defaultTextStr2 = defaultTextStr2;
        return this;
    }

    /**
     * dataType is only stored by cfgColor and returned here; nothing in this class branches on it.
     */
    public int getDataType() {
        return dataType;
    }

    /**
     * Set only by cfgRangeTextArr, and kept separate from the stage texts held in stageStrArr.
     */
    public String[] getRangeTextArr() {
        return rangeTextArr;
    }
}
