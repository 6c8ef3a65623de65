package com.valmerix.activity

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseActivity
import com.valmerix.R
import com.valmerix.adapter.VideoTimelineAdapter
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.AppPopups.PopupDialogs
import com.valmerix.util.ScreenshotDetectionDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Collections
import java.util.Random

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : Hilt_ContentDisplayActivity(),
    ScreenshotDetectionDelegate.ActionModeCallback {

    private var lastClickTime: Long = 0

    private var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null

    /**
     * Both this method and onSaveClick share lastClickTime, so a tap on one also blocks the other
     * for 1.5 s.
     */
    private fun onSaveToMyListClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks that come within 1.5 s of the previous one
        if (currentTimeMillis - lastClickTime > 1500L) {
            lastClickTime = currentTimeMillis
            if (!mContVModel.isSaved) {
                mContVModel.isSaved = true
                mContVModel.firebaseAnalytics.logEvent("VidScr_othr_saveToMyList", null)
                binding.layoutContent.ivSaveToMyList.setImageResource(R.drawable.ic_bookmark_saved)
                binding.layoutContent.tvSaveToMyList.setText(R.string.saved_to_my_list)
                addToUserSavedList(view)
                // Below API 23, a separate method does the same counting without the try/catch.
                if (Build.VERSION.SDK_INT >= 23) {
                    savedSharefPrefForPop()
                } else {
                    savedSharedfPrefForPopLess23()
                }
            } else {
                mContVModel.isSaved = false
                binding.layoutContent.tvSaveToMyList.setText(R.string.save_to_my_list)
                binding.layoutContent.ivSaveToMyList.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                removeFromSavedList()
            }
        }
    }

    private fun onSaveClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks that come within 1.5 s of the previous one
        if (currentTimeMillis - lastClickTime > 1500L) {
            lastClickTime = currentTimeMillis
            if (!mContVModel.isSaved) {
                mContVModel.isSaved = true
                binding.layoutContent.tvSave.setText(R.string.saved)
                binding.layoutContent.ivSave.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
                binding.layoutContent.ivSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
                binding.layoutContent.ivSaveToMyList.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
                mContVModel.firebaseAnalytics.logEvent("VidScr_save_button_click", null)
                binding.layoutContent.tvSaveToMyList.setText(R.string.saved_to_my_list)
                addToUserSavedList(view)
            } else {
                // Both ids are removed because conId and the loaded content's contentId may
                // differ; a null contentId removes the key "SAVED_CONT_ID" + "null".
                mContVModel.defaultPreferences.edit()
                    .remove("SAVED_CONT_ID" + mContVModel.conId).apply()
                mContVModel.defaultPreferences.edit()
                    .remove("SAVED_CONT_ID" + mContVModel.getContentDetailLiveData.value?.contentId)
                    .apply()
                mContVModel.isSaved = false
                binding.layoutContent.tvSave.setText(R.string.save)
                binding.layoutContent.tvSaveToMyList.setText(R.string.save_to_my_list)
                binding.layoutContent.ivSave.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                binding.layoutContent.ivSaveIcon.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                removeFromSavedList()
            }
        }
    }

    private fun openCalUsingIntent() {
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis()
        val endDate = Calendar.getInstance()
        // 24 * 60 * 60000 ms is one day, so the event runs from now until the same time tomorrow.
        endDate.timeInMillis = System.currentTimeMillis() + 24 * 60 * 60000
        val name = mContVModel.contentTitle

        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        intent.putExtra(CalendarContract.Events.TITLE, String.format("Study Reminder: %s", name))
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, mContVModel.deepLinkCal)
        // Without a calendar app to take the intent, nothing happens and no message is shown.
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    private fun removeFromSavedList() {
        val builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.conId, "ContentId")
        // Type 1 goes with ContentId in the remove request.
        builder.add(1, "Type")
        val params = CommonParams(builder)
        RestClient.getApiInterface().removeFromSavedList(params.map)
            .enqueue(object : ResponseResolver<WebUrlResponse?>(
                this,
                false,
                true,
                "RemoveFromUsersSavedList",
                params.toString()
            ) {
                override fun success(response: WebUrlResponse?) {
                    // This removes the preference keyed by the bare content id, a different key
                    // from the "SAVED_CONT_ID" prefix used in onSaveClick.
                    mContVModel.defaultPreferences.edit()
                        .remove(mContVModel.conId.toString()).apply()
                    // The reply can come after the activity is closing, so the toast is shown only
                    // while the activity is still alive.
                    if (!this@ContentDisplayActivity.isFinishing && !this@ContentDisplayActivity.isDestroyed) {
                        Toast.makeText(
                            this@ContentDisplayActivity,
                            "Removed from Saved List",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                // A failure leaves the button already showing "not saved", with no rollback or
                // message.
                override fun failure(error: APIError) {

                }

            })
    }

    // Counts saves to My List (up to 3); PopupDialogs is notified on the first two
    private fun savedSharedfPrefForPopLess23() {
        if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
            val pref = mContVModel.defaultPreferences.edit()
            pref.putInt("SAVED_TO_MY_LIST", 1)
            pref.apply()
            PopupDialogs.onContentSaved()
        } else if (mContVModel.defaultPreferences.getInt(
                "SAVED_TO_MY_LIST",
                0
            ) == 1
        ) {
            val pref = mContVModel.defaultPreferences.edit()
            pref.putInt("SAVED_TO_MY_LIST", 2)
            pref.apply()
            PopupDialogs.onContentSaved()
        } else {
            val pref = mContVModel.defaultPreferences.edit()
            pref.putInt("SAVED_TO_MY_LIST", 3)
            pref.apply()

        }
    }

    /**
     * The count goes 0 → 1 → 2 → 3 and stays at 3; PopupDialogs.onContentSaved runs only on the
     * first and second saves.
     */
    private fun savedSharefPrefForPop() {
        try {
            val savedtolist = mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0)
            if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
                val pref = mContVModel.defaultPreferences.edit()
                pref.putInt("SAVED_TO_MY_LIST", 1)
                pref.apply()
                PopupDialogs.onContentSaved()
            } else if (mContVModel.defaultPreferences.getInt(
                    "SAVED_TO_MY_LIST",
                    0
                ) == 1
            ) {
                val pref = mContVModel.defaultPreferences.edit()
                pref.putInt("SAVED_TO_MY_LIST", 2)
                pref.apply()
                PopupDialogs.onContentSaved()
            } else {
                val pref = mContVModel.defaultPreferences.edit()
                pref.putInt("SAVED_TO_MY_LIST", 3)
                pref.apply()

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Timeline points are ordered by startTime only, so points at the same time keep their
     * insertion order.
     */
    private val TimelineSortKey =
        compareBy<ContentDetail.TimelinePoint> { it.startTime }

    /**
     * Schedule a one-time notification to display after <em>delay</em> in milliseconds
     *
     * @param context
     * @param text        content text of notification
     * @param delay       time in milliseconds after which notification should be delivered to user
     * @param requestCode id of the notification
     */

    private fun scheduleVideoNotification(
        context: Context,
        text: String?,
        delay: Int,
        requestCode: Int
    ) {
        // The request code is random in 1..10000 so each call usually gets its own PendingIntent;
        // a repeat code would make FLAG_UPDATE_CURRENT replace an earlier pending alarm's extras.
        val randomNumber = Random().nextInt(10000) + 1
        val extras = Bundle()
        // The !! throws when no content detail is loaded yet, so this must only run after it
        // arrives.
        extras.putString("courseId", mContVModel.getContentDetailLiveData.value!!.courseId)
        extras.putString("subCourseId", mContVModel.courseId)

        val intent = Intent(context, CourseActivity::class.java)
        Log.d("schedued", mContVModel.getContentDetailLiveData.value!!.courseId)
        intent.putExtras(extras);

        val notificationIntent = Intent(context, MyNotificationPublisher::class.java)
        val notificationTitle = "Hat-trick of learning! 3 videos mastered \uD83D\uDCBB"
        notificationIntent.putExtra("intent", intent)
        notificationIntent.putExtra("title", notificationTitle)
        notificationIntent.putExtra("text", text)
        notificationIntent.putExtra("notification_id", requestCode)
        notificationIntent.putExtra("offlineNotificationTypeID", "10094")
        notificationIntent.putExtra("offlineNotificationName", "Notif_3VideoLecture_View")
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            randomNumber,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val futureInMillis = Calendar.getInstance()
        // The delay is an Int of milliseconds, so the largest value is about 24.8 days.
        futureInMillis.timeInMillis = System.currentTimeMillis() + delay
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        // From Android 12 (S), exact alarms need a permission the user can withdraw; without it
        // the inexact set() is used, which the system may deliver late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis.timeInMillis, pendingIntent)
            }
            else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis.timeInMillis, pendingIntent)
            }
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis.timeInMillis, pendingIntent)
        }
    }

    @SuppressLint("UnsafeIntentLaunch")
    private fun sendContentAttemptedBroadcast() {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            // The broadcast is sent 2 s later on the main thread; this scope is not tied to the
            // activity, so it still runs after the activity closes.
            delay(2000)
            Log.e(tag, "sent broadcast from content page")
            try {
                val intent1 = Intent("test_attempted")
                intent1.putExtra("ViewedContentID", mContVModel.conId)

                LocalBroadcastManager.getInstance(this@ContentDisplayActivity).sendBroadcast(intent1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //user activation check
            val isUserActivated = mContVModel.defaultPreferences.getBoolean("user_activation_watch_video",false)

            // The activation broadcast goes out only once per install: the flag is set right
            // after, and it stays set from then on.
            if(!isUserActivated){
                val intent2 = Intent("user_activated")
                intent2.putExtra("option", "user_activation_watch_video")
                LocalBroadcastManager.getInstance(this@ContentDisplayActivity)
                    .sendBroadcast(intent2)
                mContVModel.defaultPreferences.edit()
                    .putBoolean("user_activation_watch_video", true).apply()
            }
        }
    }

    private fun setVideoTimeline() {
        // The !! throws when the content detail or its videoParts list is null; only a non-empty
        // list shows the timeline.
        val showVideoTimeline =
            (mContVModel.getContentDetailLiveData.value?.videoParts?.size!! > 0)
        if (showVideoTimeline) {
            binding.layoutContent.llVideoTimeline.visibility = View.VISIBLE
            binding.layoutContent.timelinePlaceholder.visibility = View.GONE

            binding.layoutContent.rvVideoTimeline.visibility = View.GONE
            binding.layoutContent.llViewMoreTimeline.visibility = View.GONE
            mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_view", null)

            // Questions asked inside the video are shown as extra timeline points
            val questionsInVideoAsPoints = ArrayList<ContentDetail.TimelinePoint>()
            // A copy is taken so that adding questions and sorting never changes the videoParts
            // list held by the content detail.
            mContVModel.videopartsTopicsLists =
                ArrayList(mContVModel.getContentDetailLiveData.value?.videoParts!!)

            if ((mContVModel.getContentDetailLiveData.value?.questions != null)) {
                if (!mContVModel.getContentDetailLiveData.value?.questions?.isEmpty()!!) {
                    Log.e(
                        "timelineee",
                        mContVModel.getContentDetailLiveData.value?.videoParts?.size
                            .toString() + "_WW_" + mContVModel.videopartsTopicsLists.size
                    )

                    Log.e(
                        "timelineee",
                        "__" + mContVModel.getContentDetailLiveData.value?.questions?.size
                    )

                    // Labels count from 1 in the order the questions arrive, not in timeline
                    // order, so after sorting "Question 2" can appear before "Question 1".
                    var qnIdx = 1
                    for (question in mContVModel.getContentDetailLiveData.value?.questions!!) {
                        // The question's video time is treated as seconds on the same scale as a
                        // video part's startTime, so both sort together; a fractional value is
                        // truncated by toInt().
                        val timelineSecond = question.videoTime.toInt()
                        val questionLabel = "Question $qnIdx"
                        questionsInVideoAsPoints.add(
                            ContentDetail.TimelinePoint(
                                questionLabel,
                                timelineSecond
                            )
                        )
                        qnIdx++
                    }
                }
            }

            // Questions go at the end first and are moved into place only by the sort below;
            // clicks later index into this merged list, so the adapter and the seek lookup must
            // share the same list.
            mContVModel.videopartsTopicsLists?.addAll(questionsInVideoAsPoints)
            try {
                // The sort is stable, so a video part and a question at the same second keep their
                // order, with video parts first because questions were appended after them.
                Collections.sort(mContVModel.videopartsTopicsLists, TimelineSortKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            videoTimelineRecyclerAdapter = VideoTimelineAdapter(
                this,
                { _, position ->
                    if (position != -1) {
                        mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_click", null)
                        mContVModel.seekTime =
                            mContVModel.videopartsTopicsLists[position].startTime.toInt()
                    }
                },
                mContVModel.videopartsTopicsLists
            )
            binding.layoutContent.rvVideoTimeline.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
            binding.layoutTimeline.rvTimeline.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
            // The timeline starts fully expanded, showing every point, even though the view-more
            // toggle can cut it to 5.
            videoTimelineRecyclerAdapter?.visibleItemCount =
                mContVModel.videopartsTopicsLists.size
            binding.layoutContent.llViewMoreTimeline.visibility = View.GONE
            videoTimelineRecyclerAdapter?.s()

            // One adapter instance backs both lists, so a visibleItemCount change shows up in
            // both.
            binding.layoutContent.rvVideoTimeline.adapter = videoTimelineRecyclerAdapter
            binding.layoutTimeline.rvTimeline.adapter = videoTimelineRecyclerAdapter
            Log.e(
                "web",
                "setideotime_adapter_" + mContVModel.videopartsTopicsLists.size
            )
        } else {
            binding.layoutContent.llVideoTimeline.visibility = View.GONE
        }

        // The listener is attached even when the timeline is hidden, so a later tap still uses
        // whatever list was last stored.
        binding.layoutContent.llViewMoreTimeline.setOnClickListener {
            // When isShowMoreTimelin is true, all points are shown and the flag is cleared;
            // otherwise the list is cut to 5 and the flag is set.
            if (mContVModel.isShowMoreTimelin) {
                mContVModel.isShowMoreTimelin = false
                videoTimelineRecyclerAdapter?.visibleItemCount =
                    mContVModel.videopartsTopicsLists.size
                binding.layoutContent.tvViewMoreTimeline.text =
                    resources.getString(R.string.view_less2)
                binding.layoutContent.tvViewMoreTimeline.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                )
            } else {
                mContVModel.isShowMoreTimelin = true
                videoTimelineRecyclerAdapter?.visibleItemCount = 5
                binding.layoutContent.tvViewMoreTimeline.text =
                    resources.getString(R.string.view_more)
                binding.layoutContent.tvViewMoreTimeline.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down,
                    0
                )
            }
            videoTimelineRecyclerAdapter?.g()
        }
    }
}
