/*
 * Gson type token for ArrayList<FeedItem2>, the shape of each question_data value that
 * loadTimeline parses.
 */
package com.valmerix.viewmodels;

import com.valmerix.datamodels.FeedItem2;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TimelineViewModel$2 extends TypeToken<ArrayList<FeedItem2>> {
    public TimelineViewModel$2() {
    }
}
