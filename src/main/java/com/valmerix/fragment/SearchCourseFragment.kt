/*
 * Shows course search results for a query passed in the fragment arguments, with optional
 * narrowing by category. onCreateView builds the view binding once, reads the saved category from
 * the default shared preferences, sets up a result list and an enrolled-courses list fed from a
 * view model's cache, and then starts searchCourses. searchCourses shows a shimmer, calls the REST
 * search endpoint on an IO thread and, back on the main thread, refills courses and
 * filteredCourses for the result adapter. If a category search finds nothing, it searches again
 * with no category. The FAB filters by category locally, narrowing filteredCourses from courses
 * without a network call, while the category label opens a bottom sheet built from
 * categoryFilterList.
 */
package com.valmerix.fragment

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.SearchFilterCategoryAdapter
import com.valmerix.adapter.CourseResultAdapter
import com.valmerix.adapter.CourseRowAdapter
import com.valmerix.callback.ViewCallback
import com.valmerix.databinding.CategoryFilterBinding
import com.valmerix.databinding.FilterCategoryBinding
import com.valmerix.databinding.FragmentSearchCourseBinding
import com.valmerix.databinding.RetryLayoutBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList

class SearchCourseFragment : Fragment(), View.OnClickListener {
    companion object {
        const val INITIAL_ZERO = 0
    }

    /**
     * Read from the "query" argument; Try Again sends this same query again.
     */
    @JvmField var searchQuery: String? = null
    /**
     * Loaded from preferences key "catId", where "0" (the default) means no saved category; it
     * feeds the "view all courses of" link.
     */
    @JvmField var selectedCatId: String? = null
    @JvmField var selectedCatName: String? = null
    /**
     * Taken from the "sourceUrl" argument and sent with every search request.
     */
    var sourceUrl: String? = null
    var prefs: SharedPreferences? = null
    /**
     * Built once in onCreateView and kept, so later onCreateView calls skip setup and return the
     * same root view.
     */
    @JvmField var binding: FragmentSearchCourseBinding? = null
    var filterDialog: AlertDialog? = null
    var courseAdapter: CourseResultAdapter? = null
    var enrolledAdapter: CourseRowAdapter? = null

    /**
     * Comes from the "categoryFilterList" argument; the category label's click handler
     * dereferences it with !!, so it must be supplied whenever that label can be tapped.
     */
    @JvmField var categoryFilterList: ArrayList<Category>? = null
    /**
     * List given to courseAdapter in onCreateView; every update clears and refills this instance
     * before notifyDataSetChanged.
     */
    var filteredCourses: ArrayList<Course>? = null
    /**
     * Full result set of the latest search; the FAB dialog builds its category choices from it and
     * filters from it.
     */
    var courses: ArrayList<Course>? = null
    /**
     * Filled from the view model's cached "enrolled_courses" and shown in rvEnrolledCourses; row
     * clicks index into it by position.
     */
    var enrolledCourses: ArrayList<Course>? = null
    @JvmField var analytics: FirebaseAnalytics? = null
    /**
     * Each result batch is appended here, and unlike courses it is not cleared first, so it grows
     * across searches.
     */
    var allCourses: ArrayList<Course>? = null
    /**
     * Checked row in the FAB dialog, where 0 is "All", values above 0 are category names, and -1
     * means no row is checked.
     */
    var selectedCategoryIndex: Int = -1
    /**
     * Category name sent as "catName"; an empty value means the search covers all categories.
     */
    @JvmField var selectedCategory = ""

