/*
 * Holds one filter choice read by Gson: a name, an activity string, a testId string and an int id
 * that reads as 0 when absent; activity is public, so it can change without setActivity.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model FilterOption (Gson: each key is the field name).
 */
public class FilterOption implements Serializable {

    private String name;
    public String activity;
    private String testId;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
