/*
 * Holds the views of the layout_try_valmerix layout: a LinearLayout root, the cardTryValmerix
 * CardView and the tvTryValmerix TextView. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds the card first and then the text, and throws if either is missing. A
 * returned binding never holds a null field.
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
 * Binding for layout layout_try_valmerix.xml.
 */
public final class LayoutTryValmerixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardTryValmerix;

  @NonNull
  public final TextView tvTryValmerix;

  public LayoutTryValmerixBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTryValmerix, @NonNull TextView tvTryValmerix) {
    this.rootView = rootView;
    this.cardTryValmerix = cardTryValmerix;
    this.tvTryValmerix = tvTryValmerix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTryValmerixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTryValmerixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The conditional addView that
    // follows attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_try_valmerix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTryValmerixBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that failed. The card is
    // checked first: if both views are absent, the message names cardTryValmerix.
    missingId: {
      id = R.id.cardTryValmerix;
      CardView cardTryValmerix = ViewBindings.findChildViewById(rootView, id);
      if (cardTryValmerix == null) {
        break missingId;
      }

      id = R.id.tvTryValmerix;
      TextView tvTryValmerix = ViewBindings.findChildViewById(rootView, id);
      if (tvTryValmerix == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutTryValmerixBinding((LinearLayout) rootView, cardTryValmerix, tvTryValmerix);
    }
    // The resource name turns the numeric id into something readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
