package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model FeedResponse (Gson: each key is the field name).
 */
public class FeedResponse implements Serializable {

    private String endDate;
    private ArrayList<FeedItem2> feedList;
    private ArrayList<FeedItem2> items;
    private String data;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public ArrayList<FeedItem2> getFeedList() {
        return feedList;
    }

    public void setFeedList(ArrayList<FeedItem2> feedList) {
        this.feedList = feedList;
    }

    public ArrayList<FeedItem2> getItems() {
        return items;
    }

    public void setItems(ArrayList<FeedItem2> items) {
        this.items = items;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** The paging point of this page: the next request sends it back as "EndDate". */
    public String getDate() {
        return endDate;
    }
}
