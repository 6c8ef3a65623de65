package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valmerix.R;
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
        View view2 = inflater.inflate(R.layout.gifting_cong_dg, (ViewGroup) null, false);
        // Lookups run in a fixed order, and i is updated before each one, so the exception reports
        // the first id that is missing.
        int i = R.id.emailTv;
            // emailTv, gitCongTv, howToActProcessTv, howToActTv, parentDetail, tvPhone,
            // tvReferralCodeArea and tvUseCodeTitle are presence checks only.
            if (((MaterialTextView) ViewBindings.findChildViewById(view2, i)) != null) {
            i = R.id.gitCongTv;
                if (((MaterialTextView) ViewBindings.findChildViewById(view2, i)) != null) {
            i = R.id.howToActProcessTv;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view2, i)) != null) {
            i = R.id.howToActTv;
                if (((MaterialTextView) ViewBindings.findChildViewById(view2, i)) != null) {
            i = R.id.imageView15;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i);
                if (imageView != null) {
            i = R.id.ivClose;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view2, i);
                if (imageView2 != null) {
            i = R.id.parentDetail;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view2, i)) != null) {
            i = R.id.shareLinkBtn;
                TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
                if (textView != null) {
            // The tvGiftedToEmail view is stored as giftedEmailText.
            i = R.id.tvGiftedToEmail;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view2, i);
                if (materialTextView != null) {
            i = R.id.tvGiftedToPhone;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view2, i);
                if (materialTextView2 != null) {
            i = R.id.tvLoginWithEmail;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view2, i);
                if (materialTextView3 != null) {
            i = R.id.tvPhone;
                if (((MaterialTextView) ViewBindings.findChildViewById(view2, i)) != null) {
            i = R.id.tvReferralCodeArea;
                if (((MaterialTextView) ViewBindings.findChildViewById(view2, i)) != null) {
            i = R.id.tvSubscriptionGiftedTo;
                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view2, i);
                if (materialTextView4 != null) {
            i = R.id.tvUseCode;
                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view2, i);
                if (materialTextView5 != null) {
            i = R.id.tvUseCodeTitle;
                if (((MaterialTextView) ViewBindings.findChildViewById(view2, i)) != null) {
            i = R.id.tvVisitApp;
                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view2, i);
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
