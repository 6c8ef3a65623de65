// Stand-in for the Truecaller Android SDK's TruecallerSdkScope (truecaller-sdk, not served here).
package com.truecaller.android.sdk;

import android.content.Context;

public final class TruecallerSdkScope {
    public static final int CONSENT_MODE_POPUP = 4;
    public static final int CONSENT_MODE_FULLSCREEN = 8;
    public static final int CONSENT_MODE_BOTTOMSHEET = 128;
    public static final int FOOTER_TYPE_SKIP = 16;
    public static final int FOOTER_TYPE_CONTINUE = 32;
    public static final int FOOTER_TYPE_ANOTHER_METHOD = 256;
    public static final int FOOTER_TYPE_MANUALLY = 2048;
    public static final int FOOTER_TYPE_LATER = 4096;
    public static final int SDK_OPTION_WITHOUT_OTP = 0;
    public static final int SDK_OPTION_WITH_OTP = 1;

    final Context context;
    final ITrueCallback callback;
    final int consentMode;
    final int sdkOptions;

    private TruecallerSdkScope(Builder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
        this.consentMode = builder.consentMode;
        this.sdkOptions = builder.sdkOptions;
    }

    public static final class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode = CONSENT_MODE_BOTTOMSHEET;
        private int sdkOptions = SDK_OPTION_WITHOUT_OTP;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        public Builder sdkOptions(int sdkOptions) {
            this.sdkOptions = sdkOptions;
            return this;
        }

        /**
         * footerType, buttonColor, buttonTextColor, privacyPolicyUrl and termsOfServiceUrl ignore
         * their argument and store nothing in this stub. The Truecaller SDK keeps these settings
         * for the consent screen it draws.
         */
        public Builder footerType(int footerType) {
            return this;
        }

        public Builder buttonColor(int color) {
            return this;
        }

        public Builder buttonTextColor(int color) {
            return this;
        }

        public Builder privacyPolicyUrl(String url) {
            return this;
        }

        public Builder termsOfServiceUrl(String url) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
