/*
 * Lists a course's unattempted tests grouped by chapter and shows a card for the most recently
 * viewed chapter. onCreate reads courseId and courseName from the intent extras and starts the
 * network fetch. On success, the response is grouped into testsByChapter and chapterIds, which the
 * ChapterListAdapter was given at creation, and the list is redrawn. The "latest viewed" card is
 * built only from SharedPreferences. Its button reads Practice or Continue depending on whether
 * cached questions exist for that chapter.
 */
package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.adapter.ChapterListAdapter
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.databinding.PracticeReviseBinding
import com.valmerix.datamodels.Question
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UnAttemptedTestResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class PracticeReviseActivity : AppCompatActivity() {
    lateinit var binding: PracticeReviseBinding
    private lateinit var adapter: ChapterListAdapter
    lateinit var prefs: SharedPreferences
    private lateinit var userCacheManager: UserCacheManager
    lateinit var analytics: FirebaseAnalytics
    /**
     * Maps each chapter id to its tests. These same instances, passed to the adapter in onCreate,
     * are cleared and refilled but never reassigned.
     */
    private var testsByChapter = HashMap<String, ArrayList<Test>>()
    /**
     * Chapter ids in the order their first test appeared in the response.
     */
    private var chapterIds: ArrayList<String> = ArrayList()
    var openCount = 0
    var courseId: String = ""
    var courseName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PracticeReviseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        analytics = FirebaseAnalytics.getInstance(this)
        adapter = ChapterListAdapter(this, testsByChapter, chapterIds)
        binding.rvChapterList.adapter = adapter
        binding.rvChapterList.layoutManager = LinearLayoutManager(this)
        binding.toolbar.ivBackButton.setOnClickListener(ViewClickDispatcher(this, 3))
        // Without extras, courseId stays "" and no fetch is started.
        intent.extras?.run {
            courseId = getString("courseId", "")
            courseName = getString("courseName", "")
            binding.toolbar.tvTitle.text = courseName
            binding.toolbar.tvTitle.visibility = View.VISIBLE
            binding.toolbar.ivBackButton.visibility = View.VISIBLE

            loadUnattemptedTests(courseId, courseName)
        }

        openCount = prefs.getInt("practiceOpenCount", 0)
        val isFree = CommonUtil.isCourseFree(userCacheManager, courseId)

        // The card appears only when a latest chapter id has been stored.
        if (prefs.getString("latestViewedChapterId", "") != "") {
            binding.tvPractice.visibility = View.VISIBLE
            binding.viewPracticed.constraintLayoutDynamicDialog.visibility = View.VISIBLE
            val chapterName = (binding.viewPracticed.tvChapterName as TextView).apply {
                text = prefs.getString("latestViewedChapterName", "")
            }
            val quesCount = (binding.viewPracticed.dropDownIcon as TextView).apply {
                // Each stored test counts as 15 questions: 4 tests give "60+ Practice Questions",
                // and a missing value gives "15+".
                text = "${prefs.getInt("latestViewedChapterTests", 1) * 15}+ Practice Questions"
            }
            val tokenForChapterTests = ChapterTestsTypeToken()
            val gson = Gson()
            // Cached questions are stored under a key equal to the chapter id. A missing key
            // yields "", which Gson parses to null.
            val cachedTests = gson.fromJson<ArrayList<Question?>?>(
                prefs.getString(
                    prefs.getString("latestViewedChapterId", ""), ""
                ), tokenForChapterTests.type
            )
            // Null means nothing is cached, so the filled "Practice" style is used. Otherwise the
            // outlined "Continue" style is used.
            if (cachedTests == null) {
                (binding.viewPracticed.tvPractice as TextView).text = "Practice"
                (binding.viewPracticed.tvPractice as TextView).setTextColor(
                    ContextCompat.getColor(this, R.color.white_black)
                )
                (binding.viewPracticed.tvPractice as TextView).setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
            } else {
                (binding.viewPracticed.tvPractice as TextView).setBackgroundResource(R.drawable.blue_border_whitecard)
                (binding.viewPracticed.tvPractice as TextView).setTextColor(
                    ContextCompat.getColor(this, R.color.btn_blue)
                )
                (binding.viewPracticed.tvPractice as TextView).text = "Continue"
            }
            (binding.viewPracticed.tvPractice as TextView).setOnClickListener(
                PracticeAttemptClickListener(isFree, this)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The count and the list are refreshed on every resume, so changes made in other screens
        // show up here.
        openCount = prefs.getInt("practiceOpenCount", 0)
        adapter.notifyDataSetChanged()
    }

    fun loadUnattemptedTests(courseId: String, courseName: String) {
        // Each add call takes the value first and the parameter name second.
        val builder = CommonParams.Builder().add("YOUR_API_KEY", "apiKey").apply {
            add(userCacheManager.getToken(), "token")
            add(courseId, "courseId")
        }
        val commonParams = CommonParams(builder)
        commonParams.toMap().toString()
        val bundle = Bundle().apply {
            putString("apiname", "getUnAttemptedTestWithCourseId")
            putString("userid", "${userCacheManager.getUserId()}")
        }

        val unattemptedTestResolver = object :
            ResponseResolver<UnAttemptedTestResponse?>(this, true, "", "") {
            override fun success(unAttemptedTestResponse: UnAttemptedTestResponse?) {
                val tests = ArrayList<Test>()
                // A null response throws here. An empty list returns before regrouping, so any
                // earlier grouping stays on screen.
                tests.addAll(unAttemptedTestResponse!!.getTestList())
                if (tests.isEmpty()) return

                createTestListByChapter(tests)
                adapter.notifyDataSetChanged()
            }

            override fun onError(error: APIError?) {
                // On failure, a confirm dialog offers a retry through
                // UnattemptedTestsRetryListener, which receives the same course id and name.
                ConfirmCancelDialog(this@PracticeReviseActivity)
                    .showDialog(
                        getString(R.string.error),
                        "Something went wrong!\n Try again.",
                        getString(R.string.okay),
                        getString(R.string.cancel),
                        true,
                        UnattemptedTestsRetryListener(
                            this@PracticeReviseActivity, courseId, courseName
                        )
                    )
            }
        }
        // The call is asynchronous, and the result arrives in the resolver above.
        RestClient.getApi()
            .getUnattemptedTestwithCourseId(commonParams.toMap())
            .enqueue(unattemptedTestResolver)
    }

    /**
     * Tests with a null or empty chapter id are skipped. For tests A(ch1), B(ch2), C(ch1), the
     * result is chapterIds [ch1, ch2], ch1 → [A, C] and ch2 → [B].
     */
    private fun createTestListByChapter(testList: MutableList<Test>) {
        testsByChapter.clear()
        chapterIds.clear()
        for (test in testList) {
            val chapterId = test.getChapterId()
            if (chapterId != null && !TextUtils.isEmpty(chapterId)) {
                // Each append copies the chapter's current list into a new one and replaces the
                // map entry. Only the first test of a chapter adds its id.
                val chapterTests = ArrayList<Test>()
                if (testsByChapter.containsKey(test.getChapterId())) {
                    chapterTests.addAll(testsByChapter[test.getChapterId()]!!)
                    chapterTests.add(test)
                } else {
                    chapterTests.add(test)
                    chapterIds.add(test.getChapterId())
                }
                testsByChapter[test.getChapterId()] = chapterTests
            }
        }
    }

    companion object {
        const val RETRY_CODE = 0
    }
}
