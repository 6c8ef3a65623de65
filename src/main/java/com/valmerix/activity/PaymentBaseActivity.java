package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The plans and payment screen that locked content, banners and the store open (with the extras
 * catId, catName, courseId, bundleId, source, loader, isInfinity ...). It hosts PlansPurchaseFragment,
 * which reads those extras as its arguments, and hands it the results of the gateways that answer
 * to the activity.
 */
public class PaymentBaseActivity extends Hilt_PaymentBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PlansPurchaseFragment fragment = new PlansPurchaseFragment();
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gateways started with the activity (Razorpay checkout, PhonePe 777) answer here.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlansPurchaseFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
