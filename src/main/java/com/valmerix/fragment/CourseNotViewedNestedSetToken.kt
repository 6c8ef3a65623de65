/*
 * A Gson type token that keeps LinkedHashSet<String>, insertion order included, available at
 * runtime.
 */
package com.valmerix.fragment

import com.google.gson.reflect.TypeToken

class CourseNotViewedNestedSetToken : TypeToken<LinkedHashSet<String>>()
