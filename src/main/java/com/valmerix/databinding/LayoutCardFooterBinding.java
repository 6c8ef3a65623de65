/*
 * Binds a footer layout holding a card and a text view under a LinearLayout root. inflate produces
 * the tree and hands it to bind, which requires both children and reports the first missing one by
 * resource name in a NullPointerException.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_card_footer.xml.
 */
public final class LayoutCardFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the views without checks; bind is what ensures they exist.
   */
  public LayoutCardFooterBinding(@NonNull LinearLayout rootView, @NonNull CardView footerCard, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerCard = footerCard;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a true attachToParent adds the view through parent.addView and
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks footerCard before footerText; if both were absent, the message names footerCard because
   * the block is left at the first null.
   */
  @NonNull
  public static LayoutCardFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerCard;
      CardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutCardFooterBinding((LinearLayout) rootView, footerCard, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
