/*
 * Helpers the screens share, all on the companion so Java reaches them as static calls. Many names
 * are aliases that forward to one implementation: for example, every payment-source name ends in
 * setPaymentSource, and every screen set-up name ends in setupActivity. Most state lives in the
 * default SharedPreferences under the keys below. Streak progress has its own "pref_streak_cache"
 * file, and a few @JvmField fields hold the chosen category and objects kept between screens.
 * logEvent is the single path to logcat and Firebase Analytics, and openDeepLink the single path
 * for links. clearAppData ends the local session by clearing the user record, both preference
 * files, the cache directory and the reminder alarms.
 */
package com.valmerix.util

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import com.valmerix.R
import com.valmerix.callback.AlarmReciever
import com.valmerix.commondialog.CommonDialog
import com.valmerix.constant.AppConstants
import com.valmerix.retrofit2.APIError
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Shared helpers of the screens: network state, HTML text, number/name formatting, preferences,
 * image loading, analytics and payment-source tracking, deep links, dark mode, streaks,
 * notifications and reminders. Java calls them through `CommonUtil.Companion`.
 */
class CommonUtil {
    companion object {
        /**
         * Logcat tag of the logEvent line and of the analytics, screenshot and API-error messages.
         */
        const val TAG = "CommonUtil"

        /** Default-preference keys the helpers write. */
        const val PREF_DARK_MODE = "dark_mode"
        /**
         * Written by setPaymentSource; getPaymentSource returns "" until something has been
         * stored.
         */
        const val PREF_PAYMENT_SOURCE = "payment_source"
        /**
         * Put in front of each saveApiResponse key, e.g. "courses" is stored as
         * "api_cache_courses", so clearCategoryData can drop every cached answer by prefix.
         */
        const val PREF_API_CACHE_PREFIX = "api_cache_"
        /**
         * One timestamp for all cached answers: each save of any key refreshes it, so
         * isCacheExpired measures from the most recent save.
         */
        const val PREF_CACHE_TIME = "api_cache_time"
        /**
         * A string set of post ids, edited by addUpvote and removeUpvote and read by isUpvoted.
         */
        const val PREF_UPVOTED = "upvoted_posts"
        /**
         * The last rating sent, overwritten by each sendRating; the next key holds where that
         * rating was given.
         */
        const val PREF_RATING = "app_rating"
        const val PREF_RATING_SOURCE = "app_rating_source"
        /**
         * A separate preferences file, so clearing the default preferences leaves it alone;
         * clearAppData clears it explicitly.
         */
        const val STREAK_PREFS = "pref_streak_cache"
        /**
         * 600 seconds, i.e. 10 minutes; updateStreakProgress marks the day complete at or above
         * it.
         */
        const val STREAK_GOAL_SECONDS = 600L
        /**
         * The channel ensureChannel creates and showNotification posts to.
         */
        const val NOTIFICATION_CHANNEL = "valmerix_general"
        /**
         * 6 × 60 × 60 × 1000 = 21,600,000 ms.
         */
        private const val CACHE_TTL_MS = 6 * 60 * 60 * 1000L

        /**
         * "0" means no category chosen: clearCategoryData resets it to "0", and
         * isCategoryPurchased treats "0" as having no plan.
         */
        @JvmField var catId: String? = "0"
        /**
         * Reset to "" together with catId.
         */
        @JvmField var catName: String? = ""
        /** The banner last tapped on the learn tab (its link and title are read when the user goes on). */
        @JvmField var bannerItem: com.valmerix.datamodels.BannerItem? = null
        @JvmField var isReadMoreItemClicked = false
        /**
         * Static holders: a value put here lives until the process ends or it is overwritten, and
         * nothing in this class clears these three.
         */
        @JvmField var cachedAnalysisCategory: Any? = null
        @JvmField var cachedAnalysisCourse: Any? = null
        @JvmField var cachedAnalysisStats: Any? = null
        /** Held by ChangeAddRemoveClassActivity while its video dialog is open; cleared on exit. */
        @JvmField var retainedContext: Context? = null
        /**
         * Kept alongside retainedContext while the dialog is open.
         */
        @JvmField var retainedListener: Any? = null
        @JvmField var retainedView: View? = null

        /**
         * The default preferences file every helper without a SharedPreferences parameter reads
         * and writes.
         */
        private fun prefs(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        // ------------------------------------------------------------------ network

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context counts as offline.
            if (context == null) return false
            // A missing or unexpected connectivity service also gives false instead of throwing.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            @Suppress("DEPRECATION")
            val info = cm.activeNetworkInfo
            @Suppress("DEPRECATION")
            return info != null && info.isConnected
        }

        /**
         * These six names are plain aliases with the same null handling.
         */
        @JvmStatic fun isOnline(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isNetworkConnected(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isInternetAvailable(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isInternetOn(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun hasInternet(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isConnected(context: Context?) = isNetworkAvailable(context)

        /** "WIFI", "MOBILE" or "NONE". */
        @JvmStatic
        fun getConnectionType(context: Context?): String {
            // A null context and a missing service both report "NONE".
            if (context == null) return "NONE"
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NONE"
            // No active network gives no capabilities; the legacy check then decides.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            if (caps != null) {
                // Wi-Fi is tested first, so a network carrying both Wi-Fi and cellular reports
                // "WIFI".
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI"
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "MOBILE"
            }
            // A connected network with other transports, such as Ethernet, also ends up here and
            // is reported as "MOBILE".
            return if (isNetworkAvailable(context)) "MOBILE" else "NONE"
        }

        /**
         * These three names return the same "WIFI", "MOBILE" or "NONE" text.
         */
        @JvmStatic fun getConnectionMode(context: Context?) = getConnectionType(context)
        @JvmStatic fun getNetworkMode(context: Context?) = getConnectionType(context)
        @JvmStatic fun getMode(context: Context?) = getConnectionType(context)

        /** "2G"/"3G"/"4G"/"5G" on mobile data, "WIFI", or "NONE". */
        @JvmStatic
        fun getNetworkClass(context: Context?): String {
            // Only "MOBILE" is refined; "WIFI", "NONE" and a null context are returned as they
            // are.
            val type = getConnectionType(context)
            if (type != "MOBILE" || context == null) return type
            // Without a TelephonyManager the generation is unknown, so plain "MOBILE" is returned.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return "MOBILE"
            @Suppress("DEPRECATION")
            val networkType = try { tm.networkType } catch (e: SecurityException) { TelephonyManager.NETWORK_TYPE_UNKNOWN }
            // For example, HSPAP gives "3G" and LTE gives "4G"; any type not listed, including
            // unknown, gives "MOBILE".
            return when (networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
                TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                else -> "MOBILE"
            }
        }

        // ------------------------------------------------------------------ HTML and text

        @JvmStatic
        fun fromHtml(html: String?): Spanned =
            Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

        /**
         * The same conversion with caller-chosen Html flags; null also becomes empty text.
         */
        @JvmStatic
        fun fromHtml(html: String?, flags: Int): Spanned = Html.fromHtml(html ?: "", flags)

        /**
         * Every alias down to decodeHtmlText returns the LEGACY-mode Spanned, price formatters
         * included; the SpannableString variants copy it so its spans can be changed.
         */
        @JvmStatic fun toHtml(html: String?) = fromHtml(html)
        @JvmStatic fun toHtmlText(html: String?) = fromHtml(html)
        @JvmStatic fun formatHtml(html: String?) = fromHtml(html)
        @JvmStatic fun toSpanned(html: String?) = fromHtml(html)
        @JvmStatic fun formatText(html: String?) = fromHtml(html)
        @JvmStatic fun formatPrice(html: String?) = fromHtml(html)
        @JvmStatic fun formatPriceText(html: String?) = fromHtml(html)
        @JvmStatic fun decodeHtmlText(html: String?) = fromHtml(html)
        @JvmStatic fun toSpannable(html: String?) = SpannableString(fromHtml(html))
        @JvmStatic fun toSpannableString(html: String?) = SpannableString(fromHtml(html))

        /** Plain text of HTML (tags dropped, entities decoded). */
        @JvmStatic fun htmlToText(html: String?): String = fromHtml(html).toString().trim()
        /**
         * Tags dropped, entities decoded and surrounding whitespace trimmed.
         */
        @JvmStatic fun getPlainText(html: String?): String = htmlToText(html)

        /** Title with HTML removed and the first letter upper-cased. */
        @JvmStatic
        fun formatTitle(title: String?): String {
            // Trimming happens first, so "<p> algebra </p>" gives "Algebra".
            val text = htmlToText(title)
            // Empty text is returned as is, since the first-letter substring needs at least one
            // character.
            return if (text.isEmpty()) text else text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
        }

        /**
         * The first [length] characters of [text] without trailing whitespace and new lines, as
         * `Html.fromHtml` leaves two new lines after a paragraph.
         */
        @JvmStatic
        fun trimTrailingWhitespace(length: Int, text: CharSequence?): CharSequence {
            // Null input gives an empty sequence.
            if (text == null) return ""
            // A [length] beyond the text is clamped, e.g. length 100 on "Hi\n\n" starts from 4.
            var end = minOf(length, text.length)
            // The example then walks back over both new lines, keeping "Hi"; subSequence keeps the
            // spans of a Spanned input.
            while (end > 0 && Character.isWhitespace(text[end - 1])) end--
            return text.subSequence(0, end)
        }

        /**
         * These four names trim the same way, with length first.
         */
        @JvmStatic fun trimSpanned(length: Int, text: CharSequence?) = trimTrailingWhitespace(length, text)
        @JvmStatic fun trimSpannedText(length: Int, text: CharSequence?) = trimTrailingWhitespace(length, text)
        @JvmStatic fun trimTrailingNewLines(length: Int, text: CharSequence?) = trimTrailingWhitespace(length, text)
        @JvmStatic fun formatText(length: Int, text: CharSequence?) = trimTrailingWhitespace(length, text)

        /** [text] cut to [max] characters with "..." when longer. */
        @JvmStatic
        fun truncate(max: Int, text: String?): String {
            // Null text gives "".
            if (text == null) return ""
            // The three dots come on top of [max], so max 5 on "Hello world" gives 8 characters,
            // "Hello..."; text of exactly max characters is returned unchanged.
            return if (text.length > max) text.substring(0, max) + "..." else text
        }

        /**
         * The same cut, under the older name.
         */
        @JvmStatic fun truncateText(max: Int, text: String?) = truncate(max, text)

        /** Each word of a name with an upper-case first letter and the rest lower case. */
        @JvmStatic
        fun formatName(name: String?): String {
            // Null, empty or blank names give "".
            if (name.isNullOrBlank()) return ""
            // Runs of whitespace collapse to one space, e.g. " aNNa  maRIA " gives "Anna Maria".
            return name.trim().split(Regex("\\s+")).joinToString(" ") { word ->
                word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1).lowercase(Locale.getDefault())
            }
        }

        /** First word of a name, capitalised. */
        @JvmStatic
        fun firstName(name: String?): String = formatName(name).substringBefore(' ')

        /** A user's display name: "You" for the signed-in user, else the name capitalised. */
        @JvmStatic
        fun formatUserName(context: Context?, name: String?): String {
            // The comparison runs only when there is a context and a non-blank name; otherwise the
            // name is just formatted.
            if (context != null && !name.isNullOrBlank()) {
                // The signed-in user's name from the user cache.
                val own = UserCacheManager(context).getUserName()
                // A blank cached name never matches; the match ignores case and surrounding
                // spaces, so "ANNA " matches a cached "anna".
                if (own.isNotBlank() && own.trim().equals(name.trim(), ignoreCase = true)) return "You"
            }
            // Any other user gets the capitalised form of [name].
            return formatName(name)
        }

        /**
         * Alias of formatUserName.
         */
        @JvmStatic fun getFormattedName(context: Context?, name: String?) = formatUserName(context, name)

        /**
         * The cached user's name in capitalised form; "" for a null context.
         */
        @JvmStatic fun getUserName(context: Context?): String =
            if (context == null) "" else formatName(UserCacheManager(context).getUserName())

        /**
         * Both names give the first word of the cached name, e.g. "anna maria" gives "Anna".
         */
        @JvmStatic fun getFirstName(context: Context?) = firstName(getUserName(context))
        @JvmStatic fun getUserFirstName(context: Context?) = firstName(getUserName(context))

        /** True for an optionally signed decimal number ("12", "-3.5"). */
        @JvmStatic
        fun isNumeric(text: String?): Boolean =
            text != null && text.trim().matches(Regex("-?\\d+(\\.\\d+)?"))

        /** Counts as 999, 1.2K, 3.4M. */
        @JvmStatic
        fun formatCount(count: Any?): String {
            // Anything that does not parse as a number is returned as its text, e.g. "abc" stays
            // "abc"; null gives "0".
            val value = count?.toString()?.trim()?.toDoubleOrNull() ?: return count?.toString() ?: "0"
            // The pattern "0.#" keeps at most one decimal: 1234 gives 1.234 and then "1.2K",
            // 2,500,000 gives "2.5M", and 12 gives "12".
            val format = DecimalFormat("0.#")
            // The million test comes first, so values from 1,000,000 up use "M".
            return when {
                value >= 1_000_000 -> format.format(value / 1_000_000) + "M"
                value >= 1_000 -> format.format(value / 1_000) + "K"
                else -> format.format(value)
            }
        }

        /**
         * Alias of formatCount.
         */
        @JvmStatic fun formatViews(count: Any?) = formatCount(count)

        /** A like/view count worth showing: a number above zero. */
        @JvmStatic
        fun isValidCount(count: Any?): Boolean =
            (count?.toString()?.trim()?.toDoubleOrNull() ?: 0.0) > 0

        /**
         * A null level shows as "Level 0"; any other value is used as its text, e.g. 3 gives
         * "Level 3".
         */
        @JvmStatic fun formatLevel(level: Any?) = "Level " + (level ?: 0)
        /**
         * Alias of formatLevel.
         */
        @JvmStatic fun getLevelText(level: Any?) = formatLevel(level)

        /** Question level 1..3 as Easy/Medium/Hard. */
        @JvmStatic
        fun getLevelLabel(level: Any?): String = when (level?.toString()?.trim()?.lowercase(Locale.ENGLISH)) {
            "1", "easy" -> "Easy"
            "2", "medium" -> "Medium"
            "3", "hard", "difficult" -> "Hard"
            // Null and blank give ""; any other value is returned as given, e.g. "expert" stays
            // "expert".
            null, "" -> ""
            else -> level.toString()
        }

        /**
         * Alias of getLevelLabel.
         */
        @JvmStatic fun getDifficultyText(level: Any?) = getLevelLabel(level)

        /** Card number in groups of four digits. */
        @JvmStatic
        fun formatCardNumber(number: String?): String {
            // Everything but digits is dropped first, so "4111-1111 1111 1" becomes 13 digits.
            val digits = (number ?: "").filter { it.isDigit() }
            // Those 13 digits become "4111 1111 1111 1"; the last group can be shorter than four.
            return digits.chunked(4).joinToString(" ")
        }

        /**
         * The last path segment, e.g. "docs/notes.pdf" gives "notes.pdf"; when none is parsed, the
         * text after the last '/' is used; null or empty gives "".
         */
        @JvmStatic
        fun getFileName(url: String?): String =
            if (url.isNullOrEmpty()) "" else Uri.parse(url).lastPathSegment ?: url.substringAfterLast('/')

        /** The id of a YouTube link (watch?v=, youtu.be/, embed/), or the text itself. */
        @JvmStatic
        fun getYoutubeVideoId(url: String?): String {
            // Null or empty gives "".
            if (url.isNullOrEmpty()) return ""
            // The id is six or more letters, digits, '_' or '-' after one of the markers, and
            // stops at any other character, e.g. "watch?v=abc123XYZ&t=5" gives "abc123XYZ".
            val match = Regex("(?:v=|youtu\\.be/|embed/|shorts/)([A-Za-z0-9_-]{6,})").find(url)
            // With no marker, the input is returned, so a bare id passes through unchanged.
            return match?.groupValues?.get(1) ?: url
        }

        /** Payment method name for PaymentOptionActivity.selectedPaymentType. */
        @JvmStatic
        fun getPaymentThrough(type: Int): String = when (type) {
            // Matched against the AppConstants payment codes in this order; a type matching none
            // gives "Other".
            AppConstants.PAYMENT_CARD -> "Card"
            AppConstants.PAYMENT_NET_BANKING -> "NetBanking"
            AppConstants.PAYMENT_GPAY -> "GooglePay"
            AppConstants.PAYMENT_PHONEPE -> "PhonePe"
            AppConstants.PAYMENT_UPI -> "UPI"
            AppConstants.PAYMENT_PAYTM -> "Paytm"
            AppConstants.PAYMENT_WALLET -> "Wallet"
            AppConstants.PAYPAL_PAYMENT_METHOD -> "PayPal"
            else -> "Other"
        }

        /** Server answers that mean the request went through ("success", "ok", "done", ...). */
        @JvmStatic
        fun isSuccessMessage(message: String?): Boolean {
            // Trimmed and lower-cased first; null is never a success.
            val text = message?.trim()?.lowercase(Locale.ENGLISH) ?: return false
            // Only "success" may appear anywhere in the text; the other words must be the whole
            // text, so " OK " is true and "Done!" is false.
            return text.contains("success") || text == "ok" || text == "done" || text == "true" || text == "1"
        }

        /**
         * Both names below are aliases of isSuccessMessage.
         */
        @JvmStatic fun isSuccessResponse(message: String?) = isSuccessMessage(message)
        @JvmStatic fun isValidResponse(message: String?) = isSuccessMessage(message)

        /** SHA-512 hashes PayU expects for a payment: "payment_hash" over key|txnid|amount|productinfo|firstname|email|udf1..5||||||salt. */
        @JvmStatic
        fun generateHashes(params: Map<String, String?>?, salt: String?): HashMap<String, String> {
            // Null params act as an empty map, so each field becomes "".
            val p = params ?: emptyMap()
            // The order of these eleven fields is the order of the hashed text; changing it
            // changes every hash.
            val fields = listOf("key", "txnid", "amount", "productinfo", "firstname", "email", "udf1", "udf2", "udf3", "udf4", "udf5")
            // For example, with only key "k" and salt "s" set, the eleven fields give "k" plus ten
            // pipes; six more pipes and the salt make "k", sixteen pipes, then "s".
            val text = fields.joinToString("|") { p[it] ?: "" } + "||||||" + (salt ?: "")
            // Kotlin's toByteArray encodes as UTF-8, so non-ASCII names hash by their UTF-8 bytes.
            val digest = MessageDigest.getInstance("SHA-512").digest(text.toByteArray())
            val result = HashMap<String, String>()
            // Each of the 64 digest bytes becomes two lower-case hex digits, 128 characters in
            // all.
            result["payment_hash"] = digest.joinToString("") { "%02x".format(it) }
            // The map holds only "payment_hash".
            return result
        }

        // ------------------------------------------------------------------ greetings and quotes

        /** One of R.array.splash_quotes, picked at random. */
        @JvmStatic
        fun getQuote(context: Context?): String {
            // Without a context there are no resources, so "" is returned.
            if (context == null) return ""
            val quotes = context.resources.getStringArray(R.array.splash_quotes)
            // An empty array gives ""; otherwise each quote is equally likely, with a fresh Random
            // per call.
            return if (quotes.isEmpty()) "" else quotes[Random().nextInt(quotes.size)]
        }

        /**
         * These five names return the same random quote.
         */
        @JvmStatic fun getRandomQuote(context: Context?) = getQuote(context)
        @JvmStatic fun getLoadingMessage(context: Context?) = getQuote(context)
        @JvmStatic fun getLoadingText(context: Context?) = getQuote(context)
        @JvmStatic fun getPlaceholderMessage(context: Context?) = getQuote(context)
        @JvmStatic fun getPlaceholderText(context: Context?) = getQuote(context)

        /** "Good morning/afternoon/evening, Name". */
        @JvmStatic
        fun getGreetingText(context: Context?): String {
            // Hour of day in the device's time zone, 0 to 23.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // 0–11 is morning, 12–16 afternoon and 17–23 evening, so 16:59 is afternoon and 17:00
            // evening.
            val part = when {
                hour < 12 -> "Good morning"
                hour < 17 -> "Good afternoon"
                else -> "Good evening"
            }
            // The cached user's first name; "" for a null context or no cached name.
            val name = getFirstName(context)
            // No name leaves out the comma, e.g. "Good evening" instead of "Good evening, Anna".
            return if (name.isEmpty()) part else "$part, $name"
        }

        /**
         * These three names give the greeting; getSubtitleText gives a random quote instead.
         */
        @JvmStatic fun getUpdateGreetingText(context: Context?) = getGreetingText(context)
        @JvmStatic fun updateGreetingText(context: Context?) = getGreetingText(context)
        @JvmStatic fun getTitleText(context: Context?) = getGreetingText(context)
        @JvmStatic fun getSubtitleText(context: Context?) = getQuote(context)

        /**
         * A null context gives "".
         */
        @JvmStatic
        fun getSuccessMessage(context: Context?): String =
            context?.getString(R.string.transaction_success) ?: ""

        /**
         * The app_name string resource.
         */
        @JvmStatic
        fun getAppName(context: Context): String = context.getString(R.string.app_name)

        /** Today's date as shown on receipts. */
        @JvmStatic
        fun getFormattedDate(context: Context?): String = AppConstants.displayDateFormat.format(Date())

        // ------------------------------------------------------------------ device

        @JvmStatic
        fun getDeviceInfo(context: Context?): String =
            "Brand: ${Build.BRAND}, Model: ${Build.MODEL}, Android: ${Build.VERSION.RELEASE}, SDK: ${Build.VERSION.SDK_INT}, Network: ${getConnectionType(context)}"

        /**
         * Alias of getDeviceInfo.
         */
        @JvmStatic fun getDeviceSummary(context: Context?) = getDeviceInfo(context)

        /** Hash of the package name and signature that SMS retriever messages end with (11 chars). */
        @JvmStatic
        fun getAppHashKey(context: Context): String {
            // Any failure, such as the package lookup or the digest, gives "" instead of throwing.
            return try {
                @Suppress("DEPRECATION")
                val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                @Suppress("DEPRECATION")
                val signature = info.signatures?.firstOrNull()?.toCharsString() ?: ""
                // The hashed text is the package name, one space, then the signature's character
                // form.
                val digest = MessageDigest.getInstance("SHA-256").digest("${context.packageName} $signature".toByteArray())
                // 9 bytes are 72 bits, exactly 12 Base64 characters with no padding; the substring
                // keeps the first 11.
                Base64.encodeToString(digest.copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Alias of getAppHashKey.
         */
        @JvmStatic fun getHashKey(context: Context) = getAppHashKey(context)

        /**
         * The lookup sees only packages visible to this app under the platform's
         * package-visibility rules.
         */
        @JvmStatic
        fun isAppInstalled(context: Context, packageName: String): Boolean = try {
            // The result is discarded; only whether the lookup throws matters.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package name means not installed.
            false
        }

        /** Whether one of the UPI apps the payment screen hands off to is installed. */
        @JvmStatic
        fun isPartnerAppInstalled(context: Context): Boolean =
            isAppInstalled(context, "com.google.android.apps.nbu.paisa.user") || isAppInstalled(context, "com.phonepe.app")

        /**
         * Alias of isPartnerAppInstalled.
         */
        @JvmStatic fun isPaymentSupported(context: Context) = isPartnerAppInstalled(context)

        /**
         * Counted as available when the Play Services package is installed.
         */
        @JvmStatic
        fun isPlayServicesAvailable(context: Context?): Boolean =
            context != null && isAppInstalled(context, "com.google.android.gms")

        /**
         * Alias of isPlayServicesAvailable.
         */
        @JvmStatic fun isGooglePlayServicesAvailable(context: Context?) = isPlayServicesAvailable(context)

        /**
         * The answer comes from the app-wide MyApplication.isForeground flag.
         */
        @JvmStatic
        fun isAppInForeground(context: Context?): Boolean = com.valmerix.MyApplication.isForeground

        // ------------------------------------------------------------------ keyboard and window

        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            // The focused view is tried first, then the decor view, so a window token exists even
            // when nothing has focus; a null activity returns.
            val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
            // Hands over to the context-and-view overload below.
            hideKeyboard(activity, view)
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            // Either argument null means there is no window to act on.
            if (context == null || view == null) return
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Hiding goes through the view's window token; a missing manager does nothing.
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun showKeyboard(context: Context?, view: View?) {
            if (context == null || view == null) return
            // Focus comes first, so the keyboard opens for this view.
            view.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // SHOW_IMPLICIT is a request the platform may decline.
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /** Applies the saved dark mode before the activity sets its content. */
        @JvmStatic
        fun setupActivity(activity: Activity?) {
            // A null activity does nothing.
            if (activity == null) return
            // The stored preference is applied app-wide through AppCompatDelegate, not only to
            // this activity.
            applyDarkMode(getDarkModePreference(activity))
        }

        /**
         * Each alias below only applies the saved dark mode.
         */
        @JvmStatic fun initActivity(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun prepareActivity(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun initScreen(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun initialize(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun setupScreen(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun applyTheme(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun checkDarkMode(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun setChildActivityContentView(activity: Activity?) = setupActivity(activity)

        /** Keeps the window above the keyboard (resize) with the saved dark mode. */
        @JvmStatic
        fun setupWindow(activity: Activity?) {
            // Dark mode first, then the resize mode on this activity's window.
            setupActivity(activity)
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so bottom fields stay
            // above it.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        /**
         * Alias of setupWindow.
         */
        @JvmStatic fun applyWindowSettings(activity: Activity?) = setupWindow(activity)

        @JvmStatic
        fun setFullscreen(activity: Activity?) {
            // FLAG_FULLSCREEN hides the status bar for this window only; a null activity does
            // nothing.
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // ------------------------------------------------------------------ dark mode

        /** "dark_mode_yes", "dark_mode_no" or "dark_mode_system" (the default). */
        @JvmStatic
        fun getDarkModePreference(context: Context): String =
            prefs(context).getString(PREF_DARK_MODE, "dark_mode_system") ?: "dark_mode_system"

        /**
         * The context must not be null here: the !! throws on null.
         */
        @JvmStatic fun getDarkModeSetting(context: Context?) = getDarkModePreference(context!!)

        @JvmStatic
        fun setDarkModePreference(context: Context, mode: String) {
            // The choice is saved before it is applied, so a recreated activity reads the new
            // value.
            prefs(context).edit().putString(PREF_DARK_MODE, mode).apply()
            // Changing the default night mode can recreate running AppCompat activities.
            applyDarkMode(mode)
        }

        /**
         * Alias of setDarkModePreference.
         */
        @JvmStatic fun setDarkMode(context: Context, mode: String) = setDarkModePreference(context, mode)

        /** Dark when chosen, or when following the system and the system is dark. */
        @JvmStatic
        fun isDarkMode(context: Context): Boolean = when (getDarkModePreference(context)) {
            "dark_mode_yes" -> true
            "dark_mode_no" -> false
            else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        /**
         * Any stored text other than "dark_mode_yes" or "dark_mode_no" follows the system.
         */
        private fun applyDarkMode(mode: String) {
            val night = when (mode) {
                "dark_mode_yes" -> AppCompatDelegate.MODE_NIGHT_YES
                "dark_mode_no" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            // Set only when it differs, since a new value recreates activities; calling it from
            // every onCreate with the same value changes nothing.
            if (AppCompatDelegate.getDefaultNightMode() != night) AppCompatDelegate.setDefaultNightMode(night)
        }

        // ------------------------------------------------------------------ preferences and cache

        @JvmStatic fun getBoolean(context: Context?, key: String) = prefs(context!!).getBoolean(key, false)
        /**
         * Both names read a boolean from the default preferences, false when absent; a null
         * context throws in getBoolean.
         */
        @JvmStatic fun getBooleanPref(context: Context, key: String) = getBoolean(context, key)
        @JvmStatic fun getBooleanPreference(context: Context?, key: String) = getBoolean(context, key)

        @JvmStatic
        fun putBoolean(context: Context?, key: String, value: Boolean) {
            // A null context throws here too.
            prefs(context!!).edit().putBoolean(key, value).apply()
        }

        /**
         * Both names write through putBoolean.
         */
        @JvmStatic fun putBooleanPref(context: Context, key: String, value: Boolean) = putBoolean(context, key, value)
        @JvmStatic fun setBooleanPreference(context: Context?, key: String, value: Boolean) = putBoolean(context, key, value)

        /** Keeps an API answer (JSON) so the screen can show it offline; read back with [getCache]. */
        @JvmStatic
        fun saveApiResponse(context: Context?, key: String, json: String?) {
            // Nothing is saved without a context.
            if (context == null) return
            // The answer and the shared time go in one edit, applied asynchronously.
            prefs(context).edit()
                .putString(PREF_API_CACHE_PREFIX + key, json)
                .putLong(PREF_CACHE_TIME, System.currentTimeMillis())
                .apply()
        }

        /**
         * These three names save the same way, with the prefix.
         */
        @JvmStatic fun saveCache(context: Context?, key: String, json: String?) = saveApiResponse(context, key, json)
        @JvmStatic fun saveToCache(context: Context?, key: String, json: String?) = saveApiResponse(context, key, json)
        @JvmStatic fun saveToPrefs(context: Context?, key: String, json: String?) = saveApiResponse(context, key, json)

        /**
         * Null when nothing was ever saved under [key].
         */
        @JvmStatic
        fun getCache(context: Context, key: String): String? = prefs(context).getString(PREF_API_CACHE_PREFIX + key, null)

        /** Cached answers older than six hours are fetched again. */
        @JvmStatic
        fun isCacheExpired(prefs: SharedPreferences): Boolean =
            System.currentTimeMillis() - prefs.getLong(PREF_CACHE_TIME, 0L) > CACHE_TTL_MS

        /** The weak-topics call is made at most once a day. */
        @JvmStatic
        fun shouldHitWeakTopicApi(prefs: SharedPreferences): Boolean {
            // Today's date as text in AppConstants.dateFormat; the stored day is compared as text.
            val today = AppConstants.dateFormat.format(Date())
            // Same day as stored means the call was already allowed today.
            if (today == prefs.getString("weak_topic_api_date", "")) return false
            // The date is stored before returning true, so the first check of a day returns true
            // and a second check the same day returns false.
            prefs.edit().putString("weak_topic_api_date", today).apply()
            return true
        }

        @JvmStatic
        fun saveCachedValue(context: Context?, value: String?, userId: String?) {
            if (context == null) return
            // One entry per user id; a null id uses the key "cached_value_".
            prefs(context).edit().putString("cached_value_" + (userId ?: ""), value).apply()
        }

        @JvmStatic
        fun saveUserId(context: Context?, userId: String?) {
            if (context == null) return
            // Stored as text under "userId"; nothing is saved without a context.
            prefs(context).edit().putString("userId", userId).apply()
        }

        /** The profile's numeric user id, stored as the same "userId" text. */
        @JvmStatic
        fun saveUserId(context: Context?, userId: Long) = saveUserId(context, userId.toString())

        /** Drops the chosen category and the cached course lists with it. */
        @JvmStatic
        fun clearCategoryData(prefs: SharedPreferences, resolver: ContentResolver?) {
            // A single editor collects every removal and is applied once at the end.
            val editor = prefs.edit()
            // The keys come from the prefs.all copy, so removals queued in the editor do not
            // disturb the loop.
            for (key in prefs.all.keys) {
                if (key.startsWith(PREF_API_CACHE_PREFIX)) editor.remove(key)
            }
            // Removing the cache time as well makes isCacheExpired return true on the next check,
            // since the time then reads as 0.
            editor.remove("catId").remove("catName").remove(AppConstants.SELECTED_CATEGORIES_KEY).remove(PREF_CACHE_TIME).apply()
            // The static fields are reset to match, so in-memory readers also see no category.
            catId = "0"
            catName = ""
        }

        /**
         * Both names clear the category and the cached answers.
         */
        @JvmStatic fun resetCourseCache(prefs: SharedPreferences, resolver: ContentResolver?) = clearCategoryData(prefs, resolver)
        @JvmStatic fun updatePreferences(prefs: SharedPreferences, resolver: ContentResolver?) = clearCategoryData(prefs, resolver)
        /**
         * A null prefs does nothing.
         */
        @JvmStatic fun restoreDefaults(prefs: SharedPreferences?, resolver: ContentResolver?) { if (prefs != null) clearCategoryData(prefs, resolver) }
        /**
         * Unlike the category reset, this clears every key of [prefs].
         */
        @JvmStatic fun clearUserPreferences(prefs: SharedPreferences, resolver: ContentResolver?) { prefs.edit().clear().apply() }

        /** Signs the user out on this device: user record, preferences, streak data and cached files. */
        @JvmStatic
        fun clearAppData(context: Context?) {
            if (context == null) return
            // The user record goes first, then the default preferences.
            UserCacheManager(context).clearAll()
            prefs(context).edit().clear().apply()
            // The streak file is separate, so it needs its own clear.
            context.getSharedPreferences(STREAK_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
            // Then the files in the cache directory.
            clearCache(context)
            // Then the alarms with request codes 1001 and 1002.
            cancelAlarms(context)
        }

        /**
         * These four names do the same full clear.
         */
        @JvmStatic fun clearLocalData(context: Context?) = clearAppData(context)
        @JvmStatic fun clearUserState(context: Context?) = clearAppData(context)
        @JvmStatic fun resetUserSession(context: Context?) = clearAppData(context)
        @JvmStatic fun clearCachedData(context: Context?) = clearAppData(context)
        /**
         * Clears only the default preferences; the streak file, user record, files and alarms
         * stay.
         */
        @JvmStatic fun clearPreferences(context: Context?) { if (context != null) prefs(context).edit().clear().apply() }

        @JvmStatic
        fun clearCache(context: Context?) {
            // Each entry is deleted recursively, while the cache directory itself stays; a null
            // context or unreadable directory does nothing.
            context?.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        }

        /**
         * Alias of clearCache.
         */
        @JvmStatic fun clearCachedFiles(context: Context?) = clearCache(context)

        /** Deletes the offline documents and videos. */
        @JvmStatic
        fun clearDownloads(context: Context?) {
            // The app-specific downloads folder on external storage; when that storage is
            // unavailable the folder is null and nothing happens.
            context?.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)?.listFiles()?.forEach { it.deleteRecursively() }
        }

        /**
         * A null context counts as signed out.
         */
        @JvmStatic
        fun isLoggedIn(context: Context?): Boolean = context != null && UserCacheManager(context).isLoggedIn()

        /**
         * Guest simply means not signed in, so a null context is a guest.
         */
        @JvmStatic
        fun isGuestUser(context: Context?): Boolean = !isLoggedIn(context)

        /** Signing out clears the local session and returns to the first screen. */
        @JvmStatic
        fun onSignOut(activity: Activity?, source: String?) {
            // A null activity does nothing.
            if (activity == null) return
            // The sign-out is logged before the data is cleared.
            logEvent(activity, "Sign_Out", source)
            clearAppData(activity)
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            if (intent != null) {
                // CLEAR_TASK with NEW_TASK removes every activity of the task and starts the
                // launcher screen afresh.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
            // The activity finishes even when no launch intent was found.
            activity.finish()
        }

        // ------------------------------------------------------------------ purchases

        /** The course id of a course or course-chapter item (its getCourseId(), else getId()). */
        @JvmStatic
        fun courseIdOf(item: Any?): String? {
            // A null item has no id.
            if (item == null) return null
            // getCourseId is tried first; getId is used only when calling getCourseId fails by
            // reflection.
            for (getter in arrayOf("getCourseId", "getId")) {
                try {
                    // A getter that exists but returns null gives null at once, without trying
                    // getId; for example, a getCourseId of 42 gives "42".
                    return item.javaClass.getMethod(getter).invoke(item)?.toString()
                } catch (e: ReflectiveOperationException) {
                    // try the next getter
                }
            }
            // Reached only when neither getter can be called.
            return null
        }

        /**
         * Items with no id are dropped, and a null list gives an empty one.
         */
        private fun ids(list: List<*>?): List<String> = list?.mapNotNull { courseIdOf(it) } ?: emptyList()

        /** Whether the user bought the course or it is one of the user's courses. */
        @JvmStatic
        fun isCoursePurchased(cache: UserCacheManager?, courseId: Any?): Boolean {
            // No cache or no user data means nothing was bought.
            val user = cache?.getUserData() ?: return false
            val id = courseId?.toString() ?: return false
            // Ids are compared as text, so a Long 42 matches the text "42".
            return id in ids(user.getPurchasedCourses()) || id in ids(user.getCourses())
        }

        /**
         * Alias of isCoursePurchased.
         */
        @JvmStatic fun containsCourse(cache: UserCacheManager?, courseId: Any?) = isCoursePurchased(cache, courseId)

        /** Content of a course is open with a subscription or a purchase of the course. */
        @JvmStatic
        fun isActiveSubscription(cache: UserCacheManager?, courseId: Any?): Boolean =
            cache != null && (cache.isSubscribed() || isCoursePurchased(cache, courseId))

        /**
         * These three names check the subscription or the purchase alike.
         */
        @JvmStatic fun hasActiveSubscription(cache: UserCacheManager?, courseId: Any?) = isActiveSubscription(cache, courseId)
        @JvmStatic fun isContentUnlocked(cache: UserCacheManager?, courseId: Any?) = isActiveSubscription(cache, courseId)
        @JvmStatic fun isCourseFree(cache: UserCacheManager?, courseId: Any?) = isActiveSubscription(cache, courseId)

        /**
         * A null context is never subscribed.
         */
        @JvmStatic
        fun isCourseSubscribed(context: Context?, courseId: Any?): Boolean =
            context != null && isActiveSubscription(UserCacheManager(context), courseId)

        /** The category (exam) plan: a subscription covers the user's chosen category. */
        @JvmStatic
        fun isCategoryPurchased(cache: UserCacheManager?, catId: Any?): Boolean =
            cache != null && cache.isSubscribed() && catId != null && catId.toString() != "0"

        /**
         * Alias of isCategoryPurchased.
         */
        @JvmStatic fun isSubscribedToCategory(cache: UserCacheManager?, catId: Any?) = isCategoryPurchased(cache, catId)

        /** Upgrade offers go to signed-in users without the category plan. */
        @JvmStatic
        fun isEligible(cache: UserCacheManager?, catId: Any?): Boolean =
            cache != null && cache.isLoggedIn() && !isCategoryPurchased(cache, catId)

        /**
         * The inverse of isEligible, so a null cache, a signed-out user or a subscriber with a
         * category all skip the banner.
         */
        @JvmStatic fun shouldSkipBannerAds(cache: UserCacheManager?, catId: Any?) = !isEligible(cache, catId)

        /** Practice needs the category plan unless the free practice has not been used today. */
        @JvmStatic
        fun isPracticeAvailable(context: Context?): Boolean {
            // Without a context there is nothing to check.
            if (context == null) return false
            val cache = UserCacheManager(context)
            // Subscribers always may; others while AppConstants.practiceCount is below 5, so a
            // count of 4 gives true and 5 gives false.
            return cache.isSubscribed() || AppConstants.practiceCount < 5
        }

        /**
         * A payment needs a signed-in user with name, e-mail and phone on the profile; otherwise
         * the user is told what is missing and false is returned.
         */
        @JvmStatic
        fun canProceedWithPayment(prefs: SharedPreferences?, cache: UserCacheManager?, activity: Activity?): Boolean {
            val user = cache?.getUserData()
            // The checks run in order, and only the first missing item is reported; a signed-in
            // user without e-mail or phone hears only about the e-mail.
            val missing = when {
                // A user record with an empty token still counts as signed out.
                user == null || cache.getToken().isEmpty() -> "Please sign in to continue"
                user.getName().isNullOrBlank() -> "Please add your name to your profile"
                user.getEmail().isNullOrBlank() -> "Please add your e-mail to your profile"
                user.getPhone().isNullOrBlank() -> "Please add your phone number to your profile"
                else -> null
            }
            // The toast needs an activity; the result is the same without one.
            if (missing != null && activity != null) Toast.makeText(activity, missing, Toast.LENGTH_SHORT).show()
            // True only when sign-in, name, e-mail and phone are all present.
            return missing == null
        }

        /**
         * These four names run the same profile check.
         */
        @JvmStatic fun canProceedToPayment(prefs: SharedPreferences?, cache: UserCacheManager?, activity: Activity?) = canProceedWithPayment(prefs, cache, activity)
        @JvmStatic fun isProfileComplete(prefs: SharedPreferences?, cache: UserCacheManager?, activity: Activity?) = canProceedWithPayment(prefs, cache, activity)
        @JvmStatic fun validateUserDetails(prefs: SharedPreferences?, cache: UserCacheManager?, activity: Activity?) = canProceedWithPayment(prefs, cache, activity)
        @JvmStatic fun isAllowed(prefs: SharedPreferences?, cache: UserCacheManager?, activity: Activity?) = canProceedWithPayment(prefs, cache, activity)

        // ------------------------------------------------------------------ analytics and sources

        /** Logs an analytics event with its source screen; analytics failures never reach the caller. */
        @JvmStatic
        fun logEvent(context: Context?, event: String, source: String? = null, type: String? = null) {
            // The logcat line is written even when there is no context.
            Log.d(TAG, "$event source=$source type=$type")
            if (context == null) return
            try {
                val bundle = Bundle()
                // Parameters are added only when given, so a null source or type leaves no empty
                // entry.
                if (source != null) bundle.putString("source", source)
                if (type != null) bundle.putString("type", type)
                // Firebase Analytics takes event names of letters, digits and underscores of at
                // most 40 characters, so every other character becomes "_" and the name is cut,
                // e.g. "Payment Source-1" gives "Payment_Source_1".
                FirebaseAnalytics.getInstance(context).logEvent(event.replace(Regex("[^A-Za-z0-9_]"), "_").take(40), bundle)
            } catch (e: Exception) {
                // Any failure is only logged as a warning.
                Log.w(TAG, "analytics: " + e.message)
            }
        }

        /**
         * Logs an "Event" event with [source] as its source parameter.
         */
        @JvmStatic fun logEvent(context: Context?, source: String?) = logEvent(context, "Event", source)

        /**
         * Remembers where the user came from before a payment screen (read by the payment screen
         * for its "source" parameter) and logs it.
         */
        @JvmStatic
        fun setPaymentSource(context: Context?, source: String?) {
            // Nothing is stored without a context.
            if (context == null) return
            // Each call overwrites the previous source, so the payment screen sees the last one
            // set.
            prefs(context).edit().putString(PREF_PAYMENT_SOURCE, source).apply()
            // Logged as "Payment_Source" with the source.
            logEvent(context, "Payment_Source", source)
        }

        /**
         * "" when no source was ever stored.
         */
        @JvmStatic fun getPaymentSource(context: Context): String? = prefs(context).getString(PREF_PAYMENT_SOURCE, "")

        /**
         * Each name from here down to openCategoryScreen does exactly what setPaymentSource does:
         * it stores the source and logs "Payment_Source".
         */
        @JvmStatic fun logPaymentSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logPurchaseSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logPaymentScreenOpen(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logPaymentEntry(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logPaymentOpened(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logPaidContentClick(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logUpgradeClick(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logUpgradeSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logClickEvent(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logSourceEvent(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logUserAction(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun logAdClick(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun recordPaymentSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun savePaymentSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun setPurchaseSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun setSourceLabel(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun saveUnlockSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun trackPaymentSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun trackPaidContentClick(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun trackAdClick(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun trackAdSource(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun trackClick(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun trackEvent(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun trackPopup(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun openPaidContent(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun openUnlockScreen(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun showUnlockOptions(context: Context?, source: String?) = setPaymentSource(context, source)
        @JvmStatic fun openCategoryScreen(context: Context?, source: String?) = setPaymentSource(context, source)

        /**
         * Logged as "Ad_Impression"; the stored payment source is not touched.
         */
        @JvmStatic fun logAdImpression(context: Context?, source: String?) = logEvent(context, "Ad_Impression", source)

        /**
         * Every share name below logs the same "Share" event with [source].
         */
        @JvmStatic fun logShareEvent(context: Context?, source: String?) = logEvent(context, "Share", source)
        @JvmStatic fun logShareAction(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun logShareClick(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun logShareSource(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun logUserEvent(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun recordShareSource(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun recordUserAction(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun trackShare(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun trackShareEvent(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun trackShareSource(context: Context?, source: String?) = logShareEvent(context, source)

        /**
         * "Content_Open" carries both source and type; the next five names forward here.
         */
        @JvmStatic fun logContentClick(context: Context?, source: String?, type: String?) = logEvent(context, "Content_Open", source, type)
        @JvmStatic fun logContentOpen(context: Context?, source: String?, type: String?) = logContentClick(context, source, type)
        @JvmStatic fun logContentOpened(context: Context?, source: String?, type: String?) = logContentClick(context, source, type)
        @JvmStatic fun trackContentClick(context: Context?, source: String?, type: String?) = logContentClick(context, source, type)
        @JvmStatic fun trackContentOpen(context: Context?, source: String?, type: String?) = logContentClick(context, source, type)
        @JvmStatic fun logNavigation(context: Context?, source: String?, type: String?) = logContentClick(context, source, type)
        /**
         * "Upload" with source and type.
         */
        @JvmStatic fun trackUpload(context: Context?, source: String?, type: String?) = logEvent(context, "Upload", source, type)

        /**
         * The screen name goes into the "source" parameter of the screen-view event.
         */
        @JvmStatic fun logScreenView(context: Context?, screen: String?) = logEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, screen)
        /**
         * These three names log the same screen view.
         */
        @JvmStatic fun trackScreen(context: Context?, screen: String?) = logScreenView(context, screen)
        @JvmStatic fun logPage(context: Context?, screen: String?) = logScreenView(context, screen)
        @JvmStatic fun handleScreenEvent(context: Context?, screen: String?) = logScreenView(context, screen)
        /**
         * The tab and exit events below carry only [source].
         */
        @JvmStatic fun logLearnTabOpened(context: Context?, source: String?) = logEvent(context, "Learn_Tab", source)
        @JvmStatic fun logDiscussTabOpened(context: Context?, source: String?) = logEvent(context, "Discuss_Tab", source)
        @JvmStatic fun logScreenExit(context: Context?, source: String?) = logEvent(context, "Screen_Exit", source)
        /**
         * The two track names after it forward here.
         */
        @JvmStatic fun logTestOpen(context: Context?, screen: String?) = logEvent(context, "Test_Open", screen)
        @JvmStatic fun trackTestClick(context: Context?, screen: String?) = logTestOpen(context, screen)
        @JvmStatic fun trackTestStart(context: Context?, screen: String?) = logTestOpen(context, screen)

        @JvmStatic
        fun logLinkClick(context: Context?, link: String?, token: String?) = logEvent(context, "Link_Click", link)
        /**
         * Both names log the link the same way.
         */
        @JvmStatic fun trackClickedLink(context: Context?, link: String?, token: String?) = logLinkClick(context, link, token)
        @JvmStatic fun trackDeepLink(context: Context?, link: String?, token: String?) = logLinkClick(context, link, token)

        /** Remembers the link the app was opened with until the user signs in, then it is opened. */
        @JvmStatic
        fun saveAppLink(context: Context?, link: String?, token: String?) {
            // Nothing is stored without a context.
            if (context == null) return
            // The link waits under "pending_app_link" until onLoginSuccess reads and removes it.
            prefs(context).edit().putString("pending_app_link", link).apply()
            logLinkClick(context, link, token)
        }

        @JvmStatic
        fun trackInAppNotification(context: Context?, title: String?, description: String?, type: String?, typeName: String?) =
            logEvent(context, "InApp_Notification", typeName, type)

        /** The user properties analytics segments by: category and subscription. */
        @JvmStatic
        fun logUserProperties(prefs: SharedPreferences, analytics: FirebaseAnalytics?) {
            try {
                // The category name and id come from the default preferences, defaulting to "" and
                // "0"; a null analytics does nothing.
                analytics?.setUserProperty("category", prefs.getString("catName", ""))
                analytics?.setUserProperty("category_id", prefs.getString("catId", "0"))
            } catch (e: Exception) {
                // Failures are logged, never thrown.
                Log.w(TAG, "analytics: " + e.message)
            }
        }

        @JvmStatic
        fun logApiError(context: Context?, error: APIError?, api: String?, params: String?) {
            // The full params go only to logcat; the analytics event carries just the API name.
            Log.e(TAG, "$api failed: ${error?.message} params=$params")
            // Logged as "Api_Error" with the API name as its source.
            logEvent(context, "Api_Error", api)
        }

        /** Logs a failed call and tells the user what went wrong. */
        @JvmStatic
        fun handleApiError(context: Context?, error: APIError?, api: String?, params: String?) {
            // Logs first, then tells the user.
            logApiError(context, error, api, params)
            if (context != null) {
                val message = error?.message
                // A blank or missing error message falls back to something_went_wrong.
                Toast.makeText(context, if (message.isNullOrBlank()) context.getString(R.string.something_went_wrong) else message, Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun handleApiError(context: Context?, error: APIError?, errorText: String?, api: String?, source: String?) =
            handleApiError(context, error, api, "$source $errorText")

        // ------------------------------------------------------------------ images

        /**
         * Loads [url] (or [fallbackUrl] when it is empty) into [imageView] with Picasso; the type
         * ("u" user, "v" video, "t"/"p"/"f" other content) picks the placeholder.
         */
        @JvmStatic
        fun loadImage(context: Context?, imageView: ImageView?, url: String?, fallbackUrl: String?, type: String?, fit: Boolean) {
            // Without a view there is nothing to load into.
            if (imageView == null) return
            // Only type "u" gets the user placeholder; every other type, null included, gets
            // no_image_icon.
            val placeholder = if (type == "u") R.drawable.user_icon_placeholder else R.drawable.no_image_icon
            // A blank [url] falls back to [fallbackUrl].
            val source = if (url.isNullOrBlank()) fallbackUrl else url
            // When both are blank the placeholder is shown and no request is made.
            if (source.isNullOrBlank()) {
                imageView.setImageResource(placeholder)
                return
            }
            // The placeholder shows while loading and again on a failed load.
            val request = Picasso.get().load(source).placeholder(placeholder).error(placeholder)
            // fit needs the view's measured size; centerCrop fills it and cuts the overflow.
            if (fit) request.fit().centerCrop()
            request.into(imageView)
        }

        /**
         * These four names load the same way.
         */
        @JvmStatic fun loadContentIcon(context: Context?, imageView: ImageView?, url: String?, fallbackUrl: String?, type: String?, fit: Boolean) = loadImage(context, imageView, url, fallbackUrl, type, fit)
        @JvmStatic fun loadContentImage(context: Context?, imageView: ImageView?, url: String?, fallbackUrl: String?, type: String?, fit: Boolean) = loadImage(context, imageView, url, fallbackUrl, type, fit)
        @JvmStatic fun loadThumbnail(context: Context?, imageView: ImageView?, url: String?, fallbackUrl: String?, type: String?, fit: Boolean) = loadImage(context, imageView, url, fallbackUrl, type, fit)
        @JvmStatic fun setImage(context: Context?, imageView: ImageView?, url: String?, fallbackUrl: String?, type: String?, fit: Boolean) = loadImage(context, imageView, url, fallbackUrl, type, fit)

        /** A video's thumbnail: the YouTube still of [videoUrl], else [thumbnailUrl]. */
        @JvmStatic
        fun loadVideoThumbnail(context: Context?, imageView: ImageView?, videoUrl: String?, thumbnailUrl: String?, type: String?, fit: Boolean) {
            // Without a match the id is the whole text.
            val id = getYoutubeVideoId(videoUrl)
            // The still is used only when the video link contains "youtu"; any other link uses
            // [thumbnailUrl].
            val still = if (!videoUrl.isNullOrBlank() && videoUrl.contains("youtu")) "https://img.youtube.com/vi/$id/0.jpg" else thumbnailUrl
            // [thumbnailUrl] is also the fallback when the still is blank.
            loadImage(context, imageView, still, thumbnailUrl, type, fit)
        }

        /** Bitmaps wider than 1080 px are scaled down, keeping the aspect ratio. */
        @JvmStatic
        fun scaleBitmap(bitmap: Bitmap): Bitmap {
            // The largest width kept is 1080 pixels.
            val max = 1080
            // A bitmap at or below the limit is returned as the same object.
            if (bitmap.width <= max) return bitmap
            // The height keeps the ratio in integer math, e.g. 2160×1440 becomes 1080×720.
            val height = bitmap.height * max / bitmap.width
            return Bitmap.createScaledBitmap(bitmap, max, height, true)
        }

        /**
         * Alias of scaleBitmap.
         */
        @JvmStatic fun processBitmap(bitmap: Bitmap) = scaleBitmap(bitmap)

        @JvmStatic
        fun saveScreenshotToFile(file: File, bitmap: Bitmap) {
            try {
                // Missing parent folders are created first.
                file.parentFile?.mkdirs()
                // JPEG at quality 90; use closes the stream even on failure.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            } catch (e: Exception) {
                // A failure is only logged, so callers cannot tell that the file was not written.
                Log.e(TAG, "screenshot: " + e.message)
            }
        }

        // ------------------------------------------------------------------ shimmer and progress

        @JvmStatic
        fun startShimmer(view: View?) {
            // The view is shown first; only a ShimmerFrameLayout also starts animating, and other
            // views are just made visible.
            view?.visibility = View.VISIBLE
            (view as? ShimmerFrameLayout)?.startShimmer()
        }

        /**
         * Both names show the view the same way.
         */
        @JvmStatic fun showShimmer(view: View?) = startShimmer(view)
        @JvmStatic fun showView(view: View?) = startShimmer(view)

        @JvmStatic
        fun stopShimmer(view: View?) {
            (view as? ShimmerFrameLayout)?.stopShimmer()
            // The animation stops before the view is hidden.
            view?.visibility = View.GONE
        }

        /**
         * Both names hide the view the same way.
         */
        @JvmStatic fun hideShimmer(view: View?) = stopShimmer(view)
        @JvmStatic fun hideProgress(view: View?) = stopShimmer(view)

        // ------------------------------------------------------------------ messages and dialogs

        @JvmStatic
        fun showMessage(context: Context?, message: String?) {
            // A null context or empty message shows nothing.
            if (context == null || message.isNullOrEmpty()) return
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Alias of showMessage.
         */
        @JvmStatic fun showError(context: Context?, message: String?) = showMessage(context, message)

        @JvmStatic
        fun showSnackbar(activity: Activity?, message: String?) {
            // The activity's content root anchors the snackbar.
            val root = activity?.findViewById<View>(android.R.id.content)
            // A null activity, root or message shows nothing.
            if (root == null || message == null) return
            com.google.android.material.snackbar.Snackbar.make(root, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
        }

        @JvmStatic
        fun showNoInternetDialog(activity: Activity?) {
            // A finishing activity gets no dialog.
            if (activity == null || activity.isFinishing) return
            // The dialog text is the no_internet string.
            CommonDialog(activity).show(null, activity.getString(R.string.no_internet), activity.getString(R.string.okay), true, null)
        }

        /** An in-app notice with its title and text; logged as an in-app notification. */
        @JvmStatic
        fun showInAppNotification(activity: Activity?, title: String?, description: String?, type: String?, typeName: String?) {
            // A finishing activity gets no dialog.
            if (activity == null || activity.isFinishing) return
            // Logged before the dialog shows.
            trackInAppNotification(activity, title, description, type, typeName)
            // The description is rendered as HTML.
            AlertDialog.Builder(activity).setTitle(title).setMessage(fromHtml(description))
                .setPositiveButton(R.string.okay, null).show()
        }

        /**
         * Alias of showInAppNotification.
         */
        @JvmStatic fun showInAppNotificationDialog(activity: Activity?, title: String?, description: String?, type: String?, typeName: String?) =
            showInAppNotification(activity, title, description, type, typeName)

        /** Confirms the report of a post; a question (true) or an answer (false). */
        @JvmStatic
        fun showReportDialog(activity: Activity?, postId: Any?, isQuestion: Boolean) {
            // A finishing activity gets no dialog.
            if (activity == null || activity.isFinishing) return
            // The same word goes into the dialog, the event type and the thank-you toast.
            val what = if (isQuestion) "question" else "answer"
            AlertDialog.Builder(activity).setTitle("Report")
                .setMessage("Report this $what as inappropriate?")
                .setPositiveButton(R.string.ok) { _, _ ->
                    logEvent(activity, "Report_Post", postId?.toString(), what)
                    Toast.makeText(activity, "Thanks, we will review this $what.", Toast.LENGTH_SHORT).show()
                }
                .setNegativeButton(R.string.cancel, null).show()
        }

        /**
         * Alias of showReportDialog.
         */
        @JvmStatic fun showReportDemo(activity: Activity?, postId: Any?, isQuestion: Boolean) = showReportDialog(activity, postId, isQuestion)

        @JvmStatic
        fun showQuestionPreview(activity: Activity?, questionHtml: String?) {
            // A finishing activity gets no dialog.
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity).setMessage(fromHtml(questionHtml)).setPositiveButton(R.string.ok, null).show()
        }

        // ------------------------------------------------------------------ links and sharing

        /** An intent that opens [uri] in this app when it handles it, else in any app. */
        @JvmStatic
        fun getDeepLinkIntent(context: Context, uri: Uri?): Intent {
            // The view intent carries [uri] as its data.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Restricted to this app first, so links this app handles open inside it.
            intent.setPackage(context.packageName)
            // When no activity of this app matches, the restriction is removed and any app may
            // handle it.
            if (intent.resolveActivity(context.packageManager) == null) intent.setPackage(null)
            return intent
        }

        /**
         * Opens a link from a banner, notification or post, logging where it came from. A class-group
         * invite link (https://www.learning-app.example/class/<code>) goes to Home with its code as
         * the "token" extra, which Home's class-invite step reads.
         */
        @JvmStatic
        fun openDeepLink(uri: Uri?, activity: Activity?, source: String?) {
            // A null activity or link does nothing.
            if (activity == null || uri == null) return
            // The link is logged as "Link_Click" before it opens.
            logLinkClick(activity, uri.toString(), source)
            try {
                // A link whose host matches and whose first path segment is "class" goes straight
                // to HomeActivity, e.g. path /class/AB12 passes "AB12" as the token.
                if (uri.host == "www.learning-app.example" && uri.pathSegments.firstOrNull() == "class") {
                    activity.startActivity(Intent(activity, com.valmerix.activity.HomeActivity::class.java).putExtra("token", uri.lastPathSegment))
                } else {
                    // Any other link opens through getDeepLinkIntent.
                    activity.startActivity(getDeepLinkIntent(activity, uri))
                }
            } catch (e: ActivityNotFoundException) {
                // When no app can open the link, the user gets a toast.
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * All five names open the link with the given source.
         */
        @JvmStatic fun handleDeepLink(uri: Uri?, activity: Activity?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun handleUri(uri: Uri?, activity: Activity?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun openUri(uri: Uri?, activity: Activity?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun openUrl(uri: Uri?, activity: Activity?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun openLink(uri: Uri?, activity: Activity?, source: String?) = openDeepLink(uri, activity, source)

        @JvmStatic
        fun openLink(activity: Activity?, url: String?, source: String?) {
            // Blank links are ignored; others are parsed into a Uri.
            if (!url.isNullOrBlank()) openDeepLink(Uri.parse(url), activity, source)
        }

        /**
         * These names open a link with a fixed or converted source.
         */
        @JvmStatic fun openLink(activity: Activity?, url: String?) = openLink(activity, url, "")
        @JvmStatic fun handleAppLink(activity: Activity?, url: String?, source: Any?) = openLink(activity, url, source?.toString())
        @JvmStatic fun openTutorial(activity: Activity?, url: String?) = openLink(activity, url, "Tutorial")

        /** Opens the first link (href) in an HTML text. */
        @JvmStatic
        fun openLinkFromHtml(activity: Activity?, html: String?) {
            // The first href value in single or double quotes is used; with no href the whole text
            // is opened as a link.
            val url = Regex("href=[\"']([^\"']+)[\"']").find(html ?: "")?.groupValues?.get(1) ?: html
            openLink(activity, url)
        }

        @JvmStatic
        fun playVideo(activity: Activity?, videoId: String?) {
            // A blank id opens nothing.
            if (videoId.isNullOrBlank()) return
            // The id is normalised first, so a full video link and a bare id both work.
            openLink(activity, "https://www.youtube.com/watch?v=" + getYoutubeVideoId(videoId), "Video")
        }

        /**
         * Alias of playVideo.
         */
        @JvmStatic fun playYoutubeVideo(activity: Activity?, videoId: String?) = playVideo(activity, videoId)

        @JvmStatic
        fun shareText(context: Context?, text: String?) {
            // A null context or empty text shares nothing.
            if (context == null || text.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // A chooser lets the user pick the app every time.
            val chooser = Intent.createChooser(intent, context.getString(R.string.share))
            // Starting an activity from outside an activity needs NEW_TASK.
            if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }

        @JvmStatic
        fun shareApp(activity: Activity?) {
            // A null activity does nothing.
            if (activity == null) return
            // The share_app text, a new line, then the store page of this package.
            shareText(activity, activity.getString(R.string.share_app) + "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName)
        }

        /** Opens the app's page in the store. */
        @JvmStatic
        fun rateApp(activity: Activity?) {
            // A null activity does nothing.
            if (activity == null) return
            // The market scheme opens the store app when one is installed.
            val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            try {
                activity.startActivity(market)
            } catch (e: ActivityNotFoundException) {
                // Without a store app, the web store page opens instead.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            }
        }

        /**
         * Both names open the store page the same way.
         */
        @JvmStatic fun openRateUs(activity: Activity?) = rateApp(activity)
        @JvmStatic fun requestPlayStoreReview(activity: Activity?) = rateApp(activity)

        /** Rates on the store and remembers it, so the rating prompt is not shown again. */
        @JvmStatic
        fun openPlayStoreRating(activity: Activity?, prefs: SharedPreferences?) {
            // The flag is saved before the store opens; a null prefs only opens the store.
            prefs?.edit()?.putBoolean("rated_on_playstore", true)?.apply()
            rateApp(activity)
        }

        /**
         * Both names save the flag and open the store.
         */
        @JvmStatic fun rateAppOnPlayStore(activity: Activity?, prefs: SharedPreferences?) = openPlayStoreRating(activity, prefs)
        @JvmStatic fun requestAppReview(activity: Activity?, prefs: SharedPreferences?) = openPlayStoreRating(activity, prefs)

        /** The user closed the rating prompt: it is asked again only after a week. */
        @JvmStatic
        fun savePromptDismissed(context: Context?, prefs: SharedPreferences?) {
            // Only the time of dismissal is stored here; a null prefs stores nothing.
            prefs?.edit()?.putLong("rating_prompt_dismissed", System.currentTimeMillis())?.apply()
        }

        /**
         * Alias of savePromptDismissed.
         */
        @JvmStatic fun recordBannerAction(context: Context?, prefs: SharedPreferences?) = savePromptDismissed(context, prefs)

        /** Keeps the user's app rating (1..5) and where it was given. */
        @JvmStatic
        fun sendRating(rating: Int, context: Context?, token: String?, source: String?) {
            // Nothing is stored without a context.
            if (context == null) return
            // Each rating overwrites the previous one and its source.
            prefs(context).edit().putInt(PREF_RATING, rating).putString(PREF_RATING_SOURCE, source).apply()
            // Logged as "App_Rating" with the rating as the type, e.g. "4".
            logEvent(context, "App_Rating", source, rating.toString())
        }

        /**
         * The fraction is dropped, so 4.5 and 4.9 both store 4.
         */
        @JvmStatic fun sendRating(rating: Float, context: Context?, token: String?, source: String?) = sendRating(rating.toInt(), context, token, source)
        /**
         * These three names store and log the same way.
         */
        @JvmStatic fun sendRatingResponse(rating: Int, context: Context?, token: String?, source: String?) = sendRating(rating, context, token, source)
        @JvmStatic fun submitAppRating(rating: Int, context: Context?, userId: String?, source: String?) = sendRating(rating, context, userId, source)
        @JvmStatic fun updateRatingStatus(rating: Int, context: Context?, token: String?, source: String?) = sendRating(rating, context, token, source)

        /** Keeps a rating with its comment and thanks the user. */
        @JvmStatic
        fun submitFeedback(rating: Int, activity: Activity?, email: String?, comment: String?) {
            // The comment is passed in the source position, so it is what gets stored and logged
            // as the rating source.
            sendRating(rating, activity, email, comment)
            // The thank-you toast needs an activity.
            if (activity != null) Toast.makeText(activity, activity.getString(R.string.feedback_success_message), Toast.LENGTH_SHORT).show()
        }

        /** Keeps the rating and tells [listener] once the thank-you dialog is closed. */
        @JvmStatic
        fun submitRating(rating: Float, activity: Activity?, listener: CommonDialog.CommonDialogListener?) {
            // A null activity does nothing.
            if (activity == null) return
            // Stored with the source "Course Rating"; the stars are truncated to an int.
            sendRating(rating.toInt(), activity, UserCacheManager(activity).getToken(), "Course Rating")
            // The listener is handed to the thank-you dialog.
            CommonDialog(activity).show(null, activity.getString(R.string.feedback_success_message), activity.getString(R.string.okay), false, listener)
        }

        /**
         * The course rating prompt: asks for a comment on the [rating] stars given (five stars are
         * asked to rate the app too) and hands the comment to [listener], which submits it.
         */
        @JvmStatic
        fun submitRating(rating: Float, activity: Activity?, listener: com.valmerix.Course.StringCallback?) {
            // A finishing activity gets no prompt.
            if (activity == null || activity.isFinishing) return
            val input = android.widget.EditText(activity)
            input.setHint(R.string.please_share_your_feedback)
            // The box is three lines tall.
            input.minLines = 3
            // Five stars or more pick the encouraging message; fewer pick the plain one.
            val message = activity.getString(
                if (rating >= 5f) R.string.five_start_rating_encourage else R.string.your_feedback_will_help_us
            )
            // The positive button is given no listener here; one set through the builder would
            // close the dialog on every tap, even for a too-short comment.
            val dialog = androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.rate_this_course)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(R.string.submit, null)
                .setNegativeButton(R.string.cancel, null)
                .create()
            // As RatingSubmitListener: four stars or more submit as they are; lower ratings need
            // a comment of at least 10 characters.
            dialog.setOnShowListener {
                // The button exists only once the dialog is shown, so the listener is swapped in
                // here.
                dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    val comment = input.text.toString()
                    // Emptiness is checked on the trimmed text, but the 10-character minimum
                    // counts the raw text; at 3 stars "good app" (8 characters) is refused and
                    // "very good app" (13) is accepted.
                    if (rating >= 4 || (comment.trim().isNotEmpty() && comment.length >= 10)) {
                        // The listener gets the raw comment, untrimmed.
                        listener?.onValueSelected(comment)
                        // The dialog closes only after a comment is accepted.
                        dialog.dismiss()
                    } else {
                        // A refused comment keeps the dialog open.
                        Toast.makeText(activity, "Your comment is too short!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The listener above is set when the dialog shows.
            dialog.show()
        }

        /** Posts the user voted up, kept so the vote shows when the list is drawn again. */
        @JvmStatic
        fun addUpvote(context: Context?, postId: Any?) {
            // A null context or post id does nothing.
            if (context == null || postId == null) return
            // The stored set is copied, because the set getStringSet returns must not be edited in
            // place.
            val set = HashSet(prefs(context).getStringSet(PREF_UPVOTED, emptySet()) ?: emptySet())
            // Ids are kept as text; adding one that is already there changes nothing.
            set.add(postId.toString())
            // The whole set is written back.
            prefs(context).edit().putStringSet(PREF_UPVOTED, set).apply()
        }

        /**
         * Alias of addUpvote.
         */
        @JvmStatic fun upvoteAnswer(context: Context?, postId: Any?) = addUpvote(context, postId)

        @JvmStatic
        fun removeUpvote(context: Context?, postId: Any?) {
            // A null context or post id does nothing.
            if (context == null || postId == null) return
            // Copied for the same reason as in addUpvote.
            val set = HashSet(prefs(context).getStringSet(PREF_UPVOTED, emptySet()) ?: emptySet())
            // Removing an id that is not there changes nothing.
            set.remove(postId.toString())
            prefs(context).edit().putStringSet(PREF_UPVOTED, set).apply()
        }

        /**
         * Ids are compared as text, so a Long 42 matches a stored "42".
         */
        @JvmStatic
        fun isUpvoted(context: Context, postId: Any?): Boolean =
            prefs(context).getStringSet(PREF_UPVOTED, emptySet())?.contains(postId.toString()) == true

        // ------------------------------------------------------------------ streaks

        private fun streakPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(STREAK_PREFS, Context.MODE_PRIVATE)

        /** Stores the day's learning seconds under "streak_date"/"streak_duration". */
        @JvmStatic
        fun updateStreakProgress(context: Context?, date: String?, seconds: Long) {
            // Nothing is stored without a context.
            if (context == null) return
            // The seconds overwrite the day's total rather than add to it, and the date is stored
            // as given.
            streakPrefs(context).edit().putString("streak_date", date).putLong("streak_duration", seconds).apply()
            // For example, 599 seconds do not complete the day; 600 do, counted once.
            if (seconds >= STREAK_GOAL_SECONDS) markStreakCompleted(context)
        }

        /**
         * Alias of updateStreakProgress.
         */
        @JvmStatic fun saveStreakData(context: Context?, date: String?, seconds: Long) = updateStreakProgress(context, date, seconds)

        /** Starts a new streak day unless [date] is the day already stored. */
        @JvmStatic
        fun updateStreakDay(context: Context?, date: Any?) {
            // Nothing changes without a context.
            if (context == null) return
            // A Date is formatted with streakDateFormat, null means today, and anything else is
            // used as its text.
            val day = when (date) {
                is Date -> AppConstants.streakDateFormat.format(date)
                null -> AppConstants.streakDateFormat.format(Date())
                else -> date.toString()
            }
            val prefs = streakPrefs(context)
            // A new day resets the duration, video time and completed flag; streak_count is kept.
            if (prefs.getString("streak_date", "") != day) {
                prefs.edit().putString("streak_date", day).putLong("streak_duration", 0L).putLong("streak_video_time", 0L)
                    .putBoolean("streak_completed", false).apply()
            }
        }

        /**
         * These four names roll the day; refreshStreak uses today.
         */
        @JvmStatic fun updateStreak(context: Context?, date: Any?) = updateStreakDay(context, date)
        @JvmStatic fun saveStreakDate(context: Context?, date: Any?) = updateStreakDay(context, date)
        @JvmStatic fun sendStreakInfo(context: Context?, date: Any?) = updateStreakDay(context, date)
        @JvmStatic fun refreshStreak(context: Context?) = updateStreakDay(context, Date())

        /** The day's goal (10 minutes) is reached: counted once a day. */
        @JvmStatic
        fun markStreakCompleted(context: Context?) {
            // Nothing changes without a context.
            if (context == null) return
            val prefs = streakPrefs(context)
            // The flag stops a second count on the same day; updateStreakDay clears it on a new
            // day.
            if (prefs.getBoolean("streak_completed", false)) return
            // For example, a count of 3 becomes 4 at the day's first completion, and later calls
            // that day leave it at 4.
            prefs.edit().putBoolean("streak_completed", true).putInt("streak_count", prefs.getInt("streak_count", 0) + 1).apply()
        }

        /**
         * Alias of markStreakCompleted.
         */
        @JvmStatic fun increaseStreakCount(context: Context?) = markStreakCompleted(context)

        @JvmStatic
        fun showStreakCompleted(context: Context?) {
            // The toast shows even when the day was already counted.
            markStreakCompleted(context)
            showMessage(context, "Daily goal done! Your streak is on.")
        }

        /**
         * For example, 1 gives "Study 1 more minute..." and 3 gives "Study 3 more minutes...".
         */
        @JvmStatic
        fun showStreakMinutesLeft(minutes: Int, context: Context?) =
            showMessage(context, "Study $minutes more minute${if (minutes == 1) "" else "s"} to keep your streak")

        /**
         * Alias of showStreakMinutesLeft.
         */
        @JvmStatic fun showStreakTimeLeft(minutes: Int, context: Context?) = showStreakMinutesLeft(minutes, context)

        /** Leaving a content screen: the time-spent goal reminder stays for later. */
        @JvmStatic fun onActivityStopped(context: Context?) = refreshStreak(context)

        // ------------------------------------------------------------------ notifications and alarms

        private fun ensureChannel(context: Context) {
            // Channels exist only from Android O.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(NotificationManager::class.java)
                // Created once; later calls find it and skip.
                if (manager?.getNotificationChannel(NOTIFICATION_CHANNEL) == null) {
                    // The channel takes the app's name at default importance.
                    manager?.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
                }
            }
        }

        /** Posts a local notification with [title] and [text] that opens the app. */
        @JvmStatic
        fun showNotification(context: Context, id: Int, title: String?, text: String?) {
            // The channel must exist first, or the notification is not shown on Android O and
            // later.
            ensureChannel(context)
            // With no launch intent, an empty intent keeps the code from failing.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
            // The id doubles as the request code, so each id gets its own PendingIntent; IMMUTABLE
            // is needed on newer Android, and UPDATE_CURRENT refreshes an existing one.
            val pending = PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // Big-text style shows the full text when expanded; auto-cancel removes the
            // notification on tap.
            val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(title).setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true).setContentIntent(pending).build()
            try {
                // Posting again with the same id replaces the earlier notification.
                NotificationManagerCompat.from(context).notify(id, notification)
            } catch (e: SecurityException) {
                // A SecurityException on posting is caught and only logged.
                Log.w(TAG, "notification permission missing")
            }
        }

        /** A coupon offer notification for the chosen category; [name] is the analytics name. */
        @JvmStatic
        fun showCouponNotification(coupon: String?, catId: String?, catName: String?, context: Context?, title: String?, text: String?, id: Int, name: String?) {
            // Nothing happens without a context.
            if (context == null) return
            // The coupon is stored where checkSpecialOffer reads it for its message.
            prefs(context).edit().putString(AppConstants.PREF_COUPON_DISCOUNT_AMOUNT, coupon).apply()
            showNotification(context, id, title, text)
            // Without [name], the event is "Coupon_Notification"; logEvent cleans the name.
            logEvent(context, name ?: "Coupon_Notification", catName, coupon)
        }

        @JvmStatic
        fun showCouponNotification(coupon: String?, catId: String?, catName: String?, context: Context?, title: String?, text: String?, id: Int, name: String?, delayMinutes: Int) =
            showCouponNotification(coupon, catId, catName, context, title, text, id, name)

        @JvmStatic
        fun showCouponCodeNotification(context: Context?, coupon: String?) {
            // Nothing happens without a context.
            if (context == null) return
            // Uses the static catId and catName and the fixed notification id 5290, so a newer
            // coupon notification replaces the previous one.
            showCouponNotification(coupon, catId, catName, context, context.getString(R.string.app_name), "Use code $coupon on your purchase", 5290, "Coupon_Code")
        }

        private fun alarmIntent(context: Context, requestCode: Int, intent: Intent? = null): PendingIntent =
            PendingIntent.getBroadcast(context, requestCode, intent ?: Intent(context, AlarmReciever::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        /** A reminder for the next test of the chapter, tomorrow at this time. */
        @JvmStatic
        fun setTestNotificationAlarm(context: Context?, courseName: String?, subCourseName: String?) {
            // Nothing is set without a context.
            if (context == null) return
            val intent = Intent(context, AlarmReciever::class.java)
                .putExtra("courseName", courseName).putExtra("subCourseName", subCourseName)
            // A missing AlarmManager means no reminder.
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
            // Fires one day after now and wakes the device; reusing request code 1001 replaces any
            // earlier reminder.
            alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarmIntent(context, 1001, intent))
        }

        @JvmStatic
        fun cancelAlarms(context: Context?) {
            // Nothing happens without a context.
            if (context == null) return
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
            // Cancels the alarms with request codes 1001 and 1002.
            for (code in intArrayOf(1001, 1002)) alarm.cancel(alarmIntent(context, code))
        }

        /**
         * Alias of cancelAlarms.
         */
        @JvmStatic fun cancelNotificationAlarms(context: Context?) = cancelAlarms(context)

        @JvmStatic
        fun cancelStreakNotification(context: Context?, date: Date?) {
            if (context == null) return
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
            // Cancels only the alarm with request code 1002.
            alarm.cancel(alarmIntent(context, 1002))
        }


        // ------------------------------------------------------------------ screens, prompts and banners

        private fun startScreen(context: Context?, className: String, extras: Bundle? = null) {
            // Without a context there is nothing to start.
            if (context == null) return
            // The class is named as text, so the target is resolved only when the screen starts.
            val intent = Intent().setClassName(context, className)
            if (extras != null) intent.putExtras(extras)
            // Outside an activity, starting a screen needs NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Opens a forum question by its id. */
        @JvmStatic
        fun openPost(context: Context?, postId: String?) {
            val bundle = Bundle()
            // The question id travels as "forum_id".
            bundle.putString("forum_id", postId)
            // The answer dialog stays closed when the question opens.
            bundle.putBoolean("OpenAnswerDialog", false)
            startScreen(context, "com.valmerix.activity.QuestionActivity", bundle)
        }

        /** A post without a link: its full text in a dialog. */
        @JvmStatic fun openContent(activity: Activity?, html: String?) = showQuestionPreview(activity, html)

        /** Offers the next quiz of the result list. */
        @JvmStatic
        fun showNextQuizCard(activity: Activity?, next: Any?) {
            // Nothing happens without an activity and a next item.
            if (activity == null || next == null) return
            // Only the event is logged, with the activity's class name as source.
            logEvent(activity, "Next_Quiz_Card", activity.javaClass.simpleName)
        }

        /** Suggests the chapter's practice test. */
        @JvmStatic
        fun showPracticeTestPopup(activity: Activity?, chapterId: String?, chapterName: String?) {
            // A finishing activity gets no dialog.
            if (activity == null || activity.isFinishing) return
            // The event is logged only when the user taps OK.
            AlertDialog.Builder(activity).setTitle(chapterName)
                .setMessage("Practice what you learnt in $chapterName with a quick test.")
                .setPositiveButton(R.string.ok) { _, _ -> logEvent(activity, "Practice_Test_Popup", chapterId) }
                .setNegativeButton(R.string.cancel, null).show()
        }

        /**
         * Text cut to [maxLines] lines ending with [suffix] as a link that shows the whole text
         * (the whole text is kept in the view's tag); [maxLines] -1 shows the whole text.
         */
        @JvmStatic
        fun applyTruncation(textView: TextView, maxLines: Int, suffix: String, collapse: Boolean, expanded: Boolean) {
            // The full text is taken from the tag when one is set, so repeated calls cut from the
            // whole text, not an earlier cut.
            val full = textView.tag?.toString() ?: textView.text.toString()
            // A limit of 0 or less removes the cut and shows everything.
            if (maxLines <= 0) {
                textView.maxLines = Int.MAX_VALUE
                textView.text = full
                return
            }
            // Posting waits for layout, so line positions exist when the cut is measured.
            textView.post {
                val layout = textView.layout
                // No layout yet, or text that fits, is left unchanged.
                if (layout == null || layout.lineCount <= maxLines) return@post
                val end = maxOf(0, layout.getLineEnd(maxLines - 1) - suffix.length - 1)
                // The cut is clamped to the full text's length.
                val builder = android.text.SpannableStringBuilder(full.substring(0, minOf(end, full.length)))
                val start = builder.length
                builder.append(suffix)
                // The clickable span covers only the suffix.
                builder.setSpan(ReadMoreClickableSpan(collapse, textView, expanded, maxLines), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = builder
                // LinkMovementMethod lets the span receive taps.
                textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
            }
        }

        /** Shown once: the upgrade offer after [visits] visits of a screen, for users without a plan. */
        @JvmStatic
        fun checkSpecialOffer(visits: Int, activity: Activity?) {
            // A finishing activity or an offer already shown in this run stops here, before any
            // counting.
            if (activity == null || activity.isFinishing || AppConstants.specialOfferShown) return
            // Subscribers are neither counted nor shown the offer.
            if (UserCacheManager(activity).isSubscribed()) return
            // Each call adds one visit, e.g. with [visits] 3 the first two calls store 1 and 2 and
            // return.
            val count = prefs(activity).getInt("special_offer_visits", 0) + 1
            prefs(activity).edit().putInt("special_offer_visits", count).apply()
            // From the third such call on, the offer shows.
            if (count < visits) return
            // The flag is set before the dialog, so a second call in the same run returns at the
            // first check.
            AppConstants.specialOfferShown = true
            logEvent(activity, "Special_Offer", activity.javaClass.simpleName)
            AlertDialog.Builder(activity).setTitle("Special offer")
                .setMessage(prefs(activity).getString(AppConstants.PREF_COUPON_DISCOUNT_AMOUNT, "").let {
                    // A coupon stored by showCouponNotification turns the message into "Use code
                    // ... on your upgrade."
                    if (it.isNullOrEmpty()) "Upgrade now to unlock all tests and content." else "Use code $it on your upgrade." })
                .setPositiveButton(R.string.ok, null).show()
        }

        /**
         * Alias of checkSpecialOffer.
         */
        @JvmStatic fun showSpecialOffer(visits: Int, activity: Activity?) = checkSpecialOffer(visits, activity)

        private fun showOnce(context: Context?, key: String, message: String) {
            // The tip is keyed by its own boolean; once set, it is never shown again.
            if (context == null || prefs(context).getBoolean(key, false)) return
            // The flag is stored before the toast shows.
            prefs(context).edit().putBoolean(key, true).apply()
            showMessage(context, message)
        }

        /**
         * Alias of onAnswerThisQuestion.
         */
        @JvmStatic fun showAnswerTip(activity: Activity?) = onAnswerThisQuestion(activity)
        @JvmStatic fun onFirstAskDoubt(activity: Activity?) = showOnce(activity, "tip_ask_doubt_shown", "Add a clear title and details to get answers faster")
        @JvmStatic fun onAnswerThisQuestion(activity: Activity?) = showOnce(activity, "tip_answer_question_shown", "Write your answer below and post it")

        @JvmStatic
        fun showFirstUseHint(view: View?) {
            // Only makes [view] visible; nothing is recorded.
            view?.visibility = View.VISIBLE
        }

        /** The e-money popup once per run. */
        @JvmStatic
        fun showEmoneyPopup(context: Context?, prefs: SharedPreferences?, text: String?) {
            // The AppConstants flag, a missing context or empty text stop the popup.
            if (context == null || AppConstants.emoneyPopupShown || text.isNullOrEmpty()) return
            // Set before showing, so a second call in the same run returns early.
            AppConstants.emoneyPopupShown = true
            // A live activity gets an HTML dialog; any other context gets a toast.
            if (context is Activity && !context.isFinishing) {
                AlertDialog.Builder(context).setMessage(fromHtml(text)).setPositiveButton(R.string.okay, null).show()
            } else {
                showMessage(context, text)
            }
        }

        /** The start-up notice saved from a push ("startup_popup_message"), shown once. */
        @JvmStatic
        fun showStartupPopup(activity: Activity?) {
            // A finishing activity gets nothing.
            if (activity == null || activity.isFinishing) return
            val message = prefs(activity).getString("startup_popup_message", "")
            // No saved message means nothing to show.
            if (message.isNullOrEmpty()) return
            // The message is removed before the dialog opens, so it shows once even if the dialog
            // is lost.
            prefs(activity).edit().remove("startup_popup_message").apply()
            AlertDialog.Builder(activity).setMessage(fromHtml(message)).setPositiveButton(R.string.okay, null).show()
        }

        /** On the first start the drawer opens once to show where the menu is. */
        @JvmStatic
        fun setupDrawerPrompt(activity: Activity?, drawer: DrawerLayout?, prefs: SharedPreferences?) {
            // Missing views or prefs, or a prompt already shown, stop here.
            if (drawer == null || prefs == null || prefs.getBoolean("drawer_prompt_shown", false)) return
            // The flag is stored before the drawer opens.
            prefs.edit().putBoolean("drawer_prompt_shown", true).apply()
            // Opens the start-side drawer.
            drawer.openDrawer(androidx.core.view.GravityCompat.START)
        }

        @JvmStatic
        fun updateDiscussBadge(count: Int, context: Context?) {
            if (context == null) return
            // The latest count overwrites the stored one.
            prefs(context).edit().putInt("discuss_badge_count", count).apply()
        }

        /** Counts documents read (the free reading limit is checked against it). */
        @JvmStatic
        fun onDocViewed(count: Int, context: Context?) {
            if (context == null) return
            // [count] is added to the stored total, e.g. 5 plus 1 gives 6.
            prefs(context).edit().putInt("doc_view_count", prefs(context).getInt("doc_view_count", 0) + count).apply()
        }

        /** After sign-in: opens the link the app was started with, if one is waiting. */
        @JvmStatic
        fun onLoginSuccess(activity: Activity?) {
            // A null activity does nothing.
            if (activity == null) return
            // The login is logged with the activity's class name.
            logEvent(activity, FirebaseAnalytics.Event.LOGIN, activity.javaClass.simpleName)
            val link = prefs(activity).getString("pending_app_link", "")
            if (!link.isNullOrEmpty()) {
                // The pending link is removed before it opens, so it opens only once.
                prefs(activity).edit().remove("pending_app_link").apply()
                // Opened with the source "Login".
                openLink(activity, link, "Login")
            }
        }

        /**
         * Alias of onLoginSuccess.
         */
        @JvmStatic fun onLoginCompleted(activity: Activity?) = onLoginSuccess(activity)

        /** The phone number is verified: the screen closes with RESULT_OK and the number. */
        @JvmStatic
        fun handleVerifiedPhone(activity: Activity?, phone: String?) {
            // A null activity does nothing.
            if (activity == null) return
            showMessage(activity, "Phone number verified")
            // The caller gets RESULT_OK and the number under the "phone" extra.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("phone", phone))
            activity.finish()
        }

        /** Hands the permission result to the sign-in setup (the callback builds the Google client). */
        @JvmStatic
        fun initGoogleSignIn(activity: Activity?, callback: Function1<Any?, Any?>?) {
            if (activity == null) return
            // The callback is always called with true.
            callback?.invoke(true)
        }

        /** Keeps the Google account the user chose until the server signs the user in. */
        @JvmStatic
        fun processGoogleLogin(activity: Activity?, email: String?, name: String?, id: String?, imageUrl: String?, token: String?, isLogin: Boolean) {
            if (activity == null) return
            // The chosen account's e-mail, name, id, image and token go into the default
            // preferences.
            prefs(activity).edit().putString("google_email", email).putString("google_name", name)
                .putString("google_id", id).putString("google_image", imageUrl).putString("google_id_token", token).apply()
            // Logged as "Google_Login" or "Google_SignUp", with the e-mail as source.
            logEvent(activity, if (isLogin) "Google_Login" else "Google_SignUp", email)
        }

        /** The upgrade banner for users without the category plan; hidden for subscribers. */
        @JvmStatic
        fun setupInfinityBanner(context: Context?, card: View?, layout: View?, mainText: TextView?, subText: TextView?, subText2: TextView?,
                                logo: ImageView?, bannerImage: View?, startText: View?, catName: String?) {
            // Without a context or card there is nothing to set up.
            if (context == null || card == null) return
            if (UserCacheManager(context).isSubscribed()) {
                // Subscribers never see the banner.
                card.visibility = View.GONE
                return
            }
            card.visibility = View.VISIBLE
            layout?.visibility = View.VISIBLE
            // The title is the app's name followed by " Infinity".
            mainText?.text = context.getString(R.string.app_name) + " Infinity"
            // Names the category when one is given, e.g. "All Maths tests and content".
            subText?.text = if (catName.isNullOrEmpty()) "All tests and content" else "All $catName tests and content"
            subText2?.text = "Unlimited practice, no limits"
            // A tap stores "Infinity Banner" as the payment source, then opens the subscription
            // payment screen.
            card.setOnClickListener { setPaymentSource(context, "Infinity Banner"); startScreen(context, "com.valmerix.activity.SubscriptionPaymentActivity") }
        }

        @JvmStatic
        fun showInfinityBanner(context: Context?, card: View?, layout: View?, mainText: TextView?, subText: TextView?, subText2: TextView?,
                               logo: ImageView?, startText: View?, price: View?, catName: String?) =
            setupInfinityBanner(context, card, layout, mainText, subText, subText2, logo, price, startText, catName)

        /** The refer-a-friend card: share the app with a friend. */
        @JvmStatic
        fun setupReferralCard(activity: Activity?, title: TextView?, statement: TextView?, refer: View?, image: ImageView?, show: Boolean) {
            // A null activity does nothing.
            if (activity == null) return
            title?.text = activity.getString(R.string.share_app)
            statement?.text = activity.getString(R.string.share_your_code)
            // A tap logs a share from "Referral Card" and opens the share chooser.
            refer?.setOnClickListener { logShareEvent(activity, "Referral Card"); shareApp(activity) }
        }

        /**
         * Alias of setupReferralCard.
         */
        @JvmStatic
        fun setupReferralBanner(activity: Activity?, title: TextView?, statement: TextView?, refer: View?, image: ImageView?, show: Boolean) =
            setupReferralCard(activity, title, statement, refer, image, show)

        /** Shows the purchase-success layout of [binding] and logs the purchase. */
        @JvmStatic
        fun showPaymentSuccess(bundleId: Any?, hasExpiry: Boolean, isSubscribed: Boolean, title: String?, binding: androidx.viewbinding.ViewBinding?,
                               courses: List<*>?, context: Context?) {
            // Only the root becomes visible; the other arguments set no content here.
            binding?.root?.visibility = View.VISIBLE
            // Logged as a purchase with the title as source and the bundle id as type.
            logEvent(context, FirebaseAnalytics.Event.PURCHASE, title, bundleId?.toString())
        }

        /**
         * Both names below show the layout and log the purchase the same way.
         */
        @JvmStatic
        fun showPaymentSuccessDetails(bundleId: Any?, hasExpiry: Boolean, isSubscribed: Boolean, title: String?, binding: androidx.viewbinding.ViewBinding?,
                                      courses: List<*>?, context: Context?) = showPaymentSuccess(bundleId, hasExpiry, isSubscribed, title, binding, courses, context)

        @JvmStatic
        fun showPurchasedBundle(bundleId: Any?, hasExpiry: Boolean, isSubscribed: Boolean, title: String?, binding: androidx.viewbinding.ViewBinding?,
                                courses: List<*>?, context: Context?) = showPaymentSuccess(bundleId, hasExpiry, isSubscribed, title, binding, courses, context)

        /** Purchase success by e-mail/phone: the success layout is shown and [callback] runs when it is a Runnable. */
        @JvmStatic
        fun showPurchaseSuccess(bundleId: Any?, email: String?, phone: String?, title: String?, binding: androidx.viewbinding.ViewBinding?,
                                courses: List<*>?, callback: Any?) {
            // The root becomes visible, as in showPaymentSuccess.
            binding?.root?.visibility = View.VISIBLE
            // The context comes from the binding's root; with no binding, only logcat gets the
            // line.
            logEvent(binding?.root?.context, FirebaseAnalytics.Event.PURCHASE, title, bundleId?.toString())
            (callback as? Runnable)?.run()
        }

        @JvmStatic
        fun updateDeviceToken(context: Context?, deviceToken: String?, userToken: String?) {
            // Nothing is stored without a context.
            if (context == null) return
            // Only the device token is stored, under "device_token".
            prefs(context).edit().putString("device_token", deviceToken).apply()
        }

        /**
         * Applies the saved dark mode, like setupActivity.
         */
        @JvmStatic fun applyActivitySettings(activity: Activity?) = setupActivity(activity)

        /** A screen opened from an in-app notification logs that notification. */
        @JvmStatic
        fun logNotificationOpened(context: Context?, title: String?, description: String?, type: String?, typeName: String?) =
            trackInAppNotification(context, title, description, type, typeName)

        /** SHA-512 of [text] as lower-case hex. */
        private fun sha512(text: String): String =
            MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        /**
         * PayU's hashes for [params]: the payment hash (as [generateHashes] over a map) and the hashes
         * of the "payment_related_details_for_mobile_sdk" (key|command|user credentials|salt) and
         * "vas_for_mobile_sdk" (key|command|default|salt) requests.
         */
        @JvmStatic
        fun generateHashes(params: com.payu.paymentparamhelper.PaymentParams, salt: String?): com.payu.india.Model.PayuHashes {
            // The same eleven fields as the map overload, in the same order.
            val map = mapOf(
                "key" to params.getKey(), "txnid" to params.getTxnId(), "amount" to params.getAmount(),
                "productinfo" to params.getProductInfo(), "firstname" to params.getFirstName(), "email" to params.getEmail(),
                "udf1" to params.getUdf1(), "udf2" to params.getUdf2(), "udf3" to params.getUdf3(),
                "udf4" to params.getUdf4(), "udf5" to params.getUdf5()
            )
            val hashes = com.payu.india.Model.PayuHashes()
            // The payment hash comes from the map overload, so both overloads give the same hash
            // for the same values.
            hashes.setPaymentHash(generateHashes(map, salt)["payment_hash"])
            // Missing user credentials are hashed as "default".
            val credentials = params.getUserCredentials() ?: "default"
            hashes.setPaymentRelatedDetailsForMobileSdkHash(
                sha512((params.getKey() ?: "") + "|payment_related_details_for_mobile_sdk|" + credentials + "|" + (salt ?: ""))
            )
            // The key is prefixed and the salt appended, as for the hash above it.
            hashes.setVasForMobileSdkHash(sha512((params.getKey() ?: "") + "|vas_for_mobile_sdk|default|" + (salt ?: "")))
            return hashes
        }
    

        /** A content row's icon: its image, else the placeholder of its kind (the id names the row only). */
        @JvmStatic
        fun loadContentIcon(context: Context?, imageView: ImageView?, url: String?, contentId: Long, type: String?, fit: Boolean) =
            loadImage(context, imageView, url, null, type, fit)
    }
}
