/*
 * One entry in a sound playback sequence: a file name, a pause after the file finishes, and a flag
 * marking it as a number. It can also carry an optional nested list of further SoundPlayTask
 * entries. Plain mutable holder with no logic beyond toString.
 */
package com.selviro.jwhfat.bean;

import java.util.ArrayList;

public class SoundPlayTask {
    private String fileName;//文件名
    /**
     * Stays 0 unless setInterval is called; no constructor sets it.
     */
    private int interval;//文件播放完成之后的间隔时间
    private boolean isNumber;
    /**
     * Null until setNumberTaskList is called; no constructor creates it.
     */
    private ArrayList<SoundPlayTask> numberTaskList;

    public SoundPlayTask() {
    }

    public SoundPlayTask(String fileName) {
        this.fileName = fileName;
    }

    /**
     * interval stays 0 and numberTaskList stays null.
     */
    public SoundPlayTask(String fileName, boolean isNumber) {
        this.fileName = fileName;
        this.isNumber = isNumber;
    }

    public boolean isNumber() {
        return isNumber;
    }

    public void setNumber(boolean number) {
        isNumber = number;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public ArrayList<SoundPlayTask> getNumberTaskList() {
        return numberTaskList;
    }

    public void setNumberTaskList(ArrayList<SoundPlayTask> numberTaskList) {
        this.numberTaskList = numberTaskList;
    }

    @Override
    public String toString() {
        // Includes the nested list, whose printing calls each element's toString in turn.
        return "SoundPlayTask{" +
                "fileName='" + fileName + '\'' +
                ", interval=" + interval +
                ", isNumber=" + isNumber +
                ", numberTaskList=" + numberTaskList +
                '}';
    }
}
