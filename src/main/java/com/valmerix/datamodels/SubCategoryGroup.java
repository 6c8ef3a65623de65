/*
 * Groups a list of Category entries under a name, a title and a subtitle, all plain fields with
 * getters and setters and no logic. A key absent from the JSON leaves its field null, and
 * getCategories returns the stored list itself rather than a copy.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model SubCategoryGroup (Gson: each key is the field name).
 */
public class SubCategoryGroup implements Serializable {

    private String name;
    private String title;
    private String subtitle;
    private ArrayList<Category> categories;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }
}
