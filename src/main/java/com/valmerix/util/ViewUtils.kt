/*
 * Static helpers for views, text and build checks, exposed through @JvmStatic or @JvmField so Java
 * calls them without the instance. Many members only alias others: shared input filters, dp
 * conversions, list height, question text and the main-app flags.
 */
package com.valmerix.util

import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ListView
import com.valmerix.datamodels.SubCategoryItem
import kotlin.math.roundToInt

object ViewUtils {
    @JvmField
    val sharedHandler = SharedHandler()

    @JvmField
    val sharedCallback = SharedCallback()

    /**
     * Scales by horizontal physical dpi over the 160 dpi baseline rather than by logical density,
     * rounding to the nearest pixel: at xdpi 320, 10 dp gives 20 px.
     */
    @JvmStatic
    fun dpToPixels(dp: Int, context: Context): Int {
        val xdpi = context.resources.displayMetrics.xdpi
        val pixels = dp * (xdpi / DisplayMetrics.DENSITY_DEFAULT)

        return pixels.roundToInt()
    }

    @JvmStatic
    fun clearCookies() {
        // Removes every cookie and flushes the store. Any exception is swallowed, so the caller
        // gets no failure signal.
        try {
            Log.d("EditorActivity", "Using clearCookies code for API >=22")
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun formatQuestionText(question: String): String {
        return if (!TextUtils.isEmpty(question)) {
            val text = question.replace("\\)\\s\n\n".toRegex(), "\\)\u00A0")
                .replace("\\)\n\n".toRegex(), "\\)\u00A0")
                .replace(":\\s\n\n".toRegex(), ":\u00A0")
                .replace(":\n\n".toRegex(), ":\u00A0")
                .replace("\n\n".toRegex(), "\n")
            CommonUtil.formatText(text.length, text).toString()
        } else ""
    }

    @JvmStatic
    fun getTimeSlots(): ArrayList<SubCategoryItem> {
        val arrayList = ArrayList<SubCategoryItem>()
        arrayList.add(SubCategoryItem("Early-Bird", "6:00 AM"))
        arrayList.add(SubCategoryItem("Morning", "9:00 AM"))
        arrayList.add(SubCategoryItem("Afternoon", "3:00 PM"))
        arrayList.add(SubCategoryItem("Evening", "6:00 PM"))
        arrayList.add(SubCategoryItem("Night", "9:00 PM"))
        return arrayList
    }

    @JvmStatic
    fun isValmerixDomain(): Boolean {
        // Both checks test a fixed string that starts with "com.valmerix", so this returns true.
        // isMainApp and isChangeExamEnabled return the same value, and isSignUpDeferred returns
        // its negation.
        return "com.valmerix.class2".startsWith("com.valmerix", true) || "com.valmerix.class2".startsWith("com.valmerix.innovate", true)
    }

    @JvmStatic
    fun capitalizeWords(str: String?): String {
        // Null or empty input gives "". After the first character, only a preceding space starts a
        // capital and every other letter is lowered, so "hELLO wORLD" gives "Hello World".
        if (str == null || str.isEmpty()) return ""
        val result = StringBuilder(str[0].uppercaseChar().toString())
        for (i in 1 until str.length) {
            val c = str[i]
            if (str[i - 1] == ' ') {
                result.append(c.uppercaseChar())
            } else {
                result.append(c.lowercaseChar())
            }
        }

        return result.toString()
    }

    @JvmStatic
    fun dpToPx(sizeInDp: Int): Int {
        // Uses the system display density and truncates: at density 2.75, 10 dp gives 27 px.
        val scale = Resources.getSystem().displayMetrics.density
        return (sizeInDp * scale).toInt()
    }

    @JvmStatic
    fun setListViewHeight(listView: ListView) {
        val listAdapter = listView.adapter ?: return
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            // A null convertView makes the adapter build a fresh row for each position, measured
            // at its natural height.
            val view = listAdapter.getView(i, null, listView)
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            if (view.visibility == View.VISIBLE) {
                totalHeight += view.measuredHeight
            }
        }
        val params = listView.layoutParams
        // Only visible rows add height, but a divider is counted for every gap: three visible 100
        // px rows with 2 px dividers give 304.
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
    }

    /** Sign-in fields: e-mail characters only. */
    @JvmField
    val emailFilter: InputFilter = DeviceUtils.emailCharFilter

    /** E-mail and password fields take no blanks. */
    @JvmField
    val credentialFilter: InputFilter = PasswordInputFilter.filter

    /**
     * Same filter instance as credentialFilter.
     */
    @JvmField
    val passwordFilter: InputFilter = PasswordInputFilter.filter

    /** Question and search text: letters, digits, blanks and common punctuation. */
    @JvmField
    val inputFilter: InputFilter = DeviceUtils.TEXT_FILTER

    /**
     * Same filter instance as inputFilter.
     */
    @JvmField
    val QuestionInputFilter: InputFilter = DeviceUtils.TEXT_FILTER

    /** This build is the main app (not a partner build): see [isValmerixDomain]. */
    @JvmStatic
    fun isMainApp(): Boolean = isValmerixDomain()

    /** The "change exam" prompt belongs to the main app. */
    @JvmStatic
    fun isChangeExamEnabled(): Boolean = isMainApp()

    /**
     * Sign-up hands the typed details to the course picker (which creates the account) instead of
     * creating it on the sign-up screen: partner builds only.
     */
    @JvmStatic
    fun isSignUpDeferred(): Boolean = !isMainApp()

    /** Question text of a feed row, as [formatQuestionText]. */
    @JvmStatic
    fun trimText(text: String): String = formatQuestionText(text)

    /** Section names may hold HTML entities. */
    @JvmStatic
    fun formatText(text: String?): CharSequence = CommonUtil.fromHtml(text)

    /**
     * Uses the xdpi-based dpToPixels rather than display density as both dpToPx overloads do, so
     * the results can differ on one device.
     */
    @JvmStatic
    fun convertDpToPx(dp: Int, context: Context): Int = dpToPixels(dp, context)

    /** [sizeInDp] in pixels at the context's density. */
    @JvmStatic
    fun dpToPx(sizeInDp: Int, context: Context): Int = (sizeInDp * context.resources.displayMetrics.density).toInt()

    @JvmStatic
    fun adjustListViewHeight(listView: ListView) = setListViewHeight(listView)

    /** Stops the given web views of a recycled row and frees their pages. */
    @JvmStatic
    fun releaseWebViews(vararg webViews: WebView?) {
        // Null entries are skipped. Loading about:blank after stopLoading replaces the current
        // page.
        for (webView in webViews) {
            webView?.stopLoading()
            webView?.loadUrl("about:blank")
        }
    }
}
