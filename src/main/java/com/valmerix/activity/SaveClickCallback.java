/*
 * Retrofit callback that only writes to the error log: onResponse parses the error body of any
 * non-2xx response, and onFailure wraps the throwable's message in a code-900 APIError. Both log
 * under "SaveNotificationClick" with the request parameters.
 */
package com.valmerix.activity;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ApiErrorParser;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs failures of the save-notification-click request sent when an offline notification is
 * opened. A successful response is ignored.
 */
public final class SaveClickCallback implements Callback<WebUrlResponse> {

    public final OfflineNotificationReceiverActivity activity;
    public final CommonParams params;

    public SaveClickCallback(OfflineNotificationReceiverActivity activity, CommonParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onResponse(@NonNull Call<WebUrlResponse> call, @NonNull Response<WebUrlResponse> response) {
        // A 2xx response needs nothing, so only other status codes reach the error parser.
        if (!response.isSuccessful()) {
            APIError error = ApiErrorParser.parseError(response);
            CommonUtil.Companion.logApiError(activity, error, "SaveNotificationClick", params.toString());
        }
    }

    @Override
    public final void onFailure(@NonNull Call<WebUrlResponse> call, @NonNull Throwable t) {
        // No HTTP response exists on this path, so a fixed 900 code is paired with
        // ResponseResolver's text for the throwable.
        APIError error = new APIError(900, ResponseResolver.getErrorMessage(t));
        CommonUtil.Companion.logApiError(activity, error, "SaveNotificationClick", params.toString());
    }
}
