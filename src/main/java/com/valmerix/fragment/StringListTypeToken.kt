/*
 * A Gson type token that keeps ArrayList<String> available at runtime for deserialization.
 */
package com.valmerix.fragment

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
