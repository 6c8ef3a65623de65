package com.valmerix.ui.gifting.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The gifting flow's "how it works" page (another build's screen); its close button
 * (BackClickListener's last branch) logs the close and goes on to the gift details page.
 */
class ExplainProcessFragments : Fragment() {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }
}
