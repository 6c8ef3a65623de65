package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ForumListResponse (Gson: each key is the field name).
 */
public class ForumListResponse implements Serializable {

    private ArrayList<FilterOption> data;

    public ArrayList<FilterOption> getData() {
        return data;
    }

    public void setData(ArrayList<FilterOption> data) {
        this.data = data;
    }
}
