package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders tests by how often they were attempted, least first (the Tests tab reverses it).
 */
public final class AttemptCountComparator implements Comparator<Test> {
    public final int kind;

    public AttemptCountComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Test first, Test second) {
        return Integer.compare(first.getAttemptCount(), second.getAttemptCount());
    }
}
