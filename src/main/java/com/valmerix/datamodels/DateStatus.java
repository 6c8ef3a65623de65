/*
 * Carries two date-window flags and a time difference as sent in JSON; nothing here computes them
 * or checks that they agree.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model DateStatus (Gson: each key is the field name).
 */
public class DateStatus implements Serializable {

    private boolean in60Days;
    private boolean in21Days;
    /**
     * A long, and 0 when the JSON omits it.
     */
    private long timeDiff;

    public boolean isIn60Days() {
        return in60Days;
    }

    public void setIn60Days(boolean in60Days) {
        this.in60Days = in60Days;
    }

    public boolean isIn21Days() {
        return in21Days;
    }

    public void setIn21Days(boolean in21Days) {
        this.in21Days = in21Days;
    }

    public long getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(long timeDiff) {
        this.timeDiff = timeDiff;
    }
}
