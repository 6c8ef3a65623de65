/*
 * Binds doc_excellent_feedback, a card with a container, a message and three text buttons. The
 * constructor and rootView are private, so instances come only from inflate or bind, and getRoot
 * is the only way to reach the root. bind looks up the five children in a fixed order and throws
 * NullPointerException naming the first one missing. DocRatingContentBinding calls bind on the
 * view it finds under the ID excellentFeedback.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for layout doc_excellent_feedback: the document rating's thank-you card after an
 * excellent rating, with its share and dismiss buttons.
 */
public final class DocExcellentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout clExcellentFeedback;
  @NonNull
  public final TextView feedbackText;
  @NonNull
  public final TextView shareText;
  @NonNull
  public final TextView okText;
  @NonNull
  public final TextView cancelText;

  private DocExcellentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clExcellentFeedback,
      @NonNull TextView feedbackText, @NonNull TextView shareText, @NonNull TextView okText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.clExcellentFeedback = clExcellentFeedback;
    this.feedbackText = feedbackText;
    this.shareText = shareText;
    this.okText = okText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocExcellentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent overload: the layout is always inflated without a parent, so the root's
    // layout_ attributes are dropped because there is no parent to build LayoutParams from.
    return bind(inflater.inflate(R.layout.doc_excellent_feedback, null, false));
  }

  @NonNull
  public static DocExcellentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the message names exactly the view that was not
    // found; the LinearLayout cast on rootView happens only after all five lookups succeed.
    missingId: {
      id = R.id.clExcellentFeedback;
      LinearLayout clExcellentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clExcellentFeedback == null) {
        break missingId;
      }
      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }
      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }
      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }
      return new DocExcellentFeedbackBinding((LinearLayout) rootView, clExcellentFeedback, feedbackText, shareText, okText, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
