/*
 * Handles clicks for two cases chosen by type: type 0 resets a search dialog and refills its list,
 * and any other type handles a tap on answer option D of a flash card slide. The constructor
 * arguments are stored as untyped fields whose meaning depends on type. onClick casts them to the
 * classes it needs, so a mismatched argument fails with a ClassCastException on click. For option
 * D, an Int value of 1 grades the choice at once and locks the card, while any other value only
 * toggles D in the adapter's user answers.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.R
import com.valmerix.adapter.ExpandableSearchAdapter
import com.valmerix.adapterk.FlashCardSlidesAdapter
import com.valmerix.databinding.MultiDialogBinding
import com.valmerix.model.FlashCardSlidesRecord
import java.io.Serializable

class FlashCardClickListener(
    owner: Any?,
    value: Serializable?,
    items: Any?,
    extra: Any?,
    type: Int
) : View.OnClickListener {

    /**
     * For type 0 this is read as a MultiDialogBinding, and otherwise as the FlashCardSlidesAdapter
     * that owns the slide.
     */
    @JvmField
    val owner: Any? = owner

    /**
     * For type 0 this is the list shown by the dialog's adapter; otherwise it is an Int? mode,
     * where 1 means grade immediately.
     */
    @JvmField
    val value: Any? = value

    /**
     * For type 0 this is the saved item list to restore; otherwise it is the view holder of the
     * slide being answered.
     */
    @JvmField
    val items: Any? = items

    /**
     * For type 0 this is the ExpandableSearchAdapter to refresh; otherwise it is the record
     * holding the option texts, answer and solution.
     */
    @JvmField
    val extra: Any? = extra

    /**
     * Chooses the branch in onClick: 0 for the dialog reset, and any other value for option D.
     */
    @JvmField
    val type: Int = type

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val binding = owner as MultiDialogBinding
                val list = value as MutableList<Any?>
                val temp = items as ArrayList<Any?>
                val adapter = extra as ExpandableSearchAdapter
                (binding.imageView2 as View).visibility = View.GONE
                (binding.textView4 as android.widget.TextView).setText("")
                binding.textView4.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.linearRoot.visibility = View.VISIBLE
                // The shown list is cleared and refilled from the saved items, so whatever it held
                // is replaced by their contents. notifyDataSetChanged then redraws every row.
                list.clear()
                list.addAll(temp)
                adapter.notifyDataSetChanged()
            }
            else -> {
                val adapter = owner as FlashCardSlidesAdapter
                val position = value as Int?
                val viewHolder = items as FlashCardSlidesAdapter.QuestionViewHolder
                val record = extra as FlashCardSlidesRecord
                // Logged on every option D tap, before the mode is checked.
                adapter.analytics.logEvent("FlashCard_answer_option_click", null)
                // Mode 1 checks the chosen option against the correct answer right away
                val isEvaluated = position != null && position == 1
                val latoBold = adapter.latoBold
                val latoRegular = adapter.latoRegular
                val context = adapter.context
                val binding = viewHolder.binding
                // In graded mode the other four options are first reset to regular, unselected and
                // gray, so only D can show as chosen.
                if (isEvaluated) {
                    binding.tvOptionA.typeface = adapter.pickRegularTypeface(record.optionA)
                    binding.tvOptionALabel.typeface = latoRegular
                    binding.llOptionALayout.isSelected = false
                    binding.tvOptionB.typeface = adapter.pickRegularTypeface(record.optionB)
                    binding.tvOptionBLabel.typeface = latoRegular
                    binding.llOptionBLayout.isSelected = false
                    binding.tvOptionC.typeface = adapter.pickRegularTypeface(record.optionC)
                    binding.tvOptionCLabel.typeface = latoRegular
                    binding.llOptionCLayout.isSelected = false
                    binding.tvOptionE.typeface = adapter.pickRegularTypeface(record.optionE)
                    binding.tvOptionELabel.typeface = latoRegular
                    binding.llOptionELayout.isSelected = false
                    binding.tvOptionALabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    binding.tvOptionBLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    binding.tvOptionCLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    binding.tvOptionELabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    // A tap on an already selected D only deselects it. The card is not graded and
                    // the option listeners stay in place.
                    if (binding.llOptionDLayout.isSelected) {
                        // The listener is told the slide's current adapter position in every path,
                        // before the styling changes.
                        val listener = adapter.listener
                        if (listener != null) {
                            listener.onSlideSelected(viewHolder.bindingAdapterPosition)
                        }
                        // The chosen row is option D, styled from record.optionD; its answer key is "d".
                        binding.tvOptionD.typeface = adapter.pickRegularTypeface(record.optionD)
                        binding.tvOptionDLabel.typeface = latoRegular
                        binding.llOptionDLayout.isSelected = false
                    } else {
                        val listener = adapter.listener
                        if (listener != null) {
                            listener.onSlideSelected(viewHolder.bindingAdapterPosition)
                        }
                        binding.tvOptionD.typeface = adapter.pickBoldTypeface(record.optionD)
                        binding.tvOptionDLabel.typeface = latoBold
                        binding.tvOptionDLabel.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        binding.llOptionDLayout.isSelected = true
                        // The answer is compared with the lowercase key "d" exactly; any other
                        // value, including "D", takes the wrong-answer path.
                        if (record.answer == "d") {
                            binding.llOptionDLayout.background =
                                ResourcesCompat.getDrawable(context.resources, R.drawable.green_border_new, null)
                            binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickrightoption, 0)
                            // updateOptionLayouts gets the chosen key and then the correct key,
                            // and both are "d" here.
                            adapter.updateOptionLayouts(binding, "d", "d")
                        } else {
                            binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickwrongoption, 0)
                            binding.llOptionDLayout.background =
                                ResourcesCompat.getDrawable(context.resources, R.drawable.button_rounded_corner_red_new, null)
                            // On a wrong choice the view holder marks the correct option, and the
                            // record's answer is passed as the correct key.
                            viewHolder.highlightCorrectOption(record.answer)
                            adapter.updateOptionLayouts(binding, "d", "${record.answer}")
                        }
                        // Once answered, the options can no longer be changed
                        binding.llOptionALayout.setOnClickListener(null)
                        binding.llOptionBLayout.setOnClickListener(null)
                        binding.llOptionCLayout.setOnClickListener(null)
                        binding.llOptionDLayout.setOnClickListener(null)
                        binding.llOptionELayout.setOnClickListener(null)
                        // The answer and solution are shown only for a non-empty solution. With
                        // none, only the solution section is hidden, and llAnswer keeps whatever
                        // visibility it had.
                        if (!TextUtils.isEmpty(record.solution)) {
                            binding.llSolution.visibility = View.VISIBLE
                            binding.llAnswer.visibility = View.VISIBLE
                            binding.tvCorrectAnswer.text = record.answer
                            val explanation = record.solution
                            // Keeps inline images within the width of the web view
                            val html = if (explanation != null) {
                                Regex("\"").replace(
                                    explanation.replace("<img ", "<img style=\"max-width: 100%\" "),
                                    "\""
                                )
                            } else {
                                null
                            }
                            binding.wvSolution.loadDataWithBaseURL(
                                "",
                                adapter.wrapHtmlForWebView(html),
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )
                        } else {
                            binding.llSolution.visibility = View.GONE
                        }
                    }
                } else if (binding.llOptionDLayout.isSelected) {
                    val listener = adapter.listener
                    if (listener != null) {
                        listener.onSlideSelected(viewHolder.bindingAdapterPosition)
                    }
                    binding.tvOptionD.typeface = adapter.pickRegularTypeface(record.optionD)
                    binding.tvOptionDLabel.typeface = latoRegular
                    binding.llOptionDLayout.isSelected = false
                    // Deselecting removes "d" from the user answers and selecting adds it. If
                    // userAnswers is null the change is skipped, but the styling still updates.
                    adapter.userAnswers?.remove("d")
                } else {
                    val listener = adapter.listener
                    if (listener != null) {
                        listener.onSlideSelected(viewHolder.bindingAdapterPosition)
                    }
                    binding.tvOptionD.typeface = adapter.pickBoldTypeface(record.optionD)
                    binding.tvOptionDLabel.typeface = latoBold
                    binding.tvOptionDLabel.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                    binding.llOptionDLayout.isSelected = true
                    adapter.userAnswers?.add("d")
                }
            }
        }
    }
}
