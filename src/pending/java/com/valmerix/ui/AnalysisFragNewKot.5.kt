package com.valmerix.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.valmerix.R
import com.valmerix.databinding.AnalysisBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.Test
import com.valmerix.sharedpref.SharedPrefHelper
import com.valmerix.util.CommonUtil
import com.valmerix.viewmodels.AnalysisViewModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.firebase.analytics.FirebaseAnalytics

@Keep
class AnalysisFragNewKot : HiltAnalysisFragNewKot() {
    lateinit var binding: AnalysisBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var test: ArrayList<Any>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    var insightView: Boolean = false
    private var defaultPreferences: SharedPreferences? = null
    private val mViewModel: AnalysisViewModel by viewModels()
    private val coursePosLiveData = MutableLiveData<Int>()
    var enrolledCategory: CourseDictionary? = null

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AnalysisActivity", "onDestroy: .....DESTROY")
        // These cached analysis values are shared through CommonUtil, so clearing them here keeps
        // the next screen from reading stale data.
        CommonUtil.cachedAnalysisCourse = null
        CommonUtil.cachedAnalysisStats = null
        CommonUtil.cachedAnalysisCategory = null
        // postValue queues the reset onto the main thread, so it runs after onDestroy returns.
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
    }

    override fun onDetach() {
        // Resetting the page lets the next attach load from the first page again.
        mViewModel.page = 0
        // Observers are removed by owner before detaching, so no callback reaches this fragment
        // after it leaves its host.
        mViewModel.getCourseListOfAttemptedTestLiveData.removeObservers(this)
        mViewModel.getAnalysisLiveData.removeObservers(this)
        mViewModel.getAnalyticCountLiveData.removeObservers(this)
        mViewModel.getAnalysisNewLiveData.removeObservers(this)
        mViewModel.getRecentStudyActLiveData.removeObservers(this)
        mViewModel.getCourseStatsLiveData.removeObservers(this)
        mViewModel.getCourseStatsByCategoryLiveData.removeObservers(this)
        mViewModel.getWeakTopicsLiveData.removeObservers(this)
        mViewModel.getRecentlyViewedContentLiveData.removeObservers(this)
        mViewModel.getAttemptesTestLiveData.removeObservers(this)
        mViewModel.getOtherProfileBasicCountsLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getViewContetLiveData.removeObservers(this)
        mViewModel.getBannersListLiveData.removeObservers(this)
        mViewModel.getStudyContentLiveData.removeObservers(this)
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onResume() {
        super.onResume()


    }

    override fun onStop() {
        super.onStop()
        Log.d("AnalysisActivity", "onStop: ....")

        // Reset the saved time period and category selections
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Both selections go back to 0 whenever the screen stops, so the filters start from
            // the default on return.
            SharedPrefHelper.saveInt(0, "selctedtime")
            SharedPrefHelper.saveInt(0, "selectedCategory")
        }
        else{
            // Each key is written through a separate editor; when defaultPreferences is null,
            // nothing is reset.
            defaultPreferences?.edit()?.putInt("selctedtime",0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory",0)?.apply()
        }
    }

    /** Chart marker showing the point's title and its percentile or accuracy. */
    inner class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        val tvMainTitle: TextView = findViewById(R.id.tvMainTitle)
        val tvSubTitle: TextView = findViewById(R.id.tvSubTitle)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            val dataSetIndex = highlight.dataSetIndex
            // Data set 0 passes mode 1 to getTitle and any other data set passes mode 2.
            var title: String? = if (dataSetIndex == 0) {
                getTitle(e.y, 1)
            } else {
                getTitle(e.y, 2)
            }
            val titleLength = title?.length
            val half = titleLength?.div(2)
            // Long titles are split over two lines
            if (titleLength != null && titleLength > 30) {
                // Splits at the middle character, e.g. a 41-character title gives 20 characters,
                // then a line starting with "-" and the other 21; trimIndent drops the template's
                // indentation.
                title = """
                        ${half?.let { title?.substring(0, it) }}
                        -${half?.let { title?.substring(it, titleLength) }}
                        """.trimIndent()
            }
            tvMainTitle.text = title
            // Data set 1 is labelled as percentile and every other data set as accuracy, so the
            // label order must match the order of data sets in the chart.
            if (dataSetIndex == 1) {
                tvSubTitle.text = String.format("Percentile: %s", e.y)
            } else {
                tvSubTitle.text = String.format("Accuracy: %s", e.y)
            }
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // Centres the marker horizontally on the point and lifts it its own height plus 30
            // pixels, so it sits above the point.
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }

    companion object

    /** Chart marker showing the test name and its percentage. */
    inner class CustomProgressMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        val tvMainTitle: TextView = findViewById(R.id.tvMainTitle)
        val tvSubTitle: TextView = findViewById(R.id.tvSubTitle)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Chart x values start at 1, so x = 1 maps to list index 0; an x past the list size
            // throws.
            val index = (e.x - 1).toInt()
            // A missing list or null title gives an empty string, which shows a blank title rather
            // than failing.
            var title = testArrayListReversed?.get(index)?.title ?: ""
            val length = title.length
            val half = length / 2
            // Long titles are split over two lines
            if (length > 30) {
                title = """
                ${title.substring(0, half)}
                -${title.substring(half, length)}
                """.trimIndent()
            }
            tvMainTitle.text = title
            tvSubTitle.text = String.format("Percentage: %s", e.y)
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }
}
