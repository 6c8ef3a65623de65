/*
 * Handles a tap on the question screen's Infinity ad. It logs the click, then opens
 * PaymentBaseActivity with the category, a fixed course id, the source label and the ad text, and
 * finally logs an analytics event. The banner's visibility and text are read from QuestionActivity
 * at tap time, not when the listener is built.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class InfinityAdClickListener implements View.OnClickListener {
    public final QuestionActivity questionActivity;
    public final String catId;
    public final String catName;
    public final String adText;

    public InfinityAdClickListener(QuestionActivity questionActivity, String catId, String catName, String adText) {
        this.questionActivity = questionActivity;
        this.catId = catId;
        this.catName = catName;
        this.adText = adText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click is logged first, so it is counted before the payment screen opens.
        CommonUtil.Companion.logAdClick(this.questionActivity, "Question Screen Infinity Ad");
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.catId);
        bundle.putString("catName", this.catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Question Page Ad");
        // While the banner shows, the text is taken from adMainText; otherwise the text passed to
        // the constructor is used.
        if (this.questionActivity.infinityBannerLayout.getVisibility() == View.VISIBLE) {
            bundle.putString("ad_text", this.questionActivity.adMainText.getText().toString());
        } else {
            bundle.putString("ad_text", this.adText);
        }
        Intent intent = new Intent(this.questionActivity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.questionActivity.startActivity(intent);
        Bundle analyticsBundle = new Bundle();
        // The analytics event always takes its text from adMainText, even when the banner is
        // hidden and the payment screen got the constructor text instead.
        analyticsBundle.putString("Ad_Text", this.questionActivity.adMainText.getText().toString());
        this.questionActivity.analytics.logEvent("Question_Screen_Infinity_Ad_Click", analyticsBundle);
    }
}
