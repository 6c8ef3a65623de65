/*
 * Click handler for the edit-profile screen, chosen by mode. Mode 0 shows or hides the extra
 * options block llOthers and swaps the label and arrow of tvViewMore, keeping
 * activity.othersExpanded in step. Any other mode shows a one-button dialog asking the user to
 * verify their email, and its confirm callback does nothing.
 */
package com.valmerix.ui.activities

import android.util.Log
import android.view.View
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.databinding.EditProfileBinding

public class EditProfileClickListener(private val mode: Int, private val activity: EditProfileActivityKot) : View.OnClickListener {

    override fun onClick(v: View) {
        when(mode) {
            // Expands or collapses the extra options
            0 -> {
                Log.d("EditProfileActivityKot", "onCreate: ...isShowMore.." + activity.othersExpanded)
                // When the flag is true the options are shown with the view-less label and up
                // arrow, and the flag becomes false; when it is false they are hidden with the
                // down arrow, and it becomes true. So taps alternate show, hide, show.
                if (activity.othersExpanded) {
                    val viewLessLabel = activity.getString(R.string.view_less2)
                    val profileBinding = activity.binding as EditProfileBinding
                    profileBinding.tvViewMore.setText(viewLessLabel)
                    (activity.binding as EditProfileBinding).tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                    profileBinding.llOthers.setVisibility(View.VISIBLE)
                    activity.othersExpanded = false
                    // Returning skips the hiding branch below, so each click makes one change.
                    return
                }
                activity.othersExpanded = true
                val viewMoreLabel = activity.getString(R.string.view_more_options)
                val profileBinding = activity.binding as EditProfileBinding
                profileBinding.tvViewMore.setText(viewMoreLabel)
                (activity.binding as EditProfileBinding).tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down,
                    0
                )
                profileBinding.llOthers.setVisibility(View.GONE)


            }
            else -> {
                CommonDialog(activity).showDialog(
                    null,
                    "Please verify your email before you change it",
                    "Okay",
                    false,object: CommonDialog.CommonDialogListener{
                        override fun onConfirm() {
                        }

                    }
                )
            }
        }

    }
}
