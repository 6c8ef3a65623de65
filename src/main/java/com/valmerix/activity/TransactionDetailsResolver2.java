/*
 * Turns the GetTransactionDetailsAfterPayment reply into RecommendedTestActivity screen state,
 * reading and writing that activity's fields. Gift replies close the loading UI and return early.
 * Other replies close it, fill and show the success layout, broadcast a local purchase event and
 * refresh the cached user. They then schedule a user fetch five seconds later, log analytics and
 * open a contact step. failure only closes the progress views.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.CourseSuccessBinding;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Checks the transaction after a payment in RecommendedTestActivity and shows the success flow or,
 * for a gift purchase, the gift dialog.
 */
public final class TransactionDetailsResolver2 extends ResponseResolver<TransactionDetails> {
	public final RecommendedTestActivity activity;
	public final String amount;
	public final boolean isFailedFlow;
	public final String expectedStatus;
	public final String paymentRef;
	public TransactionDetailsResolver2(final RecommendedTestActivity activity, final Activity activity2, final String s, final String amount,
			final String paymentRef
	) {
		super(activity2, true, true, "GetTransactionDetailsAfterPayment", s);
		this.activity = activity;
		this.amount = amount;
		// Both are fixed here, so a gift purchase always goes to showGiftDialog and the
		// preferences branch is not reached from this constructor.
		this.isFailedFlow = false;
		this.expectedStatus = "true";
		this.paymentRef = paymentRef;
	}

	@Override
	public void failure(final APIError apiError) {
		Objects.toString(apiError);
		activity.dismissProgress();
		LoadingDialog.dismiss();
	}

