/*
 * Shows another user's profile next to the viewer's own figures, filled in by view-model responses
 * that reach LiveData observers registered in onCreate. onCreate reads user_id from the intent,
 * wires the collapse toggles and the three-dot menu, and starts the profile and timeline requests.
 * The profile observer then takes a teacher path (uploaded content and created courses) when the
 * course count is not 0, or a learner path (common counts and top results) otherwise. The
 * common-count observer in turn requests enrolled courses for one category of interest. Full lists
 * are kept in fields such as topResults, rated5List and disTimelineItems so that each "view more"
 * listener can switch between a short prefix and the whole list, while followLabel and notBlocked
 * are shared between the menu, onProfileMenuItemClick and the follow, block and unblock observers.
 */
package com.valmerix.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.AllCourseTeacherAdapter
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.adapter.CreatedCourseAdapter
import com.valmerix.adapter.InterestCategoryAdapter
import com.valmerix.adapter.OtherProfileTimelineAdapter
import com.valmerix.adapter.PopularCourseAdapter
import com.valmerix.adapterk.CourseItemAdapter
import com.valmerix.adapterk.TeachContentAdapter
import com.valmerix.adapterk.TopScoringAdapter
import com.valmerix.commondialog.CommonDialog
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.databinding.ActivityOtherProfileComparisonBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.CategoryItem
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CreatedCoursesResponse
import com.valmerix.datamodels.FeedItem2
import com.valmerix.datamodels.UserProfile
import com.valmerix.model.AllCourse
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.Popular
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.util.CircleTransform
import com.valmerix.util.CommonUtil
import com.valmerix.util.DisplayUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewholderk.CommonViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose binding type is handed to BaseActivity, with inflateBinding creating the
 * instance. State is kept in fields because observers, click lambdas and the request objects
 * (which receive this activity) all run in separate callbacks and must see the same values.
 */
@AndroidEntryPoint
class NewCompProfileActivity : BaseActivity<ActivityOtherProfileComparisonBinding>() {

    /**
     * The single view model behind every request and every LiveData observed in onCreate.
     * Observers are registered with this activity as lifecycle owner, so they receive values only
     * while it is at least started and are removed when it is destroyed.
     */
    val viewModel: CommonViewModel by viewModels()

    /**
     * Read from the "sourceUrl" extra, falling back to an empty string when the intent or its
     * extras are missing. In this file it is only written to the log.
     */
    var sourceUrl: String? = null
    /**
     * The profile owner's id, read from the "user_id" extra and set to an empty string when that
     * is absent. Every request helper receives it, and onCreate only asks for the profile when it
     * parses to a positive integer.
     */
    var userId : String? = null

    /**
     * The first space-separated token of the other user's name, used in the comparison header and
     * in the "by", top-scoring and enrolled-course headings.
     */
    var firstName: String? = null
    /**
     * The other user's study time as the raw string from the common-count response. It is compared
     * numerically with userStudyTime through toInt.
     */
    var otherStudyTime: String? = null
    /**
     * The viewer's study time as the raw string from the common-count response. Like
     * otherStudyTime it must hold an integer for the numeric comparison.
     */
    var userStudyTime: String? = null
    /**
     * Set in onCreate before any listener can fire; it is used to log the TeacherProfile_view
     * event in the teacher branch.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var userCacheManager: UserCacheManager
    /**
     * The default preferences, which supply the stored "catId" (used to skip the viewer's own
     * category) and the "converted_earn_emoney" amount shown in the banner.
     */
    lateinit var defaultSharedPref: SharedPreferences
    /**
     * The viewer's cached profile. The profile observer compares its id with userId to decide
     * whether to show the three-dot menu and compute a follow label.
     */
    var currentUser: UserProfile? = null

    /**
     * The last successful profile response. The block and unblock observers keep its not-blocked
     * flag in step with notBlocked, and the follow observer reads its getIsFollowing.
     */
    var otherUserInfo: OtherUserInfoNew? = null
    /**
     * Created fresh by each enrolled-course response and null before the first one, so the
     * toggle's safe calls do nothing until data has arrived.
     */
    var enrolledCoursesAdapter: CourseListAdapter? = null
    private var popularAdapter: PopularCourseAdapter? = null
    /**
     * Created only in the teacher branch of the profile observer. Until then the created-course
     * observer and the toggle reach it through safe calls and have no effect.
     */
    var teacherCoursesAdapter: AllCourseTeacherAdapter? = null
    private var createdCoursesAdapter: CreatedCourseAdapter? = null

    /**
     * Rebuilt on every timeline response over disTimelineList. The discussion toggle refills that
     * list in place and calls notifyDataSetChanged on this adapter.
     */
    var timelineAdapter: OtherProfileTimelineAdapter? = null
    /**
     * The rows currently shown in the discussion timeline: a prefix of disTimelineItems or all of
     * it. It is mutated in place rather than replaced.
     */
    var disTimelineList: ArrayList<FeedItem2>? = null
    /**
     * The complete top-scoring list that the toggle submits when expanding. The observer appends
     * each response to it rather than replacing its contents.
     */
    var topResults: OtherUsersTopResults? = null
    /**
     * Filled with each enrolled-course response; the toggle only reads its size to set the adapter
     * limit when expanding.
     */
    var enrolledCourses: ArrayList<Course>? = null
    /**
     * Starts true; the about text's layout listener (ProfileLayoutListener) clears it on its first pass.
     */
    var isFirstLoad = true
    /**
     * True means the viewer has not blocked this user. The menu and onProfileMenuItemClick read it
     * at click time to choose between block and unblock. Until the profile response sets it, it is
     * false, so the menu offers "Unblock".
     */
    var notBlocked: Boolean? = false
    var loadingDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * The paging date sent with the timeline request, replaced by the response's date whenever
     * that date is non-empty.
     */
    var lastTimelineDate = ""

    /**
     * Created with the activity and shared by the top-scoring observer, which submits the first
     * page, and by the toggle, which switches between the full list and its first three items.
     */
    val topScoringAdapter = TopScoringAdapter(TestItemClickHandler(this))

    init {
        DisplayUtil.dpToPx(15)
        DisplayUtil.dpToPx(10)
        DisplayUtil.dpToPx(25)
    }

    /**
     * Passed to PopularCourseAdapter in the teacher branch. The created-course observer clears it
     * on each response.
     */
    val popularList = arrayListOf<Popular>()
    /**
     * Passed to AllCourseTeacherAdapter and refilled in place by the created-course observer,
     * which then resets the adapter limit from its size.
     */
    val teacherCourseList = arrayListOf<AllCourse>()
    /**
     * Passed to CreatedCourseAdapter and refilled in place with each created-course response
     * before the adapter is notified.
     */
    private val createdCourseList = arrayListOf<CreatedCoursesResponse.CreatedCourse>()

    /**
     * Accumulates every uploaded-content response. The observer submits either its first three
     * items or the whole list to contentCreatedAdapter.
     */
    val teacherUploadedContent = arrayListOf<UploadedTeachcontent>()

    /**
     * Its item-click lambda ignores both arguments, so tapping a rated item does nothing in this
     * screen.
     */
    val rated5Adapter = CourseItemAdapter { _, _ -> }
    /**
     * Timeline items whose rating string equals "5", recomputed on each timeline response. It is
     * shown only on learner profiles, with five items while collapsed.
     */
    var rated5List: List<FeedItem2>? = null

    var disTimelineItems: List<FeedItem2>? = null // only for discussions

    /**
     * Receives submitted lists from the uploaded-content observer and from the content toggle's
     * request objects.
     */
    val contentCreatedAdapter = TeachContentAdapter(TeacherContentClickHandler(this))

    /**
     * The viewer's full name, or the fixed fallback text when no user is cached. It is passed to
     * OtherProfileTimelineAdapter.
     */
    var userName: String? = null
    /**
     * Starts at -2 until a created-course response with a non-empty course list sets it. It drives
     * the students part of the header text.
     */
    private var studentCount:Int = -2
    /**
     * Starts at -2 and is set from the profile's course count in the teacher branch. Its decimal
     * length fixes the span offsets in the header text.
     */
    private var courseCount:Int = -2

