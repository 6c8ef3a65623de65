/*
 * Retries a failed load. Built from a StartQuizResolver, it repeats the start-quiz request with
 * the ids that resolver was created with. Built from a CourseDetailsResolver, it reloads course
 * details with that resolver's progress flag.
 */
package com.valmerix.activity;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final StartQuizResolver owner;

    public RetryClickListener(StartQuizResolver owner) {
        this.owner = owner;
        this.courseResolver = null;
    }

    /** The course screen's retry after a failed details load. */
    public final CourseDetailsResolver courseResolver;

    public RetryClickListener(CourseDetailsResolver courseResolver) {
        this.owner = null;
        this.courseResolver = courseResolver;
    }

    @Override
    public void onClick(View view) {
        // Each constructor sets exactly one of the two fields. The course branch is checked first
        // and returns before owner, which is null in that case, is used.
        if (courseResolver != null) {
            courseResolver.activity.loadCourseDetails(courseResolver.showProgress, "");
            return;
        }
        owner.owner.startQuiz2(owner.quizId, owner.quizGuid, owner.courseId);
    }
}
