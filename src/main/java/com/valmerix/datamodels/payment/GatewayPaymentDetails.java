/*
 * A plain serializable holder of sixteen String fields that describe one gateway payment request;
 * each field has a getter and a setter that store and return the value as given, with no checks,
 * trimming or defaults. Nothing here builds, signs or sends the request, and no field depends on
 * another, so callers may set them in any order. A field that was never set reads back as null.
 */
package com.valmerix.datamodels.payment;

import java.io.Serializable;

/**
 * JSON model GatewayPaymentDetails (Gson: each key is the field name).
 */
public class GatewayPaymentDetails implements Serializable {

    private String paymentUrl;
    private String key;
    /**
     * Kept as text, not a number: the value read back is exactly the string that was set or
     * parsed, and any numeric check or formatting is left to the code that uses it.
     */
    private String amount;
    private String productInfo;
    private String firstName;
    private String email;
    private String txnId;
    private String phone;
    private String surl;
    private String furl;
    /**
     * The five udf fields are independent slots, each set and read on its own, with nothing in
     * this class tying them together.
     */
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;
    private String salt;

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSurl() {
        return surl;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }
}
