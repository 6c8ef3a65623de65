package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ClassTest (Gson: each key is the field name).
 */
public class ClassTest implements Serializable {
}
