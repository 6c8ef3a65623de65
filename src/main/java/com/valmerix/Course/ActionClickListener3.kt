/*
 * Routes clicks from many screens through one View.OnClickListener, picking the behaviour by the
 * integer clickType given at construction. host and dialog are untyped and are cast in each branch
 * to the screen, adapter, binding, dialog or data item that branch expects, so every clickType
 * must be built with matching arguments or the cast throws ClassCastException. Most branches log a
 * Firebase Analytics event and dismiss the supplied dialog, then start a share flow, an activity,
 * a network request or a UI change on the host. Any clickType that is not 0 to 10, negative values
 * included, falls into the else branch, which treats host as MyPurchasesActivityK.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestCourseActivity
import com.valmerix.adapter.ChapterAdapter
import com.valmerix.adapter.DiscussAdapter
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.databinding.ActivityCreateCourseBinding
import com.valmerix.datamodels.ChapterItem
import com.valmerix.datamodels.CourseItem
import com.valmerix.datamodels.FeedItem2
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.DeepLinkUtil
import com.valmerix.util.ReminderUtils
import com.valmerix.utilsk.LinkOpener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * clickType selects the branch, host is the object that acts on the click, and dialog is the
 * dialog or data item that goes with it; only branch 4 casts dialog to a nullable type, so it is
 * the only branch that accepts null.
 */