    /**
     * The profile image address after "http:" is changed to "https:". Spaces are turned into "+"
     * only for the load, not in this stored value.
     */
    var imageUrl: String? = null
    /**
     * Text of menu item 0. The follow observer compares it with the literal texts "Follow" and
     * "Follow Back" while assigning string resources, so its toggle relies on those resources
     * matching the literals.
     */
    var followLabel: String = "Follow"

    /**
     * Set by the profile observer: true when the course count is not 0. The block, unblock and
     * timeline observers read it, so their result depends on whether the profile response was
     * handled first.
     */
    var isTeacher: Boolean = false

    // Adds the standard top margin above the user name
    fun addUserNameTopMargin() {
        // The cast requires tvUserName to sit directly in a ConstraintLayout; any other parent
        // makes it throw ClassCastException. The margin is the 12sdp dimension converted to whole
        // pixels.
        val layoutParams = binding.tvUserName.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        // Assigning the params back and requesting layout is what makes the changed margin take
        // effect on the next layout pass.
        binding.tvUserName.layoutParams = layoutParams
        binding.tvUserName.requestLayout()
    }

    // Re-applies the current layout params of the user name
    fun refreshUserNameLayout() {
        // Re-assigns the existing params unchanged, so a margin already added by
        // addUserNameTopMargin stays in place. Calling this does not undo that margin.
        val layoutParams = binding.tvUserName.layoutParams as ConstraintLayout.LayoutParams
        binding.tvUserName.layoutParams = layoutParams
        binding.tvUserName.requestLayout()
    }

    override fun inflateBinding() = ActivityOtherProfileComparisonBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must be set as the content view before any binding view is touched below.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // These three fields must exist before the toggles and observers below append to or clear
        // them through safe calls.
        topResults = OtherUsersTopResults()
        enrolledCourses = arrayListOf()
        disTimelineList = arrayListOf()
        ArrayList<Any>()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Built from this activity. Its getUserData result drives both currentUser and userName.
        userCacheManager = UserCacheManager(this)
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // CommonUtil.initScreen runs before any view is configured; what it sets up is defined in
        // CommonUtil.
        CommonUtil.initScreen(this)

        currentUser = userCacheManager.getUserData()
        // getUserData is called again here instead of reusing currentUser. With no cached user the
        // fixed fallback name is used.
        userName = if (userCacheManager.getUserData() == null) {
            "Studora User"
        } else {
            userCacheManager.getUserData()?.getFullName()
        }

        // The safe calls together with the Elvis fallback give an empty string whether the intent,
        // its extras or the key is missing.
        sourceUrl = intent?.extras?.getString("sourceUrl", "") ?: ""

        userId = intent?.extras?.getString("user_id", "") ?: ""

        Log.d("NewCompProfileActivity", "onCreate: ---sourceURL--$sourceUrl")
        Log.d("NewCompProfileActivity", "onCreate: ---userId--$userId")
        Log.d("NewCompProfileActivity", "onCreate: ---currentUserData--$currentUser")

