package com.valmerix.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.R
import com.valmerix.datamodels.Course

/**
 * The discussion screen the doubts tab and class chat open (extras: IsOpenQuestion, showrecent,
 * IS_ANSER_FILTER, OpenTestQ, chat_cat_name, group_bundle_id). Its fragments (courses with
 * tests, attempted and unattempted tests) set the header as the user goes down a level.
 */
class DiscusQuestionsActivity : AppCompatActivity() {

    lateinit var header: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        header = TextView(this)
        setContentView(header)
        setToolbarTitle(getString(R.string.discuss_question), intent.getStringExtra("chat_cat_name"))
    }

    /** Shows the title, and the subtitle under it when there is one. */
    fun setToolbarTitle(title: String?, subtitle: String?) {
        this.title = title
        supportActionBar?.subtitle = subtitle
        if (::header.isInitialized) {
            header.text = if (subtitle.isNullOrEmpty()) title else "$title\n$subtitle"
        }
    }

    fun setHeaderTitle(title: String?, subtitle: String?) {
        setToolbarTitle(title, subtitle)
    }

    /** A course picked in the courses list becomes the subtitle. */
    fun onCourseSelected(courseTitle: String?, course: Course?) {
        setToolbarTitle(getString(R.string.discuss_question), courseTitle)
    }
}
