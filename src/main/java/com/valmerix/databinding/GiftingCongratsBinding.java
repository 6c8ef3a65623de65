package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Binding for the gifting congratulations dialog. Only the views the dialog code reads are kept.
 * The other required ids are checked but discarded.
 */
public final class GiftingCongratsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final ImageView closeImage;
    public final TextView shareLinkButton;
    public final MaterialTextView giftedEmailText;
    public final MaterialTextView giftedPhoneText;
    public final MaterialTextView loginEmailText;
    public final MaterialTextView subscriptionGiftedText;
    public final MaterialTextView useCodeText;
    public final MaterialTextView visitAppText;

    public GiftingCongratsBinding(ConstraintLayout root, ImageView ivImage, ImageView ivClose, TextView shareLinkBtn, MaterialTextView tvEmail, MaterialTextView tvGiftedToPhone, MaterialTextView tvLoginWithEmail, MaterialTextView tvSubscriptionGifted, MaterialTextView tvUseCode, MaterialTextView tvVisitApp) {
        this.rootLayout = root;
        this.firstImage = ivImage;
        this.closeImage = ivClose;
        this.shareLinkButton = shareLinkBtn;
        this.giftedEmailText = tvEmail;
        this.giftedPhoneText = tvGiftedToPhone;
        this.loginEmailText = tvLoginWithEmail;
        this.subscriptionGiftedText = tvSubscriptionGifted;
        this.useCodeText = tvUseCode;
        this.visitAppText = tvVisitApp;
    }

    /**
     * Inflated without a parent. The root must be a ConstraintLayout for the final cast to
     * succeed.
     */
    public static GiftingCongratsBinding inflate(LayoutInflater inflater) {
        View view2 = inflater.inflate(LayoutRes.gifting_cong_dg, (ViewGroup) null, false);
        // Lookups run in a fixed order, and i is updated before each one, so the exception reports
        // the first id that is missing.
        int i = IdRes.emailTv;
            // emailTv, gitCongTv, howToActProcessTv, howToActTv, parentDetail, tvPhone,
            // tvReferralCodeArea and tvUseCodeTitle are presence checks only.
            if (((MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2)) != null) {
            i = IdRes.gitCongTv;
                if (((MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2)) != null) {
            i = IdRes.howToActProcessTv;
                if (((ConstraintLayout) androidx.compose.foundation.gestures.k0.E(i, view2)) != null) {
            i = IdRes.howToActTv;
                if (((MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2)) != null) {
            i = IdRes.imageView15;
                ImageView imageView = (ImageView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (imageView != null) {
            i = IdRes.ivClose;
                ImageView imageView2 = (ImageView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (imageView2 != null) {
            i = IdRes.parentDetail;
                if (((ConstraintLayout) androidx.compose.foundation.gestures.k0.E(i, view2)) != null) {
            i = IdRes.shareLinkBtn;
                TextView textView = (TextView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (textView != null) {
            // The tvGiftedToEmail view is stored as giftedEmailText.
            i = IdRes.tvGiftedToEmail;
                MaterialTextView materialTextView = (MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (materialTextView != null) {
            i = IdRes.tvGiftedToPhone;
                MaterialTextView materialTextView2 = (MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (materialTextView2 != null) {
            i = IdRes.tvLoginWithEmail;
                MaterialTextView materialTextView3 = (MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (materialTextView3 != null) {
            i = IdRes.tvPhone;
                if (((MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2)) != null) {
            i = IdRes.tvReferralCodeArea;
                if (((MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2)) != null) {
            i = IdRes.tvSubscriptionGiftedTo;
                MaterialTextView materialTextView4 = (MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (materialTextView4 != null) {
            i = IdRes.tvUseCode;
                MaterialTextView materialTextView5 = (MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (materialTextView5 != null) {
            i = IdRes.tvUseCodeTitle;
                if (((MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2)) != null) {
            i = IdRes.tvVisitApp;
                MaterialTextView materialTextView6 = (MaterialTextView) androidx.compose.foundation.gestures.k0.E(i, view2);
                if (materialTextView6 != null) {
                    // All sixteen ids were found. Only ten views, including the root, are passed
                    // on.
                    return new GiftingCongratsBinding((ConstraintLayout) view2, imageView, imageView2, textView, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6);
                }
                }}}}}}}}}}}}}}}}
        // Reached when any lookup returns null. The message names that id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
