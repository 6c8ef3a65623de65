/*
 * Gson type token that lets Gson read JSON back into a PaginatedCourses page.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.PaginatedCourses;
import com.google.gson.reflect.TypeToken;

class RecommendedCourseFragment$4 extends TypeToken<PaginatedCourses> {
    public RecommendedCourseFragment$4() {
    }
}
