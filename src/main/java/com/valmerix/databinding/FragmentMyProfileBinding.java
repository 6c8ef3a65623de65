/*
 * Binds the fragment_my_profile layout to typed fields under a LinearLayout root. These are an app
 * bar, a user image, four LinearLayout rows, a TabLayout, five TextViews and a ViewPager. inflate
 * builds the layout and passes the tree to bind. bind looks up the thirteen ids in a fixed order
 * and builds the binding only if each is found; otherwise it throws NullPointerException with the
 * resource name of the first missing id. All fields are final and set once in the constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout fragment_my_profile.xml.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCorrectAnswers;

  @NonNull
  public final LinearLayout llLearningMinutes;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvInfinity;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each argument to its field with no checks. Only bind guarantees that every view came
   * from one tree and was actually found.
   */
  public FragmentMyProfileBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivUserImage, @NonNull LinearLayout llAbout, @NonNull LinearLayout llCorrectAnswers, @NonNull LinearLayout llLearningMinutes, @NonNull LinearLayout llLevel, @NonNull TabLayout tabs, @NonNull TextView tvCorrectAnswer, @NonNull TextView tvEditProfile, @NonNull TextView tvInfinity, @NonNull TextView tvLearningTime, @NonNull TextView tvUpgrade, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivUserImage = ivUserImage;
    this.llAbout = llAbout;
    this.llCorrectAnswers = llCorrectAnswers;
    this.llLearningMinutes = llLearningMinutes;
    this.llLevel = llLevel;
    this.tabs = tabs;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvEditProfile = tvEditProfile;
    this.tvInfinity = tvInfinity;
    this.tvLearningTime = tvLearningTime;
    this.tvUpgrade = tvUpgrade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is this layout's root; attaching, if asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. id is set before each lookup, so after a break it holds the first missing id
    // in this order. For example, if both tabs and viewPager were absent, the message would name
    // tabs.
    missingId: {
      id = R.id.appBarLayout;
      // Returns null when no descendant has the id. The result is cast to the declared type, so a
      // view of another class under this id throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llCorrectAnswers;
      LinearLayout llCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.llLearningMinutes;
      LinearLayout llLearningMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llLearningMinutes == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvInfinity;
      TextView tvInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinity == null) {
        break missingId;
      }

      id = R.id.tvLearningTime;
      TextView tvLearningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the root to be a
      // LinearLayout.
      return new FragmentMyProfileBinding((LinearLayout) rootView, appBarLayout, ivUserImage, llAbout, llCorrectAnswers, llLearningMinutes, llLevel, tabs, tvCorrectAnswer, tvEditProfile, tvInfinity, tvLearningTime, tvUpgrade, viewPager);
    }
    // Converts the numeric id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
