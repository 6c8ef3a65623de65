/*
 * Shows the test-mode note in an AlertDialog when a view is clicked, using the fragment's
 * test_mode string as the title and test_mode_note as the message. The dialog is built from an
 * inflated DynamicDialogBinding, and one of its views dismisses the dialog when tapped.
 */
package com.valmerix.fragment

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

/** Shows the test mode note in a dialog. */
class TestModeNoteClickListener(val fragment: TestModeFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val message = fragment.getString(com.valmerix.R.string.test_mode_note)
        val title = fragment.getString(com.valmerix.R.string.test_mode)
        val activity = fragment.requireActivity()
        val binding =
            com.valmerix.databinding.DynamicDialogBinding.inflateDynamicTestDemo(activity.layoutInflater)
        val dialog =
            android.app.AlertDialog.Builder(activity).setView(binding.buttonPayNow as LinearLayout).create()
        (binding.vpa as TextView).text = title
        (binding.rootView as TextView).text = message
        (binding.tvVpaLabel as TextView).setOnClickListener { dialog.dismiss() }
        try {
            // The dialog is shown only while the activity is neither finishing nor destroyed. Any
            // exception during showing is swallowed, so the click then does nothing.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
                if (dialog.window != null) {
                    // The window background is set after show(). It is transparent with a 20-pixel
                    // inset on every side.
                    dialog.window!!.setBackgroundDrawable(
                        android.graphics.drawable.InsetDrawable(
                            android.graphics.drawable.ColorDrawable(Color.TRANSPARENT),
                            20
                        )
                    )
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
