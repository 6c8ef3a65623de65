package com.valmerix.activity;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

/**
 * Orders categories by their order value, ascending; equal values compare as 0 and stay in place
 * under the stable list sort.
 */
public final class CategoryOrderComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Category category = (Category) obj;
        Category category2 = (Category) obj2;
        return Integer.compare(category.getOrderBy(), category2.getOrderBy());
    }
}
