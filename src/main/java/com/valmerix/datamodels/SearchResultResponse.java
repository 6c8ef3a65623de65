package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model SearchResultResponse (Gson: each key is the field name).
 */
public class SearchResultResponse implements Serializable {

    private ArrayList<ForumPost> docVideos;

    public ArrayList<ForumPost> getDocVideos() {
        return docVideos;
    }

    public void setDocVideos(ArrayList<ForumPost> docVideos) {
        this.docVideos = docVideos;
    }
}
