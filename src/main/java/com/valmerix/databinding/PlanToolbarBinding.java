/*
 * Binds the plans toolbar: a LinearLayout root and its one required contact-us TextView. bind
 * looks that view up and throws NullPointerException naming the id if it is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/** View binding of plan_toolbar: the plans sheet's toolbar with its contact-us button. */
public final class PlanToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contactUsButton;

  private PlanToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView contactUsButton) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanToolbarBinding bind(@NonNull View rootView) {
    // With only one required view, there is no labeled block: the check throws right where the
    // lookup fails.
    int id = R.id.contactUsButton;
    TextView contactUsButton = ViewBindings.findChildViewById(rootView, id);
    if (contactUsButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast runs only after the lookup succeeds, so a missing button is reported before a
    // wrong root type.
    return new PlanToolbarBinding((LinearLayout) rootView, contactUsButton);
  }
}
