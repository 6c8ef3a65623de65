/*
 * Builds a ranked list of one class test's results. The constructor copies the results and sorts
 * them in descending order: by accuracy when resultType is "Accuracy" in any letter case, by score
 * otherwise. It reverses that order for a non-top list. onBindViewHolder shows each row's avatar,
 * user name and rank text, then either the accuracy percentage or the score out of total marks,
 * using the same resultType test. The sorted copy is the adapter's only data.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ReportAndListItemBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Ranks the class members' results on one test by score or accuracy ("Accuracy"), best first for
 * a top list and worst first otherwise.
 */
public final class TestLeaderboardAdapter extends RecyclerView.Adapter<TestLeaderboardAdapter.TestLeaderboardViewHolder> {
    public final Activity activity;
    public final String resultType;
    public final ArrayList<ClassTestDetails.Result> results;

    public TestLeaderboardAdapter(FragmentActivity activity, ClassTestDetails details, String resultType, boolean isTopList) {
        this.activity = activity;
        this.resultType = resultType;
        // Copying keeps the sort and reverse below from reordering the list held by details.
        this.results = new ArrayList<>(details.getResults());
        boolean byAccuracy = "Accuracy".equalsIgnoreCase(resultType);
        // Comparing b with a gives descending order, so scores 40, 75, 60 become 75, 60, 40. Ties
        // keep their incoming order because List.sort is stable.
        this.results.sort((a, b) -> byAccuracy ? Integer.compare(b.getAccuracy(), a.getAccuracy()) : Double.compare(b.getScore(), a.getScore()));
        // Reversing the best-first list gives worst first, so the example becomes 40, 60, 75 for a
        // bottom list.
        if (!isTopList) {
            Collections.reverse(this.results);
        }
    }

    @Override
    public final TestLeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because a RecyclerView's adapter receives that RecyclerView as the
        // parent.
        return new TestLeaderboardViewHolder(ReportAndListItemBinding.inflateTopListItem(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(TestLeaderboardViewHolder holder, int position) {
        ClassTestDetails.Result result = results.get(position);
        ReportAndListItemBinding binding = holder.binding;
        ClassTestDetails.User user = result.getUser();
        if (user != null) {
            // With no image the drawable is cleared, so a recycled row does not keep the previous
            // user's avatar.
            if (activity != null && !TextUtils.isEmpty(user.getUserImage())) {
                CommonUtil.Companion.loadImage(activity, ((ImageView) binding.secondaryView), user.getUserImage(), user.getUserImage(), "u", true);
            } else {
                ((ImageView) binding.secondaryView).setImageDrawable(null);
            }
            ((TextView) binding.extraView).setText(user.getUserName());
        }
        binding.primaryText.setText("Rank " + result.getRank());
        // Accuracy shows as a whole percent, such as 82%; otherwise the row shows marks such as
        // 37.5/50.
        if ("Accuracy".equalsIgnoreCase(resultType)) {
            ((TextView) binding.tertiaryView).setText(result.getAccuracy() + "%");
        } else {
            ((TextView) binding.tertiaryView).setText(marks(result.getScore()) + "/" + marks(result.getTotalMarks()));
        }
    }

    /** Whole marks without a decimal part: 12.0 reads "12", 12.5 reads "12.5". */
    private static String marks(double value) {
        // rint gives the nearest whole value, so equality holds only for whole numbers, which then
        // print through long without a trailing ".0".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public final int getItemCount() {
        return results.size();
    }

    public static final class TestLeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final ReportAndListItemBinding binding;

        public TestLeaderboardViewHolder(ReportAndListItemBinding binding) {
            super(binding.getRootLinearLayout());
            this.binding = binding;
        }
    }
}
