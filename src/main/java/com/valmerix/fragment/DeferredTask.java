/*
 * Runnable that holds a kind, a target and two strings, and chooses its action when run. Kind 0
 * treats the target as a ListResponseResolver, hides the loading dialog and passes both strings to
 * ExploreCourseFragment.openJoinCourse. Any other kind passes both strings to Bank.z on the
 * target.
 */
package com.valmerix.fragment;

import com.valmerix.customViews.LoadingDialog;
import com.payu.custombrowser.Bank;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String firstArg;
    public final String secondArg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListResponseResolver resolver = (ListResponseResolver) this.target;
                LoadingDialog.hide();
                ExploreCourseFragment.openJoinCourse(null, this.firstArg, this.secondArg);
                throw null;
            default:
                Bank bank = (Bank) this.target;
                Bank.z(bank, this.firstArg, this.secondArg);
                return;
        }
    }

    /**
     * The parameter order differs from the field order: the two strings come first, then kind and
     * target.
     */
    public DeferredTask(String firstArg, String secondArg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
