/*
 * Carries one rank entry as four text fields, each null until its setter or a reader fills it.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TestRankItem (Gson: each key is the field name).
 */
public class TestRankItem implements Serializable {

    /**
     * Numbers such as count, rank and marks stay as String here, so callers must parse them and
     * cope with null or non-numeric text.
     */
    private String count;
    private String label;
    private String rank;
    private String marks;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }
}
