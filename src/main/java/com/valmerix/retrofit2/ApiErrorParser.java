package com.valmerix.retrofit2;

import retrofit2.Response;

/**
 * Turns an unsuccessful Retrofit response into an {@link APIError}, for callers outside this
 * package.
 */
public final class ApiErrorParser {

    private ApiErrorParser() {
    }

    public static APIError parseError(Response<?> response) {
        return ErrorUtils.parseError(response);
    }
}
