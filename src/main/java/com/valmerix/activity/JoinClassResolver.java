package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.databinding.ErrorDialogBinding;
import com.valmerix.datamodels.ClassGroupInfo;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Handles the join-class reply: status 400 shows a non-cancellable error dialog, any other status
 * a congratulations dialog.
 */
public final class JoinClassResolver extends ResponseResolver<WebUrlResponse> {
    public final HomeActivity activity;
    public final ClassGroupInfo group;

    @Override
    public final void onApiError(APIError aPIError) {
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        int statusCode = webUrlResponse.getStatusCode();
        HomeActivity homeActivity = activity;
        // Only 400 counts as failure here; any other code, 500 included, takes the congratulations
        // path.
        if (statusCode != 400) {
            String e = webUrlResponse.getMessage();
            homeActivity.activeDialog = new Dialog(homeActivity);
            homeActivity.activeDialog.setCancelable(true);
            View inflate = homeActivity.getLayoutInflater().inflate(com.valmerix.R.layout.dialog_class_congratulations_dialog, null, false);
            int i = com.valmerix.R.id.llButtonLayout;
            // Each required view is looked up in turn, and i keeps the id last tried so the
            // exception below can name the missing one.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = com.valmerix.R.id.tvClassName;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = com.valmerix.R.id.tvGotoGroup;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView2 != null) {
                        i = com.valmerix.R.id.tvTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView3 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            homeActivity.activeDialog.setContentView(relativeLayout);
                            ClassGroupInfo classGroupInfo = group;
                            textView.setText(classGroupInfo.getClassName());
                            textView3.setText(e);
                            // A transparent window background lets the layout's own shape show.
                            homeActivity.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            textView2.setOnClickListener(new LeaderboardOpenListener(homeActivity, classGroupInfo));
                            try {
                                // Showing a dialog on a finishing or destroyed activity fails, so
                                // it is skipped; any other show failure is only logged.
                                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                                    homeActivity.activeDialog.show();
                                    return;
                                }
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the four views is missing from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        String e = webUrlResponse.getMessage();
        homeActivity.activeDialog = new Dialog(homeActivity);
        // The error dialog can be closed only by its OK button.
        homeActivity.activeDialog.setCancelable(false);
        ErrorDialogBinding errorDialogBinding = ErrorDialogBinding.inflate(homeActivity.getLayoutInflater());
        RelativeLayout contentView = errorDialogBinding.getContentView();
        homeActivity.activeDialog.setContentView(contentView);
        ((TextView) errorDialogBinding.tvTitle).setText(com.valmerix.R.string.snap);
        ((TextView) errorDialogBinding.tvMessage).setText(e);
        ((TextView) errorDialogBinding.tvOkay).setOnClickListener(new ErrorDialogOkClickListener(homeActivity));
        homeActivity.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        try {
            if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                homeActivity.activeDialog.show();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    public JoinClassResolver(HomeActivity homeActivity, HomeActivity homeActivity2, String str, ClassGroupInfo classGroupInfo) {
        super(homeActivity2, "Class_JoinClass", str);
        this.activity = homeActivity;
        this.group = classGroupInfo;
    }
}
