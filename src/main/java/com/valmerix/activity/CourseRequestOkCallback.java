/*
 * Confirm listener passed with the designation prompt; onConfirm takes no action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class CourseRequestOkCallback implements CommonDialog.CommonDialogListener {
     @Override
     public final void onConfirm() {
     }
}