class ActionClickListener3 (private val clickType: Int, private val host: Any, private val dialog: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val mContext = host as CourseActivity
                val bottomSheetDialog = dialog as BottomSheetDialog
                mContext.viewModel.firebaseAnalytics.logEvent("CourseScr_DwnldCertDialog_Click", null)
                // The certificate request carries the API key, the user token and the course id;
                // the token is null when there is no user profile.
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(mContext.viewModel.userProfile?.token, "token")
                // The builder returned by the last add is wrapped in CommonParams and handed, with
                // the activity, to CertificateLinkCoroutine.
                val params = CommonParams(builder.add(mContext.viewModel.courseId, "CourseId"))
                // The coroutine task is a suspend block taking the activity and the request params
                CoroutineScope(Dispatchers.Default).launch(
                    block = CertificateLinkCoroutine(mContext, params)
                )
                // The sheet closes as soon as launch returns, not when the certificate request
                // finishes, because launch does not wait for its block.
                bottomSheetDialog.dismiss()
            }
            // clickType 1 hands the clicked view to the share handler on ContentDisplayActivity.
            1 -> ContentDisplayActivity.onShareOptionClick(host as ContentDisplayActivity, dialog as BottomSheetDialog, view)
            2 -> {
                val mContext = host as GroupChatActivity
                val bottomSheetDialog = dialog as BottomSheetDialog
                mContext.firebaseAnalytics.logEvent("Share_popup1_share", null)
                // Dismiss is skipped while the activity is finishing or destroyed, because its
                // window may already be gone; share(1) runs either way.
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    bottomSheetDialog.dismiss()
                }
                mContext.share(1)
            }
            3 -> {
                val mContext = host as RecommendedDocActivity
                val dialog1 = dialog as Dialog
                dialog1.dismiss()
                // The caller gets RESULT_OK before the activity finishes, and
                // overridePendingTransition(0,0) after finish turns off the exit animation.
                mContext.setResult(Activity.RESULT_OK)
                mContext.finish()
                mContext.overridePendingTransition(0,0)
            }
            4 -> {
                val mContext = host as SubscriptionPaymentActivity_Depricated
                // dialog may be null here, and it is dismissed only when it is non-null, showing,
                // and the activity is still alive.
                val dialog1 = dialog as Dialog?
                if (!mContext.isFinishing && !mContext.isDestroyed && dialog1 != null && dialog1.isShowing) dialog1.dismiss()
            }
            5 -> {
                val adapter = host as ChapterAdapter
                val holder = dialog as ChapterAdapter.ChapterViewHolder
                // bindingAdapterPosition is -1 when the holder is not bound; the range check below
                // rejects it, but selectedPosition is stored first and can hold -1.
                val position = holder.bindingAdapterPosition
                val testActivity = adapter.context as TestCourseActivity
                testActivity.firebaseAnalytics.logEvent("DynamicTest_select_chapter_click", null)
                testActivity.selectedPosition = position
                if (position > -1 && position < testActivity.chapterList.size) {
                    if (testActivity.chapterList[position].isSelected) {
                        testActivity.selectedCount--
                        // The last item selects or clears all chapters
                        if (position == testActivity.chapterList.size - 1) {
                            // Clearing the last item unchecks every chapter and resets the count
                            // to zero.
                            testActivity.selectedCount = 0
                            for (item in testActivity.chapterList) {
                                item.isSelected = false
                            }
                        } else {
                            (testActivity.chapterList[testActivity.chapterList.size - 1] as ChapterItem).isSelected = false
                            // Unchecking a normal chapter also unchecks the last item, and the
                            // count is then rebuilt from the flags. For example, with three
                            // chapters plus the last item, tapping the last item from empty gives
                            // count 1 with four rows selected; tapping chapter 0 next gives a
                            // recount of 2.
                            testActivity.chapterList[position].isSelected = false
                            testActivity.selectedCount = testActivity.chapterList.count { it.isSelected }
                        }
                    } else {
                        // The count rises by one even when the last item selects all rows, so it
                        // can be lower than the number of selected rows until a recount.
                        testActivity.selectedCount++
                        if (position == testActivity.chapterList.size - 1) {
                            for (item in testActivity.chapterList) {
                                item.isSelected = true
                            }
                        } else {
                            (testActivity.chapterList[testActivity.chapterList.size - 1] as ChapterItem).isSelected = false
                            // Checking a normal chapter unchecks the last item.
                            testActivity.chapterList[position].isSelected = true
                        }
                    }
                    // The whole list is redrawn because one tap can change several rows.
                    testActivity.chapterAdapter.notifyDataSetChanged()
                }
                // The bottom action bar is shown only while selectedCount is positive.
                if (testActivity.selectedCount <= 0) {
                    (testActivity.binding.bottomActionLayout as LinearLayout).visibility = View.GONE
                } else {
                    (testActivity.binding.bottomActionLayout as LinearLayout).visibility = View.VISIBLE
                }
            }
            6 -> {
                val adapter = host as DiscussAdapter
                val item = dialog as FeedItem2
                val activity = adapter.activity
                // When offline, only the no-internet dialog is shown and nothing is logged or
                // opened.
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    CommonUtil.showNoInternetDialog(activity)
                } else {
                    FirebaseAnalytics.getInstance(activity).logEvent("Discuss_category_update_click", null)
                    if (!TextUtils.isEmpty(item.contentType)) {
                        // Type "f" is matched case-sensitively and goes to LinkOpener with the
                        // item link, while "p" and "t" below are matched ignoring case.
                        if (item.contentType == "f") {
                            LinkOpener.openContent(activity, item.contentType.toString(), item.link)
                        } else {
                            val bundle = Bundle()
                            bundle.putLong("conId", item.contentId)
                            bundle.putString("contentType", item.contentType)
                            bundle.putString("click_src", "Discuss Tab")
                            bundle.putString("click_src_name", "Discuss Tab")
                            var intent = Intent(activity, ContentDisplayActivity::class.java)
                            // Types "p" and "t" open DocViewerActivity; every other non-empty type
                            // opens ContentDisplayActivity.
                            if (item.contentType.equals("p", ignoreCase = true) || item.contentType.equals("t", ignoreCase = true)) {
                                intent = Intent(activity, DocViewerActivity::class.java)
                            }
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }
                        // The content open is logged for every non-empty contentType, "f"
                        // included.
                        CommonUtil.logContentOpen(activity, "Discuss Tab", item.contentType)
                    } else if (item.feedType != 12 && item.feedType != 44) {
                        // Items with no contentType and a feedType other than 12 or 44 open their
                        // link only when it is non-empty.
                        if (!TextUtils.isEmpty(item.link) && item.feedType != 12) {
                            DeepLinkUtil.openUrl(activity, item.link)
                        }
                    } else {
                        // Feed types 12 and 44 open a course by targetId and pass the link along.
                        DeepLinkUtil.openCourse(activity, item.targetId, "", item.link)
                    }
                }
            }
            7 -> {
                val fdata = host as SearchCourseAdapter
                val data = dialog as CourseItem
                val bnd = Bundle()
                bnd.putLong("conId", data.contentId.toInt().toLong())
                bnd.putString("contentType", data.contentType)
                bnd.putString("click_src", "Search Content")
                bnd.putString("click_src_name", "Search")
                bnd.putInt("bundleId", fdata.bundleId)
                // This is the reverse default of branch 6: DocViewerActivity is used unless the
                // type is "v" or "c" in any case.
                val intent = Intent(fdata.activity, DocViewerActivity::class.java)
                if (data.contentType.equals("v", ignoreCase = true) || data.contentType.equals("c", ignoreCase = true)) {
                    intent.setClass(fdata.activity, ContentDisplayActivity::class.java)
                }
                intent.putExtras(bnd)
                fdata.activity.startActivity(intent)
                CommonUtil.logContentOpen(fdata.activity, "Search Content",data.contentType)
            }
            8 -> {
                val mfrag = host as LearnFragmentNew
                val dialog1 = dialog as BottomSheetDialog
                // firebaseAnalytics is force-unwrapped, so a null value throws
                // NullPointerException.
                mfrag.firebaseAnalytics!!.logEvent("Share_popup1_share", null)
                // isAdded is checked first because requireActivity throws IllegalStateException
                // when the fragment is not attached.
                if (mfrag.isAdded && !mfrag.requireActivity().isFinishing && !mfrag.requireActivity().isDestroyed) dialog1.dismiss()
                ReminderUtils.shareApp(1, mfrag.requireActivity(), mfrag.firebaseAnalytics!!, "")
            }
            // clickType 9 hands the clicked view to the share handler on AnalysisFragNewKot.
            9 -> AnalysisFragNewKot.onShareOptionClick(host as AnalysisFragNewKot, dialog as BottomSheetDialog, view)
            10 -> {
                // Here host is a view binding and dialog is the activity, the reverse of the other
                // branches.
                val mBinding = host as ActivityCreateCourseBinding
                val mContext = dialog as EditProfileActivityKot
                (mBinding.nameInputLayout as TextInputLayout).visibility = View.VISIBLE
                // These steps switch the name section into edit mode: the input, hint, prompt
                // title and save button are shown and the read-only name layout is hidden.
                mBinding.nameHint.visibility = View.VISIBLE
                val text = mContext.getString(R.string.please_update_name)
                mBinding.nameTitle.text = text
                mBinding.saveButton.visibility = View.VISIBLE
                (mBinding.nameViewLayout as LinearLayout).visibility = View.GONE
            }
            else -> {
                // Any clickType not matched above lands here, so host must be a
                // MyPurchasesActivityK.
                val mContext = host as MyPurchasesActivityK
                val bottomSheetDialog = dialog as BottomSheetDialog
                mContext.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                if (!mContext.isFinishing && !mContext.isDestroyed) bottomSheetDialog.dismiss()
                ReminderUtils.shareApp(0, mContext, mContext.firebaseAnalytics, "")
            }
        }
    }
}
