package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

/**
 * The plans link of the docs/videos list's unlock sheet (PaidContentClickListener): opens the
 * payment screen for the locked content, with the extras the list's own locked path sends.
 */
public final class ContentUnlockClickListener implements View.OnClickListener {
    public final PaymentOptionsAdapter adapter;
    public final boolean isInfinity;
    public final long contentId;
    public final String type;

    public ContentUnlockClickListener(PaymentOptionsAdapter adapter, boolean isInfinity, long contentId, String type) {
        this.adapter = adapter;
        this.isInfinity = isInfinity;
        this.contentId = contentId;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", adapter.courseId);
        bundle.putString("catId", adapter.catId);
        bundle.putString("catName", adapter.catName);
        bundle.putString("source", "Paid Content");
        bundle.putInt("bundleId", adapter.currentBundleId);
        bundle.putBoolean("isInfinity", isInfinity);
        bundle.putString("id", "did=" + contentId);
        // Types "p" and "t" are documents; any other type is a video.
        if (!"p".equalsIgnoreCase(type) && !"t".equalsIgnoreCase(type)) {
            bundle.putString("loader", "Locked Video \nPart of Learnly Infinity Package");
        } else {
            bundle.putString("loader", "Locked Document \nPart of Learnly Infinity Package");
        }
        Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
