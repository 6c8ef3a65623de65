/*
 * Gson type token that lets Gson read a JSON array back into a list of Course items.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Course;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RecommendedDocFragment$3 extends TypeToken<List<Course>> {
    public RecommendedDocFragment$3() {
    }
}
