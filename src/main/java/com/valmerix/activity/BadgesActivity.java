/*
 * Renders a badges screen from five counters passed in the launching intent, and opens a
 * congratulation bottom sheet when an earned badge is tapped. onCreate reads the counters into
 * fields, toggles the badge rows and the overlay views that mark unearned milestones, fills in the
 * tier texts and wires the click listeners. Those listeners later read back the tier texts or the
 * overlay visibility set in onCreate, so the overlays also record which milestones are earned.
 * showBadgeDialog builds the sheet and picks its layout and wording from the title string it
 * receives.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.R;
import com.valmerix.databinding.ActivityBadgesBinding;
import com.valmerix.databinding.BottomSheetBadgeBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BadgesActivity extends BaseActivity {
    /**
     * Counters copied from the intent; each stays 0 when the intent carries no extras.
     */
    public int totalDocs, totalTests, count3x, count5x, count7x;

    public ActivityBadgesBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.initActivity(this);
        binding = ActivityBadgesBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // The counts come from a nested bundle under the key "dd"; getInt returns 0 for any key
        // missing from it.
        if(getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras().getBundle("dd");
            totalDocs = extras.getInt("totalDocs");
            totalTests = extras.getInt("totalTests");
            count3x = extras.getInt("3x");
            count5x = extras.getInt("5x");
            count7x = extras.getInt("7x");
        }
        // With no docs and no tests, the achievements title and both summary badges are hidden;
        // the checks below re-show them only when a count reaches 10.
        if(totalDocs==0&&totalTests==0){
            binding.tvltsachvmntTitle.setVisibility(View.GONE);
            binding.lrTestsbadge.setVisibility(View.GONE);
            binding.lrDocadge.setVisibility(View.GONE);
        }

        // A nonzero doc count under 10 hides the doc badge; at exactly 0 this block is skipped and
        // leaves the doc badge as it was.
        if(totalDocs!=0) {
            if (totalDocs >= 10) {
                binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
                binding.lrDocadge.setVisibility(View.VISIBLE);
            } else binding.lrDocadge.setVisibility(View.GONE);
        }

        // Tests have no nonzero guard, so any count under 10, including 0, hides the test badge.
        if(totalTests>=10){
            binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
            binding.lrTestsbadge.setVisibility(View.VISIBLE);
        } else binding.lrTestsbadge.setVisibility(View.GONE);

        // These lines set the 50 and 100 test overlays for every count, but the tier block near
        // the end rewrites them for counts of 10 or more, so they decide the result only below 10;
        // for example, 7 tests leaves both overlays visible.
        if(totalTests>=50) binding.v50prgrssTest.setVisibility(View.GONE);
        else binding.v50prgrssTest.setVisibility(View.VISIBLE);
        if(totalTests>=100) binding.v100prgrssTest.setVisibility(View.GONE);
        else binding.v100prgrssTest.setVisibility(View.VISIBLE);

        // A positive count hides the locked overlay and shows the row, and the label uses the
        // plural string only above 1, so 1 yields "1 " plus time and 4 yields "4 " plus times.
        // Zero shows the zero_time text with the overlay on.
        if(count3x>0){
            binding.v3x.setVisibility(View.GONE);
            binding.lr3x.setVisibility(View.VISIBLE);
            if(count3x>1) binding.tx3X.setText(count3x+" "+getString(R.string.times));
            else binding.tx3X.setText(count3x+" "+getString(R.string.time));
        }else{
            binding.tx3X.setText(getString(R.string.zero_time));
            binding.v3x.setVisibility(View.VISIBLE);
        }

        // Same rule as the 3x counter, applied here to the 5x counter and below to the 7x counter.
        if(count5x>0){
            binding.rootView.setVisibility(View.VISIBLE);
            binding.v5x.setVisibility(View.GONE);
            binding.lr5x.setVisibility(View.VISIBLE);
            if(count5x>1) binding.tx5X.setText(count5x+" "+getString(R.string.times));
            else binding.tx5X.setText(count5x+" "+getString(R.string.time));
        }else{
            binding.tx5X.setText(getString(R.string.zero_time));
            binding.v5x.setVisibility(View.VISIBLE);
        }

        if(count7x>0){
            binding.rootView.setVisibility(View.VISIBLE);
            binding.v7x.setVisibility(View.GONE);
            binding.lr7x.setVisibility(View.VISIBLE);
            if(count7x>1) binding.tx7X.setText(count7x+" "+getString(R.string.times));
            else binding.tx7X.setText(count7x+" "+getString(R.string.time));
        }else{
            binding.tx7X.setText(getString(R.string.zero_time));
            binding.v7x.setVisibility(View.VISIBLE);
        }

        // The tier is the highest threshold reached: the headers get that tier's strings and the
        // overlays at or below it are hidden. For 57 docs this picks fifty, keeps the 100 overlay
        // and hides the 50 and 10 overlays. Under 10 no branch runs, so the headers and overlays
        // stay unchanged.
        if(totalDocs>=100){
            binding.tvDocCount1.setText(getString(R.string.hundred));
            binding.tvDocCount2.setText(getString(R.string.hundred_docs));
            binding.v100prgrssDoc.setVisibility(View.GONE);
            binding.v50prgrssDoc.setVisibility(View.GONE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        }else if(totalDocs>=50){
            binding.tvDocCount1.setText(getString(R.string.fifty));
            binding.tvDocCount2.setText(getString(R.string.fifty_docs));
            binding.v100prgrssDoc.setVisibility(View.VISIBLE);
            binding.v50prgrssDoc.setVisibility(View.GONE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        }else if(totalDocs>=10){
            binding.tvDocCount1.setText(getString(R.string.ten));
            binding.tvDocCount2.setText(getString(R.string.ten_docs));
            binding.v100prgrssDoc.setVisibility(View.VISIBLE);
            binding.v50prgrssDoc.setVisibility(View.VISIBLE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        }

        // Same tiering for tests; for counts from 10 to 99 this overrides the overlays set near
        // the top.
        if(totalTests>=100){
            binding.tvTestCount1.setText(getString(R.string.hundred));
            binding.tvTestCount2.setText(getString(R.string.hundred_tests));
            binding.v100prgrssTest.setVisibility(View.GONE);
            binding.v50prgrssTest.setVisibility(View.GONE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        }else if(totalTests>=50){
            binding.tvTestCount1.setText(getString(R.string.fifty));
            binding.tvTestCount2.setText(getString(R.string.fifty_tests));
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
            binding.v50prgrssTest.setVisibility(View.GONE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        }else if(totalTests>=10){
            binding.tvTestCount1.setText(getString(R.string.ten));
            binding.tvTestCount2.setText(getString(R.string.ten_tests));
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
            binding.v50prgrssTest.setVisibility(View.VISIBLE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        }

        // Summary badges pass the current header texts, so the dialog shows whichever tier
        // onCreate chose; the second text becomes the dialog title and selects its branch.
        binding.lrTestsbadge.setOnClickListener(v -> showBadgeDialog(BadgesActivity.this, binding.tvTestCount1.getText().toString(), binding.tvTestCount2.getText().toString()));

        binding.lrDocadge.setOnClickListener(v -> showBadgeDialog(BadgesActivity.this, binding.tvDocCount1.getText().toString(), binding.tvDocCount2.getText().toString()));

        // Milestone badges open only once their progress bar is hidden, i.e. the milestone is reached
        binding.lr10DocsPrgrsbadge.setOnClickListener(v -> {
            // Doc milestones pass the docs_amp_videos_viewed string as the title, which exactly
            // matches the first branch of showBadgeDialog.
            if (binding.v10prgresDoc.getVisibility() == View.GONE) showBadgeDialog(BadgesActivity.this, "10", getString(R.string.docs_amp_videos_viewed));
        });
        binding.lr50DocsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v50prgrssDoc.getVisibility() == View.GONE)showBadgeDialog(BadgesActivity.this, "50", getString(R.string.docs_amp_videos_viewed));
        });
        binding.lr100DocsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v100prgrssDoc.getVisibility() == View.GONE)showBadgeDialog(BadgesActivity.this, "100", getString(R.string.docs_amp_videos_viewed));
        });
        binding.lr10TestsPrgrsbadge.setOnClickListener(v -> {
            // Test milestones pass the literal "Tests Attempted", which must stay identical to the
            // equals check in showBadgeDialog, or they fall through to a later branch.
            if (binding.v10prgrssTest.getVisibility() == View.GONE)showBadgeDialog(BadgesActivity.this, "10", "Tests Attempted");
        });
        binding.lr50TestsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v50prgrssTest.getVisibility() == View.GONE)showBadgeDialog(BadgesActivity.this, "50", "Tests Attempted");
        });
        binding.lr100TestsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v100prgrssTest.getVisibility() == View.GONE)showBadgeDialog(BadgesActivity.this, "100", "Tests Attempted");
        });
    }

    // Shows a bottom sheet congratulating the user on an earned badge
    public static void showBadgeDialog(BadgesActivity activity, String value, String title) {
        // The sheet starts in the small layout, with tvCount and its label shown and tvCountLarge
        // hidden; only the first two branches switch to the large count.
        BottomSheetBadgeBinding binded = BottomSheetBadgeBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binded.rootView);
        binded.tvCount.setText(value);
        binded.tvCount.setVisibility(View.VISIBLE);
        binded.tvCountLabel.setVisibility(View.VISIBLE);
        binded.tvCountLarge.setVisibility(View.GONE);

        // The branch is chosen by case-sensitive tests on the title: an exact match to the docs
        // milestone string, an exact match to "Tests Attempted", any title containing "Docs", and
        // everything else.
        if (title.equals(activity.getString(R.string.docs_amp_videos_viewed))) {
            binded.tvTitle.setText(value +" "+activity.getString(R.string.docs_videos_viewed_n));
            binded.tvMessage.setText(activity.getString(R.string.congratulations_only)+" "+ CommonUtil.Companion.getUserName(activity)+"! "+activity.getString(R.string.you_have_completed)+" "+value+" "+activity.getString(R.string.docs_amp_videos));

            binded.tvCountLarge.setText(value);
            binded.tvCountLarge.setVisibility(View.VISIBLE);
            binded.tvCount.setVisibility(View.GONE);
            binded.tvCountLabel.setVisibility(View.GONE);
        } else if (title.equals("Tests Attempted")) {
            binded.tvTitle.setText(value +" "+activity.getString(R.string.tests_attempted_n));
            binded.tvMessage.setText(activity.getString(R.string.congratulations_only)+" "+ CommonUtil.Companion.getUserName(activity)+"! "+activity.getString(R.string.you_have_completed)+" "+value+" "+activity.getString(R.string.tests));

            binded.tvCountLarge.setText(value);
            binded.tvCountLarge.setVisibility(View.VISIBLE);
            binded.tvCount.setVisibility(View.GONE);
            binded.tvCountLabel.setVisibility(View.GONE);

        } else if (title.contains("Docs")) {
            // The title text is reused directly in the heading and the message, while the small
            // count keeps the docs label.
            binded.tvCountLabel.setText(activity.getString(R.string.docs));
            binded.tvTitle.setText(title+" "+activity.getString(R.string.viewed));
            binded.tvMessage.setText(activity.getString(R.string.congratulations_only)+" "+ CommonUtil.Companion.getUserName(activity)+"! "+activity.getString(R.string.you_have_completed)+" "+title);

        } else {
            // Any title not matched above, such as a summary test badge text, gets the
            // tests-attempted heading.
            binded.tvTitle.setText(title+" "+activity.getString(R.string.tests_attempted_1));
            binded.tvMessage.setText(activity.getString(R.string.congratulations_only)+" "+ CommonUtil.Companion.getUserName(activity)+"! "+activity.getString(R.string.you_have_completed)+" "+title);

        }
        // The listener receives this dialog, and show() comes last so that the content and the
        // listener are in place before the sheet appears.
        binded.btnGotIt.setOnClickListener(new GotItClickListener(dialog));
        dialog.show();
    }

}
