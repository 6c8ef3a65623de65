package com.valmerix.ui

import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ClickDispatcher
import com.valmerix.Course.CourseClickListener2
import com.valmerix.R
import com.valmerix.activity.SwitchClickListener
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.AnalysisBinding
import com.valmerix.databinding.DynamicDialogBinding
import com.valmerix.databinding.ExploreOptionsBinding
import com.valmerix.databinding.HeaderBinding
import com.valmerix.databinding.ShimmerQuotesBinding
import com.valmerix.ui.fragments.BottomSheetDialogFrag
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@Keep
@AndroidEntryPoint
class AnalysisFragNewKot : Fragment() {

    private lateinit var userCacheManager: UserCacheManager
    private var defaultPreferences: SharedPreferences? = null
    private var catName: String? = null
    private var bottomSheetDialogFrag: BottomSheetDialogFrag? = null

    // Inflates the analysis layout, binds its views, counts visits, sets up click handling
    // and returns the root view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent, so the container's layout params are not applied
        // to the root. The root must be a ConstraintLayout because it is cast to one when the
        // binding is built.
        val view = inflater.inflate(R.layout.activity_analysis_layout_new, null, false)

        // A missing child view fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val accAnalysisParent: ConstraintLayout = findRequiredView(R.id.accAnalysisParent)
        val accAnalysisParentViewSpearator: View = findRequiredView(R.id.accAnalysisParentViewSpearator)
        val accDescTv: TextView = findRequiredView(R.id.accDescTv)
        val accIncorrOrCorImg: ImageView = findRequiredView(R.id.accIncorrOrCorImg)

        val accTitleTvSubHeadTv: TextView = findRequiredView(R.id.accTitleTvSubHeadTv)
        val accuNumTitleHeadTv: TextView = findRequiredView(R.id.accuNumTitleHeadTv)
        val accuracyChart: BarChart = findRequiredView(R.id.accuracyChart)
        val acpAlltime: TextView = findRequiredView(R.id.acpAlltime)
        val allAnalysis: LinearLayout = findRequiredView(R.id.allAnalysis)
        val analysis_tabs: LinearLayout = findRequiredView(R.id.analysis_tabs)
        val appBarLayout: AppBarLayout = findRequiredView(R.id.appBarLayout)
        val attempPercSubHeadTv: TextView = findRequiredView(R.id.attempPercSubHeadTv)
        val attemptAnaParent: ConstraintLayout = findRequiredView(R.id.attemptAnaParent)
        val attemptAnaParentSepr: View = findRequiredView(R.id.attemptAnaParentSepr)
        val attemptAnaTitle: TextView = findRequiredView(R.id.attemptAnaTitle)
        val attemptAnaTitleDec: TextView = findRequiredView(R.id.attemptAnaTitleDec)
        val attemptPercTv: TextView = findRequiredView(R.id.attemptPercTv)
        val attemptTestNumTv: TextView = findRequiredView(R.id.attemptTestNumTv)
        val atteptPercDesc: TextView = findRequiredView(R.id.atteptPercDesc)

        val avgRankPercentileTv: TextView = findRequiredView(R.id.avgRankPercentileTv)
        val avgTimePerQTv: TextView = findRequiredView(R.id.avgTimePerQTv)
        val avgTimeSubHeadTv: TextView = findRequiredView(R.id.avgTimeSubHeadTv)
        val avgrankNumTextV: TextView = findRequiredView(R.id.avgrankNumTextV)
        val clwatchVideo2: CardView = findRequiredView(R.id.clwatchVideo2)
        val coordinatorLayout: CoordinatorLayout = findRequiredView(R.id.coordinatorLayout)
        val correcIncorrecTv: TextView = findRequiredView(R.id.correcIncorrecTv)
        val correcIncorrecValueTV: TextView = findRequiredView(R.id.correcIncorrecValueTV)
        val cvAccuracyChart: ConstraintLayout = findRequiredView(R.id.cvAccuracyChart)
        val cvAccuracyChartParent: ConstraintLayout = findRequiredView(R.id.cvAccuracyChartParent)
        val cvInsights: ConstraintLayout = findRequiredView(R.id.cvInsights)
        val cvPercentageChart: ConstraintLayout = findRequiredView(R.id.cvPercentageChart)
        val cvPercentageChartParent: ConstraintLayout = findRequiredView(R.id.cvPercentageChartParent)
        val cvPieChart: ConstraintLayout = findRequiredView(R.id.cvPieChart)
        val cvPieChartParent: ConstraintLayout = findRequiredView(R.id.cvPieChartParent)

