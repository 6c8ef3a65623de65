package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.EmoneyInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * After a verified phone number the user's currency may change: its symbol and converter are kept
 * in preferences ("total_emoney_currency", "user_currency_converter") as HomeActivity's
 * EmoneyObserver keeps them.
 */
public final class UserCurrencyObserver implements Observer<EmoneyInfo> {
    public final PhoneVerifyActivity activity;

    public UserCurrencyObserver(PhoneVerifyActivity phoneVerifyActivity) {
        this.activity = phoneVerifyActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EmoneyInfo emoneyInfo) {
        if (emoneyInfo == null) {
            return;
        }
        this.activity.sharedPreferences.edit().putString("total_emoney_currency", emoneyInfo.getCurrency()).apply();
        String converter = emoneyInfo.getCurrencyConverter();
        this.activity.sharedPreferences.edit()
                .putString("user_currency_converter", TextUtils.isEmpty(converter) ? "0.0" : converter).apply();
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
