/*
 * Sets the practice-test notification alarm for the course shown in the document viewer. It
 * records this in the activity's preferences, along with today's date and the latest viewed
 * chapter.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil

class TestNotificationScheduler(
    private val activity: DocViewerActivity
) {
    companion object {
        // Value stored once the practice-test notification has been set up
        private const val DOC_VIEWER_NOTIFICATION_ID = 3645
    }

    /**
     * Needs prefs to be non-null, because the !! reads throw otherwise.
     */
    fun schedule() {
        val currentDate: String = activity.getCurrentDate()

        // Nothing is scheduled or saved while either name is empty.
        if (activity.courseName == "" || activity.mContVModel.subCouName == "") return

        val pageNo = activity.pageNumber
        // A page number of 0 also stops here and leaves the preferences unchanged.
        if (pageNo == 0) return

        // Every branch below sets the alarm and stores the marker value; only a date that differs
        // from the stored one also records today's date.
        if (currentDate != activity.prefs!!.getString("dateStoredForPracticeTest", "")) {
            if (activity.prefs!!.getInt("intStoredForTestNoti", 0) == DOC_VIEWER_NOTIFICATION_ID) {
                CommonUtil.setTestNotificationAlarm(activity, activity.courseName.toString(), activity.mContVModel.subCouName)
                activity.prefs!!.edit().putInt("intStoredForTestNoti", DOC_VIEWER_NOTIFICATION_ID).apply()
            } else {
                CommonUtil.setTestNotificationAlarm(activity, activity.courseName.toString(), activity.mContVModel.subCouName)
                activity.prefs!!.edit().putInt("intStoredForTestNoti", DOC_VIEWER_NOTIFICATION_ID).apply()
            }
            activity.prefs!!.edit().putString("dateStoredForPracticeTest", currentDate).apply()
        } else {
            if (activity.prefs!!.getInt("intStoredForTestNoti", 0) == DOC_VIEWER_NOTIFICATION_ID) {
                CommonUtil.setTestNotificationAlarm(activity, activity.courseName.toString(), activity.mContVModel.subCouName)
                activity.prefs!!.edit().putInt("intStoredForTestNoti", DOC_VIEWER_NOTIFICATION_ID).apply()
            } else {
                CommonUtil.setTestNotificationAlarm(activity, activity.courseName.toString(), activity.mContVModel.subCouName)
                activity.prefs!!.edit().putInt("intStoredForTestNoti", DOC_VIEWER_NOTIFICATION_ID).apply()
            }
        }
        // Saves the course name as the latest chapter id, the sub-course name as its name, and the
        // page number as its tests count.
        activity.prefs!!.edit().putString("latestViewedChapterId", activity.courseName).apply()
        activity.prefs!!.edit().putString("latestViewedChapterName", activity.mContVModel.subCouName).apply()
        activity.prefs!!.edit().putInt("latestViewedChapterTests", activity.pageNumber!!).apply()
    }
}
