/*
 * Holds typed references to every child view that bind resolves in the fragment_search_all layout:
 * LinearLayout containers, RecyclerViews, CardViews, TextViews, a NestedScrollView, one untyped
 * View and two included layouts wrapped in their own bindings. inflate creates the tree and passes
 * it to bind. bind resolves 27 child IDs in a fixed order and either builds the binding or throws
 * for the first ID it cannot find. The constructor only copies those references, so every field
 * holds exactly what bind located, or what a direct caller of the constructor supplied.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_search_all.xml.
 */
public final class FragmentSearchAllBinding implements ViewBinding {
  /**
   * Public here, and getRoot returns this same object, so both give the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAllDocVid;

  @NonNull
  public final CardView cvViewAllTest;

  /**
   * Typed as a plain View, so bind accepts any widget carrying this ID and only checks that it is
   * present.
   */
  @NonNull
  public final View isInitialized;

  @NonNull
  public final LinearLayout llAllRecyclers;

  @NonNull
  public final LinearLayout llEnrolledCoursesss;

  @NonNull
  public final LinearLayout llExams;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchPeople;

  @NonNull
  public final LinearLayout llSearchQuestion;

  @NonNull
  public final LinearLayout llSearchTest;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * Binding built by PlaceholderBinding.bind from the view found under the placeholder ID, not the
   * raw view itself.
   */
  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RecyclerView rvExam;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final RecyclerView rvSearchContent;

  @NonNull
  public final RecyclerView rvSearchQuestion;

  @NonNull
  public final RecyclerView rvSearchTest;

  @NonNull
  public final RecyclerView rvStudyPackages;

  /**
   * Binding built by ShimmerVIewBinding.bind from the view found under the shimmerVIew ID.
   */
  @NonNull
  public final ShimmerVIewBinding shimmerVIew;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSearchTest;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvVIewMoreCategories;

  /**
   * Public, so code can assemble a binding from views it already holds; it stores each argument as
   * given and performs none of the lookups or null checks that bind does.
   */
  public FragmentSearchAllBinding(@NonNull LinearLayout rootView, @NonNull CardView cvViewAllDocVid, @NonNull CardView cvViewAllTest, @NonNull View isInitialized, @NonNull LinearLayout llAllRecyclers, @NonNull LinearLayout llEnrolledCoursesss, @NonNull LinearLayout llExams, @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llSearchPeople, @NonNull LinearLayout llSearchQuestion, @NonNull LinearLayout llSearchTest, @NonNull NestedScrollView mScroll, @NonNull PlaceholderBinding placeholder, @NonNull LinearLayout resultsLayout, @NonNull RecyclerView rvEnrolledCourses, @NonNull RecyclerView rvExam, @NonNull RecyclerView rvResults, @NonNull RecyclerView rvSearchContent, @NonNull RecyclerView rvSearchQuestion, @NonNull RecyclerView rvSearchTest, @NonNull RecyclerView rvStudyPackages, @NonNull ShimmerVIewBinding shimmerVIew, @NonNull TextView tvCategory, @NonNull TextView tvCategoryFilter, @NonNull TextView tvSearchContent, @NonNull TextView tvSearchTest, @NonNull TextView tvSeeMore, @NonNull TextView tvVIewMoreCategories) {
    this.rootView = rootView;
    this.cvViewAllDocVid = cvViewAllDocVid;
    this.cvViewAllTest = cvViewAllTest;
    this.isInitialized = isInitialized;
    this.llAllRecyclers = llAllRecyclers;
    this.llEnrolledCoursesss = llEnrolledCoursesss;
    this.llExams = llExams;
    this.llSearchContent = llSearchContent;
    this.llSearchPeople = llSearchPeople;
    this.llSearchQuestion = llSearchQuestion;
    this.llSearchTest = llSearchTest;
    this.mScroll = mScroll;
    this.placeholder = placeholder;
    this.resultsLayout = resultsLayout;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvExam = rvExam;
    this.rvResults = rvResults;
    this.rvSearchContent = rvSearchContent;
    this.rvSearchQuestion = rvSearchQuestion;
    this.rvSearchTest = rvSearchTest;
    this.rvStudyPackages = rvStudyPackages;
    this.shimmerVIew = shimmerVIew;
    this.tvCategory = tvCategory;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchTest = tvSearchTest;
    this.tvSeeMore = tvSeeMore;
    this.tvVIewMoreCategories = tvVIewMoreCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form passes no parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent, and bind
    // would then cast the parent to LinearLayout instead of receiving this layout's root.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block with id still
    // naming that view. For example, if rvExam is absent, id equals R.id.rvExam, and none of the
    // later IDs from rvResults onward are looked up.
    missingId: {
      id = R.id.cvViewAllDocVid;
      CardView cvViewAllDocVid = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllDocVid == null) {
        break missingId;
      }

      id = R.id.cvViewAllTest;
      CardView cvViewAllTest = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllTest == null) {
        break missingId;
      }

