/*
 * Binds one row per common test, each with its title and a click listener built from that test.
 * The row count is the smaller of visibleCount and the list size, so a caller changes how many
 * rows show by setting visibleCount and notifying the adapter.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.CommonTest;

import java.util.ArrayList;

/**
 * Lists the tests a class's members have in common; only the first visibleCount rows are shown,
 * which the leaderboard's "view all" toggle changes. A tapped row opens its test (TestsViewHolder).
 */
public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.CommonTestViewHolder> {
    public final Activity activity;
    public final ArrayList<CommonTest> tests;
    public int visibleCount;

    public LeaderboardAdapter(Activity activity, ArrayList<CommonTest> tests) {
        this.activity = activity;
        this.tests = tests;
        // Starting at the full size shows every test until a caller lowers the count.
        this.visibleCount = tests.size();
    }

    @Override
    public final CommonTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonTestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_common_test, parent, false));
    }

    @Override
    public final void onBindViewHolder(CommonTestViewHolder holder, int position) {
        holder.tvTestName.setText(tests.get(position).getTitle());
        // A new listener on each bind captures the test at this position, so a recycled row never
        // opens the previous test.
        holder.itemView.setOnClickListener(new TestsViewHolder(this, tests.get(position)));
    }

    @Override
    public final int getItemCount() {
        // With 8 tests, a visibleCount of 3 gives 3 rows and 20 gives 8.
        return Math.min(visibleCount, tests.size());
    }

    public static final class CommonTestViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTestName;

        public CommonTestViewHolder(View itemView) {
            super(itemView);
            this.tvTestName = itemView.findViewById(R.id.tvTestName);
        }
    }
}
