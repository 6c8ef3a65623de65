/*
 * Binds the quiz_score_rating layout: a LinearLayout root with one required child LinearLayout,
 * llRating. Both inflate overloads create the tree from the layout resource and pass it to bind.
 * bind throws a NullPointerException naming the ID if llRating is not found, so a constructed
 * binding always has both fields set.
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
 * Binding for layout quiz_score_rating.xml.
 */
public final class QuizScoreRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate container inside the root, not the root itself; bind finds it by its own ID.
   */
  @NonNull
  public final LinearLayout llRating;

  public QuizScoreRatingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRating) {
    this.rootView = rootView;
    this.llRating = llRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScoreRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizScoreRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only gives layout params. The addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_score_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizScoreRatingBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds R.id.llRating, which the throw below turns into a resource name.
    missingId: {
      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new QuizScoreRatingBinding((LinearLayout) rootView, llRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
