package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valmerix.apistub.ApiStore;
import com.valmerix.apistub.ApiStubServer;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J10: opening a course loads its details from the stand-in into the course screen's view model
 * (and the course cache), with the course's title.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {
    private ApiStubServer server;

    @Before
    public void signIn() {
        server = ApiStubServer.start(0);
        System.setProperty("valmerix.api.baseUrl", server.rootUrl());
        ApiStore.User demo = server.store().userByEmail("demo@learning-app.example");
        UserProfile user = new UserProfile();
        user.setToken(server.store().issueToken(demo));
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void openingACourseShowsItsDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "101");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.getViewModel().getCourseDetailsLive().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNotNull(activity.getViewModel().getCourseDetailsLive().getValue());
        assertEquals("Class 10 Mathematics", activity.getViewModel().getCourseName());
        assertEquals("101", activity.getViewModel().getCourseId());
    }
}
