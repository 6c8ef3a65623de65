package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model FilterCat (Gson: each key is the field name).
 */
public class FilterCat implements Serializable {
}
