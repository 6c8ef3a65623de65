/*
 * Binds the challenge_progress layout: a LinearLayout root that holds a ProgressBar, a progress
 * text and four day-marker TextViews. inflate creates the tree and calls bind. bind resolves the
 * six children by id in declaration order, so when several are missing the exception names the
 * first one, progressBar before progressText and so on. Nothing here sets progress or text;
 * callers drive the views through the public fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout challenge_progress.xml.
 */
public final class ChallengeProgressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView dayOneMarker;

  @NonNull
  public final TextView dayThreeMarker;

  @NonNull
  public final TextView dayFiveMarker;

  @NonNull
  public final TextView daySevenMarker;

  /**
   * Stores the views unchecked; only bind verifies that they exist.
   */
  public ChallengeProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView dayOneMarker, @NonNull TextView dayThreeMarker, @NonNull TextView dayFiveMarker, @NonNull TextView daySevenMarker) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.dayOneMarker = dayOneMarker;
    this.dayThreeMarker = dayThreeMarker;
    this.dayFiveMarker = dayFiveMarker;
    this.daySevenMarker = daySevenMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit the parent while the
    // addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.challenge_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeProgressBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the code after the labeled block can name the missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.dayOneMarker;
      TextView dayOneMarker = ViewBindings.findChildViewById(rootView, id);
      if (dayOneMarker == null) {
        break missingId;
      }

      // Example: a layout holding dayOneMarker but no dayThreeMarker breaks at the check below
      // with id equal to R.id.dayThreeMarker, and dayFiveMarker and daySevenMarker are never
      // looked up.
      id = R.id.dayThreeMarker;
      TextView dayThreeMarker = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeMarker == null) {
        break missingId;
      }

      id = R.id.dayFiveMarker;
      TextView dayFiveMarker = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveMarker == null) {
        break missingId;
      }

      id = R.id.daySevenMarker;
      TextView daySevenMarker = ViewBindings.findChildViewById(rootView, id);
      if (daySevenMarker == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view; the constructor receives them in field
      // order.
      return new ChallengeProgressBinding((LinearLayout) rootView, progressBar, progressText, dayOneMarker, dayThreeMarker, dayFiveMarker, daySevenMarker);
    }
    // Only reached through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
