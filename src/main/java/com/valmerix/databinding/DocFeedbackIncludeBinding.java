/*
 * Binds doc_feedback_include, which wraps an included layout bound by ExcellentFeedbackBinding.
 * Both inflate overloads go through bind. bind requires the feedbackContent child, passes it to
 * ExcellentFeedbackBinding.bind and keeps the result as a nested binding, so the include's views
 * are reached through feedbackContent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout doc_feedback_include.xml.
 */
public final class DocFeedbackIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExcellentFeedbackBinding feedbackContent;

  public DocFeedbackIncludeBinding(@NonNull LinearLayout rootView, @NonNull ExcellentFeedbackBinding feedbackContent) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocFeedbackIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true; the one-argument inflate passes null
   * and false.
   */
  @NonNull
  public static DocFeedbackIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_feedback_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocFeedbackIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackContent;
      View feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged, and it is thrown before the
      // root cast below.
      ExcellentFeedbackBinding binding_feedbackContent = ExcellentFeedbackBinding.bind(feedbackContent);

      return new DocFeedbackIncludeBinding((LinearLayout) rootView, binding_feedbackContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
