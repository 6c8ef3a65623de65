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
/**
 * Shared binding: variant 0 uses a LinearLayout root, variants 1 and 2 a ConstraintLayout; field
 * names fit only the inflate() layout.
 */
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
     * Always variant 0; the fields receive a card, two LinearLayouts, a View and a WebView, not
     * the widgets their names suggest.
     */
    public TruecallerErrorDialogBinding(@NonNull LinearLayout linearLayout, @NonNull CardView cardView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull View view, @NonNull WebView webView) {
        this.layoutVariant = 0;
        this.root = linearLayout;
        this.retryNumberText = cardView;
        this.errorIcon = linearLayout2;
        this.titleText = linearLayout3;
        this.switchModeText = view;
        this.loginWithOtpText = webView;
    }

    /**
     * errorIcon and retryNumberText are typed View, so they can take either an ImageView or a
     * Guideline, depending on the caller.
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
        // Cast first, so a non-ConstraintLayout view fails with ClassCastException before any
        // lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.cvStartSurvey;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = R.id.tvLikeToUSe;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tvSurvey;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The root is passed twice, so errorIcon is the root itself;
                        // retryNumberText holds the Guideline; variant 1.
                        return new TruecallerErrorDialogBinding(constraintLayout, constraintLayout, textView, guideline, textView2, textView3, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TruecallerErrorDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent; the caller attaches getRoot(). Always yields variant 2.
        View inflate = layoutInflater.inflate(R.layout.truecaller_error_dialog, (ViewGroup) null, false);
        int i = R.id.ivError;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.tvPhoneConnectTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.tvRetryNumber;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.tvSwitchModeMessage;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = R.id.tvloginWithOTP;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView4 != null) {
                            // textView (tvPhoneConnectTitle) becomes titleText; errorIcon holds
                            // the ImageView.
                            return new TruecallerErrorDialogBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3, textView4, 2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Variants other than 0 go through getLayout(), which requires a ConstraintLayout root.
        switch (this.layoutVariant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return getLayout();
            default:
                return getLayout();
        }
    }

    /**
     * All branches cast to ConstraintLayout, so a variant 0 binding throws here.
     */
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
