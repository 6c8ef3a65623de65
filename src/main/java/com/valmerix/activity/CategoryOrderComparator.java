/*
 * Orders Category objects by ascending getOrderBy() value, using Integer.compare so large values
 * cannot overflow.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

public final class CategoryOrderComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        Category first = (Category) o1;
        Category second = (Category) o2;
        return Integer.compare(first.getOrderBy(), second.getOrderBy());
    }
}
