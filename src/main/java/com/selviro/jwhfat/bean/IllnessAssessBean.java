/*
 * Filled whole by the constructor, which takes the four values in field order; each setter can
 * replace one afterward.
 */
package com.selviro.jwhfat.bean;

/**
 * One row of the disease risk explanation: name, icon for the result, value and explanation.
 */
public class IllnessAssessBean {
    private String result;
    /**
     * icResult is an int and num is text, both held as given, so num keeps whatever formatting the
     * caller built it with.
     */
    private int icResult;
    private String num;
    private String explain;

    public IllnessAssessBean(String result, int icResult, String num, String explain) {
        this.result = result;
        this.icResult = icResult;
        this.num = num;
        this.explain = explain;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getIcResult() {
        return icResult;
    }

    public void setIcResult(int icResult) {
        this.icResult = icResult;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
