/*
 * A serializable holder of five String fields (title, value, category, accuracy, percentile) that
 * describe one analysis row, each with a plain getter and setter.
 */
package com.valmerix.datamodels.userInfo;

import java.io.Serializable;

/**
 * JSON model AnalysisItem (Gson: each key is the field name).
 */
public class AnalysisItem implements Serializable {

    private String title;
    /**
     * Value, accuracy and percentile are all kept as strings, so any number in them is shown as
     * received and never parsed or range-checked here.
     */
    private String value;
    private String category;
    private String accuracy;
    private String percentile;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getPercentile() {
        return percentile;
    }

    public void setPercentile(String percentile) {
        this.percentile = percentile;
    }
}
