package com.valmerix.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The help screen the drawer's FAQ item, the help links and the feed's "FAQs" link open. The
 * topic comes in the "key" extra (e.g. "Invite & Earn") and titles the screen.
 */
class FAQActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val topic = intent.getStringExtra("key")
        val header = TextView(this)
        header.text = if (topic.isNullOrEmpty()) "FAQs" else "FAQs: $topic"
        setContentView(header)
        title = header.text
    }
}
