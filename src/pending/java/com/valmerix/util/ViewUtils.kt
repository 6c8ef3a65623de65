package com.valmerix.util

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.widget.ListView
import com.valmerix.datamodels.SubCategoryItem
import kotlin.math.roundToInt

object ViewUtils {
    @JvmField
    val sharedHandler = SharedHandler()

    @JvmField
    val sharedCallback = SharedCallback()

    /**
     * Scales by the physical horizontal dpi rather than the density bucket. For example, 10 dp at
     * an xdpi of 320 gives 10 * 320 / 160 = 20 px.
     */
    fun dpToPixels(dp: Int, context: Context): Int {
        val xdpi = context.resources.displayMetrics.xdpi
        val pixels = dp * (xdpi / DisplayMetrics.DENSITY_DEFAULT)

        return pixels.roundToInt()
    }

    fun clearCookies() {
        try {
            Log.d("EditorActivity", "Using clearCookies code for API >=22")
            // Passing null means no callback is told when the removal finishes.
            CookieManager.getInstance().removeAllCookies(null)
            // Flush writes the cleared cookie store to disk straight away.
            CookieManager.getInstance().flush()
        } catch (e: Exception) {
        }
    }

    fun formatQuestionText(question: String): String {
        return if (!TextUtils.isEmpty(question)) {
            val text = question.replace("\\)\\s\n\n".toRegex(), "\\)\u00A0")
                .replace("\\)\n\n".toRegex(), "\\)\u00A0")
                .replace(":\\s\n\n".toRegex(), ":\u00A0")
                .replace(":\n\n".toRegex(), ":\u00A0")
                .replace("\n\n".toRegex(), "\n")
            CommonUtil.formatText(text.length, text)
        } else ""
    }

    fun getTimeSlots(): ArrayList<SubCategoryItem> {
        val arrayList = ArrayList<SubCategoryItem>()
        arrayList.add(SubCategoryItem("Early-Bird", "6:00 AM"))
        arrayList.add(SubCategoryItem("Morning", "9:00 AM"))
        arrayList.add(SubCategoryItem("Afternoon", "3:00 PM"))
        arrayList.add(SubCategoryItem("Evening", "6:00 PM"))
        arrayList.add(SubCategoryItem("Night", "9:00 PM"))
        return arrayList
    }

    fun isValmerixDomain(): Boolean {
        // Both operands are fixed strings, so this is always true.
        return "com.valmerix.class2".startsWith("com.valmerix", true) || "com.valmerix.class2".startsWith("com.valmerix.innovate", true)
    }

    /**
     * A letter is capitalised only after a space, and every other letter is lowercased. For
     * example, "hELLO wORLD" becomes "Hello World".
     */
    fun capitalizeWords(str: String?): String {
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

    /**
     * Uses the system density, not a Context's, and truncates. For example, 10 dp at a density of
     * 2.75 gives 27 px.
     */
    fun dpToPx(sizeInDp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (sizeInDp * scale).toInt()
    }

    /**
     * Measures every row with no width limit, so this cost grows with the adapter count.
     */
    fun setListViewHeight(listView: ListView) {
        val listAdapter = listView.adapter ?: return
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            val view = listAdapter.getView(i, null, listView)
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            // Rows that are not VISIBLE add no height, but dividers are still counted for all
            // rows.
            if (view.visibility == View.VISIBLE) {
                totalHeight += view.measuredHeight
            }
        }
        val params = listView.layoutParams
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
    }

}
