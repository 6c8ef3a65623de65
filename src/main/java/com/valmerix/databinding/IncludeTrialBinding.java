/*
 * Binds the trial layout, a LinearLayout root with one required FrameLayout, trialContainer.
 * inflate builds the tree and passes it to bind, which checks for the container and builds the
 * binding or throws, naming the missing ID.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout include_trial.xml.
 */
public final class IncludeTrialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout trialContainer;

  public IncludeTrialBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout trialContainer) {
    this.rootView = rootView;
    this.trialContainer = trialContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTrialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trialContainer;
      // The container is searched for below the root; if it is absent, the break leads to the
      // exception with id still set to trialContainer.
      FrameLayout trialContainer = ViewBindings.findChildViewById(rootView, id);
      if (trialContainer == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-LinearLayout root throws ClassCastException
      // only once the container is found.
      return new IncludeTrialBinding((LinearLayout) rootView, trialContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
