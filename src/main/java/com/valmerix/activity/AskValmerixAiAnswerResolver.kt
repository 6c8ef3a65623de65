/*
 * Handles the response of the SaveForumPost call for AskValmerixAi and decides how its answer is
 * shown. Answers containing neither "<img" nor "<ol" go to a TextView after subscripts and
 * superscripts are shrunk; the others are wrapped in a small HTML page for the WebView. An empty
 * answer shows the response message instead, and both success and error hide the loading views.
 */
package com.valmerix.activity

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.valmerix.datamodels.SaveForumPostResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import java.util.regex.Pattern

// Shows the answer of a saved forum post as plain text or, with images or lists, as HTML.
class AskValmerixAiAnswerResolver(
    val activity: AskValmerixAi,
    val startTime: Long,
    apiUrl: String,
) : ResponseResolver<SaveForumPostResponse>(activity, false, true, "SaveForumPost", apiUrl) {

    override fun success(data: SaveForumPostResponse?) {
        val endTime = System.currentTimeMillis()
        val apiHelper = (endTime - startTime).toString()
        activity.binding.answerLayout.visibility = View.VISIBLE
        // Fails with an exception when the response body is null.
        data!!
        if (!data.answerText.isNullOrEmpty()) {
            activity.binding.loadingView.visibility = View.GONE
            activity.binding.loadingLayout.visibility = View.GONE
            // These are case-sensitive substring tests, so "<IMG" would still take the TextView
            // path.
            if (!data.answerText.contains("<img") && !data.answerText.contains("<ol")) {
                activity.binding.tvAnswer.visibility = View.VISIBLE
                activity.binding.textAnswerLayout.visibility = View.VISIBLE
                activity.binding.webAnswer.visibility = View.GONE
                // Only subscripts switch the TextView to the bundled Roboto Black font;
                // superscripts alone leave the typeface unchanged.
                if (data.answerText.contains("<sub>")) {
                    val custom_font = Typeface.createFromAsset(
                        activity.assets, "fonts/roboto_black.ttf"
                    )
                    activity.binding.tvAnswer.typeface = custom_font
                }
                activity.binding.tvAnswer.visibility = View.VISIBLE
                // Each sub or sup body is wrapped in two small tags to shrink it further; for
                // example "H<sub>2</sub>O" becomes "H<sub><small><small>2</small></small></sub>O".
                // The rewritten HTML is kept on the activity as answerHtml.
                try {
                    var html = Pattern.compile("<sub>")
                        .matcher(data.answerText)
                        .replaceAll("<sub><small><small>")
                    html = Pattern.compile("</sub>")
                        .matcher(html)
                        .replaceAll("</small></small></sub>")
                    html = Pattern.compile("<sup>")
                        .matcher(html)
                        .replaceAll("<sup><small><small>")
                    html = Pattern.compile("</sup>")
                        .matcher(html)
                        .replaceAll("</small></small></sup>")
                    activity.answerHtml = html
                    val spanned: Spanned = CommonUtil.fromHtml(html)
                    activity.binding.tvAnswer
                        .setText(
                            SpannableStringBuilder(CommonUtil.trimSpanned(spanned.length, spanned))
                        )
                } catch (e: Exception) {
                    // Any failure in the rewrite falls back to rendering the raw answer, and in
                    // that case answerHtml is not updated.
                    activity.binding.tvAnswer.text = CommonUtil.fromHtml(data.answerText)
                }
            } else {
                activity.binding.tvAnswer.visibility = View.GONE
                activity.binding.webAnswer.visibility = View.VISIBLE
                val webview_data = data.answerText
                // Images are capped at the view width and given a white background, the page sets
                // black text on white, and the whole page is then wrapped in a bold tag.
                val pageHtml = "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}</style></head><body>" +
                        webview_data.replace(
                            "<img ",
                            "<img style='max-width: 100%; background-color:#FFFFFF' ",
                        ) + "</body></html>"
                // The page is loaded as UTF-8 HTML with empty base and history URLs.
                activity.binding.webAnswer
                    .loadDataWithBaseURL(
                        "",
                        "<b>$pageHtml</b>",
                        "text/html; charset=utf-8", "UTF-8", "",
                    )
            }
        } else {
            // A null or empty answer shows the response message in the TextView instead.
            activity.binding.tvAnswer.visibility = View.VISIBLE
            activity.binding.webAnswer.visibility = View.GONE
            activity.binding.tvAnswer.text = data.message
            activity.binding.loadingView.visibility = View.GONE
            activity.binding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Errors compute the elapsed time and hide the loading views.
     */
    override fun onError(e: APIError) {
        // The answer views are left as they are; only the loading views change.
        val endTime = System.currentTimeMillis()
        val apiHelper = (endTime - startTime).toString()
        activity.binding.loadingView.visibility = View.GONE
        activity.binding.loadingLayout.visibility = View.GONE
    }
}
