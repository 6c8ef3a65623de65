/*
 * Opens the payment screen when a content page ad is tapped, after recording "Content Page Ad" as
 * the payment source. The extras carry the category given to the constructor and a fixed course id
 * of "0". They also carry the bundle id and infinity flag, read from the activity at click time,
 * so they reflect its state when the ad is tapped rather than when the listener was built.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class AdClickListener implements View.OnClickListener {
    public final ContentPageActivity_Depricated activity;
    public final String adText;
    public final String catId;
    public final String catName;

    public AdClickListener(ContentPageActivity_Depricated contentPageActivity, String str, String str2, String str3) {
        this.activity = contentPageActivity;
        this.catId = str;
        this.catName = str2;
        this.adText = str3;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.Companion.setPaymentSource(this.activity.context, "Content Page Ad");
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.catId);
        bundle.putString("catName", this.catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Content Page Ad");
        bundle.putInt("bundleId", this.activity.bundleId);
        bundle.putBoolean("isInfinity", this.activity.isInfinity);
        // Visibility 0 is VISIBLE: while the banner shows, its current on-screen text is sent;
        // otherwise the text passed to the constructor is used.
        if (this.activity.adBannerLayout.getVisibility() == 0) {
            bundle.putString("Ad_Text", this.activity.adTextView.getText().toString());
        } else {
            bundle.putString("Ad_Text", this.adText);
        }
        Intent intent = new Intent(this.activity.context, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
