/*
 * Binds the views of the fragment_test layout to typed fields, following the same
 * inflate-then-bind path. inflate creates the tree from R.layout.fragment_test, and bind resolves
 * eleven ids in order and builds the instance. A missing id raises NullPointerException naming it.
 * Five of the fields are bindings of included sub-layouts, and four getters at the end return
 * existing fields under other names without adding state.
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
 * Binding for layout fragment_test.xml.
 */
public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvPersonalPractice;

  /**
   * The included sub-layouts (this one, easyMediumHard, nodataView, practiceRevise and title) are
   * stored as bindings built during bind. Their children are reached through those objects.
   */
  @NonNull
  public final DynamicTestBinding dynamicTest;

  @NonNull
  public final EasyMediumHardBinding easyMediumHard;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final NoDataViewBinding nodataView;

  @NonNull
  public final PracticeReviseBinding practiceRevise;

  @NonNull
  public final RecyclerView rvCourseContents;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvAttempted;

  @NonNull
  public final TextView tvNotAttempted;

  /**
   * Plain assignment of views that are already resolved, so nothing here can fail.
   */
  public FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPersonalPractice, @NonNull DynamicTestBinding dynamicTest, @NonNull EasyMediumHardBinding easyMediumHard, @NonNull LinearLayout llHeader, @NonNull NestedScrollView mScroll, @NonNull NoDataViewBinding nodataView, @NonNull PracticeReviseBinding practiceRevise, @NonNull RecyclerView rvCourseContents, @NonNull TitleBinding title, @NonNull TextView tvAttempted, @NonNull TextView tvNotAttempted) {
    this.rootView = rootView;
    this.cvPersonalPractice = cvPersonalPractice;
    this.dynamicTest = dynamicTest;
    this.easyMediumHard = easyMediumHard;
    this.llHeader = llHeader;
    this.mScroll = mScroll;
    this.nodataView = nodataView;
    this.practiceRevise = practiceRevise;
    this.rvCourseContents = rvCourseContents;
    this.title = title;
    this.tvAttempted = tvAttempted;
    this.tvNotAttempted = tvNotAttempted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other layouts, inflation never attaches on its own. parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id holding that view's id. For example, a layout lacking
    // tvAttempted fails after nine successful lookups and reports tvAttempted, and tvNotAttempted
    // is never checked.
    missingId: {
      id = R.id.cvPersonalPractice;
      CardView cvPersonalPractice = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalPractice == null) {
        break missingId;
      }

      id = R.id.dynamicTest;
      View dynamicTest = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTest == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, so a failure inside it stops the
      // method before easyMediumHard and the rest are looked up.
      DynamicTestBinding binding_dynamicTest = DynamicTestBinding.bind(dynamicTest);

      id = R.id.easyMediumHard;
      View easyMediumHard = ViewBindings.findChildViewById(rootView, id);
      if (easyMediumHard == null) {
        break missingId;
      }
      EasyMediumHardBinding binding_easyMediumHard = EasyMediumHardBinding.bind(easyMediumHard);

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.nodataView;
      View nodataView = ViewBindings.findChildViewById(rootView, id);
      if (nodataView == null) {
        break missingId;
      }
      NoDataViewBinding binding_nodataView = NoDataViewBinding.bind(nodataView);

      id = R.id.practiceRevise;
      View practiceRevise = ViewBindings.findChildViewById(rootView, id);
      if (practiceRevise == null) {
        break missingId;
      }
      PracticeReviseBinding binding_practiceRevise = PracticeReviseBinding.bind(practiceRevise);

      id = R.id.rvCourseContents;
      RecyclerView rvCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseContents == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tvAttempted;
      TextView tvAttempted = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempted == null) {
        break missingId;
      }

      id = R.id.tvNotAttempted;
      TextView tvNotAttempted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAttempted == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven ids have been found.
      return new FragmentTestBinding((LinearLayout) rootView, cvPersonalPractice, binding_dynamicTest, binding_easyMediumHard, llHeader, mScroll, binding_nodataView, binding_practiceRevise, rvCourseContents, binding_title, tvAttempted, tvNotAttempted);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /** The "not attempted" filter chip (tvNotAttempted). */
  public TextView getFilterNotAttempted() {
    // Returns the same instance as the public field, so code using the getter and code using the
    // field act on one view.
    return tvNotAttempted;
  }

  /** The "attempted" filter chip (tvAttempted). */
  public TextView getFilterAttempted() {
    return tvAttempted;
  }

  /** The test list (rvCourseContents). */
  public RecyclerView getRecyclerView() {
    return rvCourseContents;
  }

  /** The empty state shown when a filter finds nothing (nodataView). */
  public NoDataViewBinding getEmptyStateLayout() {
    // Returns the nested binding object itself, not a View.
    return nodataView;
  }
}
