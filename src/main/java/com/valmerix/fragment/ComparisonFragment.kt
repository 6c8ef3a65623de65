/*
 * Shows a side-by-side comparison between the signed-in user and another user whose id, name and
 * follower counts arrive as fragment arguments. onCreateView looks up every view, wires the click,
 * scroll and refresh listeners, then starts three independent network loads: shared counts, common
 * tests and common categories. Each load fills and shows its own card on success, or hides it on
 * failure. All three clear the shared loading flag, but only loadCommonCounts reads it, to decide
 * whether the placeholder and progress wheel cover the screen. Stat rows are coloured by
 * highlightHigherValue, except average rank, which is compared inline because a lower rank wins
 * there; pull-to-refresh and the try-again button rerun all three loads.
 */
package com.valmerix.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmerix.R
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.CommonTestsAdapter
import com.valmerix.databinding.FragmentComparisonBinding
import com.valmerix.databinding.InfinityBanner3Binding
import com.valmerix.datamodels.CommonTest
import com.valmerix.datamodels.UsersCountComparison
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implements View.OnClickListener itself so the followers and following cards share one handler,
 * onClick, which tells them apart by view id.
 */
class ComparisonFragment : Fragment(), View.OnClickListener
{

  lateinit var  analytics : FirebaseAnalytics

  // Supplies the token sent with each of the three requests, and the cached user whose premium
  // state decides whether the comparison banner is shown.
  lateinit var  userCacheManager : UserCacheManager

  // Built by hand in onCreateView from views found there; loadCommonCounts reaches the arrow
  // images and the included banner's text through it.
  lateinit var binding: FragmentComparisonBinding

  // Holds the non-empty category names from the last successful load. The category list's adapter
  // is built on this same list, so a clicked row position indexes straight into it.
  lateinit var categories: ArrayList<String>
  lateinit var categoriesCard: CardView
  // Together with testsViewLogged, lets each card's view event be logged at most once per fragment
  // instance; neither flag is reset by a refresh.
  var categoryViewLogged: Boolean = false
  lateinit var categoriesListView: ListView
  // Backing list shared with testsAdapter. loadCommonTests clears and refills it in place instead
  // of assigning a new list, so the adapter keeps reading the current data.
  lateinit var testsList: ArrayList<CommonTest>
  lateinit var testsAdapter: CommonTestsAdapter
  lateinit var testsCard: CardView
  lateinit var testsListView: ListView
  // Set once the tests card has been seen while scrolling, so the tests view event is not sent
  // again.
  var testsViewLogged: Boolean = false
  lateinit var countCard: CardView
  lateinit var scrollView: NestedScrollView
  lateinit var  placeholderText: TextView
  lateinit var  placeholderLayout: RelativeLayout

  lateinit var progressWheel: ProgressWheel

  lateinit var infinityBannerCard: CardView
  lateinit var swipeRefreshLayout: SwipeRefreshLayout

  // Set true just before the first three loads start. Any success or failure callback of the three
  // loaders sets it false, and only loadCommonCounts reads it, at the moment it is called.
  var loading = false

  lateinit var userTestAttemptedText: TextView
  lateinit var otherUserTestAttemptedText: TextView
  lateinit var testAttemptedRow: LinearLayout

  lateinit var userDocumentsReadText: TextView
  lateinit var otherUserDocumentsReadText: TextView
  lateinit var documentsReadRow: LinearLayout

  lateinit var userDocumentsRatedText: TextView
  lateinit var otherUserDocumentsRatedText: TextView
  lateinit var documentsRatedRow: LinearLayout

  lateinit var userAverageRankText: TextView
  lateinit var otherUserAverageRankText: TextView
  lateinit var averageRankRow: LinearLayout

  lateinit var userAveragePercentageText: TextView
  lateinit var otherUserAveragePercentageText: TextView
  lateinit var averagePercentageRow: LinearLayout

  lateinit var averagePercentileRow: LinearLayout

  lateinit var userAverageAccuracyText: TextView
  lateinit var otherUserAverageAccuracyText: TextView
  lateinit var averageAccuracyRow: LinearLayout

  lateinit var userAveragePercentileText: TextView
  lateinit var otherUserAveragePercentileText: TextView
  lateinit var noInternetLayout: LinearLayout


  lateinit var userCorrectAnswersText: TextView
  lateinit var otherUserCorrectAnswersText: TextView
  lateinit var correctAnswersRow: LinearLayout

  lateinit var levelRow: LinearLayout
  lateinit var userLevelText: TextView
  lateinit var otherUserLevelText: TextView

  lateinit var totalUpvotesRow: LinearLayout
  lateinit var userTotalUpvotesText: TextView
  lateinit var otherUserTotalUpvotesText: TextView

  lateinit var totalAnswersRow: LinearLayout
  lateinit var userTotalAnswersText: TextView
  lateinit var otherUserTotalAnswersText: TextView

  // Id of the compared user from the user_id argument, empty when absent. It is sent to
  // FollowActivity under the key userid.
  lateinit var userId: String

  lateinit var adMainText: TextView
  lateinit var adSubText: TextView

  lateinit var viewAllButton: TextView

  lateinit var logoImage: ImageView

  // Full name of the other user, possibly null. Only its first space-separated word is displayed,
  // both in the header labels and in the banner text.
  var otherUserName: String? = null

  // Builds and wires the whole screen in one pass. It inflates the layout, checks that each
  // required view exists, and creates the binding. It then fills fields from arguments and caches,
  // installs the list, scroll, refresh and button listeners, and starts the loads. The loading
  // flag must be set before loadCommonCounts runs, because that call reads it synchronously to
  // show the placeholder.
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflated without a parent, so container is not used and the root's layout params are not
    // taken from it; the view is returned for the fragment framework to attach.
    val inflatedView = this.layoutInflater.inflate(R.layout.fragment_comparison, null, false)

