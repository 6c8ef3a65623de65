package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.preference.PreferenceManager

/**
 * Opens the app's screens from lists, cards, links and notifications: a course, a test, a quiz in
 * a content list, a profile, a forum question. Screens are named by class so that this helper does
 * not tie every list to every screen; the extras are the ones the screens read.
 */
object CourseNavigator {
    private const val PKG = "com.valmerix.activity."
    const val COURSE_SCREEN = "com.valmerix.Course.CourseActivity"
    const val TEST_SCREEN = PKG + "TestInstructionsActivity"
    const val CONTENT_SCREEN = PKG + "ContentDisplayActivity"
    const val PROFILE_SCREEN = PKG + "NewProfileActivity"
    const val QUESTION_SCREEN = PKG + "QuestionActivity"
    const val FORUM_SCREEN = PKG + "ForumActivity1"
    const val PLANS_SCREEN = PKG + "SubscriptionPaymentActivity"

    private fun start(context: Context?, screen: String, extras: Bundle, options: Bundle? = null) {
        if (context == null) return
        val intent = Intent().setClassName(context, screen).putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    private fun bundle(vararg pairs: kotlin.Pair<String, Any?>): Bundle {
        val b = Bundle()
        for ((key, value) in pairs) {
            when (value) {
                null -> {}
                is Int -> b.putInt(key, value)
                is Boolean -> b.putBoolean(key, value)
                else -> b.putString(key, value.toString())
            }
        }
        return b
    }

    // ---------------------------------------------------------------- courses

    /** A course by id; a course link (http...) is opened as a link. */
    @JvmStatic
    fun openCourse(context: Context?, courseId: Any?) {
        val id = courseId?.toString() ?: return
        if (id.startsWith("http")) {
            CommonUtil.openLink(context as? Activity, id, "Course")
            return
        }
        start(context, COURSE_SCREEN, bundle("courseId" to id))
    }

    /** A course from a card: id with its image and title (and the card's extra: category, status or source). */
    @JvmStatic
    fun openCourse(context: Context?, courseId: Any?, image: Any?, title: Any?, extra: Any?) {
        start(context, COURSE_SCREEN, bundle("courseId" to courseId, "icon" to image, "title" to title, "text" to extra))
    }

    @JvmStatic
    fun openCourse(context: Context?, courseId: Any?, title: Any?, extra: Any?) =
        openCourse(context, courseId, null, title, extra)

    /** A course from a card whose image and title move into the course screen. */
    @JvmStatic
    fun openCourse(context: Context?, courseId: Any?, image: Any?, title: Any?, extra: Any?, imageView: View?, titleView: View?) {
        val activity = context as? Activity
        val options = if (activity != null && imageView != null && titleView != null) {
            ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                Pair(imageView, "courseImage"), Pair(titleView, "courseTitle")).toBundle()
        } else null
        start(context, COURSE_SCREEN, bundle("courseId" to courseId, "icon" to image, "title" to title, "text" to extra), options)
    }

    @JvmStatic
    fun openCourseWithTransition(context: Context?, courseId: Any?, image: Any?, title: Any?, enrolled: Any?, imageView: View?, titleView: View?) =
        openCourse(context, courseId, image, title, enrolled, imageView, titleView)

    /** The course screen with the given intent (built by the caller). */
    @JvmStatic
    fun openCourse(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        context.startActivity(intent)
    }

    @JvmStatic
    fun openAboutCourse(context: Context?, title: String?) {
        start(context, COURSE_SCREEN, bundle("title" to title, "text" to "about"))
    }

    /** The course the user's lists are based on. */
    @JvmStatic
    fun setBaseCourse(context: Context?, baseCourseId: Any?) {
        if (context == null) return
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("baseCourseId", baseCourseId?.toString()).apply()
    }

    /** Certificates and upgrades go through the plans screen of the course's category. */
    @JvmStatic
    fun openUnlockCertificate(context: Context?, courseId: Any?, catId: String?, catName: String?, bundleId: Any?, isInfinity: Boolean) =
        openUpgradeScreen(context, courseId, catId, catName, bundleId, isInfinity)

    @JvmStatic
    fun openUpgradeScreen(context: Context?, courseId: Any?, catId: Any?, catName: Any?, bundleId: Any?, showUpgrade: Boolean?) {
        start(context, PLANS_SCREEN, bundle("courseId" to courseId, "catId" to catId, "catName" to catName,
            "bundleId" to bundleId, "isInfinity" to (showUpgrade ?: true)))
    }

    // ---------------------------------------------------------------- tests and quizzes

    /** The instructions screen of a test. */
    @JvmStatic
    fun openTest(context: Context?, quizId: Any?, quizGuid: Any?, courseId: Any?) {
        start(context, TEST_SCREEN, bundle("quizId" to quizId, "quizGuid" to quizGuid, "courseId" to courseId))
    }