        // The shimmer placeholder shows a random quote until the profile response hides it.
        binding.shimmerLayout.tvQuotes.text = CommonUtil.getRandomQuote(this)
        binding.ivClose.setOnClickListener { finish() }
        // The popup is rebuilt on every tap, so both labels reflect the current followLabel and
        // notBlocked. Item ids are 0 for follow and 1 for block or unblock.
        binding.ivMoreNew.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.menu.add(0, 0, 0, followLabel)
            // The label follows notBlocked: true gives "Block", while false or null gives
            // "Unblock".
            popupMenu.menu.add(0, 1, 1, if (notBlocked == true) "Block" else "Unblock")
            popupMenu.setOnMenuItemClickListener { item ->
                if (item.itemId == 0) {
                    viewModel.followUser(userId)
                } else if (notBlocked == true) {
                    viewModel.blockUser(userId)
                } else {
                    viewModel.unblockUser(userId)
                }
                true
            }
            popupMenu.show()
        }
        // Forwards the card tap to tvVIewMore. That view gets its own listener only when the
        // common-count observer finds more than three categories.
        binding.cvVIewMoreCategories.setOnClickListener { binding.tvVIewMore.performClick() }

        binding.ivMoreNew1.setOnClickListener { startActivity(Intent(this, AllMyCourses::class.java)) }
        binding.tvInfinityNew.setOnClickListener { startActivity(Intent(this, DashboardActivity2::class.java)) }

        // Each toggle keeps its state in a local var captured by its lambda and starts collapsed,
        // so the first tap expands. Example: with 7 results the observer shows 3; taps then show
        // 7, then 3 again. The state is not reset when new data arrives.
        var isTopScoringCollapsed = true
        binding.tvViewMore1.setOnClickListener {
            if (isTopScoringCollapsed) {
                // Submits the whole accumulated list, which can be null if topResults was never
                // set.
                topScoringAdapter.submitList(topResults)
            } else {
                topScoringAdapter.submitList(topResults?.take(3))
            }
            isTopScoringCollapsed = !isTopScoringCollapsed
        }
        var isEnrolledCollapsed = true
        binding.tvViewMoreEnrolCourse.setOnClickListener {
            // When expanding, the limit becomes the full enrolled count (0 if the list is null);
            // when collapsing it returns to 5, the same cut the observer uses.
            enrolledCoursesAdapter?.limit = if (isEnrolledCollapsed) enrolledCourses?.size ?: 0 else 5
            enrolledCoursesAdapter?.notifyDataSetChanged()
            isEnrolledCollapsed = !isEnrolledCollapsed
        }
        var isRated5Collapsed = true
        // Expanding submits every 5-star item; collapsing submits the first five, matching the
        // observer's initial view when there are more than five.
        binding.tvVIewMoreRated5Star.setOnClickListener {
            if (isRated5Collapsed) {
                rated5Adapter.submitList(rated5List)
            } else {
                rated5Adapter.submitList(rated5List?.take(5))
            }
            isRated5Collapsed = !isRated5Collapsed
        }
        var isTeacherCoursesCollapsed = true
        binding.tvViewMoreTeacherCourse.setOnClickListener {
            // Expanding sets the limit to the whole teacherCourseList; collapsing returns to 5,
            // matching the created-course observer's cut.
            teacherCoursesAdapter?.limit = if (isTeacherCoursesCollapsed) teacherCourseList.size else 5
            teacherCoursesAdapter?.notifyDataSetChanged()
            isTeacherCoursesCollapsed = !isTeacherCoursesCollapsed
        }
        var isDisTimelineCollapsed = true
        // Tapping the comparison block opens StatsActivity; no extras are passed.
        binding.parentCount.setOnClickListener { startActivity(Intent(this, StatsActivity::class.java)) }
        binding.tvViewMoreDisTimeLine.setOnClickListener {
            // When disTimelineItems is still null the tap does nothing and the collapsed state
            // does not flip. Otherwise the shown rows are rebuilt in place from the first three or
            // all items.
            val items = disTimelineItems
            if (items != null) {
                disTimelineList?.clear()
                disTimelineList?.addAll(if (isDisTimelineCollapsed) items else items.take(3))
                timelineAdapter?.notifyDataSetChanged()
                isDisTimelineCollapsed = !isDisTimelineCollapsed
            }
        }
        var isContentCreatedCollapsed = true
        binding.tvViewMoreConCreated.setOnClickListener {
            // While the flag holds its initial true, ShowLessTeacherContentCoroutine runs;
            // otherwise ShowMoreTeacherContentCoroutine runs. The flag flips right after launch,
            // whether or not the launched body has finished.
            lifecycleScope.launch {
                if (isContentCreatedCollapsed) ShowLessTeacherContentCoroutine(this@NewCompProfileActivity).execute()
                else ShowMoreTeacherContentCoroutine(this@NewCompProfileActivity).execute()
            }
            isContentCreatedCollapsed = !isContentCreatedCollapsed
        }

        // An empty or missing id skips both the profile request and the deleted/blocked dialog;
        // the timeline request below still runs.
        if (!userId.isNullOrEmpty()) {

            // A non-numeric or out-of-range id makes toInt throw NumberFormatException, which is
            // caught and mapped to 0. Example: "abc" becomes 0 and leads to the dialog.
            val uID = try {
                userId?.toInt()
            }catch (e: Exception) {
                0
            }

            if (uID != null) {
                // Only a positive id starts the profile request. Zero or negative values, such as
                // "-5" or a failed parse, show the dialog instead.
                if (uID > 0) {
                    Log.d("NewCompProfileActivity", "onCreate: .....>0")
                    lifecycleScope.launch { viewModel.getOtherUserInfo(userId) }
                } else {
                    // The dialog's positive button finishes the activity, so no other section is
                    // loaded for such an id.
                    CommonDialog(this)
                        .showDialog(
                            null,
                            "This user has been deleted/blocked",
                            getString(R.string.okay),
                            false
                        ) { i: Int, _: String? ->
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                finish()
                            }
                        }
                }
            }
        }
        // Started on every create, whatever userId holds, with the current lastTimelineDate, which
        // is an empty string at this point.
        lifecycleScope.launch { viewModel.getUserTimeline(userId, lastTimelineDate) }

        // Delivered after getCommonCount, which only the learner branch of the profile observer
        // requests. A null value or a code other than 200 leaves the screen unchanged.
        viewModel.commonCountLiveData.observe(this) {
            if (it != null) {
                if (it.code() == 200) {
                    val sh = it.body()
                    if (sh != null) {

                        // The comparison block appears only when both the viewer's and the other
                        // user's point data exist; otherwise it is hidden below.
                        if (sh.getMyUserPointsData() != null && sh.getOtherUserPointsData() != null) {
                            binding.parentCount.visibility = View.VISIBLE
                            val myPoints = sh.getMyUserPointsData()!!
                            val otherPoints = sh.getOtherUserPointsData()!!
                            //study time
                            if (!TextUtils.isEmpty(myPoints.getStudyTime()) && !TextUtils.isEmpty(
                                    otherPoints.getStudyTime()
                                )
                            ) {
                                // The trophy is made invisible, keeping its space, only when both
                                // values are exactly "0". Any other pair shows it before the
                                // numeric comparison sets its background.
                                if (myPoints.getStudyTime().equals("0", false)) {
                                    if (otherPoints.getStudyTime() == "0") {
                                        binding.ivTrophyStudyTime.isInvisible = true
                                    } else {
                                        binding.ivTrophyStudyTime.isVisible = true
                                    }
                                } else {
                                    binding.ivTrophyStudyTime.isVisible = true
                                }

                                binding.llTotalStudyTime.isVisible = true

                                // Both study times get an "m" suffix; "0" is written as "0m",
                                // which is the same text the general branch would produce.
                                if (myPoints.getStudyTime() != null) {
                                    userStudyTime = myPoints.getStudyTime()
                                    if (userStudyTime.equals("0", true)) {
                                        binding.tvUserTotalStudyTime.text = "0m"
                                    } else {
                                        binding.tvUserTotalStudyTime.text = "${userStudyTime}m"
                                    }
                                }
                                if (otherPoints.getStudyTime() != null) {
                                    otherStudyTime = otherPoints.getStudyTime()
                                    if (otherStudyTime.equals("0", true)) {
                                        binding.tvOtherUserTotalStudyTime.text = "0m"
                                    } else {
                                        binding.tvOtherUserTotalStudyTime.text = "${otherStudyTime}m"
                                    }

                                    if (otherStudyTime != null && userStudyTime != null) {
                                        // Both strings must hold integers, since toInt throws
                                        // NumberFormatException on text such as "12.5" and nothing
                                        // here catches it. The branch order is greater, then
                                        // equal, then less.
                                        if (userStudyTime!!.toInt() > otherStudyTime!!.toInt()) {
                                            binding.tvUserTotalStudyTime.setTextColor(
                                                ContextCompat.getColor(
                                                    this, R.color.green
                                                )
                                            )
                                            binding.tvUserTotalStudyTime.setTypeface(null, Typeface.BOLD)
                                            binding.tvOtherUserTotalStudyTime.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.almost_black
                                                )
                                            )
                                            binding.tvOtherUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                            binding.ivTrophyStudyTime.background =
                                                ContextCompat.getDrawable(
                                                    this,
                                                    R.drawable.ic_toggle_left
                                                )
                                        } else if (userStudyTime!!.toInt() == otherStudyTime!!.toInt()) {
                                            // On a tie the trophy is hidden and both values are
                                            // reset to the normal style, undoing a highlight left
                                            // by an earlier response.
                                            binding.ivTrophyStudyTime.isInvisible = true
                                            binding.tvOtherUserTotalStudyTime.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.almost_black
                                                )
                                            )
                                            binding.tvOtherUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                            binding.tvUserTotalStudyTime.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.almost_black
                                                )
                                            )
                                            binding.tvUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                        } else {
                                            // The other user leads: the trophy points right and
                                            // only the other user's value is green and bold.
                                            binding.ivTrophyStudyTime.background =
                                                ContextCompat.getDrawable(
                                                    this,
                                                    R.drawable.ic_toggle_right
                                                )
                                            binding.tvOtherUserTotalStudyTime.setTextColor(
                                                ContextCompat.getColor(
                                                    this, R.color.green
                                                )
                                            )
                                            binding.tvOtherUserTotalStudyTime.setTypeface(null, Typeface.BOLD)
                                            binding.tvUserTotalStudyTime.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.almost_black
                                                )
                                            )
                                            binding.tvUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                        }
                                    }

                                }
                            } else {
                                binding.llTotalStudyTime.isVisible = false
                            }

                            //rank

                            if (!TextUtils.isEmpty(myPoints.getLevel()) && !TextUtils.isEmpty(otherPoints.getLevel())) {
                                // The level row reuses the study-time scheme, but the values are
                                // shown as they are, with no suffix.
                                if (myPoints.getLevel().equals("0", false)) {
                                    if (otherPoints.getLevel() == "0") {
                                        binding.ivTrophyLevel.isInvisible = true
                                    } else {
                                        binding.ivTrophyLevel.isVisible = true
                                    }
                                } else {
                                    binding.ivTrophyLevel.isVisible = true
                                }
                                binding.llLevel.visibility = View.VISIBLE
                                binding.tvUserLevel.text = myPoints.getLevel()   //user
                                binding.tvOtherUserLevel.text = otherPoints.getLevel()  //other


                                if (otherPoints.getLevel() != null && myPoints.getLevel() != null) {
                                    // As with study time, both level strings must parse as
                                    // integers for this comparison.
                                    if (myPoints.getLevel()!!.toInt() > otherPoints.getLevel()!!.toInt()) {
                                        binding.tvUserLevel.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.green
                                            )
                                        )
                                        binding.tvUserLevel.setTypeface(null, Typeface.BOLD)
                                        binding.tvOtherUserLevel.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.almost_black
                                            )
                                        )
                                        binding.tvOtherUserLevel.setTypeface(null, Typeface.NORMAL)
                                        binding.ivTrophyLevel.background = ContextCompat.getDrawable(
                                            this, R.drawable.ic_toggle_left
                                        )
                                    } else if (myPoints.getLevel()!!.toInt() == otherPoints.getLevel()!!.toInt()) {
                                        // Equal levels hide the trophy and reset both values to
                                        // the normal style.
                                        binding.ivTrophyLevel.isInvisible = true
                                        binding.tvUserLevel.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.almost_black
                                            )
                                        )
                                        binding.tvUserLevel.setTypeface(null, Typeface.NORMAL)
                                        binding.tvOtherUserLevel.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.almost_black
                                            )
                                        )
                                        binding.tvOtherUserLevel.setTypeface(null, Typeface.NORMAL)
                                    } else {
                                        binding.ivTrophyLevel.background = ContextCompat.getDrawable(
                                            this,
                                            R.drawable.ic_toggle_right
                                        )
                                        binding.tvOtherUserLevel.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.green
                                            )
                                        )
                                        binding.tvOtherUserLevel.setTypeface(null, Typeface.BOLD)
                                        binding.tvUserLevel.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.almost_black
                                            )
                                        )
                                        binding.tvUserLevel.setTypeface(null, Typeface.NORMAL)
                                    }
                                }
                            } else {
                                binding.llLevel.visibility = View.GONE
                            }

                            //score

                            if (!TextUtils.isEmpty(myPoints.getCorrectAnswers()) && !TextUtils.isEmpty(otherPoints.getCorrectAnswers())) {
                                // The correct-answer row follows the same scheme. The isEmpty
                                // check above already excludes null, which the !! below depends
                                // on.
                                if (myPoints.getCorrectAnswers().equals("0", false)) {
                                    if (otherPoints.getCorrectAnswers() == "0") {
                                        binding.ivTrophyCorrectAns.isInvisible = true
                                    } else {
                                        binding.ivTrophyCorrectAns.isVisible = true
                                    }
                                } else {
                                    binding.ivTrophyCorrectAns.isVisible = true
                                }
                                // Shown only when both correct-answer strings are non-empty; the
                                // raw strings are displayed without formatting.
                                binding.llCorrectAnswers.visibility = View.VISIBLE
                                binding.tvUserCorrectAnswers.text = myPoints.getCorrectAnswers()    //user
                                binding.tvOtherUserCorrectAnswers.text = otherPoints.getCorrectAnswers()  //other

                                // The integer parse has the same precondition as the other rows:
                                // both strings must be whole numbers.
                                if (myPoints.getCorrectAnswers()!!.toInt() > otherPoints.getCorrectAnswers()!!.toInt()) {
                                    binding.tvUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.green
                                        )
                                    )
                                    binding.tvUserCorrectAnswers.setTypeface(null, Typeface.BOLD)

                                    binding.tvOtherUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.almost_black
                                        )
                                    )
                                    binding.tvOtherUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                    binding.ivTrophyCorrectAns.background = ContextCompat.getDrawable(
                                        this, R.drawable.ic_toggle_left
                                    )

                                } else if (myPoints.getCorrectAnswers()!!.toInt() == otherPoints.getCorrectAnswers()!!.toInt()) {
                                    // On a tie the trophy is hidden and both counts are reset to
                                    // the normal style.
                                    binding.ivTrophyCorrectAns.isInvisible = true
                                    binding.tvUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.almost_black
                                        )
                                    )
                                    binding.tvUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)

                                    binding.tvOtherUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.almost_black
                                        )
                                    )
                                    binding.tvOtherUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                } else {
                                    binding.ivTrophyCorrectAns.background = ContextCompat.getDrawable(
                                        this, R.drawable.ic_toggle_right
                                    )
                                    binding.tvOtherUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.green
                                        )
                                    )
                                    binding.tvOtherUserCorrectAnswers.setTypeface(null, Typeface.BOLD)

                                    binding.tvUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.almost_black
                                        )
                                    )
                                    binding.tvUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                }
                            } else {
                                binding.llCorrectAnswers.visibility = View.GONE
                            }

                            //solved doubts

                            if (!TextUtils.isEmpty(myPoints.getUpvotes()) && !TextUtils.isEmpty(otherPoints.getUpvotes())) {
                                // The upvote row uses the same visibility, trophy and highlighting
                                // rules as the rows above.
                                if (myPoints.getUpvotes().equals("0", false)) {
                                    if (otherPoints.getUpvotes() == "0") {
                                        binding.ivTrophyUpVotes.isInvisible = true
                                    } else {
                                        binding.ivTrophyUpVotes.isVisible = true
                                    }
                                } else {
                                    binding.ivTrophyUpVotes.isVisible = true
                                }

                                binding.llTotalUpvotes.visibility = View.VISIBLE
                                binding.tvUserTotalUpvotes.text = myPoints.getUpvotes()   //user
                                binding.tvOtherUserTotalUpvotes.text = otherPoints.getUpvotes()  //other

                                // The larger upvote count wins the green bold style and the trophy
                                // direction; both strings must parse as integers.
                                if (myPoints.getUpvotes()!!.toInt() > otherPoints.getUpvotes()!!.toInt()) {
                                    binding.tvUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.green
                                        )
                                    )
                                    binding.tvUserTotalUpvotes.setTypeface(null, Typeface.BOLD)
                                    binding.tvOtherUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.almost_black
                                        )
                                    )
                                    binding.tvOtherUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                    binding.ivTrophyUpVotes.background = ContextCompat.getDrawable(
                                        this, R.drawable.ic_toggle_left
                                    )
                                } else if (myPoints.getUpvotes()!!.toInt() == otherPoints.getUpvotes()!!.toInt()) {
                                    // Equal upvote counts hide the trophy and reset both values to
                                    // the normal style.
                                    binding.ivTrophyUpVotes.isInvisible = true
                                    binding.tvUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.almost_black
                                        )
                                    )
                                    binding.tvUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                    binding.tvOtherUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.almost_black
                                        )
                                    )
                                    binding.tvOtherUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                } else {
                                    binding.ivTrophyUpVotes.background = ContextCompat.getDrawable(
                                        this, R.drawable.ic_toggle_right
                                    )
                                    binding.tvOtherUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.green
                                        )
                                    )
                                    binding.tvOtherUserTotalUpvotes.setTypeface(null, Typeface.BOLD)
                                    binding.tvUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.almost_black
                                        )
                                    )
                                    binding.tvUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                }
                            } else {
                                binding.llTotalUpvotes.visibility = View.GONE
                            }
                        } else {
                            // Missing point data on either side hides the whole comparison block.
                            // The interest handling below still runs, because it depends only on
                            // the other user's data.
                            binding.parentCount.visibility = View.GONE
                        }

                        // call api on basis of interest

                        sh.getOtherUserPointsData()?.getCategoriesOfInterest()?.let { interests ->
                            if (interests.isNotEmpty()) {
                                val catIdStr = interests[0].getCatId()
                                if (catIdStr != null) {
                                    // Category ids are stored as strings and must parse as
                                    // integers here, because toInt throws on anything else.
                                    val catId = catIdStr.toInt()
                                    Log.d(
                                        "NewCompProfileActivity",
                                        "onCreate: -----$catId-----66666-----${
                                            defaultSharedPref.getString(
                                                "catId", "0"
                                            )
                                        }"
                                    )
                                    if (catId.toString() != defaultSharedPref.getString(
                                            "catId", "0"
                                        )
                                    ) {
                                        lifecycleScope.launch { viewModel.getEnrolledCourses(userId, catId) }
                                    } else {
                                        // With a single interest matching the stored category, no
                                        // enrolled-course request is made and that section stays
                                        // in its layout default.
                                        if (interests.size >= 2) {
                                            val catIdStr2 = interests[1].getCatId()
                                            if (catIdStr2 != null) {
                                                val catId2 = catIdStr2.toInt()
                                                lifecycleScope.launch { viewModel.getEnrolledCourses(userId, catId2) }
                                            }
                                        } else {
                                            Log.d(
                                                "NewCompProfileActivity",
                                                "onCreate: .....$interests"
                                            )
                                        }
                                    }
                                }
                                binding.parentCurPrep.isVisible = true
                                //category list
                                val categoryFollow = ArrayList<Category>()
                                // One entry is added per interest, so the list is never empty
                                // inside this branch.
                                var categoryList = ArrayList<CategoryItem>()
                                for (category in interests) {
                                    val categorys =
                                        Category(category.getCatId().toString(), 1, category.getCatName(), category.getCatImage())
                                    val follow =
                                        CategoryItem(category.getCatId().toString(), category.getCatName(), category.getCatImage())
                                    categoryFollow.add(categorys)
                                    categoryList.add(follow)
                                }

                                Log.e("size", categoryList.size.toString())
                                if (categoryList.size > 0) {
                                    binding.parentCurPrep.visibility = View.VISIBLE
                                    // The item-click lambda is empty. source is set after the
                                    // adapter is attached; the adapter reads it later when binding
                                    // rows.
                                    val sy = InterestCategoryAdapter(this, categoryList) { }
                                    val layoutManager = LinearLayoutManager(this)
                                    binding.rvCatEnrolled.layoutManager = layoutManager
                                    binding.rvCatEnrolled.itemAnimator = DefaultItemAnimator()
                                    binding.rvCatEnrolled.adapter = sy
                                    sy.source = "OTHER_PROFILE"
                                    // More than three categories start with a limit of 3 and a
                                    // visible "view more" control. The control toggles by checking
                                    // the current limit rather than a flag. Example: 5 categories
                                    // show 3, then 5, then 3.
                                    if (categoryList.size > 3) {
                                        sy.limit = 3
                                        binding.tvVIewMore.visibility = View.VISIBLE
                                        binding.tvVIewMore.setOnClickListener {
                                            sy.limit = if (sy.limit == 3) categoryList.size else 3
                                            sy.notifyDataSetChanged()
                                        }
                                    } else {
                                        // Three or fewer categories are all shown and the control
                                        // is hidden.
                                        sy.limit = categoryList.size
                                        binding.tvVIewMore.visibility = View.GONE
                                    }
                                } else {
                                    binding.parentCurPrep.visibility = View.GONE
                                }
                            } else {
                                binding.parentCurPrep.isVisible = false
                            }
                        }
                    }
                }
            }
        }

        // Requested only for learner profiles. An empty list hides the section, and a null value
        // or a code other than 200 changes nothing.
        viewModel.otherUsersTopResultsLiveData.observe(this) {
            if (it != null) {
                if (it.code() == 200) {

                    val othersTopResults = it.body()
                    if (othersTopResults != null) {
                        if (othersTopResults.size != 0) {
                            Log.d(
                                "NewCompProfileActivity",
                                "onCreate: ....${othersTopResults.size}"
                            )
                            binding.parentTopScoring.visibility = View.VISIBLE

                            topScoringAdapter.let { adapter ->
                                if (othersTopResults.size > 5) {
                                    adapter.submitList(othersTopResults.take(3))
                                    binding.tvViewMore1.visibility = View.VISIBLE
                                } else {
                                    binding.tvViewMore1.visibility = View.GONE
                                    adapter.submitList(othersTopResults)
                                }
                                // Appended, not replaced, so a repeated response adds to what the
                                // toggle expands to.
                                topResults?.addAll(othersTopResults)
                                binding.topScoringByOther.adapter = adapter
                            }
                        } else {

                            binding.parentTopScoring.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // The main profile response. On 200 it fills the header and picks the teacher or learner
        // path; any other code hides the followers panel and the spinner, leaving parentMain and
        // the shimmer as they were.
        viewModel.otherUserInfoLiveData.observe(this){ result ->
            result?.let {
                when (it.code()) {
                    200 -> {
                        it.body()?.let {otherProfileInfo ->
                            this.otherUserInfo = otherProfileInfo
                            // Must be set before the menu is opened, because the menu builds its
                            // block or unblock label from it.
                            notBlocked = otherProfileInfo.getNotBlocked()
                            Log.d("NewCompProfileActivity","setProfileData: ---${otherProfileInfo.getIsFollowing()}")

                            // The name is split on single spaces and only the first token is kept
                            // for the shorter headings.
                            firstName = otherProfileInfo.getName()?.split(" ".toRegex())?.toTypedArray()?.get(0)
                            binding.tvUserName.text = CommonUtil.truncateText(30, otherProfileInfo.getName().toString())
                            // The viewer's own name comes from CommonUtil.getUserName, not from
                            // currentUser.
                            binding.tvUserName1.text = CommonUtil.getUserName(this)
                            binding.tvOtherUserName1.text = firstName
                            binding.topScoringUserName.text = "${getString(R.string.top_scoring_tests_by)} $firstName"
                            binding.byUser.text = "by $firstName"

                            binding.tvContentCretaedTv.text = "Top Content"
                            binding.tvAllCourse.text = "Top Courses"
                            binding.enrolledCourseTv.text =
                                "${firstName}${getString(R.string.s_enrolled_courses_you_can_join)}"


                            // A not-blocked profile keeps the current name margin; any other value
                            // adds the 12sdp top margin.
                            if (notBlocked == true) {
                                refreshUserNameLayout()
                            } else {
                                addUserNameTopMargin()
                            }

                            // about
                            if (!TextUtils.isEmpty(otherProfileInfo.getAbout())) {
                                binding.tvAbout.visibility = View.VISIBLE
                                binding.tvAbout.tag = null
                                // Removes the single space that follows each line break in the
                                // about text.
                                binding.tvAbout.text = otherProfileInfo.getAbout()?.replace("\n ", "\n")
                                Log.d("NewCompProfileActivity", "setProfileData: ....$" + binding.tvAbout.lineCount)
                                // lineCount can still be 0 here before the text is laid out. The
                                // global layout listener below sets see-more visibility once the
                                // text is laid out.
                                if (binding.tvAbout.lineCount > 3) {
                                    binding.tvSeeMore.isVisible = true
                                } else {
                                    binding.tvSeeMore.isVisible = false
                                }
                                // The listener acts on its first layout pass only (isFirstLoad).
                                binding.tvAbout.viewTreeObserver.addOnGlobalLayoutListener(ProfileLayoutListener(this))
                                // The about text starts collapsed, so the first tap on "see more"
                                // removes the line limit and the next tap restores three lines.
                                var isAboutCollapsed = true
                                binding.tvSeeMore.setOnClickListener {
                                    binding.tvAbout.maxLines = if (isAboutCollapsed) Int.MAX_VALUE else 3
                                    isAboutCollapsed = !isAboutCollapsed
                                }
                            } else {
                                binding.tvAbout.visibility = View.GONE
                            }
                            // The infinity label appears only when the profile flag is exactly
                            // true; false or null hides it.
                            if (otherProfileInfo.getIsInfinity() == true) {
                                binding.tvInfinityNew.isVisible = true
                            } else {
                                binding.tvInfinityNew.isVisible = false
                            }

                            currentUser?.let { viewer->
                                if (viewer.getUserId() > 0 && !userId.equals(viewer.getUserId().toString(), true)) {
                                    refreshUserNameLayout()
                                    binding.ivMoreNew.visibility = View.VISIBLE
                                    // The menu's follow text becomes "Following" when the response
                                    // says the viewer already follows this user.
                                    if (otherProfileInfo.getIsFollowing() == true) {
                                        followLabel = getString(R.string.following)
                                    } else if (otherUserInfo?.getIsFollowing() == true) {
                                        followLabel = getString(R.string.follow_back)
                                    } else {
                                        followLabel = getString(R.string.follow)
                                    }
                                    // The screen is tracked under the same truncated name that is
                                    // shown in the header.
                                    CommonUtil.trackScreen(this, "Other Profile: ${CommonUtil.truncateText(30, otherProfileInfo.getName().toString())}")
                                } else {
                                    binding.ivMoreNew.isVisible = false
                                    addUserNameTopMargin()
                                }
                            }

                            // The image loads only for a non-empty address. Picasso loads it over
                            // https, with spaces replaced by "+", cropped by CircleTransform and
                            // showing the placeholder icon while loading.
                            if (!TextUtils.isEmpty(otherProfileInfo.getImage())) {
                                val pic = otherProfileInfo.getImage()
                                imageUrl = pic
                                imageUrl = pic?.replace("http:", "https:")
                                Picasso.get().load(imageUrl?.replace(" ", "+"))
                                    .transform(CircleTransform())
                                    .placeholder(R.mipmap.user_icon_placeholder)
                                    .into(binding.ivUserImage)
                            }
                            binding.tvFollowersValue.text = otherProfileInfo.getFollowers().toString()
                            binding.tvFollowingValue.text = otherProfileInfo.getFollowing().toString()
                            //dashboard toolbar
                            binding.rlPlaceholder.rlProgress.visibility = View.GONE
                            binding.rlPlaceholder.progressWheel.stopSpinning()
                            binding.rlPlaceholder.progressWheel.visibility = View.GONE

                            binding.parentMain.isVisible = true
                            binding.shimmerLayout.root.visibility = View.GONE
                            binding.parentFandF.isVisible = true

                            // Teacher path: a course count other than 0. Uploaded content and
                            // created courses are requested, the banner and comparison block are
                            // hidden, and the three horizontal or vertical lists are attached to
                            // adapters over the shared list fields.
                            if (otherProfileInfo.getCourseCount() != 0) {
                                lifecycleScope.launch { viewModel.getTeacherUploadedContent(userId) }
                                isTeacher = true

                                binding.cardLearnEarnBanner.visibility = View.GONE
                                ArrayList<Any>()
                                binding.teacherParent.isVisible = true
                                binding.ivInfinity.isVisible = true
                                binding.parentCount.isVisible = false
                                val gridLayoutManager = LinearLayoutManager(this).apply {
                                    orientation = RecyclerView.HORIZONTAL
                                }
                                // Nested scrolling is turned off on each list, so they scroll with
                                // the page instead of on their own.
                                binding.rvPopularCourses.isNestedScrollingEnabled = false
                                binding.rvPopularCourses.layoutManager = gridLayoutManager
                                popularAdapter = PopularCourseAdapter({ _, _ -> }, popularList)
                                binding.rvPopularCourses.adapter = popularAdapter
                                val courseLayoutManager = LinearLayoutManager(this).apply {
                                    orientation = RecyclerView.VERTICAL
                                }
                                binding.rvAllCourses.isNestedScrollingEnabled = false
                                binding.rvAllCourses.layoutManager = courseLayoutManager
                                teacherCoursesAdapter = AllCourseTeacherAdapter(this, { _, _ -> }, teacherCourseList)
                                binding.rvAllCourses.adapter = teacherCoursesAdapter
                                val createdCourseLayoutManager = LinearLayoutManager(this).apply {
                                    orientation = RecyclerView.HORIZONTAL
                                }
                                binding.rvBundlePackage.isNestedScrollingEnabled = false
                                binding.rvBundlePackage.layoutManager = createdCourseLayoutManager
                                createdCoursesAdapter = CreatedCourseAdapter(this, createdCourseList)
                                binding.rvBundlePackage.adapter = createdCoursesAdapter

                                // The created-course response fills the lists handed to the
                                // adapters created just above and then notifies those adapters.
                                lifecycleScope.launch { viewModel.getCourseCreatedTeacher(userId) }
                                firebaseAnalytics.logEvent("TeacherProfile_view",null)

                                addUserNameTopMargin()
                                binding.tvCourseAndUsers.visibility = View.VISIBLE
                                // courseCount must hold this value before the created-course
                                // header text is built, because both the number and its length go
                                // into that text.
                                courseCount = otherProfileInfo.getCourseCount()!!

                                binding.toolbar.visibility = View.VISIBLE
                                binding.ivMoreNew1.visibility = View.GONE
                            } else {
                                // Learner path: the main content gets the 12sdp top margin, the
                                // banner and comparison block are shown, and common counts and top
                                // results are requested.
                                isTeacher = false
                                val topMarginInPixels = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
                                val layoutParams = binding.parentMain.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.topMargin = topMarginInPixels
                                binding.parentMain.layoutParams = layoutParams
                                binding.parentMain.requestLayout()

                                binding.cardLearnEarnBanner.visibility = View.VISIBLE
                                binding.ivInfinity.isVisible = false
                                binding.parentCount.isVisible = true
                                lifecycleScope.launch { viewModel.getCommonCount(userId) }
                                lifecycleScope.launch { viewModel.getOtherUsersTopResults(userId) }

                                binding.teacherParent.isVisible = false
                                binding.tvCourseAndUsers.visibility = View.GONE
                                refreshUserNameLayout()
                                binding.toolbar.visibility = View.GONE
                                binding.ivMoreNew1.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        binding.parentFandF.isVisible = false
                        binding.rlPlaceholder.rlProgress.visibility = View.GONE
                        binding.rlPlaceholder.progressWheel.stopSpinning()
                        binding.rlPlaceholder.progressWheel.visibility = View.GONE
                    }
                }
            }
        }

        viewModel.blockUserLiveData.observe(this){ result ->
            result?.let { response ->
                if (response.code() == 200) {
                    // Any 200 response dismisses the progress dialog. The blocked state changes
                    // only when the body's own status is also 200.
                    CustomProgressDialog.dismissDialog()
                    val blockUser = response.body()
                    if (blockUser != null && blockUser.getStatus() == 200) {
                        // The response object and the field are both set to blocked, so the next
                        // menu build shows "Unblock".
                        otherUserInfo?.setNotBlocked(false)
                        notBlocked = false
                        // The "blocked" label follows the response's isBlocked flag rather than
                        // the requested action.
                        if (blockUser.isBlocked()) {
                            addUserNameTopMargin()
                            binding.tvBlocked.visibility = View.VISIBLE
                        } else {
                            refreshUserNameLayout()
                            binding.tvBlocked.visibility = View.GONE
                        }
                        // Teacher profiles always get the added name margin after a block,
                        // whatever isBlocked said.
                        if (isTeacher) {
                            addUserNameTopMargin()
                        }
                        // The success toast appears only on the branch where the body's status is
                        // 200.
                        Toast.makeText(this, "You have blocked this user successfully", Toast.LENGTH_LONG).show()

                    }
                } else {
                    CustomProgressDialog.dismissDialog()
                }
            }
        }

        viewModel.unblockUserLiveData.observe(this) {
            if (it != null) {
                if (it.code() == 200) {
                    CustomProgressDialog.dismissDialog()
                    val unBlockUser = it.body()
                    // Any non-null 200 body counts as success; no status field is checked, unlike
                    // the block response.
                    if (unBlockUser != null) {
                        otherUserInfo?.setNotBlocked(true)
                        notBlocked = true
                        // Teachers skip the layout refresh, which in any case leaves an added
                        // margin in place.
                        if (!isTeacher) refreshUserNameLayout()
                        binding.tvBlocked.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "You have unblocked this user successfully",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    CustomProgressDialog.dismissDialog()
                }

            }
        }

        viewModel.followUserLiveData.observe(this) { message ->
            if (message != null) {
                if (message.code() == 200) {
                    CustomProgressDialog.dismissDialog()
                    message.body()?.let {
                        // An empty body or a message that CommonUtil accepts as success flips the
                        // label; any other text is shown in a warning dialog and the label is
                        // kept.
                        if (TextUtils.isEmpty(it) || CommonUtil.isSuccessMessage(it)) {
                            // A label other than "Follow" or "Follow Back" is treated as
                            // "currently following", so success means an unfollow: the label
                            // returns to follow-back or follow. Example: "Following" becomes
                            // "Follow", while "Follow" becomes "Following".
                            if (followLabel != "Follow" && followLabel != "Follow Back") {
                                Log.d("NewCompProfileActivity", "onCreate: .....22")
                                if (otherUserInfo?.getIsFollowing() == true) {
                                    followLabel = getString(R.string.follow_back)
                                } else {
                                    followLabel = getString(R.string.follow)
                                }
                            } else {
                                Log.d("NewCompProfileActivity", "onCreate: .....11")
                                followLabel = getString(R.string.following)
                            }
                        } else {
                            CommonDialog(this).showDialog(getString(R.string.warning), it, getString(R.string.okay),
                                false) { _: Int, _: String? -> }
                        }
                    }
                } else {
                    CustomProgressDialog.dismissDialog()
                }
            }
        }

        // Only a 200 response with a body updates the paging date, the 5-star list and the
        // discussion list.
        viewModel.userTimelineLiveData.observe(this){ result ->
            result?.let { response ->
                if (response.code() == 200) {
                    response.body()?.let {
                        // The date is kept only when non-empty, so an empty date leaves the
                        // previous paging value.
                        if (!TextUtils.isEmpty(it.getDate())) {
                            lastTimelineDate = it.getDate()
                        }
                        if (it.getFeedList() != null) {
                            // Keeps items whose rating string is exactly "5"; null items drop out
                            // because their rating compares as null.
                            rated5List = it.getFeedList()?.filter { item -> item?.getRating() == "5" }
                            Log.d("NewCompProfileActivity", "onCreate: ---rated5List-----${rated5List?.size}-${rated5List}")
                            Log.e("USERTIMELINE", "onCreate: -----" + isTeacher)
                            if (it.getFeedList() != null) {
                                // Keeps non-null items whose type is 18, 20, 21 or 22.
                                disTimelineItems = it.getFeedList()?.filter { item -> item != null && (item.getType() == 20 || item.getType() == 18 || item.getType() == 22 || item.getType() == 21) }
                                Log.d("onlyDisCussList","onCreate: onlyDisCussList----${disTimelineItems?.size}")
                                disTimelineItems?.let { items ->
                                    if (items.isNotEmpty()) {
                                        binding.parentDisTimeLine.isVisible = true
                                        if (items.size > 3) {
                                            binding.tvViewMoreDisTimeLine.isVisible = true
                                            // Rows are appended to disTimelineList without
                                            // clearing it. More than three items show the first
                                            // three and the toggle, otherwise all items are shown.
                                            disTimelineList?.addAll(items.take(3))
                                        } else {
                                            binding.tvViewMoreDisTimeLine.isVisible = false
                                            disTimelineList?.addAll(items)
                                        }
                                    }else{
                                        binding.parentDisTimeLine.isVisible = false
                                    }
                                }
                                // A new adapter is created over the same disTimelineList on each
                                // response, with an empty string as its fourth argument.
                                timelineAdapter =
                                    OtherProfileTimelineAdapter(
                                        this,
                                        disTimelineList,
                                        binding.rvDiscussTimeLine,
                                        "",
                                        userId,
                                        userName
                                    )
                                binding.rvDiscussTimeLine.adapter = timelineAdapter
                            }

                            // The 5-star section is filled only when isTeacher is false at the
                            // time this response arrives.
                            if (!isTeacher) {
                                rated5List.let { rated5Items ->
                                    if (!rated5Items.isNullOrEmpty()) {
                                        binding.patrent5Start.isVisible = true
                                        rated5Adapter.let { adapter ->
                                            if(rated5List!=null) {
                                                if (rated5Items.isNotEmpty()) {
                                                    binding.patrent5Start.isVisible = true
                                                    // More than five 5-star items show the first five
                                                    // with a "view more" control; five or fewer are all
                                                    // shown.
                                                    if (rated5Items.size > 5) {
                                                        Log.d(
                                                            "NewCompProfileActivity",
                                                            "onCreate: ....>5"
                                                        )
                                                        adapter.submitList(
                                                            rated5Items.take(5)
                                                        )
                                                        binding.tvVIewMoreRated5Star.isVisible = true
                                                    } else {

                                                        adapter.submitList(
                                                            rated5Items
                                                        )
                                                        binding.tvVIewMoreRated5Star.isVisible = false
                                                    }

                                                } else {
                                                    binding.patrent5Start.isVisible = false
                                                }
                                            }
                                            // The adapter is attached after its list is submitted,
                                            // whichever branch ran.
                                            binding.rvRatedFiveStar.adapter = adapter
                                        }
                                    } else {
                                        binding.patrent5Start.isVisible = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Requested from the common-count observer. Each non-empty response builds a new adapter
        // whose item-click lambda is empty; an empty list hides the section.
        viewModel.enrolledCoursesLiveData.observe(this) {
            if (it != null) {
                if (it.code() == 200) {
                    val enrolledCoursesData = it.body()
                    if (enrolledCoursesData != null) {
                        if (enrolledCoursesData.size > 0) {
                            binding.parentEnrolledCourse.isVisible = true
                            Log.d("NewCompProfileActivity","onCreate: -${enrolledCoursesData.size}--------jj${enrolledCoursesData}")
                            enrolledCoursesAdapter = CourseListAdapter(
                                this,
                                { },
                                enrolledCoursesData
                            )
                            // More than five enrolled courses start at a limit of 5 with the
                            // toggle shown; otherwise the limit equals the list size.
                            if (enrolledCoursesData.size > 5) {
                                binding.tvViewMoreEnrolCourse.isVisible = true
                                enrolledCoursesAdapter?.limit = 5
                            } else {

                                enrolledCoursesAdapter?.limit = enrolledCoursesData.size
                                binding.tvViewMoreEnrolCourse.isVisible = false
                            }
                            // Appended to enrolledCourses, whose size the toggle uses as the
                            // expanded limit.
                            enrolledCourses?.addAll(enrolledCoursesData)
                            binding.rvEnrolledCourseYouCanJoin.adapter = enrolledCoursesAdapter
                        }else
                            binding.parentEnrolledCourse.isVisible = false
                    }
                }
            }
        }

        // Requested only in the teacher branch. A 200 response clears all three teacher lists,
        // then refills them; any other code shows a toast with the code and message.
        viewModel.courseCreatedTeacherLiveData.observe(this) { result ->
            result?.let {
                when (it.code()) {
                    200 -> {
                        it.body()?.let { responseList ->
                            popularList.clear()
                            teacherCourseList.clear()
                            createdCourseList.clear()

                            // The bundle section is shown only when created courses exist; the
                            // adapter is notified in both cases.
                            if (responseList.getCreatedCourses().isNotEmpty()) {
                                createdCourseList.addAll(responseList.getCreatedCourses())
                                binding.llBundle.visibility = View.VISIBLE
                            }else{
                                binding.llBundle.visibility = View.GONE
                            }
                            createdCoursesAdapter?.notifyDataSetChanged()

                            // Students in the header are counted only when the response has a
                            // non-empty course list; otherwise the all-courses section is hidden
                            // and the header keeps its old text.
                            if (responseList.getAllCourses() != null && responseList.getAllCourses().isNotEmpty()) {
                                binding.llAllCourses.visibility = View.VISIBLE
                                teacherCourseList.addAll(responseList.getAllCourses())
                                studentCount = responseList.getStudentCount() //student count
                                val count = studentCount.toString()
                                // Millions rounded to one decimal. Example: 2,345,678 gives
                                // 2.345678, times 10 is 23.45678, which Math.round makes 23, so
                                // the text shows 2.3. A value of 1,250,000 rounds up to 1.3.
                                val creations = studentCount / 1000000.0
                                val roundedCreations = Math.round(creations * 10).toDouble() / 10

                                // Seven or more digits use the "m+" form. The text is the count, "
                                // Courses" (8 characters), then 5 spaces, so the student figure
                                // starts at 13 + the count's length; the end adds 2 for "m+".
                                // Example: 5 courses and 2.3 give a span from 14 to 19 over
                                // "2.3m+".
                                if (count.length >= 7){
                                    val  newTextToSet= "$courseCount Courses     ${roundedCreations}m+ students"
                                    val spannable = SpannableString(newTextToSet)
                                    // Black is applied only outside dark mode; the 1.2 size and
                                    // bold spans below are applied in both modes.
                                    if (!CommonUtil.isDarkMode(this)) {
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.BLACK), 0,
                                            courseCount.toString().length, 0
                                        )
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.BLACK),  13 + courseCount.toString().length,
                                            15+roundedCreations.toString().length + courseCount.toString().length,
                                            0
                                        )
                                    }
                                    spannable.setSpan(
                                        RelativeSizeSpan(1.2f), 0,
                                        courseCount.toString().length, 0
                                    )
                                    spannable.setSpan(
                                        RelativeSizeSpan(1.2f),13 + courseCount.toString().length,
                                        15+roundedCreations.toString().length + courseCount.toString().length,
                                        0
                                    )
                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD), 0,
                                        courseCount.toString().length, 0
                                    )
                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD), 13 + courseCount.toString()
                                            .length, 15+roundedCreations.toString().length + courseCount.toString().length, 0
                                    )
                                    binding.tvCourseAndUsers.text = spannable
                                }else  if (count.length >= 6){
                                    val  newTextToSet= "$courseCount Courses     ${studentCount/1000}k+ students"
                                    val spannable = SpannableString(newTextToSet)
                                    if (!CommonUtil.isDarkMode(this)) {
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.BLACK), 0,
                                            courseCount.toString().length, 0
                                        )
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.BLACK), 13 + courseCount.toString().length, 15+(studentCount/1000).toString().length + courseCount.toString().length, 0
                                        )
                                    }
                                    spannable.setSpan(
                                        RelativeSizeSpan(1.2f), 0,
                                        courseCount.toString().length, 0
                                    )
                                    spannable.setSpan(
                                        RelativeSizeSpan(1.2f), 13 + courseCount.toString()
                                            .length, 15+(studentCount/1000).toString().length + courseCount.toString().length, 0
                                    )
                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD), 0,
                                        courseCount.toString().length, 0
                                    )
                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD), 13 + courseCount.toString()
                                            .length, 15+(studentCount/1000).toString().length + courseCount.toString().length, 0
                                    )
                                    binding.tvCourseAndUsers.text = spannable
                                }
                                else {
                                    // Up to five digits show the plain count. The span end drops
                                    // the +2 because there is no suffix. Example: 842 students
                                    // with 5 courses spans from 14 to 17.
                                    val newTextToSet= "$courseCount Courses     $studentCount students"
                                    val spannable = SpannableString(newTextToSet)
                                    if (!CommonUtil.isDarkMode(this)) {
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.BLACK), 0, courseCount.toString().length, 0
                                        )
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.BLACK), 13 + courseCount.toString().length, 13+studentCount.toString().length + courseCount.toString().length, 0
                                        )
                                    }
                                    spannable.setSpan(
                                        RelativeSizeSpan(1.2f), 0, courseCount.toString().length, 0
                                    )
                                    spannable.setSpan(
                                        RelativeSizeSpan(1.2f), 13 + courseCount.toString().length , 13+studentCount.toString().length + courseCount.toString().length, 0
                                    )
                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD), 0, courseCount.toString().length, 0
                                    )
                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD), 13 + courseCount.toString().length, 13+studentCount.toString().length + courseCount.toString().length, 0
                                    )
                                    binding.tvCourseAndUsers.text = spannable
                                }
                            } else {
                                binding.llAllCourses.visibility = View.GONE
                            }
                            // More than five teacher courses start at a limit of 5 with the toggle
                            // shown; otherwise all are listed. The adapter is notified after the
                            // limit changes.
                            if (teacherCourseList.size>5) {
                                binding.tvViewMoreTeacherCourse.isVisible = true
                                teacherCoursesAdapter?.limit = 5
                            } else {
                                binding.tvViewMoreTeacherCourse.isVisible = false
                                teacherCoursesAdapter?.limit = teacherCourseList.size
                            }
                            teacherCoursesAdapter?.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        Toast.makeText(
                            this, "${it.code()}-${it.message()}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // Requested only in the teacher branch. Items are appended to teacherUploadedContent, and
        // an empty response hides the section.
        viewModel.teacherUploadedLiveData.observe(this){ result ->
            result?.let { response ->
                if (response.code() == 200) {
                    response.body()?.let {
                        if (it.getUploadedContent().isNotEmpty()) {
                            Log.d(
                                "NewCompProfileActivity",
                                "onCreate: getTeacherUploadedLiveData....${it.getUploadedContent().size}"
                            )
                            binding.llContentCreated.visibility = View.VISIBLE
                            teacherUploadedContent.addAll(it.getUploadedContent())
                            val finalCourseAdapter = contentCreatedAdapter
                            // The decision is based on this response's size, but the submitted
                            // prefix or list comes from the accumulated teacherUploadedContent.
                            if (it.getUploadedContent().size > 3) {
                                binding.tvViewMoreConCreated.visibility = View.VISIBLE
                                finalCourseAdapter.submitList(teacherUploadedContent.take(3))
                            } else {
                                binding.tvViewMoreConCreated.visibility = View.GONE
                                finalCourseAdapter.submitList(teacherUploadedContent)
                            }
                            binding.rvContentCreted.adapter = finalCourseAdapter
                        } else {
                            binding.llContentCreated.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // isTeacher still holds its initial false here, since LiveData reaches observers only once
        // the activity is started. The banner is therefore shown now, and the teacher branch of
        // the profile observer hides it later.
        if(isTeacher){
            binding.cardLearnEarnBanner.visibility = View.GONE
        }else {
            binding.cardLearnEarnBanner.visibility = View.VISIBLE
        }

        // The amount from "converted_earn_emoney" (empty when unset) is placed inside bold tags
        // between two string resources and parsed in legacy mode.
        binding.lLearnEarnBanner.tvEarnMessage.text = HtmlCompat.fromHtml(
            "${getString(R.string.share_your_code)} <b>${defaultSharedPref.getString("converted_earn_emoney","")}</b> ${getString(R.string.for_every_friend)}",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.lLearnEarnBanner.btnShare.setOnClickListener {
            // Shares the banner's text as plain text through the system chooser; toString drops
            // the bold styling.
            val shareIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding.lLearnEarnBanner.tvEarnMessage.text.toString())
            startActivity(Intent.createChooser(shareIntent, null))
        }
        // Closing hides the banner only for this activity instance; nothing is stored.
        binding.lLearnEarnBanner.ivClose.setOnClickListener { binding.cardLearnEarnBanner.visibility = View.GONE }

        // The outer profile container is made visible at the end of onCreate, after every listener
        // and observer is in place.
        binding.profileParent.visibility = View.VISIBLE
    }

    companion object Helpers {
        const val DEFAULT_VALUE = 0
    }

    /** The more-menu offers the follow entry on every profile this screen shows. */
    val showFollowOption: Boolean
        get() = true

    /** True when the menu offers "block" (the user is not blocked yet), as notBlocked. */
    val canBlock: Boolean?
        get() = notBlocked
    // The view model requests above, each made by the request class that builds its parameters
    // (user id, token, paging date) from this screen.

    private fun CommonViewModel.getOtherUserInfo(userId: String?) = UserInfoCoroutine(this@NewCompProfileActivity)()

    /**
     * Suspending. Neither userId nor endDate is forwarded; the request object receives only this
     * activity and is run through its invoke operator.
     */
    private suspend fun CommonViewModel.getUserTimeline(userId: String?, endDate: String) =
        UserTimelineCoroutine(this@NewCompProfileActivity)()

    /**
     * Runs the request object directly in the caller's context, which here is the menu's click
     * listener on the main thread.
     */
    private fun CommonViewModel.followUser(userId: String?) = FollowUnFollowCoroutine(this@NewCompProfileActivity)()

    /**
     * Like followUser, this runs inline from the click listener; the id argument is not forwarded.
     */
    private fun CommonViewModel.blockUser(userId: String?) = BlockUserCoroutine(this@NewCompProfileActivity)()

    private fun CommonViewModel.unblockUser(userId: String?) {
        // Unlike block, unblock runs in viewModelScope, which keeps it going until the view model
        // is cleared rather than tying it to this activity's lifecycle.
        viewModelScope.launch { UnblockUserCoroutine(this@NewCompProfileActivity)() }
    }

    /**
     * The only helper that forwards an argument: the chosen category id goes to
     * ProfileCategoryCoursesTask, which is started with run.
     */
    private fun CommonViewModel.getEnrolledCourses(userId: String?, categoryId: Int) =
        ProfileCategoryCoursesTask(this@NewCompProfileActivity, categoryId).run()

    private fun CommonViewModel.getTeacherUploadedContent(userId: String?) =
        TeacherUploadedDataCoroutine(this@NewCompProfileActivity)()

    /**
     * Calls fetchCreatedCoursesCoroutine on the view model with no arguments and without this
     * activity.
     */
    private fun CommonViewModel.getCourseCreatedTeacher(userId: String?) = fetchCreatedCoursesCoroutine()

    /**
     * Its result feeds commonCountLiveData, the source of the comparison block and of the
     * interest-based enrolled-course request.
     */
    private fun CommonViewModel.getCommonCount(userId: String?) = CommonCountsCoroutine(this@NewCompProfileActivity)()

    /**
     * Suspending, like getUserTimeline, so it is always started from lifecycleScope.launch.
     */
    private suspend fun CommonViewModel.getOtherUsersTopResults(userId: String?) =
        OtherProfileTopCoroutine(this@NewCompProfileActivity)()

    /** The profile menu's choice: follow, or block / unblock as notBlocked says (the three-dot listener). */
    fun onProfileMenuItemClick(follow: Boolean) {
        // follow takes priority; otherwise notBlocked, read at call time, decides between block
        // and unblock, with false or null leading to unblock.
        if (follow) viewModel.followUser(userId)
        else if (notBlocked == true) viewModel.blockUser(userId)
        else viewModel.unblockUser(userId)
    }
}
