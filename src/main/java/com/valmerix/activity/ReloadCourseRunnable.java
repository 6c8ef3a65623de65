/*
 * Calls the owning CourseActivity's reloadCourse; it is posted to the UI thread when a course
 * response has status 200.
 */
package com.valmerix.activity;

class ReloadCourseRunnable implements Runnable
{
    final CourseDetailsResolver resolver;

    ReloadCourseRunnable(CourseDetailsResolver resolver)
    {
        this.resolver = resolver;
    }

    @Override
    public void run()
    {
        resolver.activity.reloadCourse();
    }
}
