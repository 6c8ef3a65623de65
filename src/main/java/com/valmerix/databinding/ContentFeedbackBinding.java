/*
 * Binds content_feedback, a LinearLayout root holding a card, a comment EditText, a rating
 * RadioGroup, a submit TextView, two LinearLayout sections and two included layouts, each wrapped
 * in its own binding class. bind finds the children in one fixed order. For each include it calls
 * that include's bind at once, so a fault inside an include surfaces before the later top-level
 * ids are checked. inflate creates the tree from the layout resource and sends it through the same
 * bind path.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_feedback.xml.
 */
public final class ContentFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etComment;

  /**
   * Nested binding over the view found under R.id.excellentFeedback. It is built by
   * ContentExcellentFeedbackBinding.bind, so that view must be a LinearLayout containing the four
   * TextViews that binding expects.
   */
  @NonNull
  public final ContentExcellentFeedbackBinding excellentFeedback;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llThankYou;

  /**
   * Nested binding over the view found under R.id.playStoreRating, created through
   * PlayStoreRatingBinding.bind while bind runs.
   */
  @NonNull
  public final PlayStoreRatingBinding playStoreRating;

  @NonNull
  public final RadioGroup rgRating;

  @NonNull
  public final TextView tvSubmit;

  public ContentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull EditText etComment, @NonNull ContentExcellentFeedbackBinding excellentFeedback, @NonNull LinearLayout llComment, @NonNull LinearLayout llThankYou, @NonNull PlayStoreRatingBinding playStoreRating, @NonNull RadioGroup rgRating, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etComment = etComment;
    this.excellentFeedback = excellentFeedback;
    this.llComment = llComment;
    this.llThankYou = llThankYou;
    this.playStoreRating = playStoreRating;
    this.rgRating = rgRating;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent-derived layout params without being attached. bind therefore receives
    // the inflated root rather than parent, and attachment happens only when asked.
    View root = inflater.inflate(R.layout.content_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found,
    // and the exception below reports that one.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.excellentFeedback;
      // Looked up as a plain View because only the nested binding needs its type. This check
      // covers the include's root only. A child missing inside it makes
      // ContentExcellentFeedbackBinding.bind throw with that child's id instead.
      View excellentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (excellentFeedback == null) {
        break missingId;
      }
      // Wrapped before llComment is searched. An error inside the include therefore appears ahead
      // of any later missing top-level id.
      ContentExcellentFeedbackBinding binding_excellentFeedback = ContentExcellentFeedbackBinding.bind(excellentFeedback);

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llThankYou;
      LinearLayout llThankYou = ViewBindings.findChildViewById(rootView, id);
      if (llThankYou == null) {
        break missingId;
      }

      id = R.id.playStoreRating;
      View playStoreRating = ViewBindings.findChildViewById(rootView, id);
      if (playStoreRating == null) {
        break missingId;
      }
      // Same immediate wrapping as for excellentFeedback, so this include is validated before
      // rgRating and tvSubmit are looked up.
      PlayStoreRatingBinding binding_playStoreRating = PlayStoreRatingBinding.bind(playStoreRating);

      id = R.id.rgRating;
      RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
      if (rgRating == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the bound root itself to be a
      // LinearLayout, otherwise ClassCastException is thrown here rather than the missing-id
      // exception.
      return new ContentFeedbackBinding((LinearLayout) rootView, cardView, etComment, binding_excellentFeedback, llComment, llThankYou, binding_playStoreRating, rgRating, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
