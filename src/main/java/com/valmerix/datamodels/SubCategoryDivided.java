/*
 * Pairs one heading string with a list of Category entries, using a plain getter and setter for
 * each. getSubCategoryList returns the stored list itself, not a copy, so changes made through it
 * alter this object.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model SubCategoryDivided (Gson: each key is the field name).
 */
public class SubCategoryDivided implements Serializable {

    private String catTitleHeading;
    private ArrayList<Category> subCategoryList;

    public String getCatTitleHeading() {
        return catTitleHeading;
    }

    public void setCatTitleHeading(String catTitleHeading) {
        this.catTitleHeading = catTitleHeading;
    }

    public ArrayList<Category> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(ArrayList<Category> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
