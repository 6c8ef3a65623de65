/*
 * Routes a list click to one of three handlers chosen by the constructor's position, and casts
 * host and list to the types that handler needs without checking them. Position 0 treats host as
 * ContentPageActivity_Depricated and list as its item list. It then opens a flashcard, a test, a
 * payment screen or another content page, depending on the clicked item's type. Position 1 opens a
 * test from a RecommendationsResponse. Any other position opens PaymentBaseActivity for a related
 * category from NewCompProfileActivity.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.callback.ViewCallback
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.fragment.RecommendedTestsResolver
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.utilsk.FileOpenUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

/**
 * Dispatches onItemAction for ContentPageActivity_Depricated list clicks,
 * RecommendedTestsResolver test clicks and
 * NewCompProfileActivity related exam clicks.
 */
class ListClickDispatcher(
    private val position: Int,
    private val host: Any,
    private val list: Any
) : ViewCallback {
    override fun onItemAction(index: Int, data: View) {
        when (position) {
            0 -> { // ContentPageActivity_Depricated list item click
                val activity = host as ContentPageActivity_Depricated
                val dataList = list as ArrayList<*>
                // The web view is paused before leaving. onPause is called through reflection, and
                // a failure there is only printed, so pauseTimers still runs.
                if (activity.webView != null) {
                    try {
                        Class.forName("android.webkit.WebView").getMethod("onPause")
                            .invoke(activity.webView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.webView.pauseTimers()
                }
                // The clicked item's type string drives both the analytics event and the screen
                // that opens next.
                val contentType = (dataList[index] as ContentPageList).getType()
                val bundle = Bundle()
                bundle.putString("Clicked_Index", index.toString())
                // Types c and v log DocScr_next_click. Every other type, including an empty one,
                // logs VidScr_next_click.
                if (!TextUtils.isEmpty(contentType) && (contentType.equals("c", ignoreCase = true) || contentType.equals("v", ignoreCase = true))) {
                    FirebaseAnalytics.getInstance(activity.mContext).logEvent("DocScr_next_click", bundle)
                } else {
                    FirebaseAnalytics.getInstance(activity.mContext).logEvent("VidScr_next_click", bundle)
                }
                val item = dataList[index] as ContentPageList
                if (!TextUtils.isEmpty(contentType) && contentType.equals("f", ignoreCase = true)) {
                    // A locked flashcard sends the user to PaymentBaseActivity with the course,
                    // the category and an id built as "did=" plus the content id, so conId 42
                    // gives "did=42". This screen is then finished so it does not stay on the back
                    // stack.
                    if (item.isLocked()) {
                        CommonUtil.logPaidContentClick(activity.mContext, "Paid Content")
                        val b = Bundle()
                        b.putString("courseId", item.getCourseId())
                        b.putString("catId", activity.catId)
                        b.putString("catName", activity.catName)
                        b.putString("source", "Paid Flashcard")
                        b.putString("loader", "Locked Flashcard\nPart of StudyHub Infinity Package")
                        b.putString("id", "did=" + item.getConId())
                        b.putInt("bundleId", activity.bundleId)
                        b.putBoolean("isInfinity", activity.isInfinity)
                        val intent = Intent(activity.mContext, PaymentBaseActivity::class.java)
                        intent.putExtras(b)
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        FileOpenUtil.openFlashcard(activity.mContext, item.getConId().toString(), item.getCourseId().toString())
                    }
                } else if (!TextUtils.isEmpty(contentType) && contentType.equals("q", ignoreCase = true)) {
                    // Locked tests take the same payment path as locked flashcards and differ only
                    // in the source and loader text.
                    if (item.isLocked()) {
                        CommonUtil.logPaidContentClick(activity.mContext, "Paid Content")
                        val b = Bundle()
                        b.putString("courseId", item.getCourseId())
                        b.putString("catId", activity.catId)
                        b.putString("catName", activity.catName)
                        b.putString("source", "Paid Test")
                        b.putString("loader", "Locked Test \nPart of StudyHub Infinity Package")
                        b.putString("id", "did=" + item.getConId())
                        b.putInt("bundleId", activity.bundleId)
                        b.putBoolean("isInfinity", activity.isInfinity)
                        val intent = Intent(activity.mContext, PaymentBaseActivity::class.java)
                        intent.putExtras(b)
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        // The test id falls back to the content id when it is empty, so a blank
                        // testId with conId 42 opens test series "42". The whole docsVideosList is
                        // passed along as JSON, together with the item's index in that list.
                        var testSeriesId = item.getTestId()
                        if (TextUtils.isEmpty(item.getTestId())) testSeriesId = item.getConId().toString()
                        CourseNavigator.openTestInList(activity.mContext, testSeriesId, item.getTitle(), item.getCourseId(), Gson().toJson(activity.docsVideosList), activity.docsVideosList.indexOf(item), 1, activity.sourceId.toString())
                    }
                } else {
                    // For any other type the YouTube player is released and cleared before a new
                    // content page starts for the clicked item.
                    if (activity.youTubePlayer != null) {
                        (activity.youTubePlayer as com.google.android.youtube.player.YouTubePlayer).release()
                        activity.youTubePlayer = null
                    }
                    CommonUtil.logContentClick(activity.mContext, "Doc/Video Screen", contentType)
                    val intent = Intent(activity.mContext, ContentPageActivity_Depricated::class.java)
                    val b = Bundle()
                    b.putLong("conId", item.getConId())
                    b.putString("contentType", contentType)
                    b.putString("docsVideosList", Gson().toJson(activity.docsVideosList))
                    // indexOf looks the item up in docsVideosList, not in the clicked list, and
                    // gives -1 when the item is not found there.
                    b.putInt("position", activity.docsVideosList.indexOf(item))
                    b.putString("click_src", "Doc/Video Screen")
                    b.putString("click_src_name", "Previous Video")
                    b.putString("hierarchy", activity.hierarchy)
                    b.putInt("bundleId", activity.bundleId)
                    b.putInt("sourceType", 1)
                    b.putString("sourceId", activity.sourceId.toString())
                    intent.putExtras(b)
                    // The shared contentPageOpened flag decides how the page starts. The first
                    // open starts normally and sets the flag. Later opens start with the CLEAR_TOP
                    // and CLEAR_TASK flags set, and nothing here resets the flag.
                    if (AppConstants.contentPageOpened) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(intent)
                    } else {
                        activity.startActivity(intent)
                        AppConstants.contentPageOpened = true
                    }
                }
            }
            1 -> { // RecommendedTestsResolver test item click
                val resolver = host as RecommendedTestsResolver
                val response = list as RecommendationsResponse
                val fragment: RecommendedDocFragment = resolver.fragment
                fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_popular_click", null)
                // An empty test list or an index of -1 opens nothing, but the analytics event is
                // logged either way.
                if (response.getTests().size != 0 && index != -1) {
                    val item = response.getTests()[index] as Test
                    CourseNavigator.openTest(fragment.activity, item.getId(), "", item.getCourseId())
                }
            }
            else -> { // NewCompProfileActivity related exam click
                // host is a Ref.ObjectRef holding the related list, so element reads the list it
                // holds at click time.
                val relatedList = host as kotlin.jvm.internal.Ref.ObjectRef<ArrayList<BundleItem>>
                val compProfileActivity = list as NewCompProfileActivity
                val bundle = Bundle()
                bundle.putString("catId", relatedList.element[index].getCatId())
                bundle.putString("catName", relatedList.element[index].getCatName())
                Log.e("category_name1", relatedList.element[index].getCatName())
                // Only catId and catName are passed to PaymentBaseActivity, and this activity
                // stays open.
                val intent = Intent(compProfileActivity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                compProfileActivity.startActivity(intent)
            }
        }
    }
}
