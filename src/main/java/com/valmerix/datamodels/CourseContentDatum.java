package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseContentDatum (Gson: each key is the field name).
 */
public class CourseContentDatum implements Serializable {
}
