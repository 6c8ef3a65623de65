/*
 * Gson type token for ArrayList<FeedItem2>, the shape of each stored feed_data value.
 */
package com.valmerix.viewmodels;

import com.valmerix.datamodels.FeedItem2;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class FeedViewModel$1$1 extends TypeToken<ArrayList<FeedItem2>> {
    public FeedViewModel$1$1() {
    }
}
