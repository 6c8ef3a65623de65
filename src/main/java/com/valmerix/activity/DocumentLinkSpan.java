/*
 * Clickable text span for a document link. Tapping it opens the document's URL with an ACTION_VIEW
 * intent started from RecommendedDocActivity, and drawing keeps the default link style but always
 * underlines.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.datamodels.TransactionDetails;

public final class DocumentLinkSpan extends ClickableSpan {
    public final RecommendedDocActivity activity;
    public final TransactionDetails doc;

    public DocumentLinkSpan(RecommendedDocActivity recommendedDocActivity, TransactionDetails transactionDetails) {
        this.activity = recommendedDocActivity;
        this.doc = transactionDetails;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // If no installed app can handle the parsed URI, startActivity throws
        // ActivityNotFoundException.
        intent.setData(Uri.parse(this.doc.getUrl()));
        this.activity.startActivity(intent);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
