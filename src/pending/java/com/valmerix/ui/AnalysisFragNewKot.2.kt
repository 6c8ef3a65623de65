package com.valmerix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.valmerix.R
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapterk.FilterHeaderAdapter
import com.valmerix.databinding.AnalysisBinding
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.util.CommonUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
@Keep
class AnalysisFragNewKot : Fragment() {
    lateinit var binding: AnalysisBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var defaultPreferences: SharedPreferences? = null
    private var isHitOtherThanAll: Boolean? = false
    private val analysisAdapter = AnalysisAdapterKot()
    private lateinit var mHeaderAdapter: FilterHeaderAdapter
    private var courseName : String? = null
    private val coursePosLiveData = MutableLiveData<Int>()

    private lateinit var df : DecimalFormat
    private lateinit var df2 : DecimalFormat
    class AnalysisConstants

    /**
     * Position 0 is the "All" entry and restores the overall analysis; any other position switches
     * to course-specific analysis for the chosen course.
     */
    fun onCourseItemClicked(
        coursesListData: CoursesListForStatsFilterData,
        position: Int
    ) {
        firebaseAnalytics.logEvent("Analysis_courses_filter_click", null)
        // postValue delivers the value later on the main thread, so observers may not see this
        // position at once.
        coursePosLiveData.postValue(position)
        courseName = coursesListData.courseName
        binding.includedLayout.root.visibility = View.GONE
        startShimmerHideView()
        // The header adapter is told the new selection before the views change, so the highlighted
        // chip matches the content loaded below.
        mHeaderAdapter.mLastPosition = position
        mHeaderAdapter.g()
        if (position == 0) {
            clearAnalysisPrvsData()
            observeGetUserAnalyticCount()
            // Resetting the stored time and category to 0 keeps the filters in line with the "All
            // Time" and "All Exams" labels set below.
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
            binding.filterCourse.setSelected(false)
            binding.rlAllTimeFilter.setSelected(false)
            binding.tvSelectCategory.text = "All Exams"
            binding.tvSelectTime.text = "All Time"
            binding.pageTitleTv.visibility = View.GONE
            binding.rlAllTimeFilter.visibility = View.VISIBLE
            binding.allAnalysis.visibility = View.VISIBLE
            binding.headerLearnAnalysis.visibility = View.VISIBLE
            // This flag records whether a course-specific filter is active; it is false only while
            // "All" is selected.
            isHitOtherThanAll = false
            binding.learningTimeCardParent.visibility = View.VISIBLE
            binding.accTitleTvSubHeadTv.visibility = View.VISIBLE
            binding.rankDescTv.visibility = View.VISIBLE
            binding.avgTimeSubHeadTv.visibility = View.VISIBLE
            binding.attempPercSubHeadTv.visibility = View.VISIBLE
            binding.parentCourseAnalysisBlock.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.VISIBLE
            binding.graphSeprator.visibility = View.VISIBLE
            binding.imageView3.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.VISIBLE
        } else {
            //api call for filter section of base course and review topic
            binding.pageTitleTv.text = coursesListData.courseName +" course analysis"
            binding.pageTitleTv.visibility = View.VISIBLE
            binding.learningTimeCardParent.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.GONE
            binding.headerLearnAnalysis.visibility = View.GONE

            //hide filter header of base course
            isHitOtherThanAll = true
            binding.rlAllTimeFilter.visibility = View.GONE
            binding.filterCourse.visibility = View.GONE
            binding.allAnalysis.visibility = View.GONE

            binding.parentCourseAnalysisBlock.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.GONE
            binding.imageView3.visibility = View.GONE
            binding.graphSeprator.visibility = View.GONE
            // The course id is passed as a string; both requests start with their numeric
            // arguments set to 0.
            observeCourseState( "${coursesListData.courseId}", 0)
            observeWeakTopic("${coursesListData.courseId}", 0, 0)
        }
    }

