/*
 * Handles a tap on option B of a flash-card slide, reading the adapter's context, fonts, listener,
 * analytics and userAnswers through with(owner). When selectedFlag is 1, the other four options
 * are reset to regular fonts and unselected, and option B is toggled. Selecting B then grades it
 * against the record's answer: its card turns green or red, every option's click listener is
 * removed, and the solution panel is filled or hidden. For any other flag, the tap only toggles
 * B's bold, selected look and adds or removes "b" in userAnswers. Each path reports the holder's
 * bindingAdapterPosition to the listener before it restyles anything.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.R
import com.valmerix.model.FlashCardSlidesRecord

/**
 * Click handling for option B; it follows option E's, the solution HTML loaded into the WebView
 * included.
 */
class FlashCardOptionBClickListener(
    val owner: FlashCardSlidesAdapter,
    val selectedFlag: Int?,
    val holder: FlashCardSlidesAdapter.QuestionViewHolder,
    val flashCardSlideRecords: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The body is a lambda that is built and invoked at once inside with(owner), so
        // unqualified names such as context, listener, latoBlack and userAnswers resolve against
        // the adapter.
        with(owner) {
            {
                // analytics is dereferenced with !!, so it must be set on the adapter before any
                // option is tapped, or this throws NullPointerException. The event is logged on
                // every tap, deselecting taps included.
                analytics!!.logEvent("FlashCard_answer_option_click", null)
                // In result mode the chosen option is checked against the answer at once
                val isResultMode = selectedFlag == 1
                if(isResultMode == true)
                {
                    // This is the letter this listener stands for. The record's answer must equal
                    // it exactly, case included, for the pick to count as right: "b" is right,
                    // while "B" or "c" takes the wrong branch.
                    var isTruevalue = "b"
                    val fontBlack=latoBlack
                    val fontNormal=latoRegular

                    
                    ///Option A
                    holder.binding.tvOptionA.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionA))
                    holder.binding.tvOptionALabel.setTypeface(fontNormal)
                    // The labels of A, C, D and E turn gray. B's label is not touched here and
                    // becomes pure black only when B is selected below.
                    holder.binding.tvOptionALabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.tvOptionCLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.tvOptionDLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.tvOptionELabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    // Clearing the selected flag on each other card means that a result-mode tap
                    // replaces any earlier choice on the slide rather than adding to it.
                    holder.binding.llOptionALayout.setSelected(false)
    
                    ///option C
                    holder.binding.tvOptionC.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionC))
                    holder.binding.tvOptionCLabel.setTypeface(fontNormal)
                    holder.binding.llOptionCLayout.setSelected(false)
    
                    ///option D
                    holder.binding.tvOptionD.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionD))
                    holder.binding.tvOptionDLabel.setTypeface(fontNormal)
                    holder.binding.llOptionDLayout.setSelected(false)

                    ///option E
                    holder.binding.tvOptionE.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionE))
                    holder.binding.tvOptionELabel.setTypeface(fontNormal)
                    holder.binding.llOptionELayout.setSelected(false)

                    // These are local aliases for B's text, label and card. The card's selected
                    // flag is the toggle state that picks the branch below.
                    var optionBTV = holder.binding.tvOptionB
                    var optionBNoTV = holder.binding.tvOptionBLabel
                    var optionBMCV = holder.binding.llOptionBLayout
                    var checkOption=flashCardSlideRecords.answer
                    
                    // The undo branch restores regular fonts and clears the selection. It leaves
                    // the card background, the tick icon and the solution panel as they are.
                    if(optionBMCV.isSelected()){

                        listener?.onSlideSelected(
                            holder.bindingAdapterPosition)
                        optionBTV.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionB))
                        optionBNoTV.setTypeface(fontNormal)
                        optionBNoTV.setTypeface(fontNormal)
                        optionBMCV.setSelected(false)
                    } else {
                        listener?.onSlideSelected(
                            holder.bindingAdapterPosition)
                        optionBTV.setTypeface(pickBoldTypeface(flashCardSlideRecords?.optionB))
                        optionBNoTV.setTypeface(fontBlack)
                        optionBNoTV.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        optionBMCV.setSelected(true)
                        // Worked case: an answer of "b" gives the green border, the right-tick
                        // icon and updateOptionLayouts with "b" for both arguments. An answer of
                        // "d" goes to the else branch, which passes "b" and "d".
                        if(checkOption == isTruevalue)
                        {
                            optionBMCV.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.green_border_new, null))
                            optionBTV.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_tickrightoption, 0)
                            updateOptionLayouts(
                                holder.binding,
                                isTruevalue.toString(),
                                isTruevalue.toString()
                            )
                        }
                        else
                        {
                            optionBTV.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0,
                                R.drawable.ic_tickwrongoption, 0
                            )
                            optionBMCV.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.button_rounded_corner_red_new, null))
                            // The record's answer goes to the holder's highlightCorrectOption.
                            // updateOptionLayouts then receives the chosen letter and the answer
                            // as two different values.
                            holder.highlightCorrectOption(checkOption)
                            updateOptionLayouts(holder.binding, isTruevalue.toString(), checkOption.toString())
                        }

                        // All five option cards lose their click listeners, so once a result-mode
                        // choice is graded, the slide ignores further taps on its options.
                        holder.binding.llOptionALayout.setOnClickListener(null)
                        holder.binding.llOptionBLayout.setOnClickListener(null)
                        holder.binding.llOptionCLayout.setOnClickListener(null)
                        holder.binding.llOptionDLayout.setOnClickListener(null)
                        holder.binding.llOptionELayout.setOnClickListener(null)
                        // TextUtils.isEmpty is true for null as well as "", so a record without a
                        // solution only hides llSolution. llAnswer is left unchanged in that case.
                        if (!TextUtils.isEmpty(flashCardSlideRecords.solution))
                        {
                            holder.binding.llSolution.setVisibility(View.VISIBLE)

                            holder.binding.llAnswer.setVisibility(View.VISIBLE)

                            // The record's answer text is shown whether B was right or wrong.
                            holder.binding.tvCorrectAnswer.setText(checkOption)
                            
                            // Only the exact lowercase "<img " with its trailing space is
                            // rewritten. For example, <img src="a.png"> becomes <img
                            // style="max-width: 100%" src="a.png">, which caps images at the
                            // WebView width.
                            val htmlContent: String? = flashCardSlideRecords.solution?.replace(
                                "<img ",
                                "<img style=\"max-width: 100%\" "
                            )
                            val data =
                                htmlContent?.replace("\"".toRegex(), "\"")
                            // The HTML passes through the adapter's wrapHtmlForWebView. It is
                            // loaded with empty strings for the base and history URLs, and UTF-8
                            // is declared both in the MIME type and as the encoding argument.
                            holder.binding.wvSolution.loadDataWithBaseURL("", wrapHtmlForWebView(data),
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
                    // Outside result mode, B toggles independently of the other options, and
                    // userAnswers follows the card's selected state: selecting adds "b" and a
                    // second tap removes it. If userAnswers is null, nothing is recorded, but the
                    // look still changes.
                    if(holder.binding.llOptionBLayout.isSelected()) {
                        listener?.onSlideSelected(
                            holder.bindingAdapterPosition)
                        holder.binding.tvOptionB.setTypeface(pickRegularTypeface(flashCardSlideRecords?.optionB))
                        holder.binding.tvOptionBLabel.setTypeface(latoRegular)
                        holder.binding.tvOptionBLabel.setTypeface(latoRegular)
                        holder.binding.llOptionBLayout.setSelected(false)
                        userAnswers?.remove("b")
                    } else {
                        listener?.onSlideSelected(
                            holder.bindingAdapterPosition)
                        holder.binding.tvOptionB.setTypeface(pickBoldTypeface(flashCardSlideRecords?.optionB))
                        holder.binding.tvOptionBLabel.setTypeface(latoBlack)
                        holder.binding.tvOptionBLabel.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        holder.binding.llOptionBLayout.setSelected(true)
                        userAnswers?.add("b")
                    }
                }
            }()
        }
    }
}
