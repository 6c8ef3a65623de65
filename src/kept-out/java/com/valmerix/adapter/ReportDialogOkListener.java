/*
 * Confirm handler for the error dialog shown after a rejected report: confirming clicks the
 * original report button again, which reopens the report form for another try.
 */
package com.valmerix.adapter;

import com.valmerix.commondialog.CommonDialog;

public final class ReportDialogOkListener implements CommonDialog.CommonDialogListener {
  public final ReportSubmitCallback callback;

  public ReportDialogOkListener(ReportSubmitCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onConfirm() {
    callback.clickListener.reportClickListener.reportButton.performClick();
  }
}
