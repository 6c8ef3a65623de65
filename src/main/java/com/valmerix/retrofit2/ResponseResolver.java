package com.valmerix.retrofit2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base callback of the API calls. A successful answer goes to {@link #success}; an error body or a
 * transport failure becomes an {@link APIError}, shown when the resolver was built with showError,
 * and goes to {@link #failure}, which by default hands it on to onError, then onFailure, then
 * onApiError, so a subclass overrides whichever of these it handles. apiName and params name the
 * request in the log.
 */
public abstract class ResponseResolver<T> implements Callback<T> {

    static final String NO_INTERNET_MESSAGE = "No internet connection. Please check your connection and try again.";
    static final String TIMEOUT_MESSAGE = "The server is taking too long to respond. Please try again.";
    static final String GENERIC_MESSAGE = "Something went wrong. Please try again later";

    protected final Activity activity;
    protected final boolean showLoader;
    protected final boolean showError;
    protected final String apiName;
    protected final String params;
    private ProgressDialog loader;

    public ResponseResolver(Activity activity, String apiName) {
        this(activity, false, false, apiName, "");
    }

    public ResponseResolver(Activity activity, String apiName, String params) {
        this(activity, false, false, apiName, params);
    }

    public ResponseResolver(Activity activity, boolean showLoader, String apiName, String params) {
        this(activity, showLoader, false, apiName, params);
    }

    /**
     * @param showLoader shows a progress dialog until the answer arrives
     * @param showError  shows the error message as a toast, whichever failure method a subclass overrides
     */
    public ResponseResolver(Activity activity, boolean showLoader, boolean showError, String apiName, String params) {
        this.activity = activity;
        this.showLoader = showLoader;
        this.showError = showError;
        this.apiName = apiName;
        this.params = params;
        if (showLoader && isAlive()) {
            loader = new ProgressDialog(activity);
            loader.setMessage("Please wait...");
            loader.setCancelable(false);
            loader.show();
        }
    }

    public abstract void success(T t);

    public void failure(APIError error) {
        onError(error);
    }

    public void onError(APIError error) {
        onFailure(error);
    }

    public void onFailure(APIError error) {
        onApiError(error);
    }

    public void onApiError(APIError error) {
    }

    private void showError(APIError error) {
        if (showError && isAlive() && error.getMessage() != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        dismissLoader();
        if (response.isSuccessful()) {
            success(response.body());
        } else {
            APIError error = ErrorUtils.parseError(response);
            Log.w("ResponseResolver", apiName + " " + params + " -> " + error);
            showError(error);
            failure(error);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismissLoader();
        Log.w("ResponseResolver", apiName + " " + params + " failed", t);
        APIError error = new APIError(APIError.NETWORK_ERROR, getErrorMessage(t));
        showError(error);
        failure(error);
    }

    /** A message for the user describing a transport failure. */
    public static String getErrorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return NO_INTERNET_MESSAGE;
        }
        if (t instanceof SocketTimeoutException) {
            return TIMEOUT_MESSAGE;
        }
        if (t instanceof IOException) {
            return NO_INTERNET_MESSAGE;
        }
        return GENERIC_MESSAGE;
    }

    private boolean isAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private void dismissLoader() {
        if (loader != null && loader.isShowing() && isAlive()) {
            loader.dismiss();
        }
        loader = null;
    }
}
