/*
 * Opens the payment screen for the claim-offer action, passing the stored category and zeroed
 * bundle and course ids, then logs the click.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class ClaimOfferClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    public ClaimOfferClickListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The whole click, launch included, is ignored while analytics is null.
        if (this.fragment.analytics != null) {
            Bundle bundle = new Bundle();
            // Missing category preferences fall back to "0" for both id and name.
            bundle.putString("catId", this.fragment.prefs.getString("catId", "0"));
            bundle.putString("catName", this.fragment.prefs.getString("catName", "0"));
            bundle.putInt("bundleId", 0);
            bundle.putString("courseId", "0");
            Intent intent = new Intent(this.fragment.hostContext, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            this.fragment.hostContext.startActivity(intent);
            this.fragment.analytics.logEvent("Store_ftr_watermark_claimOffer", null);
        }
    }
}
