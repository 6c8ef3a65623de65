/*
 * Receives a payment's transaction status and decides whether to finish, poll again or give up,
 * using the activity's shared retryCount. A status other than pending goes straight to
 * handleTransactionResult. A pending status is checked again after 3000 ms by
 * PaymentStatusRetryRunnable while retryCount is below 2. An error calls verifyPayment again once,
 * then shows the failure screen.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valmerix.datamodels.TransactionDetails;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes the transaction status after a payment and checks it again while it is still pending.
 */
public final class SubscriptionPaymentObserver implements Observer<TransactionDetails> {
  public final SubscriptionPaymentActivity_Depricated activity;
  public final String paymentId;
  public final String orderId;
  public final String planId;
  public final boolean retryFlag;

  public SubscriptionPaymentObserver(SubscriptionPaymentActivity_Depricated activity, String paymentId,
                              String orderId, String planId, boolean retryFlag) {
    this.activity = activity;
    this.paymentId = paymentId;
    this.orderId = orderId;
    this.retryFlag = retryFlag;
    this.planId = planId;
  }

  @Override public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(TransactionDetails transactionDetails) {
    SubscriptionPaymentActivity_Depricated act = activity;
    boolean pending = transactionDetails.getStatus().equalsIgnoreCase("pending");
    if (!pending) {
      act.handleTransactionResult(orderId, retryFlag, transactionDetails);
      return;
    }
    // At 2 or more the pending result is passed on as it is, after the loader is hidden and the
    // count is set back to 1.
    if (act.retryCount < 2) {
      new Handler(Looper.getMainLooper()).postDelayed(new PaymentStatusRetryRunnable(this), 3000);

    }else {
      act.retryCount = 1;
      act.binding.progressView.c();
      act.binding.loadingLayout.setVisibility(View.GONE);
      act.handleTransactionResult(orderId, retryFlag, transactionDetails);
    }
  }

  @Override public void onError(Throwable e) {
    SubscriptionPaymentActivity_Depricated act = activity;
    // Only a count of 0 earns another verifyPayment call. The count is raised first, so a second
    // error takes the failure branch.
    if (act.retryCount < 1) {
      act.retryCount = 1+act.retryCount;
      act.verifyPayment(paymentId, orderId, planId, retryFlag);
    } else {
      act.binding.progressView.c();
      act.binding.loadingLayout.setVisibility(View.GONE);
      act.showPaymentFailed(retryFlag);

    }
    e.getMessage();
  }

  @Override public void onComplete() {

  }
}
