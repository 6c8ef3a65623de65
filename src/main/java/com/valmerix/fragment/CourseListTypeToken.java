/*
 * Captures the generic type List<Course> so Gson can parse course lists.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Course;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<Course>> {
}
