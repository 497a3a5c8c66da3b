/*
 * Describes one report metric for display: a value, its unit, optional range thresholds, and
 * per-band text, colors and advice. getResultIndex places the value in a band using the
 * thresholds. That band index then picks the tag text and the advice line, and through colorBarArr
 * it picks the background drawable and its matching color. Setters that return this allow
 * configuration to be chained after construction.
 */
package com.selviro.jwhfat.bean;

import android.graphics.Color;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class ReportItemEntity implements Serializable {
    /**
     * The values 0 to 5 match the six positions in bgColorList and colorList, so they can serve as
     * entries of colorBarArr.
     */
    public static final int LOW = 0;
    public static final int NORMAL = 1;
    public static final int HIGH = 2;
    public static final int HIGHER = 3;
    public static final int GREAT = 4;
    public static final int FASTER = 5;
    private int icon;
    private int title;
    private String content;
    private String unit = "";
    private double[] range;
    /**
     * Only a fallback. getResultIndex uses the stored value only when range has zero entries or
     * more than three, or when the lookup throws.
     */
    private int resultIndex = 0;
    //范围色条分割颜色
    private int[] colorBarArr;
    private double value;
    private int decimalPoint = 2;//小数点位数
    private String[] rangeText;
    //底部建议内容
    private ArrayList<String> analyzerList = new ArrayList<>();
    private String wiki;
    //布局调整
    private int type;
    /**
     * Parallel to colorList: position i here pairs with position i there, and getColor depends on
     * that pairing.
     */
    private int[] bgColorList = new int[]{
            R.drawable.shape_bg_report_low,
            R.drawable.shape_bg_report_normal,
            R.drawable.shape_bg_report_high,
            R.drawable.shape_bg_report_higher,
            R.drawable.shape_bg_report_great,
            R.drawable.shape_bg_report_orange,
    };
    private int[] colorList = new int[]{
            Color.parseColor("#6C6FEC"),
            Color.parseColor("#1BC0C0"),
            Color.parseColor("#FFAE32"),
            Color.parseColor("#F1415B"),
            Color.parseColor("#10C771"),
            Color.parseColor("#FE844E"),
    };

    public ReportItemEntity() {
    }

    public ReportItemEntity(int icon, int title, String content, String unit) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.unit = unit;
    }

    public ReportItemEntity(int icon, int title, String content, String unit, double[] range, int resultIndex) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.unit = unit;
        this.range = range;
        this.resultIndex = resultIndex;
    }

    public ReportItemEntity(int icon, int title, String content, String unit, double[] range, int resultIndex, int[] colorBarArr) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.unit = unit;
        this.range = range;
        this.resultIndex = resultIndex;
        this.colorBarArr = colorBarArr;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    public String[] getRangeText() {
        return rangeText;
    }

    public int getType() {
        return type;
    }

    public ReportItemEntity setType(int type) {
        this.type = type;
        return this;
    }

    public ReportItemEntity setRangeText(String... rangeText) {
        this.rangeText = rangeText;
        return this;
    }

    /**
     * Copies the values into a new array, so later changes to the caller's array do not reach this
     * item. setColorBarArr, by contrast, keeps the array it is given.
     */
    public ReportItemEntity setColorArr(int... bgColorArr) {
        this.colorBarArr = new int[bgColorArr.length];
        for (int i = 0; i < bgColorArr.length; i++) {
            this.colorBarArr[i] = bgColorArr[i];
        }
        return this;
    }

    /**
     * True only for a unit that is non-empty and is none of "%", "m/s", "kcal", "bpm" (the last
     * two in any case) or the localized age unit. A null unit, possible through the constructors
     * or setUnit, throws NullPointerException here.
     */
    public boolean isNeedSwitchUnit() {
        return !getUnit().equals("%")
                && !getUnit().equals("m/s")
                && !getUnit().toLowerCase().equals("kcal")
                && !getUnit().toLowerCase().equals("bpm") &&
                !getUnit().isEmpty() && !getUnit().equals(WealhubApp.getApplication().getString(R.string.unit_age));
    }

    /**
     * Chains band index to colorBarArr entry to drawable. For example, band 1 with colorBarArr {0,
     * 1, 3} gives bgColorList[1]. Returns -1 when colorBarArr is null or either index is past the
     * end of its array.
     */
    public int getBgColor() {
        if (getColorBarArr() != null && getResultIndex() < getColorBarArr().length && colorBarArr[getResultIndex()] < bgColorList.length) {
            return bgColorList[colorBarArr[getResultIndex()]];
        }
        return -1;
    }

    /**
     * Finds where the chosen drawable sits in bgColorList and returns the color at the same
     * position in colorList; in the example above, position 1 gives colorList[1]. The "none"
     * result -1 is the same int as opaque white (0xFFFFFFFF), so callers cannot tell the two apart
     * from the value alone.
     */
    public int getColor() {
        int index = -1;
        int bgColor = getBgColor();
        if (bgColor == -1) {
            return -1;
        }
        for (int i = 0; i < bgColorList.length; i++) {
            if (bgColor == bgColorList[i]) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return -1;
        }
        if (index < colorList.length) {
            return colorList[index];
        }
        return -1;
    }

    /**
     * True whenever rangeText is set, even when the band index is past its end; in that case
     * getTagText returns "".
     */
    public boolean isShowTag() {
        return getRangeText() != null;
    }

    public String getTagText() {
        if (getRangeText() != null && getResultIndex() < getRangeText().length) {
            return getRangeText()[getResultIndex()];
        }
        return "";
    }

    public ReportItemEntity setBottomStr(String[] analyzerList, String wiki) {
        setAnalyzerList(analyzerList);
        setWiki(wiki);
        return this;
    }

    public ReportItemEntity setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
        return this;
    }

    public int getResultIndex() {
        return getResultIndex(getValue());
    }

    /**
     * Thresholds divide the value into bands. With one threshold t, value <= t gives 0 and
     * anything else gives 1. With two thresholds a and b, below a gives 0, a to b inclusive gives
     * 1, and above b gives 2. With three thresholds a, b and c, c itself and above gives 3. For
     * example, with {18.5, 24, 28}: 17 gives 0, 24 gives 1, 26 gives 2, and 28 gives 3. Note that
     * with one threshold, t itself falls in band 0. Without a range, the value truncated to an int
     * is the index, so 2.7 gives 2.
     */
    public int getResultIndex(double value) {
        try {
            if (getRange() == null) {
                return (int) value;
            }
            if (getRange().length == 1) {
                return value <= getRange()[0] ? 0 : 1;
            } else if (getRange().length == 2) {
                return value < getRange()[0] ? 0 : (value >= getRange()[0] && value <= getRange()[1]) ? 1 : 2;
            } else if (getRange().length == 3) {
                return value < getRange()[0] ? 0 : (value >= getRange()[0] && value <= getRange()[1]) ? 1 : (value >= getRange()[1] && value < getRange()[2]) ? 2 : 3;
            }

        } catch (Exception e) {
            return resultIndex;
        }
        return resultIndex;
    }

    public ArrayList<String> getAnalyzerList() {
        return analyzerList;
    }

    /**
     * Uses the same band index to pick an advice line, returning "" when the list is null or
     * shorter than the index.
     */
    public String getAnalyzer() {
        if (getAnalyzerList() != null && getResultIndex() < getAnalyzerList().size()) {
            return getAnalyzerList().get(getResultIndex());
        }
        return "";
    }

    public void setAnalyzerList(ArrayList<String> analyzerList) {
        this.analyzerList = analyzerList;
    }

    /**
     * Appends to the existing list instead of replacing it, so calling setBottomStr twice keeps
     * both sets of advice.
     */
    public void setAnalyzerList(String[] analyzerList) {
        this.analyzerList.addAll(Arrays.asList(analyzerList));
    }

    public String getWiki() {
        return wiki;
    }

    public ReportItemEntity setWiki(String wiki) {
        this.wiki = wiki;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int[] getColorBarArr() {
        return colorBarArr;
    }

    public void setColorBarArr(int[] colorBarArr) {
        this.colorBarArr = colorBarArr;
    }

    public double getValue() {
        return value;
    }

    public ReportItemEntity setValue(double value) {
        this.value = value;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double[] getRange() {
        return range;
    }

    /**
     * Reports 0 for a null range, which getResultIndex treats as "value is the index".
     */
    public int getRangeCount() {
        return range != null ? range.length : 0;
    }

    public ReportItemEntity setRange(double[] range) {
        this.range = range;
        return this;
    }

    public void setResultIndex(int resultIndex) {
        this.resultIndex = resultIndex;
    }

    /**
     * Prints the stored resultIndex field, not the band computed from value, so the two can
     * differ.
     */
    @Override
    public String toString() {
        return "ReportItemEntity{" +
                "icon=" + icon +
                ", title=" + title +
                ", content='" + content + '\'' +
                ", unit='" + unit + '\'' +
                ", range=" + Arrays.toString(range) +
                ", resultIndex=" + resultIndex +
                ", colorBarArr=" + Arrays.toString(colorBarArr) +
                ", value=" + value +
                ", decimalPoint=" + decimalPoint +
                ", rangeText=" + Arrays.toString(rangeText) +
                ", analyzerList=" + analyzerList +
                ", wiki='" + wiki + '\'' +
                ", type=" + type +
                ", bgColorList=" + Arrays.toString(bgColorList) +
                ", colorList=" + Arrays.toString(colorList) +
                '}';
    }
}
