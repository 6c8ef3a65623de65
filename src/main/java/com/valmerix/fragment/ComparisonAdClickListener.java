/*
 * Click handler for the comparison tab's ad banner. It opens PaymentBaseActivity with catId,
 * catName and courseId all set to "0". It logs the banner text to analytics and then calls
 * openCategoryScreen with the "Comparison Tab" source.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class ComparisonAdClickListener implements View.OnClickListener {
    public final ComparisonFragment fragment;

    @Override
    public final void onClick(View view) {
        Bundle extras = new Bundle();
        extras.putString("catId", "0");
        extras.putString("catName", "0");
        extras.putString("courseId", "0");
        extras.putString("source", "Comparison Tab Ad");
        // The banner's current text is read at click time, so the extra and the logged Ad_Text
        // always match what was shown when the user tapped.
        extras.putString("ad_text", this.fragment.adMainText.getText().toString());
        this.fragment.startActivity((new Intent(this.fragment.getActivity(), PaymentBaseActivity.class)).putExtras(extras));
        Bundle params = new Bundle();
        params.putString("Ad_Text", this.fragment.adMainText.getText().toString());
        this.fragment.analytics.logEvent("OtherProfile_ComparisionTab_banner_ad", params);
        CommonUtil.Companion.openCategoryScreen(this.fragment.getActivity(), "Comparison Tab");
    }

    public ComparisonAdClickListener(ComparisonFragment fragment) {
        this.fragment = fragment;
    }
}
