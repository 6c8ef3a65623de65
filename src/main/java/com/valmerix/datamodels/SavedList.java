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
}
