/*
 * Handles OK on the report failure dialog by programmatically clicking reportText in the solution
 * row binding, reached through the resolver chain.
 */
package com.valmerix.fragment;

import com.valmerix.commondialog.CommonDialog;

public final class ReportDialogOkListener implements CommonDialog.CommonDialogListener
{
    /**
     * Resolver of the failed report.
     */
    public final ReportResponseResolver resolver;

    public ReportDialogOkListener(ReportResponseResolver reportResponseResolver) {
        this.resolver = reportResponseResolver;
    }

    @Override
    public final void onConfirm() {
        // Opens the report sheet again so the user can retry.
        this.resolver.submitListener.buttonListener.binding.reportText.performClick();
    }
}
