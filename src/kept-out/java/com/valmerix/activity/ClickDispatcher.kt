/*
 * Routes a tapped list position to a screen-specific action, where the integer type decides how
 * target is cast and which list is read. Type 0 opens another content page or a forum topic. Types
 * 1 and 2 log an analytics event and open a viewer for a recently viewed item. Type 3 opens a
 * course for a recommended test, and any other value starts a payment screen for a purchased
 * bundle. The dispatcher keeps no state and reads target's lists at click time, so each type must
 * be paired with its matching target class or the cast throws.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.ContinueLearningItem
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.utilsk.Doubt_k

/**
 * Handles item clicks for several screens; the screen is chosen by [type].
 */
class ClickDispatcher(val target: Any, val type: Int) : ViewCallback {
    /**
     * The position i must be a valid index into whichever list the branch reads; only branch 3
     * turns away -1.
     */
    override fun onItemAction(i: Int, view: View) {
        when (type) {
            0 -> {
                val activity = target as ContentPageActivity_Depricated
                // Content entries take priority: forumPosts is read only when contentList is
                // empty, and with both empty the tap does nothing.
                if (activity.contentList.size != 0) {
                    val content = activity.contentList[i]
                    val bundle = Bundle()
                    bundle.putLong("conId", content.id)
                    bundle.putString("contentType", content.type)
                    // The opened page receives this page's contentSourceId as sourceId, with
                    // sourceType fixed at 1.
                    bundle.putInt("sourceType", 1)
                    bundle.putString("sourceId", activity.contentSourceId.toString())
                    val intent = Intent(activity.context, ContentPageActivity_Depricated::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else if (activity.forumPosts.size != 0) {
                    val post = activity.forumPosts[i]
                    CourseNavigator.openTopic(activity.context, post.topicId, false)
                }
            }
            1 -> {
                val fragment = target as CourseSubFragment
                val b = Bundle()
                b.putString("Clicked_Index", i.toString())
                // The event is logged before the item is read, so it is sent even if the cast
                // below fails.
                fragment.firebaseAnalytics.logEvent("CourseScr_continue_learning", b)
                // The element is cast to ContinueLearningItem, and any other element type in
                // recentlyViewed throws ClassCastException.
                val recentlyViewed = fragment.recentlyViewed[i] as ContinueLearningItem
                Log.d(
                    "CourseActivity_Depricated",
                    "initRecentlyViewedData: " + (fragment.recentlyViewed[i] as ContinueLearningItem).type
                )
                val intent: Intent
                // Types "t" and "p" are matched ignoring case and open DocViewerActivity; every
                // other type opens ContentDisplayActivity, so "P" goes to the viewer and "v" to
                // the display screen.
                if ((recentlyViewed.type.equals("t", true) || recentlyViewed.type.equals("p", true))) {
                    intent = Intent(fragment.activity, DocViewerActivity::class.java)
                } else {
                    intent = Intent(fragment.activity, ContentDisplayActivity::class.java)
                }
                val bundle = Bundle()
                bundle.putLong("conId", recentlyViewed.id)
                bundle.putString("contentType", recentlyViewed.type)
                bundle.putString("click_src", "Course screen Recently Viewed")
                bundle.putString("click_src_name", "Course screen")
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                CommonUtil.trackContentClick(fragment.activity, "Learn Tab Recently Viewed", recentlyViewed.type)
            }
            2 -> {
                val fragment = target as LearnFragmentNew
                // isAdded keeps a detached fragment from reaching requireActivity, which would
                // throw.
                if (fragment.isAdded) {
                    val b = Bundle()
                    b.putString("Clicked_Index", "" + i)
                    fragment.firebaseAnalytics!!.logEvent("Learn_Screen_RecentViewed_Click", b)
                    var contentData = fragment.contentList!![i]
                    val content = contentData
                    // "f" is matched exactly, unlike the case-insensitive tests below; id and
                    // title are turned into strings by concatenation, so a null title becomes the
                    // text "null".
                    if (content.type == "f") {
                        Doubt_k.openDoubt(fragment.requireActivity(), "" + content.id, "" + content.title)
                    } else {
                        val intent: Intent
                        // Because && binds tighter than ||, the null check guards only the "t"
                        // test, and the "p" test uses Kotlin's nullable equals, which gives false
                        // for null.
                        if ((content.type != null && content.type
                                .equals("t", true) || content.type
                                .equals("p", true))
                        ) {
                            intent = Intent(fragment.activity, DocViewerActivity::class.java)
                        } else {
                            intent =
                                Intent(fragment.activity, ContentDisplayActivity::class.java)
                        }
                        val b = Bundle()
                        b.putLong("conId", content.id)
                        b.putString("contentType", content.type)
                        // Only this path passes pageNo; the course screen branch sends no page
                        // number.
                        b.putString("pageNo", content.pageNo)
                        b.putString("click_src", "Learn Tab Recently Viewed")
                        b.putString("click_src_name", "Learn Tab")
                        intent.putExtras(b)
                        fragment.startActivity(intent)
                    }
                    // Tracking runs after both the doubt path and the viewer path; contentData and
                    // content refer to the same item.
                    CommonUtil.trackContentClick(fragment.activity, "Learn Tab Recently Viewed", contentData.type)
                }
            }
            3 -> {
                val fragment = target as RecommendedDocFragment
                // The event is logged on every tap, before the guard, so taps with i of -1 or an
                // empty tests list are still counted.
                fragment.analytics!!.logEvent("LearnScr_headerTestScr_popular_click", null)
                if (fragment.tests.size != 0 && i != -1) {
                    val test = fragment.tests[i]
                    CourseNavigator.openCourse(fragment.activity, test.name, "", test.id)
                }
            }
            else -> {
                // Every type other than 0 to 3 lands here, so target must then be
                // MyPurchasesActivityK.
                val activity = target as MyPurchasesActivityK
                // With no connection, only an alert is shown and no screen opens.
                if (!CommonUtil.isOnline(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                } else {
                    val b = Bundle()
                    b.putString("catId", activity.catId)
                    b.putString("catName", activity.catName)
                    // bundleId is held as text and parsed, for example "42" becomes 42; a
                    // non-numeric value throws NumberFormatException.
                    b.putInt("bundleId", Integer.parseInt(activity.myExamCourses[i].bundleId))
                    b.putString("courseId", "0")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(b)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
