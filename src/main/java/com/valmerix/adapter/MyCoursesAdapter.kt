package com.valmerix.adapter

/** The Learn tab's "my courses" list under its other name: the same adapter, [LearnMyCoursesAdapter]. */
typealias MyCoursesAdapter = LearnMyCoursesAdapter
