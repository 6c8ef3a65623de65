/*
 * Holds the views of an error dialog with an icon, a title and three text actions, and carries a
 * second, survey-like layout through the same fields. inflate() loads the dialog layout without a
 * parent, looks up five required children and builds the binding with variant 2; bind() instead
 * checks four children of an existing ConstraintLayout and builds it with variant 1, also storing
 * that root in the errorIcon field. A third constructor takes a LinearLayout root and fixes the
 * variant at 0. getRoot() casts to LinearLayout for 0 and otherwise returns getLayout(), which
 * casts to ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class TruecallerErrorDialogBinding implements ViewBinding {
    // Selects which root layout type getRoot() returns
    public final int layoutVariant;
    public final ViewGroup root;

    @NonNull
    public final View errorIcon;

    @NonNull
    public final View loginWithOtpText;

    @NonNull
    public final View retryNumberText;

    @NonNull
    public final View switchModeText;

    @NonNull
    public final View titleText;

    /**
     * Fields are filled by position: the CardView becomes retryNumberText, the two inner
     * LinearLayouts errorIcon and titleText, and the WebView loginWithOtpText.
     */
    public TruecallerErrorDialogBinding(@NonNull LinearLayout root, @NonNull CardView retryNumberText, @NonNull LinearLayout errorIcon, @NonNull LinearLayout titleText, @NonNull View switchModeText, @NonNull WebView webView) {
        this.layoutVariant = 0;
        this.root = root;
        this.retryNumberText = retryNumberText;
        this.errorIcon = errorIcon;
        this.titleText = titleText;
        this.switchModeText = switchModeText;
        this.loginWithOtpText = webView;
    }

    /**
     * Fields are filled in parameter order: view to errorIcon, textView to titleText, view2 to
     * retryNumberText, textView2 to switchModeText and textView3 to loginWithOtpText; i becomes
     * layoutVariant.
     */
    public TruecallerErrorDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView, @NonNull View view2, @NonNull TextView textView2, @NonNull TextView textView3, int i) {
        this.layoutVariant = i;
        this.root = constraintLayout;
        this.errorIcon = view;
        this.titleText = textView;
        this.retryNumberText = view2;
        this.switchModeText = textView2;
        this.loginWithOtpText = textView3;
    }

    @NonNull
    public static TruecallerErrorDialogBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root of another type fails with ClassCastException rather
        // than with the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.cvStartSurvey;
        TextView cvStartSurvey = ViewBindings.findChildViewById(view, id);
        if (cvStartSurvey != null) {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.tvLikeToUSe;
                TextView tvLikeToUSe = ViewBindings.findChildViewById(view, id);
                if (tvLikeToUSe != null) {
                    id = R.id.tvSurvey;
                    TextView tvSurvey = ViewBindings.findChildViewById(view, id);
                    if (tvSurvey != null) {
                        // The root is passed twice, so errorIcon refers to the root itself, and
                        // the Guideline fills retryNumberText; variant 1 keeps getRoot() on the
                        // ConstraintLayout path.
                        return new TruecallerErrorDialogBinding(constraintLayout, constraintLayout, cvStartSurvey, guideline, tvLikeToUSe, tvSurvey, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TruecallerErrorDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent and left unattached, so where it is shown depends on whoever
        // receives the binding.
        View root = layoutInflater.inflate(R.layout.truecaller_error_dialog, null, false);
        int id = R.id.ivError;
        ImageView ivError = ViewBindings.findChildViewById(root, id);
        if (ivError != null) {
            id = R.id.tvPhoneConnectTitle;
            TextView tvPhoneConnectTitle = ViewBindings.findChildViewById(root, id);
            if (tvPhoneConnectTitle != null) {
                id = R.id.tvRetryNumber;
                TextView tvRetryNumber = ViewBindings.findChildViewById(root, id);
                if (tvRetryNumber != null) {
                    id = R.id.tvSwitchModeMessage;
                    TextView tvSwitchModeMessage = ViewBindings.findChildViewById(root, id);
                    if (tvSwitchModeMessage != null) {
                        id = R.id.tvloginWithOTP;
                        TextView tvloginWithOTP = ViewBindings.findChildViewById(root, id);
                        if (tvloginWithOTP != null) {
                            // The root is cast only after all five lookups succeed; variant 2
                            // reaches getLayout() through the default branch of getRoot().
                            return new TruecallerErrorDialogBinding((ConstraintLayout) root, ivError, tvPhoneConnectTitle, tvRetryNumber, tvSwitchModeMessage, tvloginWithOTP, 2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return getLayout();
            default:
                return getLayout();
        }
    }

    @NonNull
    public ConstraintLayout getLayout() {
        switch (this.layoutVariant) {
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
