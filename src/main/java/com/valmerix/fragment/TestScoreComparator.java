/*
 * Orders tests by score ascending: 40.0 against 75.5 returns -1, so the lower score sorts first.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

public final class TestScoreComparator implements Comparator<Test> {
    @Override // java.util.Comparator
    public final int compare(Test test, Test otherTest) {
        Double score1 = test.getScore();
        Double score2 = otherTest.getScore();
        return score1.doubleValue() < score2.doubleValue() ? -1 : score1.equals(score2) ? 0 : 1;
    }
}
