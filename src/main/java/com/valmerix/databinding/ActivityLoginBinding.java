package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.login.widget.LoginButton;
import com.valmerix.R;

/**
 * Binding for layout activity_login.xml.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CardView cvFacebookButton;

  @NonNull
  public final CardView cvGoogleButton;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout googleSignInView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginWithOTP;

  @NonNull
  public final TextView tvSignUp;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin, @NonNull CardView cvFacebookButton, @NonNull CardView cvGoogleButton, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull LinearLayout googleSignInView, @NonNull ImageView ivShow, @NonNull LoginButton loginButton, @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout rlPlaceholder, @NonNull TextView tvForgotPassword, @NonNull TextView tvLoginWithOTP, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cvFacebookButton = cvFacebookButton;
    this.cvGoogleButton = cvGoogleButton;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.googleSignInView = googleSignInView;
    this.ivShow = ivShow;
    this.loginButton = loginButton;
    this.progressLayout = progressLayout;
    this.rlPlaceholder = rlPlaceholder;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginWithOTP = tvLoginWithOTP;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cvFacebookButton;
      CardView cvFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (cvFacebookButton == null) {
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

      id = R.id.loginButton;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginWithOTP;
      TextView tvLoginWithOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithOTP == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, cvFacebookButton, cvGoogleButton, etEmail, etPassword, googleSignInView, ivShow, loginButton, progressLayout, rlPlaceholder, tvForgotPassword, tvLoginWithOTP, tvSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
