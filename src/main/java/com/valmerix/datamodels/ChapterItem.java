/*
 * Represents one chapter and its content list as read by Gson, plus a selected flag that can be
 * toggled in code.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ChapterItem (Gson: each key is the field name).
 */
public class ChapterItem implements Serializable {

    /**
     * Defaults to false and changes only through setSelected or a selected key in the JSON.
     */
    private boolean selected;
    /**
     * id and chapterId come from separate keys and are never copied into one another, and the same
     * holds for name and title.
     */
    private String id;
    private String name;
    /**
     * A missing contents key leaves this null, not an empty list.
     */
    private ArrayList<Content> contents;
    private String title;
    private String chapterId;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public void setContents(ArrayList<Content> contents) {
        this.contents = contents;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
