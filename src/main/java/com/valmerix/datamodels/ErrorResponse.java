package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ErrorResponse (Gson: each key is the field name).
 */
public class ErrorResponse implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
