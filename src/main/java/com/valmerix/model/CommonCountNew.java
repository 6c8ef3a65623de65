package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model CommonCountNew (Gson: each key is the field name).
 */
public class CommonCountNew implements Serializable {
}
