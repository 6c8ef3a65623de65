/*
 * Wraps two lists of TestRankItem rows, rankList and chartList, which are stored independently, so
 * filling one never fills the other.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model TestRanksResponse (Gson: each key is the field name).
 */
public class TestRanksResponse implements Serializable {

    private ArrayList<TestRankItem> rankList;
    private ArrayList<TestRankItem> chartList;

    /**
     * Returns the stored list, not a copy, so edits made through it change this response; it is
     * null if never set.
     */
    public ArrayList<TestRankItem> getRankList() {
        return rankList;
    }

    public void setRankList(ArrayList<TestRankItem> rankList) {
        this.rankList = rankList;
    }

    public ArrayList<TestRankItem> getChartList() {
        return chartList;
    }

    public void setChartList(ArrayList<TestRankItem> chartList) {
        this.chartList = chartList;
    }
}
