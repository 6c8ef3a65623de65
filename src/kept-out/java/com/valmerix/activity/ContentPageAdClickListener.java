/*
 * Opens the payment screen when an ad on the content page is tapped, after logging the tap. The
 * listener keeps the ContentPageActivity_Depricated plus the category id, category name and ad
 * text it was built with. On a tap it copies those, with the activity's bundleId and isInfinity
 * flag, into the extras of the launch intent.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class ContentPageAdClickListener implements View.OnClickListener {
    public final String categoryId;
    public final String categoryName;
    public final ContentPageActivity_Depricated activity;
    public final String adText;

    public ContentPageAdClickListener(ContentPageActivity_Depricated contentPageActivity, String str, String str2, String str3) {
        this.activity = contentPageActivity;
        this.categoryId = str;
        this.categoryName = str2;
        this.adText = str3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = CommonUtil.TAG;
        CommonUtil.Companion.logAdClick(this.activity.activityContext, "Content Page Ad");
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.categoryId);
        bundle.putString("catName", this.categoryName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Content Page old Ad");
        bundle.putInt("bundleId", this.activity.bundleId);
        bundle.putBoolean("isInfinity", this.activity.isInfinity);
        // Visibility 0 is View.VISIBLE. While the banner shows, the text currently on adMainText
        // is sent, so later changes to it are picked up. Otherwise the ad text captured at
        // construction is used.
        if (this.activity.infinityBannerLayout.getVisibility() == 0) {
            bundle.putString("Ad_Text_old", this.activity.adMainText.getText().toString());
        } else {
            bundle.putString("Ad_Text_old", this.adText);
        }
        Intent intent = new Intent(this.activity.activityContext, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
