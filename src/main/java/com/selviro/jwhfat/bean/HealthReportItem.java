/*
 * Row model for a health report list. It holds an icon and a tag background as int values; a
 * title, content, unit name, suggestion and tag title as strings; and a flag for showing the tag.
 * Six constructors, including an empty one, fill different subsets. Anything a constructor skips
 * stays 0, null or false until a setter sets it.
 */
package com.selviro.jwhfat.bean;

public class HealthReportItem {
    private int icon;
    private String title;

    private String content;//副标题

    private String unitName;

    private String suggest;


    /**
     * Stored as an int like icon. This class never interprets either number.
     */
    private int tagBg;
    private String tagTitle;
    /**
     * Only the six-argument icon constructor and setShowTag change this flag. Every other
     * constructor leaves it false, even when it receives a tag title.
     */
    private boolean isShowTag;

    public HealthReportItem(int icon, String title, String content, int tagBg, String tagTitle) {
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.tagBg = tagBg;
        this.tagTitle = tagTitle;
    }

    /**
     * Same as the five-parameter title constructor below, except that it also sets suggest. In
     * both, icon stays 0.
     */
    public HealthReportItem(String title, String content, String unitName, String tagTitle, String suggest, int tagBg) {
        this.title = title;
        this.content = content;
        this.unitName = unitName;
        this.tagTitle = tagTitle;
        this.suggest = suggest;
        this.tagBg = tagBg;
    }

    /**
     * Leaves icon at 0 and unitName and suggest null.
     */
    public HealthReportItem(String title, String content, int tagBg, String tagTitle) {
        this.content = content;
        this.title = title;
        this.tagBg = tagBg;
        this.tagTitle = tagTitle;
    }

    public HealthReportItem(String title, String content, String unitName, String tagTitle, int tagBg) {
        this.title = title;
        this.content = content;
        this.unitName = unitName;
        this.tagTitle = tagTitle;
        this.tagBg = tagBg;
    }

    public HealthReportItem(int icon, String title, String content, int tagBg, boolean isShowTag, String tagTitle) {
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.tagBg = tagBg;
        this.isShowTag = isShowTag;
        this.tagTitle = tagTitle;
    }

    public HealthReportItem() {

    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTagBg() {
        return tagBg;
    }

    public void setTagBg(int tagBg) {
        this.tagBg = tagBg;
    }

    public boolean isShowTag() {
        return isShowTag;
    }

    public void setShowTag(boolean showTag) {
        isShowTag = showTag;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }
}
