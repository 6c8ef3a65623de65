/*
 * Opens PaymentBaseActivity from the daily question limit dialog, passing catId, catName and
 * courseId all as 0 plus a source and an ad text, then dismisses the dialog.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class QuestionLimitClickListener implements View.OnClickListener {
    public final QuestionActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // bundleOf turns the two pairs into string extras; the remaining keys are then added with
        // putString.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("catId", "0"), new kotlin.Pair<>("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("source", "Question limit popup");
        bundle.putString("ad_text", "Maximum question limit reached for the day");
        activity.startActivity(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle));
        dialog.dismiss();
    }

    public QuestionLimitClickListener(QuestionActivity questionActivity, AlertDialog ad) {
        this.activity = questionActivity;
        this.dialog = ad;
    }
}
