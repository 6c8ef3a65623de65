/*
 * Runs on each app launch: it bumps a launch counter kept in the "apprater" preferences, then uses
 * that count to choose coupon notifications, a feedback bottom sheet or a store review request.
 * onAppLaunch must run before updateStarRating or shouldShowRating, because it sets the lateinit
 * prefs and firebaseAnalytics that they read. Star taps on the sheet lead to updateStarRating,
 * which lights stars, records a five-star rating and then schedules a delayed runnable.
 * dismissDialog closes the sheet through the shared ratingDialog field.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.Course.ActivityClickListener
import com.valmerix.Course.CourseActionClickListener
import com.valmerix.Course.PaleThemeClickListener
import com.valmerix.activity.ActionClickListener
import com.valmerix.activity.DeferredUiRunnable
import com.valmerix.activity.HomeActivity
import com.valmerix.databinding.DialogFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics

object RatingPrompt {
    /**
     * The "apprater" preferences file. It is assigned on every onAppLaunch and read by
     * shouldShowRating and updateStarRating, which throw if called before it is set.
     */
    lateinit var prefs : SharedPreferences
    /**
     * A plain static field for Java callers; it is replaced each time a rating sheet is built, so
     * it points at the latest one.
     */
    @JvmField
    var ratingDialog: BottomSheetDialog? = null
    lateinit var  firebaseAnalytics : FirebaseAnalytics
    fun onAppLaunch(activity : Activity) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        prefs = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()

        // Increment launch counter

        launchCount = prefs.getLong("launch_count", 0) + 1
        // Read, incremented and written back before anything else, so launch N sees launchCount ==
        // N; apply writes asynchronously, but the field keeps the value for the rest of this call.
        editor.putLong("launch_count", launchCount)

        editor.apply()
        Log.e("launchcount", "__$launchCount")

        Log.e("bbbb", "showNotificationForCoupon" + launchCount);
        val userCacheManager = UserCacheManager(activity)
        // Coupon notifications go only to users not subscribed to the stored category; a missing
        // catId is read as "0".
        if (!CommonUtil.isSubscribedToCategory(userCacheManager, PreferenceManager.getDefaultSharedPreferences(activity).getString("catId", "0"))) {
            // && binds tighter than ||, so this matches even counts up to 10 or exactly 3. That
            // gives launches 2, 3, 4, 6, 8 and 10, each with a branch in the when below; launches
            // 1, 5, 7 and 9 send nothing.
            if (launchCount <= 10 && launchCount % 2 == 0L || launchCount == 3L) {
                Log.e("bbbb", "showNotificationFirstBacth");
                val cm = UserCacheManager(activity)
                // Takes the first word of the full name, or an empty string when there is no user
                // data; if reading the name throws, the stored user name is used instead.
                val name = try {
                    val split = cm.getUserData()?.getFullName()?.split(" ")
                    if (split != null && split.size > 0)  split[0] else ""
                } catch (e: Exception){
                    cm.getUserName()
                }
                // This local prefs shadows the field only inside this block, so catId and catName
                // come from the default preferences, not from "apprater".
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
                CommonUtil.catId = prefs.getString("catId", "0")
                CommonUtil.catName = prefs.getString("catName", "")

                when (launchCount.toInt()) {
                    2 -> {
                        CommonUtil.showCouponNotification(
                            "FIRST200",
                            CommonUtil.catId,CommonUtil.catName,activity,"Welcome offer for $name! \uD83E\uDD73",
                            "Use:FIRST200 & get ₹200 off on your first purchase",5284,"User_trgr_appOpen_2"
                        )
                    }

                    3 -> {
                        CommonUtil.showCouponNotification(
                            "FIRST200",
                            CommonUtil.catId,CommonUtil.catName,activity,"Thank you for joining us!\uD83C\uDF89",
                            "Here's a special discount coupon in return. Apply FIRST200 & get 200 off now!",5286,"User_trgr_appOpen_3"
                        )
                    }

                    4 -> {
                        CommonUtil.showCouponNotification(
                            "FIRST200",
                            CommonUtil.catId,CommonUtil.catName,activity,"\uD83D\uDD34₹200 off on your first purchase\uD83D\uDD34",
                            "Get ₹200 off on your first purchase of Learnora Infinity subscription. Use code: FIRST200 now to get this deal!",5288,"User_trgr_appOpen_4"
                        )
                    }

                    6 -> {
                        CommonUtil.showCouponNotification(
                            "FIRST200",
                            CommonUtil.catId,CommonUtil.catName,activity,
                            "Your first gift from Learnora! \uD83C\uDF81",
                            "FIRST200 coupon unlocked specially for you, $name. Apply now & get ₹200 off on ${
                                CommonUtil.catName
                            } Package", 5290,"User_trgr_appOpen_6"
                        )
                    }

                    8 -> {
                        CommonUtil.showCouponNotification(
                            "FIRST200",CommonUtil.catId,CommonUtil.catName,
                            activity,
                            "1st Purchase Offer | ₹200 off\uD83D\uDD34",
                            "Make your first purchase on Learnora and get a big discount of ₹200! Use coupon code FIRST200 code",5292,"User_trgr_appOpen_8"
                        )
                    }

                    10 -> {
                        CommonUtil.showCouponNotification("FIRST200",CommonUtil.catId,CommonUtil.catName,activity,
                            "Surprise Gift for $name\uD83C\uDF81",
                            "Tap to claim now! ",5294,"User_trgr_appOpen_10")
                    }
                }
            }
            else if (launchCount > 10 && launchCount % 5 == 0L && launchCount <= 25) {
                // Launches 15, 20 and 25 send the first code: counts over 10 that are multiples of
                // 5 and at most 25.
                Log.e("bbbb", "showNotificationSecondBacth");
                CommonUtil.showCouponCodeNotification(activity,"VALMERIX200");
            }
            else if (launchCount % 5 == 0L && launchCount > 25)  {
                // From launch 30 on, every fifth launch (30, 35, ...) sends the second code
                // instead.
                Log.e("bbbb", "showNotificationSecondBacth");
                CommonUtil.showCouponCodeNotification(activity,"TRGD275");
            }
        }

        // Counts every launch after the fifth in "apprater"; the coupon block's local prefs is out
        // of scope here.
        if (launchCount > 5)
            prefs.edit().putInt("dialog_rating_count", prefs.getInt("dialog_rating_count", 0) + 1).apply()

        Log.d("Hello everyone", shouldShowRating(launchCount).toString())


        // The sheet is built only while HomeActivity.analyticsTracker is null. Setting it to
        // RATING first makes later calls in this process take the else branch for as long as it
        // keeps that value.
        if (HomeActivity.analyticsTracker == null && shouldShowRating(launchCount)) {
            HomeActivity.analyticsTracker = AnalyticsTracker.RATING

            // Request the in-app review flow
            val context = activity.applicationContext?: activity
            val reviewManager = ReviewManagerFactory.create(context)
            val flow = reviewManager?.requestReviewFlow()
            flow?.addOnCompleteListener { }

            firebaseAnalytics.logEvent("Feedback_Popup_Open", null)

            val feedbackBinding: DialogFeedbackBinding =
                DialogFeedbackBinding.inflate(activity.layoutInflater)

            ratingDialog = BottomSheetDialog(activity)

            // The sheet starts on the star-rating layout with the like-app layout hidden.
            feedbackBinding.ratingLayout.visibility = View.VISIBLE
            feedbackBinding.likeAppLayout.visibility = View.GONE
            feedbackBinding.ratingBar.numStars = 5

            // Stars two and five call updateStarRating directly; the other stars and submit go
            // through listener classes that receive the binding and activity along with a numeric
            // code.
            feedbackBinding.starOne.setOnClickListener(ActivityClickListener(12,feedbackBinding,activity));
            feedbackBinding.starTwo.setOnClickListener { updateStarRating(2, activity, feedbackBinding) };
            feedbackBinding.starThree.setOnClickListener(CourseActionClickListener(13,feedbackBinding,activity));
            feedbackBinding.starFour.setOnClickListener(PaleThemeClickListener(8,feedbackBinding,activity));
            feedbackBinding.starFive.setOnClickListener { updateStarRating(5, activity, feedbackBinding) };
            feedbackBinding.close.setOnClickListener(CloseClickListener())
            feedbackBinding.comment.addTextChangedListener(CommentTextWatcher(feedbackBinding))
            feedbackBinding.submit.setOnClickListener(ActionClickListener(12,activity,feedbackBinding));
            ratingDialog!!.setContentView(feedbackBinding.root)
            // With cancel and outside-touch dismissal both off, the sheet closes only through its
            // own buttons or dismissDialog.
            ratingDialog!!.setCancelable(false)
            ratingDialog!!.setCanceledOnTouchOutside(false)
            ratingDialog!!.setOnShowListener(RatingDialogShowListener())

            // The sheet is always built, but it is shown only while the activity is alive, since a
            // dialog window needs a live activity.
            if(!activity.isFinishing && !activity.isDestroyed) {
                ratingDialog!!.show()
            }

        } else {
            // When no sheet is built, launches 16 and 20 (over 15, under 24, multiples of 4)
            // request a store review instead.
            if(launchCount > 15 && launchCount <24 && launchCount % 4 == 0L) {
                CommonUtil.requestAppReview(activity, prefs);
            }
        }
    }

    /**
     * Resets all five stars to off, then turns on the first rating stars; a rating outside 1 to 5
     * leaves them all off. Needs onAppLaunch to have set prefs and firebaseAnalytics.
     */
    fun updateStarRating(rating : Int,activity: Activity,feedbackBinding : DialogFeedbackBinding){
        feedbackBinding.starOne.setImageResource(R.drawable.ic_star_off)
        feedbackBinding.starTwo.setImageResource(R.drawable.ic_star_off)
        feedbackBinding.starThree.setImageResource(R.drawable.ic_star_off)
        feedbackBinding.starFour.setImageResource(R.drawable.ic_star_off)
        feedbackBinding.starFive.setImageResource(R.drawable.ic_star_off)
        when (rating) {
            1 -> {
                feedbackBinding.starOne.setImageResource(R.drawable.ic_star_on)
            }
            2 -> {
                feedbackBinding.starOne.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starTwo.setImageResource(R.drawable.ic_star_on)
            }
            3 -> {
                feedbackBinding.starOne.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starTwo.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starThree.setImageResource(R.drawable.ic_star_on)
            }
            4 -> {
                feedbackBinding.starOne.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starTwo.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starThree.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starFour.setImageResource(R.drawable.ic_star_on)
            }
            // Only five stars bumps the learn_5_star_rating counter, asks for a store review and
            // logs the rating event with "5".
            5 -> {
                feedbackBinding.starOne.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starTwo.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starThree.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starFour.setImageResource(R.drawable.ic_star_on)
                feedbackBinding.starFive.setImageResource(R.drawable.ic_star_on)
                var count = prefs.getInt("learn_5_star_rating", 0)
                prefs.edit().putInt("learn_5_star_rating", ++count).apply()
                CommonUtil.requestAppReview(activity, prefs);
                val bundle = Bundle()
                bundle.putString("Rating", rating.toString())
                firebaseAnalytics.logEvent("Feedback_Popup_Rating_Given", bundle)
            }
        }

        // Posted for every rating, including 5, to run 1200 ms later on the main thread, after the
        // stars have been redrawn.
        Handler(Looper.getMainLooper()).postDelayed(
            DeferredUiRunnable(
                rating,
                activity,
                feedbackBinding
            ), 1200)
    }

    /**
     * Count for the current launch. It stays 0 until onAppLaunch runs and is set only there.
     */
    var launchCount : Long = 0L

    /** HomeActivity's name for [onAppLaunch]. */
    @JvmStatic
    fun appLaunched(activity: Activity) = onAppLaunch(activity)

    /** The rating sheet of this launch, if one was built. */
    val dialog: BottomSheetDialog?
        get() = ratingDialog

    /** Closes the rating sheet (after the thank-you message). */
    fun dismissDialog() {
        // Does nothing if no sheet was built.
        ratingDialog?.dismiss()
    }

    /**
     * Until a learn_page_rating other than 0 is stored, this returns true at launches 5, 11, 21,
     * 31 and every tenth launch after 11. Once one is stored, it returns true at 21, 31, ... and,
     * when isRate5Count is true, also at 15, 25, 35. Example: launch 15 with a stored rating and
     * isRate5Count gives (15 - 5) % 10 == 0, so true.
     */
    fun shouldShowRating(lCount: Long): Boolean {
        return if (prefs.getFloat("learn_page_rating", 0F) == 0F) {
            (lCount == 5L || lCount == 11L ||
                    (lCount > 11 && (lCount - 11) % 10 == 0L))
        } else {
            ((prefs.getBoolean("isRate5Count", false) && lCount > 5 && (lCount - 5) % 10 == 0L)
                    || (lCount > 11 && (lCount - 11) % 10 == 0L))
        }
    }

}