        val dcAndVideoIcon: ImageView = findRequiredView(R.id.dcAndVideoIcon)
        val docStatusDesc: TextView = findRequiredView(R.id.docStatusDesc)
        val docsANdVideosTime: TextView = findRequiredView(R.id.docsANdVideosTime)
        val filterCourse: LinearLayout = findRequiredView(R.id.filterCourse)
        val filterTitleTv: TextView = findRequiredView(R.id.filterTitleTv)
        val graphSeprator: View = findRequiredView(R.id.graphSeprator)
        val guideline3: Guideline = findRequiredView(R.id.guideline3)
        val headerLearnAnalysis: TextView = findRequiredView(R.id.headerLearnAnalysis)
        val horizotalFIlterParent: HorizontalScrollView = findRequiredView(R.id.horizotalFIlterParent)

        val imageView2: ImageView = findRequiredView(R.id.imageView2)
        val imageView3: ImageView = findRequiredView(R.id.imageView3)
        val imageView4: ImageView = findRequiredView(R.id.imageView4)
        val imageView6: ImageView = findRequiredView(R.id.imageView6)
        val imageView7: ImageView = findRequiredView(R.id.imageView7)
        val imageView9: ImageView = findRequiredView(R.id.imageView9)
        val improveWeakNessTitTv: TextView = findRequiredView(R.id.improveWeakNessTitTv)
        val insightIv: ImageView = findRequiredView(R.id.insightIv)

        val learningTimeCardParent: ConstraintLayout = findRequiredView(R.id.learningTimeCardParent)
        val learningTimeCardParentViewSeprator: View = findRequiredView(R.id.learningTimeCardParentViewSeprator)
        val llDocsViewed: LinearLayout = findRequiredView(R.id.llDocsViewed)
        val llMainCOntent: LinearLayout = findRequiredView(R.id.llMainCOntent)
        val llTestAttempted: LinearLayout = findRequiredView(R.id.llTestAttempted)
        val llVideoWatched: LinearLayout = findRequiredView(R.id.llVideoWatched)
        val mScroll: NestedScrollView = findRequiredView(R.id.mScroll)
        val materialTextView: TextView = findRequiredView(R.id.materialTextView)
        val materialTextView2: TextView = findRequiredView(R.id.materialTextView2)
        val noOfDocViewedTv: TextView = findRequiredView(R.id.noOfDocViewedTv)
        val noOfVideoWatchedTv: TextView = findRequiredView(R.id.noOfVideoWatchedTv)

        // The ids nodataView and nodataViewMid must point at the root of an included
        // explore_options layout so that ExploreOptionsBinding can find its children.
        val nodataView = findRequiredView<View>(R.id.nodataView).let { ExploreOptionsBinding.bind(it) }
        val nodataViewMid = findRequiredView<View>(R.id.nodataViewMid).let { ExploreOptionsBinding.bind(it) }

        val numOfTestTv: TextView = findRequiredView(R.id.numOfTestTv)
        val pageTitleTv: TextView = findRequiredView(R.id.pageTitleTv)
        val parent: ConstraintLayout = findRequiredView(R.id.parent)
        val parentCourseAnalysisBlock: ConstraintLayout = findRequiredView(R.id.parentCourseAnalysisBlock)
        val parentDocAndVideoBlock: ConstraintLayout = findRequiredView(R.id.parentDocAndVideoBlock)
        val parentLearningAnalysis: ConstraintLayout = findRequiredView(R.id.parentLearningAnalysis)
        val parentNewTestAttempted: ConstraintLayout = findRequiredView(R.id.parentNewTestAttempted)
        val parentPercentile: ConstraintLayout = findRequiredView(R.id.parentPercentile)
        val pbLoading: ProgressBar = findRequiredView(R.id.pbLoading)
        val perOverDescTv: TextView = findRequiredView(R.id.perOverDescTv)
        val perOverTv: TextView = findRequiredView(R.id.perOverTv)
        val percentageChart: LineChart = findRequiredView(R.id.percentageChart)
        val pieChart: PieChart = findRequiredView(R.id.pieChart)
        val rankAnalysisParent: ConstraintLayout = findRequiredView(R.id.rankAnalysisParent)
        val rankAnalysisParentview: View = findRequiredView(R.id.rankAnalysisParentview)
        val rankDescNumTv: TextView = findRequiredView(R.id.rankDescNumTv)
        val rankDescTv: TextView = findRequiredView(R.id.rankDescTv)

