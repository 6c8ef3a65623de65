package com.valmerix;

/** Build constants: this is the release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valmerix";

    private BuildConfig() {
    }
}
