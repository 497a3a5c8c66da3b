/*
 * Holds a list of report items and answers lookups over it: a copy of the whole list, the first
 * item with a given type, and a fixed first-page selection built from those type lookups.
 * getAllReportList and getReportItemByType treat an unset list as empty. getReportList and
 * setReportList hand the stored reference straight through.
 */
package com.selviro.jwhfat.bean;

import java.util.ArrayList;
import java.util.List;

public class ReportListEntity {

    private List<ReportItemEntity> reportList;
    public List<ReportItemEntity> getReportList() {
        return reportList;
    }

    /**
     * Always returns a new ArrayList, so callers can add or remove entries without touching the
     * stored list. It is empty when no list has been set.
     */
    public List<ReportItemEntity> getAllReportList(){
        List<ReportItemEntity> reportItemEntities = new ArrayList<>();
        if (getReportList() != null) {
            reportItemEntities.addAll(getReportList());
        }
        return reportItemEntities;
    }

    /**
     * 类型 1~8 总是加入（可能为 null），21~23 仅在存在时加入
     */
    public List<ReportItemEntity> getFirstPageReportList(){
        // The result always has at least eight entries and at most eleven. With no list set it is
        // eight nulls.
        List<ReportItemEntity> reportItemEntities = new ArrayList<>();
        reportItemEntities.add(getReportItemByType(1));
        reportItemEntities.add(getReportItemByType(2));
        reportItemEntities.add(getReportItemByType(3));
        reportItemEntities.add(getReportItemByType(4));
        reportItemEntities.add(getReportItemByType(5));
        reportItemEntities.add(getReportItemByType(6));
        reportItemEntities.add(getReportItemByType(7));
        reportItemEntities.add(getReportItemByType(8));
        if (getReportItemByType(21)!=null){
            reportItemEntities.add(getReportItemByType(21));
        }
        if (getReportItemByType(22)!=null){
            reportItemEntities.add(getReportItemByType(22));
        }
        if (getReportItemByType(23)!=null){
            reportItemEntities.add(getReportItemByType(23));
        }
        return reportItemEntities;
    }

    public void setReportList(List<ReportItemEntity> reportList) {
        this.reportList = reportList;
    }

    /**
     * Scans in list order and returns the first item whose type matches, so later items of the
     * same type are never returned. Returns null when the list is unset or nothing matches.
     */
    public ReportItemEntity getReportItemByType(int type){
        if (getReportList()!=null){
            for (ReportItemEntity reportItemEntity : getReportList()){
                if (reportItemEntity.getType()==type){
                    return reportItemEntity;
                }
            }
        }
        return null;
    }
}
