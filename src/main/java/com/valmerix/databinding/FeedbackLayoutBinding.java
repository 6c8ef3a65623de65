/*
 * Gives typed access to the views of an inflated feedback_layout resource: its LinearLayout root
 * plus an EditText, a TextView and a RadioGroup found beneath it. Both inflate methods inflate the
 * resource and pass the result to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind resolves the three child ids in order and either builds the binding or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout feedback_layout.xml.
 */
public final class FeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final RadioGroup rgFeedback;

  public FeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedback, @NonNull TextView tvSubmit, @NonNull RadioGroup rgFeedback) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvSubmit = tvSubmit;
    this.rgFeedback = rgFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout parameters and the call returns the inflated root itself; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; if etFeedback is found but tvSubmit is not, the exception names the resource of
    // R.id.tvSubmit.
    missingId: {
      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.rgFeedback;
      RadioGroup rgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedback == null) {
        break missingId;
      }

      return new FeedbackLayoutBinding((LinearLayout) rootView, etFeedback, tvSubmit, rgFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
