/*
 * Opens the item tapped in DocViewerActivity's up-next list. It launches the activity's
 * handleUpNextClick in its lifecycle scope without waiting for it, then looks up the item and
 * branches on its content type. Tests and flashcards go to the payment screen when locked and open
 * directly when not. Every other type opens either the document viewer or the content screen.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.callback.ViewCallback
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.util.CourseNavigator
import com.valmerix.utilsk.FileOpenUtil
import kotlinx.coroutines.launch

class UpNextItemClickListener(val activity: DocViewerActivity) : ViewCallback {
    override fun onItemAction(position: Int, view: View?) {
        activity.lifecycleScope.launch { activity.handleUpNextClick(position) }

        // When the up-next list is null, the item is null and reaches the last branch, whose
        // conId!! needs a non-null item. position must also be a valid index into the list.
        val contentPageList: ContentPageList? = if (activity.mContVModel.upNextListResponse.value != null)
            activity.mContVModel.upNextListResponse.value!![position] else null
        val bundle = Bundle()
        bundle.putString("courseId", contentPageList?.courseId)

        when (contentPageList?.contentType) {
            "q" -> {
                // A locked test sends its course id, an id of the form "did=<conId>" and the
                // current bundle id to PaymentBaseActivity.
                if (contentPageList!!.isLocked) {
                    bundle.putString("source", "Paid Test")
                    bundle.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package")
                    bundle.putString("id", "did=" + contentPageList.conId)
                    bundle.putInt("bundleId", activity.mContVModel.currentBundleId)

                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    // The test id is testGuid, or the content id when the guid is null or empty;
                    // for example, an empty guid with conId 17 gives "17".
                    var `val` = contentPageList.testGuid.orEmpty()
                    if (TextUtils.isEmpty(contentPageList.testGuid.orEmpty())) `val` =
                        java.lang.String.valueOf(contentPageList.conId)

                    CourseNavigator.openTestFromContent(activity, `val`, contentPageList.testTitle, contentPageList.courseId, "", 0, 1,
                        java.lang.String.valueOf(activity.mContVModel.conId))
                }
            }
            "f" -> {
                if (contentPageList!!.isLocked) {
                    bundle.putString("source", "Paid Flashcard")
                    bundle.putString(
                        "loader",
                        "Locked Flashcard\nPart of ValmeRix Infinity Package"
                    )

                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    // Unlocked flashcards open with the viewer's own conId and contentDetail's
                    // courseId, not the tapped item's ids.
                    val cd: ContentDetail? = activity.contentDetail
                    FileOpenUtil.openFlashcard(
                        activity,
                        java.lang.String.valueOf(activity.mContVModel.conId),
                        java.lang.String.valueOf(cd?.courseId)
                    )
                }
            }
            else -> {
                // Type "t" matches case-sensitively and "p" in any case; both open
                // DocViewerActivity, and all other types open ContentDisplayActivity.
                val i = if (contentPageList?.contentType.equals("t", false) ||
                    contentPageList?.contentType.equals("p", true)
                ) Intent(activity, DocViewerActivity::class.java) else Intent(activity, ContentDisplayActivity::class.java)

                bundle.putString("cntTitle", contentPageList?.title)
                bundle.putLong("conId", contentPageList?.conId!!)
                bundle.putString("contentType", contentPageList.contentType)

                if (TextUtils.isEmpty(contentPageList.iconLink)) bundle.putString("content_icon_link", contentPageList.iconLink)
                else bundle.putString("content_icon_link", contentPageList.iconLink)

                i.putExtras(bundle)
                // The first content screen opened only sets the flag; later ones add clear-top and
                // clear-task flags, so the existing task is cleared rather than stacked.
                if (AppConstants.isContentScreenOpened)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                else
                    AppConstants.isContentScreenOpened = true

                // Viewer types start without animation. Other types animate from the tapped row's
                // ivIconImage under the name "detail_video", and nothing starts when view is null.
                if (contentPageList.contentType.equals("t") || contentPageList.contentType.equals("p", true)) {
                    activity.startActivity(i)
                } else {
                    // Handle nullable view parameter
                    view?.let { imageView ->
                        val p = androidx.core.util.Pair<View, String>(
                            imageView.findViewById(R.id.ivIconImage),
                            "detail_video"
                        )
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            p
                        )
                        ContextCompat.startActivity(activity, i, options.toBundle())
                    }
                }
            }
        }
    }
}
