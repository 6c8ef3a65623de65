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
 * Binding for layout rv_incorrect_questions.xml.
 */
public final class RvIncorrectQuestionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View getOnFlingListener;

  public RvIncorrectQuestionsBinding(@NonNull LinearLayout rootView, @NonNull View getOnFlingListener) {
    this.rootView = rootView;
    this.getOnFlingListener = getOnFlingListener;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvIncorrectQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIncorrectQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_incorrect_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIncorrectQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.getOnFlingListener;
      View getOnFlingListener = ViewBindings.findChildViewById(rootView, id);
      if (getOnFlingListener == null) {
        break missingId;
      }

      return new RvIncorrectQuestionsBinding((LinearLayout) rootView, getOnFlingListener);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
