/*
 * Gives Gson the CourseDetailsObject type so cached course JSON can be parsed.
 */
package com.valmerix.Course

import com.valmerix.datamodels.CourseDetailsObject
import com.google.gson.reflect.TypeToken

class CourseDetailsObjectToken : TypeToken<CourseDetailsObject?>()
