/*
 * Shows the user's study-streak screen: a Monday-to-Sunday calendar strip, the current and longest
 * streak, a seven-day challenge bar, count badges, recommended documents and tests, and a
 * leaderboard. onCreate builds the week's date keys and requests that range from the server. It
 * then rolls the day stored under streak_date forward from the previous day's local
 * content-provider row, or from the server's last total when the local total is zero, upserts that
 * row and posts it through saveStreakData2. SaveStreakResolver then runs loadRecommendations,
 * loadLearningStats and loadLeaderboard; if streak_date cannot be parsed, the catch block runs
 * those three directly. The counters streakCount, longestStreak, totalDays, totalDocs, totalTests
 * and the three badge counts are mutable fields shared by all these callbacks, and updateStreakUi
 * redraws from whatever they hold at the moment it is called.
 */
package com.valmerix.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.AttendanceStreakAdapter
import com.valmerix.adapter.RecommendedContentAdapter
import com.valmerix.adapter.RecommendedTestAdapter
import com.valmerix.callback.ViewCallback
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.AchievementsDialogBinding
import com.valmerix.databinding.StreakDetailBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.LearningStatsResponse
import com.valmerix.datamodels.StreakLeaderboardEntry
import com.valmerix.datamodels.OtherProfileBasicCounts
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.StreakDay
import com.valmerix.datamodels.StreakResponse
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.StreakContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

@SuppressLint("ApplySharedPref")
class StreakDetailActivityNew : BaseActivity() {
    /**
     * Built in onCreate around the same streakDays map and list objects held by this activity, so
     * the adapter sees whatever is put into them in place; assigning new objects to those fields
     * after the adapter exists would leave the adapter on the old ones.
     */
    @JvmField var calendarAdapter: AttendanceStreakAdapter? = null
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Keyed by yyyy-MM-dd strings. A LinkedHashMap keeps insertion order, and onCreate inserts the
     * week's end date first and then each earlier day, so iteration runs from the Sunday back to
     * the Monday.
     */
    @JvmField var streakDays: LinkedHashMap<String, StreakDay> = LinkedHashMap()
    /**
     * After onCreate's date loop this calendar is left on the first day of the week, not on today,
     * so any later reader must reset it before relying on the current time.
     */
    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    /**
     * Read from the default preferences under catName with "0" as the default; onCreate uses it
     * only to choose between the attendance and the study-calendar wording.
     */
    var category: String? = ""
    lateinit var preferences: SharedPreferences
    /**
     * Date-key list handed to the calendar adapter; onCreate replaces the initial list with a new
     * one before the adapter is created, so the adapter holds the second list.
     */
    var list: ArrayList<String> = ArrayList<String>()
    @JvmField var unusedCount = 0
    lateinit var analytics: FirebaseAnalytics
    lateinit var userCache: UserCacheManager

    /**
     * Set by loadLearningStats to the larger of the summed local durations and the server's total,
     * both in whole minutes.
     */
    var learningMinutes: Long = 0
    /**
     * Outside the cursor read in onCreate, every write to this field only raises it: the
     * roll-forward, syncLastStreak and loadLearningStats each keep the larger value.
     */
    var longestStreak: Int = 0
    /**
     * loadLearningStats resets this to 0 before the server answers, so once stats have loaded it
     * holds the server total when that is a positive number and 0 otherwise.
     */
    var totalDays: Int = 0
    var totalTests: Int = 0
    var totalDocs: Int = 0
    /**
     * Current run of qualifying days; updateStreakUi keys the challenge bar, the cards and the
     * flame animation on it, and saveStreakData2 sends it to the server.
     */
    var streakCount: Int = 0
    /**
     * The three badge counts are replaced on every stats response, including with 0, and are
     * passed to BadgesActivity by the view-all button.
     */
    var badge3xCount = 0
    var badge5xCount = 0
    var badge7xCount = 0
    /**
     * Each flag lets its scroll-visibility analytics event fire at most once per activity
     * instance.
     */
    var docsViewLogged = false
    var testsViewLogged = false
    var leaderboardViewLogged = false
    /**
     * Both typefaces are loaded from assets in onCreate and stay null until then, so
     * updateStreakUi must not run before onCreate has reached that point.
     */
    var boldTypeface: Typeface? = null
    var regularTypeface: Typeface? = null
    lateinit var binding: StreakDetailBinding
    /**
     * The pref_streak_cache file; the code reads streak_date in dd_MM_yyyy form and
     * streak_duration as a long compared against 600.
     */
    lateinit var streakPrefs: SharedPreferences

