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
  @NonNull
  public final CardView rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvViewMore1;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llTests;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final LinearLayout lrNoaActivity;

  @NonNull
  public final LinearLayout lrStreakDetail;

  @NonNull
  public final RelativeLayout rlMainItem;

  @NonNull
  public final RelativeLayout rlNoMoreActivities;

  @NonNull
  public final RecyclerView rvChildStudy;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDocCount;

  @NonNull
  public final TextView tvLabelDocuments;

  @NonNull
  public final TextView tvLabelTests;

  @NonNull
  public final TextView tvLabelVideos;

  @NonNull
  public final TextView tvStartLearning;

  @NonNull
  public final TextView tvStrk;

  @NonNull
  public final TextView tvTstCount;

  @NonNull
  public final TextView tvVidCount;

  @NonNull
  public final View vSeparator;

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
    View root = inflater.inflate(R.layout.study_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvViewMore1;
      CardView cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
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

      id = R.id.lrNoaActivity;
      LinearLayout lrNoaActivity = ViewBindings.findChildViewById(rootView, id);
      if (lrNoaActivity == null) {
        break missingId;
      }

      id = R.id.lrStreakDetail;
      LinearLayout lrStreakDetail = ViewBindings.findChildViewById(rootView, id);
      if (lrStreakDetail == null) {
        break missingId;
      }

      id = R.id.rlMainItem;
      RelativeLayout rlMainItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMainItem == null) {
        break missingId;
      }

      id = R.id.rlNoMoreActivities;
      RelativeLayout rlNoMoreActivities = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMoreActivities == null) {
        break missingId;
      }

      id = R.id.rvChildStudy;
      RecyclerView rvChildStudy = ViewBindings.findChildViewById(rootView, id);
      if (rvChildStudy == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDocCount;
      TextView tvDocCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDocCount == null) {
        break missingId;
      }

      id = R.id.tvLabelDocuments;
      TextView tvLabelDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDocuments == null) {
        break missingId;
      }

      id = R.id.tvLabelTests;
      TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = R.id.tvLabelVideos;
      TextView tvLabelVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVideos == null) {
        break missingId;
      }

      id = R.id.tvStartLearning;
      TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = R.id.tvStrk;
      TextView tvStrk = ViewBindings.findChildViewById(rootView, id);
      if (tvStrk == null) {
        break missingId;
      }

      id = R.id.tvTstCount;
      TextView tvTstCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTstCount == null) {
        break missingId;
      }

      id = R.id.tvVidCount;
      TextView tvVidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVidCount == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new StudyParentBinding((CardView) rootView, cardView, cvViewMore1, llDocuments, llTests, llVideos, lrNoaActivity, lrStreakDetail, rlMainItem, rlNoMoreActivities, rvChildStudy, tvContentCount, tvDate, tvDay, tvDocCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvStartLearning, tvStrk, tvTstCount, tvVidCount, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
