/*
 * A ClickableSpan that starts an ACTION_VIEW intent on the item's share link from the given
 * activity when tapped. It draws its text underlined on top of the default span styling.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.TransactionDetails;

/**
 * Underlined span in the gift-success dialog that opens the gift's share link in a viewer.
 */
public final class LinkClickableSpan extends ClickableSpan {
    public final Activity activity;
    public final TransactionDetails item;

    public LinkClickableSpan(Activity activity, TransactionDetails item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(@NonNull View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(item.getShareLink()));
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass applies the default link styling first, and then the underline is set on
        // the same paint.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
