package com.valmerix.util;

import android.content.Context;

/** Opens a course, a test or a profile (the older screens' name for CourseNavigator). */
public final class ContentLauncher {
    private ContentLauncher() {
    }

    public static void openCourse(Context context, Object courseId) {
        CourseNavigator.openCourse(context, courseId);
    }

    public static void openTest(Context context, Object quizId, Object quizGuid, Object courseId) {
        CourseNavigator.openTest(context, quizId, quizGuid, courseId);
    }

    /** A test inside a content list (JSON) at [position]. */
    public static void openTest(Context context, Object quizId, Object quizGuid, Object courseId, String list, int position) {
        CourseNavigator.openQuiz(context, quizId, quizGuid, courseId, list, position, 1, "");
    }

    public static void openProfile(Context context, String userId) {
        CourseNavigator.openProfile(context, userId);
    }
}
