/*
 * Opens a bottom sheet offering two ways to post: a question screen and an upload screen. Each is
 * launched as a new activity, after which the sheet is dismissed. The close icon dismisses it
 * through CloseSheetClickListener.
 */
package com.valmerix.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.valmerix.R
import com.valmerix.activity.ForumActivity1
import com.valmerix.activity.UploadActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class PostTypeClickListener(private val adapter: FeedAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val mBottomSheetDialog = BottomSheetDialog(adapter.activity)
        val activity = adapter.activity
        val sheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_post_type, null)
        val llQuestionButton: LinearLayout = sheetView.findViewById(R.id.llQuestionButton)
        val llUpload: LinearLayout = sheetView.findViewById(R.id.llUpload)
        val ivClose: ImageView = sheetView.findViewById(R.id.ivClose)
        llQuestionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                adapter.activity.startActivity(Intent(adapter.activity, ForumActivity1::class.java))
                mBottomSheetDialog.dismiss()
            }
        })
        llUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                adapter.activity.startActivity(Intent(adapter.activity, UploadActivity::class.java))
                mBottomSheetDialog.dismiss()
            }
        })
        ivClose.setOnClickListener(CloseSheetClickListener(mBottomSheetDialog))
        // Back press and outside taps are both disabled, so the sheet closes only through the
        // close icon or one of the two choices.
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        mBottomSheetDialog.setContentView(sheetView)
        // Skipping show for a finishing or destroyed activity avoids a window token crash when the
        // click arrives during teardown.
        if (!activity.isFinishing && !activity.isDestroyed) {
            mBottomSheetDialog.show()
        }
    }
}
