/*
 * Handles the reply to a Razorpay completion request for either the unattempted-tests screen or
 * the recommended-tests screen. Each constructor sets one target and leaves the other null, and
 * both success and onFailure branch on which one is set. On success the saved transaction id is
 * blanked. A 200 status reads the stored final amount and currency, logs the purchase to the
 * app-events logger and Firebase, fetches transaction details and calls PaymentUtil. Other
 * statuses only dismiss progress and any open loading dialog.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;

import java.math.BigDecimal;
import java.util.Currency;

public final class RazorpayCompleteResolver extends ResponseResolver<PaymentResponse> {
	public final UnAttemptedTestActivity activity;

	public RazorpayCompleteResolver(Activity mContext, UnAttemptedTestActivity activity, String toString) {
		super(mContext, true, true, "Subscription_RazorPay_Complete", toString);
		this.activity = activity;
		// Both targets are final, so each constructor assigns both; null here marks the
		// unattempted-tests path.
		this.recommendedActivity = null;
	}

	/** The recommended tests screen's Razorpay completion (RecommendedTestActivity.completePayment). */
	public final RecommendedTestActivity recommendedActivity;

	public RazorpayCompleteResolver(Activity mContext, RecommendedTestActivity activity, String toString) {
		super(mContext, true, true, "Subscription_RazorPay_Complete", toString);
		this.activity = null;
		this.recommendedActivity = activity;
	}

	@Override
	public void success(PaymentResponse response) {
		// A non-null recommendedActivity means the second constructor was used, so the
		// unattempted-tests steps below are skipped.
		if (recommendedActivity != null) {
			onRecommendedSuccess(response);
			return;
		}
		UnAttemptedTestActivity activity = this.activity;
		// The pending transaction id is cleared before the null and status checks, so it is
		// blanked even for a null or failed response.
		activity.prefs.edit().putString("payment_transactionId", "").apply();
		if (response != null) {
			new Intent().putExtra("txnId", activity.transactionId);
			if (response.getStatusCode() == 200) {
				activity.dismissProgress();
				activity.finalAmount = activity.prefs.getString("payment_final_amount", "");
				activity.currencyType = activity.prefs.getString("payment_currency_type", "");
				// The stored amount must parse as a double and the currency must be a valid ISO
				// 4217 code once upper-cased, e.g. "499.0" and "inr" give 499.0 and INR.
				activity.facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(activity.finalAmount)), Currency.getInstance(activity.currencyType.toUpperCase()), activity.facebookParams);
				activity.analytics.logEvent("purchase", activity.purchaseParams);
				// On API 30 and above the details are fetched at once; below that a loading dialog
				// is shown and the fetch waits 3000 ms.
				if (Build.VERSION.SDK_INT >= 30) {
					activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount, false);
				} else {
					LoadingDialog.show(activity);
					// new Handler() binds to the calling thread's looper, so the delayed fetch
					// runs on that thread.
					new Handler().postDelayed(() -> activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount, false), 3000L);
				}
				new PaymentUtil(activity).onPaymentCompleted();
			} else {
				activity.dismissProgress();
				// The loading dialog is only dismissed while it is showing and the activity is
				// neither finishing nor destroyed.
				if (LoadingDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
					LoadingDialog.dismiss();
				}
			} 
		} 
	}

	@Override
	public final void onFailure(APIError error) {
		// This is the same target check as in success, and each path dismisses only its own
		// screen's progress.
		if (recommendedActivity != null) {
			recommendedActivity.dismissProgress();
			return;
		}
		this.activity.dismissProgress();
	}

	/** The same completion for RecommendedTestActivity, whose fields carry its own names. */
	private void onRecommendedSuccess(PaymentResponse response) {
		RecommendedTestActivity activity = recommendedActivity;
		activity.sharedPreferences.edit().putString("payment_transactionId", "").apply();
		if (response == null) {
			return;
		}
		// Unlike the unattempted path, progress is dismissed here for any non-null response,
		// before the status check.
		activity.dismissProgress();
		if (response.getStatusCode() == 200) {
			activity.finalAmount = activity.sharedPreferences.getString("payment_final_amount", "");
			activity.currencyType = activity.sharedPreferences.getString("payment_currency_type", "");
			activity.appEventsLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(activity.finalAmount)), Currency.getInstance(activity.currencyType.toUpperCase()), activity.fbBundle);
			activity.firebaseAnalytics.logEvent("purchase", activity.paymentBundle);
			if (Build.VERSION.SDK_INT >= 30) {
				activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount, false);
			} else {
				LoadingDialog.show(activity);
				new Handler().postDelayed(() -> activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount, false), 3000L);
			}
			new PaymentUtil(activity).onPaymentCompleted();
		} else if (LoadingDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
			LoadingDialog.dismiss();
		}
	}
}
