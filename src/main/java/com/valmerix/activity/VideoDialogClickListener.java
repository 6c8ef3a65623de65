/*
 * Shows a bottom-sheet tutorial dialog, supplied together with its view binding, each time the
 * view that carries this listener is clicked.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class VideoDialogClickListener implements View.OnClickListener {
    private final BottomSheetDialog watchDialog;
    private final com.valmerix.databinding.SimpleItemBinding dialogBinding;

    public VideoDialogClickListener(BottomSheetDialog watchDialog, com.valmerix.databinding.SimpleItemBinding dialogBinding) {
        this.watchDialog = watchDialog;
        this.dialogBinding = dialogBinding;
    }

    // Shows the tutorial dialog and lets its cancel button close it
    @Override
    public void onClick(View v) {
        watchDialog.show();
        // Registered again on every click, so it replaces the previous listener instead of adding
        // another one.
        dialogBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchDialog.dismiss();
            }
        });
    }
}
