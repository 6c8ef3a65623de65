/*
 * Builds and shows the app's bottom sheets, snackbar and alert popups, all but the rate dialog
 * attached to the shared Activity in appContext, which callers must set before any of them runs.
 * The outer object forwards two entry points to the nested PopupDialogs object, where each
 * function inflates a layout or view binding and fills it from SharedPreferences, a Question or
 * string resources. Each function then wires click listeners and shows the result, usually only
 * while the activity is neither finishing nor destroyed. Two shared values carry state between
 * calls: AppConstants.signupBackPressCount, which the signup sheet reads and increments on every
 * call, and currentDialog, which holds the last quiz sheet. Several popups log Firebase Analytics
 * events when they are viewed.
 */
package com.valmerix.util

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.activity.BottomSheetClickListener2
import com.valmerix.activity.BottomSheetClickListener
import com.valmerix.activity.ClickActionListener
import com.valmerix.Course.ClickActionListener3
import com.valmerix.activity.ViewClickHandler
import com.valmerix.callback.ActionPairCallback
import com.valmerix.Course.ClickActionHandler
import com.valmerix.Course.ClickDispatcher
import com.valmerix.Course.DialogClickListener
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.databinding.DialogFeedbackBinding
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.datamodels.Question
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

object AppPopups {
    /**
     * Every builder here except showRateAppDialog and wrapInHtml reads this; calling them before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appContext:Activity

    /**
     * Only showQuizQuestionDialog writes this, replacing it on each call even when the sheet is
     * then not shown; nothing here clears it.
     */
    var currentDialog: BottomSheetDialog? = null

    /** The Learn & Earn invite sheet (see [PopupDialogs.showLearnEarnPopup]). */
    fun showLearnEarnPopup(prefs: SharedPreferences) = PopupDialogs.showLearnEarnPopup(prefs)

    /** The "your feedback matters" sheet (see [PopupDialogs.showFeedbackDialog]). */
    fun showFeedbackDialog() = PopupDialogs.showFeedbackDialog()


    object PopupDialogs {

