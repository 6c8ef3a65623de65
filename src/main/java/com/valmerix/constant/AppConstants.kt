package com.valmerix.constant

import java.text.SimpleDateFormat
import java.util.Locale

/** App-wide constants (payment modes, preference keys, date formats) and process-wide screen state. */
object AppConstants {
    // ---- payment modes (PaymentOptionActivity.selectedPaymentType, Razorpay/PayU modes) ----
    const val PAYMENT_CARD = 0
    const val PAYMENT_NET_BANKING = 1
    const val PAYMENT_GPAY = 3
    const val PAYMENT_PHONEPE = 4
    const val PAYMENT_UPI = 5
    const val PAYMENT_PAYTM = 6
    const val PAYMENT_WALLET = 7
    const val PAYPAL_PAYMENT_METHOD = 8
    const val NET_BANKING = PAYMENT_NET_BANKING

    @JvmField val CARD_INT_OPTION: Int = PAYMENT_CARD
    @JvmField val GPAY_OPTION: Int = PAYMENT_GPAY
    @JvmField val PHONEPE_OPTION: Int = PAYMENT_PHONEPE
    @JvmField val UPI_OPTION: Int = PAYMENT_UPI
    @JvmField val UPI_ID_MODE: Int = 9
    @JvmField var upiPaymentMode: Int = PAYMENT_UPI

    /** Which stored Google server key id the sign-in requests. */
    @JvmField val SERVER_KEY_ID: Int = 1

    // ---- preference keys ----
    const val SELECTED_CATEGORIES_KEY = "selected_categories"
    const val PREF_COUPON_DISCOUNT = "pref_coupon_discount"
    const val PREF_COUPON_DISCOUNT_AMOUNT = "pref_coupon_discount_amount"
    const val PREF_SHOW_PLAN_BANNER = "pref_show_plan_banner"
    const val ANALYSIS_VISIT_COUNT = "analysis_visit_count"
    const val CHANGE_CLASS_VISITS = "change_class_visits"
    const val COURSE_SCORE_PREFIX = "course_score_"
    const val FEATURE_LIST = "feature_list"
    const val FAVOURITE_DATE_3 = "favourite_date_3"
    const val FAVOURITE_DATE_7 = "favourite_date_7"
    const val DATE_ITERATION = "date_iteration"
    const val DATE_DISCUSS = "date_discuss"

    // ---- date formats ----
    /**
     * Day of a streak row (the streak provider's key, one URI path segment, so no "/"; the rows
     * StreakDetailActivityNew writes are keyed dd_MM_yyyy) and of "streak_date": "01_12_2026".
     */
    @JvmField val DATE_FORMAT = SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH)
    /** The streak day kept under "streak_date": "01_12_2026" (as streakDateFormat). */
    @JvmField val dateFormat = SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH)
    /** Dates the API answers with (the streak's last day). */
    @JvmField val apiDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
    @JvmField val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    @JvmField val streakDateFormat = SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH)
    @JvmField val DAY_FORMAT = SimpleDateFormat("dd", Locale.ENGLISH)
    @JvmField val MONTH_FORMAT = SimpleDateFormat("MMM", Locale.ENGLISH)

    // ---- exit popup ----
    /** Options of the plans screen exit popup; ExitPopupItemClickListener and ExitOptionItemClickListener match on these texts. */
    @JvmField val exitPopupOptions = arrayOf(
        "Show me the payment options", "I will buy later", "I have a question", "I am not able to afford this")
    /** Title of the follow-up dialog for each option (position 1 builds its own title). */
    @JvmField val exitPopupMessages = arrayOf(
        "Choose how you would like to pay.", "Are you sure you want to buy later?",
        "Type your question and we will get back to you.", "Tell us what price would work for you.")
    @JvmField val exitOptions = exitPopupOptions
    @JvmField var exitPopupCount = 0
    @JvmField var signupBackPressCount = 0

    // ---- device info filled at start ----
    @JvmField var simOperatorName: String? = ""
    @JvmField var carrierName: String? = ""
    @JvmField var networkCountryIso: String? = ""
    @JvmField var countryIso: String? = ""
    @JvmField var countryCode: String? = ""

    // ---- process-wide screen state ----
    @JvmField var appType = 1
    @JvmField var purchaseBarState = 0
    @JvmField var paymentInProgress = false
    @JvmField var specialOfferShown = false
    @JvmField var emoneyPopupShown = false
    @JvmField var contentPageOpened = false
    @JvmField var isContentOpened = false
    @JvmField var isContentScreenOpened = false
    @JvmField var dynamicTestCount = 0
    @JvmField var practiceCount = 0
    @JvmField var practiceStats: Any? = null
    @JvmField var contentId: Int? = 0
    @JvmField var subCourseId: Int? = 0
}