        val rankDescTv2: TextView = findRequiredView(R.id.rankDescTv2)
        val rankPercDescTv: TextView = findRequiredView(R.id.rankPercDescTv)
        val rankPercImg: ImageView = findRequiredView(R.id.rankPercImg)
        val rankTitleTv: TextView = findRequiredView(R.id.rankTitleTv)
        val rankVertImg: ImageView = findRequiredView(R.id.rankVertImg)
        val readDocAndVIdeoCountTv: TextView = findRequiredView(R.id.readDocAndVIdeoCountTv)

        val rlAllTimeFilter: LinearLayout = findRequiredView(R.id.rlAllTimeFilter)
        val rlLearningLevel: RelativeLayout = findRequiredView(R.id.rlLearningLevel)
        val rlTheBad: RelativeLayout = findRequiredView(R.id.rlTheBad)
        val rlTheGood: RelativeLayout = findRequiredView(R.id.rlTheGood)
        val rvBadInsights: RecyclerView = findRequiredView(R.id.rvBadInsights)
        val rvGoodInsights: RecyclerView = findRequiredView(R.id.rvGoodInsights)

        val rvWeakTopicsNew: RecyclerView = findRequiredView(R.id.rvWeakTopicsNew)

        val shimmerVIew: View = findRequiredView(R.id.shimmerVIew)
        // The shimmer ids must point at included roots whose children match DynamicDialogBinding
        // and ShimmerQuotesBinding, or bind throws.
        val shimmerViewBinding = DynamicDialogBinding.bind(shimmerVIew)

        val shimmerVIew2: View = findRequiredView(R.id.shimmerVIew2)
        val shimmerView2Binding = ShimmerQuotesBinding.bind(shimmerVIew2)

        val tabAnaylContent: RecyclerView = findRequiredView(R.id.tabAnaylContent)
        val targetDescTv: TextView = findRequiredView(R.id.targetDescTv)

        val targetImg: ImageView = findRequiredView(R.id.targetImg)
        val targetText: TextView = findRequiredView(R.id.targetText)
        val testAttemotedIcon: ImageView = findRequiredView(R.id.testAttemotedIcon)
        val testAtttemtedNew: TextView = findRequiredView(R.id.testAtttemtedNew)
        val testDesc: TextView = findRequiredView(R.id.testDesc)
        val testLearnngTimeTv: TextView = findRequiredView(R.id.testLearnngTimeTv)
        val testQyestAnaHTv: TextView = findRequiredView(R.id.testQyestAnaHTv)
        val testTotalNew: TextView = findRequiredView(R.id.testTotalNew)
        val textView13: TextView = findRequiredView(R.id.textView13)
        val textView15: TextView = findRequiredView(R.id.textView15)
        val textView17: TextView = findRequiredView(R.id.textView17)
        val textView19: TextView = findRequiredView(R.id.textView19)
        val timeAnaParent: ConstraintLayout = findRequiredView(R.id.timeAnaParent)
        val timeAnaParentSeprator: View = findRequiredView(R.id.timeAnaParentSeprator)
        val timeAnaTitle: TextView = findRequiredView(R.id.timeAnaTitle)
        val timeDecAnalysisTv: TextView = findRequiredView(R.id.timeDecAnalysisTv)
        val titleLearningTimeSubHeadTv: TextView = findRequiredView(R.id.titleLearningTimeSubHeadTv)
        val toolbar = findRequiredView<View>(R.id.toolbar).let { HeaderBinding.bind(it) }

