/*
 * Binds layout_emoney. inflate builds the view tree, and bind requires cardEmoney and tvEmoney,
 * throwing a NullPointerException that names the first absent id. The constructor then looks up
 * tvAdText itself without the required-view check. That field can therefore be null when the
 * layout lacks the id, while the other two are non-null in any returned binding.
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
 * Binding for layout layout_emoney.xml.
 */
public final class LayoutEmoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardEmoney;

  @NonNull
  public final TextView tvEmoney;

  /** The card's offer line (the e-money tap passes it on as the payment screen's ad text). */
  public final TextView tvAdText;

  public LayoutEmoneyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardEmoney, @NonNull TextView tvEmoney) {
    this.rootView = rootView;
    this.cardEmoney = cardEmoney;
    this.tvEmoney = tvEmoney;
    // Runs after rootView is assigned and searches its descendants. A missing view leaves tvAdText
    // null instead of failing bind, so readers of the field must null-check it.
    this.tvAdText = ViewBindings.findChildViewById(rootView, R.id.tvAdText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failing lookup decides the message. Without cardEmoney the error names
      // cardEmoney even if tvEmoney is also missing.
      id = R.id.cardEmoney;
      CardView cardEmoney = ViewBindings.findChildViewById(rootView, id);
      if (cardEmoney == null) {
        break missingId;
      }

      id = R.id.tvEmoney;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
        break missingId;
      }

      return new LayoutEmoneyBinding((LinearLayout) rootView, cardEmoney, tvEmoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
