/*
 * Confirm handler for the discuss message dialog; OK needs no further action.
 */
package com.valmerix.fragment;

import com.valmerix.commondialog.CommonDialog;

public final class DiscussDialogListener implements CommonDialog.CommonDialogListener
{
    @Override
    public final void onConfirm() {
    }
}
