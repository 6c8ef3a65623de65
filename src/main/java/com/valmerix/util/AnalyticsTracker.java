package com.valmerix.util;

/** Which prompt the home screen showed last (HomeActivity.analyticsTracker), for its analytics. */
public enum AnalyticsTracker {
    INFINITY,
    NOTIFICATION_PERMISSION_SYSTEM,
    NOTIFICATION_PERMISSION_USER,
    LEVEL_UP,
    SWITCH_OR_DOWNLOAD_APP,
    PAYMENT_FAILURE,
    SEVEN_DAY_CHALLENGE,
    RATING
}
