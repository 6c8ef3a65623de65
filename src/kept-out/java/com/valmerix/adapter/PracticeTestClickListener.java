/*
 * Handles a tap on a chapter's practice-test entry, using the adapter's subscription flag to
 * decide whether to start the test at once or to gate it behind a free-attempt counter. For free
 * users, the shared one-element counter chooses between a bottom sheet that offers the test or an
 * upgrade and, once the attempts are spent, the payment screen or a no-internet alert. Every path
 * reads its chapter, bundle and activity from the adapter it was built with.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeTestClickListener implements View.OnClickListener {
  public final ChapterTestAdapter adapter;
  /**
   * Element 0 holds the number of practice tests already opened. It is an array so the inner click
   * listener can raise it and anyone holding the same array sees the new value.
   */
  public final int[] attemptCounts;
  /**
   * Index into the adapter's chapterNames; the chapter name it yields is also the key into
   * testsByChapter.
   */
  public final int chapterIndex;

  public PracticeTestClickListener(ChapterTestAdapter adapter, int[] attemptCounts, int chapterIndex) {
    this.adapter = adapter;
    this.attemptCounts = attemptCounts;
    this.chapterIndex = chapterIndex;
  }

  @Override
  public final void onClick(View view) {
    ChapterTestAdapter chapterTestAdapter = this.adapter;
    boolean hasSubscription = chapterTestAdapter.isActiveSubscription;
    Activity activity = chapterTestAdapter.activity;
    if (!hasSubscription) {
      int[] attempts = this.attemptCounts;
      // Free users get five practice attempts before the upgrade screen
      if (attempts[0] <= 4) {
        HowThisWorksBinding inflate = HowThisWorksBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(inflate.root);
        // Remaining attempts are five minus those used, so with attempts[0] at 2 the sheet reads 3
        // out of 5 free attempts left.
        inflate.tvAttemptsLeft.setText((5 - attempts[0]) + " out of 5 free attempts left");
        inflate.okayButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            PracticeTestClickListener self = PracticeTestClickListener.this;
            Intent intent =
                new Intent(self.adapter.activity, TestActivity.class);
            // The chapter id comes from the first test listed under this chapter's name, so that
            // list must not be empty.
            intent.putExtra("ChapterIdPracticeTest", self.adapter.testsByChapter.get(self.adapter.chapterNames.get(self.chapterIndex)).get(0).getChapterId());
            intent.putExtra("ChapterNamePracticeTest", self.adapter.chapterNames.get(self.chapterIndex));
            intent.putExtra("isFromPracticeTest", true);
            intent.putExtra("bundleId", self.adapter.bundleId);
            intent.putExtra("isActiveSubscriptionOfCourseID", self.adapter.isActiveSubscription);
            SharedPreferences sharedPreferences = self.adapter.prefs;
            int[] counts = self.attemptCounts;
            // The counter is raised in memory and saved under practiceOpenCount before the test
            // starts. Only accepting the sheet uses an attempt; opening the sheet or choosing
            // upgrade does not.
            sharedPreferences.edit().putInt("practiceOpenCount", ++counts[0]).apply();
            FirebaseAnalytics.getInstance(self.adapter.activity).logEvent("PrctRev_atmpt_instr_okay", null);
            self.adapter.activity.startActivity(intent);
            bottomSheetDialog.dismiss();
          }
        });
        FirebaseAnalytics.getInstance(chapterTestAdapter.activity).logEvent("PrctRev_atmpt_instr_view", null);
        inflate.upgradeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            Bundle bundle = new Bundle();
            PracticeTestClickListener self = PracticeTestClickListener.this;
            bundle.putInt("bundleId", self.adapter.bundleId);
            bundle.putString("courseId", self.adapter.courseId);
            bundle.putString("source", "Dynamic Test Screen");
            Intent intent = new Intent(self.adapter.activity, PaymentBaseActivity.class);
            FirebaseAnalytics.getInstance(self.adapter.activity).logEvent("PrctRev_atmpt_instr_upgrd", null);
            intent.putExtras(bundle);
            self.adapter.activity.startActivity(intent);
            bottomSheetDialog.dismiss();
          }
        });
        bottomSheetDialog.show();
        return;
      }
      // Reached once five attempts are used. With a connection the payment screen opens with the
      // attempt-again loader text; otherwise only an alert is shown.
      if (CommonUtil.isNetworkAvailable(activity)) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundleId", this.adapter.bundleId);
        bundle.putString("source", "Attempted Tests");
        bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package");
        bundle.putBoolean("loader_icon_Invisible", true);
        Intent intent = new Intent(this.adapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);
        return;
      }
      com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity);
      return;
    }
    // Subscribers go straight to the test with the same extras as the free path, and the attempt
    // counter is neither read nor changed.
    Intent intent = new Intent(this.adapter.activity, TestActivity.class);
    intent.putExtra("ChapterIdPracticeTest", this.adapter.testsByChapter.get(this.adapter.chapterNames.get(this.chapterIndex)).get(0).getChapterId());
    intent.putExtra("bundleId", this.adapter.bundleId);
    intent.putExtra("isActiveSubscriptionOfCourseID", this.adapter.isActiveSubscription);
    intent.putExtra("ChapterNamePracticeTest", this.adapter.chapterNames.get(this.chapterIndex));
    intent.putExtra("isFromPracticeTest", true);
    this.adapter.activity.startActivity(intent);
  }
}
