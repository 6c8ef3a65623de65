package com.valmerix.adapter

/** The Learn tab's incorrect-questions list under its other name: the same adapter, [IncorrectQuestionAdapter]. */
typealias IncorrectQuestionsAdapter = IncorrectQuestionAdapter
