/*
 * Handles a tap on the practice-and-revise attempt button, choosing one of three outcomes from the
 * fragment's subscription flag and a free-attempt counter. Subscribers go straight to
 * TestActivity, and non-subscribers with more than two recorded attempts are sent to
 * PaymentBaseActivity when online. Everyone else gets a bottom sheet showing the remaining free
 * attempts. Its okay and upgrade buttons get PracticeStartClickListener and
 * PracticeUpgradeClickListener, each holding this listener and the sheet. The counter lives in a
 * one-element array owned by TestFragment and shared with the start listener, which increments it.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeTestClickListener implements View.OnClickListener {
    public final TestFragment fragment;
    /**
     * Single-element array, so a count changed by PracticeStartClickListener is seen here on later
     * taps.
     */
    public final int[] openCount;

    public PracticeTestClickListener(TestFragment fragment, int[] openCount) {
        this.fragment = fragment;
        this.openCount = openCount;
    }
    @Override
    public final void onClick(View v) {
        // Ignores taps once the fragment is detached, since every branch below needs its activity.
        if (!fragment.isAdded()) return;
            FirebaseAnalytics.getInstance(fragment.activity)
                    .logEvent("SubCourse_testTab_PrctRev_atmpt", null);
            // Subscribers never consume a free attempt; the counter is only checked for others, so
            // a count of 3 or more leads to payment.
            if (fragment.hasActiveSubscription || openCount[0] > 2) {
                if (fragment.hasActiveSubscription) {
                    // User has subscription, proceed to practice test
                    Intent intent = new Intent(fragment.activity, TestActivity.class);
                    intent.putExtra("ChapterIdPracticeTest", fragment.subCourseId);
                    intent.putExtra("bundleId", fragment.bundleId);
                    intent.putExtra("isActiveSubscriptionOfCourseID", fragment.hasActiveSubscription);
                    intent.putExtra("ChapterNamePracticeTest", fragment.hierarchy);
                    intent.putExtra("isFromPracticeTest", true);
                    fragment.startActivity(intent);
                } else {
                    // User has no subscription and no free attempts left
                    if (!CommonUtil.Companion.isInternetAvailable(fragment.getActivity())) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(fragment.getActivity());
                        return;
                    }
                    Bundle args = new Bundle();
                    args.putString("catId", fragment.catId);
                    args.putString("catName", fragment.catName);
                    args.putInt("bundleId", fragment.bundleId);
                    args.putString("source", "Attempted Tests");
                    args.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package");
                    args.putBoolean("loader_icon_Invisible", true);
                    Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(args);
                    fragment.startActivity(intent);
                }
                return;
            }

            HowThisWorksBinding binding = HowThisWorksBinding.inflate(fragment.getLayoutInflater());
            BottomSheetDialog dialog = new BottomSheetDialog(fragment.getActivity());
            dialog.setContentView(binding.getRoot());

            // Example: a stored count of 1 shows "2 out of 3 free attempts left"; this path is
            // reached only with counts 0 to 2.
            int freeAttemptsLeft = 3 - openCount[0];
            String attemptsLeft = freeAttemptsLeft + " out of 3 free attempts left";
            binding.attemptsLeftText.setText(attemptsLeft);


            binding.okayButton.setOnClickListener(new PracticeStartClickListener(this, dialog));

            FirebaseAnalytics.getInstance(fragment.activity).logEvent("PrctRev_atmpt_instr_view", null);
            binding.upgradeButton.setOnClickListener(new PracticeUpgradeClickListener(this, dialog));

            dialog.show();
        }

    }
