/*
 * Binds a list of flash card slides into a RecyclerView, where each slide is either a rich text
 * and image page or a question card with up to five lettered options. getItemViewType maps
 * slideType 1 to the page layout and every other slide to the question layout. onCreateViewHolder
 * inflates the matching layout and builds its binding by looking up each child view by ID, and
 * onBindViewHolder fills that binding from the slide at the same position. HTML content goes
 * either into a WebView, wrapped by wrapHtmlForWebView or wrapOptionHtml, or into a TextView after
 * tag rewriting and decoding. The holders share adapter state: userAnswers is read and trimmed by
 * highlightUserChoices, and contentId with userCacheManager decides which end-of-deck buttons the
 * last page shows.
 */
package com.valmerix.adapterk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.Course.ViewActionListener
import com.valmerix.Course.CourseItemClickListener
import com.valmerix.Course.ui.AttemptMediumClickListener
import com.valmerix.activity.FlashCardClickListener
import com.valmerix.activity.ViewClickHandler
import com.valmerix.activity.ChoiceClickListener
import com.valmerix.activity.ItemLongClickListener
import com.valmerix.activity.ClickActionListener
import com.valmerix.activity.ViewClickDispatcher
import com.valmerix.callback.FlashCardActionListener
import com.valmerix.databinding.FlashCardImageTextItemLayoutBinding
import com.valmerix.databinding.FlashCardAnswerBinding
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.PicassoImageGetter
import com.valmerix.util.TapAwareLinearLayout
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.regex.Pattern

/**
 * Takes the hosting activity twice, once as the Context and once as callback. callback is stored
 * typed as FlashCardActionListener, so the activity has to implement that interface. slides may
 * itself be null and may hold null entries, and each reader copes with that in its own way:
 * getItemCount reports 0 for a null list, getItemViewType treats a null slide as a question card,
 * and onBindViewHolder returns early without touching the holder when the entry at the position is
 * null.
 */
