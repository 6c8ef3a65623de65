package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model RecentlyViewContentCourseWise (Gson: each key is the field name).
 */
public class RecentlyViewContentCourseWise implements Serializable {
}