	@Override
	public void success(final TransactionDetails transactionDetails) {
		// A non-empty amount that is not a number makes parseFloat throw NumberFormatException,
		// ending success before any UI change.
		if (amount != null && !amount.isEmpty()) {
			Math.round(Float.parseFloat(amount));
		}
		String temp = "";
		String bundleTitle;
		if (transactionDetails.getBundleTitle() != null) {
			bundleTitle = transactionDetails.getBundleTitle();
		} else {
			bundleTitle = "";
		}
		// A null title or image becomes an empty string, so the fallback checks and preference
		// writes below never see null.
		final String bundleImage = (transactionDetails.getBundleImage() != null) ? transactionDetails.getBundleImage() : "";
		// The gift path returns early, so none of the success UI or broadcasts run.
		if (transactionDetails.isGift()) {
			activity.dismissProgress();
			// LoadingDialog is dismissed only while it is showing and while the activity is
			// neither finishing nor destroyed, since its window may already be gone.
			if (LoadingDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
				LoadingDialog.dismiss();
			}
			if (!isFailedFlow) {
				RecommendedTestActivity.showGiftDialog(activity, transactionDetails, bundleTitle);
			} else if (expectedStatus.equalsIgnoreCase("true")) {
				RecommendedTestActivity.showGiftDialog(activity, transactionDetails, bundleTitle);
			} else {
				// Each preference is written with its own editor and apply. The saved title falls
				// back to the valmerix_infinity string when the reply's title is empty.
				activity.sharedPreferences.edit().putBoolean("failed_status", true).apply();
				activity.sharedPreferences.edit().putInt("failed_bundle_id", activity.bundleId).apply();
				activity.sharedPreferences.edit().putString("failed_bundle_image", bundleImage).apply();
				if (bundleTitle != null && !bundleTitle.isEmpty()) {
					activity.bundleTitle = bundleTitle;
				} else {
					activity.bundleTitle = activity.getString(R.string.valmerix_infinity);
				}
				activity.sharedPreferences.edit().putString("failed_bundle_title", activity.bundleTitle).apply();
				final PaymentUtil paymentUtil = new PaymentUtil(activity);
				paymentUtil.setBundleDetails(activity.bundleId, bundleTitle);
				paymentUtil.reportTransactionStatus("Transaction Failed", paymentRef);
			}
			return;
		}
		activity.dismissProgress();
		if (LoadingDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
			LoadingDialog.dismiss();
		}
		// The toast text is a fixed English string, not a resource.
		Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show();
		TextUtils.isEmpty(activity.contactNumber);
		// The success text is the success_statement resource rendered from HTML. Its argument is
		// displayContactNumber, or the fixed fallback number when that is empty.
		if (!TextUtils.isEmpty(activity.displayContactNumber)) {
			temp = activity.displayContactNumber;
		} else {
			temp = "5550100100";
		}
		((CourseSuccessBinding) activity.binding.successLayout).successStatementText.setText(CommonUtil.Companion.fromHtml(activity.getString(
				R.string.success_statement, new Object[]{temp})));
		((CourseSuccessBinding) activity.binding.successLayout).root.setVisibility(View.VISIBLE);
		// showPurchaseSuccess receives the bundle id, the cached email and phone, the reply's
		// title, the success binding, an empty list and the activity's success callback.
		CommonUtil.Companion.showPurchaseSuccess(activity.bundleId, activity.userCacheManager.getUserData().getEmail(), activity.userCacheManager.getUserData().getPhone(), bundleTitle,
								((CourseSuccessBinding) activity.binding.successLayout), new ArrayList<>(), activity.successCallback);
		// Only a partner course that is not own content sends partner_course_purchased with the
		// bundle id; every other combination sends content_purchased.
		if (!transactionDetails.isOwnContent() && transactionDetails.isPartnerCourse()) {
			final Intent intent = new Intent("partner_course_purchased");
			intent.putExtra("bundleId", activity.bundleId);
			LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
		} else {
			final Intent intent2 = new Intent("content_purchased");
			LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
		}
		activity.dismissProgress();
		// A reply carrying user data replaces the cached profile, with its pending data set to
		// null first. Without user data, the activity updates its own purchase state from the two
		// flags.
		if (transactionDetails.getUserData() != null) {
			if (activity.userCacheManager.getUserData() != null) {
				activity.userCacheManager.clearUserData();
			}
			if (transactionDetails.getUserData().getPendingData() != null) {
				transactionDetails.getUserData().setPendingData(null);
			}
			activity.userCacheManager.setUserData(transactionDetails.getUserData());
		} else {
			RecommendedTestActivity.updatePurchaseState(activity, transactionDetails.isOwnContent(), transactionDetails.isPartnerCourse());
		}
		// The delayed fetchUserInfo runs on the Looper of the calling thread after 5000 ms and
		// keeps a reference to the activity until then.
		new Handler().postDelayed(() -> RecommendedTestActivity.fetchUserInfo(activity, false, true), 5000L);
		final Bundle bundle = new Bundle();
		bundle.putString("CatName", activity.catName);
		activity.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);
		final UserProfile userProfile = activity.userCacheManager.getUserData();
		// Phone verification opens when the profile asks for it or number_already_verified is
		// true. Otherwise the truecallerSdk profile request is used when usable, and if not, the
		// same PhoneVerifyActivity intent is sent.
		if ((userProfile != null && userProfile.isPhoneVerificationNeeded()) || activity.sharedPreferences.getBoolean("number_already_verified", false)) {
			final Intent intent3 = new Intent(activity, PhoneVerifyActivity.class);
			intent3.putExtra("isSuccess", false);
			intent3.putExtra("header", "Please share your contact details so that we can get back to you");
			// The title and icon extras come from the activity's bundleTitle and bundleImage
			// fields, not from the reply, and null becomes an empty string.
			final String title = activity.bundleTitle;
			String titleExtra;
			if (title == null) {
				titleExtra = "";
			} else {
				titleExtra = title;
			}
			intent3.putExtra("BundleTitle", titleExtra);
			final String icon = activity.bundleImage;
			String iconExtra;
			if (icon == null) {
				iconExtra = "";
			} else {
				iconExtra = icon;
			}
			intent3.putExtra("BundleIcon", iconExtra);
			activity.startActivity(intent3);
		} else {
			// TruecallerSdkHolder supplies the instance, which is stored on the activity before
			// isUsable is checked.
			activity.truecallerSdk = TruecallerSdkHolder.getInstance(activity);
			if (activity.truecallerSdk.isUsable()) {
				activity.firebaseAnalytics.logEvent("Phone_truecaller_view", null);
				activity.truecallerSdk.getUserProfile(activity);
			} else {
				final Intent intent4 = new Intent(activity, PhoneVerifyActivity.class);
				intent4.putExtra("isSuccess", false);
				intent4.putExtra("header", "Please share your contact details so that we can get back to you");
				final String title = activity.bundleTitle;
				String titleExtra;
				if (title == null) {
					titleExtra = "";
				} else {
					titleExtra = title;
				}
				intent4.putExtra("BundleTitle", titleExtra);
				final String icon = activity.bundleImage;
				String iconExtra;
				if (icon == null) {
					iconExtra = "";
				} else {
					iconExtra = icon;
				}
				intent4.putExtra("BundleIcon", iconExtra);
				activity.startActivity(intent4);
			}
		}
	}
}
