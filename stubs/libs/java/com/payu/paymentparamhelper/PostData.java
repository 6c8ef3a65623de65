// Stand-in for PayU's payment-param helper (in.payu:paymentparamhelper), which no registry here serves:
// only the members the app calls.
package com.payu.paymentparamhelper;

/**
 * The two-argument constructor sets status to SUCCESS for code 0 and ERROR otherwise.
 */
public class PostData {
    public static final int MANDATORY_PARAM_MISSING = 5014;

    private int code;
    private String result;
    private String status;

    public PostData() {
    }

    public PostData(int code, String result) {
        this.code = code;
        this.result = result;
        this.status = code == 0 ? "SUCCESS" : "ERROR";
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
