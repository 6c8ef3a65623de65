package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * Orders purchased bundles by expiry date, soonest first; bundles without a date go last. The
 * dates are "yyyy-MM-dd HH:mm", so their text order is their time order.
 */
public class BundleComparator implements Serializable, java.util.Comparator<CourseChapter> {

    @Override
    public int compare(CourseChapter a, CourseChapter b) {
        String x = a.getExpiryDate();
        String y = b.getExpiryDate();
        if (x == null) return y == null ? 0 : 1;
        if (y == null) return -1;
        return x.compareTo(y);
    }
}
