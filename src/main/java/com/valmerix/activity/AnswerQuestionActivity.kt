package com.valmerix.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The doubts screen of questions waiting for an answer, with its "recent" and "difficult" tabs.
 * Only what its listeners use is here: the analytics its tab listener logs to (the back button
 * finishes the screen). Nothing in this build starts it.
 */
class AnswerQuestionActivity : AppCompatActivity() {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = FirebaseAnalytics.getInstance(this)
    }
}
