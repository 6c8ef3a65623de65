package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmerix.databinding.FragmentRecommendedDocBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The "Recommended" tab of RecommendedDocActivity: the tests recommended to the user
 * (RecommendedTestsResolver fills the section) and the trending contents section
 * (TrendingContentResolver). Rows are opened through ListClickDispatcher and
 * ActivityItemClickListener.
 */
class RecommendedDocFragment : Fragment() {
    lateinit var binding: FragmentRecommendedDocBinding
    lateinit var analytics: FirebaseAnalytics

    /** Tests recommended to the user, in the order shown. */
    @JvmField val tests = ArrayList<Test>()

    /** Recommended courses the user has not joined, in the order shown. */
    @JvmField val courses = ArrayList<Course>()

    val firebaseAnalytics: FirebaseAnalytics
        get() = analytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecommendedDocBinding.inflate(inflater, container, false)
        analytics = FirebaseAnalytics.getInstance(requireContext())
        loadRecommendedTests()
        return binding.root
    }

    /** Asks the tests recommended to the user; the sections stay hidden until some arrive. */
    private fun loadRecommendedTests() {
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(requireContext()).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getNewApi().getOldRecommendations(params.getMap())
            .enqueue(RecommendedTestsResolver(this, requireActivity(), params.toString()))
    }
}
