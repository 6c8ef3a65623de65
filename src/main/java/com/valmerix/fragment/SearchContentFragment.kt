/*
 * Runs a content search with the query, source URL and stored category read at view creation, and
 * shows the results in a list with docs/video filter buttons, a category picker sheet and a sort
 * menu. onCreateView builds the binding once, creates the four content lists and starts
 * searchContent. Later recreations reuse that binding and only rewire the enrolled-courses list
 * and some click listeners. searchContent fills allContents with each result and splits it by type
 * into writeUpContents and videoContents. onCheckedChanged and the sort menu rebuild contents, the
 * list the content adapter shows, from those lists, and each change ends with
 * notifyDataSetChanged.
 */
package com.valmerix.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.SearchFilterCategoryAdapter
import com.valmerix.adapter.DocVideoSearchAdapter
import com.valmerix.adapter.CourseRowAdapter
import com.valmerix.databinding.CategoryFilterBinding
import com.valmerix.databinding.ComparisonSection
import com.valmerix.databinding.FilterCategoryBinding
import com.valmerix.databinding.RetryLayoutBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as its own checked-change listener for the two filter buttons, so events from both rbDocs
 * and rbVideo arrive in onCheckedChanged and are told apart by view id.
 */
class SearchContentFragment : Fragment(), CompoundButton.OnCheckedChangeListener {
    var sourceUrl: String? = null
    var categoryFilters: ArrayList<Category>? = null
    /**
     * Non-null after the first onCreateView and kept across view recreations; its presence is what
     * skips rebuilding the layout and re-running the search.
     */
    var binding: ComparisonSection? = null
    /**
     * Replaced with a fresh list on every onCreateView, just before a new CourseRowAdapter is
     * built around it.
     */
    @JvmField var courses: ArrayList<Course> = ArrayList()
    @JvmField var courseAdapter: CourseRowAdapter? = null

