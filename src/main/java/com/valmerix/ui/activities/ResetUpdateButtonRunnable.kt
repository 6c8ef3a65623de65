package com.valmerix.ui.activities

import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.ColorRes
import com.valmerix.StringRes

class ResetUpdateButtonRunnable(
    private val activity: EditProfileActivityKot,
    private val showSuccess: Boolean
) : Runnable {
    
    /**
     * Only the success path is undone here; when showSuccess is false the button is left as it
     * was.
     */
    override fun run() {
        if (showSuccess) {
            activity.viewBinding().btnUpdate.setText(StringRes.update)
            // The button is hidden once the success animation has played.
            activity.viewBinding().btnUpdate.setVisibility(View.GONE)
            activity.viewBinding().btnUpdate.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ColorRes.blue_white,
                ),
            )
        }
    }
    
}
