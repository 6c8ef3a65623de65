package com.valmerix.retrofit2;

import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.ViewedContent;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * A paged list answer shared by several calls: the listed items ("list" for study and viewed
 * content, "test" for tests, "chapterList" for a course's documents), the counts, whether more
 * pages follow, and a plain "data" value for single-value answers.
 */
public class CommonResponse {

    /** Study days and viewed/rated items share one shape: a ViewedContent is a SearchResponse. */
    private ArrayList<ViewedContent> list;
    public ArrayList<Test> test;
    public ArrayList<ChapterItem> chapterList;
    private int count;
    private int totalCount;
    private boolean hasMore;
    public boolean isLoadMore;
    private String data;

    public ArrayList<ViewedContent> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean hasNextPage() {
        return hasMore;
    }

    public String getData() {
        return data;
    }
}
