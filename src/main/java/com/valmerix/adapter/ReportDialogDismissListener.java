/*
 * Click listener that dismisses the given bottom-sheet dialog; ReportClickListener attaches it to
 * the report form's cancel text.
 */
package com.valmerix.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReportDialogDismissListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;

  public ReportDialogDismissListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
