/*
 * Screen that shows a question and the progress of an AI answer. The question, tag name and group
 * id come from intent extras, or from fixed defaults when there are no extras. onCreate shows the
 * question and schedules three progress messages. It loads the user's round avatar and posts the
 * question, together with the user token, to the forum AI endpoint on a long-timeout client.
 * AskValmerixAiAnswerResolver receives the reply, along with the request start time. When the user
 * goes back, the screen returns a result to its caller.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ClickDispatcher
import com.valmerix.Course.DialogActionHandler
import com.valmerix.databinding.ContentDetailBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CircleTransformation
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import java.util.Objects

class AskValmerixAi : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; any access before that throws.
     */
    lateinit var binding : ContentDetailBinding

    var userCacheManager: UserCacheManager? = null
    var chatGroupId: String? = null
    var chatName: String? = null
    var question: String? = null
    /**
     * Progress labels, indexed 0 to 2 by the delayed SetTextRunnable posts.
     */
    var steps: ArrayList<String>? = null
    var analytics: FirebaseAnalytics? = null
    /**
     * Exposed to the share listener through answerText.
     */
    var answerHtml: String? = null

    override fun onCreate(bundle: Bundle?) {
        binding = ContentDetailBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        CommonUtil.setupActivity(this)

        userCacheManager = UserCacheManager(this)
        // getString with a default returns that default only when the key is missing or null; an
        // empty string in the extras is kept as is.
        if (intent.extras != null) {
            chatGroupId = intent.extras!!.getString("chat_group_id", "48")
            chatName = intent.extras!!.getString("chat_name", "UPSC")
            question = intent.extras!!.getString("question", "")
            binding.tvQuesText.setText(question)
        } else {
            // Without extras, a sample question and the default tag and group are used, so the
            // request below always has values.
            chatGroupId = "48"
            chatName = "UPSC"
            question = "Tell about Valmerix?"
            binding.tvQuesText.setText(question)
        }

        analytics = FirebaseAnalytics.getInstance(this)
        steps = ArrayList<String>()
        steps!!.add("Understanding your question")
        steps!!.add("Gathering information")
        steps!!.add("Writing your answer")


        // JavaScript is enabled and a plain WebViewClient is set, so links load inside this
        // WebView rather than in an external browser.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()

        // The answer text gets both a context menu and its own long-click listener.
        registerForContextMenu(binding.tvAnswerText)

        binding.tvAnswerText.setOnLongClickListener(AskValmerixAiLongClickListener(this))

        // Posts step i after i × 5500 ms, so the three messages appear at 0, 5.5 and 11 seconds,
        // whether or not the answer has arrived.
        for (i in 0..2) {
            Handler().postDelayed(SetTextRunnable(this, i), (i * 5500).toLong())
        }

        // Local copy so the null check lets the compiler treat the value as non-null.
        val cacheManager = userCacheManager
        if (cacheManager != null) {
            if (cacheManager.getUserData() != null) {
                val user = cacheManager.getUserData()
                val image: String? = user!!.getImageUrl()
                if (image != null) {
                    // Spaces in the image URL become '+', e.g. "my pic.jpg" becomes "my+pic.jpg".
                    // The image is fitted, centred, shown as a circle, and uses a placeholder
                    // while loading.
                    val request = Picasso.get().load(image.replace(" ", "+"))
                    request.fit()
                    request.centerInside()
                    request.placeholder(com.valmerix.R.drawable.user_icon_placeholder)
                    request.transform(CircleTransformation())
                    request.into(binding.roundedImage, null)
                }
            }
        }

        // Both branches above set these three fields, so the !! do not throw here.
        val postQuestion: String = question!!
        val postChatName: String = chatName!!
        val postChatGroupId: String = chatGroupId!!
        // CommonParams.Builder.add takes the value first and the key second.
        val builder = CommonParams.Builder()
        builder.add(userCacheManager!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(postQuestion, "Post")
        builder.add(postChatName, "Tags")
        builder.add("1", "forumType")
        builder.add(postChatGroupId, "ChatForumCategoryId")
        val params = CommonParams(builder)
        Objects.toString(params.getMap())
        // The start time and the text form of the params are handed to the answer resolver
        // together with the call.
        val startTime = System.currentTimeMillis()
        RestClient.getNewApiLongTimeout()
            .forumPostAi(params.getMap())
            .enqueue(AskValmerixAiAnswerResolver(
                this,
                startTime,
                params.toString()
            ))

        // These listeners take this activity plus an integer code that selects their action.
        binding.ivImage.setOnClickListener(DialogActionHandler(this, 1))
        analytics!!.logEvent("AskAI_chatScr_view", null)
        binding.tvAskQues.setOnClickListener(ClickDispatcher(this, 2))
        binding.tvShareAi.setOnClickListener(ActionClickListener(this, 1))
        super.onCreate(bundle)
    }

    /**
     * Returns result_key = true with RESULT_OK so the calling screen can react to the return.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result_key", true)
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    companion object {

        const val ZERO_VALUE = 0
    }

    /** The analytics of this screen, by the name the merged listeners use. */
    val firebaseAnalytics: FirebaseAnalytics? get() = analytics

    /** The answer shown (HTML), by the name the share listener uses. */
    val answerText: String? get() = answerHtml
}
