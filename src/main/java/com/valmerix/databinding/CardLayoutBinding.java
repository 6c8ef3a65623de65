/*
 * Gives code one set of fields for three card layouts, with layoutType recording which constructor
 * built the binding. Each constructor puts its arguments into the @NonNull fields, copies some of
 * them into the named fields, and fills the other named fields by id lookup under getRoot().
 * getRoot() picks its root by layoutType, so the lookups work only after layoutType and the root
 * field are assigned. The three getters at the end return fields that are meaningful only for
 * layout type 2.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CardLayoutBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is held.
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View leadingView;

  @NonNull
  public final View containerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View extraView;

  @NonNull
  public final View bodyView;
  public final View contentView;
  public final View footerView;
  public final LinearLayout rootLayout;
  public final NestedScrollView scrollView;
  public final View secondaryView;
  public final TextView subtitleText;
  public final TextView titleText;
  public final TextView moreButton;
  public final LinearLayout contentLayout;

  public CardLayoutBinding(@NonNull ImageView leadingView, @NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView extraView,
      @NonNull TextView bodyView, @NonNull CardView containerView) {
    // layoutType is assigned first because getRoot() switches on it in the lookups below.
    this.layoutType = 0;
    this.rootView = rootView;
    this.leadingView = leadingView;
    this.containerView = containerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.extraView = extraView;
    this.bodyView = bodyView;
    // Type 0 copies fields rather than looking them up, so contentView is the CardView and
    // footerView is the body TextView.
    this.contentView = containerView;
    this.footerView = bodyView;
    this.rootLayout = rootView;
    // Only these three are looked up, under the LinearLayout root, and each stays null if that
    // layout lacks the id.
    this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
    this.secondaryView = extraView;
    this.subtitleText = secondText;
    this.titleText = firstText;
    this.moreButton = ViewBindings.findChildViewById(getRoot(), R.id.moreButton);
    this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
  }

  /**
   * Type 1 has a ConstraintLayout root and a WebView body, and it fills every named field by
   * lookup alone.
   */
  public CardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView leadingView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View extraView,
      @NonNull WebView bodyView) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.containerView = containerView;
    this.leadingView = leadingView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.extraView = extraView;
    this.bodyView = bodyView;
    // Because nothing is copied here, each named field is null unless the ConstraintLayout has a
    // descendant with that id.
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.footerView = ViewBindings.findChildViewById(getRoot(), R.id.footerView);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
    this.secondaryView = ViewBindings.findChildViewById(getRoot(), R.id.secondaryView);
    this.subtitleText = ViewBindings.findChildViewById(getRoot(), R.id.subtitleText);
    this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    this.moreButton = ViewBindings.findChildViewById(getRoot(), R.id.moreButton);
    this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
  }

  /**
   * In type 2 the root is the NestedScrollView passed as leadingView, not the LinearLayout passed
   * as rootView.
   */
  public CardLayoutBinding(@NonNull NestedScrollView leadingView,
      @NonNull TextInputEditText containerView, @NonNull TextInputLayout extraView,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView bodyView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.layoutType = 2;
    // This assignment must come before the lookups below, because getRoot() returns leadingView
    // for type 2.
    this.leadingView = leadingView;
    this.containerView = containerView;
    this.extraView = extraView;
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentView = containerView;
    this.footerView = ViewBindings.findChildViewById(getRoot(), R.id.footerView);
    this.rootLayout = rootView;
    this.scrollView = bodyView;
    this.secondaryView = extraView;
    this.subtitleText = secondText;
    this.titleText = firstText;
    this.moreButton = ViewBindings.findChildViewById(getRoot(), R.id.moreButton);
    this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For example, type 0 returns rootView cast to LinearLayout, type 1 returns it cast to
    // ConstraintLayout, and type 2 or any other value returns leadingView.
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (NestedScrollView) leadingView;
    }
  }


  /** The UPI sheet (layout type 2): its scrolling container, kept in leadingView. */
  public final View getContainer() {
    return leadingView;
  }

  /** The UPI sheet: the UPI id field's layout, kept in extraView. */
  public final View getInputLayout() {
    return extraView;
  }

  /** The UPI sheet: the UPI id field, kept in containerView. */
  public final View getInputEditText() {
    return containerView;
  }
}
