package com.valmerix.activity

/** The "my courses" tap handler under the name the Learn tab's category filter uses: [com.valmerix.fragment.CourseItemClickListener]. */
typealias CourseSelectionCallback = com.valmerix.fragment.CourseItemClickListener
