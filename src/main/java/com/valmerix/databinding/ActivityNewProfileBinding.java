/*
 * Gives typed access to the activity_new_profile layout: a LinearLayout root, twenty-eight
 * directly referenced child views, and one nested binding for the view with ID rlPlaceholder.
 * inflate creates the layout and delegates to bind, which searches below the root for each ID in a
 * fixed order. It stops at the first ID that is absent and throws a NullPointerException naming
 * it. The placeholder view is wrapped in its own binding as soon as it is found. When every lookup
 * succeeds, everything goes to the constructor, whose arguments follow the same order as the
 * lookups.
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
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout activity_new_profile.xml.
 */
public final class ActivityNewProfileBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout countsLayout;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCourses;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llProfileCounts;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final LinearLayout llTests;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView minutesText;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout gives this ID.
   */
  @NonNull
  public final View progressCounts;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; bind builds it from
   * the view found under R.id.rlPlaceholder.
   */
  @NonNull
  public final RlPlaceholderBinding rlPlaceholder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvCourses;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfinity;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTests;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Public, so a caller can construct an instance directly and skip the ID lookups; the argument
   * order matches the lookup order in bind.
   */
  public ActivityNewProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView countText, @NonNull LinearLayout countsLayout, @NonNull ImageView ivUserImage, @NonNull LinearLayout llAbout, @NonNull LinearLayout llCourses, @NonNull LinearLayout llDocuments, @NonNull LinearLayout llLevel, @NonNull LinearLayout llProfileCounts, @NonNull LinearLayout llQuestions, @NonNull LinearLayout llTests, @NonNull LinearLayout llVideos, @NonNull LinearLayout loadingView, @NonNull TextView minutesText, @NonNull View progressCounts, @NonNull RlPlaceholderBinding rlPlaceholder, @NonNull TabLayout tabLayout, @NonNull TextView tvAbout, @NonNull TextView tvBlocked, @NonNull TextView tvCourses, @NonNull TextView tvDocuments, @NonNull TextView tvFollow, @NonNull TextView tvInfinity, @NonNull TextView tvLevel, @NonNull TextView tvQuestions, @NonNull TextView tvSeeMore, @NonNull TextView tvTests, @NonNull TextView tvUserName, @NonNull TextView tvVideos, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.countText = countText;
    this.countsLayout = countsLayout;
    this.ivUserImage = ivUserImage;
    this.llAbout = llAbout;
    this.llCourses = llCourses;
    this.llDocuments = llDocuments;
    this.llLevel = llLevel;
    this.llProfileCounts = llProfileCounts;
    this.llQuestions = llQuestions;
    this.llTests = llTests;
    this.llVideos = llVideos;
    this.loadingView = loadingView;
    this.minutesText = minutesText;
    this.progressCounts = progressCounts;
    this.rlPlaceholder = rlPlaceholder;
    this.tabLayout = tabLayout;
    this.tvAbout = tvAbout;
    this.tvBlocked = tvBlocked;
    this.tvCourses = tvCourses;
    this.tvDocuments = tvDocuments;
    this.tvFollow = tvFollow;
    this.tvInfinity = tvInfinity;
    this.tvLevel = tvLevel;
    this.tvQuestions = tvQuestions;
    this.tvSeeMore = tvSeeMore;
    this.tvTests = tvTests;
    this.tvUserName = tvUserName;
    this.tvVideos = tvVideos;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; the view is attached by addView below and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing; it only reads views already present under rootView, so it works on a
   * view inflated elsewhere as long as that view contains every required ID.
   */
  @NonNull
  public static ActivityNewProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup in this block follows one pattern: set id, search below rootView, break on
    // null. Breaking leaves id on the failed ID, which the code after the block turns into the
    // exception message; lookups after the failing one never run.
    missingId: {
      // Lookup order decides which ID is reported: the first missing view in this sequence wins.
      // For example, if both llTests and tvTests are absent, the message names llTests.
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.countsLayout;
      LinearLayout countsLayout = ViewBindings.findChildViewById(rootView, id);
      if (countsLayout == null) {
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

      id = R.id.llCourses;
      LinearLayout llCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCourses == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llProfileCounts;
      LinearLayout llProfileCounts = ViewBindings.findChildViewById(rootView, id);
      if (llProfileCounts == null) {
        break missingId;
      }

      id = R.id.llQuestions;
      LinearLayout llQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.llTests;
      LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
      if (llTests == null) {
        break missingId;
      }

      id = R.id.llVideos;
      LinearLayout llVideos = ViewBindings.findChildViewById(rootView, id);
      if (llVideos == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.minutesText;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.progressCounts;
      View progressCounts = ViewBindings.findChildViewById(rootView, id);
      if (progressCounts == null) {
        break missingId;
      }

      // The placeholder is fetched as a plain View because it is handed on to
      // RlPlaceholderBinding.bind rather than stored directly.
      id = R.id.rlPlaceholder;
      View rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before tabLayout and the
      // remaining views are checked; if a later lookup fails, this object is discarded when the
      // exception is thrown.
      RlPlaceholderBinding binding_rlPlaceholder = RlPlaceholderBinding.bind(rlPlaceholder);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBlocked;
      TextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.tvCourses;
      TextView tvCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvInfinity;
      TextView tvInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinity == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTests;
      TextView tvTests = ViewBindings.findChildViewById(rootView, id);
      if (tvTests == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // viewPager is the last lookup; reaching the return below means every required ID resolved.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all twenty-nine lookups succeed, so a
      // root of another class throws ClassCastException only once every child has been found.
      return new ActivityNewProfileBinding((LinearLayout) rootView, countText, countsLayout, ivUserImage, llAbout, llCourses, llDocuments, llLevel, llProfileCounts, llQuestions, llTests, llVideos, loadingView, minutesText, progressCounts, binding_rlPlaceholder, tabLayout, tvAbout, tvBlocked, tvCourses, tvDocuments, tvFollow, tvInfinity, tvLevel, tvQuestions, tvSeeMore, tvTests, tvUserName, tvVideos, viewPager);
    }
    // getResourceName gives the textual resource name for the failed id, for example one ending in
    // id/tvFollow when tvFollow was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
