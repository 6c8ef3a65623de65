package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SavedDocsVideo (Gson: each key is the field name).
 */
public class SavedDocsVideo implements Serializable {

    private SavedDocsVideo.Data Data;

    public SavedDocsVideo.Data getData() {
        return Data;
    }

    public void setData(SavedDocsVideo.Data Data) {
        this.Data = Data;
    }

    public static class Data implements Serializable {

    }
}
