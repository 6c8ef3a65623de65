package com.valmerix.dates;

import com.valmerix.constant.AppConstants;

import java.text.SimpleDateFormat;

/** The date formats of the streak screens (see AppConstants). */
public final class DateFormats {
    /** The streak day kept under "streak_date". */
    public static final SimpleDateFormat DATE_FORMAT = AppConstants.streakDateFormat;
    /** Dates sent to the API. */
    public static final SimpleDateFormat API_DATE = AppConstants.DATE_FORMAT;

    private DateFormats() {
    }
}
