/*
 * Clickable span for RecommendedTestActivity text: a tap opens the transaction item's URL through
 * an ACTION_VIEW intent started from that activity, and the span's text is drawn underlined.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.TransactionDetails;

public final class TransactionLinkSpan extends ClickableSpan {
    public final RecommendedTestActivity activity;
    public final TransactionDetails item;
    public TransactionLinkSpan(RecommendedTestActivity recommendedTestActivity, TransactionDetails recommendedTestTransactionDetailsItem) {
        this.activity = recommendedTestActivity;
        this.item = recommendedTestTransactionDetailsItem;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // The URL is read at tap time, not when the span is built; Uri.parse turns it into the
        // intent's data.
        String url = this.item.getUrl();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        this.activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // super applies the paint's link colour before the underline is set.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
