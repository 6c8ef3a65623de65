package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model LearnItem (Gson: each key is the field name).
 */
public class LearnItem implements Serializable {
}
