package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model CourseCreatedTeacher (Gson: each key is the field name).
 */
public class CourseCreatedTeacher implements Serializable {
}