    /**
     * The order of steps matters: the binding is inflated before any view access, the adapter is
     * given its map and list before the network request goes out, and the local roll-forward runs
     * synchronously before the sign-up card is decided.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val decorView = window.decorView
        // OR-ing keeps any flags already set and adds dark status-bar icons; the scroll listener
        // later sets the whole field to 0 in dark mode, which removes this flag again.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding = StreakDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.extras != null) {
            val extras: Bundle = getIntent().getExtras()!!
            // source is compared as text and case-insensitively; only this one value triggers
            // tracking, and the four notification extras passed on may each be null.
            if (extras.get("source") != null && extras.get("source")
                    .toString().equals("Infinity In-App Notifications", ignoreCase = true)
            ) {
                CommonUtil.trackInAppNotification(
                    this,
                    extras.getString("notiTitle"),
                    extras.getString("notiDes"),
                    extras.getString("notificationType"),
                    extras.getString("notificationTypeName")
                )
            }
        }


        userCache = UserCacheManager(this)
        // A separate preferences file from the default one read two lines below; streak values
        // live here, while catName and the sign-up keys live in the default file.
        this.streakPrefs = getSharedPreferences("pref_streak_cache", MODE_PRIVATE)
        analytics = FirebaseAnalytics.getInstance(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCache = UserCacheManager(this)
        userCache.getUserData()

        // The default "0" is a non-empty string, so with no stored category the code takes the
        // study-calendar branch rather than leaving the layout's heading.
        category = preferences.getString("catName", "0")
        analytics.logEvent("StreakScr_view", null)



        this.streakDays = LinkedHashMap()
        val nowCalendar = Calendar.getInstance()
        this.calendar = nowCalendar
        nowCalendar.timeInMillis = System.currentTimeMillis()
        this.regularTypeface = Typeface.createFromAsset(this.assets, "fonts/lato_regular.ttf")
        this.boldTypeface = Typeface.createFromAsset(this.assets, "fonts/lato_black.ttf")
        // Seven columns match the seven date keys built below, so the whole week fills exactly one
        // row.
        this.gridLayoutManager = GridLayoutManager(this, 7)
        binding.rvAttendenceDays.layoutManager = gridLayoutManager
        // This pattern produces both the map keys and the startDate and endDate sent to the
        // server, so all three share one text form.
        this.dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Each
        // branch highlights the header for today's weekday with a bold face and the primary
        // colour.
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            1 -> {
                binding.vSun.visibility = View.VISIBLE
                binding.tvSun.setTypeface(boldTypeface)
                binding.tvSun.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorPrimary
                    )
                )
            }

            2 -> {
                binding.vMon.visibility = View.VISIBLE
                binding.tvMon.setTypeface(boldTypeface)
                binding.tvMon.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorPrimary
                    )
                )
            }

            3 -> {
                binding.vTue.visibility = View.VISIBLE
                binding.tvTue.setTypeface(boldTypeface)
                binding.tvTue.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorPrimary
                    )
                )
            }

            4 -> {
                binding.vWed.visibility = View.VISIBLE
                binding.tvWed.setTypeface(boldTypeface)
                binding.tvWed.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorPrimary
                    )
                )
            }

            5 -> {
                binding.vThus.visibility = View.VISIBLE
                binding.tvThu.setTypeface(boldTypeface)
                binding.tvThu.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorPrimary
                    )
                )
            }

            6 -> {
                binding.vFri.visibility = View.VISIBLE
                binding.tvFri.setTypeface(boldTypeface)
                binding.tvFri.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorPrimary
                    )
                )
            }

            7 -> {
                binding.vSat.visibility = View.VISIBLE
                binding.tvSat.setTypeface(boldTypeface)
                binding.tvSat.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorPrimary
                    )
                )
            }

            else -> {}
        }



        // Default title; the category check below may replace it.
        binding.tvTitle.setText(R.string.my_streaks)

        // TextUtils.isEmpty covers null and "". A category containing "Class" or "class" anywhere
        // switches title and heading to the attendance strings; any other non-empty value sets the
        // streak title and the study-calendar heading.
        if (!TextUtils.isEmpty(category)) {
            if (category!!.contains("Class") || category!!.contains("class")) {

                binding.tvHeading.setText(R.string.attendence)
                binding.tvTitle.setText(R.string.my_attendence)

            } else {

                binding.tvHeading.setText(R.string.study_calender)
                binding.tvTitle.setText(R.string.my_streaks)
            }
        }

        binding.ivInfo.visibility = View.VISIBLE
        binding.ivInfo.setOnClickListener(StreakInfoClickListener(this))

        binding.ivBackButton.visibility = View.VISIBLE
        binding.ivBackButton.setOnClickListener(StreakBackClickListener(this))

        binding.latstAchievments.testsBadge.setOnClickListener(NoOpClickListener())
        binding.latstAchievments.testsBadge.setOnClickListener(StreakBadgesClickListener(this))
        // Tapping the documents badge is handled by DocsBadgeClickListener, built around this
        // activity.
        binding.latstAchievments.docsBadge.setOnClickListener(DocsBadgeClickListener(this))


        // The adapter is attached while the map and list are still empty; the loop below fills the
        // map in place after this point.
        val RecyclerViewCalender = binding.rvAttendenceDays
        this.list = ArrayList<String>()
        this.calendarAdapter =
            AttendanceStreakAdapter(this, this.streakDays, this.list, this.analytics)
        RecyclerViewCalender.adapter = this.calendarAdapter

        // Fill days array
        val streakDay = StreakDay()
        // today's Date; the isToday check in the loop compares its month, day and year fields
        // against each generated day.
        val date = Date()
        calendar.time = date
        // This is the number of days to move forward to the week's end date. DAY_OF_WEEK is
        // 1-based from Sunday, so on a Wednesday (4) it is 7 - 3 = 4, which lands on the next
        // Sunday. On a Sunday (1) it is 0: the week (Monday to Sunday) ends today.
        val diffDays = (7 - (calendar.get(Calendar.DAY_OF_WEEK) - 1)) % 7
        // This adds whole days and rolls the month and year over as needed.
        calendar.add(Calendar.DAY_OF_MONTH, diffDays)
        // time walks backwards with the loop, while endTime keeps the first computed value.
        var time = calendar.time
        val endTime = calendar.time
        streakDay.setDate(dateFormat.format(time))
        // The end date goes in first, so it leads the map's iteration order.
        streakDays.put(streakDay.getDate(), streakDay)
        // Six steps back from the end date add the other six days, seven keys in all; on a
        // Wednesday the keys run from the coming Sunday back to that week's Monday.
        for (i in 0..5) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            time = calendar.time
            val streakDay2 = StreakDay()
            // The deprecated Date getters give month, day of month and years since 1900 in the
            // default time zone, so the match is on the calendar day, not the exact time.
            if (time.month == date.month && time.date == date.date && time.year == date.year) {
                streakDay2.isToday = true
            }
            streakDay2.setDate(dateFormat.format(time))
            streakDays.put(streakDay2.getDate(), streakDay2)
            Log.d("streak_date_time", "getDateForStreaks: " + streakDay2.getDate())
        }
        // After the loop, time holds the earliest day of the range, so it becomes startDate. endTime
        // still holds the end date captured before the loop.
        val startDate = dateFormat.format(time)
        val endDate = dateFormat.format(endTime)


        // The range request carries the token and apiKey along with the two yyyy-MM-dd bounds
        // computed above.
        val params = CommonParams.Builder()
        params.add(userCache.getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        params.add(startDate, "startDate")
        params.add(endDate, "endDate")
        val commonParams = CommonParams(params)

        Objects.toString(calendar.getTime())
        commonParams.toMap().toString()
        // The request is asynchronous: onCreate goes straight on to the local roll-forward below,
        // so nothing after this line can rely on calendar data from the server.
        RestClient.getApi().getStreakDataForDates(commonParams.toMap())
            .enqueue(StreakDataResolver(this, this, commonParams.toString()))


        // The bundle is built at tap time from the current fields, so a tap before
        // loadLearningStats answers sends zero badge and total counts.
        binding.latstAchievments.viewAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@StreakDetailActivityNew.analytics.logEvent(
                    "StreakScr_badge_viewAll_click",
                    null
                )
                val intent =
                    Intent(this@StreakDetailActivityNew, BadgesActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("3x", badge3xCount)
                bundle.putInt("5x", badge5xCount)
                bundle.putInt("7x", badge7xCount)
                bundle.putInt("totalTests", totalTests)
                bundle.putInt("totalDocs", totalDocs)
                // All five values travel inside one nested Bundle stored under the extra key dd,
                // so BadgesActivity has to read them from that bundle rather than from top-level
                // extras.
                intent.putExtra("dd", bundle)
                startActivity(intent)
            }
        })


        // With nested scrolling off, the three lists move with the outer NestedScrollView instead
        // of scrolling on their own.
        binding.rvRecommendedContent.isNestedScrollingEnabled = false
        binding.rvRecommendedTests.isNestedScrollingEnabled = false
        binding.rvStreakLeaderBoard.isNestedScrollingEnabled = false
        // The colours are read once here and captured by the scroll listener, so they do not
        // follow a theme change made while the screen is open.
        val statusWindow = this.window
        val statusColorStart = resources.getColor(R.color.status_bar_color)
        val statusColorEnd = resources.getColor(R.color.status_bar_color1)
        val screenBgColor = resources.getColor(R.color.screen_bg_white)

        binding.mScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // In NestedScrollView's listener the parameters arrive as v, scrollX, scrollY,
            // oldScrollX, oldScrollY, so by position the value named scrollX here is the current
            // vertical offset.
            override fun onScrollChange(v: NestedScrollView, horizontalScroll: Int, scrollX: Int, oldScrollX: Int, scrollY: Int) {
                val rect = Rect()
                binding.mScroll.getHitRect(rect)
                // getLocalVisibleRect returns true once any part of the section is inside the
                // visible area; together with its flag, each section is logged the first time it
                // appears.
                if (binding.llRecommendedContent.getLocalVisibleRect(rect) && !docsViewLogged) {
                    docsViewLogged = true
                    analytics.logEvent("StreakScr_rec_docs_view", null)
                }
                if (binding.llRecommendedTests.getLocalVisibleRect(rect) && !testsViewLogged) {
                    testsViewLogged = true
                    analytics.logEvent("StreakScr_rec_tests_view", null)
                }
                if (binding.rvStreakLeaderBoard.getLocalVisibleRect(rect) && !leaderboardViewLogged) {
                    leaderboardViewLogged = true
                    analytics.logEvent("StreakScr_leaderboard_view", null)
                }


                scrollX.toString()
                val maxScroll = 600
                // Fade the status bar towards the screen background while scrolling
                val fraction = (scrollX.toFloat() / maxScroll).coerceIn(0f, 1f)
                // At an offset of 150 the fraction is 0.25, so the status bar sits a quarter of
                // the way from status_bar_color to screen_bg_white; at 600 and beyond it equals
                // the background colour.
                val newColor = androidx.core.graphics.ColorUtils.blendARGB(statusColorStart, screenBgColor, fraction)
                statusWindow.setStatusBarColor(newColor)

                // This block runs on every scroll event past 600, not just once. Only when
                // getDarkModeSetting returns exactly DARK_MODE_YES are the system UI flags set to
                // 0; Objects.equals also handles a null setting.
                if (scrollX > 600) {

                    CommonUtil.checkDarkMode(this@StreakDetailActivityNew)
                    if (Objects.equals(
                            CommonUtil.getDarkModeSetting(this@StreakDetailActivityNew),
                            "DARK_MODE_YES"
                        )
                    ) {
                        window.decorView.systemUiVisibility = 0
                    }
                }
            }
        })



        // An absent value becomes "", and the parse below then throws, sending control to the
        // catch block.
        val streakDate = streakPrefs.getString("streak_date", "")
        // Everything to the end of the try depends on streak_date parsing; on any exception here
        // the catch loads recommendations, stats and leaderboard directly, and no day is rolled
        // forward or saved.
        try {
            val formatter: DateFormat =
                SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH)
            val parsedDate = formatter.parse(streakDate)
            val cal = Calendar.getInstance()
            cal.setTimeInMillis(parsedDate.time)
            // The day of the year of streak_date becomes the _id of the row written below; a date
            // that is the 45th day of its year is stored under _id 45.
            val id = cal[Calendar.DAY_OF_YEAR]
            // The previous day is found by stepping back one calendar day. The result is then
            // re-formatted as dd_MM_yyyy to build the row's URI.
            val previousCal = Calendar.getInstance()
            previousCal.time = parsedDate
            previousCal.add(Calendar.DAY_OF_MONTH, -1)
            val previousDay = previousCal.time
            val previousDateString = formatter.format(previousDay)
            // Despite its name, this URI addresses the previous day's row; the row for streak_date
            // itself is built further down in the else branch.
            val todayContentUri = Uri.withAppendedPath(
                StreakContract.DailyStreaks.CONTENT_URI,
                previousDateString
            )

            // The projection order fixes the column indexes read below: streak_count is 1,
            // longest_streak 2 and total_learning_days 3, so reordering it means changing those
            // getInt calls too.
            val projection = arrayOf<String?>(
                "date",
                "streak_count",
                "longest_streak",
                "total_learning_days"
            )

            //fetch previous date data
            val cursor = this.contentResolver.query(
                todayContentUri, projection, null, null, null
            )
            // With no row for the previous day the three counters keep their initial 0, which
            // sends control to syncLastStreak.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    streakCount = cursor.getInt(1)
                    longestStreak = cursor.getInt(2)
                    totalDays = cursor.getInt(3)
                    cursor.close()
                }
            }

            // Fired on every path through the try, before the branch; it only writes the minutes
            // label and a learningTime preference.
            loadProfileLearningTime()

            // A zero total means either no previous-day row or a row whose total was 0; the
            // server's last total then seeds the count instead of the local row.
            if (totalDays == 0) {
                syncLastStreak(id, projection, parsedDate)
            } else {
                // Example: previous row streak 3, longest 5, total 20. A duration of 700 gives
                // streak 4, total 21, longest 5; a duration of 300 gives streak 0 and total 20.
                val duration = streakPrefs.getLong("streak_duration", 0)
                Log.d("readduration", "onCreate: $duration")
                // 600 seconds of reading count as a streak day
                if (duration >= 600) {
                    streakCount++
                    totalDays++
                } else {
                    streakCount = 0
                }

                if (streakCount > longestStreak) {
                    longestStreak = streakCount
                }

                // _id is the day of year and date is the raw dd_MM_yyyy string from preferences,
                // the same text used in the row URI below.
                val statsValues = ContentValues()
                statsValues.put("_id", id)
                statsValues.put("date", streakDate)
                statsValues.put("duration", duration)
                statsValues.put("streak_count", streakCount)
                statsValues.put("longest_streak", longestStreak)
                statsValues.put("total_learning_days", totalDays)
                val todayContentUri: Uri = Uri.withAppendedPath(
                    StreakContract.DailyStreaks.CONTENT_URI,
                    streakDate
                )

                // A non-empty cursor means a row already exists for streak_date, so it is updated;
                // otherwise a new row is inserted at the base URI with the explicit _id.
                val cursor: Cursor? = this.contentResolver.query(
                    todayContentUri, projection, null, null, null
                )
                // Counts are rebuilt from the previous day's row each time, so opening the screen
                // again with the same streak_date and duration recomputes the same values and the
                // update overwrites them rather than adding a second day.
                if (cursor != null && cursor.count != 0) {
                    cursor.close()
                    contentResolver.update(todayContentUri, statsValues, null, null)
                } else {
                    contentResolver.insert(
                        StreakContract.DailyStreaks.CONTENT_URI,
                        statsValues
                    )
                }
                // The save request is what triggers the three section loads, through
                // SaveStreakResolver, on success and on error alike.
                saveStreakData2(parsedDate, duration)

            }
        } catch (e: Exception) {
            // Recovery path for an unparseable date or any other failure above: sections load from
            // the server with no local roll-forward.
            e.printStackTrace()
            loadRecommendations()
            loadLearningStats()
            loadLeaderboard()
        }


        // Opens RecommendedCourseActivity without logging an event, unlike the reactivate-streak
        // button below.
        binding.firstDay.startLearningButton.setOnClickListener {
            val intent =
                Intent(

                    this@StreakDetailActivityNew,
                    RecommendedCourseActivity::class.java
                )
            startActivity(intent)
        }

        binding.reactivateStreak.startLearningButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                analytics.logEvent("StreakScr_startLearn_click", null)
                val coursesIntent = Intent(
                    this@StreakDetailActivityNew,
                    RecommendedCourseActivity::class.java
                )
                startActivity(coursesIntent)
            }
        })


        // The first-day card is only considered for users with SignUpForStreak set; everyone else
        // has it hidden.
        if (preferences.getBoolean("SignUpForStreak", false)) {
            var shouldshowCard = false
            val last_api_call_date: String =
                preferences.getString("SAVESHAREDPREF_API_CALL_DATE", "")!!
            // An empty stored value skips the time check and leaves shouldshowCard false.
            if (last_api_call_date.length != 0) {
                val dateFormat: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                // The stored value must match yyyy-MM-dd HH:mm; this parse sits outside the try
                // block above.
                val formatttedDate: Date = dateFormat.parse(last_api_call_date)
                val lastLoggedDate: Long = formatttedDate.getTime()
                val currentTime: Date = Date()
                val currentDate: Long = currentTime.getTime()
                val diffInMillisec: Long = currentDate - lastLoggedDate
                // toHours truncates, so 5 hours 59 minutes counts as 5 and does not set the flag,
                // while exactly 6 hours does.
                if (TimeUnit.MILLISECONDS.toHours(diffInMillisec) >= 6) {
                    shouldshowCard = true
                }
            }
            // Whatever its name suggests, a true shouldshowCard hides the card. Example: last call
            // 2 hours ago and streak 0 gives a visible card; 7 hours ago gives a hidden one.
            // streakCount here is the value left by the synchronous roll-forward, and
            // updateStreakUi hides the card again once a non-zero streak arrives.
            if (shouldshowCard == false && streakCount == 0) {
                binding.firstDay.rootCard.visibility = View.VISIBLE
            } else {
                binding.firstDay.rootCard.visibility = View.GONE
            }
        } else {
            binding.firstDay.rootCard.visibility = View.GONE
            // Stores false explicitly, the same value getBoolean returns when the key is absent.
            preferences.edit().putBoolean("SignUpForStreak", false).apply()
        }

        val currentCount: Int = preferences.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 10)
    }


    /**
     * Reached only when the local total is 0; id, projection and parsedDate come from onCreate so
     * the row is written exactly as the local branch would write it.
     */
    fun syncLastStreak(
        id: Int, projection: kotlin.Array<String?>, parsedDate: Date
    ) {
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        // onError does nothing, so when this request fails no row is written, no save is sent and
        // the three section loads are not started from this path.
        RestClient.getApi().getLastStreakData(params.toMap())
            .enqueue(object : ResponseResolver<StreakResponse>(
                this, false, "LastStreakdata", params.toString()
            ) {
                override fun success(value: StreakResponse) {

                    Gson().toJson(
                        value
                    ).toString()

                    // total learning days arrives as text; null or empty skips the whole update,
                    // and toInt throws on anything that is not a whole number.
                    val learningDays: String? = value.getTotalLearningDays()
                    if (!TextUtils.isEmpty(learningDays)) {
                        // The server total replaces the local zero before today's day is added to
                        // it.
                        totalDays = learningDays!!.toInt()
                        // streak_date is read again from preferences, the same key onCreate
                        // parsed, so it matches parsedDate unless the preference changed in
                        // between.
                        val currentDate: String? = streakPrefs.getString("streak_date", "")
                        val duration = streakPrefs.getLong("streak_duration", 0)

                        // Example: server total "12", duration 900, and no local row (streak 0,
                        // longest 0): totalDays becomes 13, streakCount 1 and longestStreak 1.
                        if (duration >= 600) {
                            streakCount++
                            totalDays++
                        } else {
                            streakCount = 0
                        }

                        if (streakCount > longestStreak) {
                            longestStreak = streakCount
                        }

                        val statsValues = ContentValues()
                        statsValues.put("_id", id)
                        statsValues.put(
                            "date",
                            currentDate
                        )
                        statsValues.put(
                            "duration",
                            duration
                        )
                        statsValues.put(
                            "streak_count",
                            streakCount
                        )
                        statsValues.put(
                            "longest_streak",
                            longestStreak
                        )
                        statsValues.put(
                            "total_learning_days",
                            totalDays
                        )
                        val todayContentUri: Uri = Uri.withAppendedPath(
                            StreakContract.DailyStreaks.CONTENT_URI,
                            currentDate
                        )

                        val cursor: Cursor? =
                            this@StreakDetailActivityNew.contentResolver.query(
                                todayContentUri, projection, null, null, null
                            )
                        // Same upsert rule as in onCreate: update when a row for the date exists,
                        // otherwise insert with the day-of-year _id.
                        if (cursor != null && cursor.count != 0) {
                            cursor.close()
                            contentResolver.update(
                                todayContentUri, statsValues, null, null
                            )
                        } else {
                            contentResolver.insert(
                                StreakContract.DailyStreaks.CONTENT_URI,
                                statsValues
                            )
                        }
                        // Sends the updated counters; its callback then reloads the
                        // recommendation, stats and leaderboard sections.
                        saveStreakData2(parsedDate, duration)
                    }

                }

                override fun onError(error: APIError) {
                }
            })
    }

