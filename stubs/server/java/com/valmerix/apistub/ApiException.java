/*
 * API stand-in: a refused call of the stand-in for the app's REST service; the server answers it with
 * its HTTP status and the error object the app's APIError reads.
 */
package com.valmerix.apistub;

public final class ApiException extends RuntimeException {
    final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    static ApiException badRequest(String message) {
        return new ApiException(400, message);
    }

    static ApiException unauthorized(String message) {
        return new ApiException(401, message);
    }

    static ApiException notFound(String message) {
        return new ApiException(404, message);
    }
}
