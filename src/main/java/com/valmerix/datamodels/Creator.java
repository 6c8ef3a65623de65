package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Creator (Gson: each key is the field name).
 */
public class Creator implements Serializable {
}
