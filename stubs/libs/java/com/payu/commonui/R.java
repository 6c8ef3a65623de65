// Resource ids of PayU's common UI module (in.payu commonui), which no registry here serves. The ids the app reads through this R are
// the app's own resources of the same names (in src/main/res), as tools/android-prep.sh does for the
// packages of served libraries.
package com.payu.commonui;

public final class R {
    public static final class style extends com.valmerix.R.style {
    }
}
