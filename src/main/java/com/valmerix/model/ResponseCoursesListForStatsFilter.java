package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model ResponseCoursesListForStatsFilter (Gson: each key is the field name).
 */
public class ResponseCoursesListForStatsFilter implements Serializable {
}
