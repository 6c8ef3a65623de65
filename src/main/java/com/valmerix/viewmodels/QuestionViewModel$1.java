/*
 * Gson type token for ArrayList<ForumPost>, the shape of a stored post_data value.
 */
package com.valmerix.viewmodels;

import com.valmerix.datamodels.ForumPost;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class QuestionViewModel$1 extends TypeToken<ArrayList<ForumPost>> {
    public QuestionViewModel$1() {
    }
}
