/*
 * Binds the problem-report dialog. inflate checks five required children in order, keeping the
 * image and two texts and only testing that llType and tvType exist, then the constructor stores
 * the kept views and looks up three optional ones. The root is always a RelativeLayout, and
 * etDescription, tvRateContent and tvReportProblem stay null when the layout lacks them.
 */
package com.valmerix.databinding;

import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class ReportProblemDialogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvApp;
    @NonNull
    public final TextView tvVideoDocument;
    public final EditText etDescription;
    public final TextView tvRateContent;
    public final TextView tvReportProblem;

    /**
     * rootView is assigned first because the optional lookups search under getRoot, which reads
     * that field.
     */
    public ReportProblemDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull TextView tvApp, @NonNull TextView tvVideoDocument) {
        this.rootView = rootView;
        this.image = image;
        this.tvApp = tvApp;
        this.tvVideoDocument = tvVideoDocument;
        this.etDescription = ViewBindings.findChildViewById(getRoot(), R.id.etDescription);
        this.tvRateContent = ViewBindings.findChildViewById(getRoot(), R.id.tvRateContent);
        this.tvReportProblem = ViewBindings.findChildViewById(getRoot(), R.id.tvReportProblem);
    }

    @NonNull
    public static ReportProblemDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_report_problem, null, false);
        int id = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(viewInflate, id);
        if (ivImage != null) {
            id = R.id.llType;
            // llType is only tested for presence and then dropped, so the binding exposes no field
            // for it; tvType below is handled the same way.
            if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, id)) != null) {
                id = R.id.tvApp;
                TextView tvApp = ViewBindings.findChildViewById(viewInflate, id);
                if (tvApp != null) {
                    id = R.id.tvType;
                    if (((TextView) ViewBindings.findChildViewById(viewInflate, id)) != null) {
                        id = R.id.tvVideoDocument;
                        TextView tvVideoDocument = ViewBindings.findChildViewById(viewInflate, id);
                        if (tvVideoDocument != null) {
                            // The cast requires the inflated root to be a RelativeLayout, matching
                            // the rootView field type.
                            return new ReportProblemDialogBinding((RelativeLayout) viewInflate, ivImage, tvApp, tvVideoDocument);
                        }
                    }
                }
            }
        }
        // id names the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