    /**
     * Runs one server search for query under the current selectedCategory and updates the result
     * list, the no-results placeholder or the error placeholder from the response.
     */
    fun searchCourses(query: String?) {
        // Does nothing until onCreateView has built the binding.
        binding?.let { binding ->
            binding.shimmerFrameLayout.startShimmer()
            binding.shimmerFrameLayout.visibility = View.VISIBLE
            binding.placholder.rootLayout.visibility = View.GONE
            binding.llEnrolledCourses.visibility = View.GONE
            binding.gvList.visibility = View.GONE
            binding.fab.hide()

            // Request parameters are the query, source URL, the cached user token and the current
            // category name.
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(query, "query")
            builder.add(sourceUrl, "sourceUrl")
            // The token is null when the fragment is not attached to an activity.
            builder.add(activity?.let { UserCacheManager(it).token }, "token")
            builder.add(selectedCategory, "catName")
            val commonParams = builder.build()
            // Errors are first logged to analytics and then passed to TimeoutErrorMapper, whose
            // returned source replaces the failed stream; the network call runs on the IO
            // scheduler and callbacks arrive on the main thread.
            RestClient.getRxApi().searchCourse(commonParams.map)
                .doOnError {
                    analytics?.logEvent("Er_atmptTest", null)
                }
                .onErrorResumeNext(TimeoutErrorMapper() as io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.ObservableSource<ArrayList<Course>>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.rxjava3.core.Observer<ArrayList<Course>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(result: ArrayList<Course>) {
                        // Results that arrive after the fragment is detached are dropped before
                        // any view or list is touched.
                        if (!isAdded) return

                        // courses and filteredCourses are cleared before refilling, so they hold
                        // only this response, while allCourses keeps accumulating.
                        allCourses?.addAll(result)
                        filteredCourses?.clear()
                        courses?.clear()
                        // For example, 5 results put 5 courses in both courses and
                        // filteredCourses, show the list and hide the placeholder and the enrolled
                        // section.
                        if (result.size != 0) {
                            binding.gvList.visibility = View.VISIBLE
                            courses?.addAll(result)

                            filteredCourses?.addAll(result)
                            courseAdapter?.notifyDataSetChanged()

                            binding.placholder.rootLayout.visibility = View.GONE
                            binding.llEnrolledCourses.visibility = View.GONE
                        } else {
                            // With zero results under a category, the filter is reset to all and
                            // the search is repeated; the repeat has an empty selectedCategory, so
                            // it cannot retry again and ends in results or the no-results
                            // placeholder.
                            if (selectedCategory.isNotEmpty()) {
                                // Nothing in the selected category: search again across all categories
                                Toast.makeText(
                                    requireActivity(),
                                    "No courses found for $selectedCategory\nShowing all results ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                selectedCategory = ""
                                binding.tvCategoryFilter.text = "All"
                                // Both values are re-read with the same "0" defaults that
                                // onCreateView uses.
                                selectedCatId = prefs?.getString("catId", "0")
                                selectedCatName = prefs?.getString("catName", "0")
                                searchCourses(query)
                            } else {
                                // No-results state for an all-categories search: the placeholder
                                // shows its no-results layout and the enrolled courses are offered
                                // instead.
                                binding.fab.hide()
                                courseAdapter?.notifyDataSetChanged()
                                binding.placholder.rootLayout.visibility = View.VISIBLE
                                binding.placholder.errorLayout.visibility = View.GONE
                                binding.placholder.noResultsLayout.visibility = View.VISIBLE
                                // For the query "java" the text is the no_results_found_for
                                // string, then " 'java'", a line break, and the you_can_try_again
                                // string.
                                binding.placholder.tvMessage.text =
                                    String.format(
                                        getString(R.string.no_results_found_for) + " '%s'\n " + getString(
                                            R.string.you_can_try_again
                                        ), query
                                    )
                                binding.llEnrolledCourses.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Because onErrorResumeNext sits upstream, this runs only when the source
                    // returned by the mapper fails; the placeholder then shows its error layout
                    // with the exception message.
                    override fun onError(e: Throwable) {
                        binding.shimmerFrameLayout.stopShimmer()
                        binding.shimmerFrameLayout.visibility = View.GONE
                        // The message is set on the placeholder, which is then shown with its
                        // error layout.
                        binding.placholder.tvMessage.text = e.message
                        binding.placholder.rootLayout.visibility = View.VISIBLE
                        binding.placholder.noResultsLayout.visibility = View.GONE
                        binding.placholder.errorLayout.visibility = View.VISIBLE
                    }

                    // The shimmer is stopped here on success, since onNext never stops it.
                    override fun onComplete() {
                        binding.shimmerFrameLayout.stopShimmer()
                        binding.shimmerFrameLayout.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * Shared handler for the views this fragment registers (Try Again, the placeholder action
     * button and the FAB), acting by view id; a click from any other id does nothing.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tvTryAgain) {
            // Try Again repeats the original query under whatever selectedCategory is current.
            searchCourses(searchQuery)
        }
        if (view.id == R.id.tvExploreCourse) {
            // Opens JoinNewCourseActivity set to show all courses and category courses, then
            // finishes the host activity.
            val bundle = Bundle()
            bundle.putBoolean("default_selection", false)
            bundle.putBoolean("show_all_courses", true)
            bundle.putBoolean("show_category_courses", true)
            val intent = Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            if (activity != null) requireActivity().finish()
        }
        // The category dialog opens only when the last search returned courses.
        if (view.id == R.id.fab && isAdded && (this.courses?.size ?: 0) != 0) {
            // Collects distinct non-empty category names in first-seen order and puts "All" first;
            // courses in Math, Art, Math and a blank category give All, Math, Art.
            val list = ArrayList<String>()
            courses?.forEach { course ->
                if (!TextUtils.isEmpty(course.categoryName) && !list.contains(course.categoryName)) {
                    list.add(course.categoryName)
                }
            }
            list.add(0, "All")
            val array = list.toTypedArray()
            val alertDialog = AlertDialog.Builder(requireActivity())
            alertDialog.setTitle("Filter courses by category")
            // No item listener is set; the choice is read from the list view only when OK is
            // pressed.
            alertDialog.setSingleChoiceItems(
                array,
                selectedCategoryIndex,
                null
            )
            alertDialog.setPositiveButton(R.string.okay) { dialog: DialogInterface, _: Int ->
                val listView = (dialog as AlertDialog).listView

                // Index 0 restores every course, a higher index keeps the matching category, and
                // -1 leaves filteredCourses unchanged but still refreshes the adapter.
                selectedCategoryIndex = listView.checkedItemPosition
                if (selectedCategoryIndex == 0) {
                    filteredCourses!!.clear()
                    filteredCourses!!.addAll(courses!!)
                } else if (selectedCategoryIndex > 0) {
                    filteredCourses!!.clear()
                    for (course in courses!!) {
                        // Matching ignores case, so choosing "Math" also keeps courses whose
                        // category is "math".
                        if (course.categoryName
                                .equals(array[selectedCategoryIndex], ignoreCase = true) && !TextUtils.isEmpty(
                                course.categoryName
                            )
                        ) {
                            filteredCourses!!.add(course)
                        }
                    }
                }
                courseAdapter!!.notifyDataSetChanged()
            }

            // Cancel only closes the dialog, and because the dialog is not cancelable, only its
            // two buttons can close it.
            alertDialog.setNegativeButton("Cancel", DismissListener())
            alertDialog.setCancelable(false)

            // Kept in a field so onDestroy can dismiss it.
            filterDialog = alertDialog.create()
            try {
                // The dialog is shown only while the activity is alive, and any exception from
                // show is ignored.
                if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) filterDialog!!.show()
            } catch (unused: Exception) {
                //can ignore
            }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving the fragment's activity.
        filterDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Builds the binding, state, adapters and listeners on the first call only and starts the
     * initial search; later calls return the retained root view unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        if (binding == null) {

            // Inflated with no parent; each required view is looked up, and a missing one throws
            // NullPointerException naming its resource.
            val inflate = layoutInflater.inflate(R.layout.fragment_search_course, null, false)
            val fab: FloatingActionButton? = inflate.findViewById(R.id.fab)
            if (fab == null) {
                val missingId = inflate.resources.getResourceName(R.id.fab)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val gvList: RecyclerView? = inflate.findViewById(R.id.gvList)
            if (gvList == null) {
                val missingId = inflate.resources.getResourceName(R.id.gvList)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val llCategoryFilter: View? = inflate.findViewById(R.id.llCategoryFilter)
            if (llCategoryFilter == null) {
                val missingId = inflate.resources.getResourceName(R.id.llCategoryFilter)
                throw NullPointerException("Missing required view with ID: $missingId")
            } else {
                CategoryFilterBinding.bind(llCategoryFilter)
            }

            val llEnrolledCourses: LinearLayout? = inflate.findViewById(R.id.llEnrolledCourses)
            if (llEnrolledCourses == null) {
                val missingId = inflate.resources.getResourceName(R.id.llEnrolledCourses)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val llRandom: LinearLayout? = inflate.findViewById(R.id.llRandom)
            if (llRandom == null) {
                val missingId = inflate.resources.getResourceName(R.id.llRandom)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val placholder: View? = inflate.findViewById(R.id.placholder)
            val retryLayoutBinding: RetryLayoutBinding?
            if (placholder == null) {
                val missingId = inflate.resources.getResourceName(R.id.placholder)
                throw NullPointerException("Missing required view with ID: $missingId")
            } else {
                retryLayoutBinding = RetryLayoutBinding.bind(placholder)
            }

            val rvEnrolledCourses: RecyclerView? = inflate.findViewById(R.id.rvEnrolledCourses)
            if (rvEnrolledCourses == null) {
                val missingId = inflate.resources.getResourceName(R.id.rvEnrolledCourses)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val shimmerFrameLayout: ShimmerFrameLayout? = inflate.findViewById(R.id.shimmerFrameLayout)
            if (shimmerFrameLayout == null) {
                val missingId = inflate.resources.getResourceName(R.id.shimmerFrameLayout)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val tvCategoryFilter: TextView? = inflate.findViewById(R.id.tvCategoryFilter)
            if (tvCategoryFilter == null) {
                val missingId = inflate.resources.getResourceName(R.id.tvCategoryFilter)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val tvCoursesJoined: TextView? = inflate.findViewById(R.id.tvCoursesJoined)
            if (tvCoursesJoined == null) {
                val missingId = inflate.resources.getResourceName(R.id.tvCoursesJoined)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val tvExploreAllCourses: TextView? = inflate.findViewById(R.id.tvExploreAllCourses)
            if (tvExploreAllCourses == null) {
                val missingId = inflate.resources.getResourceName(R.id.tvExploreAllCourses)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            binding = FragmentSearchCourseBinding(
                inflate as RelativeLayout,
                fab,
                gvList,
                llEnrolledCourses,
                retryLayoutBinding,
                rvEnrolledCourses,
                shimmerFrameLayout,
                tvCategoryFilter,
                tvExploreAllCourses
            )

            // "0" is the default for both keys and stands for no saved category.
            prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            selectedCatId = prefs?.getString("catId", "0")
            selectedCatName = prefs?.getString("catName", "0")
            filteredCourses = ArrayList()
            courses = ArrayList()
            analytics = if (activity != null) FirebaseAnalytics.getInstance(requireActivity()) else null
            allCourses = ArrayList()

            // Each string argument falls back to "" when its key is absent from the bundle.
            arguments?.let {
                searchQuery = arguments?.getString("query", "")
                sourceUrl = arguments?.getString("sourceUrl", "")
                categoryFilterList = arguments?.getParcelableArrayList("categoryFilterList")
            }

            // A saved name of "0" becomes an empty category, which the label shows with the "all"
            // string.
            this.selectedCategory = if (selectedCatName.equals("0", ignoreCase = true)) "" else selectedCatName!!
            binding!!.tvCategoryFilter.text = if (selectedCategory.isEmpty()) getString(R.string.all) else selectedCatName

            // The adapter gets filteredCourses, which the search and FAB filter clear and refill
            // in place.
            courseAdapter = CourseResultAdapter(activity, filteredCourses)

            binding!!.gvList?.isNestedScrollingEnabled = false
            binding!!.gvList?.setHasFixedSize(false)
            binding!!.gvList?.layoutManager = LinearLayoutManager(activity)
            binding!!.gvList?.adapter = courseAdapter

            enrolledCourses = ArrayList()
            binding!!.placholder.actionButton.setOnClickListener(this)
            binding!!.placholder.tvTryAgain.setOnClickListener(this)
            binding!!.rvEnrolledCourses.isNestedScrollingEnabled = false
            binding!!.rvEnrolledCourses.setHasFixedSize(false)
            binding!!.rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
            // Tapping an enrolled course logs an analytics event and opens it by its courseId.
            enrolledAdapter = CourseRowAdapter(
                activity, ViewCallback { position, _ ->
                    val course = enrolledCourses!![position]
                    analytics?.logEvent("SearchScr_courseTab_course", null)
                    CourseNavigator.openCourse(activity, course.courseId)
                }, "search_course", enrolledCourses
            )
            binding!!.rvEnrolledCourses.adapter = enrolledAdapter

            // The view model is scoped to this fragment; the first non-empty emission of cached
            // enrolled courses is copied in, and the observer then removes itself, so later
            // emissions are ignored.
            ViewModelProvider(this)[DiscussTabViewModel::class.java].apply {
                loadCachedData("enrolled_courses")
                coursesLiveData.observe(viewLifecycleOwner, object : Observer<ArrayList<Course>?> {
                    override fun onChanged(courses: ArrayList<Course>?) {
                        if (!courses.isNullOrEmpty()) {
                            this@SearchCourseFragment.enrolledCourses!!.clear()
                            this@SearchCourseFragment.enrolledCourses!!.addAll(courses)
                            enrolledAdapter!!.notifyDataSetChanged()
                            coursesLiveData.removeObserver(this)
                        }
                    }
                })
            }

            // The "view all courses of" link appears only when both the saved id and the saved
            // name are set to something other than "0"; its click opens CategoryCourseActivity
            // with both values.
            if (selectedCatId.isNullOrEmpty() || selectedCatId.equals("0", ignoreCase = true) || selectedCatName.isNullOrEmpty() || selectedCatName.equals(
                    "0", ignoreCase = true
                )
            ) {
                binding!!.tvExploreAllCourses.visibility = View.GONE
            } else {
                binding!!.tvExploreAllCourses.visibility = View.VISIBLE
                binding!!.tvExploreAllCourses.text = String.format(getString(R.string.view_all_courses_of) + " %s", selectedCatName)
                binding!!.tvExploreAllCourses.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        analytics?.logEvent("SearchScr_courseTab_top_viewAll", null)
                        val bundle = Bundle()
                        bundle.putString("catId", selectedCatId)
                        bundle.putString("catName", selectedCatName)
                        startActivity(
                            Intent(
                                activity,
                                CategoryCourseActivity::class.java
                            ).putExtras(bundle)
                        )
                    }
                })
            }
            binding!!.fab.setOnClickListener(this)
            // The initial search uses the argument query and the saved category.
            searchCourses(searchQuery)

            binding!!.tvCategoryFilter.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Finds the category whose title equals the label text so the sheet can
                    // preselect it; it stays -1 when the label reads "All" or matches nothing.
                    var currentSelectedIndex = -1
                    for (i in 0 until categoryFilterList!!.size) {
                        if (categoryFilterList!![i].title == (binding!!.tvCategoryFilter.text.toString())) {
                            currentSelectedIndex = i
                            break
                        }
                    }

                    // Opens fully expanded and closes on outside touch; picking a category goes
                    // through CategoryFilterListener and the clear action through
                    // ClearFilterClickListener, and each is given this fragment and the sheet.
                    val categoryFilterBottomSheetDialog = BottomSheetDialog(
                        requireActivity(), R.style.AppBottomSheetDialogTheme2
                    )
                    val filterBinding = FilterCategoryBinding.inflateFilterCategory(layoutInflater)
                    categoryFilterBottomSheetDialog.setContentView(filterBinding.getConstraintRoot())
                    categoryFilterBottomSheetDialog.setCancelable(true)
                    categoryFilterBottomSheetDialog.setCanceledOnTouchOutside(true)
                    categoryFilterBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val categoryFilterAdapter = SearchFilterCategoryAdapter(
                        categoryFilterList,
                        currentSelectedIndex,
                        CategoryFilterListener(this@SearchCourseFragment, categoryFilterBottomSheetDialog)
                    )

                    filterBinding!!.bindingTarget.setOnClickListener(
                        ClearFilterClickListener(
                            this@SearchCourseFragment, categoryFilterBottomSheetDialog
                        )
                    )
                    filterBinding!!.firstView.setNestedScrollingEnabled(false)
                    filterBinding!!.firstView.setLayoutManager(LinearLayoutManager(activity))
                    filterBinding!!.firstView.setAdapter(categoryFilterAdapter)
                    categoryFilterBottomSheetDialog.show()
                }
            })
        }
        // Returns the root view that is kept across calls.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancel handler for the FAB filter dialog; it closes the dialog and leaves the filter and
     * selectedCategoryIndex unchanged.
     */
    class DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
