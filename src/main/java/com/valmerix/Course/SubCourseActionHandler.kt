/*
 * Tab selections are logged with the tab's label as the event suffix, and item clicks are routed
 * by the tab index and position, read against the chapter screen's view model lists. An item click
 * needs a network connection; tests are recognised by the tab alone, other items by their type
 * code, with "f" going to FileOpenUtil.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.datamodels.ContentItem
import com.valmerix.util.CommonUtil
import com.valmerix.utilsk.FileOpenUtil

/**
 * Clicks on the chapter screen's lists. An item click (tab, position) opens the item: a test (Tests
 * tab) in TestInstructionsActivity, flash cards in FlashCardActivityNew, videos in
 * ContentDisplayActivity, other documents in DocViewerActivity.
 */
class SubCourseActionHandler(val activity: SubCourseActivity) : TabLabelListener {

    override fun onTabLabelChanged(position: Int, item: String) {
        activity.viewModel.firebaseAnalytics.logEvent("SubCourseScr_" + item, null)
    }

    override fun onTabBadgeChanged(tabIndex: Int, position: Int) {
        // Index 0 reads the videos, 1 the documents, and any other index the tests.
        val list: List<ContentItem>? = when (tabIndex) {
            0 -> activity.viewModel.videosFlow.value
            1 -> activity.viewModel.docsLive.value
            else -> activity.viewModel.testsLive.value
        }
        // A list not loaded yet or a stale position, such as 4 in a three-item list, ends the
        // click silently.
        val item = list?.getOrNull(position) ?: return
        if (!CommonUtil.isOnline(activity)) {
            CommonUtil.showNoInternetDialog(activity)
            return
        }
        // Items of the tests tab open the instructions screen whatever their type, with an empty
        // quiz guid.
        if (tabIndex == 2) {
            activity.startActivity(Intent(activity, TestInstructionsActivity::class.java).putExtra("quizId", item.getQuizId())
                .putExtra("quizGuid", "").putExtra("courseId", activity.viewModel.baseCourseId).putExtra("subCourseId", activity.viewModel.subCourseId))
            return
        }
        if (item.getType() == "f") {
            FileOpenUtil.openFile(activity, "" + item.getConId(), activity.viewModel.baseCourseId)
            return
        }
        val bundle = Bundle()
        bundle.putLong("conId", item.getConId())
        bundle.putString("contentType", item.getType())
        bundle.putString("courseId", activity.viewModel.courseId)
        // The course the content screen keeps it under in the recently viewed list (Continue Learning).
        bundle.putString("baseCourseId", activity.viewModel.baseCourseId)
        bundle.putString("click_src", "Sub Course")
        bundle.putString("click_src_name", activity.viewModel.subCourseName)
        bundle.putInt("bundleId", activity.bundleId)
        // Types "v" and "c" play in the content screen; any other type opens the document viewer.
        val screen = if (item.getType() == "v" || item.getType() == "c") ContentDisplayActivity::class.java else DocViewerActivity::class.java
        activity.startActivity(Intent(activity, screen).putExtras(bundle))
    }
}
