package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SubCategoryDivided (Gson: each key is the field name).
 */
public class SubCategoryDivided implements Serializable {

    private String catTitleHeading;
    private String subCategoryList;

    public String getCatTitleHeading() {
        return catTitleHeading;
    }

    public void setCatTitleHeading(String catTitleHeading) {
        this.catTitleHeading = catTitleHeading;
    }

    public String getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(String subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
