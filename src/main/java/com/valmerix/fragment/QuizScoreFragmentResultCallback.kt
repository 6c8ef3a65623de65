/*
 * Handles the reply to the test-result request and draws it onto the QuizScoreFragment it was
 * built with. On success it first copies the exam fields into the fragment. It then picks one of
 * three states: the result is still being calculated, it is submitted but not declared, or it is
 * declared. Only the declared state fills the section, count, score, percentile, rank, time and
 * accuracy views and schedules reminders and notifications. Every step writes through the
 * fragment's binding, prefs and fields, and setupDocsVideosList runs last. On error, the
 * fragment's retryCount picks between a waiting message, a final error, or nothing.
 */
package com.valmerix.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.adapter.ResultSectionAdapter
import com.valmerix.datamodels.AccuracyStats
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import com.valmerix.util.CustomTypefaceSpan
import com.valmerix.util.ProgressWheel
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The base ResponseResolver gets the activity, the fixed label "Test_Result" and the caller's
 * requestName; the fragment instance is kept as outer for every view update.
 */
class QuizScoreFragmentResultCallback(
    private val outer: QuizScoreFragment,
    activity: FragmentActivity,
    requestName: String
) : ResponseResolver<AccuracyStats>(activity, "Test_Result", requestName) {

    /**
     * String.format without a locale uses the device's default locale, so the "%.2f" and "%d"
     * outputs below follow its digits and decimal mark; the lint warning for that is suppressed.
     */
    @SuppressLint("DefaultLocale")
    override fun success(data: AccuracyStats) {
        // Inside with(outer), unqualified names such as binding, prefs, quizName, isAdded and
        // activity resolve to QuizScoreFragment members. The label in return@let leaves only this
        // block, so setupDocsVideosList after it still runs.
        data.let { stats ->
            with(outer) {
                // These fields are copied before any view check, so the fragment holds the new
                // values even when the detached check below ends the block early.
                val isFinal = stats.isResultFinal()
                isResultFinal = isFinal

                subjectName = stats.getSubjectName()
                examName = stats.getExamName()
                resultDate = stats.getResultDate()
                examId = stats.getExamId()
                examTitle = stats.getExamTitle()

                // The course id is saved under a fixed key with apply, which writes in the
                // background without blocking this callback.
                prefs.edit().putString("testResultCourseId", stats.getCourseId()).apply()

                // The header and the result info card both show the same date string.
                binding.layoutHeader.tvDate.text = resultDate
                binding.layoutResultInfo.tvDate.text = resultDate

                // The course row and card are hidden before updateCourseCard runs, and that call
                // comes only after docsVideosId has been copied.
                binding.layoutResultInfo.llCourse.isVisible = false
                binding.layoutResultInfo.cvCourse.isVisible = false

                docsVideosId = stats.getDocsVideosId()

                updateCourseCard()

                // The greeting uses the first space-separated word of the cached user name, so a
                // two-word name yields only the first word. Any exception is printed and leaves an
                // empty name, which gives "Hey, !" below.
                val name: String = try {
                    userCacheManager.getUserName().split(" ")[0]
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    ""
                }

                // totalScore is set here from the raw response and set again inside the declared
                // branch.
                totalScore = stats.getTotalScore()
                // The rank field doubles as the top-scorer key; fetchTopScorers runs only when it
                // is non-null and isTopScorersFetched is still false.
                topScorerKey = stats.getRank()
                topScorerKey?.let {
                    if (!isTopScorersFetched) {
                        fetchTopScorers(it, totalScore)
                    }
                }

                (binding.layoutStatus.progressWheel as ProgressWheel).stopSpinning()
                (binding.layoutStatus.progressWheel as ProgressWheel).visibility = GONE

                // getString, the adapter and the view updates below need an attached fragment.
                // When it has detached, the block stops here, yet the fields above keep their new
                // values.
                if (!isAdded) return@let
                // Runs before the three-way state check, so the accuracy stats are drawn in every
                // state.
                showAccuracyStats(stats)

                // Calculating state: a message is shown at once. Five seconds later the status
                // panel is hidden and the wheel spins again. The no-argument Handler posts to the
                // looper of the thread that runs this callback.
                if (stats.isResultBeingCalculated()) {
                    binding.layoutStatus.tvStatusMessage.text = getString(R.string.result_being_calculated)
                    Handler().postDelayed({
                        // The delayed block checks that the activity still exists, because the
                        // user may have left the screen during those 5 seconds.
                        if (activity != null && binding.layoutStatus.rlStatus != null) {
                            (binding.layoutStatus.rlStatus as RelativeLayout).visibility = GONE
                            (binding.layoutStatus.progressWheel as ProgressWheel).visibility = VISIBLE
                            (binding.layoutStatus.progressWheel as ProgressWheel).spin()
                        }
                    }, 5000)
                } else if (!stats.isResultDeclared()) {
                    // Submitted but not declared: the shared callback gets true. The status
                    // message then shows the result time and day inside an HTML text.
                    QuizScoreFragment.sharedCallback.update(true)

                    val msg = "<h2>You have successfully submitted the test!</h2><p>Result will be out at ${stats.getResultTime()}</b> on <b>${stats.getResultDay()}</b></p><p>Till then you can access all the Learnova content for free, there is a course for almost everything you want to learn!</p><p>Best of content from the best of teachers in the country is all available on Learnova!</p><p>Hope you are enjoying your experience, happy e-studying!</p>"

                    // CommonUtil.fromHtml turns the markup into styled text for the status view.
                    binding.layoutStatus.tvStatusMessage.text = CommonUtil.fromHtml(msg)
                } else {
                    (binding.layoutStatus.rlStatus as RelativeLayout).visibility = GONE
                    // Declared state: the status panel is hidden and the result layout shown. Each
                    // block below then fills or hides its own views, based only on whether its
                    // fields are empty.
                    binding.llResult.visibility = VISIBLE

                    // An empty section list hides the list instead of attaching an adapter.
                    if (stats.getSectionList().size != 0) {
                        binding.tvSectionTitle.visibility = VISIBLE
                        binding.rvSections.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        // The starting values -1 and 101 lie outside 0..100, so a first section
                        // with a percentage in that range sets both the maximum and the minimum.
                        var minInd = 0
                        var maxInd = 0
                        var maxPoint = -1.0
                        var minPoint = 101.0

                        // find the highest and the lowest scoring sections
                        for (i in 0 until stats.getSectionList().size) {
                            val item = stats.getSectionList()[i]
                            var isMax = false
                            if (item.getPercentage().toDouble() > maxPoint) {
                                maxPoint = item.getPercentage().toDouble()
                                isMax = true
                                maxInd = i
                            }
                            // Apart from the first section, a section that has just become the new
                            // maximum is never also taken as the minimum. With percentages 40, 60, 30
                            // the result is maxInd 1 and minInd 2. With 40, 60 only, minInd stays 0.
                            if (item.getPercentage().toDouble() < minPoint && (!isMax || i == 0)) {
                                minPoint = item.getPercentage().toDouble()
                                minInd = i
                            }
                        }
                        // The adapter is given the indexes of the lowest and highest sections, not
                        // their percentages.
                        binding.rvSections.adapter = ResultSectionAdapter(
                            activity,
                            stats.getSectionList(),
                            minInd,
                            maxInd
                        )
                    } else binding.rvSections.visibility = GONE

                    // Reminders are scheduled only with 3 or more incorrect answers; with exactly
                    // 2 nothing is scheduled.
                    if (stats.getIncorrectCount().toInt() > 2) {
                        val correctCount = stats.getCorrectCount().toInt()
                        val totalQuestions = stats.getTotalQuestions().toInt()
                        // Both texts fill quizName, the correct count and the total count into the
                        // three %s slots in that order.
                        val firstReminder = String.format(
                            "We remind you after 2 days of every test attempted to practice the questions you got incorrect so that you can improve upon your weakness." +
                                    "A reminder to practice your incorrect questions from %s. You got only %s out of %s questions correct last time.", quizName, correctCount, totalQuestions
                        )
                        val secondReminder = String.format(
                            "We give you a second reminder after 7 days of every test attempted to practice the questions you got incorrect so that you can strengthen your weakness." +
                                    "A reminder to practice your incorrect questions from %s. You got only %s out of %s questions correct last time.", quizName, correctCount, totalQuestions
                        )
                        // The delays are milliseconds: 172800000 is 2 × 24 × 3,600,000, two days,
                        // and 604800000 is seven days, which matches the texts. 171 and 172 are
                        // passed as distinct last arguments.
                        scheduleReattemptReminder(activity, firstReminder, 172800000, 171)
                        scheduleReattemptReminder(activity, secondReminder, 604800000, 172)
                    }

                    // This block needs total, correct and incorrect to be non-empty. Each count is
                    // left-padded to two digits, so 7 shows as "07" while 12 stays "12".
                    if (!TextUtils.isEmpty(stats.getTotalQuestions()) && !TextUtils.isEmpty(stats.getCorrectCount()) && !TextUtils.isEmpty(stats.getIncorrectCount())) {
                        val correctAns = stats.getCorrectCount().toInt()
                        var countText = "" + stats.getCorrectCount()
                        if (correctAns < 10) countText = "0$countText"
                        val correctSpan = SpannableString(countText)
                        binding.tvCorrect.text = correctSpan

                        // The score card gets the plain padded string, while tvCorrect gets a
                        // SpannableString that has no spans set.
                        binding.layoutScoreCard.tvCorrectCount.text = countText
                        countText = stats.getIncorrectCount() + ""

                        if (stats.getIncorrectCount().toInt() < 10) countText = "0$countText"
                        val incorrectSpan = SpannableString(countText)
                        binding.tvIncorrect.text = incorrectSpan
                        binding.layoutScoreCard.tvIncorrectCount.text = incorrectSpan
                        
                        // The unattempted count is derived, not read. With 20 total, 12 correct
                        // and 5 incorrect it is 3, shown as "03". It is stored on the fragment for
                        // the percentage check in the score block.
                        unattemptedCount = stats.getTotalQuestions().toInt() - correctAns - stats.getIncorrectCount().toInt()
                        var unattemptedText = "$unattemptedCount"
                        if (unattemptedCount < 10) unattemptedText = "0$unattemptedText"
                        val unattemptedSpan = SpannableString(unattemptedText)
                        binding.tvUnattempted.text = unattemptedSpan
                        binding.layoutScoreCard.tvUnattemptedCount.text = unattemptedText
                        // The attempted share is (correct + incorrect) / total × 100 in float with
                        // two decimals: (12 + 5) / 20 shows "85.00%".
                        binding.tvAttemptedPercent.text = String.format("%.2f", (((correctAns + stats.getIncorrectCount().toInt()).toFloat()
                                / stats.getTotalQuestions().toInt()) * 100)) + "%"
                        binding.tvAttemptedSummary.text = "You have attempted " + (stats.getIncorrectCount()
                            .toInt() + correctAns) + "/" + stats.getTotalQuestions().toInt() + " questions"
                        // Both ratios divide by correct + incorrect + unattempted, which adds back
                        // up to the total. With 12, 5 and 3 the bar gets progress 85 for attempted
                        // and secondary progress 60 for correct.
                        val ss = ((((stats.getIncorrectCount().toInt() + correctAns).toDouble())
                                / (stats.getIncorrectCount().toInt() + correctAns + unattemptedCount)) * 100)
                        var corrvalue =
                            (((correctAns).toDouble()) / (stats.getIncorrectCount().toInt() + correctAns + unattemptedCount)) * 100
                        binding.layoutScoreCard.progressAttempted.progress = ss.toInt()
                        binding.layoutScoreCard.progressAttempted.secondaryProgress = corrvalue.toInt()

                        // The streak toast needs showPopup and at least reminderThreshold correct
                        // answers. It fires 2 seconds later, and only if the fragment is still
                        // attached then.
                        if (showPopup && correctAns >= reminderThreshold) {
                            Handler().postDelayed({
                                if (!isAdded) return@postDelayed
                                // Any earlier player is released before a new one plays the streak
                                // sound, so a second result doesn't leave the previous player
                                // open.
                                assetAudio?.release()
                                assetAudio = MediaPlayer.create(activity, R.raw.streakaudio)
                                assetAudio?.start()

                                // The layout is inflated without a parent and used as the custom
                                // toast view, centred horizontally and shown for LENGTH_LONG.
                                val view = layoutInflater.inflate(R.layout.dialog_streak_count, null)
                                val toast = Toast(activity)
                                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                                toast.duration = Toast.LENGTH_LONG
                                toast.view = view

                                // The emoji grows from zero to full size over 500 ms, around a
                                // pivot at 70% of its own width and height.
                                val scaleAnimation = ScaleAnimation(
                                    0.0f, 1f,
                                    0.0f, 1f,
                                    ScaleAnimation.RELATIVE_TO_SELF, 0.7f,
                                    ScaleAnimation.RELATIVE_TO_SELF, 0.7f
                                )
                                scaleAnimation.duration = 500

                                val image = view.findViewById<ImageView>(R.id.emojisIv)
                                val text = view.findViewById<TextView>(R.id.streak)
                                image.startAnimation(scaleAnimation)

                                // Only streaks of 3 to 9 have an image. Any other correctAns
                                // leaves resourceId null, so with 12 correct the sound plays but
                                // no toast is shown.
                                val streakMap: HashMap<Int, Int> = object : HashMap<Int, Int>() {
                                    init {
                                        put(3, R.drawable.three_question_streak)
                                        put(4, R.drawable.four_question_streak)
                                        put(5, R.drawable.five_question_streak)
                                        put(6, R.drawable.six_question_streak)
                                        put(7, R.drawable.seven_question_streak)
                                        put(8, R.drawable.eight_question_streak)
                                        put(9, R.drawable.nine_question_streak)
                                    }
                                }

                                text.text = correctAns.toString()
                                val resourceId = streakMap[correctAns]

                                if (resourceId != null) {
                                    image.setImageResource(resourceId)
                                    toast.show()
                                }
                            }, 2000)
                        }
                    }

                    // The score block needs both max and total. Comparing them as doubles treats
                    // "50" and "50.0" as equal, which opens the congrats dialog.
                    if (!TextUtils.isEmpty(stats.getMaxScore()) && !TextUtils.isEmpty(stats.getTotalScore())) {
                        if (stats.getMaxScore().toDouble() == stats.getTotalScore().toDouble()) {
                            getString(R.string.perfect_score)
                            showCongratsDialog()
                        }

                        // For "45 / 50", indexOf("/") is 3. The 1.4 size span runs from 0 to 4 and
                        // covers "45 /", and the bold span runs from 0 to 3 and stops before the
                        // slash.
                        val text = String.format("%s / %s", stats.getTotalScore(), stats.getMaxScore())
                        val scoreSpan: Spannable = SpannableString(text)
                        scoreSpan.setSpan(RelativeSizeSpan(1.4f), 0, text.indexOf("/") + 1, 0) // set size
                        scoreSpan.setSpan(
                            CustomTypefaceSpan(
                                boldTypeface
                            ), 0, text.indexOf("/"), 0
                        )
                        // The score card splits total and max into two views, while tvScore gets
                        // the styled combined text.
                        binding.layoutScoreCard.tvScore.text = stats.getTotalScore()
                        binding.layoutScoreCard.tvMaxScore.text = "/" + stats.getMaxScore()
                        binding.tvScore.text = scoreSpan
                        totalScore = stats.getTotalScore()
                        maxScore = stats.getMaxScore()
                        // This check compares the strings, not numbers, so "50" against "50.0"
                        // opens the dialog above but does not hide the reattempt options here.
                        if (Objects.equals(totalScore, maxScore)) {
                            binding.btnReattempt.isVisible = false
                            binding.layoutPracticeIncorrect.root
                                .setVisibility(GONE)
                            // The per-quiz flag key is "isFullMarks" followed by quizId, so each
                            // quiz keeps its own full-marks flag.
                            prefs.edit().putBoolean("isFullMarks" + quizId, true).apply()
                            prefs.edit().putBoolean("isFullMarks", true)
                            binding.layoutResultInfo.llReattempt.isVisible = false
                        }
                    }

                    // An empty percentile hides its row. Otherwise percentileRank keeps only the
                    // integer part, so "87.6" becomes 87 while the text shows "87.6".
                    if (TextUtils.isEmpty(stats.getPercentile())) {
                        binding.llPercentile.visibility = GONE
                    } else {
                        percentileRank = stats.getPercentile().toDouble().toInt()
                        binding.tvPercentile.text = stats.getPercentile()

                        // The share of students ahead is 100 minus the percentile: 87.6 gives
                        // about 12.4, formatted with the fragment's decimalFormat.
                        val value = (100 - stats.getPercentile().toDouble())
                        value.toString()
                        val aheadString = decimalFormat.format(value)
                        binding.tvStudentsAhead.text = CommonUtil.fromHtml(
                            "<b>$aheadString%</b> of all students are ahead of you"
                        )
                        binding.llPercentile.visibility = VISIBLE
                    }

                    // This block needs both the score and the average percentage. percent
                    // truncates the score, so "85.9" becomes 85, and it is 0 when
                    // CommonUtil.isNumeric rejects the string.
                    if (!TextUtils.isEmpty(stats.getScorePercent()) && !TextUtils.isEmpty(stats.getAverageScorePercent())) {
                        accuracyPercent = stats.getScorePercent().toDouble()
                        val percent = if (CommonUtil.isNumeric(stats.getScorePercent())) stats.getScorePercent().toDouble()
                            .toInt() else 0
                        // Above 70 with isEligibleForBanner, the suggestion card is swapped for
                        // the scholarship banner. In every other case the banner is hidden and the
                        // suggestion card is left as it was.
                        if (percent > 70 && isEligibleForBanner) {
                            binding.suggestionCard.visibility = GONE
                            binding.scholarshipBanner.visibility = VISIBLE
                        } else {
                            binding.scholarshipBanner.visibility = GONE
                        }

                        val congratsText = ("You managed to score above 80% in $quizName" +
                                ", keep moving forward in your " + stats.getCourseName() + " preparation.")
                        val scholarshipText =
                            "You managed to score above 80% in $quizName, to help you with your ${stats.getCourseName()} preparation, Learnova is offering you a scholarship worth upto ₹250"
                        // Above 80 with showPopup, the scholarship text is used when
                        // isScholarshipEligible is true, and the congratulations text otherwise.
                        // 483 and 484 are passed as distinct third arguments.
                        if (percent > 80 && isScholarshipEligible && showPopup) {
                            scheduleCongratsNotification(activity, 0, 483, scholarshipText)
                        } else if (percent > 80 && showPopup) {
                            scheduleCongratsNotification(activity, 0, 484, congratsText)
                        }

                        // "%%" is a literal percent sign, so "85.5" shows as "85.5%".
                        binding.tvScorePercent.text = String.format("%s%%", stats.getScorePercent())
                        binding.llScorePercent.visibility = VISIBLE

                        // unAttemped is an integer percentage of the total: 3 of 20 gives 300 / 20
                        // = 15. Below 50, the score bands pick the feedback; at 50 or more, the
                        // attempt-more message is shown whatever the score.
                        val total = stats.getTotalQuestions().toInt()
                        val unAttemped = (unattemptedCount * 100) / total
                        binding.tvGreeting.text = "Hey, $name!"

                        if (unAttemped < 50) {
                            // The bands are checked from the top: 92 is brilliant, 75 is just a
                            // little away, and 55, 25 and 10 fall into the lower three bands.
                            if (percent >= 90) {
                                // For the top two bands, showScholarshipBanner is called only when
                                // isEligibleForBanner is false.
                                if (!isEligibleForBanner) {
                                    showScholarshipBanner()
                                }
                                binding.tvFeedback.text =
                                    getString(R.string.brilliant_attempt)
                                binding.ivFeedback.setImageResource(R.drawable.ic_suggest5)
                            } else if (percent >= 70) {
                                if (!isEligibleForBanner) {
                                    showScholarshipBanner()
                                }
                                // Only the 70 to 89 band replaces the default "Hey" greeting.
                                binding.tvGreeting.text =
                                    "Good work " + name + "!"
                                binding.tvFeedback.text =
                                    getString(R.string.just_a_little_away)
                                binding.ivFeedback.setImageResource(R.drawable.ic_suggest4)
                            } else if (percent >= 50) {
                                binding.tvFeedback.text =
                                    getString(R.string.not_a_bad_attempt)
                                binding.ivFeedback.setImageResource(R.drawable.ic_suggest3)
                            } else if (percent >= 20) {
                                binding.tvFeedback.text =
                                    getString(R.string.people_who_keep_trying)
                                binding.ivFeedback.setImageResource(R.drawable.ic_suggest2)
                            } else {
                                binding.tvFeedback.text =
                                    getString(R.string.dont_wry_abt_this)
                                binding.ivFeedback.setImageResource(R.drawable.ic_suggest6)
                            }
                        } else {
                            binding.tvFeedback.text =
                                getString(R.string.attempt_more_to_improve_score)
                            binding.ivFeedback.setImageResource(R.drawable.ic_suggest1)
                        }

                        // The sign of score minus average picks the wording, and the absolute gap
                        // is formatted. 60 against 72.5 reports a gap of 12.5 below average, and
                        // an exact tie hides the line.
                        val value = (stats.getScorePercent().toDouble()) - (stats.getAverageScorePercent().toDouble())
                        if (value > 0) {
                            binding.tvScoreComparison.visibility = VISIBLE
                            binding.tvScoreComparison.text =
                                getString(R.string.ur_percentage_is) + " " + decimalFormat.format(value) + "%" +
                                        " " + getString(R.string.more_than_avg)
                        } else if (value < 0) {
                            binding.tvScoreComparison.text =
                                getString(R.string.ur_percentage_is) + " " + decimalFormat.format(
                                    abs(value)
                                ) + "%" + " " + getString(R.string.less_than_avg)
                            binding.tvScoreComparison.visibility = VISIBLE
                        } else if (value == 0.0) {
                            binding.tvScoreComparison.visibility = GONE
                        }
                    } else {
                        binding.llScorePercent.visibility = GONE
                    }

                    // The rank block opens the congrats dialog only with more than 10 students and
                    // a rank of 3 or better.
                    if (!TextUtils.isEmpty(stats.getTotalStudents()) && !TextUtils.isEmpty(stats.getRank())) {
                        if (stats.getTotalStudents().toInt() > 10 && stats.getRank().toInt() <= 3)
                            showCongratsDialog()

                        // For "4/120", the 1.27 size span and the bold span both run from 0 up to
                        // the slash, so only "4" is enlarged and bold.
                        val text = String.format("%s/%s", stats.getRank(), stats.getTotalStudents())
                        val ss = SpannableString(text)
                        ss.setSpan(
                            RelativeSizeSpan(1.27f),
                            0,
                            text.indexOf("/"),
                            0
                        ) // set size
                        ss.setSpan(
                            CustomTypefaceSpan(
                                boldTypeface
                            ), 0, text.indexOf("/"), 0
                        )
                        binding.tvRank.text = ss
                        binding.llRank.visibility = VISIBLE
                    } else
                        binding.llRank.visibility = GONE

                    // Times are milliseconds, parsed through Double so decimals are allowed and
                    // truncated. Under 60000 shows seconds, under 3600000 minutes and seconds, and
                    // above that hours too: 125000 gives "2m 5s" and 3725000 gives "1h 2m 5s".
                    if (!TextUtils.isEmpty(stats.getTimeTaken()) && !TextUtils.isEmpty(stats.getAverageTimeTaken())) {
                        var timeTaken = stats.getTimeTaken().toDouble().toLong()
                        if (timeTaken < 60000) binding.tvTimeTaken.text = String.format(
                            "%ds",
                            TimeUnit.MILLISECONDS.toSeconds(timeTaken)
                        )
                        else if (timeTaken < 3600000) binding.tvTimeTaken.text =
                            String.format(
                                "%dm %ds",
                                TimeUnit.MILLISECONDS.toMinutes(timeTaken),
                                TimeUnit.MILLISECONDS.toSeconds(timeTaken) -
                                        TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(
                                                timeTaken
                                            )
                                        )
                            )
                        else if (timeTaken> 3600000) binding.tvTimeTaken.text =
                            String.format(
                                "%dh %dm %ds",
                                TimeUnit.MILLISECONDS.toHours(timeTaken),
                                TimeUnit.MILLISECONDS.toMinutes(timeTaken) -
                                        TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(timeTaken)
                                        ),
                                TimeUnit.MILLISECONDS.toSeconds(timeTaken) -
                                        TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(
                                                timeTaken
                                            )
                                        )
                            )

                        // The gap is your time minus the average. Its sign picks "greater" or
                        // "less", and its size is split with the same ranges: 90000 against 60000
                        // gives "30s greater".
                        val value =
                            (stats.getTimeTaken().toDouble()) - (stats.getAverageTimeTaken().toDouble())
                        // toLong truncates toward zero, so a gap smaller than 1 ms counts as zero
                        // and hides the line.
                        if (value.toLong() > 0) {
                            timeTaken = value.toLong()
                            if (timeTaken < 60000)
                                binding.tvTimeComparison.text = String.format(
                                    "Time taken by you is %ds greater than the average time taken",
                                    TimeUnit.MILLISECONDS.toSeconds(timeTaken)
                                )
                            else if (timeTaken < 3600000)
                                binding.tvTimeComparison.text = String.format(
                                    "Time taken by you is %dm %ds greater than the average time taken",
                                    TimeUnit.MILLISECONDS.toMinutes(timeTaken),
                                    TimeUnit.MILLISECONDS.toSeconds(timeTaken) -
                                            TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(
                                                    timeTaken
                                                )
                                            )
                                )
                            else if (timeTaken > 3600000)
                                binding.tvTimeComparison.text = String.format(
                                    "Time taken by you is %dh %dm %ds greater than the average time taken",
                                    TimeUnit.MILLISECONDS.toHours(timeTaken),
                                    TimeUnit.MILLISECONDS.toMinutes(timeTaken) -
                                            TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(timeTaken)
                                            ),
                                    TimeUnit.MILLISECONDS.toSeconds(timeTaken) -
                                            TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(
                                                    timeTaken
                                                )
                                            )
                                )
                            binding.tvTimeComparison.visibility = VISIBLE

                        } else if (value.toLong() < 0) {
                            // abs makes a negative gap positive, so the same unit split works for
                            // "less than".
                            timeTaken = abs(value.toLong())
                            if (timeTaken < 60000)
                                binding.tvTimeComparison.text = String.format(
                                    "Time taken by you is %ds less than the average time taken",
                                    TimeUnit.MILLISECONDS.toSeconds(timeTaken)
                                )
                            else if (timeTaken < 3600000)
                                binding.tvTimeComparison.text = String.format(
                                    "Time taken by you is %dm %ds less than the average time taken",
                                    TimeUnit.MILLISECONDS.toMinutes(timeTaken),
                                    TimeUnit.MILLISECONDS.toSeconds(timeTaken) -
                                            TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(
                                                    timeTaken
                                                )
                                            )
                                )
                            else if (timeTaken > 3600000)
                                binding.tvTimeComparison.text = String.format(
                                    "Time taken by you is %dh %dm %ds less than the average time taken",
                                    TimeUnit.MILLISECONDS.toHours(timeTaken),
                                    TimeUnit.MILLISECONDS.toMinutes(timeTaken) -
                                            TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(timeTaken)
                                            ),
                                    TimeUnit.MILLISECONDS.toSeconds(timeTaken) -
                                            TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(
                                                    timeTaken
                                                )
                                            )
                                )
                            binding.tvTimeComparison.visibility = VISIBLE
                        } else
                            binding.tvTimeComparison.visibility = GONE

                        // The row is shown whenever both times are present, even when the
                        // comparison line is hidden.
                        binding.llTimeTaken.visibility = VISIBLE
                    } else
                        binding.llTimeTaken.visibility = GONE

                    // A perfect 100 accuracy opens the congrats dialog only with at least 10
                    // correct answers. An empty correct count is read as "0", so it cannot
                    // qualify.
                    if (!TextUtils.isEmpty(stats.getAccuracy()) && !TextUtils.isEmpty(stats.getAverageAccuracy())) {
                        if ((stats.getAccuracy().toDouble()) == 100.0 &&
                            (if (TextUtils.isEmpty(stats.getCorrectCount())) "0" else stats.getCorrectCount()).toInt() >= 10
                        )
                            showCongratsDialog()
                        binding.tvAccuracy.text = String.format("%s%%", stats.getAccuracy())
                        binding.llAccuracy.visibility = VISIBLE
                        // Accuracy minus average accuracy works like the score comparison, but
                        // with the accuracy strings.
                        val value = (stats.getAccuracy().toDouble()) - (stats.getAverageAccuracy().toDouble())
                        if (value > 0) {
                            binding.tvAccuracyComparison.visibility = VISIBLE
                            binding.tvAccuracyComparison.text =
                                getString(R.string.ur_percentage_is) + " " + decimalFormat.format(value) + "%" +
                                        " " + getString(R.string.more_than_avg_accuracy)
                        } else if (value < 0) {
                            binding.tvAccuracyComparison.text =
                                getString(R.string.ur_percentage_is) + " " + decimalFormat.format(
                                    abs(value)
                                ) + "%" + " " + getString(
                                    R.string.less_than_avg_accuracy
                                )
                            binding.tvAccuracyComparison.visibility = VISIBLE
                        } else if (value == 0.0) {
                            binding.tvAccuracyComparison.visibility = GONE
                        }
                    } else
                        binding.llAccuracy.visibility = GONE

                    // Rated results hide the rating prompt. Unrated ones show it and log a
                    // Rating_Shown event carrying the screen name. ratingDoneLayout is hidden in
                    // both cases.
                    if (stats.isRated()) {
                        binding.ratingDoneLayout.visibility = GONE
                        binding.layoutRating.llRating.visibility = GONE
                    } else {
                        binding.ratingDoneLayout.visibility = GONE
                        binding.layoutRating.llRating.visibility = VISIBLE
                        val bundle = Bundle()
                        bundle.putString(
                            "Screen_Name",
                            "Quiz Result Screen"
                        )
                        analytics.logEvent("Rating_Shown", bundle)
                    }
                }

                // fetchAllTestRanks runs in all three states, but not when the detached check
                // ended the block.
                fetchAllTestRanks()
            }
        }
        // Outside the let block, so this runs even after the early return for a detached fragment.
        outer.setupDocsVideosList()
    }

    /**
     * retryCount is only read here, never changed. Below 2 a waiting or error state is shown,
     * exactly 2 gives the final error, and above 2 nothing happens.
     */
    override fun onApiError(err: APIError) {
        with(outer) {
            if (retryCount < 2) {
                // Detached fragment or missing activity: the wheel stops and the status panel
                // shows a retry button for network errors, or the server's message otherwise.
                if (!isAdded || activity == null) {
                    (binding.layoutStatus.progressWheel as ProgressWheel).stopSpinning()
                    (binding.layoutStatus.progressWheel as ProgressWheel).visibility = GONE

                    (binding.layoutStatus.rlStatus as RelativeLayout).visibility = VISIBLE

                    if (err.isNetworkError()) {
                        binding.layoutStatus.btnRetry.visibility = VISIBLE
                    } else {
                        binding.layoutStatus.tvStatusMessage.text = err.getErrorMessage()
                        binding.layoutStatus.btnRetry.visibility = GONE
                    }

                } else
                    activity?.runOnUiThread(Runnable {
                        // Attached fragment: on the UI thread, a time-lag message appears with a
                        // spinning wheel and no retry button. After 5 seconds a second message
                        // replaces it, if the activity still exists.
                        if (binding.layoutStatus.rlStatus != null) {
                            binding.layoutStatus.tvStatusMessage.text = getString(R.string.time_lag_message2)
                            (binding.layoutStatus.rlStatus as RelativeLayout).visibility = VISIBLE
                            (binding.layoutStatus.progressWheel as ProgressWheel).visibility = VISIBLE
                            binding.layoutStatus.btnRetry.visibility = GONE

                            (binding.layoutStatus.progressWheel as ProgressWheel).spin()

                            Handler().postDelayed({
                                if (activity != null && binding.layoutStatus.rlStatus != null) {
                                    binding.layoutStatus.tvStatusMessage.text = getString(R.string.time_lag_message3)
                                    (binding.layoutStatus.rlStatus as RelativeLayout).visibility = VISIBLE

                                    (binding.layoutStatus.progressWheel as ProgressWheel).visibility = VISIBLE
                                    (binding.layoutStatus.progressWheel as ProgressWheel).spin()
                                }
                            }, 5000)
                        }
                    })
            } else if (retryCount == 2) {
                // At the limit the wheel stops. A network error gets a retry button, and any other
                // error shows the server's message without one.
                if (err.isNetworkError()) {
                    binding.layoutStatus.btnRetry.visibility = VISIBLE
                } else {
                    binding.layoutStatus.tvStatusMessage.text = err.getErrorMessage()
                    binding.layoutStatus.btnRetry.visibility = GONE
                }

                (binding.layoutStatus.progressWheel as ProgressWheel).stopSpinning()
                (binding.layoutStatus.progressWheel as ProgressWheel).visibility = GONE
            }
        }
    }

    /** The result screen this callback updates, for the level toast that follows it. */
    val fragment: QuizScoreFragment
        get() = outer
}
