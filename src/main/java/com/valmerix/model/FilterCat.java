package com.valmerix.model;

import java.io.Serializable;

/**
 * A pick in the category filter of the analysis screens: the chosen position, its category and the
 * position chosen before.
 */
public class FilterCat implements Serializable {
    private final int position;
    private final String cat;
    private final int previousPosition;

    public FilterCat(int position, String cat, int previousPosition) {
        this.position = position;
        this.cat = cat;
        this.previousPosition = previousPosition;
    }

    public int getPosition() {
        return position;
    }

    public String getCat() {
        return cat;
    }

    public int getPreviousPosition() {
        return previousPosition;
    }
}
