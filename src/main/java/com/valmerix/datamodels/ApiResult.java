package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ApiResult (Gson: each key is the field name).
 */
public class ApiResult implements Serializable {

    private int statusCode;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
