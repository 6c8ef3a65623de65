package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders the attempted tests newest attempt first, as the unattempted tests screen's list does.
 */
public final class TestOrderComparator implements Comparator<Test> {
    private final TestDateComparator byDate = new TestDateComparator();

    @Override
    public int compare(Test a, Test b) {
        return byDate.compare(a, b);
    }
}
