/*
 * Binds a view that is already inflated and has a LinearLayout root holding test-wise and
 * topic-wise sections, each with its own RecyclerView. bind checks nine ids in order, throws a
 * NullPointerException naming the first one absent, and then passes the root and four of the found
 * views to the constructor. getRoot() returns that root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class TestTopicWiseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTestWise;

  @NonNull
  public final LinearLayout llTopicWise;

  @NonNull
  public final RecyclerView rvWeakTests;

  @NonNull
  public final RecyclerView rvWeakTopics;

  /**
   * Does no lookups, so callers must pass views that are all non-null, as bind ensures.
   */
  public TestTopicWiseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTestWise,
      @NonNull LinearLayout llTopicWise, @NonNull RecyclerView rvWeakTests,
      @NonNull RecyclerView rvWeakTopics) {
    this.rootView = rootView;
    this.llTestWise = llTestWise;
    this.llTopicWise = llTopicWise;
    this.rvWeakTests = rvWeakTests;
    this.rvWeakTopics = rvWeakTopics;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TestTopicWiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This text view and the four after the RecyclerViews must be present for bind to succeed,
      // though no field keeps them.
      id = R.id.MainTitleTopicWiseTv;
      TextView MainTitleTopicWiseTv = ViewBindings.findChildViewById(rootView, id);
      if (MainTitleTopicWiseTv == null) {
        break missingId;
      }

      id = R.id.llTestWise;
      LinearLayout llTestWise = ViewBindings.findChildViewById(rootView, id);
      if (llTestWise == null) {
        break missingId;
      }

      id = R.id.llTopicWise;
      LinearLayout llTopicWise = ViewBindings.findChildViewById(rootView, id);
      if (llTopicWise == null) {
        break missingId;
      }

      id = R.id.rvWeakTests;
      RecyclerView rvWeakTests = ViewBindings.findChildViewById(rootView, id);
      if (rvWeakTests == null) {
        break missingId;
      }

      id = R.id.rvWeakTopics;
      RecyclerView rvWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvWeakTopics == null) {
        break missingId;
      }

      id = R.id.testWiseTV1;
      TextView testWiseTV1 = ViewBindings.findChildViewById(rootView, id);
      if (testWiseTV1 == null) {
        break missingId;
      }

      id = R.id.testwiseDescTv2;
      TextView testwiseDescTv2 = ViewBindings.findChildViewById(rootView, id);
      if (testwiseDescTv2 == null) {
        break missingId;
      }

      id = R.id.topicWiseSpaceTv;
      TextView topicWiseSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (topicWiseSpaceTv == null) {
        break missingId;
      }

      id = R.id.topicWiseTv1;
      TextView topicWiseTv1 = ViewBindings.findChildViewById(rootView, id);
      if (topicWiseTv1 == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new TestTopicWiseBinding((LinearLayout) rootView, llTestWise, llTopicWise, rvWeakTests,
          rvWeakTopics);
    }
    // For example, if rvWeakTopics is absent, the message names rvWeakTopics and the text-view
    // checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
