/*
 * Handles the class-info lookup made by token for the home screen. On success it moves the home
 * pager to the discuss tab and records the tab change for screen tracking. It then shows a
 * non-cancellable bottom-sheet dialog: an error notice when the response status is 400, otherwise
 * an invitation to join the named class. Errors are ignored.
 */
package com.valmerix.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewbinding.ViewBindings;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.R;
import com.valmerix.Course.DialogClickListener;
import com.valmerix.datamodels.ClassGroupInfo;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class ClassInfoResolver extends ResponseResolver<ClassGroupInfo> {
    public final HomeActivity homeActivity;

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError dataError) {
    }

    /**
     * Two activities are taken: activity goes to the base resolver with the endpoint name and
     * params, while homeActivity is the one whose views and fields are changed.
     */
    public ClassInfoResolver(HomeActivity homeActivity, HomeActivity activity, String params) {
        super(activity, "Class_GetClassInfoByToken", params);
        this.homeActivity = homeActivity;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(final ClassGroupInfo classGroupInfo) {
        this.homeActivity.binding.content.viewPager.setCurrentItem(1);
        this.homeActivity.binding.content.toolbarTitle.setText(R.string.discuss);
        this.homeActivity.binding.content.toolbarTitle.setVisibility(View.VISIBLE);
        this.homeActivity.categoryLabel = this.homeActivity.getString(R.string.discuss);
        // The exit is logged for the previous sourceTab before that field is replaced, so the old
        // tab name is the one reported.
        CommonUtil.Companion.logScreenExit(this.homeActivity, this.homeActivity.sourceTab);
        this.homeActivity.sourceTab = "Discuss Tab";
        View view = this.homeActivity.getLayoutInflater().inflate(R.layout.dialog_class_invite, null, false);
        // Bind the dialog's child views; a missing one ends in the exception below
        int id = R.id.ivCreateGroup;
        // id always holds the id being looked up, so when a check fails the exception names the
        // first missing view. The image view is only checked, not kept.
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.tvAccept;
            TextView tvAccept = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAccept != null) {
                id = R.id.tvDecline;
                TextView tvDecline = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvDecline != null) {
                    id = R.id.tvSubText;
                    TextView tvSubText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvSubText != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // element must be one.
                            ConstraintLayout root = (ConstraintLayout) view;
                            BottomSheetDialog dialog = new BottomSheetDialog(this.homeActivity, R.style.AppBottomSheetDialogTheme2);
                            dialog.setContentView(root);
                            // A ColorDrawable of 0 makes the dialog window's background fully
                            // transparent.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // Status 400 turns the dialog into a one-button notice: decline is
                            // hidden, the server message goes through fromHtml, and accept reads
                            // OK.
                            if (classGroupInfo.getStatusCode() == 400) {
                                dialog.setCancelable(false);
                                tvDecline.setVisibility(View.INVISIBLE);
                                tvTitle.setText(R.string.snap);
                                tvAccept.setText(this.homeActivity.getString(R.string.ok));
                                tvSubText.setText(CommonUtil.Companion.fromHtml(classGroupInfo.getMessage()));
                                tvAccept.setOnClickListener(new DialogClickListener(dialog, 1));
                            } else {
                                // Both branches make the dialog non-cancellable, so back presses
                                // and outside taps do not close it.
                                dialog.setCancelable(false);
                                tvTitle.setText(R.string.join_group);
                                // The class name follows the invite text inside bold font tags,
                                // and the whole string is passed to fromHtml.
                                tvSubText.setText(CommonUtil.Companion.fromHtml(classGroupInfo.getInviteText() + " \n<font><b> \n" + classGroupInfo.getClassName() + "</b></font>"));
                                tvAccept.setOnClickListener(new DialogActionClickListener(2, this.homeActivity, classGroupInfo, dialog));
                            }
                            // Decline gets its listener in both branches, though it is invisible
                            // for status 400.
                            tvDecline.setOnClickListener(new BottomSheetClickListener(dialog, 0));
                            try {
                                // The dialog is shown only while the activity is neither finishing
                                // nor destroyed; any exception from show is printed and dropped.
                                if (!this.homeActivity.isFinishing() && !this.homeActivity.isDestroyed()) {
                                    dialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
