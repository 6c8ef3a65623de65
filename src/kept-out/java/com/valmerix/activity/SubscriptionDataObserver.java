/*
 * RxJava observer that feeds each emitted SubscriptionItemsResponse into the deprecated
 * subscription payment screen, replacing its item list and redrawing it; completion, errors and
 * subscription are ignored.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.SubscriptionItemsResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriptionDataObserver implements Observer {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionDataObserver(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onNext(Object value) {
        // The raw Observer type lets any value arrive here, so a value of another type throws
        // ClassCastException.
        SubscriptionItemsResponse subscriptionItemsResponse = (SubscriptionItemsResponse) value;
        SubscriptionPaymentActivity_Depricated paymentActivity = activity;
        // Clearing first makes each emission replace, not extend, the previous items.
        paymentActivity.subscriptionItems.clear();
        paymentActivity.subscriptionItems.addAll(subscriptionItemsResponse.getItems());
        paymentActivity.showSubscriptionItems(paymentActivity.subscriptionItems);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