      id = R.id.isInitialized;
      // Found as a plain View with no cast to a subtype, so any widget type satisfies this check.
      View isInitialized = ViewBindings.findChildViewById(rootView, id);
      if (isInitialized == null) {
        break missingId;
      }

      id = R.id.llAllRecyclers;
      LinearLayout llAllRecyclers = ViewBindings.findChildViewById(rootView, id);
      if (llAllRecyclers == null) {
        break missingId;
      }

      id = R.id.llEnrolledCoursesss;
      LinearLayout llEnrolledCoursesss = ViewBindings.findChildViewById(rootView, id);
      if (llEnrolledCoursesss == null) {
        break missingId;
      }

      id = R.id.llExams;
      LinearLayout llExams = ViewBindings.findChildViewById(rootView, id);
      if (llExams == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.llSearchPeople;
      LinearLayout llSearchPeople = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPeople == null) {
        break missingId;
      }

      id = R.id.llSearchQuestion;
      LinearLayout llSearchQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llSearchQuestion == null) {
        break missingId;
      }

      id = R.id.llSearchTest;
      LinearLayout llSearchTest = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTest == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The include is first found as a plain View and null-checked, so a missing include is
      // reported under its own ID, placeholder.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // Wrapping happens here, before the remaining lookups, so any exception from
      // PlaceholderBinding.bind propagates ahead of a check on a later ID such as resultsLayout.
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = R.id.resultsLayout;
      LinearLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.rvExam;
      RecyclerView rvExam = ViewBindings.findChildViewById(rootView, id);
      if (rvExam == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.rvSearchContent;
      RecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.rvSearchQuestion;
      RecyclerView rvSearchQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchQuestion == null) {
        break missingId;
      }

      id = R.id.rvSearchTest;
      RecyclerView rvSearchTest = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTest == null) {
        break missingId;
      }

      id = R.id.rvStudyPackages;
      RecyclerView rvStudyPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyPackages == null) {
        break missingId;
      }

      id = R.id.shimmerVIew;
      View shimmerVIew = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVIew == null) {
        break missingId;
      }
      // Same check-then-wrap step as for placeholder, applied to the shimmerVIew include before
      // the TextView lookups that follow.
      ShimmerVIewBinding binding_shimmerVIew = ShimmerVIewBinding.bind(shimmerVIew);

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryFilter;
      TextView tvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFilter == null) {
        break missingId;
      }

      id = R.id.tvSearchContent;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tvSearchTest;
      TextView tvSearchTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTest == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvVIewMoreCategories;
      TextView tvVIewMoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvVIewMoreCategories == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast means the root passed to bind must be
      // a LinearLayout, or a ClassCastException is raised here.
      return new FragmentSearchAllBinding((LinearLayout) rootView, cvViewAllDocVid, cvViewAllTest, isInitialized, llAllRecyclers, llEnrolledCoursesss, llExams, llSearchContent, llSearchPeople, llSearchQuestion, llSearchTest, mScroll, binding_placeholder, resultsLayout, rvEnrolledCourses, rvExam, rvResults, rvSearchContent, rvSearchQuestion, rvSearchTest, rvStudyPackages, binding_shimmerVIew, tvCategory, tvCategoryFilter, tvSearchContent, tvSearchTest, tvSeeMore, tvVIewMoreCategories);
    }
    // Converts the int ID left in id into its resource name, of the form package:id/tvSeeMore, for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
