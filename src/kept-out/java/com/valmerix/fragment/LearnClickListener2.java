/*
 * Routes a click on the learn screen to another screen, using the action code fixed at
 * construction. Everything else it needs comes from the fragment's fields, read when the click
 * happens. Action 0 fills a Bundle with category, source, ad text and the money flag before
 * launching payment.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.SubscriptionPaymentActivity;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.util.CommonUtil;

/**
 * Action 0 opens the payment screen with ValmeRix Money applied; every other action opens a test
 * list chosen by the notification state.
 */
public final class LearnClickListener2 implements View.OnClickListener {
    /**
     * Compared only against 0; any other value takes the test-list branch.
     */
    public final int action;
    /**
     * Supplies the context, analytics, category data and binding, and starts the target activity.
     */
    public final LearnFragmentNew fragment;

    public LearnClickListener2(LearnFragmentNew fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                LearnFragmentNew learnFragment = fragment;
                CommonUtil.Companion.logEvent(learnFragment.getActivity(), "Learn Tab Total EMoney");
                // The same Bundle object goes to the analytics call and then receives the payment
                // extras.
                Bundle bundle = new Bundle(); learnFragment.analytics.logEvent("LearnScr_Emoney_click", bundle);
                bundle.putString("catId", learnFragment.catId);
                bundle.putString("catName", learnFragment.categoryName);
                bundle.putString("courseId", "0");
                // The ad text shown in the ValmeRix Money layout is forwarded as ad_text.
                bundle.putString("source", "Learn Tab ValmeRix Money");
                // The ad text is read from the view at click time, so it matches what is currently
                // displayed.
                bundle.putString("ad_text", ((TextView) learnFragment.binding.eMoneyLayout.tvEmoneyAd).getText().toString());
                bundle.putBoolean("apply_emoney", true);
                Intent intent2 = new Intent(learnFragment.getActivity(), SubscriptionPaymentActivity.class);
                intent2.putExtras(bundle);
                learnFragment.startActivity(intent2);
                return;
            default:
                // Values below 4 open recommended tests: a state of 3 opens
                // RecommendedTestActivity, while 4 or more opens UnAttemptedTestActivity.
                if (fragment.notificationState < 4) {
                    fragment.startActivity(new Intent(fragment.getActivity(), RecommendedTestActivity.class));
                } else {
                    fragment.startActivity(new Intent(fragment.getActivity(), UnAttemptedTestActivity.class));
                }
                return;
        }
    }
}
