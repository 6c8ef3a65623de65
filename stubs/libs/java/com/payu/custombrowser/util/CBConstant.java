// Stand-in for PayU custom browser's constants class (in.payu:payu-custom-browser), which no registry
// here serves. Only the constant the app reads is here: the shared-preferences key of the counter the
// content screen keeps for its rating prompt.
package com.payu.custombrowser.util;

public final class CBConstant {
    public static final String STORE_SOMETHING_COUNT = "store_something_count";

    private CBConstant() {
    }
}
