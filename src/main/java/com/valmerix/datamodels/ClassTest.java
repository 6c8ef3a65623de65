package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ClassTest (Gson: each key is the field name).
 */
public class ClassTest implements Serializable {

    private String testName;
    private String testGuid;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestGuid() {
        return testGuid;
    }

    public void setTestGuid(String testGuid) {
        this.testGuid = testGuid;
    }
}
