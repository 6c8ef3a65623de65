/*
 * Click callback shared by two screens, chosen by kind. Kind 0 serves QuizScoreFragment's
 * suggested content and logs the clicked index. A paid quiz goes to the payment screen and a free
 * quiz to CourseNavigator.openQuiz. Any other content type opens a document or video viewer with
 * the whole docsVideosList as JSON and the item's position in it. Any other kind records the
 * tapped purchase on MyPurchasesActivityK and asks it to load that purchase's category courses.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.gson.Gson

class ItemClickListener(private val kind: Int, private val target: Any, private val data: Any) : ViewCallback {
    override fun onItemAction(i: Int, view: View) {
        when (kind) {
        0 -> {
            val scoreFragment = target as QuizScoreFragment
            val data: ArrayList<ContentPageList> = data as ArrayList<ContentPageList>
            val contentType: String = data[i].contentType
            val bundle = Bundle().apply {
                putString("Clicked_Index", i.toString())
            }
            scoreFragment.firebaseAnalytics.logEvent("TestResultScr_docvid_improve_click", bundle)

            // Content type "q", in any case, marks a quiz; an empty type falls through to the
            // viewer branch.
            if (!TextUtils.isEmpty(contentType) && contentType.equals(
                    "q", true
                )
            ) {
                val conIdValue = data[i].stringId
                // The string id wins when present; otherwise the numeric conId is used as text,
                // e.g. an empty stringId with conId 42 gives "42".
                val contentId =
                    if (TextUtils.isEmpty(data[i].stringId)) data[i].conId
                        .toString() else conIdValue
                if (data[i].isPaid) {
                    CommonUtil.trackPaidContentClick(scoreFragment.activity, "Paid Content")
                    var bundle1 = Bundle()
                    bundle1.putString("courseId", scoreFragment.courseId)
                    bundle1.putString("catId", scoreFragment.catId)
                    bundle1.putString("catName", scoreFragment.catName)
                    bundle1.putString("source", "Paid Test")
                    bundle1.putString(
                        "loader", "Locked Test \nPart of Studyverse Infinity Package"
                    )
                    // The payment screen receives the content id prefixed with "did=", e.g.
                    // "did=42".
                    bundle1.putString(
                        "id", "did=" + contentId
                    )
                    bundle1.putInt("bundleId", scoreFragment.bundleId)
                    bundle1.putBoolean("isInfinity", scoreFragment.isInfinity)

                    val intent = Intent(scoreFragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle1)
                    scoreFragment.startActivity(intent)
                } else {
                    // The position comes from indexOf on docsVideosList, so an item absent from
                    // that list yields -1.
                    CourseNavigator.openQuiz(
                        scoreFragment.activity,
                        contentId,
                        "",
                        scoreFragment.courseId,
                        Gson().toJson(scoreFragment.docsVideosList),
                        scoreFragment.docsVideosList.indexOf(data[i]),
                        3,
                        scoreFragment.quizId.toString()
                    )
                }
            } else {
                CommonUtil.trackContentClick(
                    scoreFragment.activity, "Test Result Screen", contentType
                )
                // DocViewerActivity is the default; types "v" and "c", in any case, switch to
                // ContentDisplayActivity.
                var intent = Intent(scoreFragment.activity, DocViewerActivity::class.java)
                if (contentType.equals("v", true) || contentType.equals("c", true)) {
                    intent = Intent(scoreFragment.activity, ContentDisplayActivity::class.java)
                }
                val extras = Bundle()
                extras.putLong("conId", data[i].conId)
                extras.putString("contentType", contentType)
                extras.putString("docsVideosList", Gson().toJson(scoreFragment.docsVideosList))
                extras.putInt("position", scoreFragment.docsVideosList.indexOf((data[i])))
                extras.putString("click_src", "Test Result Screen")
                extras.putString("click_src_name", "Up Next")
                extras.putInt("bundleId", scoreFragment.bundleId)
                extras.putInt(
                    "sourceType", 3
                )
                extras.putString("sourceId", "" + scoreFragment.quizId)
                intent.putExtras(extras)
                scoreFragment.startActivity(intent)
            }
        }

        else -> {
            val purchasesActivity = target as MyPurchasesActivityK
            val data: MyPurchaseNew = data as MyPurchaseNew
            // The selection fields are assigned before loadCategoryCourses is called, which also
            // receives the position and purchase directly.
            purchasesActivity.actionType = 1
            purchasesActivity.selectedPosition = i
            purchasesActivity.selectedPurchase = data
            purchasesActivity.loadCategoryCourses(i, data)
        }
    }
    }
}
