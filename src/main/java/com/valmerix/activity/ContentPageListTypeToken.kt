/*
 * Gson type token capturing ArrayList<ContentPageList> for deserializing a list of content pages.
 */
package com.valmerix.activity

import com.valmerix.datamodels.contentPage.ContentPageList
import com.google.gson.reflect.TypeToken

internal class ContentPageListTypeToken : TypeToken<ArrayList<ContentPageList>>()
