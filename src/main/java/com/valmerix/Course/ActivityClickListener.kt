/*
 * Routes clicks from many screens through one View.OnClickListener. The integer index picks a
 * branch, and that branch casts the two untyped constructor arguments to whatever the screen
 * passed in, such as a binding, activity, fragment, adapter, holder or mutable reference. Each
 * branch then does its own work: updating a set of days, enlarging document text, sharing text,
 * opening payment, course or content screens, counting clicks, or expanding and collapsing a
 * profile section. The listener keeps no state of its own. Branches read and write state on the
 * objects they were given, so the caller must pair each index with argument types that match its
 * casts, or a ClassCastException is thrown when the view is clicked.
 */
package com.valmerix.Course

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.adapter.CategoryGridAdapter
import com.valmerix.adapter.LearnMyCoursesAdapter
import com.valmerix.adapter.PackageCourseAdapter
import com.valmerix.adapter.SearchContentAdapter2
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.DialogFeedbackBinding
import com.valmerix.databinding.ScrollLayoutBinding
import com.valmerix.datamodels.RecommendedListModel
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.CollapseThirdSectionCoroutine
import com.valmerix.ui.activities.ExpandThirdSectionCoroutine
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.RatingPrompt
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The meaning of bindingAny and any changes with index. For example, index 0 expects a
 * BottomSheetBinding and a HashSet of Calendar day constants, while index 11 expects a
 * Ref.BooleanRef and a NewCompProfileActivity.
 */
