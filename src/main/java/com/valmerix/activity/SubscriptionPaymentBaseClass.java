package com.valmerix.activity;

import android.app.Dialog;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The subscription payment screen's base, injected by its component (HiltInjectedAppCompatActivity
 * is its Hilt base).
 */
public abstract class SubscriptionPaymentBaseClass extends HiltInjectedAppCompatActivity {

    /** The payment options dialog the screen has open, if any. */
    public Dialog paymentDialog;

    /** The "have a referral code" dialog the screen has open, if any. */
    public Dialog referralDialog;

    public FirebaseAnalytics firebaseAnalytics;

    /** Applies a referral code the user typed; the screen asks the server for its discount. */
    public abstract void applyReferralCode(String code);

    /** The screen's non-cancellable "loading" dialog, made by showProgressDialog. */
    public Dialog progressDialog;

    /** Shows the screen's progress dialog (progressDialog). */
    public abstract void showProgressDialog();
}
