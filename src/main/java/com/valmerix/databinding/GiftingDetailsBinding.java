/*
 * Wraps the gifting details layout as a view binding. inflate loads the layout and hands its root
 * to bind. bind looks up the three input layouts, their three edit texts and the proceed button by
 * ID and keeps them in final fields. Callers reach the views through these fields and the root
 * through getRoot. bind throws an exception instead of returning a binding with a view missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/**
 * Binding for layout gifting_details.xml.
 */
public final class GiftingDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so the layout root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilContact;

  @NonNull
  public final TextInputEditText etContact;

  @NonNull
  public final Button btnProceed;

  /**
   * Stores the views as given. bind is the path that checks each one is present before calling
   * this.
   */
  public GiftingDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout tilName,
      @NonNull TextInputEditText etName, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputEditText etEmail, @NonNull TextInputLayout tilContact,
      @NonNull TextInputEditText etContact, @NonNull Button btnProceed) {
    this.rootView = rootView;
    this.tilName = tilName;
    this.etName = etName;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.tilContact = tilContact;
    this.etContact = etContact;
    this.btnProceed = btnProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is asked for, so here the parent only
    // supplies layout params. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gifting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break out of this block therefore
    // leaves id holding the first view in this order that was not found under rootView.
    missingId: {
      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }
      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }
      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.tilContact;
      TextInputLayout tilContact = ViewBindings.findChildViewById(rootView, id);
      if (tilContact == null) {
        break missingId;
      }
      id = R.id.etContact;
      TextInputEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }
      return new GiftingDetailsBinding((LinearLayout) rootView, tilName, etName, tilEmail, etEmail,
          tilContact, etContact, btnProceed);
    }
    // Turns the failed ID into its resource name. A missing etEmail, for example, is reported by
    // that name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
