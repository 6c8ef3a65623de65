// Stand-in for Google Analytics' Tracker (play-services-analytics-impl, not served here).
package com.google.android.gms.analytics;

/**
 * Only stores the flags; the library's tracker reports crashes and screens.
 */
public class Tracker {
    private final String trackingId;
    private boolean exceptionReporting;
    private boolean autoActivityTracking;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enable) {
        this.exceptionReporting = enable;
    }

    public void enableAutoActivityTracking(boolean enable) {
        this.autoActivityTracking = enable;
    }
}
