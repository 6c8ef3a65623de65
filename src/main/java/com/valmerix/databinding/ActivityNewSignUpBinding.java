/*
 * Gives typed references to the views of the activity_new_sign_up layout: a LinearLayout root and
 * eleven children found by ID, including three EditTexts, a CheckBox, a RadioGroup and a CardView.
 * Both inflate overloads end in bind, which looks the children up in a fixed order. It throws a
 * NullPointerException carrying the resource name of the first child that is absent; otherwise it
 * casts the root and calls the constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_new_sign_up.xml.
 */
public final class ActivityNewSignUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so the view carrying this ID must be a TextView or a subclass; the
   * assignment in bind casts it to that type.
   */
  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final CardView cvGoogleButton;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout googleSignInView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Here rlPlaceholder is a plain RelativeLayout reference, not a nested binding, so only the
   * container itself is reachable through this field.
   */
  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final TextView tvTerms;

  /**
   * Public, so an instance can be built directly without bind's lookups; the argument order
   * matches the order of the lookups.
   */
  public ActivityNewSignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSignUp, @NonNull CheckBox cbTerms, @NonNull CardView cvGoogleButton, @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etPassword, @NonNull LinearLayout googleSignInView, @NonNull ImageView ivShow, @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlPlaceholder, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.cbTerms = cbTerms;
    this.cvGoogleButton = cvGoogleButton;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etPassword = etPassword;
    this.googleSignInView = googleSignInView;
    this.ivShow = ivShow;
    this.rgGender = rgGender;
    this.rlPlaceholder = rlPlaceholder;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params to the inflated root without adopting it; the addView below
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when break leaves the block, id names exactly the
    // view that was missing. For example, a layout lacking etPassword fails after etEmail and
    // etFirstName were found and reports etPassword, leaving googleSignInView and the four lookups
    // after it unchecked.
    missingId: {
      id = R.id.btnSignUp;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.cvGoogleButton;
      CardView cvGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (cvGoogleButton == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.googleSignInView;
      LinearLayout googleSignInView = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInView == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityNewSignUpBinding((LinearLayout) rootView, btnSignUp, cbTerms, cvGoogleButton, etEmail, etFirstName, etPassword, googleSignInView, ivShow, rgGender, rlPlaceholder, tvTerms);
    }
    // Runs only via break; id still holds the failed ID, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
