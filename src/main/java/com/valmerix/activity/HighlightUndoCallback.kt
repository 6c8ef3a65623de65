/*
 * Removes from the content detail's highlight array every entry whose offsets match the selection
 * returned by the WebView script. It then writes the resulting array string to both
 * activity.contentId and the content detail's highlights. No save is launched here, and malformed
 * JSON is caught and only printed.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.ValueCallback
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HighlightUndoCallback(
    private val activity: DocViewerActivity,
    private val selection: DocViewerActivity.HighlightMenuCallback,
) : ValueCallback<Any?> {
    override fun onReceiveValue(result: Any?) {
        try {
            val value = result as String?
            Log.e(activity.logTag, "" + value)
            val jsonObject = JSONObject(value)
            val end = jsonObject["endOffset"]
            val start = jsonObject["startOffset"]
            if (end == start) Toast.makeText(
                selection.context,
                "Please try again.",
                Toast.LENGTH_SHORT
            ).show()
            val contentDetail = activity.contentDetail
            // Null, empty or "0" (in any case) highlights count as none, which gives an empty
            // array.
            val urlArray =
                if (contentDetail == null || contentDetail.highlights.isNullOrEmpty() || contentDetail.highlights.equals("0", true)
                ) ""
                else contentDetail.highlights
            val jsonArray: JSONArray = if (urlArray.isNullOrEmpty()) JSONArray()
            else JSONArray(urlArray)

            // When contentDetail is null, nothing is removed or stored.
            contentDetail?.let {
                // Walks from the end so that removing index i does not shift entries not yet
                // visited; with matches at 1 and 3, index 3 goes first and index 1 stays valid.
                for (i in jsonArray.length() - 1 downTo 0) {
                    val item = jsonArray.optJSONObject(i) ?: continue
                    // Offsets are compared as strings, so a stored 12 matches a returned "12".
                    if (item.opt("startOffset")?.toString() == start.toString() &&
                        item.opt("endOffset")?.toString() == end.toString()
                    ) jsonArray.remove(i)
                }
                // Logs the highlights before they are overwritten.
                Log.e("Highlighted String undo", "" + it.highlights)
                activity.contentId = jsonArray.toString()
                it.highlights = activity.contentId
                Log.e("Highlighted  after undo", "" + jsonArray)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
