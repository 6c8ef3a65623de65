/*
 * Reports errors from the save-notification-click request as a Retrofit callback and ignores any
 * successful body. A non-2xx response is parsed into an APIError. A transport failure becomes an
 * APIError with code 900 and ResponseResolver's message for the Throwable. Both are passed to
 * CommonUtil.logApiError under SaveNotificationClick with the request parameters.
 */
package com.valmerix.activity;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveNotificationCallback implements Callback<WebUrlResponse> {

    public final NotificationRecieverActivity activity;
    public final CommonParams params;
    public SaveNotificationCallback(NotificationRecieverActivity activity, CommonParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onResponse(@NonNull Call<WebUrlResponse> call, @NonNull Response<WebUrlResponse> response) {
        // Only non-2xx responses are logged. A successful response needs no further action.
        if (!response.isSuccessful()) {
            APIError error = com.valmerix.retrofit2.ApiErrorParser.parseError(response);
            CommonUtil.Companion.logApiError(activity, error, "SaveNotificationClick",
                    params.toString());
        }
    }

    @Override
    public final void onFailure(@NonNull Call<WebUrlResponse> call, @NonNull Throwable t) {
        // Code 900 marks a failure that produced no HTTP response, unlike the parsed server errors
        // above.
        APIError error = new APIError(900, ResponseResolver.getErrorMessage(t));
        CommonUtil.Companion.logApiError(activity, error, "SaveNotificationClick",
                params.toString());
    }
}
