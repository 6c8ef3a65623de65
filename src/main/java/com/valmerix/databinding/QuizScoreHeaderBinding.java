/*
 * Binds the quiz_score_header layout: a LinearLayout root with one required date text view.
 * inflate creates the tree and calls bind. bind fails fast with a NullPointerException naming
 * tvDate when that view cannot be found under the root. Once constructed, both fields are
 * non-null.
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
 * Binding for layout quiz_score_header.xml.
 */
public final class QuizScoreHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  public QuizScoreHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens via addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_score_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizScoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return, so control reaches the throw with id still naming the view
    // that was looked up.
    missingId: {
      id = R.id.tvDate;
      // The assignment casts to TextView, so a view with this ID of another widget type throws
      // ClassCastException.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new QuizScoreHeaderBinding((LinearLayout) rootView, tvDate);
    }
    // Only reached when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
