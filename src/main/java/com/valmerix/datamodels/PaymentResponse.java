package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model PaymentResponse (Gson: each key is the field name).
 */
public class PaymentResponse implements Serializable {

    private int statusCode;
    private int status;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
