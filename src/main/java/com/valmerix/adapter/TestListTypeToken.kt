/*
 * Subclasses TypeToken so Gson keeps the generic ArrayList<Test> type at runtime.
 */
package com.valmerix.adapter

import com.valmerix.datamodels.Test
import com.google.gson.reflect.TypeToken

class TestListTypeToken : TypeToken<ArrayList<Test>>()
