package com.valmerix.fragment

/** The "my courses" tap handler under the name the Learn tab's adapter set-up uses: [CourseItemClickListener]. */
typealias CourseClickCallback = CourseItemClickListener
