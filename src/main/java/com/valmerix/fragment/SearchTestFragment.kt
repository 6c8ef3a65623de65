/*
 * Fragment that searches tests by a query and a stored category, lists the matches, and lets the
 * user sort them or pick another category. When nothing matches, it shows enrolled courses
 * instead. onCreateView builds the views, adapters and listeners once, guarded by whether binding
 * is set, and then runs the first search. searchTests swaps the list for a shimmer and calls the
 * search endpoint on an IO thread. Back on the main thread it fills displayedTests, retries once
 * across all categories, or shows a placeholder. The same displayedTests instance is handed to
 * testAdapter and later changed in place, with notifyDataSetChanged after each change.
 */
package com.valmerix.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CourseRowAdapter
import com.valmerix.adapter.SearchFilterCategoryAdapter
import com.valmerix.adapter.UnattemptedTestAdapter
import com.valmerix.callback.ViewCallback
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.databinding.FilterCategoryBinding
import com.valmerix.databinding.SearchTestBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections

class SearchTestFragment : Fragment() {

    /**
     * Whether this is initialized is also the flag that one-time setup in onCreateView has already
     * run.
     */
    lateinit var binding: SearchTestBinding

    /**
     * Read from the "query" argument and reused unchanged by the try-again button.
     */
    var searchQuery: String? = null
    /**
     * Sent as catName with every search; cleared to empty by the all-category fallback, so later
     * searches stay unfiltered.
     */
    var categoryName = ""
    /**
     * Read from the "categoryFilterList" argument; the category filter click dereferences it with
     * !!.
     */
    var categories: ArrayList<Category>? = null
    var sourceUrl: String? = null
    /**
     * Item positions from testAdapter's callback index into this list, so it must match what the
     * adapter shows.
     */
    lateinit var displayedTests: ArrayList<Test>
    /**
     * Each onNext appends its whole batch here, including the batch from the fallback retry.
     */
    lateinit var allTests: ArrayList<Test>
    /**
     * Item positions from enrolledCoursesAdapter's callback index into this list to pick the
     * course to open.
     */
    lateinit var enrolledCourses: ArrayList<Course>
    lateinit var enrolledCoursesAdapter: CourseRowAdapter
    lateinit var testAdapter: UnattemptedTestAdapter


