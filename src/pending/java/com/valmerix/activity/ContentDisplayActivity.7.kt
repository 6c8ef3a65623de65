package com.valmerix.activity

import android.content.res.Configuration
import android.util.Log
import androidx.annotation.Keep
import androidx.constraintlayout.motion.widget.MotionLayout
import com.valmerix.R
import com.valmerix.util.ScreenshotDetectionDelegate
import dagger.hilt.android.AndroidEntryPoint

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : RootActivity(), ScreenshotDetectionDelegate.ActionModeCallback{

    private lateinit var tag: String
    private var isFullScreen = false

    /**
     * Sets isFullScreen false without any layout change; onBackPressed reads this flag to decide
     * between leaving full screen and leaving the screen.
     */
    fun modifyConstraintSetForNormalVideo() {
        isFullScreen = false
        Log.e("eeee","___   ######### video setup")
        Log.e(tag,"modifyConstraintSetForNormalVideo")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)

        val constraintSetStart = motionLayout.y(R.id.start11)
        val constraintSetEnd = motionLayout.y(R.id.end11)

        // The same change goes into both start11 and end11, so the motion transition keeps
        // imageView8's new values at both ends.
        constraintSetStart.f(R.id.imageView8, 0)
        constraintSetStart.i(R.id.imageView8).e.f0 = 0.35f
        constraintSetEnd.f(R.id.imageView8, 0)
        constraintSetEnd.i(R.id.imageView8).e.f0 = 0.35f

        // The edited sets only take effect once written back with I, and G is called after both
        // are written.
        motionLayout.I(R.id.start11, constraintSetStart)
        motionLayout.I(R.id.end11, constraintSetEnd)
        motionLayout.G()
    }

    fun modifyConstraintSetForNormalVimeo() {
        Log.e("eeee","#######     vimeo video setup")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)

        val constraintSetStart = motionLayout.y(R.id.start11)
        val constraintSetEnd = motionLayout.y(R.id.end11)

        constraintSetStart.f(R.id.imageView8, 625)
        constraintSetEnd.f(R.id.imageView8, 625)
        motionLayout.I(R.id.end11, constraintSetEnd)
        motionLayout.I(R.id.start11, constraintSetStart)

        motionLayout.G()
    }

    fun modifyConstraintSetForPortraitShortVideo() {
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)

        // The names are swapped here: constraintSetStart is read from end11 and constraintSetEnd
        // from start11.
        val constraintSetStart = motionLayout.y(R.id.end11)
        val constraintSetEnd = motionLayout.y(R.id.start11)

        constraintSetStart.f(R.id.imageView8, 0)
        constraintSetStart.i(R.id.imageView8).e.f0 = 0.35f

        // The end11 change is written back always, but start11 and the G call happen only when
        // isShortVideo() returns 1.
        motionLayout.I(R.id.end11, constraintSetStart)

        if(mContVModel.isShortVideo() == 1) {
            constraintSetEnd.f(R.id.imageView8, 0)
            constraintSetEnd.i(R.id.imageView8).e.f0 = 0.85f
            motionLayout.I(R.id.start11, constraintSetEnd)
            motionLayout.G()
        }
    }

    override fun onBackPressed() {
        if (isFullScreen) {
            // If in full-screen mode, exit full-screen instead of going back
            exitFullScreenMode()
        } else {
            // Otherwise, proceed with the default back press action
            binding.crashCourseWeb.loadUrl("")
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("eeee web","enterrr full called")

        // Only a switch to landscape is handled; turning back to portrait leaves the full-screen
        // state unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mContVModel.setFullScreen(true)
            enterFullScreenMode()
        }
    }


}
