/*
 * Binds doc_included_feedback, exposing a comment EditText, its container and a rating error
 * container. bind looks the three up in the order feedbackEditText, feedbackLayout,
 * ratingErrorLayout. It stops at the first one missing and reports that view's resource name in a
 * NullPointerException. The root is cast to LinearLayout only after all three views are found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout doc_included_feedback.xml.
 */
public final class DocIncludedFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout ratingErrorLayout;

  /**
   * Public constructor that stores the views as given and checks nothing; bind is the path that
   * verifies they exist.
   */
  public DocIncludedFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedbackEditText, @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout ratingErrorLayout) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
    this.feedbackLayout = feedbackLayout;
    this.ratingErrorLayout = ratingErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocIncludedFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocIncludedFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so with attachToParent true the
    // returned binding's root is already the parent's last child.
    View root = inflater.inflate(R.layout.doc_included_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocIncludedFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.ratingErrorLayout;
      LinearLayout ratingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingErrorLayout == null) {
        break missingId;
      }

      return new DocIncludedFeedbackBinding((LinearLayout) rootView, feedbackEditText, feedbackLayout, ratingErrorLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
