package com.valmerix.util;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The "level up" sheet; HomeActivity keeps the one showing so a second is not opened over it. */
public class LevelUpDialog extends BottomSheetDialog {
    public LevelUpDialog(Context context) {
        super(context);
    }
}
