package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ResponseError (Gson: each key is the field name).
 */
public class ResponseError implements Serializable {

    private ArrayList<Test> testList;

    public ArrayList<Test> getTestList() {
        return testList;
    }

    public void setTestList(ArrayList<Test> testList) {
        this.testList = testList;
    }
}
