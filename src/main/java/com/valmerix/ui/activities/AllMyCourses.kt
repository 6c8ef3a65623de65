package com.valmerix.ui.activities

/** The user's enrolled courses, as the profile screen's course link opens them. */
typealias AllMyCourses = com.valmerix.activity.LeaveCourseActivity
