package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.GiftDetails;

/**
 * Underlined gift link in the recommended docs screen's gift dialog; opens the gift's redeem link
 * in a viewer (as GiftLinkSpan does on the tests screen).
 */
public final class GiftCodeClickableSpan extends ClickableSpan {
    public final RecommendedDocActivity activity;
    public final GiftDetails giftDetails;

    public GiftCodeClickableSpan(RecommendedDocActivity activity, GiftDetails giftDetails) {
        this.activity = activity;
        this.giftDetails = giftDetails;
    }

    @Override
    public final void onClick(@NonNull View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(giftDetails.getRedeemLink())));
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
