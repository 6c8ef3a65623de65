// Resource ids of the Truecaller Android SDK (truecaller-sdk), which no registry here serves. The ids the app reads through this R are
// the app's own resources of the same names (in src/main/res), as tools/android-prep.sh does for the
// packages of served libraries.
package com.truecaller.android.sdk;

public final class R {
    public static final class string extends com.valmerix.R.string {
    }
}