    /**
     * Works in two stages: a synchronous sum over all local rows, then an asynchronous server
     * response that can only raise minutes, longest streak, total days and current streak, while
     * documents, tests and badges are replaced.
     */
    fun loadLearningStats() {
        val projection = arrayOf("duration")
        // Both fields restart from 0 on every call, so repeated calls do not add up.
        learningMinutes = 0
        totalDays = 0
        // Null selection returns every row the provider exposes at the base URI.
        val cursor = this.contentResolver.query(
            StreakContract.DailyStreaks.CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val duration = cursor.getLong(0)
                // Division happens per row, so rows of 90 and 90 seconds give 1 + 1 = 2 minutes
                // rather than 3, and a row under 60 seconds adds nothing.
                learningMinutes += duration / 60
            }
            cursor.close()
        }

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "token")
        val params = CommonParams(builder)
        params.toString()
        // subscribeOn and observeOn move the request onto the IO scheduler and deliver onNext and
        // onError on the Android main thread, so the views can be touched directly.
        RestClient.getRxApi().getLearningStatsNew(
            params.toMap()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}


                // Each text field is used only when non-empty and not "0", so a zero from the
                // server never overwrites a value already held.
                override fun onNext(value: Any) {
                    val value = value as LearningStatsResponse?
                    if (value != null) {
                        if (!TextUtils.isEmpty(value.getTotalTime()) && !value.getTotalTime()
                                .equals("0", ignoreCase = true)
                        ) {
                            // Seconds to whole minutes; a server value of "5400" gives 90, which
                            // replaces a local sum of 75 but not one of 120.
                            val minutes = value.getTotalTime().toLong() / 60
                            if (minutes > learningMinutes) {
                                learningMinutes = minutes
                            }
                        }
                        if (!TextUtils.isEmpty(value.getLongestStreak()) && !value.getLongestStreak()
                                .equals("0", ignoreCase = true)
                        ) {
                            val longestStreakValue = value.getLongestStreak().toInt()
                            Log.d("currentstreak", "onNext: ${longestStreakValue}")
                            if (longestStreakValue > longestStreak) {
                                longestStreak = longestStreakValue
                                // The label is set only when the server value is larger;
                                // updateStreakUi rewrites it from the field anyway.
                                binding.tvLongestStreak.text = value.getLongestStreak()
                            }
                        }
                        if (!TextUtils.isEmpty(value.getTotalDays()) && !value.getTotalDays()
                                .equals("0", ignoreCase = true)
                        ) {
                            // totalDays was reset to 0 at the top of this method, so any positive
                            // server value replaces it here.
                            val totalDaysValue = value.getTotalDays().toInt()
                            if (totalDaysValue > totalDays) {
                                totalDays = totalDaysValue
                            }
                        }
                        if (!TextUtils.isEmpty(value.getTotalDocs()) && !value.getTotalDocs()
                                .equals("0", ignoreCase = true)
                        ) {
                            // Documents and tests are replaced, not compared, unlike the streak
                            // fields above.
                            totalDocs = value.getTotalDocs().toInt()
                        }
                        if (!TextUtils.isEmpty(value.getTotalTests()) && !value.getTotalTests()
                                .equals("0", ignoreCase = true)
                        ) {
                            totalTests = value.getTotalTests().toInt()
                            // Shown here as soon as the count is non-zero; updateStreakUi may hide
                            // it again when the count is under 10.
                            binding.latstAchievments.testsBadge.visibility = View.VISIBLE
                        }
                        if (!TextUtils.isEmpty(value.getTodayTime()) && !value.getTodayTime()
                                .equals("0", ignoreCase = true)
                        ) {
                            value.getTodayTime().toInt()
                        }
                        if (!TextUtils.isEmpty(value.getCurrentStreak()) && !value.getCurrentStreak()
                                .equals("0", ignoreCase = true)
                        ) {
                            // Only raises the streak, so a server value below the roll-forward
                            // result is ignored.
                            val streakCountValue = value.getCurrentStreak().toInt()
                            if (streakCountValue > streakCount) {
                                streakCount = streakCountValue
                            }
                        }
                        // Badge counts are always overwritten, even when the server sends 0.
                        badge3xCount = value.getBadge3xCount()
                        badge5xCount = value.getBadge5xCount()
                        badge7xCount = value.getBadge7xCount()
                        // The redraw runs once, after every field from the response has been
                        // applied.
                        updateStreakUi()
                    }
                }

                // On failure the screen is still drawn from local values: the summed minutes,
                // counters from the roll-forward, and totalDays at 0 after the reset.
                override fun onError(t: Throwable) {
                    updateStreakUi()
                    t.message
                }

                override fun onComplete() {}
            })
    }

    /**
     * The response is handled by RecommendationsResolver, which shows or hides each recommendation
     * section on its own.
     */
    fun loadRecommendations() {
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getApi().getRecommendations(params.toMap())
            .enqueue(RecommendationsResolver(this, params.toString()))
    }

    /**
     * With an empty token no request is made and the leaderboard card keeps whatever visibility it
     * already has.
     */
    fun loadLeaderboard() {
        if (TextUtils.isEmpty(userCache.getToken())) return
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getApi().getStreakLeaderBoard(params.toMap())
            .enqueue(
                object : ResponseResolver<ArrayList<StreakLeaderboardEntry>?>(
                    this, false, "StreakLeaderBoard", params.toString()
                ) {
                    override fun success(value: ArrayList<StreakLeaderboardEntry>?) {
                        // A non-empty list shows the card with a fresh adapter; null or an empty
                        // list hides it, while onError leaves it unchanged.
                        if (value != null && value.size != 0) {
                            binding.rvStreakLeaderBoard.layoutManager =
                                LinearLayoutManager(this@StreakDetailActivityNew, RecyclerView.VERTICAL, false)
                            binding.rvStreakLeaderBoard.adapter = LeaderboardAdapter(value)
                            binding.cvStreakLeaderBoard.visibility = View.VISIBLE
                        } else {
                            binding.cvStreakLeaderBoard.visibility = View.GONE
                        }
                    }

                    override fun onError(error: APIError) {}
                })
    }

    /**
     * Sends the counters as they stand when called, so it must run after the roll-forward has
     * updated streakCount and totalDays.
     */
    fun saveStreakData2(date: Date, readTime: Long) {
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        // The date is sent in AppConstants.DATE_FORMAT, the dd_MM_yyyy form of the local rows.
        builder.add(AppConstants.DATE_FORMAT.format(date), "date")
        // readTime is the streak_duration value passed in by the caller.
        builder.add(readTime, "readtime")
        builder.add(streakCount, "streakcount")
        builder.add(totalDays, "totaldays")
        val params = CommonParams(builder)
        // SaveStreakResolver triggers the three section loads whatever the outcome of the save.
        RestClient.getApi().saveStreakData(params.toMap())
            .enqueue(SaveStreakResolver(this, params.toString()))
    }

    /** The calendar's date keys (the list the calendar adapter reads), filled by StreakDataResolver. */
    val streakDayList: ArrayList<String>
        get() = list

    /** Today's studied minutes out of the ten-minute goal (the day's seconds, capped at ten minutes). */
    fun parseDailyMinutes(seconds: String?): Int = getCappedMinutes(seconds)

    // Converts seconds to minutes, capped at ten
    fun getCappedMinutes(seconds: String?): Int {
        // Example: "600" gives 10, "125" gives 2, "7200" gives 120 and is capped to 10, and null
        // or "" gives 0; the string must hold a whole number or toInt throws.
        val minutes: Int
        if (!TextUtils.isEmpty(seconds)) {
            minutes = seconds!!.toInt() / 60
        } else {
            minutes = 0
        }
        if (minutes > 10) {
            return 10
        }
        return minutes
    }


    /**
     * Leaderboard rows in the order the server sends them; a null list is allowed and simply shows
     * no rows.
     */
    inner class LeaderboardAdapter(private val items: ArrayList<StreakLeaderboardEntry>?) :
            RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): LeaderboardViewHolder {
            val v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_streak_leaderboard, parent, false)
            return LeaderboardViewHolder(v)
        }

        override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
            // Binding only happens for positions below getItemCount, which is 0 for a null list,
            // so items is non-null whenever this line runs.
            val entry = items!![position]
            // The rank is the 1-based position, so ranks follow the server's list order.
            holder.rankView.text = (position + 1).toString()
            CommonUtil.loadImage(
                this@StreakDetailActivityNew,
                holder.avatarView,
                entry.getImage(),
                entry.getImage(),
                "u",
                true
            )
            val name = entry.getName()
            holder.nameView.text = name
            val minutes = entry.getTotalMinutes()
            holder.minutesView.text = minutes
            // The singular string is used only when the streak value is exactly "1"; every other
            // value, including "0" and "12", takes the plural string.
            if (!TextUtils.isEmpty(entry.getStreakDays()) && entry.getStreakDays().equals("1")
            ) holder.streakCountView.text = String.format(
                "%s " + this@StreakDetailActivityNew.getString(
                    R.string.day
                ),
                entry.getStreakDays()
            )
            else holder.streakCountView.text = String.format(
                "%s " + this@StreakDetailActivityNew.getString(
                    R.string.days
                ), entry.getStreakDays()
            )
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        /**
         * Every lookup uses !!, so the item layout must contain all five ids or the holder
         * constructor throws.
         */
        inner class LeaderboardViewHolder(v: View) :
                RecyclerView.ViewHolder(v) {
            val avatarView: ImageView
            val nameView: TextView
            val minutesView: TextView
            val streakCountView: TextView
            val rankView: TextView

            init {
                avatarView = v.findViewById<ImageView>(R.id.ivUserImage)!!
                nameView = v.findViewById<TextView>(R.id.tvUserName)!!
                minutesView = v.findViewById<TextView>(R.id.tvTotalMinutes)!!
                streakCountView = v.findViewById<TextView>(R.id.tvStreakCount)!!
                rankView = v.findViewById<TextView>(R.id.tvRank)!!
                val rootLayout = v.findViewById<RelativeLayout>(R.id.rlMainLayout)
            }
        }
    }

    /**
     * Both outcomes reload the same three sections, so a failed save still leaves the screen
     * filled from the server.
     */
    inner class SaveStreakResolver(activity: Activity?, reqData: String) :
            ResponseResolver<WebUrlResponse?>(activity, false, false, "SaveStreakData", reqData) {
        override fun success(response: WebUrlResponse?) {
            // runOnUiThread posts the reload to the main thread, or runs it at once when already
            // there.
            runOnUiThread(ReloadOnSaveSuccess())
        }

        override fun onError(e: APIError) {
            runOnUiThread(ReloadOnSaveError())
        }


        /**
         * Same three loads as ReloadOnSaveError; keeping both lets either outcome be changed on
         * its own.
         */
        inner class ReloadOnSaveSuccess : Runnable {
            override fun run() {
                loadRecommendations()
                loadLearningStats()
                loadLeaderboard()
            }
        }

        inner class ReloadOnSaveError : Runnable {
            override fun run() {
                loadRecommendations()
                loadLearningStats()
                loadLeaderboard()
            }
        }
    }


    /**
     * The user's token is sent under both the userId and the token keys.
     */
    fun loadProfileLearningTime() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "userId")
        builder.add(userCache.getToken(), "token")
        val commonParams = CommonParams(builder)

        RestClient.getApi().getOtherProfileBasicCounts(commonParams.toMap())
            .enqueue(object : ResponseResolver<OtherProfileBasicCounts>(
                this@StreakDetailActivityNew, false, "GetOtherProfileBasicCounts",
                commonParams.toString()
            ) {
                override fun success(value: OtherProfileBasicCounts) {
                    // The total learning time arrives in seconds. The preference and the label
                    // show it as whole minutes with an "m" suffix.
                    if (value.getTotalLearningTime() != null) {
                        // Example: "3725" seconds gives 62, shown as "62m" and stored under
                        // learningTime; the conversion runs before the "0" check, so the text must
                        // be a whole number.
                        val lsearning: Long = value.getTotalLearningTime().toLong() / 60
                        // A total of "0" shows "0m" without writing the preference, and a null
                        // total leaves both label and preference as they were.
                        if (value.getTotalLearningTime().equals("0", ignoreCase = true)) {
                            binding.tvTotalMinutes.text = "0m"
                        } else {
                            preferences.edit()
                                .putString("learningTime", lsearning.toString() + "m")
                                .apply()
                            binding.tvTotalMinutes.text =
                                String.format("%sm", lsearning)
                        }
                    }
                }

                // Errors are not shown; the minutes label keeps its previous text.
                override fun onError(error: APIError) {
                    error.getMessage()
                }
            })
    }


    /**
     * Fills the recommended documents and tests lists from one response, deciding each section's
     * visibility independently.
     */
    inner class RecommendationsResolver(activity: Activity?, reqData: String) :
            ResponseResolver<RecommendationsResponse>(activity, false, "Recommendations", reqData) {
        override fun success(value: RecommendationsResponse) {
            if (value.getContents() != null && value.getContents().size != 0) {
                binding.llRecommendedContent.visibility = View.VISIBLE
                val mLayoutManager =
                    LinearLayoutManager(this@StreakDetailActivityNew, RecyclerView.VERTICAL, false)
                binding.rvRecommendedContent.layoutManager = mLayoutManager
                val categoryAdapter: RecyclerView.Adapter<*> =
                    RecommendedContentAdapter(this@StreakDetailActivityNew, value.getContents(), ContentClickListener(value))
                binding.rvRecommendedContent.adapter = categoryAdapter
            } else {
                binding.llRecommendedContent.visibility = View.GONE
            }

            // An empty or null tests list hides only the tests section, independent of the
            // documents section above.
            if (value.getTests() != null && value.getTests().size != 0) {
                // The tests list gets its adapter and the section is shown.
                binding.llRecommendedTests.visibility = View.VISIBLE
                val mLayoutManager2 =
                    LinearLayoutManager(this@StreakDetailActivityNew, RecyclerView.VERTICAL, false)
                binding.rvRecommendedTests.layoutManager = mLayoutManager2
                val testListAdapter: RecyclerView.Adapter<*> =
                    RecommendedTestAdapter(this@StreakDetailActivityNew, value.getTests(), TestClickListener(value))
                binding.rvRecommendedTests.adapter = testListAdapter
            } else {
                binding.llRecommendedTests.visibility = View.GONE
            }


        }

        /**
         * A failed request hides both recommendation sections.
         */
        override fun onError(e: APIError) {
            binding.llRecommendedContent.visibility = View.GONE
            binding.llRecommendedTests.visibility = View.GONE
        }


        inner class ContentClickListener(private val response: RecommendationsResponse) :
                ViewCallback {
            /**
             * The event is logged before the item is read, so it is recorded even if the lookup at
             * that position fails.
             */
            override fun onItemAction(position: Int, view: View) {
                analytics.logEvent("StreakScr_rec_docs_click", null)
                val content: Content = response.getContents()[position] as Content
                // A type of "v" or "c", in any case, opens ContentDisplayActivity; every other
                // type opens DocViewerActivity.
                val intent = if (content.getType().equals("v", ignoreCase = true)
                    || content.getType().equals("c", ignoreCase = true)
                ) {
                    Intent(

                        this@StreakDetailActivityNew,
                        ContentDisplayActivity::class.java
                    )
                } else {
                    Intent(

                        this@StreakDetailActivityNew,
                        DocViewerActivity::class.java
                    )
                }
                // Both target screens receive the same extras: conId, contentType and two fixed
                // click-source strings identifying this screen.
                val b = Bundle()
                b.putLong("conId", content.getConId())
                b.putString("contentType", content.getType())
                b.putString("click_src", "Streak Details")
                b.putString("click_src_name", "Studyhub Streaks")
                intent.putExtras(b)

                startActivity(intent)
                // Logged after the activity has been started, with this screen's class name as the
                // source.
                CommonUtil.logContentClick(
                    this@StreakDetailActivityNew,
                    "StreakDetailActivityNew",
                    content.getType()
                )
            }
        }

        inner class TestClickListener(private val response: RecommendationsResponse) :
                ViewCallback {
            /**
             * Opens the test through CourseNavigator with an empty string as the third argument
             * and the test's own name.
             */
            override fun onItemAction(position: Int, view: View) {
                analytics.logEvent("StreakScr_rec_tests_click", null)
                val test: Test = response.getTests()[position] as Test
                CourseNavigator.openTest(this@StreakDetailActivityNew, test.getTestId(), "", test.getName())
            }
        }
    }


    /**
     * Redraws everything from the current fields and can run more than once; note that the
     * challenge markers are only ever filled here, never returned to their empty look.
     */
    fun updateStreakUi() {
        val streakCount: Int = this.streakCount
        // Example: a streak of 4 sets progress to 57 and fills the day-one and day-three markers.
        // Any value outside 0 to 7, such as 8, gives 0 and changes no marker.
        val progress = when (streakCount) {
            0 -> 2

            1 -> {
                binding.latstAchievments.challengeProgress.dayOneMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayOneMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                20
            }

            2 -> {
                binding.latstAchievments.challengeProgress.dayOneMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayOneMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                32
            }

            3 -> {
                binding.latstAchievments.challengeProgress.dayOneMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayThreeMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayOneMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.dayThreeMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                47
            }

            4 -> {
                binding.latstAchievments.challengeProgress.dayOneMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayThreeMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayOneMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.dayThreeMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                57
            }

            5 -> {
                binding.latstAchievments.challengeProgress.dayOneMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayThreeMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayFiveMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayOneMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.dayThreeMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.dayFiveMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                71
            }

            6 -> {
                binding.latstAchievments.challengeProgress.dayOneMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayThreeMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayFiveMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayOneMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.dayThreeMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.dayFiveMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                82
            }

            7 -> {
                binding.latstAchievments.challengeProgress.dayOneMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayThreeMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.dayFiveMarker.setBackgroundResource(R.drawable.background_filled_number)
                binding.latstAchievments.challengeProgress.daySevenMarker.setBackgroundResource(R.drawable.background_filled_number)

                binding.latstAchievments.challengeProgress.dayOneMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.dayThreeMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.dayFiveMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                binding.latstAchievments.challengeProgress.daySevenMarker.setTextColor(ContextCompat.getColor(this, R.color.white_only))
                100
            }

            else -> 0
        }
        binding.latstAchievments.challengeProgress.progressBar.progress = progress
        // The Kotlin template inserts the count before format is called, so the string has no
        // format arguments left to fill.
        binding.latstAchievments.challengeProgress.progressText.setText(java.lang.String.format("Day $streakCount out of 7"))
        // With no documents and no tests the stats card and all count badges are hidden; the
        // blocks below may show some of them again.
        if (totalDocs == 0 && totalTests == 0) {
            binding.cvLearningStats.visibility = View.GONE
            binding.latstAchievments.countBadges.visibility = View.GONE
            binding.latstAchievments.testsBadge.visibility = View.GONE
            binding.latstAchievments.docsBadge.visibility = View.GONE
        }
        if (totalDocs != 0) {
            binding.tvTotalDocs.text = totalDocs.toString()
            binding.tvTotalDocs.visibility = View.VISIBLE
            binding.tvLabelDocuments.visibility = View.VISIBLE
            // A count badge appears from 10 items; below that only the number and its label are
            // shown.
            if (totalDocs >= 10) {
                binding.latstAchievments.countBadges.visibility = View.VISIBLE
                binding.latstAchievments.docsBadge.visibility = View.VISIBLE
            } else {
                binding.latstAchievments.docsBadge.visibility = View.GONE
            }
        } else {
            binding.tvTotalDocs.visibility = View.GONE
            binding.tvTotalDocs.text = "0"
            binding.tvLabelDocuments.visibility = View.GONE
        }
        if (totalTests != 0) {
            binding.tvTotalTests.text = totalTests.toString()
            binding.tvTotalTests.visibility = View.VISIBLE
            binding.tvLabelTests.visibility = View.VISIBLE
            if (totalTests >= 10) {
                binding.latstAchievments.countBadges.visibility = View.VISIBLE
                binding.latstAchievments.testsBadge.visibility = View.VISIBLE
            } else {
                binding.latstAchievments.testsBadge.visibility = View.GONE
            }
        } else {
            binding.tvTotalTests.text = "0"
            binding.tvTotalTests.visibility = View.GONE
            binding.tvLabelTests.visibility = View.GONE
        }
        // A zero total sets the text to "0" but does not change the view's visibility.
        if (totalDays != 0) {
            binding.tvTotalDays.text = totalDays.toString()
            binding.tvTotalDays.visibility = View.VISIBLE
        } else {
            binding.tvTotalDays.text = "0"
        }
        if (longestStreak != 0) {
            binding.tvLongestStreak.text = longestStreak.toString()
            binding.tvLongestStreak.visibility = View.VISIBLE
            // Example: streak 3 with longest 5 takes this branch and shows the reactivate card,
            // but the streakCount check below hides it again, so the card stays visible only when
            // the streak is 0 and a longest streak exists.
            if (streakCount == 0 || streakCount != longestStreak) {
                binding.applause.root.visibility = View.GONE
                binding.reactivateStreak.rootCard.visibility = View.VISIBLE
                binding.llLearningTime.visibility = View.GONE
                binding.llTestAttempted.visibility = View.VISIBLE
                binding.llDocVideoViewed.visibility = View.VISIBLE
            } else {
                binding.applause.root.visibility = View.VISIBLE
                binding.llLearningTime.visibility = View.VISIBLE
                binding.llTestAttempted.visibility = View.VISIBLE
                binding.llDocVideoViewed.visibility = View.GONE
                binding.reactivateStreak.rootCard.visibility = View.GONE
            }
        } else {
            binding.tvLongestStreak.text = "0"
        }
        when {
            // The first matching tier wins, so 64 documents shows the 50 badge and 150 shows 100;
            // under 10 leaves the badge text untouched.
            totalDocs >= 100 -> {
                binding.latstAchievments.docsBadgeCount.text = "100"
                binding.latstAchievments.docsBadgeLabel.setText(R.string.hundred_docs)
            }

            totalDocs >= 50 -> {
                binding.latstAchievments.docsBadgeCount.text = "50"
                binding.latstAchievments.docsBadgeLabel.setText(R.string.fifty_docs)
            }

            totalDocs >= 10 -> {
                binding.latstAchievments.docsBadgeCount.text = "10"
                binding.latstAchievments.docsBadgeLabel.setText(R.string.ten_docs)
            }
        }
        when {
            // Same tier rule for tests: 100, then 50, then 10.
            totalTests >= 100 -> {
                binding.latstAchievments.testsBadgeCount.text = "100"
                binding.latstAchievments.testsBadgeLabel.setText(R.string.hundred_tests)
            }

            totalTests >= 50 -> {
                binding.latstAchievments.testsBadgeCount.text = "50"
                binding.latstAchievments.testsBadgeLabel.setText(R.string.fifty_tests)
            }

            totalTests >= 10 -> {
                binding.latstAchievments.testsBadgeCount.text = "10"
                binding.latstAchievments.testsBadgeLabel.setText(R.string.ten_tests)
            }
        }

        // A non-zero streak hides the reactivate, progress and first-day cards and plays the lit
        // flame animation.
        if (streakCount != 0) {
            binding.reactivateStreak.rootCard.visibility = View.GONE
            binding.tvnDays.visibility = View.VISIBLE
            binding.fireAnimation.setAnimation(R.raw.streak_icon)
            binding.fireAnimation.visibility = View.VISIBLE
            binding.tvStreakCount.typeface = boldTypeface
            binding.tvStreakCount.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
            // One day uses the singular string; any other non-zero count uses the plural.
            if (streakCount == 1) {
                binding.tvnDays.text = streakCount.toString()
                binding.tvStreakCount.text = this.streakCount.toString() + " " + getString(R.string.day)
            } else {
                binding.tvnDays.text = streakCount.toString()
                binding.tvStreakCount.text = this.streakCount.toString() + " " + getString(R.string.days)
            }
            binding.streakProgress.root.visibility = View.GONE
            binding.firstDay.rootCard.visibility = View.GONE
            binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_red_24dp, 0, 0, 0)
        } else {
            // At zero the flame switches to the off animation and is paused, and the streak text
            // line is hidden entirely.
            binding.tvnDays.text = streakCount.toString()
            binding.tvnDays.visibility = View.VISIBLE

            binding.fireAnimation.setAnimation(R.raw.streak_icon_off)
            binding.fireAnimation.visibility = View.VISIBLE
            binding.fireAnimation.pauseAnimation()
            binding.tvStreakCount.visibility = View.GONE
            binding.tvStreakCount.typeface = regularTypeface
            binding.tvStreakCount.setTextColor(ContextCompat.getColor(this, R.color.default_textview))
            binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_gray_24dp, 0, 0, 0)
        }
        // Any non-zero badge count shows the badges block; each zero count shows its empty
        // placeholder and the text "0" with the singular string.
        if (badge3xCount > 0) {
            binding.latstAchievments.badgesLayout.visibility = View.VISIBLE
            binding.latstAchievments.badge3xEmpty.visibility = View.GONE
            binding.latstAchievments.badge3xLayout.visibility = View.VISIBLE
            // More than one uses the plural string, exactly one the singular.
            if (badge3xCount > 1) {
                binding.latstAchievments.badge3xTimes.text = badge3xCount.toString() + " " + getString(R.string.times1)
            } else {
                binding.latstAchievments.badge3xTimes.text = badge3xCount.toString() + " " + getString(R.string.time1)
            }
        } else {
            binding.latstAchievments.badge3xTimes.text = "0 " + getString(R.string.time1)
            binding.latstAchievments.badge3xEmpty.visibility = View.VISIBLE
        }
        if (badge5xCount > 0) {
            binding.latstAchievments.badgesLayout.visibility = View.VISIBLE
            binding.latstAchievments.badge5xEmpty.visibility = View.GONE
            binding.latstAchievments.badge5xLayout.visibility = View.VISIBLE
            if (badge5xCount > 1) {
                binding.latstAchievments.badge5xTimes.text = badge5xCount.toString() + " " + getString(R.string.times1)
            } else {
                binding.latstAchievments.badge5xTimes.text = badge5xCount.toString() + " " + getString(R.string.time1)
            }
        } else {
            binding.latstAchievments.badge5xTimes.text = "0 " + getString(R.string.time1)
            binding.latstAchievments.badge5xEmpty.visibility = View.VISIBLE
        }
        if (badge7xCount > 0) {
            binding.latstAchievments.badgesLayout.visibility = View.VISIBLE
            binding.latstAchievments.badge7xEmpty.visibility = View.GONE
            binding.latstAchievments.badge7xLayout.visibility = View.VISIBLE
            if (badge7xCount > 1) {
                binding.latstAchievments.badge7xTimes.text = badge7xCount.toString() + " " + getString(R.string.times1)
            } else {
                binding.latstAchievments.badge7xTimes.text = badge7xCount.toString() + " " + getString(R.string.time1)
            }
        } else {
            binding.latstAchievments.badge7xTimes.text = "0 " + getString(R.string.time1)
            binding.latstAchievments.badge7xEmpty.visibility = View.VISIBLE
        }
    }


    companion object {
        const val defaultValue = 0

        /**
         * Static helper that needs this activity for its inflater, strings and user name; itemText
         * must not be null because of the !! below.
         */
        @JvmStatic
        fun showCongratsDialog(
            context: StreakDetailActivityNew, countText: String, itemText: String?
        ) {
            val dialogBinding: AchievementsDialogBinding = AchievementsDialogBinding.inflateAchievements(
                context.getLayoutInflater()
            )
            val bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog =
                com.google.android.material.bottomsheet.BottomSheetDialog(
                    context, R.style.AppBottomSheetDialogTheme
                )
            bottomSheet.setContentView(dialogBinding.rootView)
            dialogBinding.countText.text = countText


            // An itemText containing "Docs", for example "10 Docs", sets the item label to "Docs"
            // and the line to the text followed by the viewed string; any other text is treated as
            // tests attempted.
            if (itemText!!.contains("Docs")) {
                dialogBinding.testText.text = "Docs"
                dialogBinding.attemptedText.text = itemText + " " + context.getString(R.string.viewed)

            } else {
                dialogBinding.attemptedText.text = "$itemText " + context.getString(
                    R.string.tests_attempted_1
                )
            }
            // Assembled from the congratulations string, the user's name, the completed string and
            // itemText itself.
            val fullMessage = (context.getString(R.string.congratulations_only)
                    + " " + CommonUtil.getUserName(context) + "! "
                    + context.getString(
                R.string.you_have_completed
            ) + " " + itemText)
            dialogBinding.congratulationText.text = fullMessage
            // The got-it text is given a DismissOnClickListener built around this same sheet.
            dialogBinding.gotItText.setOnClickListener(DismissOnClickListener(bottomSheet))
            bottomSheet.show()
        }
    }
}