        val totalDOcANdVIdeoCountTv: TextView = findRequiredView(R.id.totalDOcANdVIdeoCountTv)
        val totalLearnTimeHeadTV: TextView = findRequiredView(R.id.totalLearnTimeHeadTV)
        val totalTestAtteptDescTv: TextView = findRequiredView(R.id.totalTestAtteptDescTv)
        val totalTestTimeTv: TextView = findRequiredView(R.id.totalTestTimeTv)
        val tvAccuracyChart: TextView = findRequiredView(R.id.tvAccuracyChart)
        val tvAccuracyChartDesc: TextView = findRequiredView(R.id.tvAccuracyChartDesc)
        val tvLearningLevel: TextView = findRequiredView(R.id.tvLearningLevel)
        val tvLevel: TextView = findRequiredView(R.id.tvLevel)

        val tvName: TextView = findRequiredView(R.id.tvName)
        val tvName2: TextView = findRequiredView(R.id.tvName2)
        val tvReportHeader: TextView = findRequiredView(R.id.tvReportHeader)
        val tvViewMoreWeak: TextView = findRequiredView(R.id.tvViewMoreWeak)

        val video_tab_1: ConstraintLayout = findRequiredView(R.id.video_tab_1)
        val video_tab_2: ConstraintLayout = findRequiredView(R.id.video_tab_2)
        val videoWatchedDescTV: TextView = findRequiredView(R.id.videoWatchedDescTV)
        val view0: View = findRequiredView(R.id.view0)

        val view4: View = findRequiredView(R.id.view4)
        val view5: View = findRequiredView(R.id.view5)
        val view6: View = findRequiredView(R.id.view6)
        val view9: View = findRequiredView(R.id.view9)
        val viewNoData: View = findRequiredView(R.id.viewNoData)
        val viewTestSeparator: View = findRequiredView(R.id.viewTestSeparator)
        val viewTestSeparator2: View = findRequiredView(R.id.viewTestSeparator2)
        val viewTop: View = findRequiredView(R.id.viewTop)
        val weakTestParent: ConstraintLayout = findRequiredView(R.id.weakTestParent)

        // The arguments are positional and must follow the AnalysisBinding constructor order
        // exactly. Views of the same type placed in the wrong slot would still compile.
        binding = AnalysisBinding(
            view as ConstraintLayout,
            accAnalysisParent,
            accAnalysisParentViewSpearator,
            accDescTv,
            accIncorrOrCorImg,
            accTitleTvSubHeadTv,
            accuNumTitleHeadTv,
            accuracyChart,
            acpAlltime,
            allAnalysis,
            appBarLayout,
            attempPercSubHeadTv,
            attemptAnaParent,
            attemptAnaParentSepr,
            attemptAnaTitle,
            attemptAnaTitleDec,
            attemptPercTv,
            attemptTestNumTv,
            avgRankPercentileTv,
            avgTimePerQTv,
            avgTimeSubHeadTv,
            avgrankNumTextV,
            clwatchVideo2,
            correcIncorrecValueTV,
            cvAccuracyChart,
            cvAccuracyChartParent,
            cvInsights,
            cvPercentageChartParent,
            cvPieChartParent,
            dcAndVideoIcon,
            docStatusDesc,
            docsANdVideosTime,
            filterCourse,
            filterTitleTv,
            graphSeprator,
            headerLearnAnalysis,
            horizotalFIlterParent,
            imageView2,
            imageView3,
            imageView4,
            imageView6,
            imageView7,
            imageView9,
            improveWeakNessTitTv,
            insightIv,
            learningTimeCardParent,
            learningTimeCardParentViewSeprator,
            llMainCOntent,
            mScroll,
            noOfDocViewedTv,
            noOfVideoWatchedTv,
            nodataView,
            nodataViewMid,
            numOfTestTv,
            pageTitleTv,
            parent,
            parentCourseAnalysisBlock,
            parentDocAndVideoBlock,
            parentNewTestAttempted,
            pbLoading,
            perOverDescTv,
            percentageChart,
            pieChart,
            rankAnalysisParent,
            rankAnalysisParentview,
            rankDescTv,
            rankDescTv2,
            rankPercImg,
            rankTitleTv,
            rankVertImg,
            readDocAndVIdeoCountTv,
            rlAllTimeFilter,
            rlLearningLevel,
            rlTheBad,
            rlTheGood,
            rvBadInsights,
            rvGoodInsights,
            rvWeakTopicsNew,
            shimmerViewBinding,
            shimmerView2Binding,
            tabAnaylContent,
            targetImg,
            targetText,
            testAttemotedIcon,
            testAtttemtedNew,
            testDesc,
            testLearnngTimeTv,
            testQyestAnaHTv,
            testTotalNew,
            timeAnaParent,
            timeAnaParentSeprator,
            timeAnaTitle,
            timeDecAnalysisTv,
            toolbar,
            totalDOcANdVIdeoCountTv,
            totalLearnTimeHeadTV,
            totalTestTimeTv,
            tvAccuracyChart,
            tvLevel,
            tvReportHeader,
            tvViewMoreWeak,
            video_tab_1,
            video_tab_2,
            videoWatchedDescTV,
            view0,
            view4,
            view5,
            view6,
            view9,
            viewNoData,
            viewTestSeparator,
            viewTestSeparator2,
            viewTop,
            weakTestParent
        )

