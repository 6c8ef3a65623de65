/*
 * Runs one deferred UI update, chosen by which public constructor was used. With a
 * DocViewerActivity and a text list it sets the loader text; with a feedback dialog binding it
 * acts on a star rating, saving and sending a rating of 5 or opening the comment box for any other
 * value.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import com.valmerix.databinding.DialogFeedbackBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingPrompt
import com.valmerix.util.UserCacheManager
import kotlin.jvm.internal.Ref
import java.util.ArrayList

// Runs one of two deferred UI updates, chosen by `kind`.
class DeferredUiRunnable private constructor(
    val kind: Int,
    val value: Int,
    val context: Activity,
    val payload: Any,
) : Runnable {

    /**
     * The list is read only when run executes, so it must hold an entry at index value by then.
     */
    constructor(activity: DocViewerActivity, loaderTextList: Ref.ObjectRef<*>, value: Int) :
            this(kind = 0, value = value, context = activity, payload = loaderTextList)

    constructor(value: Int, context: Activity, payload: DialogFeedbackBinding) :
            this(kind = 1, value = value, context = context, payload = payload)

    override fun run() {
        when (kind) {
            0 -> {
                val activity = context as DocViewerActivity
                // Throws if the list is null, the index is out of range or the entry is not a
                // CharSequence.
                val loaderTextList = payload as Ref.ObjectRef<*>
                activity.loaderBinding.tvLoaderText.text =
                    (loaderTextList.element!! as ArrayList<*>)[value] as CharSequence
            }
            else -> {
                val mDialogBinding = payload as DialogFeedbackBinding
                when (value) {
                    // A rating of 5 is stored as a float, sent with an empty comment, and then
                    // closes the rating dialog, which must be non-null or the assertion throws.
                    5 -> {
                        if (RatingPrompt.launchCount == 5L) {
                            RatingPrompt.prefs.edit {
                                putBoolean("isRate5Count", true)
                            }
                        }
                        RatingPrompt.prefs.edit {
                            putFloat("learn_page_rating", value.toFloat())
                        }
                        CommonUtil.sendRating(
                            value, context, UserCacheManager(context).getToken(), ""
                        )
                        RatingPrompt.ratingDialog!!.dismiss()
                    }
                    else -> {
                        mDialogBinding.ratingLayout.visibility = View.GONE
                        mDialogBinding.commentLayout.visibility = View.VISIBLE
                        // Ratings above 5 also show the comment layout but without focusing it or
                        // opening the keyboard; a rating of 3, for example, does both.
                        if (value < 5) {
                            mDialogBinding.comment.requestFocus()
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .showSoftInput(
                                    mDialogBinding.comment, InputMethodManager.SHOW_IMPLICIT
                                )
                        }
                    }
                }
            }
        }
    }
}
