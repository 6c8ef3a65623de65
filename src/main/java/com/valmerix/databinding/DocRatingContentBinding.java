/*
 * Binds doc_rating_content, a rating panel holding a radio group, a comment box and two included
 * layouts. The constructor is private, so only inflate and bind create instances, and the root is
 * reachable only through getRoot. bind finds the four plain views, then finds the playStoreRating
 * include and binds it through PlayStoreRatingBinding. It then finds the excellentFeedback include
 * and binds it through DocExcellentFeedbackBinding, so a failure may name a view of this layout or
 * one inside an include.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for layout doc_rating_content: the document screen's rating panel (the poor / average /
 * excellent choice, the comment box, the Play Store prompt and the thank-you card).
 */
public final class DocRatingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout ratingOptionsLayout;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final LinearLayout feedbackLayout;
  @NonNull
  public final EditText etComment;
  @NonNull
  public final PlayStoreRatingBinding playStoreRating;
  @NonNull
  public final DocExcellentFeedbackBinding excellentFeedback;

  private DocRatingContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ratingOptionsLayout,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout feedbackLayout, @NonNull EditText etComment,
      @NonNull PlayStoreRatingBinding playStoreRating, @NonNull DocExcellentFeedbackBinding excellentFeedback) {
    this.rootView = rootView;
    this.ratingOptionsLayout = ratingOptionsLayout;
    this.radioGroup = radioGroup;
    this.feedbackLayout = feedbackLayout;
    this.etComment = etComment;
    this.playStoreRating = playStoreRating;
    this.excellentFeedback = excellentFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocRatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflated without a parent; the caller adds the root to its own view hierarchy.
    return bind(inflater.inflate(R.layout.doc_rating_content, null, false));
  }

  @NonNull
  public static DocRatingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingOptionsLayout;
      LinearLayout ratingOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptionsLayout == null) {
        break missingId;
      }
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }
      id = R.id.playStoreRating;
      // The include is fetched as a plain View and handed to its own binding; its children are
      // checked by that bind, not here.
      View playStoreRating = ViewBindings.findChildViewById(rootView, id);
      if (playStoreRating == null) {
        break missingId;
      }
      // Runs before excellentFeedback is looked up, so an exception from this nested bind is
      // thrown even when excellentFeedback is also missing.
      PlayStoreRatingBinding binding_playStoreRating = PlayStoreRatingBinding.bind(playStoreRating);
      id = R.id.excellentFeedback;
      View excellentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (excellentFeedback == null) {
        break missingId;
      }
      // DocExcellentFeedbackBinding.bind throws NullPointerException if any of its five children
      // is missing inside this include.
      DocExcellentFeedbackBinding binding_excellentFeedback = DocExcellentFeedbackBinding.bind(excellentFeedback);
      return new DocRatingContentBinding((LinearLayout) rootView, ratingOptionsLayout, radioGroup, feedbackLayout,
          etComment, binding_playStoreRating, binding_excellentFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
