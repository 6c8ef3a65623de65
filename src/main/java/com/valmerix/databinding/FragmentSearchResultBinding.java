/*
 * Holds typed references to the views with ids in the fragment_search_result layout, so callers
 * read fields instead of repeating findViewById. The two inflate overloads build the view tree
 * from R.layout.fragment_search_result and pass its root to bind. bind looks up each required
 * child by id in a fixed order and then calls the constructor once with all of them. Included
 * sub-layouts are wrapped in their own binding objects, and getRoot returns the root LinearLayout.
 * Every field is final, so an instance points at exactly one inflated tree for its whole life.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_search_result.xml.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the view it receives to LinearLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAskYourQuestion;

  @NonNull
  public final CardView cvViewAll1;

  @NonNull
  public final CardView cvViewAllDocVid;

  @NonNull
  public final CardView cvViewAllTest;

  @NonNull
  public final LinearLayout docVideoLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout llAllRecyclers;

  /**
   * Included sub-layout stored as its own binding, so its children are reached through that
   * binding's fields rather than through this class.
   */
  @NonNull
  public final LlCategoryFilterBinding llCategoryFilter;

  @NonNull
  public final LinearLayout llEnrolledCoursesss;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchCourses;

  @NonNull
  public final LinearLayout llSearchTest;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * Also an included sub-layout. Like llCategoryFilter and shimmerVIew, it is held as a binding
   * rather than as a bare view.
   */
  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RecyclerView rvSearchContent;

  @NonNull
  public final RecyclerView rvSearchCourses;

  @NonNull
  public final RecyclerView rvSearchPeople;

  @NonNull
  public final RecyclerView rvSearchQuestion;

  @NonNull
  public final RecyclerView rvSearchTest;

  @NonNull
  public final ShimmerVIewBinding shimmerVIew;

  /**
   * Unlike the other nested bindings, this one is not built inside bind. The constructor receives
   * the raw LinearLayout and wraps it itself.
   */
  @NonNull
  public final SearchStatusBinding statusLayout;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final TextView tvQ2;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSearchCourses;

  @NonNull
  public final TextView tvSearchTest;

  @NonNull
  public final TextView tvq1;

  /**
   * Stores the views that bind has already located, and does no lookups of its own. Its only extra
   * work is turning the statusLayout argument into a SearchStatusBinding.
   */
  public FragmentSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAskYourQuestion, @NonNull CardView cvViewAll1, @NonNull CardView cvViewAllDocVid, @NonNull CardView cvViewAllTest, @NonNull LinearLayout docVideoLayout, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout headerLayout, @NonNull LinearLayout llAllRecyclers, @NonNull LlCategoryFilterBinding llCategoryFilter, @NonNull LinearLayout llEnrolledCoursesss, @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llSearchCourses, @NonNull LinearLayout llSearchTest, @NonNull NestedScrollView mScroll, @NonNull PlaceholderBinding placeholder, @NonNull ProgressBar progressBar, @NonNull LinearLayout resultsLayout, @NonNull RecyclerView rvEnrolledCourses, @NonNull RecyclerView rvSearchContent, @NonNull RecyclerView rvSearchCourses, @NonNull RecyclerView rvSearchPeople, @NonNull RecyclerView rvSearchQuestion, @NonNull RecyclerView rvSearchTest, @NonNull ShimmerVIewBinding shimmerVIew, @NonNull LinearLayout statusLayout, @NonNull LinearLayout tabsLayout, @NonNull TextView tvQ2, @NonNull TextView tvSearchContent, @NonNull TextView tvSearchCourses, @NonNull TextView tvSearchTest, @NonNull TextView tvq1) {
    this.rootView = rootView;
    this.clAskYourQuestion = clAskYourQuestion;
    this.cvViewAll1 = cvViewAll1;
    this.cvViewAllDocVid = cvViewAllDocVid;
    this.cvViewAllTest = cvViewAllTest;
    this.docVideoLayout = docVideoLayout;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.llAllRecyclers = llAllRecyclers;
    this.llCategoryFilter = llCategoryFilter;
    this.llEnrolledCoursesss = llEnrolledCoursesss;
    this.llSearchContent = llSearchContent;
    this.llSearchCourses = llSearchCourses;
    this.llSearchTest = llSearchTest;
    this.mScroll = mScroll;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.resultsLayout = resultsLayout;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvSearchContent = rvSearchContent;
    this.rvSearchCourses = rvSearchCourses;
    this.rvSearchPeople = rvSearchPeople;
    this.rvSearchQuestion = rvSearchQuestion;
    this.rvSearchTest = rvSearchTest;
    this.shimmerVIew = shimmerVIew;
    // Wrapping happens here, so any caller that builds this object directly passes a plain
    // LinearLayout for the status block, not a binding.
    this.statusLayout = SearchStatusBinding.bind(statusLayout);
    this.tabsLayout = tabsLayout;
    this.tvQ2 = tvQ2;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchCourses = tvSearchCourses;
    this.tvSearchTest = tvSearchTest;
    this.tvq1 = tvq1;
  }

  /**
   * Returns the same object that was passed in as rootView. This is the view to hand to whatever
   * hosts the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and then adds the view by hand, so bind receives the
   * layout's own root rather than the parent. Passing a parent still lets the inflater build
   * layout params for the root.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached before bind runs, so a missing id throws only after the root
    // has been added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids one by one, and each lookup searches below rootView. The first null
   * breaks out of the labelled block with id still set to that view's id.
   */
  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can report whichever id was being
    // looked up when the break happened.
    int id;
    // Labelled block used as a single exit. Normal completion returns from inside the block, so
    // reaching the code after it means some view was not found.
    missingId: {
      id = R.id.clAskYourQuestion;
      // Example: if the layout lacked clAskYourQuestion, this returns null and the break fires at
      // once. The exception then names clAskYourQuestion, and no later id is checked.
      ConstraintLayout clAskYourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clAskYourQuestion == null) {
        break missingId;
      }

      id = R.id.cvViewAll1;
      CardView cvViewAll1 = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll1 == null) {
        break missingId;
      }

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

      id = R.id.docVideoLayout;
      LinearLayout docVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (docVideoLayout == null) {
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

      id = R.id.llAllRecyclers;
      LinearLayout llAllRecyclers = ViewBindings.findChildViewById(rootView, id);
      if (llAllRecyclers == null) {
        break missingId;
      }

      id = R.id.llCategoryFilter;
      // Looked up as a plain View because only the root of the included sub-layout is needed here.
      // Its own binding resolves the children on the next step.
      View llCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryFilter == null) {
        break missingId;
      }
      // Bound immediately, in sequence with the other lookups. An exception thrown by this nested
      // bind leaves the method before later ids such as llEnrolledCoursesss are checked.
      LlCategoryFilterBinding binding_llCategoryFilter = LlCategoryFilterBinding.bind(llCategoryFilter);

      id = R.id.llEnrolledCoursesss;
      LinearLayout llEnrolledCoursesss = ViewBindings.findChildViewById(rootView, id);
      if (llEnrolledCoursesss == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.llSearchCourses;
      LinearLayout llSearchCourses = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCourses == null) {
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
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.rvSearchContent;
      RecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.rvSearchCourses;
      RecyclerView rvSearchCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCourses == null) {
        break missingId;
      }

      id = R.id.rvSearchPeople;
      RecyclerView rvSearchPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPeople == null) {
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

      id = R.id.shimmerVIew;
      View shimmerVIew = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVIew == null) {
        break missingId;
      }
      ShimmerVIewBinding binding_shimmerVIew = ShimmerVIewBinding.bind(shimmerVIew);

      // Found as a LinearLayout and passed on unwrapped. The SearchStatusBinding is created later,
      // in the constructor.
      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tvQ2;
      TextView tvQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ2 == null) {
        break missingId;
      }

      id = R.id.tvSearchContent;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tvSearchCourses;
      TextView tvSearchCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCourses == null) {
        break missingId;
      }

      id = R.id.tvSearchTest;
      TextView tvSearchTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTest == null) {
        break missingId;
      }

      id = R.id.tvq1;
      TextView tvq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvq1 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded. The cast to LinearLayout comes last, so a
      // root of another type passes every id check and then fails here with ClassCastException.
      return new FragmentSearchResultBinding((LinearLayout) rootView, clAskYourQuestion, cvViewAll1, cvViewAllDocVid, cvViewAllTest, docVideoLayout, emptyLayout, headerLayout, llAllRecyclers, binding_llCategoryFilter, llEnrolledCoursesss, llSearchContent, llSearchCourses, llSearchTest, mScroll, binding_placeholder, progressBar, resultsLayout, rvEnrolledCourses, rvSearchContent, rvSearchCourses, rvSearchPeople, rvSearchQuestion, rvSearchTest, binding_shimmerVIew, statusLayout, tabsLayout, tvQ2, tvSearchContent, tvSearchCourses, tvSearchTest, tvq1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here as a NullPointerException, so a partial binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
