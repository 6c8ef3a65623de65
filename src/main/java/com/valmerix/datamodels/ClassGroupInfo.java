/*
 * Holds a class group's id, names and invite data, with the status code and message of the
 * response that carried them, as Gson reads them by field name.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ClassGroupInfo (Gson: each key is the field name).
 */
public class ClassGroupInfo implements Serializable {

    /**
     * An int, so an absent classId reads 0; the create response type carries a class id as a
     * string instead.
     */
    private int classId;
    private String classInviteLink;
    private String classGroupName;
    private String className;
    private int statusCode;
    private String message;
    /**
     * inviteText and classInviteLink come from separate keys, and nothing here combines the text
     * with the link.
     */
    private String inviteText;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassInviteLink() {
        return classInviteLink;
    }

    public void setClassInviteLink(String classInviteLink) {
        this.classInviteLink = classInviteLink;
    }

    public String getClassGroupName() {
        return classGroupName;
    }

    public void setClassGroupName(String classGroupName) {
        this.classGroupName = classGroupName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getInviteText() {
        return inviteText;
    }

    public void setInviteText(String inviteText) {
        this.inviteText = inviteText;
    }
}
