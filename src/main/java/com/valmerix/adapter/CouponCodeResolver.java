/*
 * Handles the response of a coupon-code request made for a ForumAdapter. On success it reads the
 * user's saved coupon code from the adapter's preferences and opens a share chooser with an
 * invitation text followed by the store link ending in that code. Failures are ignored.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CouponCodeResolver extends ResponseResolver<WebUrlResponse> {

    public final ForumAdapter host;

    public CouponCodeResolver(ForumAdapter host, Activity activity) {
        super(activity, "GetUserSpecificCouponCode");
        this.host = host;
    }

    @Override
    public final void onFailure(APIError error) {

    }

    @Override
    public void success(WebUrlResponse response) {

        ForumAdapter host = this.host;

        // The response body is not read; the code comes only from preferences, and a missing key
        // gives the empty string.
        String couponCode = host.prefs.getString("user_coupon_code", "");

        if (!TextUtils.isEmpty(couponCode)) {
            String storeUrl = "https://play.google.com/store/apps/details?id=com.valmerix&referrer=";
            String shareText = "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: ";
            // The store link ends in its referrer parameter, so the code becomes that parameter's
            // value.
            String intentText = shareText + storeUrl + couponCode;

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, intentText);

            Intent chooser = Intent.createChooser(share, "Share using");
            host.activity.startActivity(chooser);
        } else {
            // An empty code shows a short error toast and no chooser.
            Toast.makeText(host.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }

    }
}
