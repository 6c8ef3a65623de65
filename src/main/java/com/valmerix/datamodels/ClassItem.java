/*
 * Describes one entry in a class list: a placeholder title, id and image, and a marker field that
 * tells a normal entry from the create group row.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ClassItem (Gson: each key is the field name).
 */
public class ClassItem implements Serializable {

    private String placeholderTitle;
    private String placeholderId;
    private String placeholderImage;
    /**
     * Null for entries read from JSON without this key; the no-argument setCreateGroupEntry sets
     * it to the fixed value "create_group".
     */
    private String createGroupEntry;

    public String getPlaceholderTitle() {
        return placeholderTitle;
    }

    public void setPlaceholderTitle(String placeholderTitle) {
        this.placeholderTitle = placeholderTitle;
    }

    public String getPlaceholderId() {
        return placeholderId;
    }

    public void setPlaceholderId(String placeholderId) {
        this.placeholderId = placeholderId;
    }

    public String getPlaceholderImage() {
        return placeholderImage;
    }

    public void setPlaceholderImage(String placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    public String getCreateGroupEntry() {
        return createGroupEntry;
    }

    public void setCreateGroupEntry(String createGroupEntry) {
        this.createGroupEntry = createGroupEntry;
    }


    /** Marks this entry as the "create group" row the class list ends with. */
    public void setCreateGroupEntry() {
        // Writes the same field as the one-argument setter, so setCreateGroupEntry("create_group")
        // gives the same state.
        this.createGroupEntry = "create_group";
    }
}
