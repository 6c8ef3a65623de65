/*
 * Binds the views of the fragment_attempted_test layout into final fields: cards, tabs,
 * RecyclerViews, a progress bar, text fields and two nested bindings. inflate inflates the layout
 * and passes its root to bind. bind looks up each required child in a fixed order, wraps the two
 * included layouts in their own bindings, and throws NullPointerException naming the first id it
 * cannot find. The root is stored twice, in rootView and in root, and both always refer to the
 * same LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout fragment_attempted_test.xml.
 */
public final class FragmentAttemptedTestBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the same constructor argument as root, so the two never
   * differ.
   */
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView cvMarkedForReview;

  @NonNull
  public final CardView cvOtherOptions;

  @NonNull
  public final CardView cvPracticeNdRevise;

  @NonNull
  public final CardView cvUnAttemptedTest;

  @NonNull
  public final CardView cvUnlockReAttempts;

  /**
   * Typed only as View, so bind accepts any kind of widget carrying this id.
   */
  @NonNull
  public final View freeTag;

  @NonNull
  public final LinearLayout layoutWeakTopics;

  /**
   * Nested binding over the included layout with id llWeakTopics. It is distinct from
   * layoutWeakTopics, which is a LinearLayout found directly.
   */
  @NonNull
  public final LlWeakTopicsBinding llWeakTopics;

  @NonNull
  public final LinearLayout lrHeading;

  @NonNull
  public final LinearLayout lrShimmerLayout;

  @NonNull
  public final RecyclerView lvCourses;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * Nested binding built by bind from the view found with id nodataView.
   */
  @NonNull
  public final NoDataViewBinding nodataView;

  @NonNull
  public final ProgressBar progressbarsmallnew;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvWeakTopics;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAttempTestTv;

  @NonNull
  public final TextView tvAttempted;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUnAttemptedTest;

  @NonNull
  public final TextView tvUnattempted;

  @NonNull
  public final TextView tvViewMoreOthers;

  @NonNull
  public final TextView tvWeakTopics;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  /**
   * Stores the arguments without checks, and rootView feeds both rootView and root. The arguments
   * are positional and many share a type, so swapped same-typed views would compile and bind
   * wrongly. bind's call below passes them in field order.
   */
  public FragmentAttemptedTestBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMarkedForReview, @NonNull CardView cvOtherOptions, @NonNull CardView cvPracticeNdRevise, @NonNull CardView cvUnAttemptedTest, @NonNull CardView cvUnlockReAttempts, @NonNull View freeTag, @NonNull LinearLayout layoutWeakTopics, @NonNull LlWeakTopicsBinding llWeakTopics, @NonNull LinearLayout lrHeading, @NonNull LinearLayout lrShimmerLayout, @NonNull RecyclerView lvCourses, @NonNull RecyclerView mRecyclerView, @NonNull NestedScrollView mScroll, @NonNull NoDataViewBinding nodataView, @NonNull ProgressBar progressbarsmallnew, @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvWeakTopics, @NonNull TabLayout tabs, @NonNull TextView tvAttempTestTv, @NonNull TextView tvAttempted, @NonNull TextView tvDate, @NonNull TextView tvQuotes, @NonNull TextView tvRank, @NonNull TextView tvScore, @NonNull TextView tvUnAttemptedTest, @NonNull TextView tvUnattempted, @NonNull TextView tvViewMoreOthers, @NonNull TextView tvWeakTopics, @NonNull View view0, @NonNull View view1) {
    this.rootView = rootView;
    this.root = rootView;
    this.cvMarkedForReview = cvMarkedForReview;
    this.cvOtherOptions = cvOtherOptions;
    this.cvPracticeNdRevise = cvPracticeNdRevise;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.cvUnlockReAttempts = cvUnlockReAttempts;
    this.freeTag = freeTag;
    this.layoutWeakTopics = layoutWeakTopics;
    this.llWeakTopics = llWeakTopics;
    this.lrHeading = lrHeading;
    this.lrShimmerLayout = lrShimmerLayout;
    this.lvCourses = lvCourses;
    this.mRecyclerView = mRecyclerView;
    this.mScroll = mScroll;
    this.nodataView = nodataView;
    this.progressbarsmallnew = progressbarsmallnew;
    this.rlContent = rlContent;
    this.rvWeakTopics = rvWeakTopics;
    this.tabs = tabs;
    this.tvAttempTestTv = tvAttempTestTv;
    this.tvAttempted = tvAttempted;
    this.tvDate = tvDate;
    this.tvQuotes = tvQuotes;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvUnattempted = tvUnattempted;
    this.tvViewMoreOthers = tvViewMoreOthers;
    this.tvWeakTopics = tvWeakTopics;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttemptedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttemptedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_attempted_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttemptedTestBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. When the block is left early it still holds the id that
    // failed, so no other bookkeeping is needed.
    int id;
    // Lookups run in field order and stop at the first absent view. Later views are not checked,
    // so each call reports at most one missing id.
    missingId: {
      id = R.id.cvMarkedForReview;
      CardView cvMarkedForReview = ViewBindings.findChildViewById(rootView, id);
      if (cvMarkedForReview == null) {
        break missingId;
      }

      id = R.id.cvOtherOptions;
      CardView cvOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherOptions == null) {
        break missingId;
      }

      id = R.id.cvPracticeNdRevise;
      CardView cvPracticeNdRevise = ViewBindings.findChildViewById(rootView, id);
      if (cvPracticeNdRevise == null) {
        break missingId;
      }

      id = R.id.cvUnAttemptedTest;
      CardView cvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
      if (cvUnAttemptedTest == null) {
        break missingId;
      }

      id = R.id.cvUnlockReAttempts;
      CardView cvUnlockReAttempts = ViewBindings.findChildViewById(rootView, id);
      if (cvUnlockReAttempts == null) {
        break missingId;
      }

      id = R.id.freeTag;
      View freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.layoutWeakTopics;
      LinearLayout layoutWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeakTopics == null) {
        break missingId;
      }

      id = R.id.llWeakTopics;
      // Found as a plain View because it is an included layout. Its nested binding is built only
      // after the null check, so LlWeakTopicsBinding.bind never receives null from here.
      View llWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (llWeakTopics == null) {
        break missingId;
      }
      LlWeakTopicsBinding binding_llWeakTopics = LlWeakTopicsBinding.bind(llWeakTopics);

      id = R.id.lrHeading;
      LinearLayout lrHeading = ViewBindings.findChildViewById(rootView, id);
      if (lrHeading == null) {
        break missingId;
      }

      id = R.id.lrShimmerLayout;
      LinearLayout lrShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lrShimmerLayout == null) {
        break missingId;
      }

      id = R.id.lvCourses;
      RecyclerView lvCourses = ViewBindings.findChildViewById(rootView, id);
      if (lvCourses == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.nodataView;
      // Same pattern as llWeakTopics: null check first, then the nested binding over the found
      // view.
      View nodataView = ViewBindings.findChildViewById(rootView, id);
      if (nodataView == null) {
        break missingId;
      }
      NoDataViewBinding binding_nodataView = NoDataViewBinding.bind(nodataView);

      id = R.id.progressbarsmallnew;
      ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(rootView, id);
      if (progressbarsmallnew == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvWeakTopics;
      RecyclerView rvWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvWeakTopics == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvAttempTestTv;
      TextView tvAttempTestTv = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempTestTv == null) {
        break missingId;
      }

      id = R.id.tvAttempted;
      TextView tvAttempted = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempted == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUnAttemptedTest;
      TextView tvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAttemptedTest == null) {
        break missingId;
      }

      id = R.id.tvUnattempted;
      TextView tvUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattempted == null) {
        break missingId;
      }

      id = R.id.tvViewMoreOthers;
      TextView tvViewMoreOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreOthers == null) {
        break missingId;
      }

      id = R.id.tvWeakTopics;
      TextView tvWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakTopics == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentAttemptedTestBinding((LinearLayout) rootView, cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise, cvUnAttemptedTest, cvUnlockReAttempts, freeTag, layoutWeakTopics, binding_llWeakTopics, lrHeading, lrShimmerLayout, lvCourses, mRecyclerView, mScroll, binding_nodataView, progressbarsmallnew, rlContent, rvWeakTopics, tabs, tvAttempTestTv, tvAttempted, tvDate, tvQuotes, tvRank, tvScore, tvUnAttemptedTest, tvUnattempted, tvViewMoreOthers, tvWeakTopics, view0, view1);
    }
    // Reached only by a break. Example: if tabs is the first absent view, id equals R.id.tabs,
    // getResourceName gives a name of the form package:id/tabs, and the message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
