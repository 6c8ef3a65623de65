/*
 * Receives two text results from a payment step for SubscriptionPaymentBaseClass. The first
 * carries a transaction id, which is stored on the activity and sent to
 * paymentViewModel.saveTransaction with the chosen plan, course, category, referral and gift
 * details. The second carries a URI that is opened in one fixed external app for a result. The
 * selected plan index and selected bundle on the activity's plansViewModel must be set before
 * onFirstText runs.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;

import com.valmerix.callback.TextCallback;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;

public final class PaymentCallbackHandler implements TextCallback {
    public final SubscriptionPaymentBaseClass activity;

    public PaymentCallbackHandler(SubscriptionPaymentBaseClass subscriptionPaymentBaseClass) {
        this.activity = subscriptionPaymentBaseClass;
    }

    @Override
    public final void onFirstText(String str) {
        // The parameter is reused below for the referral code, so the transaction id is read back
        // from activity.txnId when the map is built.
        this.activity.txnId = str;
        // Picks the plan at selectedPlanIndex; an index outside the plan list throws here.
        ViewMorePlansModel.PlanItem planItem = (ViewMorePlansModel.PlanItem) this.activity.plansViewModel.getPlans().get(this.activity.plansViewModel.selectedPlanIndex);
        // A null or empty referral code is sent as an empty string rather than left out of the
        // map.
        str = (this.activity.plansViewModel.referralCode.getValue() == null || this.activity.plansViewModel.referralCode.getValue().toString().equalsIgnoreCase("")) ? "" : this.activity.plansViewModel.referralCode.getValue().toString();
        com.valmerix.retrofit2.CommonParams.Builder builder = new com.valmerix.retrofit2.CommonParams.Builder();
        // Each add call takes the value first and the key second.
        builder.add(this.activity.token.getToken(), "token"); builder.add("API_KEY_PLACEHOLDER", "apiKey");
        builder.add(this.activity.txnId, "txnid");
        builder.add(this.activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(this.activity.catId, "CatId");
        builder.add(this.activity.catName, "CatName");
        builder.add(planItem.getPurchasedType(), "PurchasedType");
        builder.add(str, "ReferralCode");
        builder.add(this.activity.paymentThrough, "PaymentThrough");
        builder.add(this.activity.plansViewModel.giftName, "GiftName");
        builder.add(this.activity.plansViewModel.giftEmail, "GiftEmail");
        builder.add(this.activity.plansViewModel.giftPhone, "GiftPhn");
        builder.add(this.activity.plansViewModel.getSelectedBundle().getId(), "bundleid");
        com.valmerix.retrofit2.CommonParams commonParams = new com.valmerix.retrofit2.CommonParams(builder);
        commonParams.getMap().toString();
        this.activity.paymentViewModel.saveTransaction(commonParams.getMap());
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onSecondText(String str) {
        // Targets one package so that only that app handles the view intent. If it is not
        // installed, startActivityForResult throws ActivityNotFoundException. Otherwise the result
        // arrives in the activity's onActivityResult with request code 777.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        intent.setPackage("com.phonepe.app");
        int defaultValue = SubscriptionPaymentBaseClass.DEFAULT_VALUE;
        this.activity.startActivityForResult(intent, 777);
    }
}
