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
 * Binding for the card payment form rooted at a RelativeLayout; it keeps only the inputs and
 * labels the caller uses.
 */
@SuppressWarnings("unused")
public final class CardPaymentFormBinding implements ViewBinding {
    @NonNull
    public final TextInputEditText cardNumberInput;
    @NonNull
    public final ImageView cardTypeImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView actualAmountLabel;
    @NonNull
    public final TextView orderTotalText;
    @NonNull
    public final TextView payNowButton;
    @NonNull
    public final TextInputEditText cvvInput;
    @NonNull
    public final TextInputEditText expiryInput;
    @NonNull
    public final TextView promotionLabel;
    @NonNull
    public final TextView promotionText;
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

    public CardPaymentFormBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextInputEditText textInputEditText, @NonNull ImageView imageView, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputEditText textInputEditText4, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootLayout = relativeLayout;
        this.payNowButton = textView;
        this.cardNumberInput = textInputEditText;
        this.cardTypeImage = imageView;
        this.cvvInput = textInputEditText2;
        this.nameInput = textInputEditText3;
        this.expiryInput = textInputEditText4;
        this.actualAmountLabel = textView2;
        this.orderTotalText = textView3;
        this.promotionText = textView4;
        this.promotionLabel = textView5;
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

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Every listed id must be present or bind throws, even the views the binding does not keep.
     */
    @NonNull
    public static CardPaymentFormBinding bind(@NonNull View rootView) {
        // n10 is updated before each lookup so the exception can name the first id that was not
        // found.
        int n10 = R.id.button_pay_now;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, n10);
        if (textView != null) {
            n10 = R.id.check_box_enable_oneclick_payment;
            // Checkboxes, card label, layouts, headers and wrappers are looked up only so a layout
            // that lacks them fails here; they are not stored.
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, n10);
            if (checkBox != null) {
                n10 = R.id.check_box_save_card;
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(rootView, n10);
                if (checkBox2 != null) {
                    n10 = R.id.clCard;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, n10);
                    if (constraintLayout != null) {
                        n10 = R.id.edit_text_card_label;
                        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, n10);
                        if (editText != null) {
                            n10 = R.id.edit_text_card_number;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, n10);
                            if (textInputEditText != null) {
                                n10 = R.id.header_container;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, n10);
                                if (linearLayout2 != null) {
                                    n10 = R.id.image_card_type;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, n10);
                                    if (imageView != null) {
                                        n10 = R.id.llLabel;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, n10);
                                        if (linearLayout3 != null) {
                                            n10 = R.id.llSaveCard;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, n10);
                                            if (linearLayout4 != null) {
                                                n10 = R.id.tILCvv;
                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, n10);
                                                if (textInputLayout != null) {
                                                    n10 = R.id.tILName;
                                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, n10);
                                                    if (textInputLayout2 != null) {
                                                        n10 = R.id.text_view_issuing_bank_down_error;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, n10);
                                                        if (textView2 != null) {
                                                            // The CVV, name and date edit texts (tiECvv,
                                                            // tiEName, tieDate) map to cvvInput, nameInput and
                                                            // expiryInput in that constructor order.
                                                            n10 = R.id.tiECvv;
                                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, n10);
                                                            if (textInputEditText2 != null) {
                                                                n10 = R.id.tiEName;
                                                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, n10);
                                                                if (textInputEditText3 != null) {
                                                                    n10 = R.id.tieDate;
                                                                    TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, n10);
                                                                    if (textInputEditText4 != null) {
                                                                        n10 = R.id.tilDate;
                                                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, n10);
                                                                        if (textInputLayout3 != null) {
                                                                            n10 = R.id.tvActualAmountLabel;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, n10);
                                                                            if (textView3 != null) {
                                                                                n10 = R.id.tvCardNumberLabel;
                                                                                TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(rootView, n10);
                                                                                if (textInputLayout4 != null) {
                                                                                    n10 = R.id.tvOrderSummary;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, n10);
                                                                                    if (textView4 != null) {
                                                                                        n10 = R.id.tvOrderTotal;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, n10);
                                                                                        if (textView5 != null) {
                                                                                            n10 = R.id.tvOrderTotalLabel;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, n10);
                                                                                            if (textView6 != null) {
                                                                                                n10 = R.id.tvPromotion;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, n10);
                                                                                                if (textView7 != null) {
                                                                                                    n10 = R.id.tvPromotionLabel;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, n10);
                                                                                                    if (textView8 != null) {
                                                                                                        n10 = R.id.tvTitle;
                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, n10);
                                                                                                        if (textView9 != null) {
                                                                                                            // Argument order matters: textView3 is the
                                                                                                            // actual-amount label, textView5 the order total,
                                                                                                            // textView7 the promotion text and textView8 its
                                                                                                            // label; swapping them binds the wrong views
                                                                                                            // silently.
                                                                                                            CardPaymentFormBinding cardPaymentFormBinding = new CardPaymentFormBinding((RelativeLayout) rootView, textView, textInputEditText, imageView, textInputEditText2, textInputEditText3, textInputEditText4, textView3, textView5, textView7, textView8);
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
        // Reached only when a lookup returned null; the resource name of n10 identifies it.
        String missingId = rootView.getResources().getResourceName(n10);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
