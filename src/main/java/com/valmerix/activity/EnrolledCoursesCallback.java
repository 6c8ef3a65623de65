/*
 * Turns the enrolled-course list into a list of unique category names and a name-to-category-id
 * map on the class screen that made the request. On success the owner's type picks the screen,
 * whose list and map are cleared, refilled in course order, then shown. Any other owner leaves
 * everything unchanged.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The user's enrolled courses (GetEnrolledCourses) for the class screens: the categories they
 * belong to become the classes the user can leave. LeaveCategoryActivity lists them (name to id in
 * valueMap); ChangeAddRemoveClassActivity keeps them (paramMap) and offers "remove" only when
 * there is one.
 */
public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final Activity owner;

    public EnrolledCoursesCallback(Activity owner, Object caller, String params) {
        super(owner, false, "GetEnrolledCourses", params);
        this.owner = owner;
    }

    @Override
    public void success(CourseDictionary dictionary) {
        // A null dictionary or a null course list becomes an empty list, so the screen's list and
        // map are still cleared and, on the class screen, the remove card is hidden.
        ArrayList<Course> courses = dictionary == null ? null : dictionary.getCourses();
        if (courses == null) courses = new ArrayList<>();
        if (owner instanceof LeaveCategoryActivity) {
            LeaveCategoryActivity activity = (LeaveCategoryActivity) owner;
            activity.allCategories.clear();
            activity.valueMap.clear();
            for (Course course : courses) {
                String name = course.getCatName();
                // Blank names are skipped, and a repeated name keeps its first category id. For
                // example, courses named Physics (id 3), Physics (id 7) and "" give one entry:
                // Physics mapped to 3.
                if (TextUtils.isEmpty(name) || activity.allCategories.contains(name)) continue;
                activity.allCategories.add(name);
                activity.valueMap.put(name, course.getCatId());
            }
            // The list changed in place, so the adapter has to be told before the rows redraw.
            activity.categoryAdapter.notifyDataSetChanged();
        } else if (owner instanceof ChangeAddRemoveClassActivity) {
            ChangeAddRemoveClassActivity activity = (ChangeAddRemoveClassActivity) owner;
            activity.classList.clear();
            activity.paramMap.clear();
            for (Course course : courses) {
                String name = course.getCatName();
                if (TextUtils.isEmpty(name) || activity.classList.contains(name)) continue;
                activity.classList.add(name);
                activity.paramMap.put(name, course.getCatId());
            }
            activity.binding.cvRemoveClass.setVisibility(activity.classList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
