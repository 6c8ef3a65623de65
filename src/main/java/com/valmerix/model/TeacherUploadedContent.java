package com.valmerix.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model TeacherUploadedContent (Gson: each key is the field name).
 */
public class TeacherUploadedContent implements Serializable {

    private ArrayList<UploadedTeachcontent> uploadedContent = new ArrayList<>();

    public ArrayList<UploadedTeachcontent> getUploadedContent() {
        return uploadedContent;
    }
}