class FlashCardSlidesAdapter(
    context: FlashCardActivityNew,
    contentId: String,
    val slides: List<FlashCardSlidesRecord?>?,
    callback: FlashCardActivityNew
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept as a plain Context and read by every color, typeface and drawable lookup in the
     * adapter, including the inner holders, which reach it through this@FlashCardSlidesAdapter
     * rather than through their own views.
     */
    val context: Context = context
    /**
     * Obtained once per adapter. Within this class it logs one event name, with no parameters,
     * each time the last slide of the deck is bound, so scrolling away from that slide and back
     * logs the event again.
     */
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Mutable list of option letters shared with QuestionViewHolder. highlightUserChoices compares
     * its entries against the lowercase letters a to e and removes one occurrence of each correct
     * letter from it, so after that call the list holds only the letters that were not in the
     * correct answer.
     */
    val userAnswers: ArrayList<String> = ArrayList()
    /**
     * Declared with an empty default and then overwritten in init with the constructor argument of
     * the same name. It is the key handed to CommonUtil.isContentUnlocked when the last page picks
     * its pair of buttons.
     */
    var contentId: String = ""
    var isEnabled = false
    var listener: SlideActionListener? = null
    /**
     * All six faces are created from asset files when the adapter is constructed, so later binds
     * reuse these objects instead of reading the font files again. The lato faces serve ordinary
     * text, and the roboto faces are picked where the text holds a <sub> tag, both by
     * pickBoldTypeface and pickRegularTypeface and by the question and option binding below.
     */
    val latoBold: Typeface? = Typeface.createFromAsset(context.assets, "fonts/lato_bold.ttf")
    val latoBlack: Typeface? =
        Typeface.createFromAsset(context.assets, "fonts/lato_black.ttf")
    val latoRegular: Typeface? =
        Typeface.createFromAsset(context.assets, "fonts/lato_regular.ttf")
    val robotoBlack: Typeface? =
        Typeface.createFromAsset(context.assets, "fonts/roboto_black.ttf")
    val robotoBold: Typeface? =
        Typeface.createFromAsset(context.assets, "fonts/roboto_bold.ttf")
    /**
     * Passed to CommonUtil.isContentUnlocked together with contentId; the result decides whether
     * the last page shows the view-again and back-to-course buttons or the unlock and go-back
     * buttons.
     */
    val userCacheManager: UserCacheManager = UserCacheManager(context)
    val robotoRegular: Typeface? =
        Typeface.createFromAsset(context.assets, "fonts/roboto_regular.ttf")
    val callback: FlashCardActionListener = callback
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val mainHandler = Handler(Looper.getMainLooper())

    init {
        ContextCompat.getColor(context, R.color.green)
        ContextCompat.getColor(context, R.color.red)
        // Property initializers and init blocks run in the order they are written, so contentId
        // first holds the empty string and is only replaced here. The bare name on the right is
        // the constructor parameter, which shadows the property inside init, while this.contentId
        // on the left is the property.
        this.contentId = contentId
    }

    /**
     * Builds a complete HTML page around text for a WebView. Each color comes from a resource as
     * an ARGB int; masking with 0x00FFFFFF drops the alpha byte and Integer.toHexString prints the
     * rest without leading zeros. For a color whose RGB bits are all zero the mask leaves 0, so
     * the CSS first reads color: #0; and the replace at the end turns that into #000;. The style
     * also declares a MyFont face from the lato_regular asset. A null text is printed by the
     * string template as the word null inside the body.
     */
    fun wrapHtmlForWebView(text: String?): String {
        // 1. Text and background colors from the theme resources
        val textColor =
            "#" + Integer.toHexString(
                ContextCompat.getColor(
                    context,
                    R.color.pure_black
                ) and 0x00FFFFFF
            )
        // The background color goes through the same mask and hex step as the text color. Both are
        // resolved through ContextCompat on every call, so a value overridden for the current
        // configuration is picked up each time a page is built.
        val bgColor =
            "#" + Integer.toHexString(
                ContextCompat.getColor(
                    context,
                    R.color.dialog_white
                ) and 0x00FFFFFF
            )
        // 2. Wrap Content: We construct the HTML wrapper
        var htmlOutput = "<html><head><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                "        } body {color: $textColor; background-color: $bgColor;} </style></head><body>$text</body></html>"

        // 3. Black renders as "#0;", expand it to a full hex color
        htmlOutput = htmlOutput.replace("#0;", "#000;")

        // The returned string is a whole html document. Callers may still wrap it in further tags,
        // as the question binding does with <b> and the option binding with <p>.
        return htmlOutput
    }

    // Wraps option HTML for display in a WebView
    fun wrapOptionHtml(text: String?): String {
        // 1. Text and background colors from the theme resources
        val textColor =
            "#" + Integer.toHexString(
                ContextCompat.getColor(
                    context,
                    R.color.pure_black
                ) and 0x00FFFFFF
            )
        // The background colour here is read from dialog_white.
        val bgColor =
            "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.dialog_white)
                    and 0x00FFFFFF)

        // 2. Wrap text with the custom CSS (Lato Regular font)
        var htmlOutput = "<html><head><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                "        } body {color: $textColor; background-color: $bgColor;} </style></head><body>$text</body></html>"

        // 3. Black renders as "#0;", expand it to a full hex color
        htmlOutput = htmlOutput.replace("#0;", "#000;")

        // Builds the same page as wrapHtmlForWebView, with the same colors, font declaration and
        // #0; expansion, so for equal input the two methods return equal strings. onBindViewHolder
        // calls this one for the five option WebViews and wrapHtmlForWebView for the question and
        // page WebViews.
        return htmlOutput
    }


    /**
     * Returns latoBold when text is null, empty or has no <sub> tag, and robotoBold only when it
     * contains the exact lowercase tag <sub>. TextUtils.isEmpty is checked first and
     * short-circuits, so the !! after it never meets a null. Example: H<sub>2</sub>O gives
     * robotoBold, while H2O gives latoBold.
     */
    fun pickBoldTypeface(text: String?): Typeface? {
        return if (TextUtils.isEmpty(text) || !text!!.contains("<sub>")) {
            latoBold
        } else {
            robotoBold
        }
    }

    /**
     * Same rule as pickBoldTypeface with the regular faces: robotoRegular for text containing
     * <sub>, latoRegular for everything else, including null and the empty string. The match is
     * case-sensitive, so text written with <SUB> still selects latoRegular.
     */
    fun pickRegularTypeface(text: String?): Typeface? {
        return if (TextUtils.isEmpty(text) || !text!!.contains("<sub>")) {
            latoRegular
        } else {
            robotoRegular
        }
    }

    /**
     * Hides option rows so that at most two stay as they were: the row of selectedOption and the
     * row of existingOption, each given as a lowercase letter a to e. The method only ever sets
     * View.GONE, so rows it does not touch keep whatever visibility they already had and it never
     * brings back a row hidden earlier. Any letter outside a to e in either argument matches no
     * branch and leaves all five rows unchanged.
     */
    fun updateOptionLayouts(
        binding: FlashCardAnswerBinding,
        selectedOption: String,
        existingOption: String
    ) {
        val llOptionALayout = binding.llOptionALayout
        val llOptionBLayout = binding.llOptionBLayout
        val llOptionCLayout = binding.llOptionCLayout
        val llOptionDLayout = binding.llOptionDLayout
        val llOptionELayout = binding.llOptionELayout

        // The outer branch picks the selected letter and the inner one the existing letter, and
        // each inner case hides the three rows that are neither of them. Example: selectedOption c
        // with existingOption e hides A, B and D, leaving C and E. When both letters are the same,
        // the four other rows are hidden and only that one row remains.
        when (selectedOption) {
            "a" -> when (existingOption) {
                "b" -> {
                    // Selected a and existing b: rows A and B are left alone while C, D and E are
                    // hidden.
                    llOptionCLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "c" -> {
                    llOptionBLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "d" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "e" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                }

                "a" -> {
                    // Both letters are a, so every row except A is hidden; the same pattern
                    // repeats in each outer branch where the inner letter equals the outer one.
                    llOptionBLayout.visibility = View.GONE
                    llOptionCLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }
            }

            "b" -> when (existingOption) {
                "a" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "c" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "d" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionALayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "e" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionALayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                }

                "b" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionCLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }
            }

            "c" -> when (existingOption) {
                "a" -> {
                    llOptionBLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "b" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "d" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "e" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                }

                "c" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }
            }

            "d" -> when (existingOption) {
                "a" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "b" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionCLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "c" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }

                "e" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionALayout.visibility = View.GONE
                }

                "d" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionALayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionELayout.visibility = View.GONE
                }
            }

            "e" -> when (existingOption) {
                "a" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                }

                "b" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                    llOptionCLayout.visibility = View.GONE
                }

                "c" -> {
                    llOptionALayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                }

                "d" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionALayout.visibility = View.GONE
                }

                "e" -> {
                    llOptionCLayout.visibility = View.GONE
                    llOptionALayout.visibility = View.GONE
                    llOptionBLayout.visibility = View.GONE
                    llOptionDLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills a holder, new or recycled, from slides[position]. A question card first sets its input
     * mode from questionType, then fills the question and the five option rows, then attaches
     * click listeners built with the current slide. A page slide loads its HTML into a WebView
     * and, on the last index, shows the end-of-deck buttons. Every listener is set again on each
     * bind, which replaces whatever a recycled view held from its previous slide.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        // The holder's view type, set by getItemViewType, decides the branch: 1 is the text and
        // image page handled in the final else, 2 is the question card, and any other value would
        // bind nothing.
        if (viewType != 1) {
            if (viewType == 2) {
                val list = slides
                if (list != null) {
                    // A null entry returns before the cast, so the holder keeps whatever it showed
                    // for its previous slide. The cast to QuestionViewHolder holds because
                    // onCreateViewHolder returns that holder for every view type other than 1.
                    val currentSlide =
                        (if (list != null) list[position] else null) ?: return
                    val viewHolder = holder as QuestionViewHolder
                    val type = currentSlide.questionType
                    val binding = viewHolder.binding
                    // llMain gets a new ViewClickDispatcher, built with this adapter and 5, on
                    // every bind.
                    binding.llMain.setOnClickListener(ViewClickDispatcher(this, 5))
                    // The spacer is hidden only for questionType 2; every other type, including
                    // null, shows it, which also resets a recycled card that was a type 2 question
                    // before.
                    if (type != null && type == 2) {
                        binding.space.visibility = View.GONE
                    } else {
                        binding.space.visibility = View.VISIBLE
                    }
                    // The nested negations pick one block per questionType: 1 goes to the outer
                    // else, 2 to the else of the second test, and 3, 4 and 5 each reach their own
                    // block. A null type or any other number falls through every test without
                    // changing these input views.
                    if (type == null || type != 1) {
                        if (type == null || type != 2) {
                            if (type != null && type == 3) {
                                android.util.Log.d("TAG", "bind: -------3")
                                // Type 3 takes a typed answer: the option list and the
                                // multiple-choice message are hidden, and the free-text field and
                                // the one-time button row are shown.
                                binding.tvMultipleMsg.visibility = View.GONE
                                binding.llOptionLayout.visibility = View.GONE
                                binding.etAnswer.visibility = View.VISIBLE
                                binding.llOneTimeButtonLayout.visibility = View.VISIBLE
                                // Plain text input, so the keyboard offers letters; types 4 and 5
                                // below switch the same field to numeric entry instead.
                                binding.etAnswer.setInputType(InputType.TYPE_CLASS_TEXT)
                                // The solution row is hidden only when solution is an empty
                                // string. For a null solution the safe call yields null, null ==
                                // true is false, and the row keeps its current visibility. No
                                // branch here sets llSolution back to visible.
                                if (currentSlide.solution?.isEmpty() == true) {
                                    binding.llSolution.visibility = View.GONE
                                }
                                // llAnswer is hidden for each free-answer type 3, 4 and 5, while
                                // types 1 and 2 leave it as it was.
                                binding.llAnswer.visibility = View.GONE
                            } else if (type == null || type != 4) {
                                if (type != null && type == 5) {
                                    android.util.Log.d("TAG", "bind: -------5")
                                    // Type 5 shows the same free-answer views as type 3 and then
                                    // restricts the field to numeric characters.
                                    binding.tvMultipleMsg.visibility = View.GONE
                                    binding.llOptionLayout.visibility = View.GONE
                                    binding.etAnswer.visibility = View.VISIBLE
                                    binding.llOneTimeButtonLayout.visibility = View.VISIBLE
                                    if (currentSlide.solution?.isEmpty() == true) {
                                        binding.llSolution.visibility = View.GONE
                                    }
                                    binding.etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                                    binding.etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                                    // A DigitsKeyListener built from this string accepts only the
                                    // ten digits, the dot and the comma, so an entry such as 3,5
                                    // or 3.5 can be typed while a minus sign cannot.
                                    binding.etAnswer.keyListener =
                                        DigitsKeyListener.getInstance("0123456789.,")
                                    binding.llAnswer.visibility = View.GONE
                                }
                            } else {
                                android.util.Log.d("TAG", "bind: -------4")
                                // Type 4 shows the same free-answer views as types 3 and 5 but
                                // installs a different key listener below.
                                binding.tvMultipleMsg.visibility = View.GONE
                                binding.llOptionLayout.visibility = View.GONE
                                binding.etAnswer.visibility = View.VISIBLE
                                binding.llOneTimeButtonLayout.visibility = View.VISIBLE
                                if (currentSlide.solution?.isEmpty() == true) {
                                    binding.llSolution.visibility = View.GONE
                                }
                                binding.etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                                binding.etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                                // getInstance(true, true) builds a listener for signed decimal
                                // numbers: digits, a leading sign and a decimal point. Unlike type
                                // 5, a negative value such as -2.5 can be entered here.
                                binding.etAnswer.keyListener = DigitsKeyListener.getInstance(
                                    true, true
                                )
                                binding.llAnswer.visibility = View.GONE
                            }
                        } else {
                            android.util.Log.d("TAG", "bind: ........2")
                            // Type 2 shows both the option list and the multiple-choice message
                            // together with the one-time button row, and hides the free-text
                            // field; it does not touch llAnswer.
                            binding.tvMultipleMsg.visibility = View.VISIBLE
                            binding.llOptionLayout.visibility = View.VISIBLE
                            binding.etAnswer.visibility = View.GONE
                            binding.llOneTimeButtonLayout.visibility = View.VISIBLE
                            if (currentSlide.solution?.isEmpty() == true) {
                                binding.llSolution.visibility = View.GONE
                            }
                        }
                    } else {
                        android.util.Log.d("TAG", "bind: ........1")
                        // Type 1 shows the option list without the multiple-choice message and
                        // hides both the free-text field and the one-time button row.
                        binding.tvMultipleMsg.visibility = View.GONE
                        binding.llOptionLayout.visibility = View.VISIBLE
                        binding.etAnswer.visibility = View.GONE
                        binding.llOneTimeButtonLayout.visibility = View.GONE
                    }


                    // --- QUESTION SECTION ---
                    if (!TextUtils.isEmpty(currentSlide.question)) {
                        // Check if it is Image or Text
                        val isImage =
                            currentSlide.question != null && currentSlide.question!!
                                .contains("<img")

                        // Bind Views
                        val qWebView = binding.wvQuestion as android.webkit.WebView
                        val qText = binding.tvQuestion


                        // Check specifically for Image OR Numbered List (<ol>)
                        val isComplexContent = isImage ||
                                (currentSlide.question != null && currentSlide.question!!
                                    .contains("<ol"))

                        // Content containing an <img tag or an <ol list goes to the WebView and
                        // everything else to the TextView. Both checks are plain case-sensitive
                        // substring tests, so <ol start=2> also counts as a list. An empty or null
                        // question skips this whole section, leaving both question views as they
                        // were.
                        if (isComplexContent) {
                            // CASE: IMAGE OR LIST -> Show WebView, Hide TextView
                            qText.visibility = View.GONE
                            qWebView.visibility = View.VISIBLE

                            // Clean HTML
                            var rawHtml = currentSlide.question
                            // Every occurrence of <img followed by a space gets an inline style
                            // capping the image at the page width on a white background. Example:
                            // <img src='x.png'> becomes <img style='max-width: 100%;
                            // background-color:#FFFFFF' src='x.png'>. The pattern needs the
                            // trailing space, so a bare <img> tag is left unchanged.
                            rawHtml = Pattern.compile("<img ").matcher(rawHtml)
                                .replaceAll("<img style='max-width: 100%; background-color:#FFFFFF' ")
                            rawHtml = Pattern.compile("\"").matcher(rawHtml).replaceAll("\"")

                            // Wrap Content with the page style
                            val finalHtml = wrapHtmlForWebView(rawHtml)

                            // Load Data
                            binding.wvQuestion.loadDataWithBaseURL(
                                "",
                                "<b>" + finalHtml + "</b>",
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )


                            qWebView.webViewClient = ContentWebViewClient()

                        } else {
                            // CASE: TEXT -> Show TextView, Hide WebView
                            if (currentSlide.question?.contains("<sub>") == true) {
                                // robotoBlack is assigned only when the question contains <sub>;
                                // for other questions no typeface is set here, so the TextView
                                // keeps the one it already had.
                                qText.typeface = robotoBlack
                            }

                            qText.visibility = View.VISIBLE
                            qWebView.visibility = View.GONE

                            // Any exception thrown while rewriting, decoding or trimming lands in
                            // the catch, which shows the question decoded without the subscript
                            // and superscript rewrite.
                            try {
                                var questionHtml = currentSlide.question

                                // Shrink subscript and superscript text
                                if (questionHtml != null) {
                                    // Each sub and sup body is wrapped in two <small> tags so it
                                    // renders smaller in the TextView. Example: x<sup>2</sup>
                                    // becomes x<sup><small><small>2</small></small></sup>. Opening
                                    // and closing tags are replaced separately, so an unmatched
                                    // tag still gets its own half of the wrapping.
                                    questionHtml =
                                        Pattern.compile("<sub>").matcher(questionHtml).replaceAll("<sub><small><small>")
                                    questionHtml = Pattern.compile("</sub>").matcher(questionHtml)
                                        .replaceAll("</small></small></sub>")

                                    questionHtml =
                                        Pattern.compile("<sup>").matcher(questionHtml).replaceAll("<sup><small><small>")
                                    questionHtml = Pattern.compile("</sup>").matcher(questionHtml)
                                        .replaceAll("</small></small></sup>")
                                }

                                // decodeHtmlText turns the rewritten markup into a CharSequence;
                                // if it returns null, the !! throws a NullPointerException, which
                                // the catch below handles. The result is trimmed by
                                // CommonUtil.trimSpannedText with its full length and copied into
                                // a SpannableStringBuilder before it is set on the TextView.
                                val charSequence = com.valmerix.util.CommonUtil.decodeHtmlText(questionHtml)
                                qText.text = SpannableStringBuilder(
                                    com.valmerix.util.CommonUtil.trimSpannedText(
                                        charSequence!!.length, charSequence
                                    )
                                )
                            } catch (e: Exception) {
                                // Fallback to decoding the unprocessed HTML
                                qText.text =
                                    com.valmerix.util.CommonUtil.decodeHtmlText(currentSlide.question)
                            }
                        }
                    }

                    // --- OPTION A ---
                    if (!TextUtils.isEmpty(currentSlide.optionA)) {
                        // Each of the five option blocks follows one pattern: an empty or null
                        // option hides its row, an option containing <img is loaded into that
                        // row's WebView, and any other option is cleaned and decoded into that
                        // row's TextView. The <img test is a case-sensitive substring check, and
                        // the blocks differ mainly in the long-click listener put on the WebView.
                        val isImage =
                            currentSlide.optionA?.contains("<img") ?: false
                        val tvOption = binding.tvOptionA

                        if (isImage) {
                            // The row, the WebView and the TextView visibilities are all set in
                            // both branches, so a recycled row moves between image and text
                            // content without keeping the other view shown.
                            binding.llOptionALayout.visibility = View.VISIBLE
                            tvOption.visibility = View.GONE

                            binding.wvOptionA.visibility = View.VISIBLE

                            // Wrap option content for WebView
                            val optionHtml = currentSlide.optionA
                            // Option HTML is wrapped without the <img style rewrite applied to the
                            // question and page WebViews, so option images keep the sizing written
                            // in their own markup.
                            val finalHtml = wrapOptionHtml(optionHtml)

                            // Load Data
                            binding.wvOptionA.loadDataWithBaseURL("",
                                "<p>" + finalHtml + "</p>", "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )

                            // Listener
                            binding.wvOptionA.setOnLongClickListener(
                                WebViewLongClickListener()
                            )
                        } else {
                            binding.llOptionALayout.visibility = View.VISIBLE
                            tvOption.visibility = View.VISIBLE
                            binding.wvOptionA.visibility = View.GONE

                            // 1. PROCESS TEXT
                            var optionHtml = currentSlide.optionA
                            if (optionHtml != null) {
                                // Cleanup runs in this order: newline characters removed, then
                                // every tag starting with <p or </p (the lazy .*? stops at the
                                // first >), then br tags, then sub and sup wrapped in two <small>
                                // tags. Example: <p>H<sub>2</sub>O</p> followed by a newline
                                // becomes H<sub><small><small>2</small></small></sub>O. The p
                                // pattern only checks the letter after the angle bracket and
                                // slashes, so tags such as <pre> are removed as well.
                                optionHtml = optionHtml.replace("\n".toRegex(), "")
                                optionHtml = optionHtml.replace("</*p.*?>".toRegex(), "")
                                optionHtml = optionHtml.replace("</*br.*?>".toRegex(), "")
                                optionHtml =
                                    optionHtml.replace("<sub>".toRegex(), "<sub><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sub>".toRegex(), "</small></small></sub>")
                                optionHtml =
                                    optionHtml.replace("<sup>".toRegex(), "<sup><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sup>".toRegex(), "</small></small></sup>")
                            }

                            // 2. CHECK FOR <sub>
                            if (optionHtml != null && optionHtml.contains("<sub>")) {
                                // robotoRegular is set only when the cleaned option still contains
                                // <sub>, which it does whenever the source did, since the rewrite
                                // keeps that tag; options without it keep the TextView's existing
                                // typeface.
                                tvOption.typeface = robotoRegular
                            }

                            // optionHtml cannot be null here because TextUtils.isEmpty above
                            // rejects a null optionA; the null checks only satisfy the nullable
                            // type.
                            val optionAText = com.valmerix.util.CommonUtil.decodeHtmlText(optionHtml)
                            tvOption.text = optionAText
                        }
                    } else {
                        // An empty or null optionA hides the whole row, so a question with only
                        // options B and C shows those two rows alone.
                        binding.llOptionALayout.visibility = View.GONE
                    }

                    // --- OPTION B ---
                    if (!TextUtils.isEmpty(currentSlide.optionB)) {
                        android.util.Log.d("TAG", "bind: opt2")
                        // Option B makes its row visible before choosing a branch, and each branch
                        // then sets the TextView and WebView visibilities, with the text branch
                        // doing so after the text is set.
                        binding.llOptionBLayout.visibility = View.VISIBLE
                        val isImage =
                            currentSlide.optionB?.contains("<img") ?: false
                        val tvOption = binding.tvOptionB

                        if (isImage) {
                            tvOption.visibility = View.GONE
                            binding.wvOptionB.visibility = View.VISIBLE

                            // Wrap option content for WebView
                            val optionHtml = currentSlide.optionB
                            val finalHtml = wrapOptionHtml(optionHtml)

                            // Load Data
                            binding.wvOptionB.loadDataWithBaseURL("",
                                "<p>" + finalHtml + "</p>", "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )


                            // Listener
                            binding.wvOptionB.setOnLongClickListener(
                                WebViewLongClickListener()
                            )
                        } else {
                            android.util.Log.d("TAG", "bind: ...........opt2 else...")

                            var optionHtml = currentSlide.optionB
                            if (optionHtml != null) {
                                optionHtml = optionHtml.replace("\n".toRegex(), "")
                                optionHtml = optionHtml.replace("</*p.*?>".toRegex(), "")
                                optionHtml = optionHtml.replace("</*br.*?>".toRegex(), "")
                                optionHtml =
                                    optionHtml.replace("<sub>".toRegex(), "<sub><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sub>".toRegex(), "</small></small></sub>")
                                optionHtml =
                                    optionHtml.replace("<sup>".toRegex(), "<sup><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sup>".toRegex(), "</small></small></sup>")
                            }

                            if (optionHtml != null && optionHtml.contains("<sub>")) {
                                tvOption.typeface = robotoRegular
                            }
                            // The text is decoded and set first, and only then is the TextView
                            // shown and the WebView hidden; the end state matches option A's text
                            // branch.
                            val optionBText = com.valmerix.util.CommonUtil.decodeHtmlText(optionHtml)
                            tvOption.text = optionBText
                            tvOption.visibility = View.VISIBLE
                            binding.wvOptionB.visibility = View.GONE
                        }
                    } else {
                        binding.llOptionBLayout.visibility = View.GONE
                    }

                    // --- OPTION C ---
                    if (!TextUtils.isEmpty(currentSlide.optionC)) {
                        // Option C follows the same steps; its WebView gets an
                        // ItemLongClickListener built with 1 rather than the
                        // WebViewLongClickListener used on rows A and B.
                        binding.llOptionCLayout.visibility = View.VISIBLE
                        android.util.Log.d("TAG", "bind: opt3")
                        val isImage =
                            currentSlide.optionC?.contains("<img") ?: false
                        val tvOption = binding.tvOptionC

                        if (isImage) {
                            tvOption.visibility = View.GONE
                            binding.wvOptionC.visibility = View.VISIBLE

                            // Wrap option content for WebView
                            val optionHtml = currentSlide.optionC
                            val finalHtml = wrapOptionHtml(optionHtml)

                            // Load Data
                            binding.wvOptionC.loadDataWithBaseURL("",
                                "<p>" + finalHtml + "</p>", "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )


                            // Listener
                            binding.wvOptionC.setOnLongClickListener(
                                ItemLongClickListener(1)
                            )
                        } else {
                            android.util.Log.d("TAG", "bind: opt3 else")
                            var optionHtml = currentSlide.optionC
                            if (optionHtml != null) {
                                optionHtml = optionHtml.replace("\n".toRegex(), "")
                                optionHtml = optionHtml.replace("</*p.*?>".toRegex(), "")
                                optionHtml = optionHtml.replace("</*br.*?>".toRegex(), "")
                                optionHtml =
                                    optionHtml.replace("<sub>".toRegex(), "<sub><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sub>".toRegex(), "</small></small></sub>")
                                optionHtml =
                                    optionHtml.replace("<sup>".toRegex(), "<sup><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sup>".toRegex(), "</small></small></sup>")
                            }

                            if (optionHtml != null && optionHtml.contains("<sub>")) {
                                tvOption.typeface = robotoRegular
                            }
                            tvOption.visibility = View.VISIBLE
                            val optionCText = com.valmerix.util.CommonUtil.decodeHtmlText(optionHtml)
                            tvOption.text = optionCText
                            binding.wvOptionC.visibility = View.GONE
                        }
                    } else {
                        android.util.Log.d("TAG", "bind: ...llOptionCLayout___ELSE........")
                        binding.llOptionCLayout.visibility = View.GONE
                    }

                    // --- OPTION D ---
                    if (!TextUtils.isEmpty(currentSlide.optionD)) {
                        android.util.Log.d("TAG", "bind: .......opt4")
                        // Options D and E each attach a ModeLongClickListener built with 0 to
                        // their WebView, and their text branches switch the TextView and WebView
                        // visibilities before decoding rather than after.
                        binding.llOptionDLayout.visibility = View.VISIBLE
                        val isImage =
                            currentSlide.optionD?.contains("<img") ?: false
                        val tvOption = binding.tvOptionD

                        if (isImage) {
                            tvOption.visibility = View.GONE
                            binding.wvOptionD.visibility = View.VISIBLE
                            // Wrap option content for WebView
                            val optionHtml = currentSlide.optionD
                            val finalHtml = wrapOptionHtml(optionHtml)

                            // Load Data
                            binding.wvOptionD.loadDataWithBaseURL("",
                                "<p>" + finalHtml + "</p>", "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )


                            // Listener
                            binding.wvOptionD.setOnLongClickListener(
                                ModeLongClickListener(0)
                            )
                        } else {
                            android.util.Log.d("TAG", "bind: .....opt4 else")

                            tvOption.visibility = View.VISIBLE
                            binding.wvOptionD.visibility = View.GONE

                            var optionHtml = currentSlide.optionD
                            if (optionHtml != null) {
                                optionHtml = optionHtml.replace("\n".toRegex(), "")
                                optionHtml = optionHtml.replace("</*p.*?>".toRegex(), "")
                                optionHtml = optionHtml.replace("</*br.*?>".toRegex(), "")
                                optionHtml =
                                    optionHtml.replace("<sub>".toRegex(), "<sub><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sub>".toRegex(), "</small></small></sub>")
                                optionHtml =
                                    optionHtml.replace("<sup>".toRegex(), "<sup><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sup>".toRegex(), "</small></small></sup>")
                            }

                            if (optionHtml != null && optionHtml.contains("<sub>")) {
                                tvOption.typeface = robotoRegular
                            }
                            val optionDText = com.valmerix.util.CommonUtil.decodeHtmlText(optionHtml)
                            tvOption.text = optionDText
                        }
                    } else {
                        android.util.Log.d("TAG", "bind: ;...........llOptionDLayout__ELSE..")
                        binding.llOptionDLayout.visibility = View.GONE
                    }

                    // --- OPTION E ---
                    if (!TextUtils.isEmpty(currentSlide.optionE)) {
                        android.util.Log.d("TAG", "bind: ....opt5")
                        binding.llOptionELayout.visibility = View.VISIBLE
                        val isImage =
                            currentSlide.optionE?.contains("<img") ?: false
                        val tvOption = binding.tvOptionE

                        if (isImage) {
                            tvOption.visibility = View.GONE
                            binding.wvOptionE.visibility = View.VISIBLE

                            // Wrap option content for WebView
                            val optionHtml = currentSlide.optionE
                            val finalHtml = wrapOptionHtml(optionHtml)

                            // Load Data
                            binding.wvOptionE.loadDataWithBaseURL("", "<p>" + finalHtml + "</p>",
                                "text/html; charset=utf-8", "UTF-8",
                                ""
                            )


                            // Listener
                            binding.wvOptionE.setOnLongClickListener(
                                ModeLongClickListener(0)
                            )
                        } else {
                            android.util.Log.d("TAG", "bind: opt5__else")

                            tvOption.visibility = View.VISIBLE
                            binding.wvOptionE.visibility = View.GONE

                            var optionHtml = currentSlide.optionE
                            if (optionHtml != null) {
                                optionHtml = optionHtml.replace("\n".toRegex(), "")
                                optionHtml = optionHtml.replace("</*p.*?>".toRegex(), "")
                                optionHtml = optionHtml.replace("</*br.*?>".toRegex(), "")
                                optionHtml =
                                    optionHtml.replace("<sub>".toRegex(), "<sub><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sub>".toRegex(), "</small></small></sub>")
                                optionHtml =
                                    optionHtml.replace("<sup>".toRegex(), "<sup><small><small>")
                                optionHtml =
                                    optionHtml.replace("</sup>".toRegex(), "</small></small></sup>")
                            }

                            if (optionHtml != null && optionHtml.contains("<sub>")) {
                                tvOption.typeface = robotoRegular
                            }
                            val optionEText = com.valmerix.util.CommonUtil.decodeHtmlText(optionHtml)
                            tvOption.text = optionEText
                        }
                    } else {
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    // Option and check button listeners
                    binding.llOptionALayout.setOnClickListener(
                        ChoiceClickListener(this, type, viewHolder, currentSlide, 1)
                    )
                    // Each row's click listener is its own class, built with this adapter, the
                    // questionType, the holder and the current slide, and rows A and D also pass
                    // 1. Being rebuilt on every bind, the listener on a recycled row carries the
                    // slide shown now rather than the one shown before recycling.
                    binding.llOptionBLayout.setOnClickListener(
                        FlashCardOptionBClickListener(this, type, viewHolder, currentSlide)
                    )
                    binding.llOptionCLayout.setOnClickListener(
                        FlashCardOptionClickListener(this, type, viewHolder, currentSlide)
                    )
                    binding.llOptionDLayout.setOnClickListener(
                        FlashCardClickListener(this, type, viewHolder, currentSlide, 1)
                    )
                    binding.llOptionELayout.setOnClickListener(
                        FlashCardOptionEClickListener(this, type, viewHolder, currentSlide)
                    )
                    // The check button's listener is a CourseItemClickListener built with 3, the
                    // adapter, the holder and the slide, and like the option listeners it is
                    // replaced on each bind.
                    binding.btnCheck.setOnClickListener(
                        CourseItemClickListener(3, this, viewHolder, currentSlide)
                    )
                }
            }
        } else {
            // Text and image page branch. The holder cast holds because onCreateViewHolder returns
            // an ImageTextViewHolder for view type 1, and a null slide returns before any view is
            // touched.
            val list = slides
            if (list != null) {
                val currentSlide =
                    (if (list != null) list[position] else null)
                        ?: return
                // Null safety
                val viewHolder = holder as ImageTextViewHolder
                val binding = viewHolder.binding
                // Scrollbar fading is turned on so the page WebView's scrollbar fades out once
                // scrolling stops.
                binding.wvTextImageData.isScrollbarFadingEnabled = true

                // The context is read from the root view; this local name shadows the adapter's
                // context property for the rest of the branch, though wrapHtmlForWebView below
                // still reads colors through the property inside that method.
                val context = binding.root.context

                // Parsing Text
                val text = currentSlide.textImageData ?: ""


                val spannableString: Spannable?
                val imgGetter = if (context != null) {
                    // PicassoImageGetter is built with the root view's context and handed to
                    // Html.fromHtml as the ImageGetter that supplies drawables for <img> tags.
                    PicassoImageGetter(
                        context
                    )
                } else {
                    null
                }

                // HTML Parsing (Common)
                spannableString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On API 24 and newer fromHtml is called with FROM_HTML_MODE_LEGACY, which
                    // keeps the older spacing between block elements; earlier releases only offer
                    // the overload without flags. A null textImageData was replaced by an empty
                    // string above, so fromHtml always receives a non-null source here.
                    Html.fromHtml(
                        text,
                        Html.FROM_HTML_MODE_LEGACY,
                        imgGetter,
                        null
                    ) as Spannable
                } else {
                    Html.fromHtml(text, imgGetter, null) as Spannable
                }

                // Visibility Logic (Common)
                if (position == 0) {
                    // Only the slide at adapter position 0 shows the logo; every other position
                    // hides it, which also clears the logo from a recycled view that showed it
                    // before.
                    binding.ivFlashLogo.visibility = View.VISIBLE
                } else {
                    binding.ivFlashLogo.visibility = View.GONE
                }

                // Listeners
                binding.cardView.setOnClickListener(
                    AttemptMediumClickListener(this, position, 1)
                )
                // The card click listener is built with this adapter, the position and 1, and the
                // WebView touch listener with the adapter and the position. Both capture the
                // position value at bind time.
                binding.wvTextImageData
                    .setOnTouchListener(SlideTouchListener(this, position))


                // Wrap HTML
                var imgSrc: String? = null
                // The raw textImageData gets the same <img style rewrite used for the question
                // WebView. When textImageData is null, imgSrc stays null, and wrapHtmlForWebView
                // then prints the word null as the page body, since the empty-string substitute
                // above applied only to the fromHtml input.
                val wvTextImageData = currentSlide.textImageData

                if (wvTextImageData != null) {
                    val imgPattern = Pattern.compile("<img ")
                    imgSrc = imgPattern.matcher(wvTextImageData)
                        .replaceAll("<img style='max-width: 100%; background-color:#FFFFFF' ")
                    val qPattern = Pattern.compile("\"")
                    imgSrc = qPattern.matcher(imgSrc).replaceAll("\"")
                }


                // Load Data
                binding.wvTextImageData.loadDataWithBaseURL(
                    "", wrapHtmlForWebView(imgSrc),
                    "text/html; charset=utf-8", "UTF-8",
                    ""
                )
                android.util.Log.d(
                    "wvTextImageData",
                    "bind:  else--- ---darkMode"
                )

                // Layout Logic: the last slide shows the button row
                val lastPosition = if (slides != null) slides.size - 1 else 0
                // The holder's layoutPosition is compared with the last index. Example: with 6
                // slides lastPosition is 5, so positions 0 to 4 take the first branch and position
                // 5 the second; a null list gives 0. Both branches set the container height and
                // the WebView's bottom constraint, so a recycled holder moving to or from the last
                // index has both values reset either way.
                if (viewHolder.layoutPosition != lastPosition) {
                    binding.llLastPageBtn.visibility = View.GONE
                    // Non-last slides let the container fill its FrameLayout parent and hide the
                    // button row, so the page content uses the whole card.
                    val params =
                        binding.clCardWebViewClick.getLayoutParams() as FrameLayout.LayoutParams
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT
                    binding.clCardWebViewClick.setLayoutParams(params)
                    val wvParams =
                        binding.wvTextImageData.getLayoutParams() as ConstraintLayout.LayoutParams
                    // Pinning the WebView's bottom to the parent stretches it to the container's
                    // full height.
                    wvParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    binding.wvTextImageData.setLayoutParams(wvParams)
                } else {
                    // Logged with no parameters on each bind of the last slide, so it fires once
                    // per bind rather than once per deck.
                    analytics.logEvent(
                        "FlashCard_completed_scr_view",
                        null
                    )
                    binding.llLastPageBtn.visibility = View.VISIBLE
                    val params =
                        binding.clCardWebViewClick.getLayoutParams() as FrameLayout.LayoutParams

                    // On the last slide the container shrinks to WRAP_CONTENT, leaving room
                    // for the button row.
                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    // On the last slide the container shrinks to WRAP_CONTENT, so its height
                    // follows its content instead of filling the card.
                    binding.clCardWebViewClick.setLayoutParams(params)

                    val wvParams =
                        binding.wvTextImageData.getLayoutParams() as ConstraintLayout.LayoutParams
                    // -1 is ConstraintLayout.LayoutParams.UNSET, which removes the
                    // bottom-to-parent constraint set in the other branch, so the WebView is no
                    // longer stretched to the container's bottom.
                    wvParams.bottomToBottom = -1
                    binding.wvTextImageData.setLayoutParams(wvParams)
                }

                // Button Logic (Common)
                val isUnlocked = CommonUtil.isContentUnlocked(
                    userCacheManager, contentId
                )
                // isUnlocked selects one of two button pairs: unlocked content shows view-again
                // and back-to-course, locked content shows unlock and go-back. Each branch shows
                // one pair and hides the other, so exactly two of the four buttons are visible,
                // and only inside the last-page row, which is hidden on other slides.
                val goBackBtn = binding.goBackToCourseTv
                val unlockBtn = binding.unlockFlashCardTv
                val viewAgainBtn = binding.viewAgainTv
                val backToCourseBtn = binding.backToCourseTv

                if (isUnlocked) {
                    unlockBtn.visibility = View.GONE
                    goBackBtn.visibility = View.GONE
                    viewAgainBtn.visibility = View.VISIBLE
                    backToCourseBtn.visibility = View.VISIBLE
                } else {
                    viewAgainBtn.visibility = View.GONE
                    backToCourseBtn.visibility = View.GONE
                    unlockBtn.visibility = View.VISIBLE
                    goBackBtn.visibility = View.VISIBLE
                }

                // All four buttons get listeners whether they are visible or not; each is a
                // different listener class built with this adapter and a number, 5, 6, 0 and 2 in
                // turn.
                viewAgainBtn.setOnClickListener(ViewClickHandler(this, 5))
                backToCourseBtn.setOnClickListener(ClickActionListener(this, 6))
                unlockBtn.setOnClickListener(OnClickDispatcher(this, 0))
                goBackBtn.setOnClickListener(ViewActionListener(this, 2))
            }
        }
    }

    /**
     * Inflates one of two layouts and assembles its binding by hand. View type 1 gets the text and
     * image page layout and an ImageTextViewHolder; every other type gets the question layout and
     * a QuestionViewHolder. Each required child is fetched by ID in a fixed order, and the first
     * missing one sends control to the throw at the end, carrying that view's ID.
     */
    public override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View
        val id: Int
        if (viewType != 1) {
            // inflate with the parent and attachToRoot false gives the item view LayoutParams
            // suited to the parent without adding it, since RecyclerView attaches item views
            // itself.
            view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flash_questions, parent, false)

            // Each lookup must return non-null before the next runs. The first null jumps to the
            // matching else, which records that view's ID in id for the exception below. Views
            // checked only for presence are not passed to the binding, but their absence still
            // fails creation.
            if ((ViewBindings.findChildViewById(view, R.id.btnCalculator) as TextView?) != null) {
                // btnCheck is the first lookup whose result is kept: it becomes the binding's
                // btnCheck, the button that onBindViewHolder gives a CourseItemClickListener.
                val btnCheckSolution = ViewBindings.findChildViewById(view, R.id.btnCheck) as TextView?
                if (btnCheckSolution != null) {
                    if ((ViewBindings.findChildViewById(view, R.id.btnMark) as TextView?) != null) {
                        if ((ViewBindings.findChildViewById(view, R.id.cvDiscuss) as CardView?) != null) {
                            if ((ViewBindings.findChildViewById(view, R.id.cvMark) as CardView?) != null) {
                                if ((ViewBindings.findChildViewById(view, R.id.cvMarkedd) as CardView?) != null) {
                                    if ((ViewBindings.findChildViewById(view, R.id.cvSubmit) as CardView?) != null) {
                                        val etAnswer = ViewBindings.findChildViewById(view, R.id.etAnswer) as EditText?
                                        if (etAnswer != null) {
                                            val ivMarkForReview =
                                                ViewBindings.findChildViewById(view, R.id.ivMarkFORreview) as ImageView?
                                            if (ivMarkForReview != null) {
                                                val llAnswer =
                                                    ViewBindings.findChildViewById(view, R.id.llAnswer) as LinearLayout?
                                                if (llAnswer != null) {
                                                    val llMain =
                                                        ViewBindings.findChildViewById(view, R.id.llMain) as LinearLayout?
                                                    if (llMain != null) {
                                                        val llOneTimeButton =
                                                            ViewBindings.findChildViewById(view, R.id.llOneTimeButtonLayout) as LinearLayout?
                                                        if (llOneTimeButton != null) {
                                                            val llOptionA =
                                                                ViewBindings.findChildViewById(view, R.id.llOptionALayout) as TapAwareLinearLayout?
                                                            if (llOptionA != null) {
                                                                val llOptionB =
                                                                    ViewBindings.findChildViewById(view, R.id.llOptionBLayout) as TapAwareLinearLayout?
                                                                if (llOptionB != null) {
                                                                    val llOptionC =
                                                                        ViewBindings.findChildViewById(view, R.id.llOptionCLayout) as TapAwareLinearLayout?
                                                                    if (llOptionC != null) {
                                                                        val llOptionD =
                                                                            ViewBindings.findChildViewById(view, R.id.llOptionDLayout) as TapAwareLinearLayout?
                                                                        if (llOptionD != null) {
                                                                            val llOptionE =
                                                                                ViewBindings.findChildViewById(view, R.id.llOptionELayout) as TapAwareLinearLayout?
                                                                            if (llOptionE != null) {
                                                                                val llOptionLayout =
                                                                                    ViewBindings.findChildViewById(view, R.id.llOptionLayout) as LinearLayout?
                                                                                if (llOptionLayout != null) {
                                                                                    if ((ViewBindings.findChildViewById(view, R.id.llPracticeButtonLayout) as LinearLayout?) != null) {
                                                                                        if ((ViewBindings.findChildViewById(view, R.id.llQuesAnswer) as LinearLayout?) != null) {
                                                                                            if ((ViewBindings.findChildViewById(view, R.id.llQuestionLayout) as LinearLayout?) != null) {
                                                                                                val llSolution =
                                                                                                    ViewBindings.findChildViewById(view, R.id.llSolution) as LinearLayout?
                                                                                                if (llSolution != null) {
                                                                                                    if ((ViewBindings.findChildViewById(view, R.id.scrollView) as NestedScrollView?) != null) {
                                                                                                        if ((ViewBindings.findChildViewById(view, R.id.solutionOptionTv) as TextView?) != null) {
                                                                                                            // space is fetched as a plain View, so the layout
                                                                                                            // may use any view class for it; onBindViewHolder
                                                                                                            // only changes its visibility.
                                                                                                            val space =
                                                                                                                ViewBindings.findChildViewById<View>(view, R.id.space)
                                                                                                            if (space != null) {
                                                                                                                val tvCorrectAnswer =
                                                                                                                    ViewBindings.findChildViewById(view, R.id.tvCorrectAnswer) as TextView?
                                                                                                                if (tvCorrectAnswer != null) {
                                                                                                                    if ((ViewBindings.findChildViewById(view, R.id.tvDifficultyLevel) as TextView?) != null) {
                                                                                                                        if ((ViewBindings.findChildViewById(view, R.id.tvLabelCorrectAnswer) as TextView?) != null) {
                                                                                                                            if ((ViewBindings.findChildViewById(view, R.id.tvMark) as TextView?) != null) {
                                                                                                                                val tvMultipleMsg =
                                                                                                                                    ViewBindings.findChildViewById(view, R.id.tvMultipleMsg) as TextView?
                                                                                                                                if (tvMultipleMsg != null) {
                                                                                                                                    val tvOptionA =
                                                                                                                                        ViewBindings.findChildViewById(view, R.id.tvOptionA) as TextView?
                                                                                                                                    if (tvOptionA != null) {
                                                                                                                                        val tvOptionALabel =
                                                                                                                                            ViewBindings.findChildViewById(view, R.id.tvOptionALabel) as TextView?
                                                                                                                                        if (tvOptionALabel != null) {
                                                                                                                                            if ((ViewBindings.findChildViewById(view, R.id.tvOptionAStatus) as TextView?) != null) {
                                                                                                                                                val tvOptionB =
                                                                                                                                                    ViewBindings.findChildViewById(view, R.id.tvOptionB) as TextView?
                                                                                                                                                if (tvOptionB != null) {
                                                                                                                                                    val tvOptionBLabel =
                                                                                                                                                        ViewBindings.findChildViewById(view, R.id.tvOptionBLabel) as TextView?
                                                                                                                                                    if (tvOptionBLabel != null) {
                                                                                                                                                        if ((ViewBindings.findChildViewById(view, R.id.tvOptionBStatus) as TextView?) != null) {
                                                                                                                                                            val tvOptionC =
                                                                                                                                                                ViewBindings.findChildViewById(view, R.id.tvOptionC) as TextView?
                                                                                                                                                            if (tvOptionC != null) {
                                                                                                                                                                val tvOptionCLabel =
                                                                                                                                                                    ViewBindings.findChildViewById(view, R.id.tvOptionCLabel) as TextView?
                                                                                                                                                                if (tvOptionCLabel != null) {
                                                                                                                                                                    if ((ViewBindings.findChildViewById(view, R.id.tvOptionCStatus) as TextView?) != null) {
                                                                                                                                                                        val tvOptionD =
                                                                                                                                                                            ViewBindings.findChildViewById(view, R.id.tvOptionD) as TextView?
                                                                                                                                                                        if (tvOptionD != null) {
                                                                                                                                                                            val tvOptionDLabel =
                                                                                                                                                                                ViewBindings.findChildViewById(view, R.id.tvOptionDLabel) as TextView?
                                                                                                                                                                            if (tvOptionDLabel != null) {
                                                                                                                                                                                if ((ViewBindings.findChildViewById(view, R.id.tvOptionDStatus) as TextView?) != null) {
                                                                                                                                                                                    val tvOptionE =
                                                                                                                                                                                        ViewBindings.findChildViewById(view, R.id.tvOptionE) as TextView?
                                                                                                                                                                                    if (tvOptionE != null) {
                                                                                                                                                                                        val tvOptionELabel =
                                                                                                                                                                                            ViewBindings.findChildViewById(view, R.id.tvOptionELabel) as TextView?
                                                                                                                                                                                        if (tvOptionELabel != null) {
                                                                                                                                                                                            if ((ViewBindings.findChildViewById(view, R.id.tvOptionEStatus) as TextView?) != null) {
                                                                                                                                                                                                val tvQuestion =
                                                                                                                                                                                                    ViewBindings.findChildViewById(view, R.id.tvQuestion) as TextView?
                                                                                                                                                                                                if (tvQuestion != null) {
                                                                                                                                                                                                    if ((ViewBindings.findChildViewById(view, R.id.tvQuestionNo) as TextView?) != null) {
                                                                                                                                                                                                        if ((ViewBindings.findChildViewById(view, R.id.tvSeeMore) as TextView?) != null) {
                                                                                                                                                                                                            if ((ViewBindings.findChildViewById(view, R.id.tvSubmit) as TextView?) != null) {
                                                                                                                                                                                                                if ((ViewBindings.findChildViewById(view, R.id.tvmarked) as TextView?) != null) {
                                                                                                                                                                                                                    val wvOptionA =
                                                                                                                                                                                                                        ViewBindings.findChildViewById(view, R.id.wvOptionA) as WebView?
                                                                                                                                                                                                                    if (wvOptionA != null) {
                                                                                                                                                                                                                        val wvOptionB =
                                                                                                                                                                                                                            ViewBindings.findChildViewById(view, R.id.wvOptionB) as WebView?
                                                                                                                                                                                                                        if (wvOptionB != null) {
                                                                                                                                                                                                                            val wvOptionC =
                                                                                                                                                                                                                                ViewBindings.findChildViewById(view, R.id.wvOptionC) as WebView?
                                                                                                                                                                                                                            if (wvOptionC != null) {
                                                                                                                                                                                                                                val wvOptionD =
                                                                                                                                                                                                                                    ViewBindings.findChildViewById(view, R.id.wvOptionD) as WebView?
                                                                                                                                                                                                                                if (wvOptionD != null) {
                                                                                                                                                                                                                                    val wvOptionE =
                                                                                                                                                                                                                                        ViewBindings.findChildViewById(view, R.id.wvOptionE) as WebView?
                                                                                                                                                                                                                                    if (wvOptionE != null) {
                                                                                                                                                                                                                                        val wvQuestion =
                                                                                                                                                                                                                                            ViewBindings.findChildViewById(view, R.id.wvQuestion) as WebView?
                                                                                                                                                                                                                                        if (wvQuestion != null) {
                                                                                                                                                                                                                                            val wvSolution =
                                                                                                                                                                                                                                                ViewBindings.findChildViewById(view, R.id.wvSolution) as WebView?
                                                                                                                                                                                                                                            if (wvSolution != null) {
                                                                                                                                                                                                                                                // The constructor arguments are positional and have
                                                                                                                                                                                                                                                // to follow FlashCardAnswerBinding's parameter
                                                                                                                                                                                                                                                // order; swapping two of the same type, such as two
                                                                                                                                                                                                                                                // TextViews, compiles yet wires the wrong view. The
                                                                                                                                                                                                                                                // root cast requires the question layout's top
                                                                                                                                                                                                                                                // element to be a CardView, or it throws a
                                                                                                                                                                                                                                                // ClassCastException here.
                                                                                                                                                                                                                                                val binding =
                                                                                                                                                                                                                                                    FlashCardAnswerBinding(
                                                                                                                                                                                                                                                        view as CardView,
                                                                                                                                                                                                                                                        btnCheckSolution,
                                                                                                                                                                                                                                                        etAnswer,
                                                                                                                                                                                                                                                        ivMarkForReview,
                                                                                                                                                                                                                                                        llAnswer,
                                                                                                                                                                                                                                                        llMain,
                                                                                                                                                                                                                                                        llOneTimeButton,
                                                                                                                                                                                                                                                        llOptionA,
                                                                                                                                                                                                                                                        llOptionB,
                                                                                                                                                                                                                                                        llOptionC,
                                                                                                                                                                                                                                                        llOptionD,
                                                                                                                                                                                                                                                        llOptionE,
                                                                                                                                                                                                                                                        llOptionLayout,
                                                                                                                                                                                                                                                        llSolution,
                                                                                                                                                                                                                                                        space,
                                                                                                                                                                                                                                                        tvCorrectAnswer,
                                                                                                                                                                                                                                                        tvMultipleMsg,
                                                                                                                                                                                                                                                        tvOptionA,
                                                                                                                                                                                                                                                        tvOptionALabel,
                                                                                                                                                                                                                                                        tvOptionB,
                                                                                                                                                                                                                                                        tvOptionBLabel,
                                                                                                                                                                                                                                                        tvOptionC,
                                                                                                                                                                                                                                                        tvOptionCLabel,
                                                                                                                                                                                                                                                        tvOptionD,
                                                                                                                                                                                                                                                        tvOptionDLabel,
                                                                                                                                                                                                                                                        tvOptionE,
                                                                                                                                                                                                                                                        tvOptionELabel,
                                                                                                                                                                                                                                                        tvQuestion,
                                                                                                                                                                                                                                                        wvOptionA,
                                                                                                                                                                                                                                                        wvOptionB,
                                                                                                                                                                                                                                                        wvOptionC,
                                                                                                                                                                                                                                                        wvOptionD,
                                                                                                                                                                                                                                                        wvOptionE,
                                                                                                                                                                                                                                                        wvQuestion,
                                                                                                                                                                                                                                                        wvSolution
                                                                                                                                                                                                                                                    )
                                                                                                                                                                                                                                                // The only successful exit from the question branch;
                                                                                                                                                                                                                                                // every other path through the chain ends at the
                                                                                                                                                                                                                                                // throw below.
                                                                                                                                                                                                                                                return QuestionViewHolder(
                                                                                                                                                                                                                                                    binding
                                                                                                                                                                                                                                                )
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // id is a val with no initializer, and each failing
                                                                                                                                                                                                                                            // lookup assigns it exactly once in its own else. A
                                                                                                                                                                                                                                            // lookup added to the chain needs its own else, or
                                                                                                                                                                                                                                            // the compiler reports id as possibly unassigned at
                                                                                                                                                                                                                                            // the throw.
                                                                                                                                                                                                                                            id = R.id.wvSolution
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            id = R.id.wvQuestion
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        id = R.id.wvOptionE
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    id = R.id.wvOptionD
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                id = R.id.wvOptionC
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            id = R.id.wvOptionB
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        id = R.id.wvOptionA
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    id = R.id.tvmarked
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                id = R.id.tvSubmit
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            id = R.id.tvSeeMore
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        id = R.id.tvQuestionNo
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    id = R.id.tvQuestion
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                id = R.id.tvOptionEStatus
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            id = R.id.tvOptionELabel
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        id = R.id.tvOptionE
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id =
                                                                                                                                                                                        R.id.tvOptionDStatus
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.tvOptionDLabel
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.tvOptionD
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        id =
                                                                                                                                                                            R.id.tvOptionCStatus
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.tvOptionCLabel
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id = R.id.tvOptionC
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.tvOptionBStatus
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.tvOptionBLabel
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.tvOptionB
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.tvOptionAStatus
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.tvOptionALabel
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.tvOptionA
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.tvMultipleMsg
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.tvMark
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.tvLabelCorrectAnswer
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.tvDifficultyLevel
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.tvCorrectAnswer
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.space
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.solutionOptionTv
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.scrollView
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.llSolution
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.llQuestionLayout
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.llQuesAnswer
                                                                                        }
                                                                                    } else {
                                                                                        id =
                                                                                            R.id.llPracticeButtonLayout
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.llOptionLayout
                                                                                }
                                                                            } else {
                                                                                id = R.id.llOptionELayout
                                                                            }
                                                                        } else {
                                                                            id = R.id.llOptionDLayout
                                                                        }
                                                                    } else {
                                                                        id = R.id.llOptionCLayout
                                                                    }
                                                                } else {
                                                                    id = R.id.llOptionBLayout
                                                                }
                                                            } else {
                                                                id = R.id.llOptionALayout
                                                            }
                                                        } else {
                                                            id = R.id.llOneTimeButtonLayout
                                                        }
                                                    } else {
                                                        id = R.id.llMain
                                                    }
                                                } else {
                                                    id = R.id.llAnswer
                                                }
                                            } else {
                                                id = R.id.ivMarkFORreview
                                            }
                                        } else {
                                            id = R.id.etAnswer
                                        }
                                    } else {
                                        id = R.id.cvSubmit
                                    }
                                } else {
                                    id = R.id.cvMarkedd
                                }
                            } else {
                                id = R.id.cvMark
                            }
                        } else {
                            id = R.id.cvDiscuss
                        }
                    } else {
                        id = R.id.btnMark
                    }
                } else {
                    id = R.id.btnCheck
                }
            } else {
                // btnCalculator is the outermost lookup, so a layout missing it is reported before
                // any other absent view.
                id = R.id.btnCalculator
            }
        } else {
            // Page layout: seven child lookups in a fixed order, with the root itself serving as
            // the card view.
            view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.flash_card_image_text_item_layout, parent, false)

            val backToCourseTv = ViewBindings.findChildViewById(view, R.id.backToCourseTv) as TextView?
            if (backToCourseTv != null) {
                val clCardWebViewClick =
                    ViewBindings.findChildViewById(view, R.id.clCardWebViewClick) as ConstraintLayout?
                if (clCardWebViewClick != null) {
                    // The root is cast to CardView before the remaining lookups, so a page layout
                    // whose root is another class fails here with a ClassCastException rather than
                    // with the missing-view message.
                    val cardView = view as CardView
                    val goBackToCourseTv = ViewBindings.findChildViewById(view, R.id.goBackToCourseTv) as TextView?
                    if (goBackToCourseTv != null) {
                        val ivFlashLogo = ViewBindings.findChildViewById(view, R.id.ivFlashLogo) as ImageView?
                        if (ivFlashLogo != null) {
                            val llLastPageBtn =
                                ViewBindings.findChildViewById(view, R.id.llLastPageBtn) as ConstraintLayout?
                            if (llLastPageBtn != null) {
                                val unlockFlashCardTv =
                                    ViewBindings.findChildViewById(view, R.id.unlockFlashCardTv) as TextView?
                                if (unlockFlashCardTv != null) {
                                    val viewAgainTv = ViewBindings.findChildViewById(view, R.id.viewAgainTv) as TextView?
                                    if (viewAgainTv != null) {
                                        val wvTextImageData =
                                            ViewBindings.findChildViewById(view, R.id.wvTextImageData) as WebView?
                                        if (wvTextImageData != null) {
                                            // cardView is passed twice, once as the binding's root
                                            // and once as its cardView field, so binding.cardView
                                            // and binding.root are the same object and the card
                                            // click listener set in onBindViewHolder sits on the
                                            // item's root view.
                                            val imageTextBinding = FlashCardImageTextItemLayoutBinding(
                                                cardView,
                                                backToCourseTv,
                                                clCardWebViewClick,
                                                cardView,
                                                goBackToCourseTv,
                                                ivFlashLogo,
                                                llLastPageBtn,
                                                unlockFlashCardTv,
                                                viewAgainTv,
                                                wvTextImageData
                                            )
                                            return ImageTextViewHolder(imageTextBinding)
                                        }
                                        // Reached when wvTextImageData is missing; like every
                                        // other else in this chain it records the ID and falls
                                        // through to the throw.
                                        id = R.id.wvTextImageData
                                    } else {
                                        id = R.id.viewAgainTv
                                    }
                                } else {
                                    id = R.id.unlockFlashCardTv
                                }
                            } else {
                                id = R.id.llLastPageBtn
                            }
                        } else {
                            id = R.id.ivFlashLogo
                        }
                    } else {
                        id = R.id.goBackToCourseTv
                    }
                } else {
                    id = R.id.clCardWebViewClick
                }
            } else {
                id = R.id.backToCourseTv
            }
        }
        // Reached only when a required view is missing from the inflated layout. id holds the ID of
        // the first lookup that came back null, and its resource name goes into the message so the
        // crash names the exact view.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
    }

    /**
     * A null slide list reports 0 items, so nothing is created or bound; null entries inside a
     * non-null list still count toward the size.
     */
    override fun getItemCount(): Int {
        val list = slides
        return list?.size ?: 0
    }

    /**
     * Only slideType 1 maps to view type 1; a null slide, a null slideType or any other number
     * gives 2. Example: a list holding a slide of type 1, a slide of type 3 and a null entry
     * yields view types 1, 2 and 2, and onBindViewHolder returns early for the null entry.
     */
    override fun getItemViewType(position: Int): Int {
        val slideArticle = if (slides != null) slides[position] else null
        val type = slideArticle?.slideType
        return if (type != null && type == 1) 1 else 2
    }

    /**
     * Listener contract with three events: a completed slide, a selected position and a review
     * request. The adapter holds one in its listener property, which starts as null.
     */
    interface SlideActionListener {
        fun onSlideCompleted()

        fun onSlideSelected(position: Int)

        fun onReviewRequested()
    }

    /**
     * Inner class so it is tied to this adapter instance; it only keeps the page binding that
     * onBindViewHolder reads.
     */
    inner class ImageTextViewHolder(val binding: FlashCardImageTextItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inner class so its highlight methods can read the adapter's context and change the shared
     * userAnswers list.
     */
    inner class QuestionViewHolder(val binding: FlashCardAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Marks one option as correct by giving its row the green_border_new background and its
         * TextView a tick drawable on the right. correctAns must be exactly one lowercase letter a
         * to e; null, uppercase or any other string changes nothing. Passing resource IDs with 0
         * for the other sides also clears any left, top or bottom compound drawable the TextView
         * had.
         */
        fun highlightCorrectOption(correctAns: String?) {
            Log.d(
                "TAG",
                "selectTheBackGroundColorOfCorrectAnswer: ........$correctAns"
            )
            if (correctAns != null) {
                when (correctAns) {
                    "a" -> {
                        // getDrawable is called with a null theme, so the drawable is resolved
                        // without the activity theme's attributes.
                        this.binding.llOptionALayout.background =
                            ResourcesCompat.getDrawable(
                                this@FlashCardSlidesAdapter.context.getResources(),
                                R.drawable.green_border_new, null
                            )
                        this.binding.tvOptionA.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }

                    "b" -> {
                        this.binding.llOptionBLayout.background =
                            ResourcesCompat.getDrawable(
                                this@FlashCardSlidesAdapter.context.getResources(),
                                R.drawable.green_border_new, null
                            )
                        this.binding.tvOptionB.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }

                    "c" -> {
                        this.binding.llOptionCLayout.background =
                            ResourcesCompat.getDrawable(
                                this@FlashCardSlidesAdapter.context.getResources(),
                                R.drawable.green_border_new, null
                            )
                        this.binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }

                    "d" -> {
                        this.binding.llOptionDLayout.background =
                            ResourcesCompat.getDrawable(
                                this@FlashCardSlidesAdapter.context.getResources(),
                                R.drawable.green_border_new, null
                            )
                        this.binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }

                    "e" -> {
                        this.binding.llOptionELayout.background =
                            ResourcesCompat.getDrawable(
                                this@FlashCardSlidesAdapter.context.getResources(),
                                R.drawable.green_border_new, null
                            )
                        this.binding.tvOptionE.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }
                }
            }
        }

        /**
         * Colors the result of a choice. Each letter in correctAns, a comma-separated list, is
         * removed once from userAnswers and painted green through highlightCorrectOption, then
         * every letter still in userAnswers is painted red with a cross drawable. Example:
         * userAnswers [a, c] with correctAns a,b paints A and B green and C red, and leaves
         * userAnswers as [c]. The list is changed in place, so a later call starts from the
         * reduced list.
         */
        fun highlightUserChoices(correctAns: String?) {
            val setMultipleOptionBackGround = userAnswers
            // split keeps whitespace, so a, b with a space yields a and a leading-space b, and the
            // latter matches neither a userAnswers entry nor a when branch. A null correctAns
            // skips the green pass and paints every entry of userAnswers red.
            val listCorrectAns: List<String>? =
                correctAns?.split(',')
            Log.d(
                "TAG",
                "setMultipleOptionBackGround: " + setMultipleOptionBackGround + ".............." + listCorrectAns + "...."
            )
            if (listCorrectAns != null) {
                Log.d(
                    "TAG",
                    "setMultipleOptionBackGround: .correcAns != null..."
                )
                // remove drops only the first equal entry and does nothing when the letter is
                // absent. A letter stored twice in userAnswers therefore stays once, and because
                // the red pass runs second, that row ends red with a cross after first being
                // painted green.
                for (item in listCorrectAns) {
                    setMultipleOptionBackGround.remove(item)
                    highlightCorrectOption(item)
                }
            }
            Log.d(
                "TAG",
                "setMultipleOptionBackGround:.listOfUserAnswer.." + setMultipleOptionBackGround
            )
            // Entries that are not a single lowercase letter a to e match no branch and are
            // skipped without changing any row.
            for (item in setMultipleOptionBackGround) {
                val myObjStr = item.toString()
                Log.d(
                    "TAG",
                    "selectTheBackGroundColorOfCorrectAnswer: ........$myObjStr"
                )
                // This local context shadows nothing in the holder but names the adapter's context
                // for the drawable lookups below; it is the same object highlightCorrectOption
                // reads.
                val context: Context = this@FlashCardSlidesAdapter.context
                when (myObjStr) {
                    "a" -> {
                        // The red background and cross drawable replace the row's previous
                        // background and, with 0 for the other sides, clear any other compound
                        // drawables on the TextView, mirroring the green case.
                        this.binding.llOptionALayout.background =
                            ResourcesCompat.getDrawable(
                                context.getResources(),
                                R.drawable.button_rounded_corner_red_new, null
                            )
                        this.binding.tvOptionA.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }

                    "b" -> {
                        this.binding.llOptionBLayout.background =
                            ResourcesCompat.getDrawable(
                                context.getResources(),
                                R.drawable.button_rounded_corner_red_new, null
                            )
                        this.binding.tvOptionB.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }

                    "c" -> {
                        this.binding.llOptionCLayout.background =
                            ResourcesCompat.getDrawable(
                                context.getResources(),
                                R.drawable.button_rounded_corner_red_new, null
                            )
                        this.binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }

                    "d" -> {
                        this.binding.llOptionDLayout.background =
                            ResourcesCompat.getDrawable(
                                context.getResources(),
                                R.drawable.button_rounded_corner_red_new, null
                            )
                        this.binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }

                    "e" -> {
                        this.binding.llOptionELayout.background =
                            ResourcesCompat.getDrawable(
                                context.getResources(),
                                R.drawable.button_rounded_corner_red_new, null
                            )
                        this.binding.tvOptionE.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }
                }
            }
        }
    }
}