    @JvmStatic fun openQuiz(context: Context?, quizId: Any?, quizGuid: Any?, courseId: Any?) = openTest(context, quizId, quizGuid, courseId)

    /** A test from a list that knows its title, guid and id (the class group's shared tests). */
    @JvmStatic fun open(context: Context?, title: Any?, quizGuid: Any?, quizId: Any?) = openTest(context, quizId, quizGuid, null)

    /** A test opened from a screen: [sourceType] tells the test screen where it came from. */
    @JvmStatic
    fun openQuiz(context: Context?, quizId: Any?, quizGuid: Any?, sourceType: Int, source: String?) {
        start(context, TEST_SCREEN, bundle("quizId" to quizId, "quizGuid" to quizGuid, "sourceType" to sourceType, "source" to source))
    }

    @JvmStatic fun navigate(context: Context?, quizId: Any?, quizGuid: Any?, sourceType: Int, source: String?) =
        openQuiz(context, quizId, quizGuid, sourceType, source)

    /**
     * A test inside a content list: the list (JSON) and the position let the test screen go on to
     * the next item; [sourceType] and [sourceId] say which list it is.
     */
    @JvmStatic
    fun openQuiz(context: Context?, quizId: Any?, quizGuid: Any?, courseId: Any?, docsVideosList: String?, position: Int, sourceType: Int, sourceId: String?) {
        start(context, TEST_SCREEN, bundle("quizId" to quizId, "quizGuid" to quizGuid, "courseId" to courseId,
            "docsVideosList" to docsVideosList, "position" to position, "sourceType" to sourceType, "sourceId" to sourceId))
    }

    @JvmStatic fun openQuizWithList(context: Context?, quizId: Any?, quizGuid: Any?, courseId: Any?, list: String?, position: Int, sourceType: Int, sourceId: String?) =
        openQuiz(context, quizId, quizGuid, courseId, list, position, sourceType, sourceId)

    @JvmStatic fun openTestInList(context: Context?, quizId: Any?, quizGuid: Any?, courseId: Any?, list: String?, position: Int, sourceType: Int, sourceId: String?) =
        openQuiz(context, quizId, quizGuid, courseId, list, position, sourceType, sourceId)

    @JvmStatic fun openTestFromContent(context: Context?, quizId: Any?, quizGuid: Any?, courseId: Any?, list: String?, position: Int, sourceType: Int, sourceId: String?) =
        openQuiz(context, quizId, quizGuid, courseId, list, position, sourceType, sourceId)

    /** A document or video of a content list (from a test result: the next chapter content). */
    @JvmStatic
    fun openContent(context: Context?, chapterId: Any?, title: Any?, courseId: Any?, docsVideosList: String?, position: Int, sourceType: Int, sourceId: Any?) {
        start(context, CONTENT_SCREEN, bundle("chapterId" to chapterId, "cntTitle" to title, "courseId" to courseId,
            "docsVideosList" to docsVideosList, "position" to position, "sourceType" to sourceType, "sourceId" to sourceId))
    }

    /** A content link: an app link or a web page. */
    @JvmStatic
    fun openContentLink(context: Context?, link: String?) {
        if (link.isNullOrBlank()) return
        CommonUtil.openDeepLink(Uri.parse(link), context as? Activity, "Content Link")
    }

    /** A link from a post (redirect); [inApp] keeps it inside the app when the app handles it. */
    @JvmStatic
    fun open(context: Context?, url: String?, inApp: Boolean) = openContentLink(context, url)

    // ---------------------------------------------------------------- people and forum

    @JvmStatic
    fun openProfile(context: Context?, userId: String?) {
        start(context, PROFILE_SCREEN, bundle("user_id" to userId))
    }

    @JvmStatic fun openUserProfile(context: Context?, userId: String?) = openProfile(context, userId)

    /** Contents by an author: the search screen with the author's name. */
    @JvmStatic
    fun navigateToAuthor(context: Context?, authorName: String?) {
        if (authorName.isNullOrBlank()) return
        start(context, PKG + "SearchActivity", bundle("query" to authorName))
    }

    @JvmStatic
    fun openQuestion(context: Context?, questionId: Any?, openAnswer: Boolean) {
        start(context, QUESTION_SCREEN, bundle("forum_id" to questionId, "OpenAnswerDialog" to openAnswer))
    }

    @JvmStatic
    fun openTopic(context: Context?, topicId: Any?, openAnswer: Boolean) {
        start(context, FORUM_SCREEN, bundle("topicId" to topicId, "OpenAnswerDialog" to openAnswer))
    }

    /** Shares a question's text. */
    @JvmStatic
    fun navigate(context: Context?, questionText: String?) = CommonUtil.shareText(context, questionText)
}
