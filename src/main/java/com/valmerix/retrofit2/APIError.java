package com.valmerix.retrofit2;

import android.util.Log;

/**
 * An error from the API: the status code and message the server sent in the error body
 * ({"statusCode": ..., "message": ...}), or code 900 with a readable message when the request
 * never got an answer (no connection, timeout).
 */
public class APIError {

    /** Code used when no HTTP answer arrived. */
    public static final int NETWORK_ERROR = 900;

    private int statusCode;
    private String message;

    public APIError() {
    }

    public APIError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    /** Wraps a transport failure and logs it under the caller's name. */
    public APIError(Throwable throwable, String source) {
        this(NETWORK_ERROR, ResponseResolver.getErrorMessage(throwable));
        Log.e("APIError", source + ": " + message, throwable);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public String message() {
        return message;
    }

    /** True when the request failed before any answer came back. */
    public boolean isNetworkError() {
        return statusCode == NETWORK_ERROR;
    }

    /** True when the failure came from having no connection. */
    public boolean isNoInternet() {
        return statusCode == NETWORK_ERROR && ResponseResolver.NO_INTERNET_MESSAGE.equals(message);
    }

    public void logError() {
        Log.e("APIError", toString());
    }

    public void showMessage() {
        Log.w("APIError", String.valueOf(message));
    }

    @Override
    public String toString() {
        return "APIError{statusCode=" + statusCode + ", message='" + message + "'}";
    }
}
