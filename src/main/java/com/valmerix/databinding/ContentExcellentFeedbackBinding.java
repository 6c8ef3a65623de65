/*
 * Holds typed references to the LinearLayout root and the four TextViews of
 * content_excellent_feedback, built either by inflating that layout or by binding a tree that
 * already exists. Both inflate variants end in bind. bind looks each child up by id and throws on
 * the first one that is absent, so an instance it returns has every field set.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_excellent_feedback.xml.
 */
public final class ContentExcellentFeedbackBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts whatever view it is given to this type as
   * its final step.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView shareText;

  public ContentExcellentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText, @NonNull TextView feedbackText, @NonNull TextView okText, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.feedbackText = feedbackText;
    this.okText = okText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExcellentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExcellentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflated root take its layout params from
    // parent while still returning that root instead of parent. Attaching is then done by hand.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_excellent_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExcellentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // For example, with okText absent, cancelText and feedbackText are found, id becomes
    // R.id.okText, and the break leads to a message ending in "<package>:id/okText".
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new ContentExcellentFeedbackBinding((LinearLayout) rootView, cancelText, feedbackText, okText, shareText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
