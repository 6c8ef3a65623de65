// Resource ids of PayU's PhonePe module (in.payu:phonepe-intent), which no registry here serves. The ids the app reads through this R are
// the app's own resources of the same names (in src/main/res), as tools/android-prep.sh does for the
// packages of served libraries.
package com.payu.phonepe;

public final class R {
    public static final class string extends com.valmerix.R.string {
    }

    public static final class id extends com.valmerix.R.id {
    }
}
