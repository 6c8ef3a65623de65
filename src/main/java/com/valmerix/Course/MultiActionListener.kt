/*
 * Routes clicks for many unrelated screens through one listener, choosing the action by the
 * integer kind fixed at construction. Each branch casts target and extra to the types it expects,
 * so a mismatched pair throws ClassCastException on the first click. The actions include picking a
 * reminder day, shrinking document text, sharing text, selecting a category chip, opening a
 * course, dismissing a dialog, sharing a purchase, toggling a profile section and starting Google
 * sign-in.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.adapter.InterestCategoryChipAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.ScrollLayoutBinding
import com.valmerix.datamodels.ContentItem2
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.CollapseSecondSectionCoroutine
import com.valmerix.ui.activities.ExpandSecondSectionCoroutine
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.ConnectivityChecker
import com.valmerix.util.CourseNavigator
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MultiActionListener(
    val kind: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind outside 0 to 7 falls to the Google sign-in branch.
        when (kind) {
            0 -> {
                val binding = target as BottomSheetBinding
                val calenderDays = extra as HashSet<Int>
                val isChecked = binding.cbDayOne.isChecked
                // This checkbox stands for day 1 in the shared set of chosen days.
                val value = 1
                // Unchecking only removes day 1; checking it while "every day" is on first empties
                // the set and unchecks that box, leaving just {1}.
                if (!isChecked) {
                    calenderDays.remove(value)
                    return
                }
                if (binding.cbEveryday.isChecked) {
                    calenderDays.clear()
                    binding.cbEveryday.isChecked = false
                }
                calenderDays.add(value)
            }
            1 -> {
                val activity = target as DocViewerActivity
                val binding = extra as ScrollLayoutBinding
                // Text shrinks in steps of 25 only while above 50, so from 100 it goes to 75, then
                // 50, and stops; the seek bar drops one step with each change.
                if (activity.docTextSize > 50) {
                    activity.docTextSize -= 25
                    binding.seekBar.progress = binding.seekBar.getProgress() - 1
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_dec", null)
                    activity.setupWebView()
                }
            }
            2 -> {
                val activity = target as HomeActivity
                val value = extra as String
                val intent = Intent(Intent.ACTION_SEND).apply {
                    setType("text/plain")
                    putExtra(Intent.EXTRA_TEXT, value)
                }
                // resolveActivity returns null when no installed app accepts a text/plain share,
                // which leads to the error toast instead.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share using"))
                    return
                }
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            }
            3 -> {
                val adapter = target as InterestCategoryChipAdapter
                val holder = extra as InterestCategoryChipAdapter.CourseCategoryViewHolder
                val position = holder.bindingAdapterPosition
                // bindingAdapterPosition is -1 while the holder is not bound, so the bounds check
                // ignores taps on stale holders.
                if (position > -1 && position < adapter.categories.size) {
                    adapter.selectedIndex = position
                    // The whole list is redrawn so both the old and the new selected chip update.
                    adapter.notifyDataSetChanged()
                    adapter.listener.onItemAction(position, view)
                }
            }
            4 -> {
                val adapter = target as SearchContentAdapter
                val item = extra as ContentItem2
                // The base course is stored only for a non-empty base course id, yet both ids go
                // into the bundle even when empty or null.
                if (!TextUtils.isEmpty(item.getBaseCourseId())) {
                    CourseNavigator.setBaseCourse(adapter.activity, item.getBaseCourseId())
                }
                val bundle = Bundle().apply {
                    putString("courseId", item.getCourseId())
                    putString("baseCourseId", item.getBaseCourseId())
                }
                adapter.activity.startActivity(
                    Intent(adapter.activity, SubCourseActivity::class.java).putExtras(bundle)
                )
            }
            5 -> {
                val fragment = target as LearnFragmentNew
                val dialog = extra as AlertDialog
                // Dismissing a dialog whose activity is being torn down can throw, so this is
                // skipped once the activity is destroyed or finishing.
                if (!(fragment.requireActivity().isDestroyed || fragment.requireActivity().isFinishing)) {
                    dialog.dismiss()
                }
            }
            6 -> {
                val activity = target as MyPurchasesActivityK
                val purchase = extra as MyPurchaseNew
                MyPurchasesActivityK.sharePurchase(
                    activity,
                    0,
                    purchase.getId(),
                    purchase.getName(),
                    "Multiple Courses"
                )
            }
            7 -> {
                // The BooleanRef keeps the section's state between clicks, true meaning expanded;
                // it is flipped before the coroutine is launched on the main thread.
                val ref = target as Ref.BooleanRef
                val activity = extra as NewCompProfileActivity
                // Toggles between the collapsed and expanded enrolled-course list
                if (ref.element) {
                    ref.element = false
                    LoadingDialog.showWithMessage(activity, "Loading...")
                    activity.lifecycleScope.launch(
                        Dispatchers.Main, block = CollapseSecondSectionCoroutine(activity, null)
                    )
                    return
                }
                ref.element = true
                LoadingDialog.showWithMessage(activity, "Loading...")
                activity.lifecycleScope.launch(
                    Dispatchers.Main, block = ExpandSecondSectionCoroutine(activity, null)
                )
            }
            else -> {
                val activity = target as Activity
                val googleSignInClient = extra as GoogleSignInClient
                // The checker reads its context from a shared field, so it is pointed at this
                // activity before each check.
                ConnectivityChecker.appContext = activity
                // When offline the click does nothing.
                if (ConnectivityChecker.checkConnectivity()) {
                    try {
                        LoadingDialog.show(activity)
                        // Request code 810 marks the sign-in result; a failure to start it is only
                        // logged.
                        activity.startActivityForResult(googleSignInClient.getSignInIntent(), 810)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
