package com.valmerix.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.databinding.Cl2Binding
import com.valmerix.datamodels.RecentlyViewContentCourseWise
import com.valmerix.util.CommonUtil
import com.valmerix.util.ContentHelper
import com.valmerix.util.CurrentActivityHolder
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import java.util.Random
import java.util.stream.Collectors
import kotlinx.coroutines.launch

/**
 * Screen for one content item (video or image thumbnail). onCreate wires the view model from
 * intent extras, shows the practice-test popup, and observes cached content, extra details and
 * up-next before the closing apiCallForDeepLink(0, 12, 3).
 */
@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(),
    ContentHelper.Callback {
    var sourceType: Int = 0
    var chapterId: String? = null
    var chapterName: String? = null
    var chapterTestSize: Int? = null
    var baseCourseID: String? = null
    var isAdShown: Boolean = false
    var isFullScreen: Boolean = false
    var isUpdate = false
    var mRecentlyViewContentCourseWises: ArrayList<RecentlyViewContentCourseWise> = ArrayList()

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(Cl2Binding.inflate(layoutInflater))
        setContentView(getBinding().root)
        CurrentActivityHolder.activity = this
        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContVModel.appEventsLogger = AppEventsLogger.newLogger(this)
        ViewCompat.setTransitionName(getBinding().root.findViewById<View>(R.id.imageView8), "detail_video")
        mContVModel.userCacheManager = UserCacheManager(this)
        mContVModel.setDefaultPreferences(
            PreferenceManager.getDefaultSharedPreferences(
                this
            )
        )
        // All identity fields come from extras. Without extras, chapterId and chapterName stay
        // null, and they still pass the non-empty check below.
        if (intent.extras != null) {

            mContVModel.setYoutubeURL(intent.extras?.getString("videoUrl", "") ?: "")

            if (!TextUtils.isEmpty(mContVModel.getYoutubeURL())) {
                // A URL containing .png, .jpg or .svg (any case) is treated as an image. It is
                // loaded as the thumbnail and the URL is then cleared, so no video playback
                // starts. Any other value is taken as a YouTube id and its thumbnail is built from
                // it.
                if (mContVModel.getYoutubeURL()
                        .contains(".png", true) || mContVModel.getYoutubeURL()
                        .contains(".jpg", true) || mContVModel.getYoutubeURL()
                        .contains(".svg", true)
                ) {
                    Picasso.get().load(mContVModel.getYoutubeURL()).noFade()
                        .into(getBinding().ivThumbnail)
                    mContVModel.setYoutubeURL("")
                } else {
                    Picasso.get()
                        .load("https://img.youtube.com/vi/" + mContVModel.getYoutubeURL() + "/0.jpg")
                        .noFade()
                        .into(getBinding().ivThumbnail)
                }
            }
            Log.e(
                "eeee",
                "oncreate ___url__1" + mContVModel.getYoutubeURL()
            )

            mContVModel.setConId(intent.extras?.getLong("conId", 0L) ?: 0L)
            baseCourseID = intent.extras?.getString("baseCourseId", "")
            mContVModel.setContentTitle(intent.extras?.getString("cntTitle", "") ?: "")
            mContVModel.setGuid(intent.extras?.getString("guidWithType", "") ?: "")
            mContVModel.setContentType(intent.extras?.getString("contentType", "") ?: "")

            getBinding().otherOption.ratingLayout.tvRatingQuestion.text = "How much would you rate this Video?"
            sourceType = intent.extras?.getInt("sourceType", 0) ?: 0
            chapterId = intent.extras?.getString("sourceId", "") ?: ""
            chapterName = intent.extras?.getString("ChapterName", "") ?: ""
            chapterTestSize = intent.extras?.getInt("testSize", 0) ?: 0
        }

        //Practice Test Popup
        val noti = 3645
        val currentDateTimeString = getCurrentDate()
        // The popup shows whenever a chapter is known and its test count is null or non-zero.
        // Every branch below shows the popup and stores the same counter value, so only the stored
        // date and the counter's final value of 3645 differ by branch.
        if (chapterId != "" && chapterName != "") {
            // chapterTestSize 0 means the chapter has no tests, so no popup.
            if (chapterTestSize == null || chapterTestSize != 0) {
                if (currentDateTimeString != mContVModel.getDefaultPreferences()!!
                        .getString("dateStoredForPracticeTest", "")
                ) {
                    if (mContVModel.getDefaultPreferences()!!
                            .getInt("intStoredForTestNoti", 0) == noti
                    ) {
                        CommonUtil.showPracticeTestPopup(
                            this,
                            chapterId.toString(),
                            chapterName.toString()
                        )
                        mContVModel.getDefaultPreferences()!!
                            .edit().putInt("intStoredForTestNoti", noti).apply()
                    } else {
                        CommonUtil.showPracticeTestPopup(
                            this,
                            chapterId.toString(),
                            chapterName.toString()
                        )
                        mContVModel.getDefaultPreferences()!!
                            .edit().putInt("intStoredForTestNoti", noti).apply()
                    }
                    // Records today's date so the next open can tell whether the popup was already
                    // shown today. The value is compared as a string against getCurrentDate().
                    mContVModel.getDefaultPreferences()!!
                        .edit()
                        .putString(
                            "dateStoredForPracticeTest",
                            currentDateTimeString
                        ).apply()
                } else {
                    if (mContVModel.getDefaultPreferences()!!
                            .getInt("intStoredForTestNoti", 0) == noti
                    ) {
                        CommonUtil.showPracticeTestPopup(
                            this,
                            chapterId.toString(),
                            chapterName.toString()
                        )
                        mContVModel.getDefaultPreferences()!!
                            .edit().putInt("intStoredForTestNoti", noti).apply()
                    } else {
                        CommonUtil.showPracticeTestPopup(
                            this,
                            chapterId.toString(),
                            chapterName.toString()
                        )
                        mContVModel.getDefaultPreferences()!!
                            .edit().putInt("intStoredForTestNoti", noti).apply()
                    }
                }
                mContVModel.getDefaultPreferences().edit()
                    .putString("latestViewedChapterId", chapterId).apply()
                mContVModel.getDefaultPreferences().edit()
                    .putString("latestViewedChapterName", chapterName).apply()
                // chapterTestSize is non-null here whenever extras were present, because the read
                // defaults to 0.
                mContVModel.getDefaultPreferences().edit()
                    .putInt(
                        "latestViewedChapterTests",
                        chapterTestSize!!
                    ).apply()
            }
        }

        // Plays immediately only when no shared-element transition listener was added. Otherwise
        // playback is left to that transition.
        if (!addTransitionListener() && !TextUtils.isEmpty(mContVModel.getYoutubeURL()))
            playVideoInWeb()
        mContVModel.firebaseAnalytics
            .logEvent("VidScr_View", null)
        mContVModel.appEventsLogger
            .logEvent("Vid Screen View")

        mContVModel.loadSavedContent(mContVModel.getConId().toString(), this)
        val discussVM = DiscussTabViewModel(application)
        // Tracks the scroll position as a suffix: "_LastScroll" at the end (or when horizontal
        // scrolling is exhausted), "_FirstScroll" at the top, "_MiddleScroll" otherwise.
        getBinding().ns.viewTreeObserver.addOnScrollChangedListener {
            if (!getBinding().ns.canScrollHorizontally(1)) {
                mContVModel.isLastScroll = "_LastScroll"
            } else if (!getBinding().ns.canScrollVertically(1)) {
                mContVModel.isLastScroll = "_LastScroll"
            } else if (!getBinding().ns.canScrollVertically(-1)) {
                mContVModel.isLastScroll = "_FirstScroll"
            } else {
                mContVModel.isLastScroll = "_MiddleScroll"
            }
        }

        getBinding().llimit.tvLimitMessage.text = getString(R.string.content_limit_message)
        getBinding().llimit.tvLimitTitle.text =
            getString(R.string.maximum_content_limit_reached)
        getBinding().llimit.ivLimitClose.setOnClickListener { finish() }
        (getBinding().llimit.cvLimitAction as CardView).setOnClickListener { view ->
            val intent1 = Intent(this, MainActivity::class.java)
            intent1.putExtra("tab", 1)
            startActivity(intent1)
        }

        discussVM.fetchRecentlyViewed("recently_viewed_course_wise")
        discussVM.recentlyViewedList.observe(this) { list ->
            if (list != null && list.size != 0) {
                Log.e("recentlyViewedSize", list.size.toString() + "")
                // Lists longer than 9 are cut to their first 8 items. Lists of exactly 9 are kept
                // whole. If trimming throws, the full list is used.
                val recentlyViewedList = if (list.size > 9) try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) list.stream()
                        .limit(8)
                        .collect(
                            Collectors.toList()
                        )
                    else list.subList(0, 8)
                } catch (e: Exception) {
                    ArrayList(
                        list
                    )
                } else ArrayList(
                    list
                )
                // Replaces the contents in place so holders of this list see the update.
                mRecentlyViewContentCourseWises.clear()
                mRecentlyViewContentCourseWises.addAll(recentlyViewedList)
            }
        }
        // Cached content takes priority: when present it is pushed into the detail LiveData and
        // isUpdate becomes true. Otherwise details are fetched online, and with no network the
        // screen closes instead of showing an empty player.
        mContVModel.getSavedContent().observe(this) { contentDetail ->
            Log.e("eeeeee", "cached0------" + contentDetail)
            if (contentDetail != null) {
                isUpdate = true
                Log.e("eeeeee", "cached0------" + contentDetail.getScrollPosition())
                mContVModel.setScrollPosition(contentDetail.getScrollPosition())
                mContVModel.setInfinity(contentDetail.getInfinity())
                mContVModel.setCurrentBundleId(contentDetail.getBundleId())
                mContVModel.getContentDetailLiveData.postValue(contentDetail)
            } else {
                isUpdate = false
                if (CommonUtil.isNetworkAvailable(this)) {
                    getContentDetails()
                } else {
                    finish()
                }
            }
        }
        mContVModel.getContentExtraDetails().observe(this, Observer {
            it?.let { conData ->
                Log.e(
                    this@ContentDisplayActivity.getTag(),
                    "__perm" + conData.hasPermission() + "___" + conData.getPermissionStatus()
                )
                mContVModel.setInfinity(conData.getInfinity())
                // Same rule as the cached path: "0" or empty course id falls back to the
                // sub-course id.
                mContVModel.setCourseId(if (!TextUtils.isEmpty(conData.getCourseId()) && !conData.getCourseId()
                        .equals("0", true)
                ) conData.getCourseId() else conData.getSubCourseId())
                // Uses the detail LiveData value, not conData, for the permission check. A missing
                // detail value at this point throws here because of the !! after hasPermission().
                if (!mContVModel.getGetContentDetailLiveData().value?.hasPermission()!!) {
                    CommonUtil.logClickEvent(
                        this,
                        "Paid Content"
                    )
                    // Locked content opens the payment screen with the course, doc id
                    // ("did=<docId>") and bundle id, then finishes this screen so the locked video
                    // never plays.
                    val bundle = Bundle()
                    bundle.putString("courseId", conData.getCourseId())
                    bundle.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package")
                    bundle.putString(
                        "id",
                        "did=" + mContVModel.getGetContentDetailLiveData().value?.getDocId()
                    )
                    bundle.putInt("bundleId", mContVModel.getGetContentDetailLiveData().value?.getBundleId()!!)

                    startActivity(
                        Intent(
                            this,
                            PaymentBaseActivity::class.java
                        ).putExtras(bundle)
                    )
                    finish()
                } else {
                    lifecycleScope.launch {
                        watchLaterAsync2(
                            this@ContentDisplayActivity,
                            conData
                        )
                    }
                    getUpNext(mContVModel.getCourseId())
                }
            }
        })
        mContVModel.getUpNextListResponse().observe(this) {
            it?.let {
                getBinding().otherOption.rvUpNext.layoutManager = LinearLayoutManager(this)
                setupUpNext()
            }
        }
        // Detail observer. It removes itself after the first non-null value, so later posts to
        // this LiveData are ignored. A null value means the request failed and switches the
        // placeholder to a retry state.
        mContVModel.getGetContentDetailLiveData().observe(this, Observer { contentDetails ->
            if (contentDetails!=null) {
                Log.e(
                    this@ContentDisplayActivity.getTag(),
                    "___" + contentDetails.getShortVideo() + "___" + contentDetails.getVideoStatus()
                )
                Log.e(
                    this@ContentDisplayActivity.getTag(),
                    "__onresponsel__2utube url " + mContVModel.getYoutubeURL()
                )
                if (contentDetails.hasPermission()) {
                    // The video id is derived from the detail link only when no URL came in the
                    // intent, so an intent-supplied id wins and the player setup below runs once.
                    if (TextUtils.isEmpty(mContVModel.getYoutubeURL())) {
                        mContVModel.setYoutubeURL(
                            CommonUtil.getYoutubeVideoId(
                                contentDetails.getVideoLink()
                            )
                        )
                        Log.e(
                            "eeee",
                            "__onresponsel__2" + contentDetails.getVideoLink()
                        )
                        mContVModel.setShortVideo(contentDetails.getShortVideo())
                        // Short videos jump the motion layout to its end state in 1 ms rather than
                        // animating. Landscape starts in full screen, and portrait gets the normal
                        // constraint set.
                        if ((contentDetails.getShortVideo() == 1)) {
                            getBinding().motionLayout.setTransitionDuration(1)
                            getBinding().motionLayout.transitionToEnd()
                        } else if (this@ContentDisplayActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            mContVModel.setFullScreen(true)
                            enterFullScreenMode()
                        } else {
                            modifyConstraintSetForNormalVideo()
                        }
                        playVideoInWeb()
                        lifecycleScope.launch {
                            updateSp(
                                this@ContentDisplayActivity,
                                contentDetails
                            )
                        }
                    }
                    Log.e(
                        "eeee",
                        "__onresponsel__1" + mContVModel.getYoutubeURL()
                    )
                    mContVModel.setContentTitle(contentDetails.getTitle())
                    setupUI()
                    Log.e("getcontent ", mContVModel.getYoutubeURL() + "___" + contentDetails)
                }
                // isUpdate comes from the cached-content observer. Fresh content calls updateCnt.
                // Cached content instead recomputes the course id and loads up-next here, because
                // that path skips the normal detail load.
                if (!isUpdate) {
                    lifecycleScope.launch {
                        updateCnt(
                            this@ContentDisplayActivity,
                            null
                        )
                    }
                } else {
                    // Course id falls back to the sub-course id when the course id is empty or
                    // "0". Example: courseId "0", subCourseId "1234" gives "1234".
                    mContVModel.setCourseId(if (!TextUtils.isEmpty(contentDetails.getCourseId()) && !contentDetails.getCourseId()
                            .equals("0", true)
                    ) contentDetails.getCourseId() else contentDetails.getSubCourseId())
                    if (!TextUtils.isEmpty(mContVModel.getCourseId())) {
                        getUpNext(mContVModel.getCourseId())
                    }
                    lifecycleScope.launch {
                        watchLaterAsync(
                            this@ContentDisplayActivity,
                            null
                        )
                    }
                }
                mContVModel.getGetContentDetailLiveData().removeObservers(this)
            }
            else{
                getBinding().placeholder.pbProgressWheel.visibility = View.GONE
                getBinding().placeholder.btnRetry.visibility = View.VISIBLE
                getBinding().placeholder.btnRetry.setText(R.string.retry)
                getBinding().placeholder.tvErrorMessage.text = ""+mContVModel.getApi_error()
                getBinding().placeholder.btnRetry.setOnClickListener {
                    apiCallForDeepLink(3,0,3)
                }
                modifyConstraintSetForErrorOnVideo()
                Log.e(getTag(),"response null")
            }
        })


        getBinding().text1.text = getString(R.string.unlock_vids)
        getBinding().cvInfinityBanner2.setOnClickListener {
            CommonUtil.logClickEvent(
                this,
                "Paid Content"
            )
            startActivity(Intent(this, PaymentBaseActivity::class.java))
        }
        // Once playback passes 45 (player time units), ads are shown once, and never while in full
        // screen.
        if (mContVModel.getPlayerCurrentTime() != null) mContVModel.getPlayerCurrentTime()!!
            .observe(
                this,
                Observer { l ->
                    if (l > 45) if (!isAdShown && !isFullScreen) {
                        showAds()
                    }
                })
        getBinding().otherOption.llOffer.setOnClickListener {
            // Picks an index from 0 to 3. If the offer list has no entry at that index, offer 4 is
            // used instead. The player is paused after either choice.
            val array = intArrayOf(0, 1, 2, 3)
            val randomIndex = Random().nextInt(array.size)
            Log.e("rrrrrr", "" + randomIndex)
            val offerThemArrayList = mContVModel.getOfferList()
            if (offerThemArrayList.size <= randomIndex) {

                setOffer(4)
            } else {

                setOffer(randomIndex)
            }
            playerView.onPause()
        }
        getBinding().otherOption.tvUnlockAllVideos.text = "Unlock all videos"
        getBinding().otherOption.cvUnlockAllVideos.setOnClickListener {
            CommonUtil.logClickEvent(
                this,
                "Paid Content"
            )
            startActivity(Intent(this, PaymentBaseActivity::class.java))
        }
        // Price label defaults to "₹" and "99". Example: "₹99/month".
        val permonth = mContVModel.getDefaultPreferences().getString("per_month_cost", "99")!!
        val mainURL =
            mContVModel.getDefaultPreferences().getString("total_emoney_currency", "₹")!!
        Log.e("permonth", "__$permonth")
        getBinding().otherOption.tvPricePerMonth.text = String.format(
            "%s%s/month",
            mainURL,
            permonth
        )
        getBinding().otherOption.llExtraInfo.visibility = View.GONE
        getBinding().otherOption.tvPackages.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Packages"
            )
            startActivity(Intent(this, PaymentBaseActivity::class.java))
        }
        getBinding().otherOption.llReferBanner.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Banner - Unlock More"
            )
            val referIntent = Intent(this, ReferAndEarn::class.java)
            startActivity(referIntent)
        }
        getBinding().otherOption.tvRateUs.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Rate us"
            )
            CommonUtil.openRateUs(
                this
            )
        }

        getBinding().otherOption.tvFaq.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "FAQ's"
            )
            val intent2 =
                newIntent(this, "")
            intent2.putExtra("fromWhere", "FAQ's")
            startActivity(intent2)
        }


        getBinding().otherOption.btnPackages.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Packages"
            )
            startActivity(Intent(this, PaymentBaseActivity::class.java))
        }
        getBinding().otherOption.cvUnlockMore.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Banner - Unlock More"
            )
            val intent = Intent(this, ReferAndEarn::class.java)
            startActivity(intent)
        }

        getBinding().otherOption.cvReferBanner.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Refer Banner"
            )
            val intent = Intent(this, ReferAndEarn::class.java)
            startActivity(intent)
        }

        getBinding().otherOption.llFaq.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "FAQs"
            )
            val intent2 =
                newIntent(this, "")
            intent2.putExtra("fromWhere", "FAQ's")
            startActivity(intent2)
        }

        getBinding().otherOption.llRateUs.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Rate us"
            )
            CommonUtil.openRateUs(
                this
            )
        }
        val amount = mContVModel.getDefaultPreferences().getString("converted_earn_emoney", "")
        getBinding().otherOption.tvReferAndEarn.text = "Refer & Earn $amount"

        // Replaces the listener set earlier on llReferBanner. Only this one is active.
        getBinding().otherOption.llReferBanner.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Banner - Unlock More"
            )
            val intent = Intent(this, ReferAndEarn::class.java)
            startActivity(intent)
        }
        getBinding().otherOption.ivRateUs.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Rate us"
            )
            CommonUtil.openRateUs(
                this
            )
        }

        getBinding().otherOption.ivFaq.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "FAQ's"
            )
            val intent2 =
                newIntent(this, "")
            intent2.putExtra("fromWhere", "FAQ's")
            startActivity(intent2)
        }
        getBinding().otherOption.tvCopyCode.setOnClickListener {
            CommonUtil.logClickEvent(
                this,
                "copy To Clipboard"
            )
        }

        getBinding().mVideoView.setOnCompletionListener {
        }
        // Counts how many times this screen has been opened, for the special-offer logic.
        mContVModel.getDefaultPreferences().edit()
            .putInt(
                "special_offer_iteration_content",
                mContVModel.getDefaultPreferences().getInt("special_offer_iteration_content", 0) + 1
            ).apply()
        val animationUp: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_down_to_up)
        // Plays the slide animation, then hides the banner after 1000 ms so the animation is
        // visible before removal.
        getBinding().otherOption.llSpecialOffer.setOnClickListener {
            getBinding().otherOption.llSpecialOffer.startAnimation(animationUp)
            Handler(
                Looper.myLooper()!!
            ).postDelayed({ getBinding().otherOption.llSpecialOffer.visibility = View.GONE }, 1000)
        }
        getBinding().llTimeline.ivCross.setOnClickListener {
            getBinding().llTimeline.root.visibility = View.GONE
        }
        // Runs on every create, after all observers are registered, so that responses are
        // delivered to them.
        apiCallForDeepLink(0, 12, 3)

    }

}
