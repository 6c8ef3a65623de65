/*
 * Data holder for one named analysis value that Gson fills from the JSON keys show, Name, Value
 * and AnalysisType; the constructor sets only name and value, so show and analysisType stay null
 * until deserialization fills them.
 */
package com.valmerix.datamodels.userInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Analysis implements Serializable {
    @Expose
    @SerializedName("show")
    private Boolean show;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Value")
    private String value;

    @SerializedName("AnalysisType")
    private String analysisType;

    public Analysis(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getAnalysisType() {
        return analysisType;
    }

    public String getName() {
        return name;
    }

    public Boolean getShow() {
        return show;
    }

    public String getValue() {
        return value;
    }
}
