package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Reason (Gson: each key is the field name).
 */
public class Reason implements Serializable {
}
