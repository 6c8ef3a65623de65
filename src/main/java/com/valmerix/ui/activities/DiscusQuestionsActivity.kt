package com.valmerix.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.valmerix.R
import com.valmerix.datamodels.Course

/**
 * The discussion screen the doubts tab and class chat open (extras: IsOpenQuestion, showrecent,
 * IS_ANSER_FILTER, OpenTestQ, chat_cat_name, group_bundle_id). Its fragments (courses with
 * tests, attempted tests, a test's questions to discuss) set the header as the user goes down a
 * level; "showrecent" opens on the recent questions instead.
 */
class DiscusQuestionsActivity : AppCompatActivity() {

    lateinit var header: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discus_questions)
        header = findViewById(R.id.tvToolbarTitle)
        setToolbarTitle(getString(R.string.discuss_question), intent.getStringExtra("chat_cat_name"))
        val navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.discuss_questions)
        if (intent.getBooleanExtra("showrecent", false)) graph.setStartDestination(R.id.recentQuestionFragment)
        navController.graph = graph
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
