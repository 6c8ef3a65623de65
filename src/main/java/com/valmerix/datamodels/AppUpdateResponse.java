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

    /** Where the update is: a store listing, or another address for the APK itself. */
    private String playStoreVersionUrl;
    /** The APK to download when the update is not on the store. */
    private String apkUrl;

    public String getPlayStoreVersionUrl() {
        return playStoreVersionUrl;
    }

    public void setPlayStoreVersionUrl(String playStoreVersionUrl) {
        this.playStoreVersionUrl = playStoreVersionUrl;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }
}