    // Every view checked below is required by the layout; a missing one aborts inflation
    fun missingView(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(id)))

    inflatedView.findViewById<CardView>(R.id.cvCategories) ?: missingView(R.id.cvCategories)
    inflatedView.findViewById<CardView>(R.id.cvCount) ?: missingView(R.id.cvCount)
    // Only the views passed to the binding are kept from this block. The other lookups exist just
    // to fail at once, with the resource name in the message, when the layout lacks them.
    val cvFollowers = inflatedView.findViewById<CardView>(R.id.cvFollowers) ?: missingView(R.id.cvFollowers)
    val cvFollowing = inflatedView.findViewById<CardView>(R.id.cvFollowing) ?: missingView(R.id.cvFollowing)
    inflatedView.findViewById<CardView>(R.id.cvTests) ?: missingView(R.id.cvTests)
    val infinity = inflatedView.findViewById<View>(R.id.infinity) ?: missingView(R.id.infinity)
    // The included banner gets its own generated binding, reached later as binding.infinity, e.g.
    // for its tvWithName label.
    val infinityBinding = InfinityBanner3Binding.bind(infinity)
    val ivAverageAccuracy = inflatedView.findViewById<ImageView>(R.id.ivAverageAccuracy) ?: missingView(R.id.ivAverageAccuracy)
    val ivAveragePercentage = inflatedView.findViewById<ImageView>(R.id.ivAveragePercentage) ?: missingView(R.id.ivAveragePercentage)
    val ivAveragePercentile = inflatedView.findViewById<ImageView>(R.id.ivAveragePercentile) ?: missingView(R.id.ivAveragePercentile)
    val ivAverageRank = inflatedView.findViewById<ImageView>(R.id.ivAverageRank) ?: missingView(R.id.ivAverageRank)
    val ivCorrectAnswers = inflatedView.findViewById<ImageView>(R.id.ivCorrectAnswers) ?: missingView(R.id.ivCorrectAnswers)
    val ivDocumentsRated = inflatedView.findViewById<ImageView>(R.id.ivDocumentsRated) ?: missingView(R.id.ivDocumentsRated)
    val ivDocumentsRead = inflatedView.findViewById<ImageView>(R.id.ivDocumentsRead) ?: missingView(R.id.ivDocumentsRead)
    val ivImageFollowing = inflatedView.findViewById<ImageView>(R.id.ivImageFollowing) ?: missingView(R.id.ivImageFollowing)
    val ivImageFollwers = inflatedView.findViewById<ImageView>(R.id.ivImageFollwers) ?: missingView(R.id.ivImageFollwers)
    val ivTestAttempted = inflatedView.findViewById<ImageView>(R.id.ivTestAttempted) ?: missingView(R.id.ivTestAttempted)
    val ivTotalAnswers = inflatedView.findViewById<ImageView>(R.id.ivTotalAnswers) ?: missingView(R.id.ivTotalAnswers)
    val ivTotalUpvotes = inflatedView.findViewById<ImageView>(R.id.ivTotalUpvotes) ?: missingView(R.id.ivTotalUpvotes)
    val ivUserLevel = inflatedView.findViewById<ImageView>(R.id.ivUserLevel) ?: missingView(R.id.ivUserLevel)
    inflatedView.findViewById<LinearLayout>(R.id.llAverageAccuracy) ?: missingView(R.id.llAverageAccuracy)
    inflatedView.findViewById<LinearLayout>(R.id.llAveragePercentage) ?: missingView(R.id.llAveragePercentage)
    inflatedView.findViewById<LinearLayout>(R.id.llAveragePercentile) ?: missingView(R.id.llAveragePercentile)
    inflatedView.findViewById<LinearLayout>(R.id.llAverageRank) ?: missingView(R.id.llAverageRank)
    inflatedView.findViewById<LinearLayout>(R.id.llCorrectAnswers) ?: missingView(R.id.llCorrectAnswers)
    inflatedView.findViewById<LinearLayout>(R.id.llDocumentsRated) ?: missingView(R.id.llDocumentsRated)
    inflatedView.findViewById<LinearLayout>(R.id.llDocumentsRead) ?: missingView(R.id.llDocumentsRead)
    inflatedView.findViewById<LinearLayout>(R.id.llLevel) ?: missingView(R.id.llLevel)
    inflatedView.findViewById<LinearLayout>(R.id.llTestAttempted) ?: missingView(R.id.llTestAttempted)
    inflatedView.findViewById<LinearLayout>(R.id.llTotalAnswers) ?: missingView(R.id.llTotalAnswers)
    inflatedView.findViewById<LinearLayout>(R.id.llTotalUpvotes) ?: missingView(R.id.llTotalUpvotes)
    inflatedView.findViewById<ListView>(R.id.lvCategories) ?: missingView(R.id.lvCategories)
    inflatedView.findViewById<ListView>(R.id.lvTests) ?: missingView(R.id.lvTests)
    inflatedView.findViewById<NestedScrollView>(R.id.mScroll) ?: missingView(R.id.mScroll)
    val mSwipeRefreshLayout = inflatedView.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout) ?: missingView(R.id.mSwipeRefreshLayout)
    val space = inflatedView.findViewById<View>(R.id.space) ?: missingView(R.id.space)

    inflatedView.findViewById<TextView>(R.id.tvFollowersLabel) ?: missingView(R.id.tvFollowersLabel)
    val tvFollowersValue = inflatedView.findViewById<TextView>(R.id.tvFollowersValue) ?: missingView(R.id.tvFollowersValue)

    inflatedView.findViewById<TextView>(R.id.tvFollowingLabel) ?: missingView(R.id.tvFollowingLabel)
    val tvFollowingValue = inflatedView.findViewById<TextView>(R.id.tvFollowingValue) ?: missingView(R.id.tvFollowingValue)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserAverageAccuracy) ?: missingView(R.id.tvOtherUserAverageAccuracy)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserAveragePercentage) ?: missingView(R.id.tvOtherUserAveragePercentage)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserAveragePercentile) ?: missingView(R.id.tvOtherUserAveragePercentile)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserAverageRank) ?: missingView(R.id.tvOtherUserAverageRank)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserCorrectAnswers) ?: missingView(R.id.tvOtherUserCorrectAnswers)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserDocumentsRated) ?: missingView(R.id.tvOtherUserDocumentsRated)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserDocumentsRead) ?: missingView(R.id.tvOtherUserDocumentsRead)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserLevel) ?: missingView(R.id.tvOtherUserLevel)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserName1) ?: missingView(R.id.tvOtherUserName1)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserName2) ?: missingView(R.id.tvOtherUserName2)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserTestAttempted) ?: missingView(R.id.tvOtherUserTestAttempted)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserTotalAnswers) ?: missingView(R.id.tvOtherUserTotalAnswers)
    inflatedView.findViewById<TextView>(R.id.tvOtherUserTotalUpvotes) ?: missingView(R.id.tvOtherUserTotalUpvotes)
    inflatedView.findViewById<TextView>(R.id.tvUserAverageAccuracy) ?: missingView(R.id.tvUserAverageAccuracy)
    inflatedView.findViewById<TextView>(R.id.tvUserAveragePercentage) ?: missingView(R.id.tvUserAveragePercentage)
    inflatedView.findViewById<TextView>(R.id.tvUserAveragePercentile) ?: missingView(R.id.tvUserAveragePercentile)
    inflatedView.findViewById<TextView>(R.id.tvUserAverageRank) ?: missingView(R.id.tvUserAverageRank)
    inflatedView.findViewById<TextView>(R.id.tvUserCorrectAnswers) ?: missingView(R.id.tvUserCorrectAnswers)
    inflatedView.findViewById<TextView>(R.id.tvUserDocumentsRated) ?: missingView(R.id.tvUserDocumentsRated)
    inflatedView.findViewById<TextView>(R.id.tvUserDocumentsRead) ?: missingView(R.id.tvUserDocumentsRead)
    inflatedView.findViewById<TextView>(R.id.tvUserLevel) ?: missingView(R.id.tvUserLevel)
    inflatedView.findViewById<TextView>(R.id.tvUserName1) ?: missingView(R.id.tvUserName1)
    inflatedView.findViewById<TextView>(R.id.tvUserName2) ?: missingView(R.id.tvUserName2)
    inflatedView.findViewById<TextView>(R.id.tvUserTestAttempted) ?: missingView(R.id.tvUserTestAttempted)
    inflatedView.findViewById<TextView>(R.id.tvUserTotalAnswers) ?: missingView(R.id.tvUserTotalAnswers)
    inflatedView.findViewById<TextView>(R.id.tvUserTotalUpvotes) ?: missingView(R.id.tvUserTotalUpvotes)
    inflatedView.findViewById<TextView>(R.id.tvViewAll1) ?: missingView(R.id.tvViewAll1)

    // The cast requires the layout's root element to be a RelativeLayout; any other root type
    // throws ClassCastException here.
    val root = inflatedView as RelativeLayout
    // Arguments are positional and must follow the binding constructor's order. Swapping two views
    // of the same type would still compile but bind the wrong view.
    binding = FragmentComparisonBinding(
      root, cvFollowers, cvFollowing, infinityBinding, ivAverageAccuracy, ivAveragePercentage,
      ivAveragePercentile, ivAverageRank, ivCorrectAnswers, ivDocumentsRated, ivDocumentsRead,
      ivImageFollowing, ivImageFollwers, ivTestAttempted, ivTotalAnswers, ivTotalUpvotes, ivUserLevel,
      mSwipeRefreshLayout, space, tvFollowersValue, tvFollowingValue
    )

    categories = ArrayList()
    analytics = FirebaseAnalytics.getInstance(requireActivity())
    userCacheManager = UserCacheManager(requireActivity())
    // requireArguments throws IllegalStateException when the fragment was created without
    // arguments; a missing user_id yields an empty string rather than null.
    userId = requireArguments().getString("user_id", "")
    testsList = ArrayList()

    // These views are looked up without the missing-view check above, so they depend on the layout
    // still containing these ids.
    logoImage = root.findViewById(R.id.ivLogo)
    placeholderText = root.findViewById(R.id.tvPlaceholder)

    val tvUserName1 = inflatedView.findViewById<TextView>(R.id.tvUserName1)
    val tvUserName2 = inflatedView.findViewById<TextView>(R.id.tvUserName2)

    val tvOtherUserName1 = inflatedView.findViewById<TextView>(R.id.tvOtherUserName1)
    val tvOtherUserName2 = inflatedView.findViewById<TextView>(R.id.tvOtherUserName2)

    val tvViewAll = root.findViewById<TextView>(R.id.tvViewAll1)
    viewAllButton = tvViewAll

    infinityBannerCard = root.findViewById(R.id.cvInfinityBanner)
    adMainText = root.findViewById(R.id.tvAdMainText)
    adSubText = root.findViewById(R.id.tvAdSubText)

    userTestAttemptedText = root.findViewById(R.id.tvUserTestAttempted)
    otherUserTestAttemptedText = root.findViewById(R.id.tvOtherUserTestAttempted)
    testAttemptedRow = root.findViewById(R.id.llTestAttempted)

    userDocumentsReadText = root.findViewById(R.id.tvUserDocumentsRead)
    otherUserDocumentsReadText = root.findViewById(R.id.tvOtherUserDocumentsRead)
    documentsReadRow = root.findViewById(R.id.llDocumentsRead)

    userDocumentsRatedText = root.findViewById(R.id.tvUserDocumentsRated)
    otherUserDocumentsRatedText = root.findViewById(R.id.tvOtherUserDocumentsRated)
    documentsRatedRow = root.findViewById(R.id.llDocumentsRated)

    userAverageRankText = root.findViewById(R.id.tvUserAverageRank)
    otherUserAverageRankText = root.findViewById(R.id.tvOtherUserAverageRank)
    averageRankRow = root.findViewById(R.id.llAverageRank)

    userAveragePercentageText = root.findViewById(R.id.tvUserAveragePercentage)
    otherUserAveragePercentageText = root.findViewById(R.id.tvOtherUserAveragePercentage)
    averagePercentageRow = root.findViewById(R.id.llAveragePercentage)

    userAveragePercentileText = root.findViewById(R.id.tvUserAveragePercentile)
    otherUserAveragePercentileText = root.findViewById(R.id.tvOtherUserAveragePercentile)
    averagePercentileRow = root.findViewById(R.id.llAveragePercentile)

    userAverageAccuracyText = root.findViewById(R.id.tvUserAverageAccuracy)
    otherUserAverageAccuracyText = root.findViewById(R.id.tvOtherUserAverageAccuracy)
    averageAccuracyRow = root.findViewById(R.id.llAverageAccuracy)

    userCorrectAnswersText = root.findViewById(R.id.tvUserCorrectAnswers)
    otherUserCorrectAnswersText = root.findViewById(R.id.tvOtherUserCorrectAnswers)
    correctAnswersRow = root.findViewById(R.id.llCorrectAnswers)

    levelRow = root.findViewById(R.id.llLevel)
    userLevelText = root.findViewById(R.id.tvUserLevel)
    otherUserLevelText = root.findViewById(R.id.tvOtherUserLevel)

    totalUpvotesRow = root.findViewById(R.id.llTotalUpvotes)
    userTotalUpvotesText = root.findViewById(R.id.tvUserTotalUpvotes)
    otherUserTotalUpvotesText = root.findViewById(R.id.tvOtherUserTotalUpvotes)

    totalAnswersRow = root.findViewById(R.id.llTotalAnswers)
    userTotalAnswersText = root.findViewById(R.id.tvUserTotalAnswers)
    otherUserTotalAnswersText = root.findViewById(R.id.tvOtherUserTotalAnswers)

    // Both labels for the signed-in user show the same name from CommonUtil.
    val userName = CommonUtil.getUserName(requireActivity())
    tvUserName1.setText(userName)
    tvUserName2.setText(userName)

    otherUserName = requireArguments().getString("other_user_name")

    // getInt returns 0 for a missing key, so absent counts display as 0.
    val followerCount = requireArguments().getInt("followers")
    val followingCount = requireArguments().getInt("following")

    // Both cards route to this fragment's onClick, which opens FollowActivity with a different
    // api_type for each.
    binding.cvFollowers.setOnClickListener(this)
    binding.cvFollowing.setOnClickListener(this)
    binding.tvFollowersValue.text = followerCount.toString()
    binding.tvFollowingValue.text = followingCount.toString()

    // Only the first word is shown, e.g. Ana Lee becomes Ana. A null or empty name leaves both
    // labels with whatever text the layout gave them.
    if (arguments != null && !TextUtils.isEmpty(otherUserName)) {
      tvOtherUserName1.text = otherUserName?.split(" ")?.get(0)
      tvOtherUserName2.text = otherUserName?.split(" ")?.get(0)
    }

    testsListView = root.findViewById(R.id.lvTests)
    // Nested scrolling is turned off so the list does not scroll on its own inside the
    // NestedScrollView; the category list gets the same setting when it is filled.
    testsListView.isNestedScrollingEnabled = false

    // The adapter shows only displayCount rows of testsList; loadCommonTests and the view-all
    // button change that count.
    testsAdapter = CommonTestsAdapter(requireActivity(), testsList)
    testsListView.adapter = testsAdapter

    categoriesListView = root.findViewById(R.id.lvCategories)
    // Opens a search for the tapped category by passing it as the query extra to
    // SearchResultActivity. Position indexes into categories, the same list the adapter displays.
    categoriesListView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
      override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val hostActivity: FragmentActivity = this@ComparisonFragment.requireActivity()
        val category = this@ComparisonFragment.categories[position]
        // An empty category name opens nothing.
        if (category != null && category.length != 0) {
          val bundle = androidx.core.os.bundleOf("query" to category)
          val intent = Intent(hostActivity, SearchResultActivity::class.java)
          intent.putExtras(bundle)
          hostActivity.startActivity(intent)
          // When the host is already a SearchResultActivity, it finishes after starting the new
          // one, so searches replace each other instead of stacking.
          if (hostActivity is SearchResultActivity) {
            hostActivity.finish()
          }
        }
      }
    })

    categoriesCard = root.findViewById(R.id.cvCategories)
    countCard = root.findViewById(R.id.cvCount)
    testsCard = root.findViewById(R.id.cvTests)
    placeholderLayout = root.findViewById(R.id.rlPlaceholder)

    progressWheel = root.findViewById(R.id.progress_wheel)
    swipeRefreshLayout = root.findViewById(R.id.mSwipeRefreshLayout)
    noInternetLayout = root.findViewById(R.id.llNoInternet)
    scrollView = root.findViewById(R.id.mScroll)

    // Pull-to-refresh reruns all three loads. loading is not set again here, so loadCommonCounts
    // leaves the content visible and the refresh spinner is the only indicator until a callback
    // clears it.
    swipeRefreshLayout.setOnRefreshListener {
      this@ComparisonFragment.loadCommonCategories()
      this@ComparisonFragment.loadCommonTests()
      this@ComparisonFragment.loadCommonCounts()
    }

    // Logs a view event the first time the tests card or the categories card becomes visible while
    // scrolling, and only while the fragment is attached.
    scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
      if (this@ComparisonFragment.isAdded) {
        val scrollBounds = Rect()
        // getLocalVisibleRect fills the rect it is given with the card's visible area, replacing
        // the hit rect written here, and returns true when any part of the card is on screen.
        this@ComparisonFragment.scrollView.getHitRect(scrollBounds)
        if (this@ComparisonFragment.testsCard.getLocalVisibleRect(scrollBounds) && !this@ComparisonFragment.testsViewLogged) {
          this@ComparisonFragment.testsViewLogged = true
          this@ComparisonFragment.analytics.logEvent("OtherProfile_CompareTab_Tests_view", null)
        }
        if (this@ComparisonFragment.categoriesCard.getLocalVisibleRect(scrollBounds) && !this@ComparisonFragment.categoryViewLogged) {
          this@ComparisonFragment.categoryViewLogged = true
          this@ComparisonFragment.analytics.logEvent("OtherProfile_Common_Category_view", null)
        }
      }
    })

    // Set before the loads because loadCommonCounts, called first, checks it right away to cover
    // the screen with the placeholder and spinner.
    loading = true
    loadCommonCounts()
    loadCommonTests()
    loadCommonCategories()

    // Toggles between all tests and a short list by comparing the button's text with the view_all
    // string. With 8 tests, the first load shows 5 with the button visible; a tap shows 8 and the
    // label becomes view_less; a second tap shows 3.
    viewAllButton.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        if (this@ComparisonFragment.viewAllButton.text.toString() == this@ComparisonFragment.getString(
            R.string.view_all
          )
        ) {
          this@ComparisonFragment.viewAllButton.setText(R.string.view_less)
          this@ComparisonFragment.testsAdapter.displayCount = this@ComparisonFragment.testsList.size
          this@ComparisonFragment.testsAdapter.notifyDataSetChanged()
          // Run after each change to displayCount, once the adapter has been notified.
          ViewUtils.setListViewHeight(this@ComparisonFragment.testsListView)
          return
        }
        this@ComparisonFragment.viewAllButton.setText(R.string.view_all)
        this@ComparisonFragment.testsAdapter.displayCount = 3
        this@ComparisonFragment.testsAdapter.notifyDataSetChanged()
        ViewUtils.setListViewHeight(this@ComparisonFragment.testsListView)
      }
    })

    // Shown inside the no-internet layout that a network failure of loadCommonCounts reveals. It
    // reruns all three loads without setting loading, so the placeholder spinner is not restarted.
    root.findViewById<TextView>(R.id.tvTryAgain).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        this@ComparisonFragment.loadCommonCategories()
        this@ComparisonFragment.loadCommonTests()
        this@ComparisonFragment.loadCommonCounts()
      }
    })

    return root
  }

  // Requests the side-by-side stats and fills the count card row by row. It covers the screen with
  // the placeholder only while loading is still true, which happens on the first call from
  // onCreateView. Both callbacks restore the swipe layout and stop both spinners before touching
  // the rows.
  fun loadCommonCounts() {
    if (loading) {
      // The content is hidden and the placeholder shows the loading message with a spinning wheel
      // until a callback reverses this.
      binding.mSwipeRefreshLayout.visibility = View.GONE
      placeholderLayout.visibility = View.VISIBLE
      placeholderText.setText(CommonUtil.getLoadingMessage(requireActivity()))
      progressWheel.spin()
      progressWheel.visibility = View.VISIBLE
    }

    // The same three parameters, UserId, token and apiKey, are sent by each of the three loaders;
    // here UserId comes from the userId field.
    val commonParam = CommonParams.Builder()
    commonParam.add(userId, "UserId")
    commonParam.add(userCacheManager.getToken(), "token")
    commonParam.add("YOUR_API_KEY", "apiKey")
    val commonParams = CommonParams(commonParam)

    // The call runs asynchronously; control returns at once, and the results arrive later in
    // failure or success.
    RestClient.getNewApi().getCommonCounts(commonParams.getMap())
      .enqueue(object : ResponseResolver<UsersCountComparison?>(
        requireActivity(),
        "Comparison_UsersCountComparison",
        commonParams.toString()
      ) {
        // A network error shows the no-internet layout,
        // whose "try again" button reruns all three loads. Any other error puts the server message
        // into the placeholder text. In both cases the placeholder stays visible and the spinner
        // stops.
        override fun failure(aPIError: APIError) {
          val comparisonFragment = this@ComparisonFragment
          // Cleared on failure too, so a later refresh or try-again does not bring back the
          // full-screen placeholder.
          comparisonFragment.loading = false
          binding.mSwipeRefreshLayout.visibility = View.VISIBLE
          swipeRefreshLayout.isRefreshing = false
          placeholderLayout.visibility = View.VISIBLE
          if (aPIError.isNetworkError()) {
            noInternetLayout.visibility = View.VISIBLE
          } else {
            placeholderText.text = aPIError.getErrorMessage()
            noInternetLayout.visibility = View.GONE
          }
          progressWheel.stopSpinning()
          progressWheel.visibility = View.GONE
        }

        // Hides the placeholder first, then fills the count card only if the fragment is still
        // attached. The card is hidden when the response or either side's stats is null.
        override fun success(counts: UsersCountComparison?) {
          this@ComparisonFragment.loading = false
          this@ComparisonFragment.binding.mSwipeRefreshLayout.visibility = View.VISIBLE
          this@ComparisonFragment.swipeRefreshLayout.isRefreshing = false
          this@ComparisonFragment.progressWheel.stopSpinning()
          this@ComparisonFragment.progressWheel.visibility = View.GONE
          this@ComparisonFragment.placeholderLayout.visibility = View.GONE

          // A response can arrive after the fragment is detached; requireActivity and getString in
          // the row code would then throw IllegalStateException, so the rows are skipped.
          if (this@ComparisonFragment.isAdded) {
            if (counts != null && counts.getMyStats() != null && counts.getOtherStats() != null) {
              this@ComparisonFragment.countCard.visibility = View.VISIBLE
              val myStats = counts.getMyStats()
              val otherStats = counts.getOtherStats()

              // Each stat row follows the same rule: it is shown only when both users have a
              // non-empty value, otherwise it is hidden. highlightHigherValue then requires both
              // values to parse as numbers.
              if (!TextUtils.isEmpty(myStats.getTestsAttempted()) && !TextUtils.isEmpty(otherStats.getTestsAttempted())) {
                this@ComparisonFragment.testAttemptedRow.visibility = View.VISIBLE
                // A missing cached user counts as not premium.
                val isPremiumUser = (this@ComparisonFragment.userCacheManager.getUser() != null) &&
                    this@ComparisonFragment.userCacheManager.getUser().isPremium()

                // First word of the other user's name for the banner, or empty when the name is
                // null.
                var firstName = ""
                try {
                  firstName = this@ComparisonFragment.otherUserName?.split(" ")?.get(0) ?: ""
                } catch (e: Exception) {
                  e.printStackTrace()
                }

                // The banner is decided only inside the tests-attempted branch, so when either
                // tests-attempted value is empty the banner keeps its previous visibility.
                if (!isPremiumUser) {
                  this@ComparisonFragment.logoImage.setImageResource(R.drawable.ic_compete_with_friend)
                  this@ComparisonFragment.infinityBannerCard.visibility = View.VISIBLE
                  this@ComparisonFragment.adMainText.visibility = View.GONE
                  // Each occurrence of the literal text Name in the string resource is replaced by
                  // the first name, e.g. Ana.
                  this@ComparisonFragment.adSubText.text =
                    this@ComparisonFragment.getString(R.string.complete_with_friends).replace(
                      "Name", firstName
                    )
                  this@ComparisonFragment.adSubText.visibility = View.VISIBLE
                  // With a first name of Ana, the banner label reads "with Ana"; with no name it
                  // reads "with ".
                  this@ComparisonFragment.binding.infinity.tvWithName.text = "with $firstName"
                  this@ComparisonFragment.infinityBannerCard.setOnClickListener(
                    ComparisonAdClickListener(
                      this@ComparisonFragment
                    )
                  )
                } else {
                  this@ComparisonFragment.infinityBannerCard.visibility = View.GONE
                }

                this@ComparisonFragment.userTestAttemptedText.text = myStats.getTestsAttempted()
                this@ComparisonFragment.otherUserTestAttemptedText.text = otherStats.getTestsAttempted()

                // Higher tests-attempted count wins, e.g. 12 against 7 makes the signed-in user's
                // value green and bold and points the arrow left.
                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getTestsAttempted(),
                  this@ComparisonFragment.userTestAttemptedText,
                  otherStats.getTestsAttempted(),
                  this@ComparisonFragment.otherUserTestAttemptedText,
                  this@ComparisonFragment.binding.ivTestAttempted
                )
              } else {
                this@ComparisonFragment.testAttemptedRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getLevel()) && !TextUtils.isEmpty(otherStats.getLevel())) {
                this@ComparisonFragment.levelRow.visibility = View.VISIBLE
                this@ComparisonFragment.userLevelText.text = myStats.getLevel()
                this@ComparisonFragment.otherUserLevelText.text = otherStats.getLevel()

                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getLevel(),
                  this@ComparisonFragment.userLevelText,
                  otherStats.getLevel(),
                  this@ComparisonFragment.otherUserLevelText,
                  this@ComparisonFragment.binding.ivUserLevel
                )
              } else {
                this@ComparisonFragment.levelRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getDocumentsRead()) && !TextUtils.isEmpty(otherStats.getDocumentsRead())) {
                this@ComparisonFragment.documentsReadRow.visibility = View.VISIBLE
                this@ComparisonFragment.userDocumentsReadText.text = myStats.getDocumentsRead()
                this@ComparisonFragment.otherUserDocumentsReadText.text = otherStats.getDocumentsRead()

                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getDocumentsRead(),
                  this@ComparisonFragment.userDocumentsReadText,
                  otherStats.getDocumentsRead(),
                  this@ComparisonFragment.otherUserDocumentsReadText,
                  this@ComparisonFragment.binding.ivDocumentsRead
                )
              } else {
                this@ComparisonFragment.documentsReadRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getDocumentsRated()) && !TextUtils.isEmpty(otherStats.getDocumentsRated())) {
                this@ComparisonFragment.documentsRatedRow.visibility = View.VISIBLE
                this@ComparisonFragment.userDocumentsRatedText.text = myStats.getDocumentsRated()
                this@ComparisonFragment.otherUserDocumentsRatedText.text = otherStats.getDocumentsRated()

                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getDocumentsRated(),
                  this@ComparisonFragment.userDocumentsRatedText,
                  otherStats.getDocumentsRated(),
                  this@ComparisonFragment.otherUserDocumentsRatedText,
                  this@ComparisonFragment.binding.ivDocumentsRated
                )
              } else {
                this@ComparisonFragment.documentsRatedRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getAverageRank()) && !TextUtils.isEmpty(otherStats.getAverageRank())) {
                this@ComparisonFragment.averageRankRow.visibility = View.VISIBLE
                this@ComparisonFragment.userAverageRankText.text = myStats.getAverageRank()
                this@ComparisonFragment.otherUserAverageRankText.text = otherStats.getAverageRank()

                val aVal = myStats.getAverageRank().toDouble() // my average rank
                val bVal = otherStats.getAverageRank().toDouble() // other user's average rank

                // A lower rank wins, except that a rank of "0" never wins
                if (aVal > bVal) {
                  // Only the exact string "0" is treated this way. Example: my 3 against other 0
                  // takes this branch, so my value turns green and the arrow points left; my 3
                  // against other 5 goes to the next branch instead.
                  if (otherStats.getAverageRank() == "0") {
                    this@ComparisonFragment.otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                    this@ComparisonFragment.userAverageRankText.setTypeface(null, Typeface.BOLD)
                    this@ComparisonFragment.otherUserAverageRankText.setTextColor(
                      ContextCompat.getColor(
                        this@ComparisonFragment.requireActivity(),
                        R.color.almost_black
                      )
                    )
                    this@ComparisonFragment.userAverageRankText.setTextColor(
                      ContextCompat.getColor(
                        this@ComparisonFragment.requireActivity(),
                        R.color.green
                      )
                    )
                    this@ComparisonFragment.binding.ivAverageRank.background =
                      ContextCompat.getDrawable(
                        this@ComparisonFragment.requireActivity(),
                        R.drawable.ic_toggle_left
                      )
                  } else {
                    // Example: my 8 against other 5, neither being "0", so the other user's lower
                    // rank wins and the arrow points right.
                    this@ComparisonFragment.userAverageRankText.setTypeface(null, Typeface.NORMAL)
                    this@ComparisonFragment.otherUserAverageRankText.setTypeface(null, Typeface.BOLD)
                    this@ComparisonFragment.otherUserAverageRankText.setTextColor(
                      ContextCompat.getColor(
                        this@ComparisonFragment.requireActivity(),
                        R.color.green
                      )
                    )
                    this@ComparisonFragment.userAverageRankText.setTextColor(
                      ContextCompat.getColor(
                        this@ComparisonFragment.requireActivity(),
                        R.color.almost_black
                      )
                    )
                    this@ComparisonFragment.binding.ivAverageRank.background =
                      ContextCompat.getDrawable(
                        this@ComparisonFragment.requireActivity(),
                        R.drawable.ic_toggle_right
                      )
                  }
                } else if (aVal < bVal) {
                  // Example: my 0 against other 4 takes this branch, so the other user wins
                  // despite the larger number and the arrow points right.
                  if (myStats.getAverageRank() == "0") {
                    this@ComparisonFragment.userAverageRankText.setTypeface(null, Typeface.NORMAL)
                    this@ComparisonFragment.otherUserAverageRankText.setTypeface(null, Typeface.BOLD)
                    this@ComparisonFragment.otherUserAverageRankText.setTextColor(
                      ContextCompat.getColor(
                        this@ComparisonFragment.requireActivity(),
                        R.color.green
                      )
                    )
                    this@ComparisonFragment.userAverageRankText.setTextColor(
                      ContextCompat.getColor(
                        this@ComparisonFragment.requireActivity(),
                        R.color.almost_black
                      )
                    )
                    this@ComparisonFragment.binding.ivAverageRank.background =
                      ContextCompat.getDrawable(
                        this@ComparisonFragment.requireActivity(),
                        R.drawable.ic_toggle_right
                      )
                  } else {
                    // Example: my 2 against other 6, so my lower rank wins and the arrow points
                    // left.
                    this@ComparisonFragment.otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                    this@ComparisonFragment.userAverageRankText.setTypeface(null, Typeface.BOLD)
                    this@ComparisonFragment.otherUserAverageRankText.setTextColor(
                      ContextCompat.getColor(
                        this@ComparisonFragment.requireActivity(),
                        R.color.almost_black
                      )
                    )
                    this@ComparisonFragment.userAverageRankText.setTextColor(
                      ContextCompat.getColor(
                        this@ComparisonFragment.requireActivity(),
                        R.color.green
                      )
                    )
                    this@ComparisonFragment.binding.ivAverageRank.background =
                      ContextCompat.getDrawable(
                        this@ComparisonFragment.requireActivity(),
                        R.drawable.ic_toggle_left
                      )
                  }
                } else if (aVal == bVal) {
                  this@ComparisonFragment.userAverageRankText.setTextColor(
                    ContextCompat.getColor(
                      this@ComparisonFragment.requireActivity(),
                      R.color.almost_black
                    )
                  )
                  this@ComparisonFragment.userAverageRankText.setTypeface(null, Typeface.NORMAL)
                  this@ComparisonFragment.otherUserAverageRankText.setTextColor(
                    ContextCompat.getColor(
                      this@ComparisonFragment.requireActivity(),
                      R.color.almost_black
                    )
                  )
                  this@ComparisonFragment.otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                  this@ComparisonFragment.binding.ivAverageRank.visibility = View.INVISIBLE
                }
              } else {
                this@ComparisonFragment.averageRankRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getAveragePercentage()) && !TextUtils.isEmpty(otherStats.getAveragePercentage())) {
                this@ComparisonFragment.averagePercentageRow.visibility = View.VISIBLE
                this@ComparisonFragment.userAveragePercentageText.text = myStats.getAveragePercentage()
                this@ComparisonFragment.otherUserAveragePercentageText.text = otherStats.getAveragePercentage()

                // Higher average percentage wins, e.g. 82.5 against 79 points the arrow left.
                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getAveragePercentage(),
                  this@ComparisonFragment.userAveragePercentageText,
                  otherStats.getAveragePercentage(),
                  this@ComparisonFragment.otherUserAveragePercentageText,
                  this@ComparisonFragment.binding.ivAveragePercentage
                )
              } else {
                this@ComparisonFragment.averagePercentageRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getAveragePercentile()) && !TextUtils.isEmpty(otherStats.getAveragePercentile())) {
                this@ComparisonFragment.averagePercentileRow.visibility = View.VISIBLE
                this@ComparisonFragment.userAveragePercentileText.text = myStats.getAveragePercentile()
                this@ComparisonFragment.otherUserAveragePercentileText.text = otherStats.getAveragePercentile()

                // Percentile is compared as a higher-is-better number, unlike average rank.
                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getAveragePercentile(),
                  this@ComparisonFragment.userAveragePercentileText,
                  otherStats.getAveragePercentile(),
                  this@ComparisonFragment.otherUserAveragePercentileText,
                  this@ComparisonFragment.binding.ivAveragePercentile
                )
              } else {
                this@ComparisonFragment.averagePercentileRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getAverageAccuracy()) && !TextUtils.isEmpty(otherStats.getAverageAccuracy())) {
                this@ComparisonFragment.averageAccuracyRow.visibility = View.VISIBLE
                this@ComparisonFragment.userAverageAccuracyText.text = myStats.getAverageAccuracy()
                this@ComparisonFragment.otherUserAverageAccuracyText.text = otherStats.getAverageAccuracy()

                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getAverageAccuracy(),
                  this@ComparisonFragment.userAverageAccuracyText,
                  otherStats.getAverageAccuracy(),
                  this@ComparisonFragment.otherUserAverageAccuracyText,
                  this@ComparisonFragment.binding.ivAverageAccuracy
                )

              } else {
                this@ComparisonFragment.averageAccuracyRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getCorrectAnswers()) && !TextUtils.isEmpty(otherStats.getCorrectAnswers())) {
                this@ComparisonFragment.correctAnswersRow.visibility = View.VISIBLE
                this@ComparisonFragment.userCorrectAnswersText.text = myStats.getCorrectAnswers()
                this@ComparisonFragment.otherUserCorrectAnswersText.text = otherStats.getCorrectAnswers()

                // Correct answers use the same higher-wins comparison as the other count rows.
                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getCorrectAnswers(),
                  this@ComparisonFragment.userCorrectAnswersText,
                  otherStats.getCorrectAnswers(),
                  this@ComparisonFragment.otherUserCorrectAnswersText,
                  this@ComparisonFragment.binding.ivCorrectAnswers
                )


              } else {
                this@ComparisonFragment.correctAnswersRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getTotalUpvotes()) && !TextUtils.isEmpty(otherStats.getTotalUpvotes())) {
                this@ComparisonFragment.totalUpvotesRow.visibility = View.VISIBLE
                this@ComparisonFragment.userTotalUpvotesText.text = myStats.getTotalUpvotes()
                this@ComparisonFragment.otherUserTotalUpvotesText.text = otherStats.getTotalUpvotes()

                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getTotalUpvotes(),
                  this@ComparisonFragment.userTotalUpvotesText,
                  otherStats.getTotalUpvotes(),
                  this@ComparisonFragment.otherUserTotalUpvotesText,
                  this@ComparisonFragment.binding.ivTotalUpvotes
                )

              } else {
                this@ComparisonFragment.totalUpvotesRow.visibility = View.GONE
              }

              if (!TextUtils.isEmpty(myStats.getTotalAnswers()) && !TextUtils.isEmpty(otherStats.getTotalAnswers())) {
                this@ComparisonFragment.totalAnswersRow.visibility = View.VISIBLE
                this@ComparisonFragment.userTotalAnswersText.text = myStats.getTotalAnswers()
                this@ComparisonFragment.otherUserTotalAnswersText.text = otherStats.getTotalAnswers()

                highlightHigherValue(
                  this@ComparisonFragment,
                  myStats.getTotalAnswers(),
                  this@ComparisonFragment.userTotalAnswersText,
                  otherStats.getTotalAnswers(),
                  this@ComparisonFragment.otherUserTotalAnswersText,
                  this@ComparisonFragment.binding.ivTotalAnswers
                )

              } else {
                this@ComparisonFragment.totalAnswersRow.visibility = View.GONE
              }

            } else {
              // Reached when the response or either side's stats is null; any rows filled by an
              // earlier load stay hidden with the card.
              this@ComparisonFragment.countCard.visibility = View.GONE
            }
          }
        }
      })
  }

  // Requests the tests both users share and shows at most 5 of them at first. The full result is
  // kept in testsList so the view-all button can expand the list without another request. An empty
  // result or a failure hides the tests card.
  fun loadCommonTests() {
    val commonParam = CommonParams.Builder()
    // Reads the same argument that userId was set from, so both give the same value, including the
    // empty-string default.
    commonParam.add(requireArguments().getString("user_id", ""), "UserId")
    commonParam.add(userCacheManager.getToken(), "token")
    commonParam.add("YOUR_API_KEY", "apiKey")
    val commonParams = CommonParams(commonParam)

    RestClient.getNewApi().getCommonTests(commonParams.getMap()).enqueue(object : ResponseResolver<ArrayList<CommonTest>>(
        requireActivity(),
        "Comparison_GetMyCommonTestWithUser",
        commonParams.toString()
    ) {
      // A failure only hides the card and clears loading; it does not touch the placeholder or the
      // refresh spinner.
      override fun failure(aPIError: APIError?) {
        loading = false
        testsCard.visibility = View.GONE
      }

      override fun success(arrayList: ArrayList<CommonTest>) {
        loading = false

        if (arrayList.size != 0) {
          testsCard.visibility = View.VISIBLE

          // Caps the first display at 5 and shows the button only when there is more to see.
          // Example: 8 results give listSize 5 with the button visible; 4 results give 4 with it
          // hidden.
          val listSize = if (arrayList.size > 5) {
            viewAllButton.visibility = View.VISIBLE
            5
          } else {
            viewAllButton.visibility = View.GONE
            arrayList.size
          }

          // Cleared and refilled in place so the adapter, which holds this same list, sees the new
          // data after notifyDataSetChanged.
          testsList.clear()
          testsList.addAll(arrayList)
          testsAdapter.displayCount = listSize
          testsAdapter.notifyDataSetChanged()
          ViewUtils.setListViewHeight(testsListView)
        } else {
          testsCard.visibility = View.GONE
        }
      }
    })
  }

  // Requests the categories both users are interested in and lists the non-empty ones in the
  // categories card. A failure or an empty response hides the card. The rows come from the
  // categories field, which the item click handler also reads.
  fun loadCommonCategories() {
    val commonParam = CommonParams.Builder()
    commonParam.add(requireArguments().getString("user_id", ""), "UserId")
    commonParam.add(userCacheManager.getToken(), "token")
    commonParam.add("YOUR_API_KEY", "apiKey")

    val apiService = RestClient.getNewApi()
    val commonParams = CommonParams(commonParam)
    val apiCall = apiService.getCommonCategoriesOfInterest(commonParams.getMap())

    apiCall.enqueue(object : ResponseResolver<ArrayList<String>>(
      requireActivity(),
      "Comparison_Common_CategoriesOfInterest",
      commonParams.toString()
    ) {
      override fun failure(aPIError: APIError?) {
        loading = false
        categoriesCard.visibility = View.GONE
      }

      override fun success(arrayList: ArrayList<String>) {
        // Cleared before the attachment check, so even a late response counts as the end of
        // loading.
        loading = false

        if (this@ComparisonFragment.isAdded) {
          if (arrayList.size != 0) {
            // Cleared before refilling so a refresh does not append duplicates of the previous
            // result.
            categories.clear()

            // Empty entries are dropped, so row positions match indexes in categories rather than
            // in the response.
            arrayList.forEach { category ->
              if (!TextUtils.isEmpty(category)) {
                categories.add(category)
              }
            }

            // A new adapter is built on each successful load over the shared categories list,
            // using the item_simple_list row layout.
            val arrayAdapter = ArrayAdapter(
              requireActivity(),
              R.layout.item_simple_list,
              categories
            )

            categoriesListView.setNestedScrollingEnabled(false)
            categoriesListView.adapter = arrayAdapter
            ViewUtils.setListViewHeight(categoriesListView)
            categoriesCard.visibility = View.VISIBLE
          } else {
            categoriesCard.visibility = View.GONE
          }
        }
      }
    })
  }


  companion object {
    const val DEFAULT_INDEX = 0

    @JvmStatic
    fun highlightHigherValue(comparisonFragment: ComparisonFragment, myValue: String, myTextView: TextView,
                             otherUserValue: String, otherUserTextView: TextView, arrowImageView: ImageView)
    {
      // Example: "12" against "7.5" gives 12.0 > 7.5, so my value is green and the arrow uses
      // ic_toggle_left.
      if (myValue.toDouble() > otherUserValue.toDouble()) {
        myTextView.setTextColor(ContextCompat.getColor(comparisonFragment.requireActivity(), R.color.green))
        myTextView.setTypeface(null, Typeface.BOLD)
        otherUserTextView.setTextColor(ContextCompat.getColor(comparisonFragment.requireActivity(), R.color.almost_black))
        otherUserTextView.setTypeface(null, Typeface.NORMAL)
        arrowImageView.background = ContextCompat.getDrawable(comparisonFragment.requireActivity(), R.drawable.ic_toggle_left)
      } else if (myValue.toDouble() < otherUserValue.toDouble()) {
        otherUserTextView.setTextColor(ContextCompat.getColor(comparisonFragment.requireActivity(), R.color.green))
        otherUserTextView.setTypeface(null, Typeface.BOLD)
        myTextView.setTextColor(ContextCompat.getColor(comparisonFragment.requireActivity(), R.color.almost_black))
        myTextView.setTypeface(null, Typeface.NORMAL)
        arrowImageView.background = ContextCompat.getDrawable(comparisonFragment.requireActivity(), R.drawable.ic_toggle_right)
      } else if (myValue.toDouble() == otherUserValue.toDouble()) {
        myTextView.setTextColor(ContextCompat.getColor(comparisonFragment.requireActivity(), R.color.almost_black))
        myTextView.setTypeface(null, Typeface.NORMAL)
        otherUserTextView.setTextColor(ContextCompat.getColor(comparisonFragment.requireActivity(), R.color.almost_black))
        otherUserTextView.setTypeface(null, Typeface.NORMAL)
        arrowImageView.visibility = View.INVISIBLE
      }
    }
  }

  // Opens FollowActivity for the compared user's followers or following list and logs a matching
  // analytics event first. The two cases differ only in the event name and api_type.
  override fun onClick(view: View) {
    if (view.id == R.id.cvFollowers) {
      analytics.logEvent("OtherProfile_followers_btn_click", null)
      val intent = Intent(requireActivity(), FollowActivity::class.java)
      val bundle = Bundle()
      // api_type 1 selects the followers list and 2 the following list; isFromOthersFollowing is
      // true in both cases, since the list belongs to the other user.
      bundle.putInt("api_type", 1)
      bundle.putBoolean("isFromOthersFollowing", true)
      bundle.putString("userid", userId.toString())
      intent.putExtras(bundle)
      startActivity(intent)
    }
    // A separate check rather than else-if; a view has a single id, so at most one branch runs per
    // click.
    if (view.id == R.id.cvFollowing) {
      analytics.logEvent("OtherProfile_following_btn_click", null)
      val intent = Intent(requireActivity(), FollowActivity::class.java)
      val bundle = Bundle()
      bundle.putInt("api_type", 2)
      bundle.putBoolean("isFromOthersFollowing", true)
      bundle.putString("userid", userId.toString())
      intent.putExtras(bundle)
      startActivity(intent)
    }
  }

}
