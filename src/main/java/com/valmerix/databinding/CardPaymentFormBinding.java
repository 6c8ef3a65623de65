/*
 * Holds typed references to the views of a card-payment form whose root is a RelativeLayout. The
 * static bind resolves 25 ids under a given root in a fixed order, throws a NullPointerException
 * naming the first id that is absent, and otherwise passes the root and ten of the found views to
 * the constructor. The constructor stores those as the @NonNull fields, then runs a second set of
 * lookups against getRoot() that fill the remaining fields or leave them null. Once constructed,
 * the binding points at the same views for its whole life.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.valmerix.R;
/**
 * Every field is final and assigned once in the constructor, so an instance never changes which
 * views it refers to; the views themselves stay mutable.
 */
@SuppressWarnings("unused")
public final class CardPaymentFormBinding implements ViewBinding {
    /**
     * When built by bind, this is the view with id edit_text_card_number.
     */
    @NonNull
    public final TextInputEditText cardNumberInput;
    /**
     * From image_card_type when built by bind.
     */
    @NonNull
    public final ImageView cardTypeImage;
    /**
     * The root passed to bind, cast to RelativeLayout; getRoot() returns it, and the constructor's
     * optional lookups search beneath it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * From tvActualAmountLabel when built by bind.
     */
    @NonNull
    public final TextView actualAmountLabel;
    /**
     * From tvOrderTotal when built by bind.
     */
    @NonNull
    public final TextView orderTotalText;
    /**
     * Typed as TextView although bind fills it from button_pay_now, so only TextView members are
     * reachable without a cast.
     */
    @NonNull
    public final TextView payNowButton;
    /**
     * From tiECvv when built by bind.
     */
    @NonNull
    public final TextInputEditText cvvInput;
    /**
     * From tieDate when built by bind.
     */
    @NonNull
    public final TextInputEditText expiryInput;
    /**
     * From tvPromotionLabel when built by bind; its pair, promotionText, comes from tvPromotion.
     */
    @NonNull
    public final TextView promotionLabel;
    /**
     * From tvPromotion when built by bind.
     */
    @NonNull
    public final TextView promotionText;
    /**
     * From tiEName when built by bind.
     */
    @NonNull
    public final TextInputEditText nameInput;
    public final EditText etCardHolderName;
    public final com.google.android.material.textfield.TextInputEditText etCardNumber;
    public final TextView btnPay;
    public final EditText etCvv;
    public final com.google.android.material.textfield.TextInputEditText etExpiryDate;
    public final ImageView ivCardType;
    public final LinearLayout paymentFormLayout;
    public final TextView tvDiscount;
    public final TextView tvDiscountLabel;
    public final TextView tvFinalAmount;
    public final TextView tvMembership;

