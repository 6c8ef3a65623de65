package com.valmerix.adapterk

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.R
import com.valmerix.model.FlashCardSlidesRecord

/**
 * Click handling for option B; it follows option E's, but also loads the solution HTML into the
 * WebView.
 */
class FlashCardOptionBClickListener(
    val owner: FlashCardSlidesAdapter,
    val selectedFlag: Int?,
    val holder: FlashCardSlidesAdapter.QuestionViewHolder,
    val flashCardSlideRecords: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(owner) {
            {
                analytics!!.logEvent("FlashCard_answer_option_click", null)
                // In result mode the chosen option is checked against the answer at once
                val isResultMode = selectedFlag == 1
                if(isResultMode == true)
                {
                    // The letter of this option, compared with the record answer to grade it.
                    var isTruevalue = "b"
                    val fontBlack=latoBlack
                    val fontNormal=lato

                    
                    ///Option A
                    holder.binding.optionATV.setTypeface(pickRegularTypeface(this, flashCardSlideRecords?.optionA))
                    holder.binding.optionANoTV.setTypeface(fontNormal)
                    holder.binding.optionANoTV.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.optionCNoTV.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.optionDNoTV.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.optionENoTV.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    holder.binding.optionAMCV.setSelected(false)
    
                    ///option C
                    holder.binding.optionCTV.setTypeface(pickRegularTypeface(this, flashCardSlideRecords?.optionC))
                    holder.binding.optionCNoTV.setTypeface(fontNormal)
                    holder.binding.optionCMCV.setSelected(false)
    
                    ///option D
                    holder.binding.optionDTV.setTypeface(pickRegularTypeface(this, flashCardSlideRecords?.optionD))
                    holder.binding.optionDNoTV.setTypeface(fontNormal)
                    holder.binding.optionDMCV.setSelected(false)

                    ///option E
                    holder.binding.optionETV.setTypeface(pickRegularTypeface(this, flashCardSlideRecords?.optionE))
                    holder.binding.optionENoTV.setTypeface(fontNormal)
                    holder.binding.optionEMCV.setSelected(false)

                    var optionBTV = holder.binding.optionBTV
                    var optionBNoTV = holder.binding.optionBNoTV
                    var optionBMCV = holder.binding.optionBMCV
                    var checkOption=flashCardSlideRecords.answer
                    
                    // A second click on an already selected B only deselects it and does no
                    // grading.
                    if(optionBMCV.isSelected()){

                        listener?.onSlideSelected(
                            holder.f())
                        optionBTV.setTypeface(pickRegularTypeface(this, flashCardSlideRecords?.optionB))
                        optionBNoTV.setTypeface(fontNormal)
                        optionBNoTV.setTypeface(fontNormal)
                        optionBMCV.setSelected(false)
                    } else {
                        listener?.onSlideSelected(
                            holder.f())
                        optionBTV.setTypeface(pickBoldTypeface(this, flashCardSlideRecords?.optionB))
                        optionBNoTV.setTypeface(fontBlack)
                        optionBNoTV.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        optionBMCV.setSelected(true)
                        // The match is exact and case sensitive, so an answer of "B" counts as
                        // wrong.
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
                            // On a wrong pick the correct option is marked as well, and both
                            // letters go to updateOptionLayouts.
                            holder.highlightCorrectOption(checkOption)
                            updateOptionLayouts(holder.binding, isTruevalue.toString(), checkOption.toString())
                        }

                        // All five listeners are removed, so the graded slide takes no further
                        // picks until it is bound again.
                        holder.binding.optionAMCV.setOnClickListener(null)
                        holder.binding.optionBMCV.setOnClickListener(null)
                        holder.binding.optionCMCV.setOnClickListener(null)
                        holder.binding.optionDMCV.setOnClickListener(null)
                        holder.binding.optionEMCV.setOnClickListener(null)
                        if (!TextUtils.isEmpty(flashCardSlideRecords.solution))
                        {
                            holder.binding.llSolution.setVisibility(View.VISIBLE)

                            holder.binding.llAnswer.setVisibility(View.VISIBLE)

                            holder.binding.tvCorrectAnswer.setText(checkOption)
                            
                            // Images are limited to the WebView width so that wide pictures do not
                            // scroll sideways.
                            val htmlContent: String? = flashCardSlideRecords.solution?.replace(
                                "<img ",
                                "<img style=\"max-width: 100%\" "
                            )
                            val data =
                                htmlContent?.replace("\"".toRegex(), "\"")
                            // An empty base URL and history URL are given; the content is declared
                            // as UTF-8 HTML.
                            holder.binding.cardSolutionWebView.loadDataWithBaseURL("", wrapHtmlForWebView(this, data),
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
                    // Practice mode allows several options; B is added to or removed from
                    // userAnswers as its selection flips.
                    if(holder.binding.optionBMCV.isSelected()) {
                        listener?.onSlideSelected(
                            holder.f())
                        holder.binding.optionBTV.setTypeface(pickRegularTypeface(this, flashCardSlideRecords?.optionB))
                        holder.binding.optionBNoTV.setTypeface(lato)
                        holder.binding.optionBNoTV.setTypeface(lato)
                        holder.binding.optionBMCV.setSelected(false)
                        userAnswers?.remove("b")
                    } else {
                        listener?.onSlideSelected(
                            holder.f())
                        holder.binding.optionBTV.setTypeface(pickBoldTypeface(this, flashCardSlideRecords?.optionB))
                        holder.binding.optionBNoTV.setTypeface(latoBlack)
                        holder.binding.optionBNoTV.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        holder.binding.optionBMCV.setSelected(true)
                        userAnswers?.add("b")
                    }
                }
            }()
        }
    }
}
