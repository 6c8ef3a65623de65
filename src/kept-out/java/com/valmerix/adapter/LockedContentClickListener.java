/*
 * Handles a tap on locked paid content shown by CourseContentAdapter. It logs an analytics event
 * and records the purchase source on the adapter's activity. It then opens PaymentBaseActivity
 * with the course, category and bundle values read from the adapter at tap time, plus this item's
 * id and a loader message.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class LockedContentClickListener implements View.OnClickListener {
    public final CourseContentAdapter adapter;
    public final boolean isInfinity;
    public final long itemId;
    public final String type;

    public LockedContentClickListener(CourseContentAdapter adapter, boolean isInfinity, long itemId, String type) {
        this.adapter = adapter;
        this.isInfinity = isInfinity;
        this.itemId = itemId;
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The adapter's analytics, activity, course and category fields are read when the tap
        // happens, not when this listener is built.
        this.adapter.analytics.logEvent("App_unlock_SubPop_More_plans", null);
        CommonUtil.Companion.setPurchaseSource(this.adapter.activity, "AllDocVid");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", this.adapter.courseId);
        bundle.putString("catId", this.adapter.categoryId);
        bundle.putString("catName", this.adapter.categoryName);
        bundle.putString("source", "Paid Content");
        bundle.putInt("bundleId", this.adapter.bundleId);
        // The id extra is "did=" followed by itemId.
        bundle.putBoolean("isInfinity", this.isInfinity);
        bundle.putString("id",
                "did=" + this.itemId);
        // Types "p" and "t", in any case, get the document message, and every other type gets the
        // video message. type must be non-null, since equalsIgnoreCase is called on it.
        if (type.equalsIgnoreCase("p") || type.equalsIgnoreCase("t")) {
            bundle.putString("loader", "Locked Document \nPart of Acme Infinity Package");
        } else {
            bundle.putString("loader", "Locked Video \nPart of Acme Infinity Package");
        }
        Intent intent = new Intent(this.adapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);
    }
}
