/*
 * Delayed task that acts only when showSuccess is true: it hides the update button and resets its
 * label and text colour. With false it does nothing.
 */
package com.valmerix.ui.activities

import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.R
class ResetUpdateButtonRunnable(
    private val activity: EditProfileActivityKot,
    private val showSuccess: Boolean
) : Runnable {
    
    override fun run() {
        if (showSuccess) {
            activity.viewBinding().btnUpdate.setText(R.string.update)
            activity.viewBinding().btnUpdate.setVisibility(View.GONE)
            activity.viewBinding().btnUpdate.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.blue_white,
                ),
            )
        }
    }
    
}
