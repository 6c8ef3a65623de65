/*
 * Opens the apply-invite dialog when the main app is running, and otherwise offers a prompt to
 * switch apps. The dialog layout is inflated by hand, and each required child view is looked up in
 * turn. The binding built from those views wires the submit and cancel listeners, which reach back
 * through this listener to the activity. The created dialog is stored in the activity's shared
 * alertDialog field, and the cancel listener later dismisses whatever that field holds.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.databinding.DialogApplyInviteBinding;
import com.valmerix.util.ViewUtils;

public final class HomeActivity$ApplyInviteClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity home = this.activity;
        // analyticsEventName is overwritten on every tap before the main-app check, so it is set
        // even when only the switch prompt appears.
        home.analyticsEventName = "sb_Apply_Invite_Coupon";
        home.firebaseAnalytics.logEvent("sb_Apply_Invite_Coupon", null);
        if (ViewUtils.isMainApp()) {
            View rootView = home.getLayoutInflater().inflate(R.layout.dialog_apply_invite, null, false);
            // viewId tracks the last view looked up, so the exception names exactly the missing one.
            int viewId = R.id.etApplyInviteCode;
            EditText etApplyInviteCode = ViewBindings.findChildViewById(rootView, viewId);
            if (etApplyInviteCode != null) {
                viewId = R.id.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(rootView, viewId);
                if (tvCancel != null) {
                    viewId = R.id.tvDialogTitle;
                    TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, viewId);
                    if (tvDialogTitle != null) {
                        viewId = R.id.tvSubmit;
                        TextView tvSubmit = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvSubmit != null) {
                            // This is reached only when all four views exist. The root is cast to
                            // LinearLayout, so the layout's root view must be of that type.
                            DialogApplyInviteBinding dialogBinding = new DialogApplyInviteBinding((LinearLayout) rootView, etApplyInviteCode, tvCancel, tvDialogTitle, tvSubmit, 0);
                            tvSubmit.setOnClickListener(new HomeActivity$ApplyInviteClickListener$SubmitClickListener(this, dialogBinding));
                            tvCancel.setOnClickListener(new HomeActivity$ApplyInviteClickListener$CancelClickListener(this));
                            // This assignment replaces any dialog previously held in alertDialog,
                            // and that field is what the cancel listener dismisses.
                            home.alertDialog = new AlertDialog.Builder(home).setView(dialogBinding.getRoot()).create();
                            try {
                                // Showing a dialog on a finishing or destroyed activity fails, so
                                // in that case the dialog is created but not shown.
                                if (!(home.isFinishing() || home.isDestroyed())) {
                                    home.alertDialog.show();
                                    if (home.alertDialog.getWindow() != null) {
                                        // The transparent inset drawable replaces the default
                                        // window background and leaves a 20-pixel transparent
                                        // margin around the content.
                                        home.alertDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null, and viewId then holds that missing
            // view's ID. For example, a missing tvCancel puts its resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // Non-main builds get a confirm/cancel dialog instead, with SwitchAppListener passed as
        // its listener.
        new ConfirmCancelDialog(home).showDialog(null, "This feature is now available only on the main StudyNest app. Please switch to the original StudyNest app to access.", "Switch App", "Cancel", true, new SwitchAppListener(home));
    }

    public HomeActivity$ApplyInviteClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
