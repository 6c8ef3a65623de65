/*
 * Holds the reply to creating a class: a status code, a message, and the new class's id and invite
 * link, as Gson reads them by field name.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ClassCreateResponse (Gson: each key is the field name).
 */
public class ClassCreateResponse implements Serializable {

    /**
     * An int, so an absent statusCode key reads 0; classId here is a string, unlike the int
     * classId of the class detail types.
     */
    private int statusCode;
    private String message;
    private String classId;
    private String inviteLink;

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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    public void setInviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
    }
}