    lateinit var analytics: FirebaseAnalytics
    lateinit var prefs: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup runs only on the first call, so later view recreations return the same root with
        // its results and listeners intact.
        if (!this::binding.isInitialized) {
            displayedTests = ArrayList()
            allTests = ArrayList()
            if (arguments != null) {
                searchQuery = arguments!!.getString("query")
                sourceUrl = arguments!!.getString("sourceUrl")
                categories = arguments!!.getParcelableArrayList("categoryFilterList")
            }

            prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            analytics = FirebaseAnalytics.getInstance(requireActivity())
            // Empty when no category is stored, so the first search then covers all categories.
            categoryName = PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getString("catName", "")!!
            binding = SearchTestBinding.inflate(inflater, null, false)
            binding.rvList.isNestedScrollingEnabled = false
            // The callback's type argument is the tapped row's position in displayedTests.
            testAdapter = UnattemptedTestAdapter(activity, object : ViewCallback {
                override fun onItemAction(type: Int, view: View) {
                    // Taps that arrive after the fragment is detached are ignored before any
                    // dialog or request starts.
                    if (!isAdded) return
                    val quiz = displayedTests[type]
                    val quizId = quiz.getQuizId()
                    val courseId = quiz.getCourseId()
                    LoadingDialog.show(activity)
                    // With no activity, the token sent is an empty string.
                    val token = if (activity != null) UserCacheManager(activity).getToken() else ""
                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(token, "token")
                    builder.add(quizId, "quizId")
                    builder.add("", "quizguid")
                    // A blank course id is sent as "-1".
                    builder.add(if (TextUtils.isEmpty(courseId)) "-1" else courseId, "CourseID")
                    builder.add(sourceUrl, "sourceUrl")
                    val params = CommonParams(builder)
                    RestClient.getNewApi().startQuiz(params.getMap())
                        .enqueue(QuizStartCallback(
                            this@SearchTestFragment,
                            activity,
                            params.toString(),
                            quizId,
                            courseId
                        ))
                }
            }, displayedTests)
            binding.rvList.layoutManager = LinearLayoutManager(activity)
            binding.rvList.adapter = testAdapter
            // An empty stored category shows the "all" string as the filter label.
            binding.categoryFilterText.text = if (categoryName.isEmpty()) getString(R.string.all) else categoryName
            // Opens JoinNewCourseActivity in a new task with flags to list all and category
            // courses, then finishes the host activity.
            binding.placeholder.exploreCourseText.setOnClickListener {
                val bundle =
                    Bundle().apply {
                        putBoolean("default_selection", false)
                        putBoolean("show_all_courses", true)
                        putBoolean("show_category_courses", true)
                    }
                val intent = Intent(activity, JoinNewCourseActivity::class.java)
                    .putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                if (activity != null)
                    activity!!.finish()
            }
            // Retries the argument query with the current categoryName, which is empty if the
            // fallback already cleared it.
            binding.placeholder.tryAgainText.setOnClickListener {
                searchTests(searchQuery)
            }
            enrolledCourses = ArrayList()
            binding.enrolledCoursesRecycler.isNestedScrollingEnabled = false
            binding.enrolledCoursesRecycler.layoutManager = LinearLayoutManager(activity)
            enrolledCoursesAdapter = CourseRowAdapter(
                activity,
                object : ViewCallback {
                    override fun onItemAction(type: Int, view: View) {
                        val course = enrolledCourses[type]
                        CourseNavigator.openCourse(
                            activity,
                            course.getCourseId()
                        )
                    }
                },
                "search_test",
                enrolledCourses
            )
            binding.enrolledCoursesRecycler.adapter = enrolledCoursesAdapter

            // Enrolled courses come from the view model's cached "enrolled_courses" data; updates
            // go to FragmentDataObserver for as long as the view lifecycle lasts.
            val viewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
            viewModel.loadCachedData("enrolled_courses")
            viewModel.coursesLiveData.observe(
                viewLifecycleOwner,
                FragmentDataObserver(
                    this,
                    1
                )
            )

            searchTests(searchQuery)

            binding.categoryFilterText.setOnClickListener {

                // The preselected row is the category whose title equals the current label; when
                // the label is the "all" text or nothing matches, indexOfFirst gives -1.
                val selectedIndex = categories!!.indexOfFirst {
                    it.getTitle() == binding.categoryFilterText.text.toString()
                }
                val dialog =
                    BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
                val filterBinding = FilterCategoryBinding.inflate(
                    layoutInflater
                )
                dialog.setContentView(filterBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                val behavior = dialog.behavior
                // The sheet opens fully expanded, so the whole category list shows without
                // dragging.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val categoryFilterAdapter = SearchFilterCategoryAdapter(
                    categories!!, selectedIndex,
                    TestCategorySelectListener(this, dialog)
                )

                filterBinding.bindingTarget.setOnClickListener(ExploreCoursesClickListener(this, dialog))

                // The filter layout's firstView is used as the category RecyclerView, so it must
                // be one or this cast throws.
                val frvCategoryFilter = filterBinding.firstView as RecyclerView
                frvCategoryFilter.isNestedScrollingEnabled = false
                frvCategoryFilter.layoutManager = LinearLayoutManager(activity)
                frvCategoryFilter.adapter = categoryFilterAdapter
                dialog.show()
            }
        }
        // Set outside the one-time block, so each call to onCreateView attaches a fresh listener
        // to the same view.
        binding.sortLayout.setOnClickListener(SortClickListener(this))
        return binding.root
    }


    /**
     * Hides the list, placeholder and enrolled courses behind a running shimmer, then requests
     * tests for the query, the token, sourceUrl and categoryName; the result decides which of
     * those views comes back.
     */
    fun searchTests(query: String?) {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
        binding.rvList.visibility = View.GONE
        binding.placeholder.customTabLayout.visibility = View.GONE
        binding.llEnrolledCourses.visibility = View.GONE
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(query, "searchText")
        // The token is read again for each search, so a changed token is picked up on the next
        // request.
        builder.add(UserCacheManager(activity).getToken(), "token")
        builder.add(sourceUrl, "sourceUrl")
        builder.add(categoryName, "catName")
        val params = CommonParams(builder)
        // Errors are logged and then passed on to onError below, which shows the placeholder with
        // the error message; onComplete stops the shimmer on success.
        RestClient.getRxApi().searchTest(params.getMap())
            .doOnError { analytics.logEvent("Srch_Test", null) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<Test>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: ArrayList<Test>) {
                    // Results that arrive after the fragment is detached are dropped, leaving the
                    // lists and views untouched.
                    if (isAdded) {
                        allTests.addAll(result)
                        displayedTests.clear()
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                        // An empty result either triggers the one-time all-category retry or, if
                        // no category was set, shows the no-result placeholder with enrolled
                        // courses.
                        if (result.size == 0) {
                            // Nothing matched in the selected category: search again across all categories
                            if (categoryName.isNotEmpty()) {
                                Toast.makeText(
                                    requireActivity(),
                                    "No Test found for $categoryName\nShowing all results ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Clearing the category before the retry limits it to one pass:
                                // for "Physics" with zero hits, the second search runs with
                                // catName empty, and another empty result goes to the else branch.
                                // The filter label is not updated.
                                categoryName = ""
                                searchTests(query)
                            } else {
                                binding.placeholder.customTabLayout.visibility = View.VISIBLE
                                binding.placeholder.loadingLayout.visibility = View.GONE
                                binding.placeholder.noResultLayout.visibility = View.VISIBLE
                                // For the query "algebra", this gives the no-results text, then "
                                // 'algebra'", a newline, a space and the try-again text.
                                binding.placeholder.placeholderText.text = String.format(
                                    (
                                            getString(R.string.no_results_found_for)
                                                    + " '%s'\n "
                                                    + getString(R.string.you_can_try_again)
                                            ), query
                                )
                                binding.llEnrolledCourses.visibility = View.VISIBLE
                            }
                        } else {
                            binding.rvList.visibility = View.VISIBLE
                            binding.llEnrolledCourses.visibility = View.GONE
                            binding.placeholder.customTabLayout.visibility = View.GONE
                            // The new batch replaces what was shown, because the list was cleared
                            // above.
                            displayedTests.addAll(result)
                        }
                        // Runs on every branch, so an empty result also redraws the list as
                        // cleared.
                        testAdapter.notifyDataSetChanged()
                    }
                }

                // A failed search replaces the shimmer with the no-result placeholder showing the
                // throwable's message, and hides the no-internet view and the spinner.
                override fun onError(e: Throwable) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.placeholder.customTabLayout.visibility = View.VISIBLE
                    binding.placeholder.loadingLayout.visibility = View.GONE
                    binding.placeholder.noResultLayout.visibility = View.VISIBLE
                    binding.placeholder.placeholderText.text = e.message
                    binding.placeholder.noInternetLayout.visibility = View.GONE
                    (binding.placeholder.progressWheel as ProgressWheel).stopSpinning()
                    binding.placeholder.progressWheel.visibility = View.GONE
                }

                // Stops the shimmer once the stream ends without error.
                override fun onComplete() {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens a sort popup anchored to sortText and reorders displayedTests in place for the chosen
     * option.
     */
    class SortClickListener(private val fragment: SearchTestFragment) : View.OnClickListener {

        class SortMenuItemClickListener(private val sort: SortClickListener) :
            PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Both options sort with a comparator and then reverse the list, so whatever the
                // comparator puts last comes first. Nothing is reordered when the list is empty.
                return if (item.itemId == R.id.action_no_of_question) {
                    sort.fragment.analytics.logEvent("searchScr_content_sort_questions", null)
                    if (sort.fragment.displayedTests != null && sort.fragment.displayedTests.size != 0) {
                        Collections.sort(sort.fragment.displayedTests, QuestionCountComparator())
                        Collections.reverse(sort.fragment.displayedTests)
                    }
                    sort.fragment.testAdapter.notifyDataSetChanged()
                    true
                }else if (item.itemId == R.id.action_most_attempted) {
                    sort.fragment.analytics.logEvent("searchScr_test_sort_atmpt", null)
                    if (sort.fragment.displayedTests != null && sort.fragment.displayedTests.size != 0) {
                        Collections.sort(sort.fragment.displayedTests, AttemptCountComparator(0))
                        Collections.reverse(sort.fragment.displayedTests)
                    }
                    sort.fragment.testAdapter.notifyDataSetChanged()
                    true
                }
                else onMenuItemClick(item)
            }
        }

        override fun onClick(v: View) {
            // No popup is shown once the fragment has no activity.
            if (fragment.activity == null)
                return
            val popup = PopupMenu(fragment.requireActivity(), fragment.binding.sortText)
            popup.menuInflater.inflate(R.menu.menu_sortby_search_test,  popup.menu)
            popup.setOnMenuItemClickListener(SortMenuItemClickListener(this))
            popup.show()
        }
    }

    companion object {
        const val UNSET_INDEX = 0
    }
}
