package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CommonCounts (Gson: each key is the field name).
 */
public class CommonCounts implements Serializable {
}
