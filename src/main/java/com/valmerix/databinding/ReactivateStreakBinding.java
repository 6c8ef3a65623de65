/*
 * Binds the reactivate_streak layout: a card and a start-learning control inside a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds rootCard and then
 * startLearningButton by ID and throws naming the first one missing. A constructed binding holds
 * all three views non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout reactivate_streak.xml.
 */
public final class ReactivateStreakBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its name this is a child CardView found by ID, separate from rootView, which is the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final CardView rootCard;

  /**
   * Declared as a TextView, so the view with this ID must be a TextView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView startLearningButton;

  public ReactivateStreakBinding(@NonNull LinearLayout rootView, @NonNull CardView rootCard, @NonNull TextView startLearningButton) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.startLearningButton = startLearningButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactivateStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactivateStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reactivate_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactivateStreakBinding bind(@NonNull View rootView) {
    // id names the lookup in progress. For example, if rootCard is found but startLearningButton
    // is not, the message names startLearningButton.
    int id;
    missingId: {
      id = R.id.rootCard;
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.startLearningButton;
      TextView startLearningButton = ViewBindings.findChildViewById(rootView, id);
      if (startLearningButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ReactivateStreakBinding((LinearLayout) rootView, rootCard, startLearningButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
