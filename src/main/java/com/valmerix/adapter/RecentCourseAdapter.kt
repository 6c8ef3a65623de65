package com.valmerix.adapter

/** The Learn tab's recently viewed list under its other name: the same adapter, [RecentContentAdapter]. */
typealias RecentCourseAdapter = RecentContentAdapter
