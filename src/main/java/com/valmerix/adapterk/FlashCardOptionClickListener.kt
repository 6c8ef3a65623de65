/*
 * Handles a tap on option C of a flash-card question, setting the row's fonts, colours and
 * selection state through the adapter's shared typefaces and helpers. When optionFlag is 1,
 * choosing C is a single final answer: the other rows are reset, C is marked right or wrong, the
 * solution is shown and every option row stops taking clicks. Any other optionFlag, including
 * null, makes C a toggle in a multi-select set held in the adapter's userAnswers. In each path the
 * adapter's listener, if set, is told which slide position was touched.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.R
import com.valmerix.model.FlashCardSlidesRecord

/**
 * Click handler for option C's row, whose answer key is "c". One
 * instance is bound per row, so the holder and slide record are fixed for its lifetime.
 */
class FlashCardOptionClickListener(
    private val adapter: FlashCardSlidesAdapter,
    private val optionFlag: Int?,
    private val holder: FlashCardSlidesAdapter.QuestionViewHolder,
    private val slideRecord: FlashCardSlidesRecord
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.analytics.logEvent("FlashCard_answer_option_click", null)

        val isNumericAnswer = optionFlag == 1

        val latoBlack = adapter.latoBlack
        val latoRegular = adapter.latoRegular
        val context = adapter.context

        val binding = holder.binding

        // Resetting A, B, D and E first leaves C as the only row that can end up selected in this
        // mode.
        if (isNumericAnswer) {
            binding.tvOptionA.typeface = adapter.pickRegularTypeface(slideRecord.optionA)

            binding.tvOptionALabel.setTypeface(latoRegular)
            binding.llOptionALayout.isSelected = false
            binding.tvOptionB.setTypeface(adapter.pickRegularTypeface(slideRecord.optionB))
            binding.tvOptionBLabel.setTypeface(latoRegular)
            binding.llOptionBLayout.isSelected = false
            binding.tvOptionD.setTypeface(adapter.pickRegularTypeface(slideRecord.optionD))
            binding.tvOptionDLabel.setTypeface(latoRegular)
            binding.llOptionDLayout.isSelected = false
            binding.tvOptionE.setTypeface(adapter.pickRegularTypeface(slideRecord.optionE))
            binding.tvOptionELabel.setTypeface(latoRegular)
            binding.llOptionELayout.isSelected = false

            binding.tvOptionALabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
            binding.tvOptionBLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
            binding.tvOptionDLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
            binding.tvOptionELabel.setTextColor(ContextCompat.getColor(context, R.color.gray))

            // A second tap on a C that is already selected unselects it and restores the regular
            // fonts, without showing a result.
            if (binding.llOptionCLayout.isSelected) {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound, and that value is passed on unchanged.
                adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)

                binding.tvOptionC.setTypeface(adapter.pickRegularTypeface(slideRecord.optionC))
                binding.tvOptionCLabel.setTypeface(latoRegular)

                binding.llOptionCLayout.isSelected = false
            } else {
                adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)

                binding.tvOptionC.setTypeface(adapter.pickBoldTypeface(slideRecord.optionC))
                binding.tvOptionCLabel.setTypeface(latoBlack)

                binding.tvOptionCLabel.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                binding.llOptionCLayout.isSelected = true

                // The stored answer is compared with exactly "c": a right answer gets the green
                // border and tick, anything else gets the red border and cross, and the correct
                // option is highlighted.
                if (slideRecord.answer == "c") {
                    binding.llOptionCLayout.background = ResourcesCompat.getDrawable(
                        context.resources, R.drawable.green_border_new, null
                    )
                    binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_tickrightoption, 0
                    )
                    adapter.updateOptionLayouts(binding, "c", "c")
                } else {
                    binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_tickwrongoption, 0
                    )
                    binding.llOptionCLayout.background = ResourcesCompat.getDrawable(
                        context.resources, R.drawable.button_rounded_corner_red_new, null
                    )
                    holder.highlightCorrectOption(slideRecord.answer)

                    // updateOptionLayouts receives the chosen key and the correct key; when C is
                    // right, both are "c".
                    adapter.updateOptionLayouts(binding, "c", slideRecord.answer.toString())
                }

                // Removing all five listeners makes the first choice in this mode final, and later
                // taps on any row of this holder do nothing until new listeners are set.
                binding.llOptionALayout.setOnClickListener(null)
                binding.llOptionBLayout.setOnClickListener(null)
                binding.llOptionDLayout.setOnClickListener(null)
                binding.llOptionELayout.setOnClickListener(null)
                binding.llOptionCLayout.setOnClickListener(null)

                // TextUtils.isEmpty treats null and "" alike, so a missing solution hides the
                // whole solution block.
                if (TextUtils.isEmpty(slideRecord.solution)) {
                    binding.llSolution.visibility = View.GONE
                } else {
                    binding.llSolution.visibility = View.VISIBLE
                    binding.llAnswer.visibility = View.VISIBLE

                    binding.tvCorrectAnswer.text = slideRecord.answer

                    val rawHtml = slideRecord.solution
                    // Adds an inline max-width of 100% to every img tag so diagram images scale to
                    // the WebView width instead of spilling past it.
                    val updatedHtml = rawHtml?.replace(
                        "<img ", "<img style=\"max-width: 100%\" "
                    )

                    val quotePattern = "\"".toPattern()
                    val quoteMatcher = updatedHtml?.let { quotePattern.matcher(it) }
                    val slideDescDiagramFinal = quoteMatcher?.replaceAll("\"")

                    // The adapter wraps the HTML, which is then loaded with empty base and history
                    // URLs and UTF-8 encoding.
                    binding.wvSolution.loadDataWithBaseURL(
                        "",
                        adapter.wrapHtmlForWebView(slideDescDiagramFinal),
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                }
            }
        } else {
            val isSelected = binding.llOptionCLayout.isSelected
            // userAnswers is held by the adapter; if it is null, the row still toggles on screen
            // but no answer is recorded.
            val mUserAnswers = adapter.userAnswers

            if (isSelected) {
                adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)

                binding.tvOptionC.setTypeface(adapter.pickRegularTypeface(slideRecord.optionC))
                binding.tvOptionCLabel.setTypeface(latoRegular)

                binding.llOptionCLayout.isSelected = false
                // The remove here and the add below each run only when isSelected flips, so the
                // entry for "c" follows the row's selected state.
                mUserAnswers?.remove("c")
            } else {
                adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)

                binding.tvOptionC.setTypeface(adapter.pickBoldTypeface(slideRecord.optionC))
                // The other rows are not reset in this branch, so several options can be selected
                // at once.
                binding.tvOptionCLabel.setTypeface(latoBlack)

                binding.tvOptionCLabel.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                binding.llOptionCLayout.isSelected = true
                mUserAnswers?.add("c")
            }
        }
    }
}
