package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model DatamodelsBundle (Gson: each key is the field name).
 */
public class DatamodelsBundle implements Serializable {
}
