/*
 * Holds the order details a payment checkout needs: amount, transaction and order ids, key id,
 * description and the payer's email and contact. Every value is a String that the setters store
 * unchanged, so nothing is formatted, validated or converted here.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model RazorpayOrderResponse (Gson: each key is the field name).
 */
public class RazorpayOrderResponse implements Serializable {

    /**
     * Kept as text, so no rounding happens here; whatever the server sends, e.g. "49900", reaches
     * the caller unchanged and must be parsed before any arithmetic.
     */
    private String amount;
    private String transactionId;
    private String orderId;
    private String keyId;
    private String description;
    private String email;
    private String contact;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
