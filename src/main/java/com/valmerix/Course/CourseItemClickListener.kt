/*
 * Routes taps for course, document, flash-card, leaderboard and learn screens through one listener
 * chosen by actionType. It has three untyped slots, target, payload and extra, which each branch
 * casts to its own types. A caller that pairs the wrong objects with an actionType gets a
 * ClassCastException at tap time. Branches either start another activity with extras they build,
 * hand the tap to a static or lambda callback, or mark a flash-card answer in place on its row's
 * views. Any actionType outside 0 to 4 opens the subscription payment screen.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapterk.FlashCardSlidesAdapter
import com.valmerix.adapterk.StringOrderComparator
import com.valmerix.adapterk.TopScoringAdapter
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.model.OtherUsersTopResultsItem
import com.valmerix.util.CommonUtil
import com.valmerix.util.FormValidator
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Collections
import kotlin.jvm.internal.Ref

class CourseItemClickListener(
    val actionType: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (actionType) {

            0 -> {

                val activity = target as SubCourseActivity
                val intent = payload as Intent
                val dialog = extra as BottomSheetDialog

                // The test screen is started before the preference is written. The stored count is
                // always set to 1, not incremented, and the key is scoped by the view model's
                // keyPrefix.
                activity.startActivity(intent)
                activity.viewModel.defaultPreferences.edit{
                    putInt("${activity.viewModel.keyPrefix}TestClickCount", 1)
                }
                activity.viewModel.firebaseAnalytics.logEvent("SubCourseScr_test_prct_atmpt", null)

                dialog.dismiss()
            }

            1 -> {

                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<BottomSheetDialog>
                val binding = payload as BottomPdfFeedbackDialogBinding
                val activity = extra as ContentDisplayActivity

                // All of the dismissal work is done by the activity's static handler, which gets
                // the dialog ref and the tapped view.
                ContentDisplayActivity.onFeedbackDismissClick(activity, binding, ref, v)
            }

            2 -> {

                val binding = target as RelatedQuestionDialogBinding
                val activity = payload as DocViewerActivity
                @Suppress("UNCHECKED_CAST")
                val dialogRef = extra as Ref.ObjectRef<BottomSheetDialog>

                val etQuestionTitle = binding.etQuestionTitle
                val question = etQuestionTitle.text.toString().trim()

                val formValidator = FormValidator(activity)

                // Stops with nothing changed when the validator rejects the field or the trimmed
                // text is empty, so the sheet stays open for correction.
                if (!formValidator.validate(
                        etQuestionTitle,
                        activity.getString(R.string.error_question_length)
                    ) || TextUtils.isEmpty(question)
                ) return

                // query carries the trimmed text, not the raw field content.
                val mArgs = Bundle().apply {
                    putString("query", question)
                    putLong("conId", activity.mContVModel.conId)
                    putInt("caseAskQ", 4)
                    putBoolean("isFromQuestion", true)
                }

                val i = Intent(activity, SearchResultActivity::class.java).apply {
                    putExtras(mArgs)
                }

                // The sheet is cancelled through the ref before the search screen starts, so the
                // ref must hold the shown dialog.
                dialogRef.element.cancel()
                activity.startActivity(i)
            }

            3 -> {

                val adapter = target as FlashCardSlidesAdapter
                val holder = payload as FlashCardSlidesAdapter.QuestionViewHolder
                val item = extra as FlashCardSlidesRecord

                adapter.analytics.logEvent("FlashCard_check_answer_btn_click", null)

                // Sorting happens in place, so the adapter's shared list stays reordered after
                // this tap. The joined string is used only for the debug log.
                val userAnswers = adapter.userAnswers
                if (userAnswers != null) {
                    Collections.sort(userAnswers, StringOrderComparator())
                }
                val nums = if (userAnswers != null) TextUtils.join(",", userAnswers) else null
                Log.d("TAG", "bind: ....." + nums + "....." + userAnswers)

                val binding = holder.binding

                val answerString = binding.etAnswer.text.toString()
                // The analytics check uses isNotEmpty, so a field holding only spaces still counts
                // as filled here, while the type checks below use isNotBlank.
                if (answerString.isNotEmpty()) {
                    adapter.analytics.logEvent("FlashCard_txtField_filled", null)
                }
                // A null answerTypeId becomes 0, which matches no branch below, so nothing on the
                // card changes.
                val ansTypeId = item.answerTypeId ?: 0
                val ansTypeVal = item.answer

                val option1 = binding.llOptionALayout
                val option2 = binding.llOptionBLayout
                val option3 = binding.llOptionCLayout
                val option4 = binding.llOptionDLayout
                val option5 = binding.llOptionELayout
                val btnCheck = binding.btnCheck
                val llAnswer = binding.llAnswer
                val tvAnswer = binding.tvCorrectAnswer!!

                val context = adapter.context

                // Types 1 and 2 are handled the same way: highlight against the stored answer,
                // clear the option listeners so the choices can no longer change, reveal the
                // answer and hide the check button. Neither needs text input.
                when (ansTypeId) {
                    1 -> {
                        // ############ CHOICE TYPE ###############
                        holder.highlightUserChoices(ansTypeVal)

                        option1.setOnClickListener(null)
                        option2.setOnClickListener(null)
                        option3.setOnClickListener(null)
                        option4.setOnClickListener(null)
                        option5.setOnClickListener(null)

                        tvAnswer.text = ansTypeVal
                        llAnswer.visibility = View.VISIBLE
                        btnCheck.visibility = View.GONE
                    }

                    2 -> {
                        // ############ CHOICE TYPE ###############
                        holder.highlightUserChoices(ansTypeVal)

                        option1.setOnClickListener(null)
                        option2.setOnClickListener(null)
                        option3.setOnClickListener(null)
                        option4.setOnClickListener(null)
                        option5.setOnClickListener(null)

                        tvAnswer.text = ansTypeVal
                        llAnswer.visibility = View.VISIBLE
                        btnCheck.visibility = View.GONE
                    }

                    // Compares ignoring case but without trimming. For example, "paris" matches
                    // "Paris", but "Paris " with a trailing space does not. A blank entry shows a
                    // top toast and keeps the field and button active for another try.
                    3 -> {
                        // ############ STRING TYPE ###############
                        if (answerString.isNotBlank()) {

                            btnCheck.visibility = View.GONE

                            val answerVal = ansTypeVal

                            val isEquals = answerString.equals(answerVal, true)

                            val backgroundRes = if (isEquals) R.drawable.green_border_new else R.drawable.button_rounded_corner_red_new
                            binding.etAnswer.setBackgroundResource(backgroundRes)
                            binding.etAnswer.isEnabled = false
                            binding.etAnswer.isFocusable = false

                            tvAnswer.text = ansTypeVal
                            llAnswer.visibility = View.VISIBLE
                        } else {
                            val toast =
                                Toast.makeText(context, "Please enter your answer", Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.TOP, 0, 0)
                            toast.show()
                        }
                    }

                    // A side that is not numeric counts as 0.0. Values are compared as doubles, so
                    // for example "12" and "12.0" both become 12.0 and are marked green.
                    4 -> {
                        // ############ NUMERIC EXACT TYPE ###############
                        if (answerString.isNotBlank()) {

                            btnCheck.visibility = View.GONE

                            val answerVal = if (CommonUtil.isNumeric(ansTypeVal)) ansTypeVal?.toDouble() else 0.0
                            val userAnswer = if (CommonUtil.isNumeric(answerString)) answerString.toDouble() else 0.0

                            val backgroundRes = if (answerVal != null && userAnswer == answerVal) R.drawable.green_border_new else R.drawable.button_rounded_corner_red_new
                            binding.etAnswer.setBackgroundResource(backgroundRes)
                            binding.etAnswer.isEnabled = false
                            binding.etAnswer.isFocusable = false

                            tvAnswer.text = ansTypeVal
                            llAnswer.visibility = View.VISIBLE
                        } else {
                            Toast.makeText(context, "Please enter your answer", Toast.LENGTH_SHORT).show()
                        }
                    }

                    5 -> {
                        // ############ NUMERIC RANGE TYPE ###############
                        if (answerString.isNotBlank()) {

                            btnCheck.visibility = View.GONE

                            // The stored answer is split on a comma into a lower bound, top, and
                            // an upper bound, down, and a missing or non-numeric part becomes 0.0.
                            // For example, with "10,20" and an entry of 15, 15.0 falls in
                            // 10.0..20.0 and the field turns green.
                            val answerLimit = ansTypeVal?.split(",")?.toTypedArray()
                            val top = if (CommonUtil.isNumeric(answerLimit?.get(0))) answerLimit?.get(0)?.toDouble() as Double else 0.0
                            val down = if (answerLimit!!.size > 1 && CommonUtil.isNumeric(answerLimit[1])) answerLimit[1].toDouble() else 0.0

                            val userAnswer = if (CommonUtil.isNumeric(answerString)) answerString.toDouble() else 0.0

                            val backgroundRes = if (userAnswer in top..down) R.drawable.green_border_new else R.drawable.button_rounded_corner_red_new
                            binding.etAnswer.setBackgroundResource(backgroundRes)
                            binding.etAnswer.isEnabled = false
                            binding.etAnswer.isFocusable = false

                            tvAnswer.text = ansTypeVal
                            llAnswer.visibility = View.VISIBLE
                        } else {
                            Toast.makeText(context, "Please enter your answer", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            4 -> {

                @Suppress("UNCHECKED_CAST")
                val onTestItemClicked = target as (OtherUsersTopResultsItem, Int) -> Unit

                val item = payload as OtherUsersTopResultsItem
                val holder = extra as TopScoringAdapter.ItemViewHolder

                // Hands the item and the row's current adapter position to the lambda that the
                // adapter supplied.
                onTestItemClicked(item, holder.bindingAdapterPosition)
            }

            else -> {

                val fragment = target as LearnFragmentNew
                val catId = payload as String
                val catName = extra as String

                // Two analytics events are logged, one before and one after the payment screen
                // starts, plus a user-action record. courseId is always sent as "0" from here,
                // with the category id and name from the slots.
                fragment.analytics.logEvent("LearnScr_otheropt_pricing_click", null)
                CommonUtil.logUserAction(
                    fragment.activity,
                    "Learn Tab Acme Pricing"
                )
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Acme Pricing Learn Tab")

                val i = Intent(fragment.activity, SubscriptionPaymentActivity_Depricated::class.java)
                i.putExtras(bundle)
                fragment.startActivity(i)

                fragment.analytics.logEvent("LearnTab_valmerix_pricing_text_ad", null)
            }
        }
    }
}
