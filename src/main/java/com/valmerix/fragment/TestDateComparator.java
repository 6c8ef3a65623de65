package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Newest first: the second date is compared against the first.
 */
public final class TestDateComparator implements Comparator<Test> {
    @Override // java.util.Comparator
    public final int compare(Test test, Test otherTest) {
        long date1, date2;
        date1 = 0L;
        date2 = 0L;
        // The attempted rows' form, as AttemptedTestAdapter reads it, for example "2021-03-14
        // 21:05". If either date fails to parse, both stay 0 and the pair compares as equal.
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date parsed1 = format.parse(test.getDate());
            Date parsed2 = format.parse(otherTest.getDate());
            date1 = parsed1.getTime();
            date2 = parsed2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.compare(date2, date1);
    }
}
