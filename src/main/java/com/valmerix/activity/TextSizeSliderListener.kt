/*
 * Maps the document text-size slider to a percentage and shows it in the label. It then logs the
 * change and calls setupWebView on the activity.
 */
package com.valmerix.activity

import android.widget.SeekBar
import android.widget.TextView
import com.valmerix.databinding.ScrollLayoutBinding

class TextSizeSliderListener(
    private val activity: DocViewerActivity,
    private val binding: ScrollLayoutBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // every slider step adds 25%, starting at 50%
        activity.docTextSize = (progress + 2) * 25
        (binding.scrollView as TextView).text = ("(${activity.docTextSize}%)")
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_slider", null)
        activity.setupWebView()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
