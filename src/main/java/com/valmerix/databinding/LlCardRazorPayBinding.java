/*
 * Collects the card payment form of the ll_card_razor_pay layout: a linear layout root with plan,
 * discount and amount text, four card input fields, a card type icon and a pay button. The inflate
 * overloads create the layout unattached and pass its root to bind. bind takes the root itself as
 * the container, then looks up ten children by id in a fixed order and throws on the first absent
 * one. For a binding built by bind, getRoot, rootView, root and container all refer to the same
 * object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.valmerix.R;

/**
 * Binding for layout ll_card_razor_pay.xml: the Razorpay card form of the payment options screen
 * (plan title, discount, amount, name, number, expiry, CVV, card type icon and pay button).
 */
public final class LlCardRazorPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  /** The form's root (id container), shown when the card mode is picked. */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextInputEditText expiryInput;

  @NonNull
  public final TextInputEditText cvvInput;

  @NonNull
  public final TextView payButton;

  public LlCardRazorPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView titleText, @NonNull TextView discountLabel, @NonNull TextView discountText,
      @NonNull TextView amountText, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText cardNumberInput, @NonNull ImageView cardIcon,
      @NonNull TextInputEditText expiryInput, @NonNull TextInputEditText cvvInput,
      @NonNull TextView payButton) {
    this.rootView = rootView;
    // root and rootView are assigned the same object, so the two fields can be read
    // interchangeably.
    this.root = rootView;
    // When the binding comes from bind, container is the root view as well, but a direct caller of
    // this constructor can pass a different layout.
    this.container = container;
    this.titleText = titleText;
    this.discountLabel = discountLabel;
    this.discountText = discountText;
    this.amountText = amountText;
    this.nameInput = nameInput;
    this.cardNumberInput = cardNumberInput;
    this.cardIcon = cardIcon;
    this.expiryInput = expiryInput;
    this.cvvInput = cvvInput;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlCardRazorPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlCardRazorPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_card_razor_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlCardRazorPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is not looked up by id. It is the root cast to LinearLayout, so a root of
      // another type throws ClassCastException before any lookup, and the missing-view path is
      // never reached.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order: title, discount label, discount text, amount, name, card
      // number, icon, expiry, CVV, pay button. id always holds the one being tried.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.nameInput;
      // A view with this id but of a class other than TextInputEditText fails with
      // ClassCastException at the assignment, not with the missing-view error.
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.expiryInput;
      TextInputEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.cvvInput;
      TextInputEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.payButton;
      // payButton is typed as a TextView, so any TextView subclass carrying this id also fits.
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new LlCardRazorPayBinding((LinearLayout) rootView, container, titleText, discountLabel,
          discountText, amountText, nameInput, cardNumberInput, cardIcon, expiryInput, cvvInput,
          payButton);
    }
    // For example, if cvvInput is absent, eight lookups succeed and the ninth breaks out with id
    // equal to R.id.cvvInput. The message then names cvvInput, and payButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
