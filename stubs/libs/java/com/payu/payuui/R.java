// Resource ids of the PayU sample UI module (com.payu.payuui), which no registry here serves. The ids the app reads through this R are
// the app's own resources of the same names (in src/main/res), as tools/android-prep.sh does for the
// packages of served libraries.
package com.payu.payuui;

public final class R {
    public static final class color extends com.valmerix.R.color {
    }

    public static final class drawable extends com.valmerix.R.drawable {
    }
}
