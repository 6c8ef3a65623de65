package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SavedDocsVideo (Gson: each key is the field name).
 */
public class SavedDocsVideo implements Serializable {

    public static class Data implements Serializable {

    }
}
