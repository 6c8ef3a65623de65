/*
 * Wraps the inflated dialog_partner_tab_intro layout so callers reach its close button and root
 * without calling findViewById. Both inflate overloads inflate the layout detached and pass the
 * root to bind. bind looks up closeButton and throws NullPointerException naming the ID when that
 * view is absent. The root LinearLayout is stored twice, as rootView and as rootLayout, so both
 * fields always hold the same object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout dialog_partner_tab_intro.xml.
 */
public final class DialogPartnerTabIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Public, so a caller can build a binding from views it already holds; nothing is looked up or
   * checked here.
   */
  public DialogPartnerTabIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerTabIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerTabIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params
    // and the attaching is done below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_partner_tab_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerTabIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single throw after it, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // rootLayout is the root itself, which the home screen sets as the dialog's view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogPartnerTabIntroBinding((LinearLayout) rootView, closeButton, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