    /**
     * Items currently shown: handed to DocVideoSearchAdapter and changed in place by the search,
     * the filter buttons and the sort menu, each change followed by notifyDataSetChanged.
     */
    lateinit var contents: ArrayList<Content>
    lateinit var contentAdapter: DocVideoSearchAdapter
    /**
     * Full result of the last non-empty search, in the order received; the filters and the
     * relevance sort rebuild contents from it.
     */
    lateinit var allContents: ArrayList<Content>
    /**
     * Results whose type is t or p, ignoring case; filled by searchContent and shown when rbDocs
     * is checked.
     */
    lateinit var writeUpContents: ArrayList<Content>
    /**
     * Results whose type is c or v, ignoring case; filled by searchContent and shown when rbVideo
     * is checked.
     */
    lateinit var videoContents: ArrayList<Content>
    var query: String? = null
    /**
     * Set only when the fragment has arguments; the search, filter and sort handlers log events to
     * it.
     */
    lateinit var analytics: FirebaseAnalytics
    /**
     * Category sent with each search; read from preferences, and set to empty when a category
     * search returns nothing so the follow-up search covers all categories.
     */
    var catName: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Layout, lists and the first search are set up once; when the view is recreated the
        // cached binding is returned as it is, so the list keeps its last results without a new
        // request.
        if (binding == null) {
            // Inflated without a parent, so the root's layout params are not taken from container.
            val view = inflater.inflate(R.layout.fragment_search_content, null, false)

            // Looks up a child view of the inflated layout and fails when it is missing
            fun <T : View> requireChildView(id: Int): T =
                ViewBindings.findChildViewById<T>(view, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )

            val categoryFilter = CategoryFilterBinding.bind(requireChildView<View>(R.id.llCategoryFilter))
            val llCheckBox = requireChildView<LinearLayout>(R.id.llCheckBox)
            val llCheckBoxAndSortBy = requireChildView<LinearLayout>(R.id.llCheckBoxAndSortBy)
            val llEnrolledCourses = requireChildView<LinearLayout>(R.id.llEnrolledCourses)
            val llFilters = requireChildView<RelativeLayout>(R.id.llFilters)
            val placeholder = RetryLayoutBinding.bind(requireChildView<View>(R.id.placeholder))
            val rbDocs = requireChildView<RadioButton>(R.id.rbDocs)
            val rbVideo = requireChildView<RadioButton>(R.id.rbVideo)
            val rvEnrolledCourses = requireChildView<RecyclerView>(R.id.rvEnrolledCourses)
            val rvSort = requireChildView<RelativeLayout>(R.id.rvSort)
            val rvSubCourses = requireChildView<RecyclerView>(R.id.rvSubCourses)
            val shimmerFrameLayout = requireChildView<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
            val tvCategoryFilter = requireChildView<TextView>(R.id.tvCategoryFilter)
            val tvCoursesJoined = requireChildView<TextView>(R.id.tvCoursesJoined)
            val tvFilter = requireChildView<TextView>(R.id.tvFilter)
            val tvQuotes = requireChildView<TextView>(R.id.tvQuotes)
            val tvSearchContent = requireChildView<TextView>(R.id.tvSearchContent)
            val tvSort = requireChildView<TextView>(R.id.tvSort)
            // Built by hand from the looked-up children; a missing id fails above with the
            // resource name instead of later as a null view.
            binding = ComparisonSection(
                view as NestedScrollView, categoryFilter,
                llCheckBox, llCheckBoxAndSortBy, llEnrolledCourses, llFilters, placeholder,
                rbDocs, rbVideo, rvEnrolledCourses, rvSort, rvSubCourses,
                shimmerFrameLayout, tvCategoryFilter, tvCoursesJoined, tvFilter, tvQuotes,
                tvSearchContent, tvSort
            )
            // These lists must exist before the adapter is built and before searchContent, which
            // clears and fills them.
            contents = ArrayList()
            allContents = ArrayList()
            writeUpContents = ArrayList()
            videoContents = ArrayList()
            // Empty when no category was ever stored, so the first search covers all categories.
            catName = PreferenceManager.getDefaultSharedPreferences(activity!!).getString("catName", "")

            // Without arguments, sourceUrl, query, analytics and categoryFilters stay unset.
            if (arguments != null) {
                sourceUrl = arguments!!.getString("sourceUrl", "")
                query = arguments!!.getString("query", "")
                analytics = FirebaseAnalytics.getInstance(activity!!)
                categoryFilters = arguments!!.getParcelableArrayList("categoryFilterList")
            }
            // Shows All when no category is stored, otherwise the stored name; the category sheet
            // later matches this text against category titles to preselect a row.
            binding!!.categoryFilterText.setText(if (catName!!.isEmpty()) getString(R.string.all) else catName)

            // Opens course joining with all category courses listed, in a new task, and finishes
            // the current activity so back does not return here.
            binding!!.placeholder.tvExploreCourse.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bundle =
                        bundleOf("default_selection" to false, "show_all_courses" to true).apply {
                            putBoolean("show_category_courses", true)
                        }
                    val intent = Intent(activity, JoinNewCourseActivity::class.java)
                        .putExtras(bundle)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    if (activity != null) activity!!.finish()
                }
            })
            binding!!.rbDocs.setOnCheckedChangeListener(this)
            binding!!.rbVideo.setOnCheckedChangeListener(this)

            binding!!.contentList.setNestedScrollingEnabled(false)
            binding!!.contentList.setLayoutManager(LinearLayoutManager(activity))
            contentAdapter = DocVideoSearchAdapter(activity!!, contents, false)
            binding!!.contentList.setAdapter(contentAdapter)
            // Retry runs the same query again with the current catName, which the empty-result
            // fallback in searchContent may already have reset to empty.
            binding!!.placeholder.tvTryAgain.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    searchContent(query)
                }
            })
            // Starts the first request; results arrive asynchronously and are applied in onNext.
            searchContent(query)
        }
        // Runs on every onCreateView, so the enrolled-courses list gets a new list and adapter
        // even when the binding is reused.
        courses = ArrayList()
        binding!!.enrolledCoursesList.setNestedScrollingEnabled(false)
        binding!!.enrolledCoursesList.setHasFixedSize(false)
        binding!!.enrolledCoursesList.setLayoutManager(LinearLayoutManager(context))
        courseAdapter = CourseRowAdapter(requireActivity(), CourseClickListener(this), "search_content", courses)
        binding!!.enrolledCoursesList.setAdapter(courseAdapter)

        // The view model is scoped to this fragment; cached enrolled courses are loaded and then
        // delivered through DiscussTabObserver while the view lifecycle is active.
        val discussTabViewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        discussTabViewModel.loadCachedData("enrolled_courses")
        discussTabViewModel.coursesLiveData.observe(viewLifecycleOwner,
            DiscussTabObserver(this, discussTabViewModel))

        binding!!.categoryFilterText.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // indexOfFirst gives -1 when the shown text matches no title, for example while
                // All is displayed, and the adapter receives that index as the selected row.
                val indexToBeSelect: Int = categoryFilters!!.indexOfFirst {
                    it.title == binding!!.categoryFilterText.text.toString()
                }
                val dialog = BottomSheetDialog(
                    activity!!,
                    R.style.AppBottomSheetDialogTheme2
                )
                val sheetBinding = FilterCategoryBinding.inflateFilterCategory(layoutInflater)
                dialog.setContentView(sheetBinding.constraintRoot)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                // Opened fully expanded so the whole category list is visible at once.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                val categoryFilterAdapter = SearchFilterCategoryAdapter(
                    categoryFilters,
                    indexToBeSelect,
                    CategorySelectListener(this@SearchContentFragment, dialog)
                )
                sheetBinding.bindingTarget.setOnClickListener(
                    ClearFilterClickListener(this@SearchContentFragment, dialog)
                )
                // Unchecking both buttons runs onCheckedChanged for whichever was checked; with
                // both off, contents is reset to allContents before the sheet appears.
                binding!!.rbDocs.setChecked(false)
                binding!!.rbVideo.setChecked(false)

                sheetBinding.firstView.let {
                    it.isNestedScrollingEnabled = false
                    it.layoutManager = LinearLayoutManager(activity)
                    it.adapter = categoryFilterAdapter
                }

                dialog.show()
            }
        })
        // The popup built there reads and reorders this fragment's contents directly.
        binding!!.sortLayout.setOnClickListener(SortMenuClickListener(this))
        return binding!!.rootView
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Sends the search and applies the result: shows the shimmer while loading, then fills the
     * lists and filter buttons, or searches once more without a category, or shows the no-results
     * text, or after a failure shows the retry text. searchText is sent as the query and also
     * quoted in the no-results message.
     */
    fun searchContent(searchText: String?) {
        binding!!.shimmerLayout.startShimmer()
        binding!!.greetingText.text = CommonUtil.updateGreetingText(activity)
        binding!!.emptyStateLayout.visibility = View.GONE
        binding!!.placeholder.customTabLayout.visibility = View.GONE
        binding!!.shimmerLayout.visibility = View.VISIBLE
        binding!!.contentList.visibility = View.GONE
        val commonParams = CommonParams.Builder()
        commonParams.add("YOUR_API_KEY", "apiKey")
        commonParams.add(UserCacheManager(activity!!).token, "token")
        commonParams.add(searchText, "query")
        commonParams.add(sourceUrl, "sourceUrl")
        commonParams.add(catName, "catName")
        val params = CommonParams(commonParams)
        // Set in doOnError before the error is handed to the fallback; onComplete reads it to tell
        // a failed request apart from one that simply returned items or nothing.
        var failed = false
        RestClient.getRxApi().searchContent(params.toMap())
            .doOnError(object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    failed = true
                    analytics.logEvent("Er_atmptTest", null)
                }
            })
            .onErrorResumeNext(EmptyFallback(2))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<Content>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(listArrayList: ArrayList<Content>) {
                    // The response can arrive after the fragment is detached; then the result is
                    // dropped instead of touching views or calling requireActivity.
                    if (isAdded) {
                        contents.clear()
                        binding!!.shimmerLayout.stopShimmer()
                        binding!!.shimmerLayout.visibility = View.GONE
                        // Copied so the lists filled below do not share the response list.
                        val list = ArrayList(listArrayList)
                        if (list.size == 0) {
                            // With a category set, an empty result triggers one more search with
                            // catName empty, and since catName is then empty that search cannot
                            // come back to this branch. Example: catName Physics, no hits, a
                            // toast, then a search across all categories and the label shows All;
                            // the stored preference is left unchanged.
                            if (!catName!!.isEmpty()) {
                                Toast.makeText(
                                    requireActivity(),
                                    "No Doc & Video found for $catName\nShowing all results ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                catName = ""
                                searchContent(searchText)
                                binding!!.categoryFilterText.text = "All"
                            } else {
                                binding!!.emptyStateLayout.visibility = View.VISIBLE
                                binding!!.placeholder.customTabLayout.visibility = View.VISIBLE
                                binding!!.placeholder.loadingLayout.visibility = View.GONE
                                binding!!.placeholder.rlNoResultFound.visibility = View.VISIBLE
                                // Example: searchText abc gives the no-results string followed by
                                // 'abc', then the try-again string on the next line.
                                binding!!.placeholder.placeholderText!!.text =
                                    String.format(
                                        getString(R.string.no_results_found_for) + " '%s'\n " + getString(
                                            R.string.you_can_try_again
                                        ), searchText
                                    )
                            }
                        } else {

                            binding!!.contentList.visibility = View.VISIBLE
                            binding!!.emptyStateLayout.visibility = View.GONE
                            binding!!.placeholder.customTabLayout.visibility = View.GONE
                            // contents was cleared at the top of onNext, so it now holds exactly
                            // this result.
                            contents.addAll(list)
                            allContents.clear()
                            allContents.addAll(list)
                            writeUpContents.clear()
                            videoContents.clear()
                            // Items whose type is empty or any other letter stay only in
                            // allContents and cannot be reached through either filter button.
                            for (content in list) {
                                if (!TextUtils.isEmpty(content.type) && (content.type
                                        .equals(
                                            "t",
                                            ignoreCase = true
                                        ) || content.type.equals("p", ignoreCase = true))
                                ) {
                                    writeUpContents.add(content)
                                } else if (!TextUtils.isEmpty(content.type) && (content.type.equals(
                                        "c",
                                        ignoreCase = true
                                    ) || content.type.equals("v", ignoreCase = true))
                                ) {
                                    videoContents.add(content)
                                }
                            }
                            // counter counts how many of the two types occur; a button whose type
                            // is absent is hidden and unchecked.
                            var counter = 0
                            if (writeUpContents.size != 0) {
                                binding!!.rbDocs.visibility = View.VISIBLE
                                counter++
                            } else {
                                binding!!.rbDocs.visibility = View.GONE
                                binding!!.rbDocs.setChecked(false)
                            }
                            if (videoContents.size != 0) {
                                binding!!.rbVideo.visibility = View.VISIBLE
                                counter++
                            } else {
                                binding!!.rbVideo.visibility = View.GONE
                                binding!!.rbVideo.setChecked(false)
                            }
                            // The filter row appears only when both docs and videos are present;
                            // with a single type, filtering would leave the list as it is.
                            if (counter >= 2) {
                                analytics.logEvent("SearchScr_contentTab_filter_view", null)
                                binding!!.filterLayout.setVisibility(View.VISIBLE)
                            } else {
                                binding!!.filterLayout.setVisibility(View.GONE)
                            }
                        }
                        // Runs for empty and non-empty results alike so the list reflects the
                        // cleared or refilled contents.
                        contentAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    binding!!.shimmerLayout.stopShimmer()
                    binding!!.shimmerLayout.visibility = View.GONE
                    // A failed search ends here with no list: the retry layout is shown.
                    if (failed && isAdded) {
                        binding!!.emptyStateLayout.visibility = View.VISIBLE
                        binding!!.placeholder.customTabLayout.visibility = View.VISIBLE
                        binding!!.placeholder.loadingLayout.visibility = View.GONE
                        binding!!.placeholder.rlNoResultFound.visibility = View.VISIBLE
                        binding!!.placeholder.placeholderText!!.text = getString(R.string.you_can_try_again)
                    }
                }
            })
    }

    /**
     * Makes the two buttons act as mutually exclusive filters over contents: checking one replaces
     * contents with that type and unchecks the other, and unchecking the last checked one restores
     * allContents. Unchecking the other button re-enters this method. Example: checking rbVideo
     * while rbDocs is checked adds videos then write-ups, then setting rbDocs false removes the
     * write-ups again, leaving only videos.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isAdded && activity != null) {
            if (buttonView.id == R.id.rbDocs) {
                analytics.logEvent("SearchScr_content_filter_writeup_click", null)
                if (isChecked) {
                    contents.clear()
                    // After the clear this condition holds unless writeUpContents is empty.
                    if (!contents.containsAll(writeUpContents)) {
                        contents.addAll(writeUpContents)
                    }
                    // Unchecking rbVideo re-enters this method; contents now holds only write-ups,
                    // so that call removes nothing and, with rbDocs checked, does not reset to
                    // allContents.
                    binding!!.rbVideo.isChecked = false
                    binding!!.rbDocs.setTypeface(null, Typeface.BOLD)
                    binding!!.rbDocs.setTextColor(ContextCompat.getColor(
                        activity!!,
                        R.color.colorPrimary))
                } else {
                    binding!!.rbDocs.setTypeface(null, Typeface.NORMAL)
                    binding!!.rbDocs.setTextColor(ContextCompat.getColor(
                        activity!!,
                        R.color.gray_dark))
                    if (contents.containsAll(writeUpContents)) {
                        contents.removeAll(writeUpContents)
                    }
                    // With neither button checked the full result is shown again.
                    if (!binding!!.rbVideo.isChecked) {
                        contents.clear()
                        contents.addAll(allContents)
                    }
                }
            }
            if (buttonView.id == R.id.rbVideo) {
                analytics.logEvent("SearchScr_content_filter_video_click", null)
                if (isChecked) {
                    contents.clear()
                    if (!contents.containsAll(videoContents)) {
                        contents.addAll(videoContents)
                    }
                    if (binding!!.rbDocs.isChecked && !contents.containsAll(writeUpContents)) {
                        contents.addAll(writeUpContents)
                    }
                    binding!!.rbDocs.isChecked = false
                    binding!!.rbVideo.setTypeface(null, Typeface.BOLD)
                    binding!!.rbVideo.setTextColor(ContextCompat.getColor(
                        activity!!,
                        R.color.colorPrimary))
                } else {
                    binding!!.rbVideo.setTypeface(null, Typeface.NORMAL)
                    binding!!.rbVideo.setTextColor(ContextCompat.getColor(
                        activity!!,
                        R.color.gray_dark))
                    if (contents.containsAll(videoContents)) {
                        contents.removeAll(videoContents)
                    }
                    if (!binding!!.rbDocs.isChecked) {
                        contents.clear()
                        contents.addAll(allContents)
                    }
                }
            }
            // Any order applied from the sort menu is gone after a toggle, since contents is
            // rebuilt from the lists in received order.
            contentAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
