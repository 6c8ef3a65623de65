package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Best rank first: rank 1 before rank 2.
 */
public final class TestRankComparator implements Comparator<Test> {
    @Override
    public final int compare(Test test, Test test2) {
        return Integer.compare(test.getPosition(), test2.getPosition());
    }
}
