package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TransactionDetail (Gson: each key is the field name).
 */
public class TransactionDetail implements Serializable {

    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }
}
