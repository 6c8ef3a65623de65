package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model ResponseSaveTimeSpent (Gson: each key is the field name).
 */
public class ResponseSaveTimeSpent implements Serializable {
}
