/*
 * Shows the result of the Class_JoinClass request on the home activity. Any status code other than
 * 400 inflates a congratulations dialog. It shows the class name and response message, and its
 * go-to-group text opens a LeaderboardOpenListener. A 400 shows a non-cancelable error dialog with
 * the message and an OK listener. Either dialog is stored in the activity's activeDialog field,
 * replacing any earlier reference, and is shown only while the activity is alive. API errors are
 * ignored.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.graphics.Color;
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

public final class JoinClassResolver extends ResponseResolver<WebUrlResponse> {
    public final HomeActivity activity;
    public final ClassGroupInfo group;

    @Override
    public final void onApiError(APIError error) {
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        int statusCode = webUrlResponse.getStatusCode();
        HomeActivity homeActivity = activity;
        // Only exactly 400 takes the error path; any other code, such as 404 or 500, shows the
        // congratulations dialog.
        if (statusCode != 400) {
            String message = webUrlResponse.getMessage();
            homeActivity.activeDialog = new Dialog(homeActivity);
            homeActivity.activeDialog.setCancelable(true);
            View rootView = homeActivity.getLayoutInflater().inflate(com.valmerix.R.layout.dialog_class_congratulations_dialog, null, false);
            int viewId = com.valmerix.R.id.llButtonLayout;
            // Each required view is looked up in turn, and viewId keeps the id last tried so the
            // exception below can name the missing one.
            LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (llButtonLayout != null) {
                viewId = com.valmerix.R.id.tvClassName;
                TextView tvClassName = ViewBindings.findChildViewById(rootView, viewId);
                if (tvClassName != null) {
                    viewId = com.valmerix.R.id.tvGotoGroup;
                    TextView tvGotoGroup = ViewBindings.findChildViewById(rootView, viewId);
                    if (tvGotoGroup != null) {
                        viewId = com.valmerix.R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvTitle != null) {
                            // The layout's root is cast to RelativeLayout; a different root type
                            // would throw ClassCastException.
                            RelativeLayout relativeLayout = (RelativeLayout) rootView;
                            homeActivity.activeDialog.setContentView(relativeLayout);
                            ClassGroupInfo classGroupInfo = group;
                            tvClassName.setText(classGroupInfo.getClassName());
                            tvTitle.setText(message);
                            // The dialog window's default background is replaced with a
                            // transparent one, so only the inflated layout is drawn.
                            homeActivity.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            tvGotoGroup.setOnClickListener(new LeaderboardOpenListener(homeActivity, classGroupInfo));
                            try {
                                // Showing is skipped for a finishing or destroyed activity, and
                                // any exception from show() is printed rather than rethrown, so in
                                // both cases the method returns without a visible dialog.
                                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                                    homeActivity.activeDialog.show();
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
            // Reached only when one of the four views is missing; getResourceName turns the last
            // id tried into a readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        String message = webUrlResponse.getMessage();
        homeActivity.activeDialog = new Dialog(homeActivity);
        // setCancelable(false) means back presses and outside touches do not close this dialog,
        // unlike the cancelable success dialog.
        homeActivity.activeDialog.setCancelable(false);
        ErrorDialogBinding errorDialogBinding = ErrorDialogBinding.inflate(homeActivity.getLayoutInflater());
        RelativeLayout contentView = errorDialogBinding.getContentView();
        homeActivity.activeDialog.setContentView(contentView);
        errorDialogBinding.tvTitle.setText(com.valmerix.R.string.snap);
        errorDialogBinding.tvMessage.setText(message);
        errorDialogBinding.tvOkay.setOnClickListener(new ErrorDialogOkClickListener(homeActivity));
        homeActivity.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                homeActivity.activeDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * homeActivity receives the dialogs, while callerActivity and params go to ResponseResolver
     * with the Class_JoinClass name.
     */
    public JoinClassResolver(HomeActivity homeActivity, HomeActivity callerActivity, String params, ClassGroupInfo classGroupInfo) {
        super(callerActivity, "Class_JoinClass", params);
        this.activity = homeActivity;
        this.group = classGroupInfo;
    }
}
