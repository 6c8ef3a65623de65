/*
 * Lets a MotionLayout follow its parent AppBarLayout's collapse, registering on attach and turning
 * each offset into animation progress.
 */
package com.valmerix

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class Collapsible @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle), AppBarLayout.OnOffsetChangedListener {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of -150 out of a range of 300 gives progress 0.5, and full collapse gives 1; a
        // range of 0 gives NaN.
        val fl =
            -verticalOffset.toFloat() / appBarLayout!!.totalScrollRange.toFloat()
        progress = fl
    }
}
