package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SavedList (Gson: each key is the field name).
 */
public class SavedList implements Serializable {

    private int saveListType;

    public int getSaveListType() {
        return saveListType;
    }

    public void setSaveListType(int saveListType) {
        this.saveListType = saveListType;
    }

    // A saved item as getSavedList sends it (the keys of a content): its title, id, type and course.
    private String title;
    private long contentId;
    private String contentType;
    private String courseId;

    public String getTitle() {
        return title;
    }

    public long getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCourseId() {
        return courseId;
    }
}
