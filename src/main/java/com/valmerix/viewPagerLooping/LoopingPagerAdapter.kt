package com.valmerix.viewPagerLooping

/** The learn tab's looping banner adapter is the banner pager adapter. */
typealias LoopingPagerAdapter = BannerPagerAdapter
