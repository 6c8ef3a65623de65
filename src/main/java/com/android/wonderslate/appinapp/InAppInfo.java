/*
 * Holds purchase strings as public mutable fields, and the shared static instance stays null until
 * some code assigns it.
 */
package com.android.wonderslate.appinapp;

public final class InAppInfo {
    public static InAppInfo instance;

    public String orderId;

    public String purchaseData;

    public String signature;

    public String sku;

    public String token;

}
