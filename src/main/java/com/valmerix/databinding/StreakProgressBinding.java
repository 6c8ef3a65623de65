/*
 * Wraps an inflated streak_progress layout with a LinearLayout root and exposes four of its
 * descendants as plain View fields. The constructor does the lookups itself and stores null for
 * any ID it cannot find under the root. Because of that, bind only checks the root and casts it,
 * and callers cast each field to its real type.
 */
package com.valmerix.databinding;

import android.widget.TextView;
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
 * Binding for layout streak_progress.xml.
 */
public final class StreakProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public StreakProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // getRoot() returns the root assigned just above, so these lookups must stay after that
    // assignment. Each of them yields null when its ID is not under the root.
    this.cvStreak = ViewBindings.findChildViewById(getRoot(), R.id.cvStreak);
    this.pbStreak = ViewBindings.findChildViewById(getRoot(), R.id.pbStreak);
    this.tvStreakMinutes = ViewBindings.findChildViewById(getRoot(), R.id.tvStreakMinutes);
    this.tvStreakCount = ViewBindings.findChildViewById(getRoot(), R.id.tvStreakCount);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.streak_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakProgressBinding bind(@NonNull View rootView) {
    // Throws for a null root even though the parameter is marked non-null. A root that is not a
    // LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new StreakProgressBinding((LinearLayout) rootView);
  }

    // views the profile analysis screen (fragment.AnalysisFragment) reaches in this include
    public View cvStreak;
    public View pbStreak;
    public View tvStreakMinutes;
    public View tvStreakCount;
}
