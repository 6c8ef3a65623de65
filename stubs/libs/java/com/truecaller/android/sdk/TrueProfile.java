// Stand-in for the Truecaller Android SDK's TrueProfile (truecaller-sdk, not served here).
package com.truecaller.android.sdk;

public final class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String gender;
    public String city;
    public String countryCode;
    public String email;
    public String avatarUrl;
    public boolean isVerified;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
    public String requestNonce;
}
