package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders tests by their number of questions, fewest first (the Tests tab reverses it).
 */
public final class QuestionCountComparator implements Comparator<Test> {
    @Override
    public final int compare(Test first, Test second) {
        return Integer.compare(first.getQuestionCount(), second.getQuestionCount());
    }
}
