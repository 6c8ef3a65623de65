package com.valmerix.fragment

/**
 * Holds the result page whose dialog a MultiClickListener (kind 4) closes before the result pager
 * moves to its solutions page.
 */
class QuizResultClickHolder(@JvmField val owner: QuizScoreFragment)
