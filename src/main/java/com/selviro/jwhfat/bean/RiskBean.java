package com.selviro.jwhfat.bean;

/**
 * The answers of the disease risk questions: blood pressure "systolic,diastolic" and the lab values
 * for diabetes (mmol/L), fatty liver and blood lipids, as text.
 */
public class RiskBean {
    private String hypertension = "";
    private String diabetes = "";
    private String fattyLiver = "";
    private String hyperlipemia = "";

    public String getHypertension() {
        return hypertension;
    }

    public void setHypertension(String hypertension) {
        this.hypertension = hypertension;
    }

    public String getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(String diabetes) {
        this.diabetes = diabetes;
    }

    public String getFattyLiver() {
        return fattyLiver;
    }

    public void setFattyLiver(String fattyLiver) {
        this.fattyLiver = fattyLiver;
    }

    public String getHyperlipemia() {
        return hyperlipemia;
    }

    public void setHyperlipemia(String hyperlipemia) {
        this.hyperlipemia = hyperlipemia;
    }
}
