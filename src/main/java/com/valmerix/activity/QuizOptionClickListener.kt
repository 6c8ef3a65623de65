/*
 * Handles one click in a way chosen by kind. Kind 0 grades the answer a quiz question already
 * holds and redraws the attempt dialog to show the result. Any other kind closes a checklist
 * bottom sheet, logs an analytics event and asks the fragment for another checklist popup. The
 * untyped target, data and extra values are cast to whatever the chosen branch needs, so callers
 * must pair kind with matching objects. For grading, the question type picks the comparison:
 * option letters for types 1 and 2, text, number or numeric range for types 3 to 5.
 */
package com.valmerix.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.datamodels.Question
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable

/**
 * Click listener shared by the quiz answer check (kind 0) and the checklist exit popup button.
 */
class QuizOptionClickListener(
    val target: Any?,
    val data: Serializable?,
    val extra: Any?,
    val bgRes: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 selects grading. Every other kind value falls through to the checklist branch.
        when (kind) {
            0 -> {
                // These three casts throw ClassCastException when target, data or extra are not
                // the activity, Question and dialog binding this branch expects.
                val activity = target as ContentPageActivity_Depricated
                val question = data as Question
                val binding = extra as AttemptTestDialogBinding
                // The answer is read as option letters for types 1 and 2, and as typed text for
                // types 3 to 5.
                val answer = question.userAnswer
                val type: Int = question.questionType
                // Grading runs only for a non-null, non-empty answer. Otherwise the else branch
                // shows a prompt dialog and changes nothing else.
                if (!TextUtils.isEmpty(answer)) {
                    // After grading, the skip label becomes the continue text and the check card
                    // is hidden, so the dialog moves from answering to reviewing.
                    binding.skipText.setText(R.string.continue1)
                    binding.checkCard.setVisibility(View.GONE)
                    // The answer layout is shown for every type except 1, including types that
                    // match no branch below.
                    if (type != 1) binding.answerLayout.setVisibility(View.VISIBLE)
                    // Short aliases for the status, label and text views and the container of each
                    // of the five options, used many times in the marking below.
                    val oEEmojiText = binding.optionEStatusText
                    val oENumText = binding.optionELabelText
                    val oEValue = binding.optionEText
                    val oDEmojiText = binding.optionDStatusText
                    val oDNumText = binding.optionDLabelText
                    val oDValue = binding.optionDText
                    val oCEmojiText = binding.optionCStatusText
                    val oCNumText = binding.optionCLabelText
                    val oCValue = binding.optionCText
                    val oBEmojiText = binding.optionBStatusText
                    val oBNumText = binding.optionBLabelText
                    val oBValue = binding.optionBText
                    val oAEmojiText = binding.optionAStatusText
                    val oANumText = binding.optionALabelText
                    val oAValue = binding.optionAText
                    val oELayout = binding.optionELayout
                    val oDLayout = binding.optionDLayout
                    val oCLayout = binding.optionCLayout
                    val oBLayout = binding.optionBLayout
                    val oALayout = binding.optionALayout

                    // A type outside 1 to 5 gets no marking at all but still reaches the solution
                    // and difficulty steps.
                    when (type) {
                        1 -> { // Single choice quiz
                            // The picked option's style is decided once from whether the whole
                            // answer matches. isWrong later triggers marking of the correct option
                            // as well.
                            var drawable: Int
                            var txtColor: Int
                            var gotAnsText: Int
                            var isWrong: Boolean
                            // The comparison is case-insensitive on the full strings, so "b"
                            // equals "B". An answer "B" against a correct answer "C" selects the
                            // red style.
                            if (answer.equals(question.correctAnswer, ignoreCase = true)) {
                                drawable = R.drawable.green_border
                                txtColor = activity.correctTextColor
                                gotAnsText = R.string.correct_answer_emoji
                                isWrong = false
                            } else {
                                drawable = R.drawable.button_rounded_corner_red
                                txtColor = activity.wrongTextColor
                                gotAnsText = R.string.your_answer_emoji
                                isWrong = true
                            }

                            // These letter tests are uppercase-only, unlike the correct-answer
                            // tests further down. Each matching block styles its own option and
                            // resets the other four to bgRes, unselected. With one letter, exactly
                            // one option stays highlighted. If the answer names several letters,
                            // the last matching block's reset decides which options keep their
                            // highlight.
                            if (answer.contains("A")) {
                                oALayout.setBackgroundResource(drawable)
                                oAValue!!.typeface = activity.getOptionTypeface(question.optionA)
                                oAValue.setTextColor(txtColor)
                                oANumText!!.typeface = activity.optionLabelTypeface
                                oANumText.setTextColor(txtColor)
                                oALayout.isSelected = true
                                oAEmojiText!!.setText(gotAnsText)
                                oAEmojiText.visibility = View.VISIBLE

                                // bgRes is the caller's neutral background for options that were
                                // not picked.
                                oBLayout!!.setBackgroundResource(bgRes)
                                oCLayout!!.setBackgroundResource(bgRes)
                                oDLayout!!.setBackgroundResource(bgRes)
                                oELayout!!.setBackgroundResource(bgRes)
                                oBLayout.isSelected = false
                                oCLayout.isSelected = false
                                oDLayout.isSelected = false
                                oELayout.isSelected = false
                            }
                            if (answer.contains("B")) {
                                oBLayout!!.setBackgroundResource(drawable)
                                oBValue!!.typeface = activity.getOptionTypeface(question.optionB)
                                oBValue.setTextColor(txtColor)
                                oBNumText!!.typeface = activity.optionLabelTypeface
                                oBNumText.setTextColor(txtColor)
                                oBLayout.isSelected = true
                                oBEmojiText!!.setText(gotAnsText)
                                oBEmojiText.visibility = View.VISIBLE

                                oALayout!!.setBackgroundResource(bgRes)
                                oCLayout!!.setBackgroundResource(bgRes)
                                oDLayout!!.setBackgroundResource(bgRes)
                                oELayout!!.setBackgroundResource(bgRes)
                                oALayout.isSelected = false
                                oCLayout.isSelected = false
                                oDLayout.isSelected = false
                                oELayout.isSelected = false
                            }
                            if (answer.contains("C")) {
                                oCLayout.setBackgroundResource(drawable)
                                oCValue!!.typeface = activity.getOptionTypeface(question.optionC)
                                oCValue.setTextColor(txtColor)
                                oCNumText!!.typeface = activity.optionLabelTypeface
                                oCNumText.setTextColor(txtColor)
                                oCLayout.isSelected = true
                                oCEmojiText!!.setText(gotAnsText)
                                oCEmojiText.visibility = View.VISIBLE

                                oALayout!!.setBackgroundResource(bgRes)
                                oBLayout!!.setBackgroundResource(bgRes)
                                oDLayout!!.setBackgroundResource(bgRes)
                                oELayout!!.setBackgroundResource(bgRes)
                                oALayout.isSelected = false
                                oBLayout.isSelected = false
                                oDLayout.isSelected = false
                                oELayout.isSelected = false
                            }
                            if (answer.contains("D")) {
                                oDLayout!!.setBackgroundResource(drawable)
                                oDValue!!.typeface = activity.getOptionTypeface(question.optionD)
                                oDValue.setTextColor(txtColor)
                                oDNumText!!.typeface = activity.optionLabelTypeface
                                oDNumText.setTextColor(txtColor)
                                oDLayout.isSelected = true
                                oDEmojiText!!.setText(gotAnsText)
                                oDEmojiText.visibility = View.VISIBLE

                                oALayout!!.setBackgroundResource(bgRes)
                                oBLayout!!.setBackgroundResource(bgRes)
                                oCLayout!!.setBackgroundResource(bgRes)
                                oELayout!!.setBackgroundResource(bgRes)
                                oALayout.isSelected = false
                                oBLayout.isSelected = false
                                oCLayout.isSelected = false
                                oELayout.isSelected = false
                            }
                            if (answer.contains("E")) {
                                oELayout.setBackgroundResource(drawable)
                                oEValue!!.typeface = activity.getOptionTypeface(question.optionE)
                                oEValue.setTextColor(txtColor)
                                oENumText!!.typeface = activity.optionLabelTypeface
                                oENumText.setTextColor(txtColor)
                                oELayout.isSelected = true
                                oEEmojiText!!.setText(gotAnsText)
                                oEEmojiText.visibility = View.VISIBLE

                                oALayout!!.setBackgroundResource(bgRes)
                                oBLayout!!.setBackgroundResource(bgRes)
                                oCLayout!!.setBackgroundResource(bgRes)
                                oDLayout!!.setBackgroundResource(bgRes)
                                oALayout.isSelected = false
                                oBLayout.isSelected = false
                                oCLayout.isSelected = false
                                oDLayout.isSelected = false
                            }

                            // On a wrong answer, also mark the correct option(s)
                            if (isWrong) {
                                // This runs after the picked option was already painted red. For
                                // answer "B" against correct answer "D", B stays red with the
                                // your-answer text, and D turns green with the correct-answer
                                // label. Letters match in either case here, and a correct answer
                                // naming several letters marks each of them.
                                val correctDrawable = R.drawable.green_border
                                val correctAnswer = question.correctAnswer
                                if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                                    oALayout!!.setBackgroundResource(correctDrawable)
                                    oAValue!!.typeface = activity.getOptionTypeface(question.optionA)
                                    oAValue.setTextColor(activity.correctTextColor)
                                    oANumText!!.typeface = activity.optionLabelTypeface
                                    oANumText.setTextColor(activity.correctTextColor)
                                    oALayout.isSelected = true
                                    oAEmojiText!!.setText(R.string.correct_answer_without_emoji)
                                    oAEmojiText.visibility = View.VISIBLE
                                }
                                if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                                    oBLayout!!.setBackgroundResource(correctDrawable)
                                    oBValue!!.typeface = activity.getOptionTypeface(question.optionB)
                                    oBValue.setTextColor(activity.correctTextColor)
                                    oBNumText!!.typeface = activity.optionLabelTypeface
                                    oBNumText.setTextColor(activity.correctTextColor)
                                    oBLayout.isSelected = true
                                    oBEmojiText!!.setText(R.string.correct_answer_without_emoji)
                                    oBEmojiText.visibility = View.VISIBLE
                                }
                                if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                                    oCLayout!!.setBackgroundResource(correctDrawable)
                                    oCValue!!.typeface = activity.getOptionTypeface(question.optionC)
                                    oCValue.setTextColor(activity.correctTextColor)
                                    oCNumText!!.typeface = activity.optionLabelTypeface
                                    oCNumText.setTextColor(activity.correctTextColor)
                                    oCLayout.isSelected = true
                                    oCEmojiText!!.setText(R.string.correct_answer_without_emoji)
                                    oCEmojiText.visibility = View.VISIBLE
                                }
                                if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                                    oDLayout!!.setBackgroundResource(correctDrawable)
                                    oDValue!!.typeface = activity.getOptionTypeface(question.optionD)
                                    oDValue.setTextColor(activity.correctTextColor)
                                    oDNumText!!.typeface = activity.optionLabelTypeface
                                    oDNumText.setTextColor(activity.correctTextColor)
                                    oDLayout.isSelected = true
                                    oDEmojiText!!.setText(R.string.correct_answer_without_emoji)
                                    oDEmojiText.visibility = View.VISIBLE
                                }
                                if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                                    oELayout!!.setBackgroundResource(correctDrawable)
                                    oEValue!!.typeface = activity.getOptionTypeface(question.optionE)
                                    oEValue.setTextColor(activity.correctTextColor)
                                    oENumText!!.typeface = activity.optionLabelTypeface
                                    oENumText.setTextColor(activity.correctTextColor)
                                    oELayout.isSelected = true
                                    oEEmojiText!!.setText(R.string.correct_answer_without_emoji)
                                    oEEmojiText.visibility = View.VISIBLE
                                }
                            }

                            // Removing the option click listeners stops further taps on the
                            // options from acting once the answer is graded.
                            oALayout!!.setOnClickListener(null)
                            oBLayout!!.setOnClickListener(null)
                            oCLayout!!.setOnClickListener(null)
                            oDLayout!!.setOnClickListener(null)
                            oELayout!!.setOnClickListener(null)
                        }

                        // Unlike type 1, every option named in the answer is styled, nothing is
                        // reset, and the correct options are not marked separately. All picked
                        // options share one style. "AC" against correct "AC" paints both green,
                        // while "AC" against "ABC" paints both red.
                        2 -> { // Multiple choice quiz
                            Log.e("cntnt", "2896 click clor")
                            var drawable: Int
                            var txtColor: Int
                            var gotAnsText: Int
                            // The whole answer must equal the correct answer ignoring case, so
                            // letter order matters: "CA" does not match "AC".
                            if (answer.equals(question.correctAnswer, ignoreCase = true)) {
                                drawable = R.drawable.green_border
                                txtColor = activity.correctTextColor
                                gotAnsText = R.string.correct_answer_emoji
                            } else {
                                drawable = R.drawable.button_rounded_corner_red
                                txtColor = activity.wrongTextColor
                                gotAnsText = R.string.your_answer_emoji
                            }

                            // Here letters count in either case, so "a" and "A" both style option
                            // A.
                            if (answer.contains("A") || answer.contains("a")) {
                                oALayout.setBackgroundResource(drawable)
                                oAValue!!.typeface = activity.getOptionTypeface(question.optionA)
                                oAValue.setTextColor(txtColor)
                                oANumText!!.typeface = activity.optionLabelTypeface
                                oANumText.setTextColor(txtColor)
                                oALayout.isSelected = true
                                oAEmojiText!!.setText(gotAnsText)
                                oAEmojiText.visibility = View.VISIBLE
                            }
                            if (answer.contains("B") || answer.contains("b")) {
                                oBLayout!!.setBackgroundResource(drawable)
                                oBValue!!.typeface = activity.getOptionTypeface(question.optionB)
                                oBValue.setTextColor(txtColor)
                                oBNumText!!.typeface = activity.optionLabelTypeface
                                oBNumText.setTextColor(txtColor)
                                oBLayout.isSelected = true
                                oBEmojiText!!.setText(gotAnsText)
                                oBEmojiText.visibility = View.VISIBLE
                            }
                            if (answer.contains("C") || answer.contains("c")) {
                                oCLayout.setBackgroundResource(drawable)
                                oCValue!!.typeface = activity.getOptionTypeface(question.optionC)
                                oCValue.setTextColor(txtColor)
                                oCNumText!!.typeface = activity.optionLabelTypeface
                                oCNumText.setTextColor(txtColor)
                                oCLayout.isSelected = true
                                oCEmojiText!!.setText(gotAnsText)
                                oCEmojiText.visibility = View.VISIBLE
                            }
                            if (answer.contains("D") || answer.contains("d")) {
                                oDLayout!!.setBackgroundResource(drawable)
                                oDValue!!.typeface = activity.getOptionTypeface(question.optionD)
                                oDValue.setTextColor(txtColor)
                                oDNumText!!.typeface = activity.optionLabelTypeface
                                oDNumText.setTextColor(txtColor)
                                oDLayout.isSelected = true
                                oDEmojiText!!.setText(gotAnsText)
                                oDEmojiText.visibility = View.VISIBLE
                            }
                            if (answer.contains("E") || answer.contains("e")) {
                                oELayout.setBackgroundResource(drawable)
                                oEValue!!.typeface = activity.getOptionTypeface(question.optionE)
                                oEValue.setTextColor(txtColor)
                                oENumText!!.typeface = activity.optionLabelTypeface
                                oENumText.setTextColor(txtColor)
                                oELayout.isSelected = true
                                oEEmojiText!!.setText(gotAnsText)
                                oEEmojiText.visibility = View.VISIBLE
                            }

                            // Disabling clicks
                            oALayout!!.setOnClickListener(null)
                            // As in type 1, the options stop responding to taps after grading.
                            oBLayout!!.setOnClickListener(null)
                            oCLayout!!.setOnClickListener(null)
                            oDLayout!!.setOnClickListener(null)
                            oELayout!!.setOnClickListener(null)
                        }

                        // Typed answers only recolor the answer field, then disable it and drop
                        // its focusability, so the graded input can no longer be edited.
                        3, 4, 5 -> { // Typed answers: text, number, numeric range
                            val etAns = binding.answerEditText
                            val bgColor: Int
                            when (type) {
                                3 -> {
                                    Log.e("cntnt", "2964 click clor")
                                    // Text answers are correct when they are equal ignoring case.
                                    // "Paris" against "paris" turns the field green.
                                    if (answer.equals(question.correctAnswer, ignoreCase = true)) {
                                        bgColor = R.drawable.green_border
                                    } else {
                                        bgColor = R.drawable.button_rounded_corner_red
                                    }
                                    etAns!!.setBackgroundResource(bgColor)
                                    etAns.setEnabled(false)
                                    etAns.setFocusable(false)
                                }
                                4 -> {
                                    var correctNum = 0.0
                                    var ansNum = 0.0
                                    if (CommonUtil.isNumeric(question.correctAnswer)) correctNum = question.correctAnswer.toDouble()
                                    if (CommonUtil.isNumeric(answer)) ansNum = answer.toDouble()
                                    Log.e("cntnt", "2978 click clor")
                                    // Comparison uses the parsed doubles, so "5" and "5.00" both
                                    // become 5.0 and match.
                                    if (ansNum == correctNum) {
                                        bgColor = R.drawable.green_border
                                    } else {
                                        bgColor = R.drawable.button_rounded_corner_red
                                    }
                                    etAns!!.setBackgroundResource(bgColor)
                                    etAns.setEnabled(false)
                                    etAns.setFocusable(false)
                                }
                                5 -> {
                                    // The correct answer holds the bounds as "low,high". Trailing
                                    // empty pieces are dropped, so "2,5," splits into "2" and "5".
                                    val ansRange = question.correctAnswer.split(",".toRegex())
                                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                                    var correctNumA = 0.0
                                    var correctNumB = 0.0
                                    var ansNum = 0.0
                                    if (CommonUtil.isNumeric(ansRange[0])) correctNumA = ansRange[0].toDouble()
                                    // The upper bound is read only when a second piece exists.
                                    // Otherwise it keeps 0.0.
                                    if (ansRange.size > 1 && CommonUtil.isNumeric(ansRange[1]))
                                        correctNumB = ansRange[1].toDouble()
                                    if (CommonUtil.isNumeric(answer)) ansNum = answer.toDouble()
                                    Log.e("cntnt", "2999 click clor")
                                    // Both bounds are inclusive. With "2,5", answers 2, 3.5 and 5
                                    // turn green, while 5.1 and 1.9 turn red.
                                    if (correctNumA <= ansNum && correctNumB >= ansNum) {
                                        bgColor = R.drawable.green_border
                                    } else {
                                        bgColor = R.drawable.button_rounded_corner_red
                                    }
                                    etAns!!.setBackgroundResource(bgColor)
                                    etAns.setEnabled(false)
                                    etAns.setFocusable(false)
                                }
                            }
                        }
                    }

                    // The solution and difficulty steps run for every graded type, after the
                    // option or field marking.
                    if (TextUtils.isEmpty(question.solution)) {
                        binding.solutionLayout.setVisibility(View.GONE)
                    } else {
                        binding.solutionLayout.setVisibility(View.VISIBLE)
                        var solution = question.solution
                        // Adding max-width: 100% to each img tag keeps solution images within the
                        // width of the WebView.
                        solution = solution.replace("<img ", "<img style=\"max-width: 100%\" ")
                        solution = solution.replace("\"", "\"")
                        // Loading from a string with an explicit UTF-8 charset keeps non-ASCII
                        // characters in the solution HTML from being misread.
                        binding.solutionWebView
                            .loadDataWithBaseURL(
                                "", activity.buildHtml(solution), "text/html; charset=utf-8",
                                "UTF-8", ""
                            )
                        binding.solutionWebView.setVisibility(View.VISIBLE)
                    }

                    val difficultyText = binding.difficultyLevelText
                    // A level of 0 hides the label. Levels 1, 2 and 3 show the text plus an easy,
                    // medium or hard start icon. Any other nonzero level shows only the text from
                    // CommonUtil.getDifficultyText and leaves the current icon in place.
                    if (question.difficultyLevel != 0) {
                        difficultyText.setVisibility(View.VISIBLE)
                        difficultyText.setText(CommonUtil.getDifficultyText(question.difficultyLevel))
                        when (question.difficultyLevel) {
                            1 -> difficultyText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_level_easy, 0, 0, 0
                            )
                            2 -> difficultyText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_level_medium, 0, 0, 0
                            )
                            3 -> difficultyText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_level_hard, 0, 0, 0
                            )
                        }
                    } else {
                        difficultyText.setVisibility(View.GONE)
                    }
                } else {
                    // DialogCallback(0) only dismisses the dialog.
                    CommonDialog(activity.mActivity).showDialog(null, "Please provide any answer", "Okay", true,
                        DialogCallback(0))
                }
            }

            else -> {
                // For the checklist popup, target is the sheet, data is the button type string and
                // extra is the fragment. bgRes is used here as the action code passed to
                // showChecklistPopup.
                val bottomSheetDialog = target as BottomSheetDialog
                // The button type string is used only as the "type" parameter of the analytics
                // event.
                val finalType = data as String
                val fragment = extra as LearnFragmentNew
                // The sheet closes before the fragment is asked for another popup, so it does not
                // stay open behind whatever showChecklistPopup displays.
                bottomSheetDialog.dismiss()
                val bundle = Bundle()
                bundle.putString("type", finalType)
                // The fragment's firebaseAnalytics must be set, or the !! throws
                // NullPointerException after the sheet has already closed.
                fragment.firebaseAnalytics!!.logEvent("Act_checklist_Exitpopup_btn_click", bundle)
                fragment.showChecklistPopup(bgRes, 0)
            }
        }
    }
}
