/*
 * Reacts once to a new test list from the fragment's view model: it stores the list on the
 * LeaderboardFragment and, if the fragment is attached, either shows a No Data Found toast or
 * opens a dialog listing the tests through a ClassTestListAdapter. It then removes itself from
 * viewModel.testList, so each registration handles a single value.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ClassTestListAdapter;
import com.valmerix.datamodels.ClassTest;

import java.util.ArrayList;

public final class TestListObserver implements Observer {
    public final LeaderboardFragment fragment;

    public TestListObserver(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Unchecked cast: the value must be an ArrayList or null, and null passes the cast and
        // leads to the toast.
        ArrayList<ClassTest> tests = (ArrayList) value;
        final LeaderboardFragment leaderboardFragment = this.fragment;
        // Stored before the attachment check, so the list is kept even when no UI is shown.
        leaderboardFragment.tests = tests;
        if (leaderboardFragment.getActivity() != null) {
            ArrayList<ClassTest> fragmentTests = leaderboardFragment.tests;
            if (fragmentTests == null || fragmentTests.size() == 0) {
                Toast.makeText(leaderboardFragment.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
            } else {
                // A dialog from an earlier delivery is dismissed before a new one replaces it in
                // the fragment's dialog field, so this observer leaves at most one list dialog
                // open.
                Dialog dialog = leaderboardFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                leaderboardFragment.dialog = new Dialog(leaderboardFragment.getActivity());
                View dialogView = leaderboardFragment.getLayoutInflater().inflate(R.layout.dialog_class_test_list, null, false);
                int id = R.id.lvOptions;
                RecyclerView recyclerView = ViewBindings.findChildViewById(dialogView, id);
                // Both the list and the header must exist in the inflated layout; id ends up
                // naming whichever ID was missing for the exception below.
                if (recyclerView != null && (TextView) ViewBindings.findChildViewById(dialogView, id = R.id.tvHeader) != null) {
                    final LinearLayout dialogRoot = (LinearLayout) dialogView;
                    leaderboardFragment.dialog.setContentView(dialogRoot);
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    leaderboardFragment.dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                    leaderboardFragment.dialog.setCancelable(true);
                    leaderboardFragment.getActivity();
                    ClassTestListAdapter classTestListAdapter = new ClassTestListAdapter(tests, leaderboardFragment);
                    leaderboardFragment.getActivity();
                    recyclerView.setLayoutManager(new LinearLayoutManager(leaderboardFragment.getActivity()));
                    recyclerView.setAdapter(classTestListAdapter);
                    leaderboardFragment.dialog.show();
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
                }
            }
        }
        // Runs on every path except the one that throws, including when the fragment has no
        // activity.
        leaderboardFragment.viewModel.testList.removeObserver(this);
    }
}
