package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SearchResultResponse (Gson: each key is the field name).
 */
public class SearchResultResponse implements Serializable {

    private String docVideos;

    public String getDocVideos() {
        return docVideos;
    }

    public void setDocVideos(String docVideos) {
        this.docVideos = docVideos;
    }
}
