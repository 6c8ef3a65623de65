/*
 * Binds activity_login and, beyond the login views, carries a second group of 24 fields for views
 * such as class lists, packages, banners and cards. bind requires thirteen login views, throwing
 * NullPointerException naming the first one absent, and then passes null for every view in the
 * second group. The two constructors fill the fields differently: the first takes every view as an
 * argument, while the second takes most of the second group and looks the login views and several
 * layout views up from the root itself.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.login.widget.LoginButton;
import com.valmerix.R;

/**
 * Binding for layout activity_login.xml.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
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

  /**
   * A LoginButton from the Facebook SDK login widget package; the lookup in bind requires the view
   * under R.id.loginButton to have this type.
   */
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

  public final LinearLayout contentLayout;

  public final CardView cvViewMoreCategories;

  public final LinearLayout learnEarnBanner;

  public final LinearLayout perMonthBanner;

  public final CardView rootCard;

  public final FrameLayout rootContainer;

  public final LinearLayout rootLayout;

  public final CardView cvVIewMoreCategories;

  /**
   * Nested binding over the view registered as viewLearnEarn; it is null when the binding comes
   * from bind.
   */
  public final CodeShareBinding viewLearnEarn;

  public final LinearLayout llBuyTogether;

  public final LinearLayout llCreateGroup;

  public final LinearLayout llMyClasses;

  public final LinearLayout llPackages;

  /**
   * Nested binding typed DialogLockedContentBinding; null when built through bind.
   */
  public final DialogLockedContentBinding viewLocked;

  public final LinearLayout lrShimmer;

  public final ListView lvMyClass;

  public final RecyclerView rvBuyTogether;

  public final RecyclerView rvStudyPackages;

  public final TextView tvPackageLabel;

  public final TextView tvTopQuestions;

  public final TextView tvVIewMoreCategories;

  public final TextView tvViewAllClasses;

  public final TextView tvViewallBuyTogether;

  public final CardView videoTab1;

  /**
   * Stores each argument as given and performs no lookups; bind uses this constructor, passing
   * null for all 24 views after tvSignUp.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin, @NonNull CardView cvFacebookButton, @NonNull CardView cvGoogleButton, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull LinearLayout googleSignInView, @NonNull ImageView ivShow, @NonNull LoginButton loginButton, @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout rlPlaceholder, @NonNull TextView tvForgotPassword, @NonNull TextView tvLoginWithOTP, @NonNull TextView tvSignUp, @NonNull LinearLayout contentLayout, @NonNull CardView cvViewMoreCategories, @NonNull LinearLayout learnEarnBanner, @NonNull LinearLayout perMonthBanner, @NonNull CardView rootCard, @NonNull FrameLayout rootContainer, @NonNull LinearLayout rootLayout, @NonNull CardView cvVIewMoreCategories, @NonNull CodeShareBinding viewLearnEarn, @NonNull LinearLayout llBuyTogether, @NonNull LinearLayout llCreateGroup, @NonNull LinearLayout llMyClasses, @NonNull LinearLayout llPackages, @NonNull DialogLockedContentBinding viewLocked, @NonNull LinearLayout lrShimmer, @NonNull ListView lvMyClass, @NonNull RecyclerView rvBuyTogether, @NonNull RecyclerView rvStudyPackages, @NonNull TextView tvPackageLabel, @NonNull TextView tvTopQuestions, @NonNull TextView tvVIewMoreCategories, @NonNull TextView tvViewAllClasses, @NonNull TextView tvViewallBuyTogether, @NonNull CardView videoTab1) {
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
    this.contentLayout = contentLayout;
    this.cvViewMoreCategories = cvViewMoreCategories;
    this.learnEarnBanner = learnEarnBanner;
    this.perMonthBanner = perMonthBanner;
    this.rootCard = rootCard;
    this.rootContainer = rootContainer;
    this.rootLayout = rootLayout;
    this.cvVIewMoreCategories = cvVIewMoreCategories;
    this.viewLearnEarn = viewLearnEarn;
    this.llBuyTogether = llBuyTogether;
    this.llCreateGroup = llCreateGroup;
    this.llMyClasses = llMyClasses;
    this.llPackages = llPackages;
    this.viewLocked = viewLocked;
    this.lrShimmer = lrShimmer;
    this.lvMyClass = lvMyClass;
    this.rvBuyTogether = rvBuyTogether;
    this.rvStudyPackages = rvStudyPackages;
    this.tvPackageLabel = tvPackageLabel;
    this.tvTopQuestions = tvTopQuestions;
    this.tvVIewMoreCategories = tvVIewMoreCategories;
    this.tvViewAllClasses = tvViewAllClasses;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.videoTab1 = videoTab1;
  }

  /**
   * Takes the second-group views as arguments and resolves the thirteen login views,
   * contentLayout, both banners, rootCard, rootContainer and rootLayout from rootView; an id
   * absent there simply leaves its field null, with no error as bind would raise.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CardView cvVIewMoreCategories, @NonNull CodeShareBinding viewLearnEarn, @NonNull LinearLayout llBuyTogether, @NonNull LinearLayout llCreateGroup, @NonNull LinearLayout llMyClasses, @NonNull LinearLayout llPackages, @NonNull DialogLockedContentBinding viewLocked, @NonNull LinearLayout lrShimmer, @NonNull ListView lvMyClass, @NonNull RecyclerView rvBuyTogether, @NonNull RecyclerView rvStudyPackages, @NonNull TextView tvPackageLabel, @NonNull TextView tvTopQuestions, @NonNull TextView tvVIewMoreCategories, @NonNull TextView tvViewAllClasses, @NonNull TextView tvViewallBuyTogether, @NonNull CardView videoTab1) {
    this.rootView = rootView;
    this.cvVIewMoreCategories = cvVIewMoreCategories;
    this.viewLearnEarn = viewLearnEarn;
    this.llBuyTogether = llBuyTogether;
    this.llCreateGroup = llCreateGroup;
    this.llMyClasses = llMyClasses;
    this.llPackages = llPackages;
    this.viewLocked = viewLocked;
    this.lrShimmer = lrShimmer;
    this.lvMyClass = lvMyClass;
    this.rvBuyTogether = rvBuyTogether;
    this.rvStudyPackages = rvStudyPackages;
    this.tvPackageLabel = tvPackageLabel;
    this.tvTopQuestions = tvTopQuestions;
    this.tvVIewMoreCategories = tvVIewMoreCategories;
    this.tvViewAllClasses = tvViewAllClasses;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.videoTab1 = videoTab1;
    // findChildViewById infers its result type from the field, so a view of a different type under
    // the id throws ClassCastException at this assignment.
    this.btnLogin = ViewBindings.findChildViewById(rootView, R.id.btnLogin);
    this.cvFacebookButton = ViewBindings.findChildViewById(rootView, R.id.cvFacebookButton);
    this.cvGoogleButton = ViewBindings.findChildViewById(rootView, R.id.cvGoogleButton);
    this.etEmail = ViewBindings.findChildViewById(rootView, R.id.etEmail);
    this.etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
    this.googleSignInView = ViewBindings.findChildViewById(rootView, R.id.googleSignInView);
    this.ivShow = ViewBindings.findChildViewById(rootView, R.id.ivShow);
    this.loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
    this.progressLayout = ViewBindings.findChildViewById(rootView, R.id.progressLayout);
    this.rlPlaceholder = ViewBindings.findChildViewById(rootView, R.id.rlPlaceholder);
    this.tvForgotPassword = ViewBindings.findChildViewById(rootView, R.id.tvForgotPassword);
    this.tvLoginWithOTP = ViewBindings.findChildViewById(rootView, R.id.tvLoginWithOTP);
    this.tvSignUp = ViewBindings.findChildViewById(rootView, R.id.tvSignUp);
    this.contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
    // Not looked up: copies the cvVIewMoreCategories argument, so both card fields refer to the
    // same view after this constructor.
    this.cvViewMoreCategories = cvVIewMoreCategories;
    this.learnEarnBanner = ViewBindings.findChildViewById(rootView, R.id.learnEarnBanner);
    this.perMonthBanner = ViewBindings.findChildViewById(rootView, R.id.perMonthBanner);
    this.rootCard = ViewBindings.findChildViewById(rootView, R.id.rootCard);
    this.rootContainer = ViewBindings.findChildViewById(rootView, R.id.rootContainer);
    this.rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block leaves it naming the first missing
    // login view, and control skips to the error path after the block.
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
      // The lookup is generic, so a view under R.id.loginButton that is not a LoginButton throws
      // ClassCastException here instead of counting as missing.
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

      // No further lookups happen: all 24 remaining views are passed as null, so a binding from
      // bind or inflate always has them null, whatever the layout contains.
      LinearLayout contentLayout = null;
      CardView cvViewMoreCategories = null;
      LinearLayout learnEarnBanner = null;
      LinearLayout perMonthBanner = null;
      CardView rootCard = null;
      FrameLayout rootContainer = null;
      LinearLayout rootLayout = null;
      CardView cvVIewMoreCategories = null;
      CodeShareBinding binding_viewLearnEarn = null;
      LinearLayout llBuyTogether = null;
      LinearLayout llCreateGroup = null;
      LinearLayout llMyClasses = null;
      LinearLayout llPackages = null;
      DialogLockedContentBinding binding_viewLocked = null;
      LinearLayout lrShimmer = null;
      ListView lvMyClass = null;
      RecyclerView rvBuyTogether = null;
      RecyclerView rvStudyPackages = null;
      TextView tvPackageLabel = null;
      TextView tvTopQuestions = null;
      TextView tvVIewMoreCategories = null;
      TextView tvViewAllClasses = null;
      TextView tvViewallBuyTogether = null;
      CardView videoTab1 = null;
      // Arguments must follow the first constructor's parameter order; many neighbours share a
      // type (TextView, LinearLayout, CardView), so a swapped pair would still compile and bind
      // the wrong views.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, cvFacebookButton, cvGoogleButton, etEmail, etPassword, googleSignInView, ivShow, loginButton, progressLayout, rlPlaceholder, tvForgotPassword, tvLoginWithOTP, tvSignUp, contentLayout, cvViewMoreCategories, learnEarnBanner, perMonthBanner, rootCard, rootContainer, rootLayout, cvVIewMoreCategories, binding_viewLearnEarn, llBuyTogether, llCreateGroup, llMyClasses, llPackages, binding_viewLocked, lrShimmer, lvMyClass, rvBuyTogether, rvStudyPackages, tvPackageLabel, tvTopQuestions, tvVIewMoreCategories, tvViewAllClasses, tvViewallBuyTogether, videoTab1);
    }
    // Reports only the first failing id in check order: with both etEmail and etPassword absent,
    // the message ends in ":id/etEmail", because etEmail is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