    private fun setupAnanlysisChart(
        correctCount: Int?,
        wrongCount: Int?,
        skippedCount: Int?
    ) {
        val tfRegular = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/lato_regular.ttf"
        )
        val tfLight = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/lato_black.ttf"
        )
        // Percent mode is switched on here and then off again further down; only the later setting
        // takes effect.
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.getDescription().isEnabled = false
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 10f)
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f)
        binding.pieChart.setCenterTextTypeface(tfLight)
        binding.pieChart.setCenterText("Test Questions\nAnalysis")
        binding.pieChart.setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_white))
        binding.pieChart.setCenterTextSize(12f)


        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.holeRadius = 43f
        binding.pieChart.setHoleColor(ContextCompat.getColor(requireContext(), R.color.white_black))

        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(116)

        binding.pieChart.setTransparentCircleRadius(47f) //sets the thin ring outside of pie chart

        binding.pieChart.isDrawCenterTextEnabled = true

        binding.pieChart.rotationAngle = 60f
        binding.pieChart.isRotationEnabled = true
        binding.pieChart.isHighlightPerTapEnabled = true



        val l: Legend = binding.pieChart.getLegend()
        l.verticalAlignment = com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT
        l.orientation = com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL
        l.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        l.setTextSize(14f)
        l.isDrawInside = false
        l.setXEntrySpace(7f)
        l.setYEntrySpace(0f)
        l.setYOffset(0f)
        // entry label styling
        binding.pieChart.setEntryLabelColor(Color.WHITE)
        // This overrides the earlier setUsePercentValues(true), so the slices show the raw counts
        // formatted with df rather than percentages.
        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.setEntryLabelTextSize(10f)
        binding.pieChart.setHighlightPerTapEnabled(true)

        val values = ArrayList<PieEntry>()

        // A null count still adds a slice of 0; only an explicit zero is left out, so empty
        // categories take no legend entry or colour.
        if(correctCount != null && correctCount == 0){
        }else {
            values.add(
                PieEntry(correctCount?.toFloat() ?: 0f, "Correct")
            )
        }
        if(wrongCount != null && wrongCount == 0){
        }else {
            values.add(
                PieEntry(wrongCount?.toFloat() ?: 0f, "Incorrect")
            )
        }
        if(skippedCount != null && skippedCount == 0){
        }else {
            values.add(
                PieEntry(skippedCount?.toFloat() ?: 0f, "Not \nAttempted")
            )
        }
        // Slices take colours in the order they were added, so when a count is zero the later
        // slices shift up and take the earlier colours.
        val dataSet = PieDataSet(values)

        dataSet.setValueTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_white
            )
        )
        dataSet.setValueTextSize(13f)
        dataSet.setDrawIcons(false)
        dataSet.setValueTypeface(tfLight)

        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        colors.add(ContextCompat.getColor(requireContext(), R.color.grey_new666))
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)

        dataSet.setColors(colors)

        dataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                return df.format(v)
            }
        })
        val data = PieData(dataSet)
        binding.pieChart.setData(data)
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.white_white))
        binding.pieChart.setEntryLabelTypeface(tfLight)
        binding.pieChart.setEntryLabelTextSize(11f)
        binding.pieChart.invalidate()
    }

    private fun setupBarChart(barEntries1: ArrayList<BarEntry>, barEntries2: java.util.ArrayList<BarEntry>) {
        val tfRegular = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/lato_regular.ttf"
        )

        // The longer of the two entry lists decides how many groups the x axis has to hold.
        val groupCount: Int = barEntries1.size.coerceAtLeast(barEntries2.size)

        binding.barChart.getDescription().setEnabled(false)
        binding.barChart.setDrawBorders(false)
        binding.barChart.setPinchZoom(false)
        binding.barChart.setDrawBarShadow(false)
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.setMaxVisibleValueCount(100)

        val barChartViewMarker: MarkerView = BarMarkerView(requireContext(), R.layout.item_view_graph_marker)
        barChartViewMarker.setChartView(binding.barChart)
        binding.barChart.setMarker(barChartViewMarker)

        val barDataSet1: BarDataSet = BarDataSet(barEntries1, "Accuracy")
        barDataSet1.setColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        barDataSet1.setDrawValues(false)
        barDataSet1.setHighlightEnabled(true)
        barDataSet1.setHighLightAlpha(40)
        barDataSet1.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue_selected))


        // This data set is built and then dropped; the one used is created on the next line.
        BarDataSet(barEntries2, "Percentile")
        val barDataSet2 = BarDataSet(barEntries2, "Percentile")
        barDataSet2.setColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        barDataSet2.setDrawValues(false)
        barDataSet2.setHighlightEnabled(true)
        barDataSet2.setHighLightAlpha(40)
        barDataSet2.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red_selected))


        // Both series share one BarData, so they are grouped side by side over the same x
        // positions.
        val data = BarData(barDataSet1, barDataSet2)
        data.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        data.setValueTypeface(tfRegular)
        data.notifyDataChanged()


        binding.barChart.data = data

        val legend = binding.barChart.getLegend()
        legend.verticalAlignment = com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL
        legend.isDrawInside = false
        legend.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        legend.typeface = tfRegular
        legend.setYOffset(10f)
        legend.setXOffset(10f).toFloat()
        legend.setYEntrySpace(10f)
        legend.setTextSize(12f)


        val xAxis = binding.barChart.getXAxis()
        xAxis.setTypeface(tfRegular)
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)
        xAxis.setDrawGridLines(false)
        // width of all bar groups plus a small margin
        xAxis.setAxisMaximum(data.m() * groupCount + 0.2f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAxisLineWidth(1.8f)
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(false)

        xAxis.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.bar_xaxisline_color))

        val leftAxis = binding.barChart.getAxisLeft()

        leftAxis.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setAxisLineWidth(2f)
        leftAxis.setDrawTopYLabelEntry(true)

        leftAxis.setDrawZeroLine(true)
        leftAxis.setSpaceTop(35f)
        leftAxis.setAxisMinimum(0f)
        leftAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))

        val rightAxis = binding.barChart.getAxisRight()
        rightAxis.setEnabled(false)

        binding.barChart.description.isEnabled = false
        binding.barChart.invalidate()
    }


    private fun setupWaveChart(yValues : ArrayList<Entry>){
        val mv: MarkerView = PercentageMarkerView(requireContext(), R.layout.item_view_graph_marker)
        mv.setChartView(binding.waveChart) // For bounds control
        binding.waveChart.setMarker(mv)// Set the marker to the chart

        val tfRegular = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/lato_regular.ttf"
        )

        binding.waveChart.setDragEnabled(true)
        binding.waveChart.setScaleEnabled(true)

        val lineDataSet1 = LineDataSet(yValues, "Percentage");
        lineDataSet1.setColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue))

        lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineDataSet1.disableDashedLine()
        lineDataSet1.setDrawFilled((true))

        lineDataSet1.setDrawCircles((true))
        lineDataSet1.setDrawIcons(false)

        lineDataSet1.setDrawCircleHole(false)
        lineDataSet1.setFillColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.barchrt_red
            )
        )
        lineDataSet1.setCircleColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red));
        lineDataSet1.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.pure_black))
        lineDataSet1.setValueTextSize(10f)
        lineDataSet1.setDrawValues(false)
        lineDataSet1.setValueTypeface(tfRegular)
        lineDataSet1.setHighLightColor(R.color.barchrt_red)
        lineDataSet1.setFillAlpha(15)
        lineDataSet1.setDrawVerticalHighlightIndicator(false)
        lineDataSet1.setDrawHorizontalHighlightIndicator(false)

        // Filling down to the left axis minimum (set to -5 below) keeps the shaded area under the
        // curve down to the axis floor.
        lineDataSet1.setFillFormatter(IFillFormatter { dataSet, dataProvider ->
            waveChartValueFormat(this, dataSet, dataProvider)
        })


        lineDataSet1.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                return df2.format(v)
            }
        })

        val legend = binding.waveChart.getLegend()
        legend.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        legend.setFormSize(10f)
        legend.typeface = tfRegular

        val midLine = LimitLine()
        midLine.setLineWidth(1.2F)
        midLine.setLineColor(ContextCompat.getColor(requireContext(),R.color.grey_new_1))
        midLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM)
        binding.waveChart.getAxisLeft().addLimitLine(midLine)

        binding.waveChart.getXAxis().setDrawGridLines(false)
        binding.waveChart.getXAxis().setAxisLineWidth(1f)
        binding.waveChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE)
        binding.waveChart.getXAxis().setDrawLabels(false)
        binding.waveChart.getXAxis().setTextSize(10f)
        binding.waveChart.getXAxis().setTypeface(tfRegular)
        binding.waveChart.getXAxis().setDrawAxisLine(false)
        binding.waveChart.getXAxis().setAxisLineColor(ContextCompat.getColor(requireContext(),R.color.grey_new_1))

        binding.waveChart.getAxisLeft().setSpaceBottom(-2f)
        binding.waveChart.getAxisLeft().setDrawAxisLine(true)
        binding.waveChart.getAxisLeft().setDrawLabels(true)
        // The maximum of 110 leaves headroom above 100 so the top of the curve and its value
        // labels are not clipped.
        binding.waveChart.getAxisLeft().setAxisMaximum(110f)
        // The minimum of -5 keeps a zero value off the axis line.
        binding.waveChart.getAxisLeft().setAxisMinimum(-5f)
        binding.waveChart.getAxisLeft().setDrawGridLines(true)
        binding.waveChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        binding.waveChart.getAxisLeft().setAxisLineColor((R.color.grey_new_1))
        binding.waveChart.getAxisLeft().setAxisLineWidth(1f)
        binding.waveChart.getAxisLeft().setTypeface(tfRegular)
        binding.waveChart.getAxisLeft().setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))

        val lineData = LineData(lineDataSet1)
        binding.waveChart.getAxisRight().setTypeface(tfRegular)
        binding.waveChart.getAxisRight().setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))

        binding.waveChart.getAxisRight().setEnabled(false)
        binding.waveChart.setDrawGridBackground(false)

        binding.waveChart.getDescription().setEnabled(false)
        binding.waveChart.data = lineData

        binding.waveChart.invalidate()
    }

    // fills the area down to the left axis minimum
    private fun waveChartValueFormat(
        analysisFragNewKot: AnalysisFragNewKot,
        dataSet: ILineDataSet,
        dataProvider: LineDataProvider
    ): Float {
       // The value is read each time the fill is drawn, so it follows any later change to the axis
       // minimum.
       return analysisFragNewKot.binding.waveChart.axisLeft.axisMinimum
    }
    inner class PercentageMarkerView(context: Context?, layoutResource: Int) :
            MarkerView(context, layoutResource) {
        private var tvContent: TextView? = null

        /**
         * The y value is cut to an integer before display, so 72.8 is shown as "72 %".
         */
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            tvContent = findViewById(R.id.tvContent)
            tvContent!!.text = "${e?.y?.toInt()} %"
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // The offset centres the marker horizontally over the point and places it fully above
            // it.
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }

    /**
     * The view and the second fragment argument are unused except to reach this fragment's
     * analytics and activity.
     */
    private fun handleOnCreateView0Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        // Both a view event and a click event are logged for one tap.
        analysisFragNewKot.firebaseAnalytics.logEvent(
            "Analysis_top_vid_tutorial_view",
            null
        )

        analysisFragNewKot.firebaseAnalytics.logEvent(
            "Analysis_top_vid_tutorial_click",
            null
        )
        CommonUtil.playVideo(
            analysisFragNewKot.requireActivity(),
            "iaKySstDrx0"
        )
    }

    private fun handleOnCreateView1Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.firebaseAnalytics.logEvent(
            "Analysis_vid_tutorial_click",
            null
        )
        CommonUtil.playVideo(
            analysisFragNewKot.requireActivity(),
            "iaKySstDrx0"
        )
    }

    private fun handleOnCreateView2Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.firebaseAnalytics.logEvent(
            "Analysis_vid_tutorial_click",
            null
        )
        CommonUtil.playVideo(
            analysisFragNewKot.requireActivity(),
            "iaKySstDrx0"
        )
    }



    private fun handleOnCreateView3Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.startActivity(
            Intent(
                analysisFragNewKot.activity,
                UnAttemptedTestActivity::class.java
            )
        )
    }

    private fun handleOnCreateView4Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.apiCallForUserLevelDetails()
    }


    /**
     * callback methods used for following click actions:
     * fun onItemLearn
     * fun onItemPractice
     * fun onItemReadmore
     */
    fun onItemLearnClicked(learnData: WeakTopicsResponse.WeakTopic) {
        firebaseAnalytics.logEvent("Analysis_learn_again_click", null)
        // The ids are put in as strings, and the entry always marks the user as enrolled.
        val bundle = Bundle()
        bundle.putString("courseId", "${learnData.id}")
        bundle.putString("baseCourseId", "${learnData.baseCourseId}")
        bundle.putBoolean("isEnrolled", true)
        val i = Intent(requireContext(), SubCourseActivity::class.java)
        i.putExtras(bundle)
        startActivity(i)
    }

    /**
     * The topic id goes in as a string extra under "topicId", with the topic name under "name".
     */
    fun onItemPracticeClicked(practiceData: WeakTopicsResponse.WeakTopic) {
        firebaseAnalytics.logEvent("Analysis_practice_incorrect_click", null)
        val intent = Intent(requireContext(), TestActivity::class.java)
        intent.putExtra("name", practiceData.name)
        intent.putExtra("topicId", "${practiceData.id}")
        startActivity(intent)
    }

    fun onItemReadmoreClicked(readmoreData: List<WeakTopicsResponse.ReadMore>) {
        // This rewrites the url on the shared ReadMore objects in place, so the caller's list
        // holds the changed urls.
        for (i in 0 until readmoreData.size) {
            // A url that already starts with "http" (which covers "https") is left as it is; a
            // null url is skipped.
            if (readmoreData[i].url != null && !readmoreData[i].url!!
                    .startsWith("https") && !readmoreData[i].url!!.startsWith("http")
            ) {
                readmoreData[i].url = "https://" + readmoreData[i].url
            }
        }
        // The flag is set before the sheet is shown, so the shared CommonUtil state can tell a
        // read-more tap apart from other actions.
        CommonUtil.isReadMoreItemClicked = true
        val dialogFragment = AnalysisReadMoreBottomSheet()
        dialogFragment.mListMy = readmoreData
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        dialogFragment.show(ft, "DialogFragment")
    }

    class PercentageMarkerBarView(context: Context?, layoutResource: Int) :
            MarkerView(context, layoutResource) {
        private var tvContent: TextView? = null

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight?) {
            tvContent = findViewById(R.id.tvContent)
            // The y value is run through Utils.b before display, while x is shown as it stands
            // with a percent sign.
            tvContent!!.text = "Accuracy \n" + Utils.b(e.y) + " %\nYour Rank\n" + e.x + " %"

            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // A zero offset draws the marker with its top-left corner at the touched point.
            return MPPointF(0F, 0F)
        }
    }

    inner class BarMarkerView(context: Context?, layoutResource: Int) :
            MarkerView(context, layoutResource) {
        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            // The view is looked up on each refresh instead of being cached.
            val	txt_cost_val = findViewById<View>(R.id.tvContent) as TextView

            // A null entry shows "null %", because toString is called on the nullable Int.
            txt_cost_val.text = "${e?.y?.toInt().toString()} %"

            // this will perform necessary layouting
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }


}
