/*
 * A Gson type token that keeps ArrayList<FeedItem> available at runtime for deserialization.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.FeedItem
import com.google.gson.reflect.TypeToken

class FeedItemListToken : TypeToken<ArrayList<FeedItem>>()
