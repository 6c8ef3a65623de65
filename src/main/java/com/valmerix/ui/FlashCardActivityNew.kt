/*
 * Shows one content item's flash cards in a swiping pager and tracks how long the user studies.
 * onCreate asks the view model for the content details and observes its LiveData. A 200 reply
 * hides the loading placeholder, gives the slide list to both the view model and the adapter, and
 * sizes the pager and progress bar. Page changes post the position to countLiveData and toggle the
 * retry and unlock views near the end. onStop measures the time since startTime, sends it to the
 * server when a network has internet, and adds it to a per-day streak kept in the
 * pref_streak_cache preferences.
 */
package com.valmerix.ui

import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.ViewClickHandler
import com.valmerix.adapterk.FlashCardSlidesAdapter
import com.valmerix.callback.FlashCardActionListener
import com.valmerix.databinding.ActivityFlashCardBinding
import com.valmerix.retrofit2.ApiErrorParser
import com.valmerix.retrofit2.CommonParams
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ZoomPageTransformer
import com.valmerix.viewmodels.FlashCardViewModel
import com.valmerix.viewmodels.contentSaveTimeSpent
import com.valmerix.viewmodels.fetchContentDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmerix.constant.AppConstants
import com.valmerix.utilsk.NetworkStateCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FlashCardActivityNew : Hilt_FlashCardActivityNew(), FlashCardActionListener {
    companion object {
        const val ZERO = 0
    }
    var contentId: String? = null
    private var contentType: String? = null
    private var preferences: SharedPreferences? = null
    var courseId: String? = null
    /**
     * slidesRecords lives on this view model and is read by pageCallback, so the slide list and
     * the page logic share one source.
     */
    private val viewModel: FlashCardViewModel by viewModels()
    lateinit var userCacheManager: UserCacheManager
    private var timeSpentSource: String = ""
    val flashCardBinding get() = binding as ActivityFlashCardBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var flashCardAdapter: FlashCardSlidesAdapter? = null
    private val tag = FlashCardActivityNew::class.java.name
    private var startTime = System.currentTimeMillis()
    /**
     * Keeps the connectivity callback registered at most once. onStop sets it after registering,
     * and onDestroy clears it after unregistering.
     */
    private var isNetworkCallbackRegistered = false
    /**
     * Moves the pager one past the chosen slide. For example, index 2 selects pager item 3.
     */
    override fun onSlideSelected(index: Int) {
        Log.d("clicked crad", index.toString())
        flashCardBinding.vPagerFlashCard.setCurrentItem(index + 1)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(flashCardBinding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        CommonUtil.setupActivity(this)
        userCacheManager = UserCacheManager(this)

        // A missing courseId extra gives "0", not "". The elvis only applies when the key holds
        // null, so courseId is never null after this.
        contentId = intent?.extras?.getString("content_ID")
        contentType = intent?.extras?.getString("content_TYPE") ?: ""
        courseId = intent?.extras?.getString("courseId", "0") ?: ""
        Log.d(tag, "initValues: ----$contentId----$contentType")

        flashCardBinding.crossImageView.setOnClickListener(ViewClickHandler(this, 11))

        // countLiveData is posted by pageCallback and updateCardIndex, and this observer drives
        // the card counter.
        viewModel.countLiveData
            .observe(this, LambdaObserver(SlidePositionHandler(this)))

        //service api call use coroutine
        apiCallForGetContentDetails()

        // Sends the user to the plan screen with the stored category, falling back to "0", and the
        // base course id. finish() does not return, so the rest of onCreate still runs.
        if (intent.hasExtra("isInfinity") && intent.getBooleanExtra("isInfinity", false)) {
            val bundle = Bundle()
            bundle.putString("catId", preferences!!.getString("catId", "0"))
            bundle.putString("catName", preferences!!.getString("catName", "0"))
            bundle.putString("courseId", intent.getStringExtra("baseCourseId"))
            val viewPlanScreen = Intent(this, PaymentBaseActivity::class.java)
            viewPlanScreen.putExtras(bundle)
            startActivity(viewPlanScreen)
            finish()
        }
        flashCardBinding.vPagerFlashCard.registerOnPageChangeCallback(pageCallback)
        // This limit holds only until slides arrive; the reply observer then raises it to the
        // slide count.
        flashCardBinding.vPagerFlashCard.offscreenPageLimit = 3
        flashCardBinding.vPagerFlashCard.setPageTransformer(ZoomPageTransformer())
        val gson = Gson()
        analytics().logEvent("FlashCard_firstScr_view", null)

        // Both branches hide the placeholder and show the main layout. Only a 200 reply with a
        // body binds slides.
        viewModel.contentPageLiveData.observe(this, LambdaObserver { response ->
            if (response!=null) {
                if (response.code() == 200) {
                    flashCardBinding.rlPlaceholder.rootLayout.visibility = View.GONE
                    flashCardBinding.rlPlaceholder.mainWheel.stopSpinning()
                    flashCardBinding.rlPlaceholder.mainWheel.visibility = View.GONE
                    flashCardBinding.parentMainData.visibility = View.VISIBLE
                    val data = response.body()
                    if (data != null) {
                        // Before this assignment slidesRecords is null, and pageCallback ignores
                        // every page event.
                        viewModel.slidesRecords = data.flashCardSlidesRecordList
                        flashCardAdapter = FlashCardSlidesAdapter(this, courseId!!, data.flashCardSlidesRecordList, this)
                        flashCardBinding.vPagerFlashCard.adapter = flashCardAdapter
                        // With 12 slides the limit becomes 12, so every card stays built and keeps
                        // its state while swiping.
                        if (data!!.flashCardSlidesRecordList.isNotEmpty()) {
                            val limit = data.flashCardSlidesRecordList.size
                            flashCardBinding.vPagerFlashCard.offscreenPageLimit = limit
                        }
                        // IS_SHOW_HAND_ANIM counts loads and stops at 2. A stored 0 or absent
                        // value becomes 1, then 1 becomes 2, and 2 stays 2.
                        if (preferences == null || preferences!!.getInt("IS_SHOW_HAND_ANIM", 0) != 0) {
                            Log.d(tag, "onCreate: ---${preferences?.getInt("IS_SHOW_HAND_ANIM", 0)}")
                            val animationPlayedCount = preferences?.getInt("IS_SHOW_HAND_ANIM", 0)
                            if (animationPlayedCount != null && animationPlayedCount < 2) {
                                preferences?.edit()?.putInt("IS_SHOW_HAND_ANIM", animationPlayedCount + 1)?.apply()
                            }
                        } else {
                            preferences?.edit()?.putInt("IS_SHOW_HAND_ANIM", 1)?.apply()
                        }
                        // Replaces the listener given to the adapter's constructor; the retry
                        // button calls through this listener.
                        flashCardAdapter?.listener = FlashCardActionHandler(this)
                        //set the progress max
                        flashCardBinding.linearPgBar.max = data.flashCardSlidesRecordList.size - 1
                        if (!TextUtils.isEmpty(courseId)) {
                            if (courseId == "") {
                                data.conId.toLong()
                                val linkedHashSet = LinkedHashSet<String>(0)
                                val json = gson.toJson(linkedHashSet)
                                try {
                                    val contentValues = ContentValues()
                                    contentValues.put("list_name", "recently_viewed_course_wise")
                                    contentValues.put("list_data", json)
                                    val projection = arrayOf("list_name")
                                    val baseUri =
                                        ContentPageContract.DiscussOffline.contentUri
                                    val uri = Uri.withAppendedPath(baseUri, "recently_viewed_course_wise")
                                    val cursor = contentResolver?.query(uri, projection, null, null, null)
                                    if (cursor == null || cursor.count == 0) {
                                        contentResolver?.insert(baseUri, contentValues)
                                    } else {
                                        cursor.close()
                                        contentResolver?.update(uri, contentValues, null, null)
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }
                } else {
                    // Any other code clears the spinner and shows the layout without slides, so
                    // the pager stays empty.
                    flashCardBinding.rlPlaceholder.rootLayout.visibility = View.GONE
                    flashCardBinding.rlPlaceholder.mainWheel.stopSpinning()
                    flashCardBinding.rlPlaceholder.mainWheel.visibility = View.GONE
                    flashCardBinding.parentMainData.visibility = View.VISIBLE
                }
            }
        })

        // Receives the reply to the contentSaveTimeSpent call that onStop launches.
        viewModel.saveTimeSpentLiveData.observe(this, LambdaObserver { response ->
            if (response!=null){
                if (response.code() == 200) {
                    val responseSaveTimeSpent = response.body()
                    if (responseSaveTimeSpent != null) {
                        Log.e(tag, "onCreate: ------$responseSaveTimeSpent")
                    }
                } else {
                    var errorTxt = ""
                    // Only a 500 reply adds the raw error body, encoded as a JSON string, to the
                    // error report.
                    if (response.code() == 500) {
                        val error = response.errorBody()
                        errorTxt = Gson().toJson(error!!.string())
                    }
                    CommonUtil.handleApiError(this, ApiErrorParser.parseError(response), errorTxt, "Content_SaveTimeSpent", timeSpentSource)
                }
            }
        })
        // Does nothing until slides load, because flashCardAdapter is still null then.
        flashCardBinding.ivRetry.setOnClickListener { flashCardAdapter?.listener?.onReviewRequested() }
        flashCardBinding.tvViewPlan.setOnClickListener(
            View.OnClickListener { openPlanScreen() }
        )
    }
    /**
     * Registered in onCreate and removed in onDestroy.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            Log.d(tag, "onPageScrolled: -----")
        }
        override fun onPageSelected(position: Int) {
            if (viewModel.slidesRecords !=null){
                Log.d(tag, "onPageSelected: ===${position}....${viewModel.slidesRecords!!.size}.")
                // Only positions before the last card are posted. With 5 slides, positions 0 to 3
                // post and position 4 does not.
                if (position + 1 < viewModel.slidesRecords!!.size) viewModel.countLiveData.postValue(position)
                // On the last card the retry button shows and the unlock banner hides. On the
                // second last card only the retry button shows.
                if (position == viewModel.slidesRecords!!.size - 1) { //Last card
                    flashCardBinding.ivRetry.visibility = View.VISIBLE
                    flashCardBinding.rvUnlockBanner.visibility = View.GONE
                } else if (position == viewModel.slidesRecords!!.size - 2) { //Second last slide
                    flashCardBinding.ivRetry.visibility = View.VISIBLE
                } else {
                    flashCardBinding.ivRetry.visibility = View.GONE
                }
                flashCardBinding.vPagerFlashCard.setCurrentItem(position, true)
            }
        }
    }
    /**
     * Removes both the pager callback and the shared NetworkStateCallback, so neither outlives
     * this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(tag, "onDestroy: .............")
        flashCardBinding.vPagerFlashCard.unregisterOnPageChangeCallback(pageCallback)
        if (isNetworkCallbackRegistered) {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(NetworkStateCallback)
            isNetworkCallbackRegistered = false
        }
    }
    override fun onRestart() {
        super.onRestart()
        Log.d(tag, "onRestart: ")
        startTime = System.currentTimeMillis()
    }
    override fun onStop() {
        super.onStop()
        Log.d(tag, "onStop: ..................")
        // startTime is taken when the activity object is created and again on each restart, so
        // difference covers only the current session. The value is in milliseconds.
        val now = Date(System.currentTimeMillis())

        // The streak cache holds streak_date, streak_duration in seconds for that date, and
        // streak_quotient.
        val streakCache = getSharedPreferences("pref_streak_cache", MODE_PRIVATE)
        val endTime = System.currentTimeMillis()
        val difference = endTime - startTime
        var dateString = AppConstants.DATE_FORMAT.format(now)
        dateString = AppConstants.DATE_FORMAT.format(now)
        // Milliseconds are turned into whole seconds. For example, 270500 ms becomes 270 s.
        val currentDuration = difference / 1000
        val previousSavedTime = streakCache.getLong("streak_duration", 0)

        val networkCallback = NetworkStateCallback

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registered here rather than in onCreate, and only once per activity because of the flag.
        if (!isNetworkCallbackRegistered) {
            // From API 24 the default-network callback is used; older versions use a request with
            // no filters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } else {
                connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            }
            isNetworkCallbackRegistered = true
        }

        // True if any network reports the internet capability, whether or not it is validated.
        var isConnected = false
        connectivityManager.allNetworks.forEach { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                isConnected = true
            }
        }

        // Post the result to the networkLiveData
        NetworkStateCallback.networkLiveData.postValue(isConnected)

        // Handle the current network status
        isConnected.let { isConnected ->
          if (isConnected != null) {
              // The time report and the streak update happen only here. An offline stop records
              // nothing, and onRestart then resets startTime, so that session's time is not
              // counted.
              if (isConnected) {
                  val  ZERO = Companion.ZERO
                  val builder = CommonParams.Builder()
                  builder.add(UserCacheManager(this).getToken(), "token")
                  builder.add("YOUR_API_KEY", "apiKey")
                  builder.add(contentId, "conId")
                  // The server receives milliseconds, while the streak uses the seconds in
                  // currentDuration.
                  builder.add(difference, "milliSeconds")
                  builder.add("clickSrc", "click_src")
                  val params = CommonParams(builder)
                  lifecycleScope.launch {
                      viewModel.contentSaveTimeSpent(params, timeSpentSource = "")
                  }

                  // The day's running total in seconds. For example, 400 already saved plus 270
                  // now gives 670.
                  val long = previousSavedTime + currentDuration
                  val editor = streakCache.edit()
                  // When no date is stored yet, today's date is used, so the first stop always
                  // takes the same-day branch.
                  val streakDate = streakCache.getString("streak_date", dateString)

                  try {
                      val savedDay = AppConstants.DATE_FORMAT.parse(streakDate.toString())
                      val comparedToDay = Calendar.getInstance()
                      // If the stored date cannot be parsed to a value, the epoch is used, which
                      // sends the flow to the new-day branch.
                      comparedToDay.timeInMillis = savedDay?.time ?: 0

                      val currentDate = Calendar.getInstance()
                      currentDate.timeInMillis = now.time

                      editor.apply()
                      // The two dates count as the same day only when the day of the month, the
                      // month and the year all match.
                      if (currentDate[Calendar.DATE] == comparedToDay[Calendar.DATE] &&
                          currentDate[Calendar.MONTH] == comparedToDay[Calendar.MONTH] &&
                          currentDate[Calendar.YEAR] == comparedToDay[Calendar.YEAR]
                      ) {
                          editor.putString("streak_date", streakDate)
                          editor.putLong("streak_duration", long)
                          editor.apply()
                          CommonUtil.saveStreakData(this, streakDate, long)
                          // The goal is 600 seconds. At 450 the remainder is 150, shown as 150 /
                          // 60 = 2 minutes; integer division rounds down.
                          if (long < 600L) {
                              val streakTime = 600 - long
                              CommonUtil.showStreakTimeLeft((streakTime / 60).toInt(), this)
                          } else {
                              // Counts whole ten-minute blocks: 670 s is 11 minutes, which gives
                              // 1. The completion notice shows only when this differs from the
                              // stored quotient, so it appears once per block.
                              val showStreakAfterQuotient = TimeUnit.SECONDS.toMinutes(long) / 10
                              if (showStreakAfterQuotient != streakCache.getLong("streak_quotient", 0)) {
                                  if (currentDuration >= 600L) CommonUtil.showStreakCompleted( this)
                                  else CommonUtil.showStreakCompleted(this)
                                  streakCache.edit().putLong("streak_quotient", showStreakAfterQuotient).apply()
                              } else Unit
                              CommonUtil.refreshStreak(this)
                          }
                      } else {
                          // On a new day the earlier day is handed to updateStreakDay, and the
                          // total restarts from this session alone.
                          CommonUtil.updateStreakDay(this, savedDay)

                          editor.putString("streak_date", dateString)
                          editor.putLong("streak_duration", currentDuration)
                          editor.apply()
                          CommonUtil.saveStreakData(this, dateString, currentDuration)
                          if (currentDuration < 600L) {
                              val streakTime = 600 - currentDuration
                              CommonUtil.showStreakTimeLeft((streakTime / 60).toInt(), this)
                          } else {
                              // A first session of 1250 s is 20 minutes, which gives quotient 2
                              // and a completion notice right away.
                              val showStreakAfterQuotient = TimeUnit.SECONDS.toMinutes(currentDuration) / 10
                              CommonUtil.showStreakCompleted(this)
                              streakCache.edit().putLong("streak_quotient", showStreakAfterQuotient).apply()
                              CommonUtil.refreshStreak(this)
                          }
                      }
                      // Runs after either branch, marking today as the latest streak day.
                      CommonUtil.updateStreakDay(this, now)
                  } catch (exception: Exception) {
                      exception.printStackTrace()
                  }
              } } }
    }
    /**
     * The base class inflates through this, and flashCardBinding casts the result back to
     * ActivityFlashCardBinding.
     */
    override fun inflateBinding(): ViewBinding {
        val binding = ActivityFlashCardBinding.inflate(layoutInflater)
        return binding
    }
    /**
     * Shows the spinner and hides the no-internet view before the request, so the user sees
     * loading until the observer in onCreate hides it.
     */
    private fun apiCallForGetContentDetails(): Job {
        return lifecycleScope.launch {
            flashCardBinding.rlPlaceholder.root.visibility = View.VISIBLE
            flashCardBinding.rlPlaceholder.noInternetText.setText(CommonUtil.getLoadingMessage(this@FlashCardActivityNew))
            flashCardBinding.rlPlaceholder.mainWheel.spin()
            flashCardBinding.rlPlaceholder.mainWheel.visibility = View.VISIBLE
            flashCardBinding.rlPlaceholder.noInternetLayout.visibility = View.GONE

            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(contentId, "conId")
            // A null content type is sent as an empty string, while a null contentId is passed to
            // the builder as is.
            builder.add(contentType?:"", "guidWithType")
            builder.add(userCacheManager.getToken(), "token")
            val paramMap = CommonParams(builder)
            viewModel.fetchContentDetails(paramMap.getMap())
        }
    }

    /**
     * The locked cards' "view plan": the plan screen for the user's category and this course.
     */
    private fun openPlanScreen() {
        analytics().logEvent("FlashCard_viewPlan_btn_click", null)
        val bundle = Bundle()
        bundle.putString("catId", preferences!!.getString("catId", "0"))
        bundle.putString("catName", preferences!!.getString("catName", "0"))
        bundle.putString("courseId", courseId)
        val viewPlanScreen = Intent(this, PaymentBaseActivity::class.java)
        viewPlanScreen.putExtras(bundle)
        startActivity(viewPlanScreen)
    }

    /**
     * "View again": the answers given are dropped and the slides bound afresh.
     */
    fun resetFlashCards() {
        flashCardAdapter?.userAnswers?.clear()
        flashCardAdapter?.notifyDataSetChanged()
    }

    /**
     * firebaseAnalytics is lateinit, so calling this before onCreate assigns it throws.
     */
    fun analytics(): FirebaseAnalytics {
        return firebaseAnalytics
    }
    /** Tells the card counter which card the pager shows now. */
    fun updateCardIndex() {
        // Unlike pageCallback, this posts even when the last card is current.
        viewModel.countLiveData.postValue(flashCardBinding.vPagerFlashCard.currentItem)
    }
}