class ActivityClickListener(val index: Int, val bindingAny: Any, val any: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val binding = bindingAny as BottomSheetBinding
                // The set is changed in place, so the caller that owns it sees the selected days
                // without any return value.
                val calenderDays = any as HashSet<Int>

                if (binding.cbMonday.isChecked) {
                    // Ticking a single day while the every-day box is ticked clears the set and
                    // unticks that box, so the selection changes from every day to just the days
                    // ticked from then on.
                    if (binding.cbEveryDay.isChecked) {
                        calenderDays.clear()
                        binding.cbEveryDay.isChecked = false
                    }
                    calenderDays.add(Calendar.MONDAY)
                } else
                    calenderDays.remove(Calendar.MONDAY)
            }

            1 -> {
                val activity = bindingAny as DocViewerActivity
                val binding = any as ScrollLayoutBinding
                // The size grows in steps of 25 and stops at 225, so 200 becomes 225 and further
                // clicks do nothing. The seek bar moves one notch per step to stay in line with
                // the size, and setupWebView runs again to apply the new size.
                if (activity.docTextSize < 225) {
                    activity.docTextSize += 25
                    binding.seekBar.progress += 1
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_inc", null)
                    activity.setupWebView()
                }
            }

            2 -> {
                val activity = bindingAny as HomeActivity
                val word = any as String
                val waIntent = Intent(Intent.ACTION_SEND)
                waIntent.type = "text/plain"
                // Restricting the intent to one package means no chooser appears. If that app is
                // not installed, startActivity throws ActivityNotFoundException and a toast is
                // shown instead.
                waIntent.setPackage("com.whatsapp")
                waIntent.putExtra(Intent.EXTRA_TEXT, word)
                try {
                    activity.startActivity(waIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }

            3 -> {
                val fragment = bindingAny as PlansPurchaseFragment
                val adText = any as String
                // The payment source is recorded under the same label that is also put into the
                // source extra below.
                CommonUtil.savePaymentSource(fragment.requireActivity(), "Learn Tab Renew Reminder")

                val bundle = Bundle()
                bundle.putString("catId", fragment.subscriptionViewModel.catId)
                bundle.putString("catName", fragment.subscriptionViewModel.catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                bundle.putString("ad_text", adText)
                val intent = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                // The reorder flag is set only when the REORDER_TASKS permission check passes.
                // With the flag, an existing PaymentBaseActivity in the task is brought to the
                // front instead of a new one being stacked.
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                fragment.startActivity(intent)
            }

            4 -> {
                val activity = bindingAny as SubCourseActivity__
                val url = any as String
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)
                // resolveActivity confirms that some app can accept a plain-text share before the
                // chooser is shown. If none can, a toast replaces the launch.
                if (intent.resolveActivity(activity.mContext.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(activity.mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            5 -> {
                val activity = bindingAny as SubscriptionPaymentBaseClass
                val url = any as String
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)
                // This is the same share flow as index 4, but the activity itself supplies the
                // package manager and the toast context.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }

            6 -> {
                val adapter = bindingAny as LearnMyCoursesAdapter
                val holder = any as RecyclerView.ViewHolder
                // clickCount is capped at 2 and saved on every click. Counts go 0 to 1 with no
                // change, then 1 to 2, which stops and hides the hand animation on this row. Later
                // clicks stay at 2 and keep it hidden.
                if (adapter.clickCount < 2)
                    adapter.clickCount++
                if (adapter.clickCount == 2) {
                    (holder as LearnMyCoursesAdapter.MyCourseHolder).binding.handAnimationView.apply {
                        if (isAnimating)
                            cancelAnimation()
                        visibility = View.GONE
                    }
                }
                adapter.sharedPreferences.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                // The click is forwarded using the holder's current adapter position, so the
                // adapter's listener receives the row as it stands at click time.
                adapter.clickListener.onItemAction(holder.bindingAdapterPosition, v)
            }

            7 -> {
                val adapter = bindingAny as PackageCourseAdapter
                val holder = any as PackageCourseAdapter.PackageCourseHolder
                // The course is looked up by the holder's position at click time, not the position
                // it had when it was bound.
                val course = adapter.courses!![holder.bindingAdapterPosition]
                val courseId = course.courseId.toString()
                CourseNavigator.openCourse(adapter.activity, courseId)

                val analytics = FirebaseAnalytics.getInstance(adapter.activity)
                analytics.logEvent("PackageScr_courses_click", null)
            }

            8 -> {
                val recommendedList = bindingAny as Ref.ObjectRef<RecommendedListModel>
                val activity = any as SearchContentAdapter2
                var intent: Intent

                val bundle = Bundle()
                bundle.putLong("conId", recommendedList.element.fileid!!.toLong())
                bundle.putString("contentType", recommendedList.element.type)
                bundle.putString("click_src", "Search Content")
                bundle.putString("click_src_name", "Search")
                bundle.putInt("sourceType", 6)
                intent = Intent(activity.context, DocViewerActivity::class.java)
                // Types "v" and "c" switch to ContentDisplayActivity. Any other type keeps the
                // DocViewerActivity intent. Both screens receive the same extras.
                if (recommendedList.element.type.equals("v") || recommendedList.element.type.equals("c")) {
                    intent = Intent(activity.context, ContentDisplayActivity::class.java)
                }
                intent.putExtras(bundle)
                // Nothing is started if the adapter's context is null.
                activity.context?.startActivity(intent)
            }

            9 -> {
                val adapter = bindingAny as CategoryGridAdapter
                val holder = any as CategoryGridAdapter.ContentHolder
                // holder.rootView is passed as the clicked view rather than v.
                adapter.clickListener.onItemClick(holder.bindingAdapterPosition, holder.rootView)
            }

            10 -> {
                val activity = bindingAny as MyPurchasesActivityK
                val purchase = any as MyPurchaseNew
                MyPurchasesActivityK.sharePurchase(activity, 1, purchase.purchaseId, purchase.purchaseName, "Multiple Courses")
            }

            11 -> {
                val isShowMoreERated5 = bindingAny as Ref.BooleanRef
                val activity = any as NewCompProfileActivity
                // a_2.q gives the activity's lifecycle coroutine scope
                if (isShowMoreERated5.element) {
                    isShowMoreERated5.element = false
                    LoadingDialog.show(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        CollapseThirdSectionCoroutine(activity).invoke(this)
                    }
                } else {
                    isShowMoreERated5.element = true
                    LoadingDialog.show(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        ExpandThirdSectionCoroutine(activity).invoke(this)
                    }
                }
            }

            else -> {
                // Any index outside 0 to 11 lands here, so this fallback expects a
                // DialogFeedbackBinding and an Activity and sets the star rating to 1.
                val binding = bindingAny as DialogFeedbackBinding
                val activity = any as Activity
                RatingPrompt.updateStarRating(1, activity, binding)
            }
        }
    }

}
