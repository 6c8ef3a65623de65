package com.valmerix.util;

import android.content.Context;

/** Opens a test's instructions screen (see CourseNavigator). */
public final class TestNavigator {
    private TestNavigator() {
    }

    public static void openTest(Context context, Object quizId, Object quizGuid, Object courseId) {
        CourseNavigator.openTest(context, quizId, quizGuid, courseId);
    }
}
