/*
 * Turns a plans response from an RxJava stream into screen updates on the activity it holds.
 * onNext stops and hides the shimmer view, saves the activity's cached expiry date to its
 * preferences, dismisses any showing loading dialog, then either stores the plans on the activity
 * and shows them or shows the error state. onError shows the error state and hides the shimmer,
 * while onSubscribe and onComplete do nothing.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.View;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the plans response, hides loading indicators, and shows the plans or an error.
 */
public final class SubscriptionPlansObserver implements Observer
{
    public final SubscriptionPaymentActivity_Depricated activity;
    public final int selectedIndex;
    public final boolean startFromBeginning;

    @Override
    public final void onError(Throwable t) {
        int code = SubscriptionPaymentActivity_Depricated.REQUEST_CODE;
        activity.showPlansError();
        activity.binding.loadingView.stopShimmer();
        activity.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        // The raw Observer type delivers Object, so each item is cast, and an item of another type
        // would throw ClassCastException here.
        ViewMorePlansModel model = (ViewMorePlansModel) o;
        activity.binding.loadingView.stopShimmer();
        activity.binding.loadingView.setVisibility(View.GONE);
        Gson gson = new Gson();
        int code = SubscriptionPaymentActivity_Depricated.REQUEST_CODE;
        Log.d("SubscriptionPaymentActivity_Depricated", "onNext: ....as--isCurre");
        gson.toJson(model);
        // The expiry date is saved before the plans are checked, so it is written even when the
        // error state follows.
        activity.preferences.edit().putString("subscription_cached_expiry_date", activity.cachedExpiryDate).apply();
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
        // A null or empty plan list is treated like a failure and shows the error state.
        if (model.getPlans() != null && !model.getPlans().isEmpty()) {
            activity.plans = model.getPlans();
            // The constructor fixes the index to -1 and startFromBeginning to false.
            activity.showPlans(selectedIndex, startFromBeginning);
            return;
        }
        activity.showPlansError();
        activity.binding.loadingView.stopShimmer();
        activity.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }

    /**
     * The observer updates the views and fields of the activity passed here.
     */
    public SubscriptionPlansObserver(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
        this.startFromBeginning = false;
        this.selectedIndex = -1;
    }
}
