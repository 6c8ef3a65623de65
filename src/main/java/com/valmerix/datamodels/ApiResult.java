package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON model ApiResult (Gson: each key is the field name).
 */
public class ApiResult implements Serializable {

    private int statusCode;
    private String message;
    /** The answer's value, such as the invitation link (sent as "url"). */
    @SerializedName(value = "data", alternate = {"url"})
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
