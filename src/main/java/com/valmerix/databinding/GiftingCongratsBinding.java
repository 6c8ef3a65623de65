/*
 * Binds the gifting congratulations dialog layout. inflate inflates it with no parent and checks
 * seventeen ids in a fixed order, and each check must find its view before the next one runs. Nine
 * of the found views, together with the root cast to ConstraintLayout, are passed to the
 * constructor. The rest are only checked for presence. If any lookup fails, the exception names
 * the first id that is missing.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valmerix.R;
public final class GiftingCongratsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Receives the view with id imageView15 from inflate.
     */
    public final ImageView firstImage;
    public final ImageView closeImage;
    public final TextView shareLinkButton;
    /**
     * Receives tvGiftedToEmail from inflate. The view with id emailTv is only checked for presence
     * and is not kept.
     */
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

    public static GiftingCongratsBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so attaching the returned root is
        // left to the caller.
        View root = inflater.inflate(R.layout.gifting_cong_dg, null, false);
        // Lookups run in a fixed order, and id is updated before each one, so the exception reports
        // the first id that is missing.
        int id = R.id.emailTv;
            // emailTv, gitCongTv, howToActProcessTv, howToActTv, parentDetail, tvPhone,
            // tvReferralCodeArea and tvUseCodeTitle must be present, but none of them is stored.
            if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.gitCongTv;
                if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.howToActProcessTv;
                if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.howToActTv;
                if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.imageView15;
                ImageView imageView15 = ViewBindings.findChildViewById(root, id);
                if (imageView15 != null) {
            id = R.id.ivClose;
                ImageView ivClose = ViewBindings.findChildViewById(root, id);
                if (ivClose != null) {
            id = R.id.parentDetail;
                if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.shareLinkBtn;
                TextView shareLinkBtn = ViewBindings.findChildViewById(root, id);
                if (shareLinkBtn != null) {
            id = R.id.tvGiftedToEmail;
                MaterialTextView tvGiftedToEmail = ViewBindings.findChildViewById(root, id);
                if (tvGiftedToEmail != null) {
            id = R.id.tvGiftedToPhone;
                MaterialTextView tvGiftedToPhone = ViewBindings.findChildViewById(root, id);
                if (tvGiftedToPhone != null) {
            id = R.id.tvLoginWithEmail;
                MaterialTextView tvLoginWithEmail = ViewBindings.findChildViewById(root, id);
                if (tvLoginWithEmail != null) {
            id = R.id.tvPhone;
                if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.tvReferralCodeArea;
                if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.tvSubscriptionGiftedTo;
                MaterialTextView tvSubscriptionGiftedTo = ViewBindings.findChildViewById(root, id);
                if (tvSubscriptionGiftedTo != null) {
            id = R.id.tvUseCode;
                MaterialTextView tvUseCode = ViewBindings.findChildViewById(root, id);
                if (tvUseCode != null) {
            id = R.id.tvUseCodeTitle;
                if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.tvVisitApp;
                MaterialTextView tvVisitApp = ViewBindings.findChildViewById(root, id);
                if (tvVisitApp != null) {
                    // Arguments follow the constructor's parameter order, so for example
                    // tvGiftedToEmail fills giftedEmailText and imageView15 fills firstImage.
                    return new GiftingCongratsBinding((ConstraintLayout) root, imageView15, ivClose, shareLinkBtn, tvGiftedToEmail, tvGiftedToPhone, tvLoginWithEmail, tvSubscriptionGiftedTo, tvUseCode, tvVisitApp);
                }
                }}}}}}}}}}}}}}}}
        // Reached when any of the nested checks fails, with id still holding the id whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
