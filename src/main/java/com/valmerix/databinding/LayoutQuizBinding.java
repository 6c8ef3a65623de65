/*
 * Holds the views of the layout_quiz layout: a LinearLayout root and one TextView, tvStartQuiz.
 * Both inflate overloads inflate the layout and pass the root to bind, which looks up the child by
 * id. bind returns a finished binding or throws; there is no partial result.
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
 * Binding for layout layout_quiz.xml.
 */
public final class LayoutQuizBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStartQuiz;

  public LayoutQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStartQuiz) {
    this.rootView = rootView;
    this.tvStartQuiz = tvStartQuiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, because attachToParent is handled by the
    // addView call below. A null parent with attachToParent set to true therefore fails at that
    // call.
    View root = inflater.inflate(R.layout.layout_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvStartQuiz;
      TextView tvStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvStartQuiz == null) {
        break missingId;
      }

      return new LayoutQuizBinding((LinearLayout) rootView, tvStartQuiz);
    }
    // This line is reached only through the break, when tvStartQuiz was not found among the root's
    // children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