        // A new bottom sheet instance is created each time the view is created. The previous one
        // is replaced, not reused.
        bottomSheetDialogFrag = BottomSheetDialogFrag()
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The count is read before it is incremented, so visits holds the number of earlier
        // openings. On the first opening it is 0 and 1 is stored; if 5 is stored, visits is 5.
        val visits = defaultPreferences?.getInt(AppConstants.ANALYSIS_VISIT_COUNT, 0)
        // The null-asserting !! relies on defaultPreferences having been set just above, since
        // getInt with a default never returns null for a present preferences object.
        defaultPreferences?.edit()?.putInt(AppConstants.ANALYSIS_VISIT_COUNT, visits!! + 1)?.apply()
        Log.d("visits", "the number of visits is" + visits)

        // The numeric code 13 selects the action ClickDispatcher performs for this card.
        binding.clwatchVideo2.setOnClickListener(ClickDispatcher(this, 13))

        // Both tutorial tabs get handlers, whichever of them is visible, so switching visibility
        // needs no change to listeners.
        binding.videoTab1.setOnClickListener(
            AnalysisClickHandler(0, this)
        )

        binding.videoTab2.setOnClickListener(
            AnalysisSecondClickHandler(0, this)
        )
        // From the sixth opening on (visits of 5 or more), the first tutorial tab is hidden and
        // the second is shown. Before that, both keep their layout visibility.
        if (visits!! > 4) {
            binding.videoTab1.visibility = View.GONE
            binding.videoTab2.visibility = View.VISIBLE
        }

        // The scroll view's hit rect is written into rect first. getLocalVisibleRect then
        // overwrites rect and returns true only while part of the tab is on screen.
        var rect = Rect()
        binding.mScroll.getHitRect(rect)

        // Both tabs log the same event name, so the event does not record which tab was seen.
        if (binding.videoTab2.getLocalVisibleRect(rect)) {
            firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
        }

        if (binding.videoTab1.getLocalVisibleRect(rect)) {
            firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
        }

        // The mid-page empty-state button is routed through SwitchClickListener with code 9.
        var testAttemot = binding.nodataViewMid.actionButton
        testAttemot.setOnClickListener(
            SwitchClickListener(this,  9)
        )

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // When no category has been stored, catName is the string "0", not null.
        catName = defaultPreferences?.getString("catName", "0")
        userCacheManager = UserCacheManager(requireContext())
        // initViews and initFragment run only after the preferences, catName and userCacheManager
        // have been assigned.
        initViews()
        initFragment()

        // The !! throws if no user data is cached, so this screen requires stored user data before
        // it opens.
        binding.tvLevel.text = CommonUtil.getLevelText(userCacheManager.getUserData()!!.getLevel())
        binding.rlLearningLevel.setOnClickListener(
            CourseClickListener2(this,13)
        )

        return binding.root
    }
}
