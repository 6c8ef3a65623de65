/*
 * Handles two kinds of click, chosen by `type`, with the four untyped constructor values cast to
 * the objects each case needs. Type 0 closes the FAQ search in a dialog and restores the full FAQ
 * list from a backup. Any other type handles a tap on flash card option A. In multi-answer mode
 * the tap toggles A and records it in the adapter's answer set. In single-answer mode
 * (`answerMode` 1) the tap clears options B to E, selects A and marks it right or wrong. It then
 * disables every option and shows the solution. The selection state lives in each option layout's
 * `isSelected` flag, so this listener keeps no state between clicks.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import android.widget.BaseExpandableListAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.R
import com.valmerix.adapter.ExpandableSearchAdapter
import com.valmerix.adapterk.FlashCardSlidesAdapter
import com.valmerix.databinding.MultiDialogBinding
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.util.NonScrollExpandableListView
import java.io.Serializable

/**
 * The casts to generic lists are unchecked, so this suppression is needed. The meaning of `host`,
 * `payload`, `source` and `target` depends entirely on `type`. A value of the wrong class throws
 * ClassCastException when clicked, not when constructed.
 */
@Suppress("UNCHECKED_CAST")
class ChoiceClickListener(
    private val host: Any?,
    private val payload: Serializable?,
    private val source: Any?,
    private val target: Any?,
    private val type: Int,
) : View.OnClickListener {

    /**
     * Only 0 is matched explicitly, so every other `type` value falls into the flash card branch.
     */
    override fun onClick(v: View) {
        when (type) {
            // Closes the FAQ search and restores the full FAQ list
            0 -> {
                // Case 0 expects the dialog binding, the live FAQ list, its full backup and the
                // FAQ adapter, in that order.
                val dialogViewBinding: MultiDialogBinding = host as MultiDialogBinding
                val faqList: MutableList<Any?> = payload as MutableList<Any?>
                val backUpFaqList: ArrayList<Any?> = source as ArrayList<Any?>
                val faqAdapter: BaseExpandableListAdapter = target as ExpandableSearchAdapter
                (dialogViewBinding.faqListView as NonScrollExpandableListView).visibility = View.GONE
                (dialogViewBinding.tvFaqHeader as TextView).visibility = View.GONE
                val etSearch = dialogViewBinding.etSearch as EditText
                // The search text is cleared before the field is hidden, so reopening the search
                // starts empty.
                etSearch.setText("")
                etSearch.visibility = View.GONE
                dialogViewBinding.closeSearchView.visibility = View.GONE
                (dialogViewBinding.searchLayout as LinearLayout).visibility = View.VISIBLE
                // Replaces the list's contents in place with the backup, then notifies the adapter
                // so the full FAQ set is drawn again.
                faqList.clear()
                faqList.addAll(backUpFaqList)
                faqAdapter.notifyDataSetChanged()
            }

            // Click on flash card option A
            else -> {
                val adapter = host as FlashCardSlidesAdapter
                // `payload` is a nullable Int. For example, null or 2 both take the toggle path,
                // and only 1 takes the single-answer path.
                val answerMode = payload as Int?
                val holder = source as FlashCardSlidesAdapter.QuestionViewHolder
                val record = target as FlashCardSlidesRecord
                // The analytics event is logged on every option A tap, before the branch is
                // chosen.
                adapter.analytics.logEvent("FlashCard_answer_option_click", null)
                val selectedTypeface = adapter.latoBlack
                val normalTypeface = adapter.latoRegular
                val binding = holder.binding
                // Multi-answer mode flips A between selected and unselected, leaving the other
                // options as they are.
                if (answerMode == null || answerMode != 1) {
                    // The layout's own selected flag is the record of whether A is currently
                    // chosen.
                    val selected = binding.llOptionALayout.isSelected
                    val selectedOptions = adapter.userAnswers
                    val optionALayout = binding.llOptionALayout
                    val root = binding.root
                    val tvOptionA = binding.tvOptionA
                    val tvOptionALetter = binding.tvOptionALabel
                    if (selected) {
                        // The adapter's listener is told about the slide position in both
                        // branches, whether A is being selected or cleared.
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        tvOptionA.typeface = adapter.pickRegularTypeface(record.optionA)
                        tvOptionALetter.setTextColor(ContextCompat.getColor(root.context, R.color.gray))
                        tvOptionALetter.typeface = normalTypeface
                        optionALayout.isSelected = false
                        // The answer set holds lowercase letters. It is nullable, so the add and
                        // remove steps are skipped when it is absent.
                        selectedOptions?.remove("a")
                    } else {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        tvOptionA.typeface = adapter.pickBoldTypeface(record.optionA)
                        tvOptionALetter.typeface = selectedTypeface
                        tvOptionALetter.setTextColor(ContextCompat.getColor(root.context, R.color.pure_black))
                        optionALayout.isSelected = true
                        selectedOptions?.add("a")
                    }
                } else {
                    // Single answer mode: reset the other options, then check option A
                    binding.tvOptionB.typeface = adapter.pickRegularTypeface(record.optionB)
                    // Options B to E each get regular typefaces, gray letters and a cleared
                    // selected flag, so at most option A remains selected afterwards.
                    val tvOptionBLetter = binding.tvOptionBLabel
                    tvOptionBLetter.typeface = normalTypeface
                    val optionBLayout = binding.llOptionBLayout
                    optionBLayout.isSelected = false
                    val root = binding.root
                    tvOptionBLetter.setTextColor(ContextCompat.getColor(root.context, R.color.gray))
                    val grayForC = ContextCompat.getColor(root.context, R.color.gray)
                    val tvOptionCLetter = binding.tvOptionCLabel
                    tvOptionCLetter.setTextColor(grayForC)
                    val grayForD = ContextCompat.getColor(root.context, R.color.gray)
                    val tvOptionDLetter = binding.tvOptionDLabel
                    tvOptionDLetter.setTextColor(grayForD)
                    val grayForE = ContextCompat.getColor(root.context, R.color.gray)
                    val tvOptionELetter = binding.tvOptionELabel
                    tvOptionELetter.setTextColor(grayForE)
                    binding.tvOptionC.typeface = adapter.pickRegularTypeface(record.optionC)
                    tvOptionCLetter.typeface = normalTypeface
                    val optionCLayout = binding.llOptionCLayout
                    optionCLayout.isSelected = false
                    binding.tvOptionD.typeface = adapter.pickRegularTypeface(record.optionD)
                    tvOptionDLetter.typeface = normalTypeface
                    val optionDLayout = binding.llOptionDLayout
                    optionDLayout.isSelected = false
                    binding.tvOptionE.typeface = adapter.pickRegularTypeface(record.optionE)
                    tvOptionELetter.typeface = normalTypeface
                    val optionELayout = binding.llOptionELayout
                    optionELayout.isSelected = false
                    val optionALayout = binding.llOptionALayout
                    // Read after B to E are reset, so it reflects only A's own prior state.
                    val selected = optionALayout.isSelected
                    val tvOptionALetter = binding.tvOptionALabel
                    val tvOptionA = binding.tvOptionA
                    if (selected) {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        tvOptionA.typeface = adapter.pickRegularTypeface(record.optionA)
                        tvOptionALetter.setTextColor(ContextCompat.getColor(root.context, R.color.gray))
                        tvOptionALetter.typeface = normalTypeface
                        optionALayout.isSelected = false
                    } else {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        tvOptionA.typeface = adapter.pickBoldTypeface(record.optionA)
                        tvOptionALetter.typeface = selectedTypeface
                        tvOptionALetter.setTextColor(ContextCompat.getColor(root.context, R.color.pure_black))
                        optionALayout.isSelected = true
                        // Right and wrong feedback is shown only when A becomes selected.
                        // Deselecting A skips it.
                        val context = adapter.context
                        // The answer is compared as the lowercase letter "a". A match gets a green
                        // border and a tick. Anything else gets a red border and a wrong mark, and
                        // the record's answer is passed on as the correct option.
                        if (record.answer == "a") {
                            optionALayout.background =
                                ResourcesCompat.getDrawable(context.resources, R.drawable.green_border_new, null)
                            tvOptionA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickrightoption, 0)
                            // Passes the chosen letter and the correct letter, which are both "a"
                            // here because the choice was right.
                            adapter.updateOptionLayouts(binding, "a", "a")
                        } else {
                            tvOptionA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickwrongoption, 0)
                            optionALayout.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.button_rounded_corner_red_new, null
                            )
                            holder.highlightCorrectOption(record.answer)
                            adapter.updateOptionLayouts(binding, "a", record.answer.toString())
                        }
                        // Removing every option's click listener locks the question once answered,
                        // so later taps do nothing.
                        optionALayout.setOnClickListener(null)
                        optionBLayout.setOnClickListener(null)
                        optionCLayout.setOnClickListener(null)
                        optionDLayout.setOnClickListener(null)
                        optionELayout.setOnClickListener(null)
                        val explanationView = binding.llSolution
                        // The solution panel, the answer row and the correct letter appear only
                        // when the solution text is non-empty. Otherwise the panel is hidden.
                        if (!TextUtils.isEmpty(record.solution)) {
                            explanationView.visibility = View.VISIBLE
                            binding.llAnswer.visibility = View.VISIBLE
                            binding.tvCorrectAnswer.text = record.answer
                            val explanation = record.solution
                            // Injects a max-width style into each img tag so images shrink to the
                            // WebView's width.
                            val html = explanation?.let {
                                Regex("\"").replace(
                                    it.replace("<img ", "<img style=\"max-width: 100%\" "),
                                    "\""
                                )
                            }
                            // The HTML is wrapped by the adapter, then loaded as UTF-8 text with
                            // an empty base URL.
                            binding.wvSolution.loadDataWithBaseURL(
                                "", adapter.wrapHtmlForWebView(html), "text/html; charset=utf-8",
                                "UTF-8", ""
                            )
                        } else {
                            explanationView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
