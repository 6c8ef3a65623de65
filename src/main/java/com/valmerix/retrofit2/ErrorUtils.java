/*
 * Turns an unsuccessful Retrofit response into an APIError by passing its error body through the
 * converter of the shared Retrofit instance.
 */
package com.valmerix.retrofit2;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

class ErrorUtils {

    static APIError parseError(Response<?> response) {
        Converter<ResponseBody, APIError> converter =
                RestClient.getRetrofitBuilder()
                        .responseBodyConverter(APIError.class, new Annotation[0]);
        APIError error = null;
        try {
            // Without an error body, the status code and message are used directly.
            if (response.errorBody() != null) {
                error = converter.convert(response.errorBody());
            }
            else
                error = new APIError(response.code(), response.message());
        } catch (Exception e) {
            // If conversion throws, it falls back to code and message; a code of 0 becomes 900 and
            // an empty message becomes a generic retry text.
            int errorCode = response.code() != 0 ? response.code() : 900;
            String errorMessage = !response.message().isEmpty() ? response.message() : "Something went wrong. Please try again later";
            return new APIError(errorCode, errorMessage);
        }
        return error;
    }
}