    public CardPaymentFormBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView payNowButton, @NonNull TextInputEditText cardNumberInput, @NonNull ImageView cardTypeImage, @NonNull TextInputEditText cvvInput, @NonNull TextInputEditText nameInput, @NonNull TextInputEditText expiryInput, @NonNull TextView actualAmountLabel, @NonNull TextView orderTotalText, @NonNull TextView promotionText, @NonNull TextView promotionLabel) {
        // rootLayout must be assigned before the lookups below, because each of them calls
        // getRoot(), which reads this field.
        this.rootLayout = rootLayout;
        this.payNowButton = payNowButton;
        this.cardNumberInput = cardNumberInput;
        this.cardTypeImage = cardTypeImage;
        this.cvvInput = cvvInput;
        this.nameInput = nameInput;
        this.expiryInput = expiryInput;
        this.actualAmountLabel = actualAmountLabel;
        this.orderTotalText = orderTotalText;
        this.promotionText = promotionText;
        this.promotionLabel = promotionLabel;
        // findChildViewById is generic, so each assignment casts implicitly; a view found under
        // this id with an incompatible type throws ClassCastException here in the constructor
        // rather than later.
        this.etCardHolderName = ViewBindings.findChildViewById(getRoot(), R.id.etCardHolderName);
        this.etCardNumber = ViewBindings.findChildViewById(getRoot(), R.id.etCardNumber);
        this.btnPay = ViewBindings.findChildViewById(getRoot(), R.id.btnPay);
        this.etCvv = ViewBindings.findChildViewById(getRoot(), R.id.etCvv);
        this.etExpiryDate = ViewBindings.findChildViewById(getRoot(), R.id.etExpiryDate);
        this.ivCardType = ViewBindings.findChildViewById(getRoot(), R.id.ivCardType);
        this.paymentFormLayout = ViewBindings.findChildViewById(getRoot(), R.id.paymentFormLayout);
        this.tvDiscount = ViewBindings.findChildViewById(getRoot(), R.id.tvDiscount);
        this.tvDiscountLabel = ViewBindings.findChildViewById(getRoot(), R.id.tvDiscountLabel);
        this.tvFinalAmount = ViewBindings.findChildViewById(getRoot(), R.id.tvFinalAmount);
        this.tvMembership = ViewBindings.findChildViewById(getRoot(), R.id.tvMembership);
    }

    /**
     * Returns the same RelativeLayout on every call: the object that bind received as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Precondition: rootView is a RelativeLayout containing all 25 ids. Because the lookups are
     * nested, with two ids absent only the earlier one in the chain is reported; for example, if
     * both clCard and tvTitle are missing, the message names clCard and none of the later lookups
     * run.
     */
    @NonNull
    public static CardPaymentFormBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception can name the first id that was not
        // found.
        int id = R.id.button_pay_now;
        TextView buttonPayNow = ViewBindings.findChildViewById(rootView, id);
        if (buttonPayNow != null) {
            id = R.id.check_box_enable_oneclick_payment;
            // Like every lookup here, the result is cast to the declared type, so a view with this
            // id of a different class fails with ClassCastException, not the missing-view
            // exception.
            CheckBox checkBoxEnableOneclickPayment = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxEnableOneclickPayment != null) {
                id = R.id.check_box_save_card;
                CheckBox checkBoxSaveCard = ViewBindings.findChildViewById(rootView, id);
                if (checkBoxSaveCard != null) {
                    id = R.id.clCard;
                    // A ConstraintLayout is required at this id; any other view class with the
                    // same id fails the implicit cast.
                    ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
                    if (clCard != null) {
                        id = R.id.edit_text_card_label;
                        EditText editTextCardLabel = ViewBindings.findChildViewById(rootView, id);
                        if (editTextCardLabel != null) {
                            id = R.id.edit_text_card_number;
                            TextInputEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
                            if (editTextCardNumber != null) {
                                id = R.id.header_container;
                                LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
                                if (headerContainer != null) {
                                    id = R.id.image_card_type;
                                    ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
                                    if (imageCardType != null) {
                                        id = R.id.llLabel;
                                        LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (llLabel != null) {
                                            id = R.id.llSaveCard;
                                            LinearLayout llSaveCard = ViewBindings.findChildViewById(rootView, id);
                                            if (llSaveCard != null) {
                                                id = R.id.tILCvv;
                                                TextInputLayout tILCvv = ViewBindings.findChildViewById(rootView, id);
                                                if (tILCvv != null) {
                                                    id = R.id.tILName;
                                                    TextInputLayout tILName = ViewBindings.findChildViewById(rootView, id);
                                                    if (tILName != null) {
                                                        id = R.id.text_view_issuing_bank_down_error;
                                                        TextView textViewIssuingBankDownError = ViewBindings.findChildViewById(rootView, id);
                                                        if (textViewIssuingBankDownError != null) {
                                                            id = R.id.tiECvv;
                                                            TextInputEditText tiECvv = ViewBindings.findChildViewById(rootView, id);
                                                            if (tiECvv != null) {
                                                                id = R.id.tiEName;
                                                                TextInputEditText tiEName = ViewBindings.findChildViewById(rootView, id);
                                                                if (tiEName != null) {
                                                                    id = R.id.tieDate;
                                                                    TextInputEditText tieDate = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tieDate != null) {
                                                                        id = R.id.tilDate;
                                                                        TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tilDate != null) {
                                                                            id = R.id.tvActualAmountLabel;
                                                                            TextView tvActualAmountLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvActualAmountLabel != null) {
                                                                                id = R.id.tvCardNumberLabel;
                                                                                TextInputLayout tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvCardNumberLabel != null) {
                                                                                    id = R.id.tvOrderSummary;
                                                                                    TextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvOrderSummary != null) {
                                                                                        id = R.id.tvOrderTotal;
                                                                                        TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvOrderTotal != null) {
                                                                                            id = R.id.tvOrderTotalLabel;
                                                                                            TextView tvOrderTotalLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvOrderTotalLabel != null) {
                                                                                                id = R.id.tvPromotion;
                                                                                                TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPromotion != null) {
                                                                                                    id = R.id.tvPromotionLabel;
                                                                                                    TextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvPromotionLabel != null) {
                                                                                                        id = R.id.tvTitle;
                                                                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvTitle != null) {
                                                                                                            // Argument order matters: tvActualAmountLabel is the
                                                                                                            // actual-amount label, tvOrderTotal the order total,
                                                                                                            // tvPromotion the promotion text and tvPromotionLabel its
                                                                                                            // label; swapping them binds the wrong views
                                                                                                            // silently.
                                                                                                            CardPaymentFormBinding cardPaymentFormBinding = new CardPaymentFormBinding((RelativeLayout) rootView, buttonPayNow, editTextCardNumber, imageCardType, tiECvv, tiEName, tieDate, tvActualAmountLabel, tvOrderTotal, tvPromotion, tvPromotionLabel);
                                                                                                            // By the time this returns, the constructor has also
                                                                                                            // run its optional lookups, so fields such as
                                                                                                            // etCardHolderName are already filled or null.
                                                                                                            return cardPaymentFormBinding;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id identifies it.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no throws clause, and no partly built
        // binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
