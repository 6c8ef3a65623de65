package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model DeviceCheckResponse (Gson: each key is the field name).
 */
public class DeviceCheckResponse implements Serializable {

    private boolean allowed;

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }
}
