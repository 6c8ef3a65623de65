package com.valmerix.adapter;

import java.util.Comparator;
import java.util.List;

/**
 * Orders chapter names by their place in the given list (the server's chapter order); names not in
 * the list go last, in their current order.
 */
public final class ChapterOrderComparator implements Comparator<String> {
    public final List<String> order;

    public ChapterOrderComparator(List<String> order) {
        this.order = order;
    }

    @Override
    public final int compare(String a, String b) {
        return Integer.compare(rank(a), rank(b));
    }

    private int rank(String name) {
        int i = order == null ? -1 : order.indexOf(name);
        return i < 0 ? Integer.MAX_VALUE : i;
    }
}
