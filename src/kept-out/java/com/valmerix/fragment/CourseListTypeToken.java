/*
 * Gives Gson the generic type ArrayList<Course> through a public no-argument subclass.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Course;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CourseListTypeToken extends TypeToken<ArrayList<Course>> {
    public CourseListTypeToken() {}
}