    // Logs a view event, fills the referral texts from two preference keys, and wires share and
    // refer actions on a new sheet; unlike most popups here it does not check the activity's
    // state, relying on the try block around show().
    fun showLearnEarnPopup(prefs: SharedPreferences) {
        FirebaseAnalytics.getInstance(appContext).logEvent("Popup_LearnEarn_view", null)

        val view = LayoutInflater.from(appContext)
        val binding = LearnAndEarnBinding.inflate(view)
        binding.tvReferralMessageTitle.setText("Learn & Earn together")
        binding.tvShareCode2.visibility = View.VISIBLE

        // With no stored coupon code, or an empty one, tvInviteCode keeps whatever text the layout
        // gives it.
        if (!TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
            binding.tvInviteCode.setText(
                prefs.getString(
                    "user_coupon_code",
                    ""
                )
            )
        }


        // A missing key yields the "" default, so an absent amount takes the empty branch below
        // and all four referral message views keep their layout text.
        val earnAmount = prefs.getString(
            "converted_earn_emoney",
            ""
        )!!
        if (!TextUtils.isEmpty(earnAmount)) {
            // For an amount "50" this reads "Share your invite code and earn 50 for every friend
            // you invite"; the same amount is repeated in bold in the third step text.
            val referralMsg = "Share your invite code and earn " + earnAmount + " for every friend you invite"
            binding.tvReferralMessage.text = referralMsg
            // The <b> and <br> markup is turned into styled multi-line text by
            // CommonUtil.fromHtml.
            val referralMsg1 = CommonUtil.fromHtml("<b>Invite your friends</b><br>to study on ValmeRix App")
            binding.tvReferralMessage1.text = referralMsg1
            val referralMsg2 = CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            binding.tvReferralMessage2.text = referralMsg2
            val referralMsg3 = CommonUtil.fromHtml(
                "You both get<br><b>" + earnAmount + " as ValmeRix<br>Money</b>"
            )
            binding.tvReferralMessage3.text = referralMsg3
        }

        val inviteSheet = BottomSheetDialog(
            appContext
        )
        inviteSheet.setContentView(binding.root)
        // The sheet is dismissed before sharing, and the shared text is read from the views at
        // click time: the referral message, a newline, then the invite code, including any layout
        // default text when the preferences were empty.
        binding.llShareInviteCode.setOnClickListener {
            inviteSheet.dismiss()
            ReminderUtils.shareInvite(1, appContext, FirebaseAnalytics.getInstance(appContext),
                binding.tvReferralMessage.text.toString() + "\n" + binding.tvInviteCode.text)
        }

        binding.llRefer.setOnClickListener(BottomSheetClickListener(inviteSheet, 1))

        binding.tvShareCode2.setOnClickListener(DialogClickListener(inviteSheet, 3))

        // The second event is logged only when show() returns normally; any exception from show()
        // is printed and swallowed, so the caller never sees it.
        try {
            inviteSheet.show()
            FirebaseAnalytics.getInstance(appContext).logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Restyles the sheet by the current AppConstants.signupBackPressCount, shows it only while
    // that count is at most 3 and the activity is alive, and increments the count on every call.
    fun showSignupBackPressDialog(callback: ActionPairCallback?) {
        val bottomSheetDialog = BottomSheetDialog(appContext)
        val view = LayoutInflater.from(appContext)
            .inflate(R.layout.signup_backpress_dialog, null, false)

        // These lookups are nullable; the missingId check below turns the first absent one into an
        // exception, so the later !! uses cannot fail.
        val cvBackground = view.findViewById<CardView>(R.id.cvBackground)
        val ivGiftIng = view.findViewById<ImageView>(R.id.ivGiftIng)
        val tvContinue = view.findViewById<TextView>(R.id.tvContinue)
        val tvHeading = view.findViewById<TextView>(R.id.tvHeading)
        val tvSubHeading = view.findViewById<MaterialTextView>(R.id.tvSubHeading)
        // the first view the layout lacks, or 0 when all are present
        val missingId = when {
            cvBackground == null -> R.id.cvBackground
            ivGiftIng == null -> R.id.ivGiftIng
            tvContinue == null -> R.id.tvContinue
            tvHeading == null -> R.id.tvHeading
            tvSubHeading == null -> R.id.tvSubHeading
            else -> 0
        }
        if (missingId != 0) {
            // For example, a layout without tvHeading but with the first three views fails here
            // with a message naming tvHeading's resource name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        bottomSheetDialog.setContentView(view as LinearLayout)
        Log.e("signup", "" + AppConstants.signupBackPressCount + "__" + appContext.isDestroyed)
        // Only counts 2 and 3 change colour, image and texts; any other count, such as 1, keeps
        // the layout's own content.
        when (AppConstants.signupBackPressCount) {
            2 -> {
                cvBackground!!.setCardBackgroundColor(ContextCompat.getColor(appContext, R.color.light_purple_1))
                ivGiftIng!!.setImageResource(R.drawable.ic_gift_signup_2)
                tvHeading!!.text = appContext.getString(R.string.dont_leave_empty_handed)
                tvSubHeading!!.text = appContext.getString(R.string.access_100_free_docs)
                tvContinue!!.text = appContext.getString(R.string.start_preparing_for_free)
            }

            3 -> {
                cvBackground!!.setCardBackgroundColor(ContextCompat.getColor(appContext, R.color.light_orange_1))
                ivGiftIng!!.setImageResource(R.drawable.ic_gift_signup_3)
                tvHeading!!.text = appContext.getString(R.string.welcome_gift_on_signup)
                tvSubHeading!!.text = appContext.getString(R.string.signup_now_and_unlock)
                tvContinue!!.text = appContext.getString(R.string.claim_now)
            }
        }
        // Continue dismisses first and then calls onPositive; with a null callback it only
        // dismisses.
        tvContinue!!.setOnClickListener {
                bottomSheetDialog.dismiss()
                callback?.onPositive()
        }

        // A cancel, such as back press or a touch outside, goes to DialogCancelListener with the
        // same callback and 0.
        bottomSheetDialog.setOnCancelListener(DialogCancelListener(callback, 0))

        Log.e("signup___", "" + AppConstants.signupBackPressCount + "__" + appContext.isDestroyed)
        // Trace: a call with count 3 shows the sheet and leaves 4; the next call still builds it
        // but never shows it, and the count keeps rising.
        if (AppConstants.signupBackPressCount <= 3 && !appContext.isFinishing && !appContext.isDestroyed) {
            bottomSheetDialog.show()
        }

        // This runs even when the sheet was not shown, including when the activity is finishing.
        AppConstants.signupBackPressCount = AppConstants.signupBackPressCount + 1
    }

    // Checks that six views exist, builds the sheet with AppBottomSheetDialogTheme, and wires the
    // two buttons to listeners that receive the sheet.
    fun showSaveToMyListSheet() {
        val view = LayoutInflater.from(appContext)
            .inflate(R.layout.bottom_sheet_save_to_my_list, null, false)

        val okBtn = view.findViewById<TextView>(R.id.okGotitBtn)
        val showBtn = view.findViewById<TextView>(R.id.showMySavedListBtn)
        // the first view the layout lacks, or 0 when all are present
        val missingId = when {
            // imageView10, textView2, textView7 and textView8 are only checked for presence here
            // and are not used afterwards.
            view.findViewById<ImageView>(R.id.imageView10) == null -> R.id.imageView10
            okBtn == null -> R.id.okGotitBtn
            showBtn == null -> R.id.showMySavedListBtn
            view.findViewById<TextView>(R.id.textView2) == null -> R.id.textView2
            view.findViewById<TextView>(R.id.textView7) == null -> R.id.textView7
            view.findViewById<TextView>(R.id.textView8) == null -> R.id.textView8
            else -> 0
        }
        if (missingId != 0) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The cast requires the layout root to be a LinearLayout, as in the signup sheet.
        val main_template = view as LinearLayout
        val bottomSheetDialog = BottomSheetDialog(appContext, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(main_template)


        okBtn!!.setOnClickListener(ClickActionListener(bottomSheetDialog, 13))
        showBtn!!.setOnClickListener(BottomSheetClickListener2(bottomSheetDialog, 2))

        if(!appContext.isDestroyed && !appContext.isFinishing){
            bottomSheetDialog.show()
        }
    }

        /** A save to My List while the user still learns it: the sheet that explains the list. */
        fun onContentSaved() = showSaveToMyListSheet()

        /** Later saves: the short "saved" notice at [view]. */
        fun showSavedPopup(view: View?) = showSavedToast(view)

        // Shows a custom "saved" notice by emptying a Snackbar, making its background transparent
        // and inserting the toast_save_to_my_list view into it; a null view makes the !! throw
        // NullPointerException.
        fun showSavedToast(view: View?) {
            val snackbar = Snackbar.make(view!!, "", Snackbar.LENGTH_LONG)
            val inflater = LayoutInflater.from(
                appContext
            )
            val snackView = inflater.inflate(R.layout.toast_save_to_my_list, null)

            val snackbarLayout = snackbar.view
            snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
            val layout = snackbarLayout as Snackbar.SnackbarLayout


            // The cast assumes the snackbar's parent supplies FrameLayout.LayoutParams; gravity
            // BOTTOM is then written back so the layout takes it.
            val params = layout.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.BOTTOM
            layout.layoutParams = params
            // 3000 ms replaces the LENGTH_LONG given to make().
            snackbar.duration = 3000

            val toastPopup = snackView.findViewById<RelativeLayout>(R.id.rlToastPopUp)
            toastPopup!!.background = AppCompatResources.getDrawable(
                appContext,
                R.drawable.saved_popup_blue_border_with_white_new
            )

            // These 50 are raw pixels, not dp, so the gap above the popup varies with screen
            // density.
            layout.setPadding(0, 50, 0, 0)
            val tvMessage = snackView.findViewById<TextView>(R.id.tvMessage)
            val tvViewList = snackView.findViewById<TextView>(R.id.tvViewList)
            // This is the same view as toastPopup, since both look up rlToastPopUp, so a tap
            // anywhere on the popup goes to ViewClickHandler unless it lands on tvViewList, which
            // has its own listener.
            val closeSnack = snackView.findViewById<RelativeLayout>(R.id.rlToastPopUp)
            tvMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_bookmark_filled_20dp,
                0,
                0,
                0
            )
            tvMessage!!.setText(R.string.saved_to_my_list)
            tvViewList!!.setText(R.string.view_bold)

            tvViewList!!.setOnClickListener(ViewListClickListener())
            closeSnack!!.setOnClickListener(ViewClickHandler(snackbar, 13))
            // Index 0 places the custom view before the snackbar's own children.
            layout.addView(snackView, 0)



            snackbar.show()
        }

        // Fills the quiz sheet from a Question: its type picks which answer views show, each text
        // goes to a WebView when it contains "<img" and otherwise to a TextView after HTML
        // rewriting, and empty options C to E hide their rows. All listeners share one binding;
        // the sheet is stored in currentDialog and is shown, with dismissCallback attached, only
        // while the activity is alive.
        fun showQuizQuestionDialog(mQuizItem: Question, dismissCallback: ((View, Int) -> Unit)?) {
            // typeface1 (lato bold) goes only to the submit checker; typeface (roboto black) is
            // applied to TextView questions containing <sub>.
            val typeface1 =
                Typeface.createFromAsset(appContext.assets, "fonts/lato_bold.ttf")
            val greenColor = ContextCompat.getColor(
                appContext, R.color.green
            )
            val redColor = ContextCompat.getColor(
                appContext, R.color.red
            )
            val typeface =
                Typeface.createFromAsset(appContext.assets, "fonts/roboto_black.ttf")
            val dialogBinding = AttemptTestDialogBinding.inflate(
                LayoutInflater.from(appContext)
            )

            // Type 2 hides singleAnswerView; every other type, including unknown ones, shows it.
            if (mQuizItem.getQuestionType() == 2) {
                dialogBinding.singleAnswerView.visibility = View.GONE
            } else {
                dialogBinding.singleAnswerView.visibility = View.VISIBLE
            }
            val blueBgSelector = R.drawable.blue_bg_selector
            // Types 4 and 5 get numeric entry, 3 free text, 2 the multiple-answer view with
            // options, and 1 options only; any other type leaves these three views as the layout
            // sets them.
            when (mQuizItem.getQuestionType()) {
                5, 4 -> {
                    dialogBinding.multipleAnswerView.visibility = View.GONE
                    dialogBinding.llOptions.visibility = View.GONE
                    dialogBinding.etAnswer.visibility = View.VISIBLE
                    dialogBinding.etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                    dialogBinding.etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // Set last, this key listener decides which characters are accepted: digits, a
                    // sign and a decimal point.
                    dialogBinding.etAnswer.keyListener = DigitsKeyListener.getInstance(true, true)
                }

                3 -> {
                    dialogBinding.multipleAnswerView.visibility = View.GONE
                    dialogBinding.llOptions.visibility = View.GONE
                    dialogBinding.etAnswer.visibility = View.VISIBLE
                    dialogBinding.etAnswer.inputType = InputType.TYPE_CLASS_TEXT
                }

                2 -> {
                    dialogBinding.multipleAnswerView.visibility = View.VISIBLE
                    dialogBinding.llOptions.visibility = View.VISIBLE
                    dialogBinding.etAnswer.visibility = View.GONE

                }

                1 -> {
                    dialogBinding.multipleAnswerView.visibility = View.GONE
                    dialogBinding.llOptions.visibility = View.VISIBLE
                    dialogBinding.etAnswer.visibility = View.GONE

                }

                else -> {}
            }
            // Despite its name, this flag is true only for type 1, so btnSubmit is visible only
            // for type 1, and the same value is passed to every option listener.
            val flagNumericalType: Boolean
            if (mQuizItem.getQuestionType() == 1) {
                flagNumericalType = true
            } else {
                flagNumericalType = false
            }
            Log.e("ffff", "__" + flagNumericalType + "__" + mQuizItem.getQuestionType())
            if (flagNumericalType) {
                dialogBinding.btnSubmit.visibility = View.VISIBLE
            } else {
                dialogBinding.btnSubmit.visibility = View.GONE
            }
            // TextUtils.isEmpty is true for null too, so a missing question leaves both question
            // views as laid out.
            if (!TextUtils.isEmpty(
                    mQuizItem.getQues()
                )
            ) {
                val question = mQuizItem.getQues()
                // Any "<img" substring sends the whole question to the WebView; plain markup goes
                // to the TextView branch.
                if (question.contains("<img")) {
                    dialogBinding.tvQuestion.visibility = View.GONE
                    dialogBinding.wvQuestion.visibility = View.VISIBLE

                    // getDimension returns pixels for the current density, which toInt truncates.
                    dialogBinding.wvQuestion.settings.defaultFontSize =
                        appContext.resources.getDimension(R.dimen.five_dp).toInt()

                    // Each "<img " gains max-width: 100% so images scale down to the WebView's
                    // width instead of overflowing it.
                    val questionHtml =
                        question.replace("<img ", "<img style=\"max-width: 100%\" ").replace(Regex("\""), "\"")
                    // The page declares a font face from the lato_regular asset and sets black
                    // 15px text on white for the body.
                    val question1 = ("<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n} body{color: #000; background-color: #fff; font-family:MyFont;font-size:15px}</style></head><body>"
                            + questionHtml
                            + "</body></html>")
                    // The <b> wraps the whole document, outside its <html> element.
                    val finalstr =
                        "<b>$question1</b>"
                    // Both the base URL and the history URL are empty strings.
                    dialogBinding.wvQuestion.loadDataWithBaseURL(
                        "",
                        finalstr,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    dialogBinding.wvQuestion.setOnLongClickListener(LongPressListener())
                } else {
                    // Questions with subscripts get the roboto black typeface; all others keep the
                    // layout's typeface.
                    var question = mQuizItem.getQues()
                    if (question.contains("<sub>")) {
                        dialogBinding.tvQuestion.typeface = typeface
                    }
                    dialogBinding.tvQuestion.visibility = View.VISIBLE
                    dialogBinding.wvQuestion.visibility = View.GONE
                    try {
                        question = mQuizItem.getQues()
                        // Each subscript and superscript is wrapped in two <small> tags, so
                        // "H<sub>2</sub>O" becomes "H<sub><small><small>2</small></small></sub>O".
                        val regx1: Regex = Regex("<sub>")
                        question = question.replace(regx1, "<sub><small><small>")
                        val regx2: Regex = Regex("</sub>")
                        question = question.replace(regx2, "</small></small></sub>")
                        val regx3: Regex = Regex("<sup>")
                        question = question.replace(regx3, "<sup><small><small>")
                        val regx4: Regex = Regex("</sup>")
                        question = question.replace(regx4, "</small></small></sup>")
                        val questionSpan = CommonUtil.fromHtml(question)
                        val questionText = questionSpan.toString()

                        // Only the length of the trimmed result is used below, to cut questionSpan
                        // from index 0, which keeps the span's styling while dropping the tail.
                        val finalStr = CommonUtil.trimTrailingNewLines(questionSpan.length, questionText)

                        dialogBinding.tvQuestion.setText(SpannableStringBuilder(questionSpan, 0, finalStr.toString().length))

                    } catch (e: Exception) {
                        // On any exception in the rewriting the raw question is shown through
                        // fromHtml, without the <small> wrapping or trimming.
                        dialogBinding.tvQuestion.setText(CommonUtil.fromHtml(mQuizItem.getQues()))
                    }

                    // QuestionLayoutListener receives the binding and runs on every global layout
                    // of tvQuestion; tvViewMore goes to ClickDispatcher with code 14.
                    dialogBinding.tvQuestion.viewTreeObserver.addOnGlobalLayoutListener(QuestionLayoutListener(dialogBinding))
                    dialogBinding.tvViewMore.setOnClickListener(ClickDispatcher(dialogBinding, 14))
                }
            }
            if (!TextUtils.isEmpty(
                    mQuizItem.getA()
                )
            ) {
                // Options A to E repeat one pattern; unlike C, D and E, an empty A or B keeps its
                // row visible.
                val optText = mQuizItem.getA()
                if (optText.contains("<img")) {
                    dialogBinding.tvOptionA.visibility = View.GONE
                    dialogBinding.wvOptionA.visibility = View.VISIBLE
                    val question = optText + ""
                    // The option page comes from wrapInHtml and is then placed inside a <p>,
                    // outside the <html> element.
                    dialogBinding.wvOptionA.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(question) + "</p>",
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    dialogBinding.wvOptionA.setOnLongClickListener(LongPressListener())
                } else {
                    dialogBinding.tvOptionA.visibility = View.VISIBLE
                    dialogBinding.wvOptionA.visibility = View.GONE
                    var optText1 = mQuizItem.getA()
                    // Newlines, any tag opening with "<p" or "</p", and any <br> form are removed,
                    // so "<p>x</p><br/>" becomes "x"; the <sub> and <sup> tags then get the same
                    // <small> wrapping as the question.
                    optText1 = optText1.replace(Regex("\n"), "")
                    optText1 = optText1.replace(Regex("</*p.*?>"), "")
                    optText1 = optText1.replace(Regex("</*br.*?>"), "")
                    optText1 = optText1.replace(
                        Regex("<sub>"),
                        "<sub><small><small>"
                    )
                    optText1 = optText1.replace(
                        Regex("</sub>"),
                        "</small></small></sub>"
                    )
                    optText1 = optText1.replace(
                        Regex("<sup>"),
                        "<sup><small><small>"
                    )
                    optText1 = optText1.replace(
                        Regex("</sup>"),
                        "</small></small></sup>"
                    )
                    dialogBinding.tvOptionA.setText(CommonUtil.fromHtml(optText1))
                }
            }


            if (!TextUtils.isEmpty(
                    mQuizItem.getB()
                )
            ) {
                // Option B follows the same path as option A.
                val explanationText = mQuizItem.getB()
                if (explanationText.contains("<img")) {
                    dialogBinding.tvOptionB.visibility = View.GONE
                    dialogBinding.wvOptionB.visibility = View.VISIBLE
                    val question = explanationText + ""
                    dialogBinding.wvOptionB.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(question) + "</p>",
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    dialogBinding.wvOptionB.setOnLongClickListener(LongPressListener())
                } else {
                    dialogBinding.tvOptionB.visibility = View.VISIBLE
                    dialogBinding.wvOptionB.visibility = View.GONE
                    var explanationText1 = mQuizItem.getB()
                    explanationText1 = explanationText1.replace(Regex("\n"), "")
                    explanationText1 = explanationText1.replace(Regex("</*p.*?>"), "")
                    explanationText1 = explanationText1.replace(Regex("</*br.*?>"), "")
                    explanationText1 = explanationText1.replace(
                        Regex("<sub>"),
                        "<sub><small><small>"
                    )
                    explanationText1 = explanationText1.replace(
                        Regex("</sub>"),
                        "</small></small></sub>"
                    )
                    explanationText1 = explanationText1.replace(
                        Regex("<sup>"),
                        "<sup><small><small>"
                    )
                    explanationText1 = explanationText1.replace(
                        Regex("</sup>"),
                        "</small></small></sup>"
                    )
                    dialogBinding.tvOptionB.setText(
                        CommonUtil.fromHtml(explanationText1)
                    )
                }
            }

            if (!TextUtils.isEmpty(
                    mQuizItem.getC()
                )
            ) {
                // Option C follows the same path, but an empty text hides llOptionC in the else
                // branch.
                val strOption1 = mQuizItem.getC()
                if (strOption1.contains("<img")) {
                    dialogBinding.tvOptionC.visibility = View.GONE
                    dialogBinding.wvOptionC.visibility = View.VISIBLE
                    val question = strOption1 + ""

                    dialogBinding.wvOptionC.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(question) + "</p>",
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    dialogBinding.wvOptionC.setOnLongClickListener(LongPressListener())
                } else {
                    dialogBinding.tvOptionC.visibility = View.VISIBLE
                    dialogBinding.wvOptionC.visibility = View.GONE
                    var opt1 = mQuizItem.getC()
                    opt1 = opt1.replace(Regex("\n"), "")
                    opt1 = opt1.replace(Regex("</*p.*?>"), "")
                    opt1 = opt1.replace(Regex("</*br.*?>"), "")
                    opt1 = opt1.replace(
                        Regex("<sub>"),
                        "<sub><small><small>"
                    )
                    opt1 = opt1.replace(
                        Regex("</sub>"),
                        "</small></small></sub>"
                    )
                    opt1 = opt1.replace(
                        Regex("<sup>"),
                        "<sup><small><small>"
                    )
                    opt1 = opt1.replace(
                        Regex("</sup>"),
                        "</small></small></sup>"
                    )
                    val opt11 = CommonUtil.fromHtml(opt1)
                    dialogBinding.tvOptionC.text = opt11
                }
            } else {
                // With C empty the whole row goes, so it cannot be tapped.
                dialogBinding.llOptionC.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(
                    mQuizItem.getD()
                )
            ) {
                // Option D follows the same path as C, including hiding llOptionD when empty.
                val strOption2 = mQuizItem.getD()
                if (strOption2.contains("<img")) {
                    dialogBinding.tvOptionD.visibility = View.GONE
                    dialogBinding.wvOptionD.visibility = View.VISIBLE
                    val question = "$strOption2"
                    dialogBinding.wvOptionD.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(question) + "</p>",
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    dialogBinding.wvOptionD.setOnLongClickListener(LongPressListener())
                } else {
                    dialogBinding.tvOptionD.visibility = View.VISIBLE
                    dialogBinding.wvOptionD.visibility = View.GONE
                    var opt2 = mQuizItem.getD()
                    opt2 = opt2.replace(Regex("\n"), "")
                    opt2 = opt2.replace(Regex("</*p.*?>"), "")
                    opt2 = opt2.replace(Regex("</*br.*?>"), "")
                    opt2 = opt2.replace(
                        Regex("<sub>"),
                        "<sub><small><small>"
                    )
                    opt2 = opt2.replace(
                        Regex("</sub>"),
                        "</small></small></sub>"
                    )
                    opt2 = opt2.replace(
                        Regex("<sup>"),
                        "<sup><small><small>"
                    )
                    opt2 = opt2.replace(
                        Regex("</sup>"),
                        "</small></small></sup>"
                    )
                    dialogBinding.tvOptionD.text = CommonUtil.fromHtml(opt2)
                }
            } else {
                dialogBinding.llOptionD.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(
                    mQuizItem.getE()
                )
            ) {
                // Option E follows the same path as C, including hiding llOptionE when empty.
                val strOption3 = mQuizItem.getE()
                if (strOption3.contains("<img")) {
                    dialogBinding.tvOptionE.visibility = View.GONE
                    dialogBinding.wvOptionE.visibility = View.VISIBLE
                    val question = "$strOption3"

                    dialogBinding.wvOptionE.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(question) + "</p>",
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    dialogBinding.wvOptionE.setOnLongClickListener(LongPressListener())
                } else {
                    dialogBinding.tvOptionE.visibility = View.VISIBLE
                    dialogBinding.wvOptionE.visibility = View.GONE
                    var opt3 = mQuizItem.getE()
                    opt3 = opt3.replace(Regex("\n"), "")
                    opt3 = opt3.replace(Regex("</*p.*?>"), "")
                    opt3 = opt3.replace(Regex("</*br.*?>"), "")
                    opt3 = opt3.replace(
                        Regex("<sub>"),
                        "<sub><small><small>"
                    )
                    opt3 = opt3.replace(
                        Regex("</sub>"),
                        "</small></small></sub>"
                    )
                    opt3 = opt3.replace(
                        Regex("<sup>"),
                        "<sup><small><small>"
                    )
                    opt3 = opt3.replace(
                        Regex("</sup>"),
                        "</small></small></sup>"
                    )
                    dialogBinding.tvOptionE.text = CommonUtil.fromHtml(opt3)
                }
            } else {
                dialogBinding.llOptionE.visibility = View.GONE
            }

            // All five option listeners get the same flag, question, binding and drawable id, so
            // any of them can change views in the shared binding.
            val optView1 =
                QuizOptionAClickListener(flagNumericalType, mQuizItem, dialogBinding, blueBgSelector)
            dialogBinding.llOptionA.setOnClickListener(optView1)
            dialogBinding.llOptionB.setOnClickListener(
                QuizOptionBClickListener(
                    flagNumericalType,
                    mQuizItem,
                    dialogBinding,
                    blueBgSelector
                )
            )
            dialogBinding.llOptionC.setOnClickListener(
                QuizOptionCClickListener(
                    flagNumericalType,
                    mQuizItem,
                    dialogBinding,
                    blueBgSelector
                )
            )
            dialogBinding.llOptionD.setOnClickListener(
                QuizOptionDClickListener(
                    flagNumericalType,
                    mQuizItem,
                    dialogBinding,
                    blueBgSelector
                )
            )
            dialogBinding.llOptionE.setOnClickListener(
                QuizOptionEClickListener(
                    flagNumericalType,
                    mQuizItem,
                    dialogBinding,
                    blueBgSelector
                )
            )

            // AnswerTextWatcher watches typed answers for types 3 to 5, where etAnswer is the
            // visible input.
            dialogBinding.etAnswer.addTextChangedListener(AnswerTextWatcher(mQuizItem, dialogBinding))

            // The checker receives the green and red colours and the lato bold typeface built at
            // the top of this method.
            dialogBinding.btnSubmit.setOnClickListener(
                CheckAnswerClickListener(
                    mQuizItem,
                    dialogBinding,
                    greenColor,
                    redColor,
                    typeface1,
                    blueBgSelector
                )
            )

            dialogBinding.btnClose.setOnClickListener(
                ClickActionHandler(
                    dialogBinding,
                    8
                )
            )
            // A one-character answer is lowercased with the default locale, so "B" shows as "b";
            // longer, empty or null answers go to the else branch unchanged.
            if (!TextUtils.isEmpty(
                    mQuizItem.getAnswer()
                ) && mQuizItem.getAnswer().length == 1
            ) {
                val content = mQuizItem.getAnswer()
                    .lowercase( Locale.getDefault())
                dialogBinding.tvAnswer.setText(content)
            } else {
                dialogBinding.tvAnswer.setText(mQuizItem.getAnswer())
            }


            val questionSheet = BottomSheetDialog(
                appContext
            )
            questionSheet.setContentView(dialogBinding.root)
            // currentDialog is assigned before the activity check, so it holds this sheet even
            // when it is never shown.
            currentDialog = questionSheet
            if (!appContext.isFinishing && !appContext.isDestroyed) {
                currentDialog!!.show()
                // The dismiss listener, wrapping a possibly null dismissCallback, is attached only
                // after show(), and only when the sheet was shown.
                currentDialog!!.setOnDismissListener(QuizDismissListener(dismissCallback))

                FirebaseAnalytics.getInstance(appContext).logEvent("VidScr_Practice_question_view", null)
            }
        }

    // Wraps content in a minimal page with black text on white; for example "<img src=a.png>"
    // becomes "<html><head>…</head><body><img src=a.png></body></html>". Unlike the question page,
    // it sets no font and adds no image width limit.
    fun wrapInHtml(content: String): String {
        return ("<html><head><style type=\"text/css\">"
                + "body{color: #000; background-color: #fff;}"
                + "</style></head><body>"
                + content
                + "</body></html>")
    }

        // Reuses the feedback layout as a thank-you sheet: the rating, like and comment sections
        // are hidden, only the thanks text shows, and the sheet closes itself after five seconds.
        fun showFeedbackDialog() {
            val binding = DialogFeedbackBinding.inflate(LayoutInflater.from(appContext))
            val bootomSheetDialog = BottomSheetDialog(appContext)


            binding.ratingLayout.visibility = View.GONE
            binding.likeAppLayout.visibility = View.GONE
            binding.commentLayout.visibility = View.GONE
            binding.thankYou.visibility = View.VISIBLE
            binding.thankYou.text = appContext.resources.getString(R.string.your_feedback_matters_to_us2)
            // The thanks sheet's one control closes it: the layout's Close (the rating sheet's) goes, its Submit reads Close.
            binding.close.visibility = View.GONE
            (binding.submit as TextView).setText(R.string.close)
            binding.submit.setOnClickListener { bootomSheetDialog.dismiss() }

            bootomSheetDialog.setContentView(binding.root)
            // Returning here, after setContentView, means nothing is shown and no auto-dismiss is
            // scheduled.
            if (appContext.isDestroyed || appContext.isFinishing) {
                return
            }
            bootomSheetDialog.show()


            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread; if the user closed the sheet first, this later
            // dismiss finds it no longer showing.
            Handler().postDelayed({ bootomSheetDialog.dismiss() }, 5000)
        }
    

        /**
         * The app's own "rate us" prompt: rate now opens the store page, not now closes it. title
         * and message replace the default texts when given.
         */
        fun showRateAppDialog(activity: Activity, title: String?, message: String?) {
            // This dialog uses the activity passed in, not appContext, and skips a finishing or
            // destroyed activity.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title ?: activity.getString(R.string.rate_us))
                .setMessage(message ?: activity.getString(R.string.rate_on_playstore_msg))
                .setPositiveButton(R.string.rate_now) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before CommonUtil.rateApp receives the same
                    // activity.
                    CommonUtil.rateApp(activity)
                }
                .setNegativeButton(R.string.later) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
