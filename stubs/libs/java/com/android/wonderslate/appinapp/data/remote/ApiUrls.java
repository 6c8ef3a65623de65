// Stand-in for the "appinapp" module's ApiUrls (the module is not a public artifact): the base address
// of its web store, taken from the appinapp.baseUrl setting and pointing at this machine by default.
package com.android.wonderslate.appinapp.data.remote;

public final class ApiUrls {
    public static final String BASE_URL = System.getProperty("appinapp.baseUrl", "http://localhost:8080/");

    private ApiUrls() {
    }
}
