/*
 * Gson type token carrying ArrayList<Question>, so the generic element type survives
 * deserialization.
 */
package com.valmerix.Course

import com.valmerix.datamodels.Question
import com.google.gson.reflect.TypeToken

internal class QuestionListType: TypeToken<ArrayList<Question>>()
