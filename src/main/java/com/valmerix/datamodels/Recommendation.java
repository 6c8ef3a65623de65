/*
 * Pairs a list of recommended contents with a list of recommended tests; either list is null when
 * its key is missing, so callers check before iterating.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model Recommendation (Gson: each key is the field name).
 */
public class Recommendation implements Serializable {

    private ArrayList<Content> content;
    private ArrayList<Test> test;

    public ArrayList<Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<Content> content) {
        this.content = content;
    }

    public ArrayList<Test> getTest() {
        return test;
    }

    public void setTest(ArrayList<Test> test) {
        this.test = test;
    }
}
