package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for fragment_recommended_course.xml, the recommended courses list: title (opens the
 * filter), category chips, the two Infinity banners, the paged course list in a scroll view
 * (rvCourses is the same list as listView), the loading views and the no-internet block.
 */
public final class FragmentRecommendedCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public final TextView titleText;

  public final TextView tvFilter;

  public final RecyclerView rvCourseCategories;

  public final InfinityBannerBinding first;

  public final RecommendedBannerBinding listHolder;

  public final LinearLayout containerLayout;

  public final LinearLayout progressLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView listView;

  public final RecyclerView rvCourses;

  public final ProgressBar progressBar;

  public final NoInternetBinding secondaryView;

  private FragmentRecommendedCourseBinding(@NonNull RelativeLayout root) {
    this.root = root;
    this.titleText = root.findViewById(R.id.titleText);
    this.tvFilter = root.findViewById(R.id.tvFilter);
    this.rvCourseCategories = root.findViewById(R.id.rvCourseCategories);
    this.first = InfinityBannerBinding.bind(root.findViewById(R.id.first));
    this.listHolder = RecommendedBannerBinding.bind(root.findViewById(R.id.listHolder));
    this.containerLayout = root.findViewById(R.id.containerLayout);
    this.progressLayout = root.findViewById(R.id.progressLayout);
    this.scrollView = root.findViewById(R.id.scrollView);
    this.listView = root.findViewById(R.id.listView);
    this.rvCourses = this.listView;
    this.progressBar = root.findViewById(R.id.progressBar);
    this.secondaryView = NoInternetBinding.bind(root.findViewById(R.id.secondaryView));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentRecommendedCourseBinding(
        (RelativeLayout) inflater.inflate(R.layout.fragment_recommended_course, null, false));
  }

  /** The Infinity banner at the top (the include the layout calls "first"), as its click handler names it. */
  @NonNull
  public InfinityBannerBinding getInfinityBanner() {
    return first;
  }
}
