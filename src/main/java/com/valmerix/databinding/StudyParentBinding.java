/*
 * Wraps an inflated study_parent layout whose root is a CardView and has fields for twenty-two of
 * its child views, from containers and a RecyclerView to count and label TextViews. Both inflate
 * overloads end in bind, which passes null for every child, so a binding from bind carries only
 * the root. Real child views come only through the public constructor. Every child field is
 * therefore marked nullable and needs a null check before use. The root is held twice, as rootView
 * and root, both the same object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout study_parent.xml.
 */
public final class StudyParentBinding implements ViewBinding {
  /**
   * Returned by getRoot() and set to the same reference as root, so either one can be used.
   */
  @NonNull
  public final CardView rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final CardView root;

  /**
   * Null in a binding made by bind, and otherwise the matching constructor argument. Each child
   * field below follows the same rule.
   */
  @Nullable
  public final CardView cardView;

  @Nullable
  public final CardView cvViewMore1;

  @Nullable
  public final LinearLayout llDocuments;

  @Nullable
  public final LinearLayout llTests;

  @Nullable
  public final LinearLayout llVideos;

  @Nullable
  public final LinearLayout lrNoaActivity;

  @Nullable
  public final LinearLayout lrStreakDetail;

  @Nullable
  public final RelativeLayout rlMainItem;

  @Nullable
  public final RelativeLayout rlNoMoreActivities;

  /**
   * When set, it still needs an adapter and a layout manager from the caller; this binding
   * configures neither.
   */
  @Nullable
  public final RecyclerView rvChildStudy;

  @Nullable
  public final TextView tvContentCount;

  @Nullable
  public final TextView tvDate;

  @Nullable
  public final TextView tvDay;

  @Nullable
  public final TextView tvDocCount;

  @Nullable
  public final TextView tvLabelDocuments;

  @Nullable
  public final TextView tvLabelTests;

  @Nullable
  public final TextView tvLabelVideos;

  @Nullable
  public final TextView tvStartLearning;

  @Nullable
  public final TextView tvStrk;

  @Nullable
  public final TextView tvTstCount;

  @Nullable
  public final TextView tvVidCount;

  /**
   * Typed as plain View, so any kind of view can be passed for it.
   */
  @Nullable
  public final View vSeparator;

  /**
   * Stores each argument unchanged under the field of the same name, in the order given. Many
   * parameters share a type, so swapping two of them compiles but binds fields to the wrong views.
   */
  public StudyParentBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull CardView cvViewMore1, @NonNull LinearLayout llDocuments, @NonNull LinearLayout llTests, @NonNull LinearLayout llVideos, @NonNull LinearLayout lrNoaActivity, @NonNull LinearLayout lrStreakDetail, @NonNull RelativeLayout rlMainItem, @NonNull RelativeLayout rlNoMoreActivities, @NonNull RecyclerView rvChildStudy, @NonNull TextView tvContentCount, @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDocCount, @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelTests, @NonNull TextView tvLabelVideos, @NonNull TextView tvStartLearning, @NonNull TextView tvStrk, @NonNull TextView tvTstCount, @NonNull TextView tvVidCount, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.root = rootView;
    this.cardView = cardView;
    this.cvViewMore1 = cvViewMore1;
    this.llDocuments = llDocuments;
    this.llTests = llTests;
    this.llVideos = llVideos;
    this.lrNoaActivity = lrNoaActivity;
    this.lrStreakDetail = lrStreakDetail;
    this.rlMainItem = rlMainItem;
    this.rlNoMoreActivities = rlNoMoreActivities;
    this.rvChildStudy = rvChildStudy;
    this.tvContentCount = tvContentCount;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDocCount = tvDocCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLabelVideos = tvLabelVideos;
    this.tvStartLearning = tvStartLearning;
    this.tvStrk = tvStrk;
    this.tvTstCount = tvTstCount;
    this.tvVidCount = tvVidCount;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root. It must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.study_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyParentBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    CardView cardView = null;
    CardView cvViewMore1 = null;
    LinearLayout llDocuments = null;
    LinearLayout llTests = null;
    LinearLayout llVideos = null;
    LinearLayout lrNoaActivity = null;
    LinearLayout lrStreakDetail = null;
    RelativeLayout rlMainItem = null;
    RelativeLayout rlNoMoreActivities = null;
    RecyclerView rvChildStudy = null;
    TextView tvContentCount = null;
    TextView tvDate = null;
    TextView tvDay = null;
    TextView tvDocCount = null;
    TextView tvLabelDocuments = null;
    TextView tvLabelTests = null;
    TextView tvLabelVideos = null;
    TextView tvStartLearning = null;
    TextView tvStrk = null;
    TextView tvTstCount = null;
    TextView tvVidCount = null;
    View vSeparator = null;
    // The root must be a CardView, or this cast throws ClassCastException. No child is searched
    // for, so no missing-ID error can arise.
    return new StudyParentBinding((CardView) rootView, cardView, cvViewMore1, llDocuments, llTests, llVideos, lrNoaActivity, lrStreakDetail, rlMainItem, rlNoMoreActivities, rvChildStudy, tvContentCount, tvDate, tvDay, tvDocCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvStartLearning, tvStrk, tvTstCount, tvVidCount, vSeparator);
  }
}
