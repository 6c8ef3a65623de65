/*
 * Takes the JSON result of a selection script from the document WebView and appends it as a
 * highlight to the JSON array string held in the activity's deepLinkUrl. It then launches
 * SaveContentCoroutine in the activity's lifecycle scope. Malformed JSON is caught, and its stack
 * trace is only printed.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HighlightCallback(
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
            // Equal offsets mean an empty selection. The user is warned and a failure is logged,
            // but the object is still appended and saved below.
            if (end == start) {
                Toast.makeText(selection.context, "Please try again.", Toast.LENGTH_SHORT).show()
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_highlight_failed", null)
            }
            // A null or empty deepLinkUrl starts a new array. Otherwise the stored array grows,
            // for example [A] becomes [A,B].
            val jsonArray: JSONArray = if (activity.deepLinkUrl.isNullOrEmpty()) {
                JSONArray()
            } else {
                JSONArray(activity.deepLinkUrl)
            }
            jsonArray.put(jsonObject)
            activity.deepLinkUrl = jsonArray.toString()
            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_highlight_successful", null)
            activity.lifecycleScope.launch {
                activity.SaveContentCoroutine()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
