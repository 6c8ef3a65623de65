package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model TeacherUploadedContent (Gson: each key is the field name).
 */
public class TeacherUploadedContent implements Serializable {
}
