package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout saved_list.xml.
 */
public final class SavedListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View exploreCourse;

  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final LinearLayout llDoubt;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llSavedDoc;

  @NonNull
  public final LinearLayout llSavedVideo;

  @NonNull
  public final LinearLayout llTestQuestion;

  @NonNull
  public final LinearLayout lrShimmer;

  @NonNull
  public final RecyclerView rvSavedList;

  @NonNull
  public final TextView tvDocCount;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvRecentlySaved;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final View viewDoc;

  @NonNull
  public final View watchVid;

  public SavedListBinding(@NonNull LinearLayout rootView, @NonNull View exploreCourse, @NonNull LayoutToolbarBinding header, @NonNull LinearLayout llDoubt, @NonNull LinearLayout llOptions, @NonNull LinearLayout llSavedDoc, @NonNull LinearLayout llSavedVideo, @NonNull LinearLayout llTestQuestion, @NonNull LinearLayout lrShimmer, @NonNull RecyclerView rvSavedList, @NonNull TextView tvDocCount, @NonNull TextView tvQuestionCount, @NonNull TextView tvRecentlySaved, @NonNull TextView tvVideoCount, @NonNull View viewDoc, @NonNull View watchVid) {
    this.rootView = rootView;
    this.exploreCourse = exploreCourse;
    this.header = header;
    this.llDoubt = llDoubt;
    this.llOptions = llOptions;
    this.llSavedDoc = llSavedDoc;
    this.llSavedVideo = llSavedVideo;
    this.llTestQuestion = llTestQuestion;
    this.lrShimmer = lrShimmer;
    this.rvSavedList = rvSavedList;
    this.tvDocCount = tvDocCount;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRecentlySaved = tvRecentlySaved;
    this.tvVideoCount = tvVideoCount;
    this.viewDoc = viewDoc;
    this.watchVid = watchVid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exploreCourse;
      View exploreCourse = ViewBindings.findChildViewById(rootView, id);
      if (exploreCourse == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.llDoubt;
      LinearLayout llDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llDoubt == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llSavedDoc;
      LinearLayout llSavedDoc = ViewBindings.findChildViewById(rootView, id);
      if (llSavedDoc == null) {
        break missingId;
      }

      id = R.id.llSavedVideo;
      LinearLayout llSavedVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSavedVideo == null) {
        break missingId;
      }

      id = R.id.llTestQuestion;
      LinearLayout llTestQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llTestQuestion == null) {
        break missingId;
      }

      id = R.id.lrShimmer;
      LinearLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lrShimmer == null) {
        break missingId;
      }

      id = R.id.rvSavedList;
      RecyclerView rvSavedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedList == null) {
        break missingId;
      }

      id = R.id.tvDocCount;
      TextView tvDocCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDocCount == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvRecentlySaved;
      TextView tvRecentlySaved = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlySaved == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      View viewDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDoc == null) {
        break missingId;
      }

      id = R.id.watchVid;
      View watchVid = ViewBindings.findChildViewById(rootView, id);
      if (watchVid == null) {
        break missingId;
      }

      return new SavedListBinding((LinearLayout) rootView, exploreCourse, binding_header, llDoubt, llOptions, llSavedDoc, llSavedVideo, llTestQuestion, lrShimmer, rvSavedList, tvDocCount, tvQuestionCount, tvRecentlySaved, tvVideoCount, viewDoc, watchVid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
