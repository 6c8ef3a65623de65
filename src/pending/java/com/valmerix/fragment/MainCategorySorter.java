package com.valmerix.fragment;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

/**
 * Orders the cached main categories by their order field, as the server ranks them.
 */
public final class MainCategorySorter implements Comparator<Category> {
    @Override
    public int compare(Category a, Category b) {
        return Integer.compare(a.getOrderBy(), b.getOrderBy());
    }
}
