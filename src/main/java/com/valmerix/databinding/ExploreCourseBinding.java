/*
 * Holds typed references to the views of the explore_course layout: a LinearLayout root, thirty
 * children found by id, and a nested PlaceholderBinding built from the child with the placeholder
 * id. Both inflate overloads inflate the layout and hand the root to bind. bind searches for every
 * id in a fixed order, stops at the first one it cannot find and throws; otherwise it passes all
 * views to the constructor. The constructor only stores references, and nothing here changes any
 * view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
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
 * Binding for layout explore_course.xml.
 */
public final class ExploreCourseBinding implements ViewBinding {
  /**
   * The same object bind received, typed as LinearLayout by the cast in bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnViewCourses;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView cvContainer1;

  @NonNull
  public final CardView cvContainer2;

  @NonNull
  public final CardView cvExploreAllCourses;

  @NonNull
  public final ExpandableListView elvEntranceExams1;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContainer3;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final View loadingPlaceholder;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * Holds the nested binding made from the child with the placeholder id, not the child view found
   * by that id.
   */
  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvCategoryCourses;

  @NonNull
  public final RecyclerView rvCategoryTabs;

  @NonNull
  public final RecyclerView rvChildCategories;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RecyclerView rvMainCategories;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvExploreAllCourses;

  @NonNull
  public final TextView tvJoinLeave;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given, with no lookups or null checks. Called directly, nothing here
   * ensures the views belong to rootView; bind is what finds them there.
   */
  public ExploreCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewCourses, @NonNull LinearLayout contentLayout, @NonNull CardView cvContainer1, @NonNull CardView cvContainer2, @NonNull CardView cvExploreAllCourses, @NonNull ExpandableListView elvEntranceExams1, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout headerLayout, @NonNull ImageView ivSearch, @NonNull LinearLayout llContainer3, @NonNull LinearLayout llEmptyView, @NonNull View loadingPlaceholder, @NonNull LinearLayout loadingView, @NonNull NestedScrollView mScroll, @NonNull PlaceholderBinding placeholder, @NonNull LinearLayout progressView, @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvCategoryCourses, @NonNull RecyclerView rvCategoryTabs, @NonNull RecyclerView rvChildCategories, @NonNull RecyclerView rvEnrolledCourses, @NonNull RecyclerView rvMainCategories, @NonNull RecyclerView rvSubCategories, @NonNull View separator, @NonNull TextView tvCategory1, @NonNull TextView tvCategory2, @NonNull TextView tvExploreAllCourses, @NonNull TextView tvJoinLeave, @NonNull TextView tvProceed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewCourses = btnViewCourses;
    this.contentLayout = contentLayout;
    this.cvContainer1 = cvContainer1;
    this.cvContainer2 = cvContainer2;
    this.cvExploreAllCourses = cvExploreAllCourses;
    this.elvEntranceExams1 = elvEntranceExams1;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.ivSearch = ivSearch;
    this.llContainer3 = llContainer3;
    this.llEmptyView = llEmptyView;
    this.loadingPlaceholder = loadingPlaceholder;
    this.loadingView = loadingView;
    this.mScroll = mScroll;
    this.placeholder = placeholder;
    this.progressView = progressView;
    this.rvCategories = rvCategories;
    this.rvCategoryCourses = rvCategoryCourses;
    this.rvCategoryTabs = rvCategoryTabs;
    this.rvChildCategories = rvChildCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvMainCategories = rvMainCategories;
    this.rvSubCategories = rvSubCategories;
    this.separator = separator;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvExploreAllCourses = tvExploreAllCourses;
    this.tvJoinLeave = tvJoinLeave;
    this.tvProceed = tvProceed;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast in bind, so
   * callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params.
    // Attaching is done by addView below, only when attachToParent is true, and then needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.explore_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing view and is
    // turned into the error message below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; only a
    // run where all thirty lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.btnViewCourses;
      // findChildViewById is generic, so its result is cast to the declared TextView at this
      // assignment. A view of another class with this id throws ClassCastException instead of
      // breaking out.
      TextView btnViewCourses = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCourses == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cvContainer1;
      CardView cvContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer1 == null) {
        break missingId;
      }

      id = R.id.cvContainer2;
      CardView cvContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer2 == null) {
        break missingId;
      }

      id = R.id.cvExploreAllCourses;
      CardView cvExploreAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (cvExploreAllCourses == null) {
        break missingId;
      }

      id = R.id.elvEntranceExams1;
      ExpandableListView elvEntranceExams1 = ViewBindings.findChildViewById(rootView, id);
      if (elvEntranceExams1 == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llContainer3;
      LinearLayout llContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer3 == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.loadingPlaceholder;
      // The target type is plain View, so a view of any class under this id is accepted and only a
      // missing id can fail this step; separator below works the same way.
      View loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The included layout's root is first found as a plain View, so a missing id still breaks
      // out with this id; only then is it wrapped below.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // PlaceholderBinding.bind runs before the remaining lookups, so any exception it throws
      // surfaces ahead of a missing-id error for progressView or later ids.
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      // This starts seven RecyclerView lookups. Their fields share one type, so the order of these
      // values in the constructor call below is the only thing tying each field to its id.
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvCategoryCourses;
      RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryCourses == null) {
        break missingId;
      }

      id = R.id.rvCategoryTabs;
      RecyclerView rvCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryTabs == null) {
        break missingId;
      }

      id = R.id.rvChildCategories;
      RecyclerView rvChildCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvChildCategories == null) {
        break missingId;
      }

      id = R.id.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.rvMainCategories;
      RecyclerView rvMainCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvMainCategories == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Checks run in field order, so if tvCategory1 and tvTitle are both missing, the message
      // names tvCategory1; reordering these steps changes which id a broken layout reports.
      id = R.id.tvCategory1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tvCategory2;
      TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = R.id.tvExploreAllCourses;
      TextView tvExploreAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreAllCourses == null) {
        break missingId;
      }

      id = R.id.tvJoinLeave;
      TextView tvJoinLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLeave == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. binding_placeholder, not
      // the raw placeholder view, goes in the sixteenth slot counting the root. Swapping two
      // same-typed values such as the RecyclerViews would still compile but wire fields to the
      // wrong views.
      return new ExploreCourseBinding((LinearLayout) rootView, btnViewCourses, contentLayout, cvContainer1, cvContainer2, cvExploreAllCourses, elvEntranceExams1, emptyLayout, headerLayout, ivSearch, llContainer3, llEmptyView, loadingPlaceholder, loadingView, mScroll, binding_placeholder, progressView, rvCategories, rvCategoryCourses, rvCategoryTabs, rvChildCategories, rvEnrolledCourses, rvMainCategories, rvSubCategories, separator, tvCategory1, tvCategory2, tvExploreAllCourses, tvJoinLeave, tvProceed, tvTitle);
    }
    // getResourceName maps the saved id to its package:type/entry name, so a missing tvTitle gives
    // a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
