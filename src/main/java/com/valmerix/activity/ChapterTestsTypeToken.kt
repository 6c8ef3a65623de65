/*
 * Gson type token used to read a JSON array into an ArrayList of nullable Question objects.
 */
package com.valmerix.activity

import com.valmerix.datamodels.Question
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ChapterTestsTypeToken : TypeToken<ArrayList<Question?>?>()
