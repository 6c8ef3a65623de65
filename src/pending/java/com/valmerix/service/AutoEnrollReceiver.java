package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Backup enrollment: JoinNewCourseActivity2 schedules this broadcast three minutes ahead with the
 * chosen category (catId, catName) and the user's token, and cancels it once its own enrollment
 * succeeds. When it fires, the category's courses are enrolled from here.
 */
public class AutoEnrollReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String catId = intent.getStringExtra("catId");
        String token = intent.getStringExtra("token");
        if (TextUtils.isEmpty(catId) || TextUtils.isEmpty(token)) return;
        PendingResult result = goAsync();
        CommonParams commonParams = new CommonParams.Builder()
                .add(token, "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(catId, "catId")
                .build();
        RestClient.getRxApi()
                .enrollCategoryCourses(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WebUrlResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WebUrlResponse response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        result.finish();
                    }

                    @Override
                    public void onComplete() {
                        result.finish();
                    }
                });
    }
}
