/*
 * Gson type token for an ArrayList of FeedItem2, with no declared constructor.
 */
package com.valmerix.viewmodels;

import com.valmerix.datamodels.FeedItem2;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TimelineViewModel$1 extends TypeToken<ArrayList<FeedItem2>> {
}
