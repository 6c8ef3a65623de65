package com.valmerix.viewPagerLooping

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The banner pager; its AutoScroller moves it on and wraps from the last banner to the first. */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
