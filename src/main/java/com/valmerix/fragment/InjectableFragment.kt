package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A Hilt-injected fragment of another build (the study group page with a tutorial link), as
 * HiltBaseFragment and the merged click handler see it: ClickActionHandler type 6 logs the tutorial
 * click and opens [tutorialLink].
 */
interface InjectableFragment {
    val firebaseAnalytics: FirebaseAnalytics?
    val tutorialLink: String?
    fun requireActivity(): FragmentActivity
}
