package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TopDynamicTestAndCourseData (Gson: each key is the field name).
 */
public class TopDynamicTestAndCourseData implements Serializable {
}
