/*
 * Retry step posted by CourseDetailsResolver after a failure. It increments loadAttempts, then
 * requests the course details again with the original progress flag and a slow-loading message.
 */
package com.valmerix.activity;

class SlowLoadRunnable implements Runnable
{
    final CourseDetailsResolver resolver;

    SlowLoadRunnable(CourseDetailsResolver resolver)
    {
        this.resolver = resolver;
    }

    @Override
    public void run()
    {
        resolver.activity.loadAttempts++;
        resolver.activity.loadCourseDetails(resolver.showProgress,"This is taking a bit longer, please wait...");
    }
}
