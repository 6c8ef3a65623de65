package com.valmerix.fragment;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

/**
 * Orders freshly loaded main categories by their order field, like the cached ones.
 */
public final class SubCategorySorter implements Comparator<Category> {
    @Override
    public int compare(Category a, Category b) {
        return Integer.compare(a.getOrderBy(), b.getOrderBy());
    }
}
