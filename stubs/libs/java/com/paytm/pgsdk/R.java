// Resource ids of the Paytm All-in-One SDK (com.paytm.appinvokesdk), which no registry here serves. The ids the app reads through this R are
// the app's own resources of the same names (in src/main/res), as tools/android-prep.sh does for the
// packages of served libraries.
package com.paytm.pgsdk;

public final class R {
    public static final class drawable extends com.valmerix.R.drawable {
    }
}
