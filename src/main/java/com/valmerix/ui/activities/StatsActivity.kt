package com.valmerix.ui.activities

/** The study history and totals the profile comparison card opens. */
typealias StatsActivity = com.valmerix.activity.StudyActivity
