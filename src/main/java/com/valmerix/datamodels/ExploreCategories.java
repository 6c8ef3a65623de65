/*
 * Holds a list of group strings and a search text as JSON fields.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ExploreCategories (Gson: each key is the field name).
 */
public class ExploreCategories implements Serializable {

    /**
     * Null, not empty, when the key is absent; order follows the JSON array.
     */
    private ArrayList<String> groups;
    private String searchText;

    public ArrayList<String> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<String> groups) {
        this.groups = groups;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
