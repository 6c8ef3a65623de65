/*
 * A clickable span for the tests screen: a tap parses the transaction's gift link and starts an
 * ACTION_VIEW intent from the activity, and drawing forces an underline.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.TransactionDetails;

/**
 * Underlined gift link in the gift confirmation dialog; opens the gift's link in a viewer.
 */
public final class GiftLinkSpan extends ClickableSpan {
    public final UnAttemptedTestActivity activity;
    public final TransactionDetails details;

    public GiftLinkSpan(UnAttemptedTestActivity activity, TransactionDetails details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public final void onClick(@NonNull View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(details.getGiftLink())));
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // The super call keeps the platform's link colour; only the underline is added on top.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
