package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Contact (Gson: each key is the field name).
 */
public class Contact implements Serializable {
    private String email;
    private String phone;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
