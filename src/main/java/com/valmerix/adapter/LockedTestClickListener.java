/*
 * Handles a tap on a locked test, in one of two modes chosen by constructor. With a TestAdapter
 * and Test, onClick opens the test directly unless the test is marked infinity and this listener's
 * own flag is not. In that case it opens PaymentBaseActivity and counts such openings in the
 * "infinityOpenCountForUnAttemptedTest" preference. Once that count exceeds 3 and the adapter's
 * viewMode equals the stored payment bundle id, a payment bottom sheet opens instead and the count
 * resets. With an activity and preferences, host is null and onClick only opens the payment screen
 * for the given course and quiz.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.databinding.PaymentFailureDialogBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

public final class LockedTestClickListener implements View.OnClickListener {
    public final TestAdapter host;
    public final Test test;
    public final boolean isInfinity;

    /**
     * Used by TestAdapter rows. The plans fields are not read in this mode and are set to null
     * only because final fields must be assigned in every constructor.
     */
    public LockedTestClickListener(TestAdapter host, Test test, boolean isInfinity) {
        this.host = host;
        this.test = test;
        this.isInfinity = isInfinity;
        this.plansActivity = null;
        this.plansPrefs = null;
        this.plansCourseId = null;
        this.plansQuizId = null;
    }

    /**
     * The locked-test sheet's "view plans" link of the unattempted tests list: opens the payment
     * screen for the test's course.
     */
    public LockedTestClickListener(UnAttemptedTestsAdapter adapter, String courseId, String quizId, boolean isInfinity) {
        // Takes the activity and preferences from the adapter and leaves host null, so every click
        // goes straight to openPlans.
        this(adapter.activity, adapter.prefs, courseId, quizId, isInfinity);
    }

    /** The "view plans" link of a locked-test sheet shown over any list. */
    public LockedTestClickListener(Activity activity, android.content.SharedPreferences prefs, String courseId, String quizId, boolean isInfinity) {
        this.host = null;
        this.test = null;
        this.isInfinity = isInfinity;
        this.plansActivity = activity;
        this.plansPrefs = prefs;
        this.plansCourseId = courseId;
        this.plansQuizId = quizId;
    }

    public final Activity plansActivity;
    public final android.content.SharedPreferences plansPrefs;
    public final String plansCourseId;
    public final String plansQuizId;

    /** The payment screen for a locked test, as the list's own payment branch opens it. */
    private void openPlans() {
        // Builds the same extras as the list branch of onClick, with two differences. bundleId
        // comes from the stored payment_bundle_id (0 when absent) instead of the adapter's
        // viewMode, and isInfinity is this listener's flag instead of the test's.
        Bundle bundle = new Bundle();
        bundle.putString("courseId", plansCourseId);
        bundle.putString("catId", plansPrefs.getString("catId", "0"));
        bundle.putString("catName", plansPrefs.getString("catName", "0"));
        bundle.putString("source", "Paid Test");
        bundle.putString("loader", "Locked Test \nPart of Paid Plan");
        bundle.putString("id", "qid=" + plansQuizId);
        bundle.putInt("bundleId", plansPrefs.getInt("payment_bundle_id", 0));
        bundle.putBoolean("isInfinity", isInfinity);
        Intent intent = new Intent(plansActivity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        plansActivity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (host == null) {
            openPlans();
            return;
        }
        int bundleId;
        int testAttemptCount;
        TestAdapter hostA = this.host;
        // Overwritten on every click with the stored payment bundle id (0 if absent); the sheet
        // check below compares it with viewMode.
        hostA.maxMarks = hostA.preferences.getInt("payment_bundle_id", 0);

        Activity act = hostA.activity;
        // Only inside RecommendedTestActivity is the activation flag stored and the header
        // analytics event logged.
        if (act instanceof RecommendedTestActivity) {
            hostA.preferences.edit().putBoolean("user_activation_attempt_test", true).apply();
            FirebaseAnalytics.getInstance(act).logEvent("LearnScr_headerTestScr_unattempted_click", null);
        }

        Test test = this.test;
        // Tests not marked infinity, and any test when this listener's own flag is set, skip
        // payment and open directly in the last branch.
        if (test.isInfinity() && !this.isInfinity) {
            // Reads the persisted open count into the adapter's attemptedCount, so the count
            // carries over between listeners and sessions.
            testAttemptCount = hostA.attemptedCount = hostA.preferences.getInt("infinityOpenCountForUnAttemptedTest", 0);
            bundleId = hostA.viewMode;
            FirebaseAnalytics analytics = hostA.analytics;
            // After more than three opens, show the subscription sheet instead of the payment screen
            if (testAttemptCount > 3 && bundleId == hostA.maxMarks) {
                String courseId = test.getCourseId();
                String qId = test.getTestId();
                boolean isInfinity = test.isInfinity();
                analytics.logEvent("App_unlock_SubPop_View", null);

                hostA.attemptedCount = 0;
                hostA.preferences.edit().putInt("infinityOpenCountForUnAttemptedTest", hostA.attemptedCount).apply();
                // Copies stored payment values into adapter fields whose names differ from the
                // keys. For example, difficulty holds payment_final_amount, imageUrl holds
                // payment_currency_symbol, catName holds payment_bundle_title_main and catId holds
                // payment_bundle_title; the sheet text below uses all four.
                hostA.catName = hostA.preferences.getString("payment_bundle_title_main", "");
                hostA.catId = hostA.preferences.getString("payment_bundle_title", "");
                hostA.courseName = hostA.preferences.getString("payment_bundle_image", "");
                hostA.testCount = hostA.preferences.getInt("payment_default_payment_gateway_phonepe", -1);
                hostA.attemptedTests = hostA.preferences.getInt("payment_default_payment_gateway_gpay", -1);
                hostA.testTitle = hostA.preferences.getString("payment_courseid", "");
                hostA.testDuration = hostA.preferences.getString("payment_catid", "");
                hostA.testType = hostA.preferences.getString("payment_cat_name", "");
                hostA.correctCount = hostA.preferences.getInt("payment_purchased_type", -1);
                hostA.subject = hostA.preferences.getString("payment_currency_type", "");
                hostA.topic = hostA.preferences.getString("payment_bundle_end_date", "");
                hostA.language = hostA.preferences.getString("payment_actual_amount", "");
                hostA.examName = hostA.preferences.getString("payment_invite_token", "");
                hostA.difficulty = hostA.preferences.getString("payment_final_amount", "");
                hostA.status = hostA.preferences.getString("payment_gift_name", "");
                hostA.schedule = hostA.preferences.getString("payment_gift_email", "");
                hostA.instructions = hostA.preferences.getString("payment_gift_phone", "");
                hostA.imageUrl = hostA.preferences.getString("payment_currency_symbol", "");

                hostA.preferences.getString("support_contact_number", "");
                // An absent gateway entry reads as an empty string, which Gson parses to null, so
                // the other-options listener can receive null.
                SubscriptionPaymentData.DefaultPaymentGateway defaultPaymentGateway = (SubscriptionPaymentData.DefaultPaymentGateway) new Gson().fromJson(hostA.preferences.getString("payment_sahred_pref_gateway", ""), SubscriptionPaymentData.DefaultPaymentGateway.class);
                PaymentUtil paymentUtil = new PaymentUtil(act);
                // A cancelable bottom sheet with a transparent window background. Its phonePeCard,
                // gpayCard and otherOptionCard get the payment listeners, and the view bound as
                // phonePeIcon carries the plans link with this test's course, id and flag.
                BottomSheetDialog dialog = new BottomSheetDialog(act);
                PaymentFailureDialogBinding inflate = PaymentFailureDialogBinding.inflatePaymentFailure(act.getLayoutInflater());
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(inflate.rootLayout);
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));

                inflate.bundleTitle.setText(hostA.catId);
                String diff = hostA.difficulty;
                TextView bundlePrice = inflate.bundlePrice;
                // The raw final amount is shown first. It is replaced by the formatted price,
                // currency symbol first, only when the amount is non-empty.
                bundlePrice.setText(diff);
                if (!TextUtils.isEmpty(hostA.difficulty)) {
                    bundlePrice.setText(CommonUtil.Companion.formatPriceText(String.format("%s%s", hostA.imageUrl, hostA.decimalFormat.format(Double.parseDouble(hostA.difficulty)))));
                }
                ((TextView) inflate.titleText).setText(String.format("Unlock this and all other content for %s", hostA.catName));
                ((TextView) inflate.viewMorePlans).setText("Locked Test");

                ((CardView) inflate.phonePeCard).setOnClickListener(new PhonePePaymentClickListener(hostA, dialog, paymentUtil));
                ((CardView) inflate.gpayCard).setOnClickListener(new GPayPaymentClickListener(hostA, dialog, paymentUtil));
                ((CardView) inflate.otherOptionCard).setOnClickListener(new OtherPaymentClickListener(hostA, dialog, defaultPaymentGateway));
                ((TextView) inflate.phonePeIcon).setOnClickListener(new LockedTestPlansClickListener(hostA, courseId, qId, isInfinity));
                try {
                    // The sheet is shown only while the activity is not finishing, and any
                    // exception from show is caught and printed instead of ending the click
                    // handler.
                    if (!act.isFinishing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                analytics.logEvent("App_unlock_content_click", null);
                String string = hostA.preferences.getString("catId", "0");
                String string2 = hostA.preferences.getString("catName", "0");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", test.getCourseId());
                bundle.putString("catId", string);
                bundle.putString("catName", string2);
                bundle.putString("source", "Paid Test");
                bundle.putString("loader", "Locked Test \nPart of Paid Plan");
                // The quiz reaches the payment screen as "qid=" plus the test id, for example
                // "qid=T12" for test id T12.
                bundle.putString("id", "qid=" + test.getTestId());
                bundle.putInt("bundleId", bundleId);
                bundle.putBoolean("isInfinity", test.isInfinity());
                Intent intent = new Intent(act, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                act.startActivity(intent);
                // Counts this opening and saves it. Starting from 0, four openings raise the count
                // to 4, so the fifth qualifying click shows the sheet when viewMode matches.
                testAttemptCount = hostA.attemptedCount + 1;
                hostA.attemptedCount = testAttemptCount;
                hostA.preferences.edit().putInt("infinityOpenCountForUnAttemptedTest", testAttemptCount).apply();
            }
        } else {
            // Opens the test directly, with an empty second argument and the test's course id.
            CourseNavigator.openTest(act, test.getTestId(), "", test.getCourseId());
        }
    }
}
