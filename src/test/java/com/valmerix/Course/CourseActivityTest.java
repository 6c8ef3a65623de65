package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valmerix.activity.SharedStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J10: opening a course loads its details from the stand-in into the course screen's view model
 * (and the course cache), with the course's title in the header.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    @Before
    public void signIn() {
        SharedStandIn.demoUserSignedIn();
    }

    @Test
    public void openingACourseShowsItsDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "101");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();

        assertTrue(SharedStandIn.await(() -> activity.getViewModel().getCourseDetailsLive().getValue() != null));
        assertEquals("Class 10 Mathematics", activity.getViewModel().getCourseTitle());
        assertEquals("101", activity.getViewModel().getCourseId());
    }
}
