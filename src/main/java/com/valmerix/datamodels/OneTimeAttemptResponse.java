/*
 * Carries two flags from a server reply about an attempt; Gson leaves a flag false when its key is
 * missing, so a missing flag reads the same as an explicit false.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model OneTimeAttemptResponse (Gson: each key is the field name).
 */
public class OneTimeAttemptResponse implements Serializable {

    private boolean firstAttempt;
    private boolean attempted;

    public boolean isFirstAttempt() {
        return firstAttempt;
    }

    public void setFirstAttempt(boolean firstAttempt) {
        this.firstAttempt = firstAttempt;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public void setAttempted(boolean attempted) {
        this.attempted = attempted;
    }
}
