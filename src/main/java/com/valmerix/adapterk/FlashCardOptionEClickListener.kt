/*
 * Handles a tap on option E of a flash-card slide, in the same way the option B listener handles B
 * but with "e" as its letter. Through with(owner) it reads the adapter's context, fonts, listener,
 * analytics and userAnswers. With selectedFlag 1, options A to D are reset and grayed, and E is
 * toggled. Selecting E grades it against the record's answer, colors the card, removes all five
 * option listeners and fills or hides the solution WebView. With any other flag, E's bold,
 * selected look is toggled and "e" is added to or removed from userAnswers.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.R
import com.valmerix.model.FlashCardSlidesRecord

class FlashCardOptionEClickListener(
    val owner: FlashCardSlidesAdapter,
    val selectedFlag: Int?,
    val holder: FlashCardSlidesAdapter.QuestionViewHolder,
    val flashCardSlideRecords: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(owner) {
            {
                // With !!, an unset analytics on the adapter throws NullPointerException here,
                // before any view is touched.
                analytics!!.logEvent("FlashCard_answer_option_click", null)
                // In result mode the chosen option is checked against the answer at once
                val isResultMode = selectedFlag == 1
                if(isResultMode == true)
                {
                    // This is an exact, case-sensitive match: an answer of "e" is right, while "E"
                    // or "a" takes the wrong branch.
                    var isTruevalue = "e"
                    val fontBlack=latoBlack
                    val fontNormal=latoRegular

                    
                    ///Option A
                    holder.binding.tvOptionA.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionA))
                    // Options A to D are drawn in regular fonts and unselected, so a result-mode
                    // pick of E replaces any earlier choice on this slide.
                    holder.binding.tvOptionALabel.setTypeface(fontNormal)
                    holder.binding.llOptionALayout.setSelected(false)
    
                    ///option B
                    holder.binding.tvOptionB.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionB))
                    holder.binding.tvOptionBLabel.setTypeface(fontNormal)
                    holder.binding.llOptionBLayout.setSelected(false)
    
                    ///option C
                    holder.binding.tvOptionC.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionC))
                    holder.binding.tvOptionCLabel.setTypeface(fontNormal)
                    holder.binding.llOptionCLayout.setSelected(false)
    
                    ///option D
                    holder.binding.tvOptionD.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionD))
                    holder.binding.tvOptionDLabel.setTypeface(fontNormal)
                    holder.binding.llOptionDLayout.setSelected(false)

                    var optionETV= holder.binding.tvOptionE
                    var optionENoTV= holder.binding.tvOptionELabel
                    var optionEMCV = holder.binding.llOptionELayout

                    // The labels of A to D turn gray before the branch. E's label is set to pure
                    // black only when E is selected.
                    holder.binding.tvOptionALabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.tvOptionBLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.tvOptionCLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.tvOptionDLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    
                    // The card's own selected flag is the toggle. True means this tap undoes a
                    // pick; false means it makes the pick and grades it.
                    if(optionEMCV.isSelected()){

                        // The slide position is reported to the listener on every branch, before
                        // any styling changes.
                        listener?.onSlideSelected(holder.bindingAdapterPosition)

                        optionETV.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionE))
                        optionENoTV.setTypeface(fontNormal)

                        // Deselecting restores the font and the selection only. The background,
                        // tick icon and solution panel are left unchanged.
                        optionEMCV.setSelected(false)
                    } else {
                        listener?.onSlideSelected(
                            holder.bindingAdapterPosition )
                        optionETV.setTypeface(pickBoldTypeface(flashCardSlideRecords?.optionE))
                        optionENoTV.setTypeface(fontBlack)

                        optionENoTV.setTextColor(ContextCompat.getColor(context, R.color.pure_black))

                        optionEMCV.setSelected(true)
                        // Worked case: an answer of "e" gives the green border, the right tick and
                        // updateOptionLayouts("e", "e"). An answer of "c" gives the red card, the
                        // wrong tick, highlightCorrectOption("c") and updateOptionLayouts("e",
                        // "c").
                        if(flashCardSlideRecords.answer == isTruevalue)
                        {
                            optionEMCV.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.green_border_new, null))
                            optionETV.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_tickrightoption, 0)
                            updateOptionLayouts(
                                holder.binding,
                                isTruevalue.toString(),
                                isTruevalue.toString()
                            )
                        }
                        else
                        {
                            optionETV.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0,
                                R.drawable.ic_tickwrongoption, 0
                            )
                            optionEMCV.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.button_rounded_corner_red_new, null))
                            holder.highlightCorrectOption(flashCardSlideRecords?.answer)
                            // Calling toString on a null answer yields the text "null", so
                            // updateOptionLayouts always receives a non-null string here.
                            updateOptionLayouts(holder.binding, isTruevalue.toString(), flashCardSlideRecords?.answer.toString())
                        }

                        // Every option card drops its listener, E's through the optionEMCV alias,
                        // so the graded slide ignores any further tap on its options.
                        holder.binding.llOptionALayout.setOnClickListener(null)
                        holder.binding.llOptionBLayout.setOnClickListener(null)
                        holder.binding.llOptionCLayout.setOnClickListener(null)
                        holder.binding.llOptionDLayout.setOnClickListener(null)
                        optionEMCV.setOnClickListener(null)
                        // Both null and "" count as empty, and in that case only llSolution is
                        // hidden; llAnswer keeps whatever visibility it had.
                        if (!TextUtils.isEmpty(flashCardSlideRecords.solution))
                        {
                            holder.binding.llSolution.setVisibility(View.VISIBLE)
                            holder.binding.llAnswer.setVisibility(View.VISIBLE)
                            // The shown answer is the same record value that was compared with "e"
                            // above.
                            holder.binding.tvCorrectAnswer.setText(flashCardSlideRecords.answer)
                            // Images are limited to the WebView width, as for options A to D.
                            val htmlContent: String? = flashCardSlideRecords.solution?.replace(
                                "<img ",
                                "<img style=\"max-width: 100%\" "
                            )
                            // The rewritten HTML goes straight to wrapHtmlForWebView. It is loaded
                            // with empty base and history URLs, and UTF-8 is declared in both the
                            // MIME type and the encoding argument.
                            holder.binding.wvSolution.loadDataWithBaseURL("", wrapHtmlForWebView(htmlContent),
                                "text/html; charset=utf-8",
                                "UTF-8",
                                "")
                        }
                        else
                        {
                            holder.binding.llSolution.setVisibility(View.GONE)
                        }
                    }
                }
                else
                {
                    // Outside result mode, several options can be picked. The card's selected flag
                    // and the presence of "e" in userAnswers change together, and a null
                    // userAnswers only skips the recording.
                    if(holder.binding.llOptionELayout.isSelected()) {
                        listener?.onSlideSelected(
                            holder.bindingAdapterPosition)
                        holder.binding.tvOptionE.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionE))
                        holder.binding.tvOptionELabel.setTypeface(latoRegular)
                        holder.binding.llOptionELayout.setSelected(false)
                        userAnswers?.remove("e")
                    } else {
                        listener?.onSlideSelected(
                            holder.bindingAdapterPosition )
                        holder.binding.tvOptionE.setTypeface(pickBoldTypeface(flashCardSlideRecords?.optionE))
                        holder.binding.tvOptionELabel.setTypeface(latoBlack)
                        holder.binding.tvOptionELabel.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        holder.binding.llOptionELayout.setSelected(true)
                        userAnswers?.add("e")
                    }
                }
            }()
        }
    }
}
