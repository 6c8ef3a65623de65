/*
 * Item callback on TestResultFragment that acts only for position 0 while solutionDialogShown is
 * false. It logs an event and builds an alert dialog from the incorrect-test layout. The dialog's
 * attempt and view-solutions buttons are wired to Course.ClickDispatcher and
 * Course.ActionClickListener, both built around this listener. The dialog is stored in the
 * fragment's solutionDialog and shown with a transparent inset background.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.TestResultDialogBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ShowDialogClickListener implements ViewCallback {
    public final TestResultFragment fragment;

    @Override
    public final void onItemAction(int position, View view) {
        // Other positions, and taps made after solutionDialogShown becomes true, do nothing; this
        // method does not set that flag itself.
        if (position == 0 && !this.fragment.solutionDialogShown) {
            FirebaseAnalytics.getInstance(this.fragment.requireContext()).logEvent("TestResultScr_soln_T_prct_incrt", null);
            TestResultDialogBinding binding = TestResultDialogBinding.inflateIncorrectTest(this.fragment.getLayoutInflater());
            com.valmerix.Course.ClickDispatcher attemptListener = new com.valmerix.Course.ClickDispatcher(this, 11);
            binding.tvAttemptTest.setOnClickListener(attemptListener);
            ((TextView) binding.viewSolutions).setOnClickListener(new com.valmerix.Course.ActionClickListener(this, 7));
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.fragment.getActivity());
            LinearLayout root = binding.asLinearLayout();
            builder.setView(root);
            // The dialog is created and stored before the activity checks, so solutionDialog is
            // replaced even when it ends up not being shown.
            this.fragment.solutionDialog = builder.create();

            // Exceptions from the lifecycle checks, show or window setup are caught and ignored,
            // leaving the dialog in whatever state it reached.
            try {
                // Showing a dialog on a finishing or destroyed activity fails, so the method
                // returns before show in that case.
                if (this.fragment.getActivity().isFinishing() || this.fragment.getActivity().isDestroyed()) {
                    return;
                }

                this.fragment.solutionDialog.show();
                Dialog dialog = this.fragment.solutionDialog;
                // The window is checked after show, and the background is applied only when a
                // window exists.
                if (dialog == null || dialog.getWindow() == null) {
                    return;
                }

                // Color 0 is fully transparent, and the inset of 20 pixels leaves a transparent
                // margin on every side of the dialog content.
                ColorDrawable transparent = new ColorDrawable(0);
                InsetDrawable background = new InsetDrawable(transparent, 20);
                this.fragment.solutionDialog.getWindow().setBackgroundDrawable(background);
            } catch (Exception e) {
            }
        }

    }

    public ShowDialogClickListener(TestResultFragment fragment) {
        this.fragment = fragment;
    }
}
