/*
 * WorkManager job that reports device and account details to the server and acts on its verdict
 * about whether this device may be used. doWork collects carrier name, connection mode, OS
 * release, brand, model, manufacturer, the stored advertiser id and the cached token, then calls
 * checkDeviceUseAllowed synchronously. An allowed device or an unsuccessful HTTP reply ends the
 * work as success. A disallowed device launches SliderActivity on the main thread with logout and
 * device-limit extras and ends as failure, and an IOException asks WorkManager to retry.
 */
package com.valmerix.asynctask;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import com.valmerix.activity.SliderActivity;
import com.valmerix.datamodels.DeviceCheckResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

public class DeviceDataWorker extends Worker {

    public DeviceDataWorker(Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final void onStopped() {

    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {


        // Stays empty when the telephony service is unavailable, so the parameter is still sent.
        String carrierName = "";
        TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            carrierName = manager.getNetworkOperatorName();
        }

        String connectionMode = CommonUtil.Companion.getConnectionMode(getApplicationContext());
        UserCacheManager userCacheManager = new UserCacheManager(getApplicationContext());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // Falls back to an empty string when no advertiser id has been stored.
        builder.add(preferences.getString("AndroidAdvertiserId", ""), "androidId");
        builder.add(Build.VERSION.RELEASE, "androidVersion");
        builder.add("4.7.0_class2", "appVersion");
        builder.add(carrierName, "carrierName");
        builder.add(connectionMode, "connectionMode");
        builder.add(Build.BRAND, "brand");
        builder.add(Build.MODEL, "model");
        builder.add(Build.MANUFACTURER, "manufacturer");
        CommonParams params = new CommonParams(builder);

        try {

            // execute() blocks the background thread that WorkManager runs doWork on.
            Response<DeviceCheckResponse> response = RestClient.getNewApi().checkDeviceUseAllowed(params.toMap()).execute();
            if (response.isSuccessful()) {
                // Only a successful reply's body is read here; an allowed device finishes the work
                // at once.
                if (response.body().isAllowed())
                    return ListenableWorker.Result.success();


                // The activity start is posted to the main looper, and doWork returns failure
                // without waiting for it to run.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("logout", true);
                        // The disallowed reply travels to SliderActivity as JSON under
                        // device_limit.
                        bundle.putString("device_limit", new Gson().toJson(response.body()));
                        Intent intent = new Intent(getApplicationContext(), SliderActivity.class);
                        // NEW_TASK is needed because the launch comes from the application
                        // context, not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        getApplicationContext().startActivity(intent);
                    }
                });

                // Failure is final: WorkManager does not retry this work.
                return ListenableWorker.Result.failure();
            } else {
                // Non-2xx replies count as success, so a server error neither logs out nor
                // retries.
                return ListenableWorker.Result.success();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Network errors return retry, letting WorkManager reschedule with its backoff policy.
            return ListenableWorker.Result.retry();
        }
    }
}
