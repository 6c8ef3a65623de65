package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ClassTestDetails (Gson: each key is the field name).
 */
public class ClassTestDetails implements Serializable {
}
