/*
 * Shows a combined search screen: the first onCreateView inflates the layout, builds adapters for
 * content, tests, document/video items and exam bundles, and starts a search whose response is
 * written into fragment-owned lists before each adapter is notified. search blocks touches and
 * shows a shimmer, then sends an Rx request that is observed on the main thread; onNext fills or
 * hides the sections, and onError or onComplete lifts the touch block. If courses are found, a
 * second Retrofit call for exam bundles is enqueued. If nothing is found at all, the same query is
 * sent once more with an empty category, and fallbackSearchDone limits this to one retry per
 * fragment instance. Enrolled courses come from a fragment-scoped view model that is observed
 * again each time the view is created.
 */
package com.valmerix.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.adapter.SearchFilterCategoryAdapter
import com.valmerix.adapter.CourseRowAdapter
import com.valmerix.adapter.DocVideoAdapter
import com.valmerix.adapter.EnrolledCourseAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.adapter.TestSearchAdapter
import com.valmerix.callback.ViewCallback
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.FilterCategoryBinding
import com.valmerix.databinding.FragmentSearchAllBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.ForumPost
import com.valmerix.datamodels.SearchAllResponse
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CustomTabLayout
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Implements View.OnClickListener so that the placeholder's explore and try-again texts both go to
 * the shared onClick at the end of the class.
 */
class SearchAllFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * Used as a drawable resource id in setCompoundDrawablesWithIntrinsicBounds, where 0 means
         * no drawable on that side. Passing it in all four positions removes the forward arrow.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView.
     */
    lateinit var attachedContext: Context
    lateinit var binding: FragmentSearchAllBinding
    lateinit var contentAdapter: SearchContentAdapter
    lateinit var coursesAdapter: EnrolledCourseAdapter
    lateinit var testAdapter: TestSearchAdapter
    /**
     * These lists are built once and passed to the adapters' constructors. search updates them in
     * place with clear and addAll followed by notifyDataSetChanged, and never reassigns them.
     */
    lateinit var contentResults: ArrayList<ContentItem2>
    lateinit var courseResults: ArrayList<Course>
    lateinit var testResults: ArrayList<Test>
    /**
     * Starts as a copy of the categoryFilterList argument. It is added to once, when the view is
     * first created.
     */
    lateinit var selectedCategories: ArrayList<Category>
    lateinit var studyPackages: ArrayList<ForumPost>
    /**
     * Taken from the arguments; it feeds the category bottom sheet and the title lookup that finds
     * the selected row.
     */
    lateinit var categoryFilters: ArrayList<Category>

    lateinit var examAdapter: BuyTogetherAdapter
    /**
     * The exam-click handler reads name, course and id from this list at the clicked adapter
     * position.
     */
    val examItems: ArrayList<BundleItem> = ArrayList()

    lateinit var enrolledCourses: ArrayList<Course>
    lateinit var enrolledAdapter: CourseRowAdapter

    /**
     * Loaded from UserCacheManager during view creation and dereferenced with !! when the chapters
     * are checked, so a missing cached profile throws there.
     */
    var userData: UserProfile? = null
    var catId: String? = null
    var catName: String? = null
    var query: String? = null
    var sourceUrl: String? = null
    /**
     * Snapshot of the stored category at first view creation. It sets the filter label and is the
     * category that the try-again button searches with.
     */
    @JvmField
    var initialCatName: String = ""
    /**
     * Scroll Y saved when the exam list is expanded and restored when it is collapsed again.
     */
    var scrollPosition = 0
    /**
     * Cleared when the stored catId, after numeric normalisation, equals the id of one of the
     * user's chapters.
     */
    @JvmField var showAllCategories = true
    lateinit var preferences: SharedPreferences
    lateinit var analytics: FirebaseAnalytics
    lateinit var userCacheManager: UserCacheManager

    // Set once the search has been repeated without a category filter
    @JvmField
    var fallbackSearchDone = false

    /**
     * The isInitialized guard makes all setup inside it run only on the first call. On later
     * calls, for example when the view is recreated from the back stack, the same binding root is
     * returned unchanged, and only dEnrolledInit runs again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!this::binding.isInitialized) {
            // Inflated with no parent, so the root does not take layout params from container. The
            // FragmentManager attaches the returned view itself.
            val rootView: View = inflater.inflate(R.layout.fragment_search_all, null, false)
            binding = FragmentSearchAllBinding.bind(rootView)
            contentResults = ArrayList()
            courseResults = ArrayList()
            testResults = ArrayList()
            selectedCategories = ArrayList()
            studyPackages = ArrayList()
            categoryFilters = ArrayList()
            preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // A missing "catName" preference yields "" (all categories), never null, so the
            // non-null assertion on catName below holds.
            catName = preferences.getString("catName", "")
            if (activity != null) {
                // Set only when an activity is present. Later click handlers and the search error
                // path call analytics directly.
                analytics = FirebaseAnalytics.getInstance(requireActivity())
            }

            // When arguments are absent, query and sourceUrl stay null and categoryFilters stays
            // the empty list created above. When a key is missing, getString falls back to the
            // default shown.
            arguments?.let {
                query = it.getString("query", "")
                sourceUrl = it.getString("sourceUrl", "")
                it.getBoolean("isFromQuestion", false)

                // When arguments exist, they must contain categoryFilterList, because the !!
                // throws NullPointerException otherwise.
                categoryFilters = it.getParcelableArrayList("categoryFilterList")!!
                selectedCategories.addAll(categoryFilters)
            }
            initialCatName = catName!!
            contentAdapter = SearchContentAdapter(getActivity(), ContentCallback(this), contentResults)
            binding.rvSearchContent.adapter = contentAdapter

            coursesAdapter = EnrolledCourseAdapter(getActivity(), courseResults, CourseCallback(this))
            testAdapter = TestSearchAdapter(getActivity(), testResults, TestCallback(this))
            binding.rvSearchTest.adapter = testAdapter
            // Prefetch is switched off only when the test RecyclerView already has a layout
            // manager at this point. onComplete later installs a new LinearLayoutManager.
            if (binding.rvSearchTest.layoutManager != null) {
                binding.rvSearchTest.layoutManager?.isItemPrefetchEnabled = false
            }
            val questionAdapter = DocVideoAdapter(getActivity(), studyPackages)
            binding.rvSearchQuestion.adapter = questionAdapter
            // An empty stored category is shown with the localized "all" string instead of a blank
            // label.
            binding.tvCategoryFilter.text = if (initialCatName.isEmpty()) getString(R.string.all) else initialCatName
            binding.cvViewAllDocVid.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    analytics.logEvent("SearchScr_docNvid_viewAll", null)
                    // The cast sits outside the try, so a host other than SearchResultActivity
                    // throws ClassCastException. Only failures inside setupTabs and the tab-layout
                    // cast are caught and printed.
                    val resultActivity = getActivity() as SearchResultActivity
                    try {
                        resultActivity.inFilterMode = (true)
                        // Tab index 2 is the document/video tab opened by this "view all"; the
                        // test card below uses index 3 in the same way.
                        resultActivity.setupTabs(2)
                        (resultActivity.binding.mCardView as CustomTabLayout).visibility = (View.GONE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            binding.cvViewAllTest.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    analytics.logEvent("SearchScr_tests_viewAll", null)
                    val resultActivity = getActivity() as SearchResultActivity
                    try {
                        resultActivity.inFilterMode = (true)
                        resultActivity.setupTabs(3)
                        (resultActivity.binding.mCardView as CustomTabLayout).visibility = (View.GONE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            binding.tvCategoryFilter.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Position of the currently shown category, -1 if none matches
                    var index = -1
                    // Matching is by exact title text, so any difference in case or spacing
                    // between the label and a category title leaves index at -1.
                    for (i in 0 until categoryFilters.size) {
                        if (categoryFilters.get(i).title == binding.tvCategoryFilter.text.toString()) {
                            index = i
                            break
                        }
                    }
                    val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
                    val filterBinding = FilterCategoryBinding.inflateFilterCategory(getLayoutInflater())
                    bottomSheetDialog.setContentView(filterBinding.getRoot())
                    bottomSheetDialog.setCancelable(true)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    bottomSheetDialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED)
                    // The click listener receives both this fragment and the dialog instance. The
                    // index found above is passed as the row to mark as selected.
                    val categoryAdapter: SearchFilterCategoryAdapter = SearchFilterCategoryAdapter(categoryFilters, index, CategoryFilterClickListener(this@SearchAllFragment, bottomSheetDialog))
                    filterBinding.bindingTarget.setOnClickListener(JoinCourseClickListener(this@SearchAllFragment, bottomSheetDialog))
                    filterBinding.firstView.isNestedScrollingEnabled = false
                    filterBinding.firstView.layoutManager = LinearLayoutManager(getActivity())
                    filterBinding.firstView.adapter = categoryAdapter
                    bottomSheetDialog.show()
                }
            })
            // The first search runs with the stored category, before userData, catId and the exam
            // adapter are set up below. search reads only query, sourceUrl, the cached token and
            // the category it is given.
            search(query, catName)
            binding.mScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    val visibleFrontRect = Rect()
                    binding.mScroll.getHitRect(visibleFrontRect)
                    val childHeight = view.getChildAt(0).measuredHeight
                    val parentHeight = view.measuredHeight
                }
            })
            binding.placeholder.exploreCourseText.setOnClickListener(this)
            binding.placeholder.tryAgainText.setOnClickListener(this)
            userCacheManager = UserCacheManager(getActivity())
            userData = userCacheManager!!.userProfile
            catId = preferences.getString("catId", "")
            // This reads catName again after the search above has already sent it; a missing
            // preference is "" both times.
            catName = preferences.getString("catName", "")
            val categories: MutableList<Category> = ArrayList()
            // The loop stops at the first chapter whose id equals the normalised catId. With no
            // chapters or an empty catId, showAllCategories stays true.
            if (userData!!.chapters != null && userData!!.chapters.size != 0) {
                for (k in userData!!.chapters.indices) {
                    if (catId != null && !catId!!.isEmpty()) {
                        // Integer.parseInt followed by toString normalises the id: for example,
                        // "007" becomes "7" and matches a chapter id of "7". A non-numeric catId
                        // throws NumberFormatException here.
                        if (Integer.parseInt(catId).toString() == userData!!.chapters.get(k).id) {
                            showAllCategories = false
                            break
                        }
                    }
                }
            }
            binding.rvStudyPackages.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(getActivity(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
            binding.rvStudyPackages.isNestedScrollingEnabled = true
            // The token stays an empty string when there is no host activity.
            var token: String? = ""
            if (getActivity() != null) {
                token = UserCacheManager(getActivity()).token
            }
            // CommonParams.Builder.add takes the value first and the key second, as every call in
            // this class does.
            val paramsBuilder: CommonParams.Builder = CommonParams.Builder()
            paramsBuilder.add("YOUR_API_KEY", "apiKey")
            paramsBuilder.add(token, "token")
            val studyPackageParams = CommonParams(paramsBuilder)
            // The study-package request runs on a new thread, and SearchResultObserver receives
            // the response on the main thread.
            RestClient.getRxApi().getStudyPackages(studyPackageParams.toMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchResultObserver(this))
            examAdapter = BuyTogetherAdapter(requireActivity(), examItems, object : ViewCallback {
                override fun onItemAction(position: Int, view: View) {
                    // When there is no network, a dialog is shown and no request is made.
                    if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                        CommonUtil.showNoInternetDialog(requireActivity())
                        return
                    }
                    val category = examItems[position].name
                    val course = examItems[position].course
                    val catId = examItems[position].id
                    // The loading dialog opens before the request is enqueued; the resolver is
                    // given the fragment, the activity, the serialised params and the course.
                    LoadingDialog.show(activity, "Loading")
                    val builder = CommonParams.Builder()
                    builder.add(userCacheManager.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(category, "catname")
                    builder.add("", "bundleid")
                    // A null course is sent as an empty string. The same course value, possibly
                    // null, is passed to the resolver below.
                    builder.add(course ?: "", "course")
                    builder.add(catId, "catid")
                    val params = CommonParams(builder)
                    val call =
                        RestClient.getNewApi().getSubscriptionDetails(params.toMap())
                    call.enqueue(
                        SubscriptionDetailsResolver(
                            this@SearchAllFragment,
                            activity,
                            params.toString(),
                            course
                        )
                    )
                }
            })
            binding.rvExam.isNestedScrollingEnabled = false
            binding.rvExam.layoutManager = LinearLayoutManager(requireContext())
            binding.rvExam.adapter = examAdapter
            binding.tvVIewMoreCategories.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val bundle = Bundle()
                    bundle.putBoolean("isOpenedFromExplore", true)
                    bundle.putBoolean("default_selection", false)
                    bundle.putBoolean("show_all_courses", true)
                    bundle.putBoolean("show_category_courses", true)
                    // Opens the course-joining activity with every flag set to show all courses by
                    // category, marked as opened from explore. The analytics event is logged after
                    // startActivity returns.
                    val share = Intent(getActivity(), JoinNewCourseActivity::class.java).putExtras(bundle)
                    startActivity(share)
                    analytics.logEvent("SearchScr_relatedExams_exlpore", null)
                }
            })
        }
        // Runs on every onCreateView, unlike the guarded setup above, so each new view gets its
        // own enrolled-course adapter and a LiveData observer bound to the current view lifecycle.
        dEnrolledInit()
        return binding.root
    }

    private fun dEnrolledInit() {
        // A new list and adapter are created on each call, so the rows of a previous view are not
        // carried over.
        enrolledCourses = ArrayList()
        binding.rvEnrolledCourses.setNestedScrollingEnabled(false)
        binding.rvEnrolledCourses.setHasFixedSize(false)
        binding.rvEnrolledCourses.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(getActivity())
        enrolledAdapter = CourseRowAdapter(
            getActivity(),
            CourseListCallback(this),
            "Search", enrolledCourses
        )
        binding.rvEnrolledCourses.adapter = enrolledAdapter
        val viewModel =
            ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        // Cached data is requested before the observer is attached. LiveData delivers its latest
        // value to a new active observer, so an already loaded value still reaches the list.
        viewModel.loadCachedData("enrolled_courses")
        // Observing with viewLifecycleOwner removes the observer when this view is destroyed, so
        // observers from older views do not pile up.
        viewModel.coursesLiveData.observe(
            this.viewLifecycleOwner,
            EnrolledCoursesObserver(this, viewModel)
        )
    }

    /**
     * Hides every result section, blocks touches on the whole window and shows a shimmer with a
     * quote, then sends the query. The touch block is lifted only in onError or onComplete; onNext
     * does not clear it.
     */
    fun search(query: String?, catName: String?) {
        binding.llSearchContent.setVisibility(View.GONE)
        binding.llSearchTest.setVisibility(View.GONE)
        binding.llSearchPeople.setVisibility(View.GONE)
        binding.llSearchQuestion.setVisibility(View.GONE)
        // Block touches while the search is running
        if (getActivity() != null) {
            getActivity()!!.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
        binding.llAllRecyclers.setVisibility(View.GONE)
        binding.placeholder.noResultLayout.setVisibility(View.GONE)
        binding.llEnrolledCoursesss.setVisibility(View.GONE)
        binding.placeholder.noInternetLayout.setVisibility(View.GONE)
        binding.shimmerVIew.quotesText.text = CommonUtil.getQuote(getActivity())
        CommonUtil.showShimmer(binding.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(query, "query")
        builder.add(UserCacheManager(activity).token, "token")
        builder.add(sourceUrl, "sourceUrl")
        builder.add(catName, "catName")
        val params = CommonParams(builder)
        // doOnError comes before onErrorResumeNext, so the analytics event is logged for each
        // upstream failure, even when the mapper's fallback source then completes normally.
        RestClient.getRxApi().searchAllV1(params.toMap())
            .doOnError(object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    analytics.logEvent("Er_atmptTest", null)
                }
            }).onErrorResumeNext(
                TimeoutErrorMapper2(1) as io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.ObservableSource<SearchAllResponse>>
            )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                // The contents, tests and courses lists of the response are read before the
                // isAdded check, so they must be non-null. When the fragment is detached, the
                // response is dropped without touching views.
                override fun onNext(value: Any) {
                    val response = value as SearchAllResponse
                    val contentResultss = response.contents.size
                    val testResultsss = response.tests.size
                    val courseResultss = response.courses.size
                    if (!isAdded) return
                    // The lists are cleared before they are refilled, so results from an earlier
                    // search, including one before a fallback, do not stay visible.
                    testResults.clear()
                    courseResults.clear()
                    contentResults.clear()
                    binding.placeholder.customTabLayout.setVisibility(View.GONE)
                    val resultsFound =
                        (response.courses.size != 0 || response.contents.size != 0 || response.tests.size != 0)
                    // When all three lists are empty, the content and test headers are still
                    // shown, each with a forward arrow and a click listener. The check after this
                    // if/else then shows the no-result placeholder.
                    if (!resultsFound) {
                        binding.llSearchContent.setVisibility(View.VISIBLE)
                        binding.llSearchTest.setVisibility(View.VISIBLE)
                        CommonUtil.hideShimmer(binding.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                        binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(
                            DEFAULT_INDEX, DEFAULT_INDEX,
                            R.drawable.ic_forward_arrow, DEFAULT_INDEX
                        )
                        binding.tvSearchContent.setOnClickListener(SearchTabClickListener())
                        binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(
                            DEFAULT_INDEX, DEFAULT_INDEX,
                            R.drawable.ic_forward_arrow, DEFAULT_INDEX
                        )
                        binding.tvSearchTest.setOnClickListener(SearchResultClickListener())
                    } else {
                        binding.llAllRecyclers.setVisibility(View.VISIBLE)
                        binding.llSearchContent.setVisibility(View.VISIBLE)
                        CommonUtil.hideShimmer(binding.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                        // Only a non-empty course list triggers the exam-bundle request. With no
                        // courses, the exam section is hidden at once.
                        if (response.courses.size != 0) {
                            courseResults.addAll(response.courses)
                            coursesAdapter.notifyDataSetChanged()
                            val builder =
                                CommonParams.Builder()
                            builder.add(userCacheManager.token, "token")
                            builder.add("YOUR_API_KEY", "apiKey")
                            // query must be non-null here. trim with it <= ' ' strips every
                            // character with a code up to the space character, so "  algebra\t" is
                            // sent as "algebra".
                            builder.add(query!!.trim { it <= ' ' }, "searchtext")
                            builder.add("", "countryCode")
                            val examParams = CommonParams(builder)
                            val examCall =
                                RestClient.getNewApi().getExamSearch(examParams.toMap())
                            examCall.enqueue(
                                ExamSearchResolver(
                                    this@SearchAllFragment,
                                    requireActivity(), examParams.toString()
                                )
                            )
                        } else {
                            binding.llExams.visibility = View.GONE
                            // Passing null takes the early return in showCategoryFilter, which
                            // hides the exam section again.
                            showCategoryFilter(null)
                        }
                        if (response.contents.size != 0) {
                            binding.llSearchContent.setVisibility(View.VISIBLE)
                            contentResults.addAll(response.contents)
                            contentAdapter.notifyDataSetChanged()
                            // All four drawables are set to 0, which removes the forward arrow
                            // shown while the section had no results. The click listener set in an
                            // earlier search is left in place.
                            binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(
                                DEFAULT_INDEX, DEFAULT_INDEX,
                                DEFAULT_INDEX, DEFAULT_INDEX
                            )
                        } else {
                            binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(
                                DEFAULT_INDEX, DEFAULT_INDEX,
                                R.drawable.ic_forward_arrow, DEFAULT_INDEX
                            )
                            binding.tvSearchContent.setOnClickListener(SearchTabClickListener())
                        }
                        if (response.tests.size != 0) {
                            binding.llSearchTest.setVisibility(View.VISIBLE)
                            testResults.addAll(response.tests)
                            testAdapter.notifyDataSetChanged()
                            binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(
                                DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX
                            )
                        } else {
                            binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(
                                DEFAULT_INDEX, DEFAULT_INDEX,
                                R.drawable.ic_forward_arrow, DEFAULT_INDEX
                            )
                            binding.tvSearchTest.setOnClickListener(SearchResultClickListener())
                        }
                    }
                    // This is the same condition as !resultsFound. It shows the placeholder with
                    // the query quoted: for example, a query of "algebra" gives the no-results
                    // string, then " 'algebra'", a newline and the try-again string.
                    if (response.courses.size == 0 && response.contents.size == 0 && response.tests.size == 0) {
                        binding.placeholder.customTabLayout.setVisibility(View.VISIBLE)
                        binding.placeholder.loadingLayout.setVisibility(View.GONE)
                        binding.placeholder.noResultLayout.setVisibility(View.VISIBLE)
                        binding.placeholder.placeholderText.setText(String.format(getString(R.string.no_results_found_for) + " '%s'\n " + getString(R.string.you_can_try_again), query))
                        binding.placeholder.orLayout.visibility = View.GONE

                        // Here catName is the parameter of search, not the field, so on the
                        // fallback pass the toast names the empty category that was sent.
                        Toast.makeText(requireActivity(), "No courses found for $catName\nShowing all results ", Toast.LENGTH_SHORT).show()
                        // Sets the literal "All" text, not the localized string used at view
                        // creation. A later label-to-title lookup in the bottom sheet compares
                        // against this text.
                        binding.tvCategoryFilter!!.setText("All")
                        // Nothing found in the category: search once more without it
                        if (!fallbackSearchDone) {
                            // The flag is never reset, so at most one fallback search runs for
                            // each fragment instance. If the fallback is also empty, the
                            // placeholder and toast are shown again, but no further request is
                            // sent.
                            fallbackSearchDone = true
                            search(query, "")
                        }
                    }
                }

                // The error message text goes into the no-result placeholder, and the no-internet
                // layout stays hidden whatever the error is.
                override fun onError(e: Throwable) {
                    CommonUtil.hideShimmer(binding.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                    if (getActivity() != null) {
                        getActivity()!!.window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }
                    binding.placeholder.placeholderText.text = e.message
                    binding.placeholder.noResultLayout.visibility = View.VISIBLE
                    binding.placeholder.noInternetLayout.visibility = View.GONE
                }

                // When onNext has started a fallback search, this onComplete of the first request
                // runs afterwards and clears the touch block that the fallback set.
                override fun onComplete() {
                    if (contentResults.size > 1) {
                        GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
                    } else {
                        GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
                    }
                    if (courseResults.size > 1) {
                        GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
                    } else {
                        GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
                    }
                    if (testResults.size > 1) {
                        GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
                    } else {
                        GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
                    }
                    // Orientation 1 is LinearLayoutManager.VERTICAL. Each completed search
                    // installs fresh vertical layout managers on the content and test lists.
                    binding.rvSearchContent.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(binding.rvSearchContent.context, 1, false)
                    binding.rvSearchContent.isNestedScrollingEnabled = false
                    binding.rvSearchTest.isNestedScrollingEnabled = false
                    binding.rvSearchTest.layoutManager = LinearLayoutManager(activity)
                    if (activity != null) {
                        activity!!.window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }

                }
            })
    }

    /**
     * A null or empty list hides the exam section and stops there. Otherwise the list becomes the
     * adapter's plans, and itemCount limits how many rows are shown until see-more is tapped.
     */
    fun showCategoryFilter(courses: ArrayList<BundleItem>?) {
        if (courses == null || courses.size == 0) {
                binding.llExams.visibility = View.GONE
                return
            }
        examAdapter.plans = courses
            // Show at most four items until the list is expanded
            if (courses.size <= 5) {
                binding.tvSeeMore.setVisibility(View.GONE)
                examAdapter.itemCount = courses.size
            } else {
                examAdapter.itemCount = 4
                binding.tvSeeMore.setVisibility(View.VISIBLE)
            }
            // The listener is replaced on each call and holds on to this call's courses list, so
            // the toggle always uses the most recent bundles.
            binding.tvSeeMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The expanded or collapsed state is read from the label text, compared
                    // case-insensitively with the "view less" string, and not from a separate
                    // flag.
                    if (binding.tvSeeMore.text.toString().equals(getString(R.string.view_less2), ignoreCase = true)) {
                        examAdapter.notifyDataSetChanged()
                        if (courses.size <= 5) {
                            binding.tvSeeMore.visibility = View.GONE
                            examAdapter.itemCount = courses.size
                        } else {
                            examAdapter.itemCount = 4
                            binding.tvSeeMore.setVisibility(View.VISIBLE)
                        }
                        examAdapter.notifyDataSetChanged()
                        binding.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0)
                        binding.tvSeeMore.text = getString(R.string.view_more)
                        // Collapsing scrolls back to the position saved when the list was
                        // expanded, so the page does not stay at the lower scroll offset left by
                        // the longer list.
                        binding.mScroll.scrollTo(0, scrollPosition)
                    } else {
                        // The scroll offset is saved before expanding so that collapsing can
                        // return to it.
                        scrollPosition = binding.mScroll.scrollY
                        examAdapter.itemCount = courses.size
                        binding.tvSeeMore.setText(getString(R.string.view_less2))
                        binding.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
                        examAdapter.notifyDataSetChanged()
                    }
                }
            })
        // showBuyNow is set and the adapter is notified after plans and itemCount are assigned.
        examAdapter.showBuyNow = true
        examAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvTryAgain) {
            // A retry uses the category stored when the view was created, not the "All" fallback
            // shown after an empty result.
            search(query, initialCatName)
        } else if (v.id == R.id.tvExploreCourse) {
            val bundle = Bundle()
            bundle.putBoolean("default_selection", false)
            bundle.putBoolean("show_all_courses", true)
            bundle.putBoolean("show_category_courses", true)
            // Opens course selection with all-course flags and then finishes the host activity, so
            // back navigation does not return to this search screen.
            val share = Intent(getActivity(), JoinNewCourseActivity::class.java).putExtras(bundle)
            startActivity(share)
            if (getActivity() != null) {
                getActivity()!!.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
    }
}
