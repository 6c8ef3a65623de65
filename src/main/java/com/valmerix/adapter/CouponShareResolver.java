/*
 * Handles the reply to the request tagged GetUserSpecificCouponCode by opening a share sheet with
 * an invite message. The response body is not read. The coupon code comes from the owner adapter's
 * preferences and is appended to the store link as its referrer.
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

public final class CouponShareResolver extends ResponseResolver<WebUrlResponse> {
  public final FeedAdapter owner;

  public CouponShareResolver(FeedAdapter owner, Activity activity) {
    super(activity, "GetUserSpecificCouponCode");
    this.owner = owner;
  }

  @Override
  public final void onError(APIError errorData) {
  }

  @Override
  public void success(WebUrlResponse data) {
    // If no code is saved, or it is empty, a generic error toast is shown instead of the share
    // sheet.
    if (!TextUtils.isEmpty(owner.prefs.getString("user_coupon_code",""))) {
      String sharingBody =
        "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studynest&referrer="+ owner.prefs.getString("user_coupon_code","");
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT, sharingBody);
      // The chooser lets the user pick the app to share with, under the title "Share using".
      owner.activity.startActivity(Intent.createChooser(intent, "Share using"));
    }else {
        Toast.makeText(owner.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }
  }
}
