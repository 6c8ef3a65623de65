/*
 * Gson TypeToken that keeps the generic ArrayList<ContentPageList> type for deserialization.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.contentPage.ContentPageList
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ContentPageListTypeToken : TypeToken<ArrayList<ContentPageList>>()
