package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model AppUpdateResponse (Gson: each key is the field name).
 */
public class AppUpdateResponse implements Serializable {

    private String let;
    private int versionCode;
    private boolean forceUpdate;

    public String getLet() {
        return let;
    }

    public void setLet(String let) {
        this.let = let;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
