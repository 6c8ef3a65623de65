/*
 * Routes clicks from many unrelated screens through one listener. kind picks the branch, and
 * target is cast to the type that branch expects, so pairing a kind with the wrong target throws
 * ClassCastException only when the click happens. Most branches build an Intent, sometimes with a
 * Bundle of extras, and start another screen from the target. The rest close the target, dismiss a
 * dialog, or expand a list in place. Any kind other than 0 to 8 treats target as an Activity,
 * opens HomeActivity and finishes the target.
 */
package com.valmerix.adapterk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.ActivityMyPurchasesBinding
import com.valmerix.databinding.InfinityBanner3Binding
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.leaderboardgroupchat.AttachContentActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

class OnClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Branch 0 reads catId and catName from the adapter's preferences, with "0" as the
            // default value, and fixes courseId at "0". preferences must be non-null, or !!
            // throws.
            0 -> with(target as FlashCardSlidesAdapter) {
                val bundle = Bundle().apply {
                    putString("catId", preferences!!.getString("catId", "0"))
                    putString("catName", preferences!!.getString("catName", "0"))
                    putString("courseId", "0")
                }
                context.startActivity(Intent(context, PaymentBaseActivity::class.java).putExtras(bundle))
            }
            1 -> {
                // Branch 1 starts JoinNewCourseActivity from the fragment itself, with
                // default_selection false and show_all_courses true.
                val fragment = target as CoursesForTestFragment
                val bundle = Bundle().apply {
                    putBoolean("default_selection", false)
                    putBoolean(
                        "show_all_courses",
                        true
                    )
                }
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        JoinNewCourseActivity::class.java
                    ).putExtras(bundle)
                )
            }
            2 -> with(target as LearnFragmentNew) {
                // The threshold is 4: a notificationState of 3 opens RecommendedTestActivity,
                // while 4 or 5 opens UnAttemptedTestActivity.
                if (notificationState < 4) {
                    startActivity(Intent(activity, RecommendedTestActivity::class.java))
                } else {
                    startActivity(Intent(activity, UnAttemptedTestActivity::class.java))
                }
            }
            3 -> with(target as QuizScoreFragment) {
                analytics!!.logEvent("TestResultScr_docvid_improve_viewAll", null)
                // An id counts only when it is non-empty and neither "0" nor "-1". The sub-course
                // wins: subCourseId "-1" with courseId "12" goes to CourseNavigator.openCourse,
                // and when both ids are invalid the view-all card is hidden instead.
                if (!TextUtils.isEmpty(subCourseId) && !subCourseId!!.equals(
                        "0",
                        ignoreCase = true
                    ) && !subCourseId!!.equals("-1", ignoreCase = true)
                ) {
                    val bundle = Bundle()
                    bundle.putString("courseId", subCourseId)
                    bundle.putString("baseCourseId", courseId)
                    bundle.putBoolean("isInfinity", isInfinity)
                    startActivity(
                        Intent(
                            activity,
                            SubCourseActivity::class.java
                        ).putExtras(bundle)
                    )
                } else if (!TextUtils.isEmpty(courseId) && !courseId!!.equals(
                        "0",
                        ignoreCase = true
                    ) && !courseId!!.equals("-1", ignoreCase = true)
                ) {
                    CourseNavigator.openCourse(activity, courseId)
                } else {
                    binding.viewAllLayout.viewAllCard.visibility = View.GONE
                }
            }
            4 -> with(target as RecommendedCourseFragment) {
                // The payment source is recorded before the bundle is built. The ad text is read
                // from binding.listHolder, which must be an InfinityBanner3Binding or the cast
                // throws.
                CommonUtil.trackPaymentSource(activity, "LearnTab Header Course")
                val bundle: Bundle
                bundle = Bundle();
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Header Course")
                bundle.putString(
                    "ad_text",
                    (binding.listHolder as InfinityBanner3Binding).tvAdText.getText().toString()
                )

                val intent: Intent
                intent = Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle)
                // If the app holds REORDER_TASKS, FLAG_ACTIVITY_REORDER_TO_FRONT brings an
                // existing PaymentBaseActivity in the task to the front instead of starting a new
                // one. Otherwise the Intent starts it normally.
                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        "android.permission.REORDER_TASKS"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                startActivity(intent)
                val adBundle = Bundle()
                adBundle.putString(
                    "Ad_Text",
                    (binding.listHolder as InfinityBanner3Binding).tvAdText.getText().toString()
                )
                // The analytics event is logged after startActivity and uses the key "Ad_Text",
                // whereas the extra passed to the payment screen uses "ad_text".
                firebaseAnalytics!!.logEvent(
                    "LearnScr_headerCourseScr_Infinity_Ad_c",
                    adBundle
                )
            }
            5 -> with(target as AttachContentActivity) {
                finish()
            }
            6 -> with(target as MyPurchasesActivityK) {
                // Branch 6 expands the rewards list: itemCount is set to the full categoryList
                // size, the view-all button is hidden, and notifyDataSetChanged redraws every row.
                rewardAdapter!!.itemCount = categoryList.size
                binding.tvViewAll.visibility = View.GONE
                rewardAdapter!!.notifyDataSetChanged()
            }
            7 -> with(target as NewCompProfileActivity) {
                // Branch 7 uses the activity itself as the Context for the Intent.
                startActivity(Intent(this, JoinNewCourseActivity::class.java))
            }
            8 -> with(target as android.app.Dialog) {
                // Branch 8 closes the dialog that was passed as target.
                dismiss()
            }
            else -> with(target as Activity) {
                // In the default branch, finish runs after startActivity, so the target is removed
                // from the back stack and Back from HomeActivity does not return to it.
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }
}
