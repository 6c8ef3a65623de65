/*
 * Describes one dated group of study results: the items found, a date range, per-kind counts, a
 * summary and label, plus a viewMoreVisible flag and an index. getStudyItems and getContentList
 * read the same contentList field, and the first creates an empty list on demand, so once it has
 * run getContentList no longer returns null.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model SearchResponse (Gson: each key is the field name).
 */
public class SearchResponse implements Serializable {

    /**
     * results and contentList are separate lists; filling one leaves the other untouched.
     */
    private ArrayList<Content> results;
    private String date;
    private String endDate;
    private int testCount;
    private int docCount;
    private int videoCount;
    private String summary;
    private String label;
    private ArrayList<Content> contentList;
    private boolean viewMoreVisible;
    private int index;

    public ArrayList<Content> getResults() {
        return results;
    }

    public void setResults(ArrayList<Content> results) {
        this.results = results;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public int getDocCount() {
        return docCount;
    }

    public void setDocCount(int docCount) {
        this.docCount = docCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    /** The day's studied items: the same list as contentList. */
    public ArrayList<Content> getStudyItems() {
        // Creating and storing the list here means a caller can add to the returned list and see
        // those additions through getContentList too; e.g. a fresh object returns an empty list,
        // and adding one item makes getContentList().size() 1.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        return contentList;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<Content> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<Content> contentList) {
        this.contentList = contentList;
    }

    public boolean isViewMoreVisible() {
        return viewMoreVisible;
    }

    public void setViewMoreVisible(boolean viewMoreVisible) {
        this.viewMoreVisible = viewMoreVisible;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
