/*
 * Orders ContentItem objects by ascending sortOrder; Integer.compare avoids the overflow that
 * subtracting the two values could cause.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.ContentItem;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        ContentItem first = (ContentItem) o1;
        ContentItem second = (ContentItem) o2;
        return Integer.compare(first.getSortOrder(), second.getSortOrder());
    }
}
