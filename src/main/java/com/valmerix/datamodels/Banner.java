package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Banner (Gson: each key is the field name).
 */
public class Banner implements Serializable {
}
